/*
 * Click listener that opens the comment screen for the activity's current order, guarded first by
 * the single-click aspect and then by a login check. onClick wraps the click in a join point and a
 * closure. If the single-click aspect proceeds, the closure calls proceedWithLoginFilter, which
 * runs openCommentOrLogin. That method opens CommentActivity when the user is logged in and
 * otherwise asks the login SDK to log in. The static block runs initJoinPoints before any click,
 * because every join point uses its static part.
 */
package com.obrevex.warmbud.module.service;

import android.content.Context;
import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.obrevex.warmbud.module.login.aop.annotation.LoginFilter;
import com.obrevex.warmbud.module.login.aop.aspect.LoginFilterBehaviorTraceAspect;
import com.obrevex.warmbud.module.login.aop.core.ILogin;
import com.obrevex.warmbud.module.login.aop.core.LoginAssistant;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class NewCountDownActivity$CommentClick implements View.OnClickListener {
	private static Annotation singleClickAnnotation;
	private static JoinPoint.StaticPart joinPointStaticPart = null;
	final NewCountDownActivity activity;

	static {
		initJoinPoints();
	}

	NewCountDownActivity$CommentClick(NewCountDownActivity activity) {
		this.activity = activity;
	}

	/**
	 * The join point is cast to ProceedingJoinPoint so the login check can read its signature,
	 * target and arguments.
	 */
	static final void proceedWithLoginFilter(NewCountDownActivity$CommentClick listener, View view, JoinPoint joinPoint) {
		openCommentOrLogin(listener, view, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("NewCountDownActivity.java", NewCountDownActivity$CommentClick.class);
		joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.service.NewCountDownActivity$CommentClick", "android.view.View", "v", "", "void"), 217);
	}

	/**
	 * The order ID is read from the activity's mInserviceData at click time, so that field must be
	 * set before the user can tap.
	 */
	private static final void openComment(NewCountDownActivity$CommentClick listener, View v, JoinPoint joinPoint) {
		//发表评论
		CommentActivity.newInstance(listener.activity, listener.activity.mInserviceData.getDevOrdID());
	}

	private static final void openCommentOrLogin(NewCountDownActivity$CommentClick listener, View v, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect filterAspect, ProceedingJoinPoint proceedingJoinPoint) {
		try {
			System.out.println("around before............");
			ILogin iLogin = LoginAssistant.getInstance().getmILogin();
			//是否已初始化
			if (iLogin == null) {
				// Without an ILogin registered with LoginAssistant no click can go on; the
				// exception reaches the caller through rethrow.
				throw new Exception("LoginSDK 没有初始化！");
			}
			Signature signature = proceedingJoinPoint.getSignature();
			if (!(signature instanceof MethodSignature)) {
				throw new Exception("LoginFilter 注解只能用于方法上");
			}
			MethodSignature methodSignature = (MethodSignature) signature;
			// The annotation is read from the method the join point describes, onClick, which
			// carries LoginFilter with userDefine 1.
			LoginFilter methodAnnotation = methodSignature.getMethod().getAnnotation(LoginFilter.class);
			if (methodAnnotation == null) {
				// A described method without LoginFilter ends the click without opening anything.
				return;
			}
			Context context = LoginAssistant.getInstance().getApplicationContext();
			if (iLogin.isLogin(context)) {
				// Logged-in users go straight to the comment screen.
				openComment(listener, v, proceedingJoinPoint);
			} else if (proceedingJoinPoint.getTarget().getClass().getMethod(methodSignature.getName(), methodSignature.getParameterTypes())
					.getName().contains("lib_login_filter_onCreate")) {
				// This path is taken only when the target method's name contains
				// lib_login_filter_onCreate; it also needs exactly one Boolean argument.
				Object[] args = proceedingJoinPoint.getArgs();
				if (args != null && args.length == 1 && args[0] instanceof Boolean) {
					openComment(listener, (View) (new Object[]{true})[0], proceedingJoinPoint);
				} else {
					// Otherwise the SDK's login flow starts with the annotation's userDefine
					// value, and the comment screen does not open on this click.
					iLogin.login(context, methodAnnotation.userDefine());
				}
			} else {
				iLogin.login(context, methodAnnotation.userDefine());
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	@SingleClick
	@LoginFilter(userDefine = 1)
	public void onClick(View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
			SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
			Object[] closureArgs = {this, v, joinPoint};
			ProceedingJoinPoint proceedingJoinPoint = new NewCountDownActivity$CommentClick$AjcClosure3(closureArgs).linkClosureAndJoinPoint(69648);
			Annotation annotation = singleClickAnnotation;
			if (annotation == null) {
				annotation = NewCountDownActivity$CommentClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
				singleClickAnnotation = annotation;
			}
			singleClickAspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
