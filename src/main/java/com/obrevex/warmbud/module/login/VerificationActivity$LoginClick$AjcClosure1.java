/*
 * Closure the single-click aspect proceeds into: run unpacks listener, view and join point from
 * the state array and calls the real click body.
 */
package com.obrevex.warmbud.module.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VerificationActivity$LoginClick$AjcClosure1 extends AroundClosure { 
public VerificationActivity$LoginClick$AjcClosure1(Object[] args) {
super(args);
}
@Override
public Object run(Object[] args) {
VerificationActivity$LoginClick.runPostLogin((VerificationActivity$LoginClick)state[0],(View)state[1], (JoinPoint)state[2]);
return null;
}
}
