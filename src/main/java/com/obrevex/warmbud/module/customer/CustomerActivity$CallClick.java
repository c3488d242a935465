/*
 * Listener for the call button. onClick wraps the listener, view and a join point in a closure and
 * gives it to SingleClickAspect, along with the @SingleClick annotation. The annotation is read by
 * reflection on the first click and then kept in a static field. When the closure runs, callPhone
 * starts an RxPermissions request and subscribes a consumer that holds this listener, so the call
 * reaches the activity through its activity field. The join-point static part is built once in the
 * static block.
 */
package com.obrevex.warmbud.module.customer;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CustomerActivity$CallClick implements View.OnClickListener {
    private static Annotation singleClickAnnotation;
    /**
     * The static block is written after this field, so this null is assigned first and the block's
     * value replaces it instead of being overwritten.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final com.obrevex.warmbud.module.customer.CustomerActivity activity;

    static {
        Factory factory = new Factory("CustomerActivity.java", CustomerActivity$CallClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.customer.CustomerActivity$CallClick", "android.view.View", "v", "", "void"), 131);
    }

    CustomerActivity$CallClick(com.obrevex.warmbud.module.customer.CustomerActivity activity) {
        this.activity = activity;
    }

    static final void callPhone(com.obrevex.warmbud.module.customer.CustomerActivity$CallClick listener, View view, JoinPoint joinPoint) {
        // Asks for CALL_PHONE on every accepted click. The result is handled by
        // CustomerActivity$CallClick$CallPermissionResult.
        RxPermissions rxPermissions = new RxPermissions(listener.activity);
        // A new RxPermissions is built for each call and tied to the listener's activity; the
        // consumer keeps the listener so it can reach that activity once the result arrives.
        rxPermissions.request(new String[]{"android.permission.CALL_PHONE"}).subscribe(new com.obrevex.warmbud.module.customer.CustomerActivity$CallClick$CallPermissionResult(listener));
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // The click only runs callPhone if SingleClickAspect lets it through
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            // The state order must match what CustomerActivity$CallClick$AjcClosure1.run unpacks:
            // listener, view, join point.
            ProceedingJoinPoint proceedingJoinPoint = new CustomerActivity$CallClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            // The first click fills the cache by reflection on onClick. Threads racing here would
            // each look it up, and whichever stores last is kept.
            if (annotation == null) {
                annotation = CustomerActivity$CallClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // rethrow throws the Throwable unchanged, so checked exceptions from the aspect or
            // callPhone leave onClick without being wrapped.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
