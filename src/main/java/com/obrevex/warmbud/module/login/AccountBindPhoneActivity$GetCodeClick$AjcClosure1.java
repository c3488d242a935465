/*
 * Closure the single-click aspect proceeds to run the get-code body; it unpacks listener, view and
 * join point from the state array set in its constructor and calls checkPhoneThenValidate.
 */
package com.obrevex.warmbud.module.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccountBindPhoneActivity$GetCodeClick$AjcClosure1 extends AroundClosure {
    public AccountBindPhoneActivity$GetCodeClick$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AccountBindPhoneActivity$GetCodeClick.checkPhoneThenValidate((AccountBindPhoneActivity$GetCodeClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
