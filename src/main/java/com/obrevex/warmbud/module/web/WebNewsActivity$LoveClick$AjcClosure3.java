package com.obrevex.warmbud.module.web;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the listener, view and join point in slots 0 to 2, filled by WebNewsActivity$LoveClick.onClick.
 * When the single-click aspect proceeds, it forwards them to the login-filter dispatch.
 */
public class WebNewsActivity$LoveClick$AjcClosure3 extends AroundClosure {
    public WebNewsActivity$LoveClick$AjcClosure3(Object[] closureState) {
        super(closureState);
    }


    @Override
    public Object run(Object[] args) {

        WebNewsActivity$LoveClick.dispatchOnClickAdvice((WebNewsActivity$LoveClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;

    }


}
