/*
 * Holds the listener, view and join point as around-advice state so SingleClickAspect can proceed
 * into runLoginFilter; run reads the stored state, not its argument, and returns null.
 */
package com.obrevex.warmbud.module.home.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuyPlanClickListener$AjcClosure3 extends AroundClosure{
    public BuyPlanClickListener$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        BuyPlanClickListener.runLoginFilter((BuyPlanClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
