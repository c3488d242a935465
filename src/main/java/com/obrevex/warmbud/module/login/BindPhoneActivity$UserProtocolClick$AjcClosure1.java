/*
 * Closure that SingleClickAspect runs for a user-protocol click; run reads the span, view and join
 * point from state and calls openUserProtocol.
 */
package com.obrevex.warmbud.module.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindPhoneActivity$UserProtocolClick$AjcClosure1 extends AroundClosure {
    public BindPhoneActivity$UserProtocolClick$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BindPhoneActivity$UserProtocolClick.openUserProtocol((BindPhoneActivity$UserProtocolClick) state[0], ((View) state[1]), (JoinPoint) state[2]);
        return null;
    }
}
