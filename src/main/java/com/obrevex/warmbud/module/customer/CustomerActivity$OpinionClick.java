/*
 * Opens the opinion screen with OpinionActivity.newInstance once a click gets past
 * SingleClickAspect. onClick packs the listener, view and join point into the closure and links it
 * to a join point. It then gives the closure to the aspect with the @SingleClick annotation, which
 * is read once by reflection and kept in a static field. The static block builds the join-point
 * static part after the field's null initializer has run.
 */
package com.obrevex.warmbud.module.customer;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the feedback row (the view linearScan). The body lives in openOpinion, so
 * SingleClickAspect decides whether a click runs it.
 */
class CustomerActivity$OpinionClick implements View.OnClickListener {
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final com.obrevex.warmbud.module.customer.CustomerActivity activity;

    static {
        Factory factory = new Factory("CustomerActivity.java", CustomerActivity$OpinionClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.customer.CustomerActivity$OpinionClick", "android.view.View", "v", "", "void"), 123);
    }

    CustomerActivity$OpinionClick(com.obrevex.warmbud.module.customer.CustomerActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the activity is used; view and joinPoint are there to match the closure's call.
     */
    static final void openOpinion(com.obrevex.warmbud.module.customer.CustomerActivity$OpinionClick listener, View view, JoinPoint joinPoint) {
        OpinionActivity.newInstance(listener.activity);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // The click only runs openOpinion if SingleClickAspect lets it through
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            // The state order must match what CustomerActivity$OpinionClick$AjcClosure1.run
            // unpacks: listener, view, join point.
            ProceedingJoinPoint proceedingJoinPoint = new CustomerActivity$OpinionClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // A failed lookup throws NoSuchMethodException, which rethrow passes out of
                // onClick without wrapping.
                annotation = CustomerActivity$OpinionClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the given Throwable is thrown as it is; the return type only lets
        // onClick write throw.
        throw (T) thrown;
    }
}
