/*
 * Carries the listener, view and join point in state, in that order, and on run calls
 * CloseInviteClickListener.closeInviteActivity with them, returning null since onClick returns
 * nothing.
 */
package com.obrevex.warmbud.module.invite;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloseClickClosure extends AroundClosure {
    public CloseClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        CloseInviteClickListener.closeInviteActivity((CloseInviteClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
