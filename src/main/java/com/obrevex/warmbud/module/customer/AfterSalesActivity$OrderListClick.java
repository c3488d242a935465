/*
 * Handles the after-sales order list control in AfterSalesActivity by passing each tap through
 * SingleClickAspect. Only if the aspect proceeds does openAfterSalesOrder record an analytics
 * event and call AfterSalesOrderActivity.newInstance with the host activity.
 * AfterSalesActivity$OrderListClick$AjcClosure1 carries the call, built from this listener, the
 * view and a join point. The static initializer supplies the join point's static part, and the
 * SingleClick annotation is cached in a static field after its first lookup.
 */
package com.obrevex.warmbud.module.customer;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.umeng.analytics.MobclickAgent;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AfterSalesActivity$OrderListClick implements View.OnClickListener {
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final AfterSalesActivity activity;

    static {
        // Must run after the field initializers, which would otherwise reset joinPointStaticPart
        // to null.
        initJoinPoints();
    }

    AfterSalesActivity$OrderListClick(AfterSalesActivity afterSalesActivity) {
        this.activity = afterSalesActivity;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new AfterSalesActivity$OrderListClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = AfterSalesActivity$OrderListClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // Propagates the original throwable unchanged; rethrow never returns.
            throw rethrow(thrown);
        }
    }

    static final void openAfterSalesOrder(AfterSalesActivity$OrderListClick listener, View v, JoinPoint thisJoinPoint) {
        // The event is logged before the hand-off, so it is recorded even if newInstance throws.
        MobclickAgent.onEvent(listener.activity, "AfterSalesActivity tvPush");
        AfterSalesOrderActivity.newInstance(listener.activity);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AfterSalesActivity.java", AfterSalesActivity$OrderListClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.customer.AfterSalesActivity$OrderListClick", "android.view.View", "v", "", "void"), 444);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
