package com.obrevex.warmbud.module.web;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the listener, view and join point in slots 0 to 2, filled by WebNewsActivity$Click3.onClick.
 * When the single-click aspect proceeds, it forwards them to the login-filter dispatch.
 */
public class WebNewsActivity$Click3$AjcClosure3 extends AroundClosure {
    public WebNewsActivity$Click3$AjcClosure3(Object[] closureState) {
        super(closureState);
    }


    @Override
    public Object run(Object[] args) {

        WebNewsActivity$Click3.dispatchOnClickAdvice((WebNewsActivity$Click3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;

    }


}
