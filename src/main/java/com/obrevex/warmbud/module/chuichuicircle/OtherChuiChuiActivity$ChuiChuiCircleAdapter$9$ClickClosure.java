package com.obrevex.warmbud.module.chuichuicircle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Replays an intercepted click. It unpacks listener, view and join point from state in the order
 * onClick stored them, and ignores args.
 */
public class OtherChuiChuiActivity$ChuiChuiCircleAdapter$9$ClickClosure extends AroundClosure {
    public OtherChuiChuiActivity$ChuiChuiCircleAdapter$9$ClickClosure(Object[] closureState) {
        super(closureState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        OtherChuiChuiActivity$ChuiChuiCircleAdapter$9.onClickAdvised((OtherChuiChuiActivity$ChuiChuiCircleAdapter$9) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
