/*
 * Back listener for DevicesManagerActivity that finishes the activity through SingleClickAspect.
 * onClick builds a join point, stores the listener, view and join point in
 * DevicesManagerActivity$BackClick$FinishActivityClosure, and lets the aspect decide whether
 * finishActivity runs. The static fields and the static block sit below the methods but still run
 * when the class loads, before any click.
 */
package com.obrevex.warmbud.module.device;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DevicesManagerActivity$BackClick implements View.OnClickListener { 
	final DevicesManagerActivity activity;
	static final void finishActivity(DevicesManagerActivity$BackClick listener, View v, JoinPoint joinPoint) { 
		listener.activity.finish();
	}

	@Override
	@SingleClick
	public void onClick(final View v) { 
		try {
			JoinPoint joinPoint = Factory.makeJP( joinPointStaticPart, this, this, v);
			// The closure reads slots 0 to 2 by index, so their order is fixed.
			Object[] state = new Object[3];
			state[0]=this;
			state[1]=v;
			state[2] = joinPoint;
			ProceedingJoinPoint proceedingJoinPoint = new DevicesManagerActivity$BackClick$FinishActivityClosure(state).linkClosureAndJoinPoint(69648);

			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Annotation annotation = singleClickAnnotation;
			if(annotation == null){
				annotation =  DevicesManagerActivity$BackClick.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
				singleClickAnnotation = annotation;
			}
			aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick)annotation);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	DevicesManagerActivity$BackClick(DevicesManagerActivity activity) { 
		this.activity = activity;
	}
	/**
	 * This line must stay above the static block. Static initializers run in text order, so moving
	 * this '= null' below the block would reset the join point that initJoinPoints sets, and
	 * makeJP would then receive null.
	 */
	private static JoinPoint.StaticPart joinPointStaticPart = null;
	private static Annotation singleClickAnnotation = null;
	static {
		initJoinPoints();
	}
	private static void initJoinPoints() {
		Factory factory = new Factory("DevicesManagerActivity.java", DevicesManagerActivity$BackClick.class);
		joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.device.DevicesManagerActivity$BackClick", "android.view.View", "v", "", "void"), 355);
	}

}
