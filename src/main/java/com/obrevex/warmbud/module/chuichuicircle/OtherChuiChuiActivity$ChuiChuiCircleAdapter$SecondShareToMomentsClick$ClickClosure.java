/*
 * Bridges SingleClickAspect back to the share click. The constructor stores onClick's array as
 * state, and run ignores args and casts state[0] to the listener, state[1] to the view and
 * state[2] to the join point for onClickAdvised.
 */
package com.obrevex.warmbud.module.chuichuicircle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OtherChuiChuiActivity$ChuiChuiCircleAdapter$SecondShareToMomentsClick$ClickClosure extends AroundClosure {
    public OtherChuiChuiActivity$ChuiChuiCircleAdapter$SecondShareToMomentsClick$ClickClosure(Object[] closureState) {
        super(closureState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        OtherChuiChuiActivity$ChuiChuiCircleAdapter$SecondShareToMomentsClick.onClickAdvised((OtherChuiChuiActivity$ChuiChuiCircleAdapter$SecondShareToMomentsClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
