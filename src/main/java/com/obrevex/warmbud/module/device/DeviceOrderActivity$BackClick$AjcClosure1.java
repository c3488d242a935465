/*
 * Around closure that unpacks the state array built in DeviceOrderActivity$BackClick.onClick,
 * index 0 listener, 1 view, 2 join point, and runs finishActivity with them.
 */
package com.obrevex.warmbud.module.device;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeviceOrderActivity$BackClick$AjcClosure1 extends AroundClosure { 
    public DeviceOrderActivity$BackClick$AjcClosure1 (Object[] args) { 
        super(args); 
    } 
    public Object run(Object[] args) { 
        DeviceOrderActivity$BackClick.finishActivity((DeviceOrderActivity$BackClick) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    } 
}
