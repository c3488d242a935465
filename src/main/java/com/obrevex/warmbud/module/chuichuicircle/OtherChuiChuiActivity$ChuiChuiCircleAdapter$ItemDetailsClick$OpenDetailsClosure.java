/*
 * Stores onClick's listener, view and join point in state at indexes 0 to 2. When
 * SingleClickAspect proceeds, run passes them to openChuiChuiDetails, which wraps the click in the
 * login check, and then returns null.
 */
package com.obrevex.warmbud.module.chuichuicircle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OtherChuiChuiActivity$ChuiChuiCircleAdapter$ItemDetailsClick$OpenDetailsClosure extends AroundClosure {
    public OtherChuiChuiActivity$ChuiChuiCircleAdapter$ItemDetailsClick$OpenDetailsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        OtherChuiChuiActivity$ChuiChuiCircleAdapter$ItemDetailsClick.openChuiChuiDetails((OtherChuiChuiActivity$ChuiChuiCircleAdapter$ItemDetailsClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
