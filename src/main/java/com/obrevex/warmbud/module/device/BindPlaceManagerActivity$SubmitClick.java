/*
 * Submit listener for BindPlaceManagerActivity. A tap is routed through SingleClickAspect as an
 * AspectJ around-advice join point. onSubmitClicked posts the activity's mUrl through
 * postDevicesManager only if the aspect proceeds. The static block builds the join point
 * description once, when the class loads. Each click packs the listener, view and join point into
 * the closure's state array, and the SingleClick annotation is read by reflection on the first
 * click and then cached.
 */
package com.obrevex.warmbud.module.device;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BindPlaceManagerActivity$SubmitClick implements View.OnClickListener {
    private static Annotation singleClickAnnotation;
    /**
     * This line must stay above the static block. Static initializers run in text order, so if
     * this '= null' came after the block, it would wipe out the value that initJoinPoints sets.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final BindPlaceManagerActivity activity;

    static {
        initJoinPoints();
    }

    BindPlaceManagerActivity$SubmitClick(BindPlaceManagerActivity activity) {
        this.activity = activity;
    }

    static final void onSubmitClicked(BindPlaceManagerActivity$SubmitClick listener, View view, JoinPoint joinPoint) {
        // mUrl is read at tap time, not when the listener was built, so later changes to the field
        // are seen.
        listener.activity.postDevicesManager(listener.activity.mUrl);
    }

    private static void initJoinPoints() {
        Factory factory;
        joinPointStaticPart = (factory = new Factory("BindPlaceManagerActivity.java", BindPlaceManagerActivity$SubmitClick.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.device.BindPlaceManagerActivity$SubmitClick",
                "android.view.View", "v", "", "void"), 107);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new BindPlaceManagerActivity$SubmitClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = BindPlaceManagerActivity$SubmitClick.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
