package com.obrevex.warmbud.module.invite;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InviteEarningActivity$1$AjcClosure1 extends AroundClosure {

    public InviteEarningActivity$1$AjcClosure1(Object[] args) {
            super(args);
    }

    @Override
    public Object run(Object[] args) {
            Object[] state = this.state;
            // state holds listener, view and join point in the order the click listener put them.
            InviteEarningActivity$1.finishActivity((InviteEarningActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
    }
}
