/*
 * Closure the single-click aspect proceeds to run the privacy-policy link body, unpacking span,
 * view and join point from its state array for openPrivacyPolicy.
 */
package com.obrevex.warmbud.module.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindPhoneActivity$PrivacyPolicyClick$AjcClosure1 extends AroundClosure {
    public BindPhoneActivity$PrivacyPolicyClick$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BindPhoneActivity$PrivacyPolicyClick.openPrivacyPolicy((BindPhoneActivity$PrivacyPolicyClick) state[0], ((View) state[1]), (JoinPoint) state[2]);
        return null;
    }
}
