package com.obrevex.warmbud.module.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds {listener, view, joinPoint} and unpacks them in that order to call copyAddress. It returns
 * null because copyAddress is void.
 */
public class CustomerActivity$Click1$AjcClosure1 extends AroundClosure {
    public CustomerActivity$Click1$AjcClosure1(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        CustomerActivity$Click1.copyAddress((CustomerActivity$Click1)state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
