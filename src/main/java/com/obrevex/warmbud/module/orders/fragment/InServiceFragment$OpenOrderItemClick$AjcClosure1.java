/*
 * Carries a tapped order's click arguments so the single-click aspect can run the item-click body
 * later; run unpacks state in the order onItemClick packs it.
 */
package com.obrevex.warmbud.module.orders.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InServiceFragment$OpenOrderItemClick$AjcClosure1 extends AroundClosure {
    public InServiceFragment$OpenOrderItemClick$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // state[3] holds the boxed position, so Conversions.intValue turns it back into the int
        // index.
        InServiceFragment$OpenOrderItemClick.requestPermissionsThenOpen((InServiceFragment$OpenOrderItemClick) state[0], (View) state[1], (RecyclerView.ViewHolder) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
