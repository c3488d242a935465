package com.obrevex.warmbud.module.device;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DevicesManagerActivity$Click5$FinishActivityClosure extends AroundClosure {
    public DevicesManagerActivity$Click5$FinishActivityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        DevicesManagerActivity$Click5.finishActivity((DevicesManagerActivity$Click5) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
