/*
 * Around-closure for the share-to-moments listener. When its linked ProceedingJoinPoint proceeds,
 * run ignores args, casts state[0..2] back to listener, view and join point in the order onClick
 * packs them, and calls onClickAdvised.
 */
package com.obrevex.warmbud.module.chuichuicircle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OtherChuiChuiActivity$ChuiChuiCircleAdapter$ShareToMomentsClick$ClickClosure extends AroundClosure {
    public OtherChuiChuiActivity$ChuiChuiCircleAdapter$ShareToMomentsClick$ClickClosure(Object[] closureState) {
        super(closureState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        OtherChuiChuiActivity$ChuiChuiCircleAdapter$ShareToMomentsClick.onClickAdvised((OtherChuiChuiActivity$ChuiChuiCircleAdapter$ShareToMomentsClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
