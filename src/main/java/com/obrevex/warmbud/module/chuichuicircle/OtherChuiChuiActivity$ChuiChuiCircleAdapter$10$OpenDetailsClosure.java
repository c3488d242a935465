package com.obrevex.warmbud.module.chuichuicircle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OtherChuiChuiActivity$ChuiChuiCircleAdapter$10$OpenDetailsClosure extends AroundClosure {
    public OtherChuiChuiActivity$ChuiChuiCircleAdapter$10$OpenDetailsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State holds the listener, the view and the join point in that order; run ignores its own
        // arguments and returns null.
        OtherChuiChuiActivity$ChuiChuiCircleAdapter$10.openChuiChuiDetails((OtherChuiChuiActivity$ChuiChuiCircleAdapter$10) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
