/*
 * Closure that the single-click aspect runs when it lets a subscribe-button click through; it
 * hands the packed listener, view and join point to toggleSubscribeAndPostAttention.
 */
package com.obrevex.warmbud.module.chuichuicircle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OtherChuiChuiActivity$ChuiChuiCircleAdapter$ToggleSubscribeClick$ToggleClosure extends AroundClosure {
    public OtherChuiChuiActivity$ChuiChuiCircleAdapter$ToggleSubscribeClick$ToggleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the state array given to the constructor, in the order onClick packed it, rather
        // than the run argument.
        OtherChuiChuiActivity$ChuiChuiCircleAdapter$ToggleSubscribeClick.toggleSubscribeAndPostAttention((OtherChuiChuiActivity$ChuiChuiCircleAdapter$ToggleSubscribeClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
