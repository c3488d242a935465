/*
 * Closure that the single-click aspect runs to continue a comment click from the countdown
 * adapter; run casts the three saved state entries back and passes them to proceedWithLoginFilter.
 */
package com.obrevex.warmbud.module.service;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewCountDownActivity$CountDownAdapter$CommentClick$AjcClosure3 extends AroundClosure {
	public NewCountDownActivity$CountDownAdapter$CommentClick$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		NewCountDownActivity$CountDownAdapter$CommentClick.proceedWithLoginFilter((NewCountDownActivity$CountDownAdapter$CommentClick) state[0], (View) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
