/*
 * Carries the back-click body for SingleClickAspect. When the aspect proceeds, run passes state's
 * listener, view and join point to sendBroadcastAndFinish, in onClick's order, and returns null.
 */
package com.obrevex.warmbud.module.chuichuicircle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OtherChuiChuiActivity$BackClick$SendBroadcastClosure extends AroundClosure {
    public OtherChuiChuiActivity$BackClick$SendBroadcastClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        OtherChuiChuiActivity$BackClick.sendBroadcastAndFinish((OtherChuiChuiActivity$BackClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
