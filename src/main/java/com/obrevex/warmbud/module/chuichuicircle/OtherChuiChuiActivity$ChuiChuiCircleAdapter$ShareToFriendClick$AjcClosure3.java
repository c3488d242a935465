/*
 * AspectJ around-closure for the share-to-friend listener: run ignores its args, casts state[0],
 * state[1] and state[2] to listener, view and join point, calls onClickAdvised and returns null.
 */
package com.obrevex.warmbud.module.chuichuicircle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OtherChuiChuiActivity$ChuiChuiCircleAdapter$ShareToFriendClick$AjcClosure3 extends AroundClosure {
    public OtherChuiChuiActivity$ChuiChuiCircleAdapter$ShareToFriendClick$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        OtherChuiChuiActivity$ChuiChuiCircleAdapter$ShareToFriendClick.onClickAdvised((OtherChuiChuiActivity$ChuiChuiCircleAdapter$ShareToFriendClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
