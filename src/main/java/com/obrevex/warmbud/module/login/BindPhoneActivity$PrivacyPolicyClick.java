/*
 * Clickable privacy-policy text in BindPhoneActivity that opens the policy page in WebActivity.
 * onClick does not open the page directly: it packs the span, the widget view and a join point
 * into an AjcClosure1. It hands that closure to SingleClickAspect, which proceeds into
 * openPrivacyPolicy or not. Each click that gets through is also reported to MobclickAgent before
 * the page opens.
 */
package com.obrevex.warmbud.module.login;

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

class BindPhoneActivity$PrivacyPolicyClick extends ClickableSpan {
    final BindPhoneActivity owner;

    BindPhoneActivity$PrivacyPolicyClick(BindPhoneActivity owner) {
        this.owner = owner;
    }

    @Override
    @SingleClick
    public void onClick(@NonNull View view) {
        // Runs the click body through SingleClickAspect
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new BindPhoneActivity$PrivacyPolicyClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // Reflected once, then cached.
                annotation = BindPhoneActivity$PrivacyPolicyClick.class.getDeclaredMethod("onClick",  View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }

            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    final static void openPrivacyPolicy(BindPhoneActivity$PrivacyPolicyClick span, View view, JoinPoint joinPoint) {
        // Analytics event is logged before navigation, on each click the aspect lets through.
        MobclickAgent.onEvent(span.owner.getActivity(), "AccountLoginActivity cpys ");
        // URL and title both come from string resources, so changing the page needs no code change
        // here.
        WebActivity.newInstance(span.owner.getActivity(),span.owner.getResources().getString(R.string.private_h5),
                span.owner.getResources().getString(R.string.title_privacy_policy));
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        // super is not called, so the span neither takes the link colour nor gets the default
        // underline; the text keeps its paint colour.
        paint.setUnderlineText(false);
    }

    private static Annotation singleClickAnnotation;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("BindPhoneActivity.java", BindPhoneActivity$PrivacyPolicyClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.login.BindPhoneActivity$PrivacyPolicyClick", "android.view.View", "widget", "", "void"), 159);
    }

    /**
     * Must stay without an initializer: static initializers run in textual order, so an "= null"
     * here would undo the value initStaticParts set in the static block above.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
