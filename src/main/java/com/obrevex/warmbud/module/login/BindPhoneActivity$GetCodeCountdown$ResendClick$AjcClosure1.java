/*
 * Closure that SingleClickAspect runs to perform a resend click: run takes the listener, view and
 * join point from state, not from its args, and calls runResendAction.
 */
package com.obrevex.warmbud.module.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindPhoneActivity$GetCodeCountdown$ResendClick$AjcClosure1 extends AroundClosure {
    public BindPhoneActivity$GetCodeCountdown$ResendClick$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BindPhoneActivity$GetCodeCountdown$ResendClick.runResendAction((BindPhoneActivity$GetCodeCountdown$ResendClick) state[0], ((View) state[1]), (JoinPoint) state[2]);
        return null;
    }
}
