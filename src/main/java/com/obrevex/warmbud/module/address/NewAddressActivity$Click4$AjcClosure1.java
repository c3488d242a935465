package com.obrevex.warmbud.module.address;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewAddressActivity$Click4$AjcClosure1 extends AroundClosure {
    public NewAddressActivity$Click4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Unpacks {listener, view, join point} in the order set in the listener's onClick, then
        // runs the delete call.
        NewAddressActivity$Click4.runDeleteAddress((NewAddressActivity$Click4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
