/*
 * Closure the single-click aspect proceeds to run the resend body; it unpacks listener, view and
 * join point from its state array and calls runPostWechatValidPhone.
 */
package com.obrevex.warmbud.module.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VerificationActivity$ResendCountdown$ResendClick$AjcClosure1 extends AroundClosure { 
public VerificationActivity$ResendCountdown$ResendClick$AjcClosure1(Object[] args) {
super(args);
}
@Override
public Object run(Object[] args) {
VerificationActivity$ResendCountdown$ResendClick.runPostWechatValidPhone((VerificationActivity$ResendCountdown$ResendClick)state[0],(View)state[1], (JoinPoint)state[2]);
return null;
}
}
