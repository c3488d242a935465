/*
 * Resend-code listener that VerificationActivity's countdown attaches when it finishes. onClick
 * packs itself, the view and a join point into an AjcClosure1. It hands that closure, with the
 * SingleClick annotation cached on first use, to SingleClickAspect. If the aspect proceeds,
 * runPostWechatValidPhone reaches the activity through the timer's owner field and calls
 * postWechatValidPhone.
 */
package com.obrevex.warmbud.module.login;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VerificationActivity$ResendCountdown$ResendClick implements View.OnClickListener {

    private static JoinPoint.StaticPart joinPointStaticPart = null;
    private static Annotation singleClickAnnotation;
    /**
     * The countdown that created this listener; the activity is reached only through it.
     */
    final VerificationActivity$ResendCountdown timer;

    static {
        // Fills joinPointStaticPart at class init, before any click can use it.
        initJoinPoints();
    }

    VerificationActivity$ResendCountdown$ResendClick(VerificationActivity$ResendCountdown timer) {
        this.timer = timer;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = v;
            state[2] = joinPoint;
            ProceedingJoinPoint proceedingJoinPoint = new VerificationActivity$ResendCountdown$ResendClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // Reflection runs on the first click only.
                annotation = VerificationActivity$ResendCountdown$ResendClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows checked and unchecked throwables alike, unwrapped; the RuntimeException
            // return type lets the call sit after throw.
            throw rethrow(throwable);
        }
    }

    static final void runPostWechatValidPhone(VerificationActivity$ResendCountdown$ResendClick listener, View view, JoinPoint joinPoint) {
        // Requests the code again with no input check here, unlike the get-code listeners.
        listener.timer.owner.postWechatValidPhone();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("VerificationActivity.java", VerificationActivity$ResendCountdown$ResendClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.login.VerificationActivity$ResendCountdown$ResendClick", "android.view.View", "v", "", "void"), 112);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
