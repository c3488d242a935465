/*
 * Closure that the single-click aspect runs to continue a comment click; run unpacks the listener,
 * view and join point and forwards them to proceedWithLoginFilter.
 */
package com.obrevex.warmbud.module.service;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewCountDownActivity$CommentClick$AjcClosure3 extends AroundClosure {
	public NewCountDownActivity$CommentClick$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		NewCountDownActivity$CommentClick.proceedWithLoginFilter((NewCountDownActivity$CommentClick) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
