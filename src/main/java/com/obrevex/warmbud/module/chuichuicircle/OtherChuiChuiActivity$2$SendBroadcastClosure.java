package com.obrevex.warmbud.module.chuichuicircle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OtherChuiChuiActivity$2$SendBroadcastClosure extends AroundClosure {
    public OtherChuiChuiActivity$2$SendBroadcastClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State is the listener, the view and the join point, in the order onClick builds it; the
        // run arguments are unused.
        Object[] state = this.state;
        OtherChuiChuiActivity$2.sendBroadcastAndFinish((OtherChuiChuiActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
