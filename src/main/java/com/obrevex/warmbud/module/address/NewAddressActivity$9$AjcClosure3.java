package com.obrevex.warmbud.module.address;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewAddressActivity$9$AjcClosure3 extends AroundClosure {
    public NewAddressActivity$9$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Unpacks {listener, view, join point} in the order set in the listener's onClick, then
        // applies the login filter.
        NewAddressActivity$9.runLoginFilteredClick((NewAddressActivity$9) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
