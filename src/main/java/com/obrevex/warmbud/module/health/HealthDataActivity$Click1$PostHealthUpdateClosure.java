package com.obrevex.warmbud.module.health;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HealthDataActivity$Click1$PostHealthUpdateClosure extends AroundClosure {
    public HealthDataActivity$Click1$PostHealthUpdateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        HealthDataActivity$Click1.runPostHealthUpdate((HealthDataActivity$Click1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
