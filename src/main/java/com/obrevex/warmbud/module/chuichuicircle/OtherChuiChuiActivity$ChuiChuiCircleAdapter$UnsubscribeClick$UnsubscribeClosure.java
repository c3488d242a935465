/*
 * Closure that the single-click aspect runs when it lets an unsubscribe click through; it passes
 * the packed listener, view and join point to unsubscribeAndPostAttention.
 */
package com.obrevex.warmbud.module.chuichuicircle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OtherChuiChuiActivity$ChuiChuiCircleAdapter$UnsubscribeClick$UnsubscribeClosure extends AroundClosure {
    public OtherChuiChuiActivity$ChuiChuiCircleAdapter$UnsubscribeClick$UnsubscribeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the state array from the constructor, in the order onClick packed it; the run
        // argument is not read.
        OtherChuiChuiActivity$ChuiChuiCircleAdapter$UnsubscribeClick.unsubscribeAndPostAttention((OtherChuiChuiActivity$ChuiChuiCircleAdapter$UnsubscribeClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
