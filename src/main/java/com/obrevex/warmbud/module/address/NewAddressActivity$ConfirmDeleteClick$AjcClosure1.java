/*
 * Runs the delete-address click body when SingleClickAspect proceeds. run ignores its args and
 * reads the listener, view and join point from state, in the order onClick stored them.
 */
package com.obrevex.warmbud.module.address;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewAddressActivity$ConfirmDeleteClick$AjcClosure1 extends AroundClosure {
    public NewAddressActivity$ConfirmDeleteClick$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        NewAddressActivity$ConfirmDeleteClick.runDeleteAddress((NewAddressActivity$ConfirmDeleteClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
