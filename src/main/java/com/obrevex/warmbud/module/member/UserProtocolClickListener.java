/*
 * Handles taps on the protocol text by passing them through SingleClickAspect; the actual work,
 * toggling the activity's agreement through initRadioButton, runs only if the aspect proceeds the
 * closure. The join point's static part is built once in the static initializer, and the
 * SingleClick annotation is looked up reflectively on the first tap and then cached.
 */
package com.obrevex.warmbud.module.member;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserProtocolClickListener implements View.OnClickListener {
    /**
     * Null until the first tap looks it up; later taps reuse it.
     */
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final MemberConfirmBuyCardActivity outerActivity;

    /**
     * What the closure runs when the aspect proceeds; view and joinPoint are accepted but only the
     * activity's toggle is called.
     */
    static final void runInitRadioButton(UserProtocolClickListener listener, View view, JoinPoint joinPoint) {
        listener.outerActivity.initRadioButton();
    }

    UserProtocolClickListener(MemberConfirmBuyCardActivity outerActivity) {
        this.outerActivity = outerActivity;
    }

    private static void initJoinPointStaticParts() {
        Factory factory = new Factory("MemberConfirmBuyCardActivity.java", UserProtocolClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.member.UserProtocolClickListener", "android.view.View", "v", "", "void"), 343);
    }

    // Runs the click through SingleClickAspect, which decides whether the closure proceeds.
    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The closure reads the listener, view and join point from these three slots by index,
            // so their order must not change.
            Object[] state = new Object[]{this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = (new UserProtocolClickListenerAjcClosure1(state)).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = UserProtocolClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }

            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPointStaticParts();
    }
}
