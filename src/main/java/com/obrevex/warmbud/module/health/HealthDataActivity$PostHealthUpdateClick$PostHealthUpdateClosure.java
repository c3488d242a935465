/*
 * Closure the single-click aspect runs to let the click through: it reads listener, view and join
 * point from state in the order onClick packed them and calls runPostHealthUpdate.
 */
package com.obrevex.warmbud.module.health;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HealthDataActivity$PostHealthUpdateClick$PostHealthUpdateClosure extends AroundClosure {
    public HealthDataActivity$PostHealthUpdateClick$PostHealthUpdateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        HealthDataActivity$PostHealthUpdateClick.runPostHealthUpdate((HealthDataActivity$PostHealthUpdateClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
