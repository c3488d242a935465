/*
 * Holds the state array {listener, view, joinPoint} and runs LoveClick's login-checked body when
 * its linked join point proceeds.
 */
package com.obrevex.warmbud.module.home.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsFragment$NewsAdapter$LoveClick$AjcClosure3 extends AroundClosure {
    public NewsFragment$NewsAdapter$LoveClick$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the constructor's state, not args; the element order must match the array built in
        // LoveClick.onClick.
        NewsFragment$NewsAdapter$LoveClick.onClickAdvice((NewsFragment$NewsAdapter$LoveClick)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
