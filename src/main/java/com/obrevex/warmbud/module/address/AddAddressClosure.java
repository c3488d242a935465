/*
 * AroundClosure that holds the listener, view and join point captured in
 * AddAddressClickListener.onClick and passes them to dispatchOnClick when an aspect proceeds.
 */
package com.obrevex.warmbud.module.address;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddAddressClosure extends AroundClosure {
    public AddAddressClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the state array given to the constructor and ignores the args passed to run.
        AddAddressClickListener.dispatchOnClick((AddAddressClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
