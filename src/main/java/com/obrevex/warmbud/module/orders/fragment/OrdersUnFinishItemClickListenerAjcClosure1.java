/*
 * Carries one tap's state from OrdersUnFinishItemClickListener to SingleClickAspect. When run, it
 * unpacks that state and calls requestPermissionsAndOpenDetails, ignoring the args passed to run.
 */
package com.obrevex.warmbud.module.orders.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrdersUnFinishItemClickListenerAjcClosure1 extends AroundClosure {
    public OrdersUnFinishItemClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        final OrdersUnFinishItemClickListener listener = (OrdersUnFinishItemClickListener) this.state[0];
        final View view = (View) this.state[1];
        final RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.state[2];
        // The position was boxed when stored; this unboxes it back to an int.
        final int i = Conversions.intValue(this.state[3]);
        final JoinPoint joinPoint = (JoinPoint) this.state[4];
        OrdersUnFinishItemClickListener.requestPermissionsAndOpenDetails(listener,view,viewHolder,i,joinPoint);
        // The method it calls returns nothing, so null is the result.
        return null;
    }
}
