/*
 * Finishes AfterSalesActivity when its back control is tapped, but only through SingleClickAspect.
 * onClick wraps the call in AfterSalesActivity$BackClick$AjcClosure1, and closeActivity runs only
 * if the aspect proceeds that closure. The join point's static part is prepared in the static
 * initializer. The SingleClick annotation is read by reflection once and then cached in a static
 * field.
 */
package com.obrevex.warmbud.module.customer;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AfterSalesActivity$BackClick implements View.OnClickListener {
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final AfterSalesActivity activity;

    static {
        // Must stay after the field declarations, whose null initializer would otherwise overwrite
        // the value set here.
        initJoinPoints();
    }

    AfterSalesActivity$BackClick(AfterSalesActivity afterSalesActivity) {
        this.activity = afterSalesActivity;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The closure's run reads the slots back in this order: listener, view, join point.
            Object[] state = new Object[]{this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new AfterSalesActivity$BackClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = AfterSalesActivity$BackClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, checked ones included; rethrow never returns.
            throw rethrow(thrown);
        }
    }

    static final void closeActivity(AfterSalesActivity$BackClick listener, View v, JoinPoint thisJoinPoint) {
        listener.activity.finish();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AfterSalesActivity.java", AfterSalesActivity$BackClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.customer.AfterSalesActivity$BackClick", "android.view.View", "v", "", "void"), 437);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
