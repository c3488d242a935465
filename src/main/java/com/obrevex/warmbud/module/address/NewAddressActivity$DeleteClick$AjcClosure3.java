/*
 * Closure whose run passes its stored listener, view and join point to the login-filtered delete
 * click; its state array is built in the listener's onClick.
 */
package com.obrevex.warmbud.module.address;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewAddressActivity$DeleteClick$AjcClosure3 extends AroundClosure {
    public NewAddressActivity$DeleteClick$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        NewAddressActivity$DeleteClick.runLoginFilteredClick((NewAddressActivity$DeleteClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
