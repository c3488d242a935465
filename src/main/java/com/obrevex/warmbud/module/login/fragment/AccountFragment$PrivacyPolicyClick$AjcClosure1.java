/*
 * Unpacks the span, tapped widget and join point that onClick stored in the closure state, then
 * runs the privacy-policy body once the single-click aspect lets the call proceed.
 */
package com.obrevex.warmbud.module.login.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccountFragment$PrivacyPolicyClick$AjcClosure1 extends AroundClosure {
  public AccountFragment$PrivacyPolicyClick$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    AccountFragment$PrivacyPolicyClick span = (AccountFragment$PrivacyPolicyClick) state[0];
    View widget = (View) state[1];
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    AccountFragment$PrivacyPolicyClick.openPrivacyPolicy(span, widget, thisJoinPoint);
    return null;
  }
}
