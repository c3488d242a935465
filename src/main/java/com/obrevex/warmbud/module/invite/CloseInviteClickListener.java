/*
 * Closes BindInviteActivity when its back area is clicked. onClick does not finish the activity
 * itself: it builds a join point and a CloseClickClosure, then passes them with the method's
 * SingleClick annotation to SingleClickAspect, and closeInviteActivity runs only if the aspect
 * proceeds.
 */
package com.obrevex.warmbud.module.invite;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CloseInviteClickListener implements View.OnClickListener {
    final BindInviteActivity activity;

    CloseInviteClickListener(BindInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // Runs the click through SingleClickAspect's around advice.
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new CloseClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // The annotation is read by reflection on the first click and cached in a static
                // field for later clicks.
                annotation = CloseInviteClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Passes any Throwable through unchanged, checked ones included, instead of wrapping
            // it.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static initializers run in textual order: this null is assigned first and the static block
     * below then sets the real value, so moving the block above this line would leave it null.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    private static Annotation singleClickAnnotation;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BindInviteActivity.java", CloseInviteClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.invite.CloseInviteClickListener", "android.view.View", "v", "", "void"), 123);
    }

    /**
     * Finishes the activity the listener was built with.
     */
    static final void closeInviteActivity(CloseInviteClickListener listener, View v, JoinPoint joinPoint) {
        listener.activity.finish();
    }
}
