/*
 * Click listener for the agreement checkbox text that flips the shared LoginActivity.isChecked
 * flag and redraws the checkbox. onClick does not flip the flag itself. It builds an AspectJ join
 * point, packs itself, the view and that join point into a ToggleAgreementClosure, and passes the
 * closure to SingleClickAspect with the method's @SingleClick annotation. Only if the aspect
 * proceeds does the closure call toggleAgreement. The join point's static part is created once in
 * the static initializer, so it exists before the first click.
 */
package com.obrevex.warmbud.module.login.fragment;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.obrevex.warmbud.module.login.LoginActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PhoneFragment$AgreementToggleClick implements View.OnClickListener {

    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart onClickStaticPart = null;

    final LoginActivity activity;

    final PhoneFragment phoneFragment;

    static {
        initJoinPoints();
    }

    PhoneFragment$AgreementToggleClick(PhoneFragment phoneFragment, LoginActivity activity) {
        this.phoneFragment = phoneFragment;
        this.activity = activity;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            // Lets SingleClickAspect decide whether the click body runs
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ToggleAgreementClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = PhoneFragment$AgreementToggleClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PhoneFragment.java", PhoneFragment$AgreementToggleClick.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.login.fragment.PhoneFragment$AgreementToggleClick", "android.view.View", "v", "", "void"), 384);
    }


    /**
     * Body run by the closure: inverts the static flag (false becomes true and true becomes
     * false), then initRadioButton redraws the drawable and installs a fresh listener on rbOk.
     */
    static final void toggleAgreement(PhoneFragment$AgreementToggleClick listener, View view, JoinPoint joinPoint) {
        if (LoginActivity.isChecked) {
            LoginActivity.isChecked = false;
        } else {
            LoginActivity.isChecked = true;
        }
        listener.phoneFragment.initRadioButton();
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave onClick, which cannot declare it.
     * The RuntimeException return type only lets callers write throw; the method itself never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
