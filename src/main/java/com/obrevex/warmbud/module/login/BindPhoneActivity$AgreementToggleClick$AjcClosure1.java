/*
 * Wraps the agreement-toggle click body as a closure for SingleClickAspect. When the aspect
 * proceeds, run ignores its own args and unpacks the listener, view and join point stored in state
 * at construction to call toggleChecked.
 */
package com.obrevex.warmbud.module.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindPhoneActivity$AgreementToggleClick$AjcClosure1 extends AroundClosure {
    public BindPhoneActivity$AgreementToggleClick$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BindPhoneActivity$AgreementToggleClick.toggleChecked((BindPhoneActivity$AgreementToggleClick) state[0], ((View) state[1]), (JoinPoint) state[2]);
        return null;
    }
}
