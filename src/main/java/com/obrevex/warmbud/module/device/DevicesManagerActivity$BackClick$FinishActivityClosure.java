/*
 * Around-closure for the device manager back click: when SingleClickAspect proceeds, run calls
 * finishActivity, which finishes the activity.
 */
package com.obrevex.warmbud.module.device;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DevicesManagerActivity$BackClick$FinishActivityClosure extends AroundClosure {
    public DevicesManagerActivity$BackClick$FinishActivityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the stored state, not args; slots must stay listener, view, join point.
        DevicesManagerActivity$BackClick.finishActivity((DevicesManagerActivity$BackClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
