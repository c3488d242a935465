/*
 * Clickable span over the user-protocol part of the agreement text on rbOk. onClick creates an
 * AspectJ join point and wraps this span, the view and that join point in an
 * OnUserProtocolClickClosure. SingleClickAspect then decides from the cached @SingleClick
 * annotation whether onUserProtocolClick runs. That body records an analytics event and opens
 * WebActivity on the agreement page, with address and title from string resources. updateDrawState
 * removes the underline, and the range's colour is supplied by a ForegroundColorSpan added in
 * PhoneFragment.initSpan.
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

class PhoneFragment$UserProtocolClick extends ClickableSpan {

    /**
     * Set from onClick's annotation on the first click, then reused so reflection runs only once
     * while it stays non-null.
     */
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart onClickStaticPart = null;

    final PhoneFragment phoneFragment;

    static {
        // Builds the static join point part when the class loads, ahead of any click.
        initJoinPoints();
    }

    PhoneFragment$UserProtocolClick(PhoneFragment phoneFragment) {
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
            ProceedingJoinPoint proceedingJoinPoint = new OnUserProtocolClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = PhoneFragment$UserProtocolClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        // Skips super, so the default link colour and underline are not applied; the colour for
        // this range comes from initSpan.
        textPaint.setUnderlineText(false);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PhoneFragment.java", PhoneFragment$UserProtocolClick.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.login.fragment.PhoneFragment$UserProtocolClick", "android.view.View", "widget", "", "void"), 334);
    }


    static final void onUserProtocolClick(PhoneFragment$UserProtocolClick span, View view, JoinPoint joinPoint) {
        MobclickAgent.onEvent(span.phoneFragment.getActivity(), "AccountLoginActivity ClickableSpan ");

        WebActivity.newInstance(span.phoneFragment.getActivity(), span.phoneFragment.getResources().getString(R.string.agreement_h5), span.phoneFragment.getResources().getString(R.string.title_user_protocol));
    }

    /**
     * Passes any Throwable, checked or not, out of onClick as it is, without a wrapper.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
