/*
 * Around closure for DeviceOrderActivity$OpenOrderDetailClick. It reads the listener, view, view
 * holder, boxed position and join point from state in that index order, unboxes the position with
 * Conversions.intValue, and calls openOrderDetail.
 */
package com.obrevex.warmbud.module.device;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeviceOrderActivity$OpenOrderDetailClick$AjcClosure1 extends AroundClosure { 
    public DeviceOrderActivity$OpenOrderDetailClick$AjcClosure1 (Object[] args) { 
        super(args); 
    } 
    public Object run(Object[] args) { 
        DeviceOrderActivity$OpenOrderDetailClick.openOrderDetail((DeviceOrderActivity$OpenOrderDetailClick) state[0],(View) state[1],(RecyclerView.ViewHolder) state[2],Conversions.intValue( state[3]),(JoinPoint) state[4]);
        return null;
    } 
}
