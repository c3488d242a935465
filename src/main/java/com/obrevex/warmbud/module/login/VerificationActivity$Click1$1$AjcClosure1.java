package com.obrevex.warmbud.module.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the SingleClick aspect runs to proceed: it unpacks the stored state and calls
 * runPostWechatValidPhone.
 */
public class VerificationActivity$Click1$1$AjcClosure1 extends AroundClosure { 
public VerificationActivity$Click1$1$AjcClosure1(Object[] args) {
super(args);
}
@Override
public Object run(Object[] args) {
VerificationActivity$Click1$1.runPostWechatValidPhone((VerificationActivity$Click1$1)state[0],(View)state[1], (JoinPoint)state[2]);
return null;
}
}
