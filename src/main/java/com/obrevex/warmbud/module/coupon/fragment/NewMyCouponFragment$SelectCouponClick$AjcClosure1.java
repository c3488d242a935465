/*
 * Lets the single-click aspect run a coupon item click: run forwards the call stored at
 * construction to sendCouponAndFinish.
 */
package com.obrevex.warmbud.module.coupon.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewMyCouponFragment$SelectCouponClick$AjcClosure1 extends AroundClosure {
    public NewMyCouponFragment$SelectCouponClick$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the constructor's state array, not args; the slot order must match the array built
        // in onItemClick, and slot 3 is unboxed back to the position.
        NewMyCouponFragment$SelectCouponClick.sendCouponAndFinish((NewMyCouponFragment$SelectCouponClick) state[0], (View) state[1], (RecyclerView.ViewHolder) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
