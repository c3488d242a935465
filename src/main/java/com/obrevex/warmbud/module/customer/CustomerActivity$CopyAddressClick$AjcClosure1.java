/*
 * Around closure for copying the address: run reads the state array passed to the constructor, not
 * its args parameter, and calls copyAddress.
 */
package com.obrevex.warmbud.module.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerActivity$CopyAddressClick$AjcClosure1 extends AroundClosure {
    public CustomerActivity$CopyAddressClick$AjcClosure1(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        CustomerActivity$CopyAddressClick.copyAddress((CustomerActivity$CopyAddressClick)state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
