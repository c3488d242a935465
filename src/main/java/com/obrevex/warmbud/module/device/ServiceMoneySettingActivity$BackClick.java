/*
 * Back listener for ServiceMoneySettingActivity. Each click builds an AspectJ join point, wraps it
 * with the listener and view in a closure, and hands it with the SingleClick annotation to
 * SingleClickAspect, which decides whether finishActivity closes the screen.
 */
package com.obrevex.warmbud.module.device;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ServiceMoneySettingActivity$BackClick implements View.OnClickListener {

	private static Annotation singleClickAnnotation;

	/**
	 * The join point field is final and assigned in the static block on this line, so Java
	 * requires it to be set exactly once, when the class loads.
	 */
	private static final JoinPoint.StaticPart joinPointStaticPart; static { Factory factory = new Factory("ServiceMoneySettingActivity.java", ServiceMoneySettingActivity$BackClick.class); joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.device.ServiceMoneySettingActivity$BackClick", "android.view.View", "v", "", "void"), 176); }final ServiceMoneySettingActivity activity;

 ServiceMoneySettingActivity$BackClick (ServiceMoneySettingActivity activity){this.activity=activity;}

	/** 点击返回时关闭当前界面 */
	static final void finishActivity(ServiceMoneySettingActivity$BackClick listener, View view, JoinPoint joinPoint) {
		listener.activity.finish();
	}

	@SingleClick
	@Override
	public void onClick(View view) {
		try {
			JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this,this, view);
			// The conditional uses the cached annotation and, only while the cache is still null,
			// looks it up by reflection and stores it in the same expression. The closure argument
			// is built first because Java evaluates arguments left to right.
			SingleClickAspect.aspectOf().doSingleClickMethod(
					new ServiceMoneySettingActivity$BackClick$AjcClosure1(new Object[]{
							this, view, joinPoint
					}).linkClosureAndJoinPoint(69648),
					(SingleClick) (
							singleClickAnnotation != null ?
									singleClickAnnotation :
									(singleClickAnnotation = ServiceMoneySettingActivity$BackClick.class
											.getDeclaredMethod("onClick", View.class)
											.getAnnotation(SingleClick.class))
					)
			);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/** 不经包装地重新抛出受检异常 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

}
