package com.obrevex.warmbud.module.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Body that SingleClickAspect proceeds into. It unpacks span, view and join point, then calls
 * openPrivacyPolicy.
 */
public class BindPhoneActivity$4$AjcClosure1 extends AroundClosure {
    public BindPhoneActivity$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BindPhoneActivity$4.openPrivacyPolicy((BindPhoneActivity$4) state[0], ((View) state[1]), (JoinPoint) state[2]);
        return null;
    }
}
