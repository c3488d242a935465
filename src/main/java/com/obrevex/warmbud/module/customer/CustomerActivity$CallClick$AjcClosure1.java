/*
 * Around closure for the call button: run ignores its args parameter and passes the stored
 * listener, view and join point to callPhone.
 */
package com.obrevex.warmbud.module.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerActivity$CallClick$AjcClosure1 extends AroundClosure {
    public CustomerActivity$CallClick$AjcClosure1(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        CustomerActivity$CallClick.callPhone((CustomerActivity$CallClick)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
