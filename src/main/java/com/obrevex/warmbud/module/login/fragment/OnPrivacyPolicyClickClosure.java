/*
 * AspectJ around-closure for the privacy-policy link: when SingleClickAspect lets the click
 * proceed, run calls onPrivacyPolicyClick with the captured state and returns null because the
 * wrapped method is void.
 */
package com.obrevex.warmbud.module.login.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnPrivacyPolicyClickClosure extends AroundClosure {
    public OnPrivacyPolicyClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slots follow the state array in PhoneFragment$PrivacyPolicyClick.onClick:
        // span, view, join point.
        PhoneFragment$PrivacyPolicyClick.onPrivacyPolicyClick((PhoneFragment$PrivacyPolicyClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
