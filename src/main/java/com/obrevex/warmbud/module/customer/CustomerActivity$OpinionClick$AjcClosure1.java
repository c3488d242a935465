/*
 * Around closure for the opinion row: run casts the three stored state entries to listener, view
 * and join point, and calls openOpinion.
 */
package com.obrevex.warmbud.module.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerActivity$OpinionClick$AjcClosure1 extends AroundClosure {
    public CustomerActivity$OpinionClick$AjcClosure1(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        CustomerActivity$OpinionClick.openOpinion((CustomerActivity$OpinionClick)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
