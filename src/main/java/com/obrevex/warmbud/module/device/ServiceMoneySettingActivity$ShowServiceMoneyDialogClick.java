/*
 * Click listener that shows the activity's smDialog, gated by SingleClickAspect. onClick builds a
 * join point and wraps it in a closure with the listener and view. It passes that closure to the
 * aspect together with the SingleClick annotation, which is read by reflection once and cached.
 * The aspect runs showServiceMoneyDialog only if it proceeds.
 */
package com.obrevex.warmbud.module.device;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ServiceMoneySettingActivity$ShowServiceMoneyDialogClick implements View.OnClickListener {

	private static Annotation singleClickAnnotation;

	/**
	 * The join point is built once in this static block as a final field, before any click can
	 * reach makeJP.
	 */
	private static final JoinPoint.StaticPart joinPointStaticPart; static { Factory factory = new Factory("ServiceMoneySettingActivity.java", ServiceMoneySettingActivity$ShowServiceMoneyDialogClick.class); joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.device.ServiceMoneySettingActivity$ShowServiceMoneyDialogClick", "android.view.View", "v", "", "void"), 183); }final ServiceMoneySettingActivity activity;

 ServiceMoneySettingActivity$ShowServiceMoneyDialogClick (ServiceMoneySettingActivity activity){this.activity=activity;}

	/** 显示服务费说明弹窗 */
	static final void showServiceMoneyDialog(ServiceMoneySettingActivity$ShowServiceMoneyDialogClick listener, View view, JoinPoint joinPoint) {
		// smDialog is read from the activity at click time, so it must be created before the first
		// click that the aspect lets through.
		listener.activity.smDialog.show();
	}

	@SingleClick
	@Override
	public void onClick(View view) {
		try {
			JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this,this, view);
			SingleClickAspect.aspectOf().doSingleClickMethod(
					new ServiceMoneySettingActivity$ShowServiceMoneyDialogClick$AjcClosure1(new Object[]{
							this, view, joinPoint
					}).linkClosureAndJoinPoint(69648),
					(SingleClick) (
							singleClickAnnotation != null ?
									singleClickAnnotation :
									(singleClickAnnotation = ServiceMoneySettingActivity$ShowServiceMoneyDialogClick.class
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
