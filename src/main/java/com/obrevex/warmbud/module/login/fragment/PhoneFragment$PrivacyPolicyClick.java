/*
 * Clickable span over the privacy-policy part of the agreement text on rbOk. A tap reaches
 * onClick, which builds an AspectJ join point, stores this span, the view and the join point in an
 * OnPrivacyPolicyClickClosure, and lets SingleClickAspect decide, using the cached @SingleClick
 * annotation, whether onPrivacyPolicyClick runs. That body logs an analytics event and opens
 * WebActivity with the privacy page address and title taken from string resources. updateDrawState
 * drops the underline; the colour comes from a separate ForegroundColorSpan that
 * PhoneFragment.initSpan sets.
 */
package com.obrevex.warmbud.module.login.fragment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.web.WebActivity;
import com.umeng.analytics.MobclickAgent;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PhoneFragment$PrivacyPolicyClick extends ClickableSpan {

    /**
     * Filled on the first click from onClick's own annotation and reused afterwards.
     */
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart onClickStaticPart = null;

    final PhoneFragment phoneFragment;

    static {
        // Creates the join point static part once, before any onClick can use it.
        initJoinPoints();
    }

    PhoneFragment$PrivacyPolicyClick(PhoneFragment phoneFragment) {
        this.phoneFragment = phoneFragment;

    }

    @Override
    @SingleClick
    public void onClick(@NonNull View view) {
        try {
            // Lets SingleClickAspect decide whether the click body runs
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new OnPrivacyPolicyClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = PhoneFragment$PrivacyPolicyClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        // Does not call super, so neither the default link colour nor the underline is applied;
        // PhoneFragment colours this range with a ForegroundColorSpan.
        textPaint.setUnderlineText(false);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PhoneFragment.java", PhoneFragment$PrivacyPolicyClick.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.login.fragment.PhoneFragment$PrivacyPolicyClick", "android.view.View", "widget", "", "void"), 350);
    }


    static final void onPrivacyPolicyClick(PhoneFragment$PrivacyPolicyClick span, View view, JoinPoint joinPoint) {
        MobclickAgent.onEvent(span.phoneFragment.getActivity(), "AccountLoginActivity cpys ");

        WebActivity.newInstance(span.phoneFragment.getActivity(), span.phoneFragment.getResources().getString(R.string.private_h5), span.phoneFragment.getResources().getString(R.string.title_privacy_policy));
    }

    /**
     * Lets checked exceptions from the aspect or from reflection leave onClick unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
