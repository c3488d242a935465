/*
 * Closure that the single-click aspect proceeds to run the back button's body; run unpacks the
 * listener, view and join point from the state array and calls finishActivity.
 */
package com.obrevex.warmbud.module.invite;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InviteEarningActivity$BackClick$AjcClosure1 extends AroundClosure {

    public InviteEarningActivity$BackClick$AjcClosure1(Object[] args) {
            super(args);
    }

    @Override
    public Object run(Object[] args) {
            InviteEarningActivity$BackClick.finishActivity((InviteEarningActivity$BackClick) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
    }
}
