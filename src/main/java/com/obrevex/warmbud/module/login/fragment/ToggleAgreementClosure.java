/*
 * AspectJ around-closure for the agreement checkbox: when SingleClickAspect proceeds, run calls
 * toggleAgreement with the state captured in onClick and returns null, since that method is void.
 */
package com.obrevex.warmbud.module.login.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToggleAgreementClosure extends AroundClosure {
    public ToggleAgreementClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slots follow the state array in PhoneFragment$AgreementToggleClick.onClick:
        // listener, view, join point.
        PhoneFragment$AgreementToggleClick.toggleAgreement((PhoneFragment$AgreementToggleClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
