/*
 * Handles get-code button clicks after a countdown has finished. Each click asks BindPhoneActivity
 * to check the phone's binding and then request a new code. The click goes through
 * SingleClickAspect: onClick packs the listener, view and join point into a closure, and the
 * aspect reaches runResendAction through that closure only if it lets the click proceed. The
 * listener reaches the activity through the timer that created it, so it holds the timer rather
 * than the activity.
 */
package com.obrevex.warmbud.module.login;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Resend listener that BindPhoneActivity$GetCodeCountdown installs on the get-code button after a
 * countdown ends.
 */
class BindPhoneActivity$GetCodeCountdown$ResendClick implements View.OnClickListener {
    /**
     * The countdown that installed this listener in onFinish; runResendAction follows timer.owner
     * to reach the activity.
     */
    final BindPhoneActivity$GetCodeCountdown timer;

    BindPhoneActivity$GetCodeCountdown$ResendClick(BindPhoneActivity$GetCodeCountdown timer) {
        this.timer = timer;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // Runs the click body through SingleClickAspect
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            // State order must match the casts in the closure's run: listener, then view, then
            // join point.
            ProceedingJoinPoint proceedingJoinPoint = new BindPhoneActivity$GetCodeCountdown$ResendClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            // While the cache is null, the annotation is read by reflection and stored, so later
            // clicks reuse it.
            if (annotation == null) {
                annotation = BindPhoneActivity$GetCodeCountdown$ResendClick.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }

            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows whatever the lookup or the aspect threw, checked or not, without wrapping
            // it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Unlike BindPhoneActivity$GetCodeClick, this skips the agreement and empty-phone checks. Only
     * postVerification's 11-character rule applies before the SMS is sent.
     */
    final static void runResendAction(BindPhoneActivity$GetCodeCountdown$ResendClick listener, View view, JoinPoint joinPoint) {
        // 点击获取验证码
        listener.timer.owner.postWechatValidPhone();
    }

    private static Annotation singleClickAnnotation;

    private static JoinPoint.StaticPart joinPointStaticPart;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("BindPhoneActivity.java", BindPhoneActivity$GetCodeCountdown$ResendClick.class);
        // Built once per class; every click's join point in onClick shares this description of
        // onClick's signature.
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.login.BindPhoneActivity$GetCodeCountdown$ResendClick", "android.view.View", "v", "", "void"), 325);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
