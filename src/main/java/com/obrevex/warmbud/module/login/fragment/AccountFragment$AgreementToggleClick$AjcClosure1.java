/*
 * Unpacks the listener, clicked view and join point that onClick stored in the closure state, then
 * runs the real toggle body once the single-click aspect lets the call proceed.
 */
package com.obrevex.warmbud.module.login.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccountFragment$AgreementToggleClick$AjcClosure1 extends AroundClosure {
  public AccountFragment$AgreementToggleClick$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    AccountFragment$AgreementToggleClick listener = (AccountFragment$AgreementToggleClick) state[0];
    View v = (View) state[1];
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    AccountFragment$AgreementToggleClick.toggleAgreementChecked(listener, v, thisJoinPoint);
    // The wrapped onClick is void, so there is nothing to return.
    return null;
  }
}
