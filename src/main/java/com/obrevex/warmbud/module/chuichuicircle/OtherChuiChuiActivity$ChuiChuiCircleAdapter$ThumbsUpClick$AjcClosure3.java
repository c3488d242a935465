/*
 * Around-closure for the thumbs-up listener: run ignores args, casts state[0..2] to listener, view
 * and join point, the order onClick packs them in, calls dispatchOnClick and returns null.
 */
package com.obrevex.warmbud.module.chuichuicircle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OtherChuiChuiActivity$ChuiChuiCircleAdapter$ThumbsUpClick$AjcClosure3 extends AroundClosure {
    public OtherChuiChuiActivity$ChuiChuiCircleAdapter$ThumbsUpClick$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        OtherChuiChuiActivity$ChuiChuiCircleAdapter$ThumbsUpClick.dispatchOnClick((OtherChuiChuiActivity$ChuiChuiCircleAdapter$ThumbsUpClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
