/*
 * AspectJ around-advice closure for a list item click: run ignores its argument and takes the
 * listener, view, view holder, boxed position and join point from state[0] to state[4]. It unboxes
 * the position with Conversions.intValue, passes all five to dispatchAdvisedItemClick, and returns
 * null.
 */
package com.obrevex.warmbud.module.chuichuicircle.fragment.circle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemClickClosure extends AroundClosure {
    public ItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MyAttentionFragment$OpenUserPageClick.dispatchAdvisedItemClick((MyAttentionFragment$OpenUserPageClick) state[0], (View) state[1], (RecyclerView.ViewHolder) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;

    }
}
