/*
 * AspectJ around-advice closure for a click: run ignores its argument, takes the listener, view
 * and join point from state[0], state[1] and state[2], passes them to dispatchAdvisedClick, and
 * returns null.
 */
package com.obrevex.warmbud.module.chuichuicircle.fragment.circle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {
    public ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MyAttentionFragment$MyAttentionAdapter$ToggleFollowClick.dispatchAdvisedClick((MyAttentionFragment$MyAttentionAdapter$ToggleFollowClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;

    }
}
