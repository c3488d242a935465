/*
 * Closure the single-click aspect proceeds to run BindPhoneActivity's login body, unpacking
 * listener, view and join point from its state array for runLoginAction.
 */
package com.obrevex.warmbud.module.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindPhoneActivity$LoginClick$AjcClosure1 extends AroundClosure {
    public BindPhoneActivity$LoginClick$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BindPhoneActivity$LoginClick.runLoginAction((BindPhoneActivity$LoginClick) state[0], ((View) state[1]), (JoinPoint) state[2]);
        return null;
    }
}
