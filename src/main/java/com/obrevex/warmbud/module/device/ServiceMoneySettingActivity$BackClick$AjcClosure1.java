/*
 * Around closure for ServiceMoneySettingActivity$BackClick. run takes the listener, view and join
 * point from state slots 0, 1 and 2, in the order onClick packs them, and calls finishActivity.
 */
package com.obrevex.warmbud.module.device;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceMoneySettingActivity$BackClick$AjcClosure1 extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        ServiceMoneySettingActivity$BackClick.finishActivity((ServiceMoneySettingActivity$BackClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null ;
    }

    public ServiceMoneySettingActivity$BackClick$AjcClosure1(Object[] args){
        super(args);
    }
}
