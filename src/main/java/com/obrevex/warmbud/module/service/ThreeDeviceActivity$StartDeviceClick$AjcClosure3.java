/*
 * Closure that the single-click aspect runs for the start-device click; run casts the saved
 * listener, view and join point back and forwards them to invokeOnClickAdvice.
 */
package com.obrevex.warmbud.module.service;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ThreeDeviceActivity$StartDeviceClick$AjcClosure3 extends AroundClosure {
    public ThreeDeviceActivity$StartDeviceClick$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ThreeDeviceActivity$StartDeviceClick.invokeOnClickAdvice((ThreeDeviceActivity$StartDeviceClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
