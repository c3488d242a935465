/*
 * A clickable span over the privacy-policy part of the agreement text. A tap logs an analytics
 * event and opens WebActivity with the privacy-policy address and title, both read from string
 * resources. onClick routes through SingleClickAspect the same way as the other click handlers: it
 * packs a closure and passes it with the cached SingleClick annotation, and the aspect decides
 * whether to proceed into openPrivacyPolicy. updateDrawState drops the default link underline, so
 * only the span's colour marks the link.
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

class AccountFragment$PrivacyPolicyClick extends ClickableSpan {
  final AccountFragment fragment;
  private static Annotation singleClickAnnotation;
  private static JoinPoint.StaticPart joinPointStaticPart = null;

  static {
    initJoinPoints();
  }

  AccountFragment$PrivacyPolicyClick(AccountFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Uses the owning fragment for both the context and the resources. The event id string is sent
   * to the analytics agent exactly as written.
   */
  static final void openPrivacyPolicy(AccountFragment$PrivacyPolicyClick span, View widget, JoinPoint joinPoint) {
    MobclickAgent.onEvent(span.fragment.getActivity(), "AccountLoginActivity cpys ");
    WebActivity.newInstance(span.fragment.getActivity(), span.fragment.getResources().getString(R.string.private_h5), span.fragment.getResources().getString(R.string.title_privacy_policy));
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("AccountFragment.java", AccountFragment$PrivacyPolicyClick.class);
    joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.login.fragment.AccountFragment$PrivacyPolicyClick", "android.view.View", "widget", "", "void"), 245);
  }

  @Override
  @SingleClick
  public void onClick(@NonNull View widget) {
    try {
      JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, widget);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      // The element order here must match the casts in
      // AccountFragment$PrivacyPolicyClick$AjcClosure1.run.
      Object[] state = new Object[]{this, widget, joinPoint};
      ProceedingJoinPoint proceedingJoinPoint = new AccountFragment$PrivacyPolicyClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
      // Reflection runs only while the static cache is empty, and the result is kept for later
      // taps.
      Annotation annotation = singleClickAnnotation;
      if (annotation == null) {
        annotation = AccountFragment$PrivacyPolicyClick.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
        singleClickAnnotation = annotation;
      }
      aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
    } catch (Throwable throwable) {
      // Rethrows any throwable unchanged, including checked ones, without wrapping it.
      throw rethrow(throwable);
    }
  }

  @Override
  public void updateDrawState(@NonNull TextPaint ds) {
    ds.setUnderlineText(false); //去掉下划线
  }

  // rethrows any throwable unchanged, checked or not
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
