package com.obrevex.warmbud.module.chuichuicircle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OtherChuiChuiActivity$Click2$SendBroadcastClosure extends AroundClosure {
    public OtherChuiChuiActivity$Click2$SendBroadcastClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State is the listener, the view and the join point, in the order onClick builds it; the
        // run arguments are unused.
        OtherChuiChuiActivity$Click2.sendBroadcastAndFinish((OtherChuiChuiActivity$Click2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
