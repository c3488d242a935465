/*
 * Listener installed on the get-code button when the countdown finishes, so a later tap asks for a
 * new code. onClick routes through SingleClickAspect with an OnGetCodeClickClosure holding this
 * listener, the view and the join point, and onGetCodeClick runs only when the aspect proceeds.
 * That body reaches the fragment through the timer, reads the trimmed phone text and passes it to
 * postWechatValidPhone, which checks the length and starts the request chain.
 */
package com.obrevex.warmbud.module.login.fragment;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PhoneFragment$GetCodeCountdown$ResendClick implements View.OnClickListener {

    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Countdown that created this listener; it gives access to the fragment.
     */
    final PhoneFragment$GetCodeCountdown timer;

    static {
        initJoinPoints();
    }

    PhoneFragment$GetCodeCountdown$ResendClick(PhoneFragment$GetCodeCountdown timer) {
        this.timer = timer;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            // Lets SingleClickAspect decide whether the click body runs
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new OnGetCodeClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // Looked up once by reflection and stored in singleClickAnnotation for later
                // clicks.
                annotation = PhoneFragment$GetCodeCountdown$ResendClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PhoneFragment.java", PhoneFragment$GetCodeCountdown$ResendClick.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.login.fragment.PhoneFragment$GetCodeCountdown$ResendClick", "android.view.View", "v", "", "void"), 301);
    }

    static final void onGetCodeClick(PhoneFragment$GetCodeCountdown$ResendClick listener, View view, JoinPoint joinPoint) {
        PhoneFragment fragment = listener.timer.phoneFragment;
        fragment.postWechatValidPhone(fragment.etPhone.getText().toString().trim());
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping, because onClick cannot
     * declare checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
