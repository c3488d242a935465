/*
 * AspectJ around-closure for the resend-code button: when SingleClickAspect proceeds, run passes
 * the listener, view and join point stored by ResendClick.onClick to onGetCodeClick and returns
 * null.
 */
package com.obrevex.warmbud.module.login.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnGetCodeClickClosure extends AroundClosure {
    public OnGetCodeClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        PhoneFragment$GetCodeCountdown$ResendClick.onGetCodeClick((PhoneFragment$GetCodeCountdown$ResendClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
