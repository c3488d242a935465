/*
 * Around closure for ServiceMoneySettingActivity$ShowServiceMoneyDialogClick. run reads the
 * listener, view and join point from state slots 0 to 2, which onClick fills in that order, calls
 * showServiceMoneyDialog, and returns null because the body is void.
 */
package com.obrevex.warmbud.module.device;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceMoneySettingActivity$ShowServiceMoneyDialogClick$AjcClosure1 extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        ServiceMoneySettingActivity$ShowServiceMoneyDialogClick.showServiceMoneyDialog((ServiceMoneySettingActivity$ShowServiceMoneyDialogClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null ;
    }

    public ServiceMoneySettingActivity$ShowServiceMoneyDialogClick$AjcClosure1(Object[] args){
        super(args);
    }
}
