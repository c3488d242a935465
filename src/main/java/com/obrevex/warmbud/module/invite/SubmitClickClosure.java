/*
 * Keeps the listener, view and join point in state, in that order, and on run passes them to
 * SubmitInviteClickListener.submitInviteCode, returning null as onClick has no value.
 */
package com.obrevex.warmbud.module.invite;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubmitClickClosure extends AroundClosure {
    public SubmitClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SubmitInviteClickListener.submitInviteCode((SubmitInviteClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
