/*
 * Back-button listener for the bind-place manager screen. It finishes the activity, but only
 * through SingleClickAspect. onClick builds a join point and a closure holding the listener, view
 * and join point, then passes them to the aspect with the cached @SingleClick annotation. The
 * join-point static part is created once, in the static block.
 */
package com.obrevex.warmbud.module.device;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BindPlaceManagerActivity$BackClick implements View.OnClickListener {
    private static Annotation singleClickAnnotation;
    /**
     * This is declared before the static block, so this null is assigned first and the value from
     * initJoinPoints is the one that stays.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final BindPlaceManagerActivity activity;

    static {
        initJoinPoints();
    }

    BindPlaceManagerActivity$BackClick(BindPlaceManagerActivity activity) {
        this.activity = activity;
    }

    static final void onBackClicked(BindPlaceManagerActivity$BackClick listener, View v, JoinPoint joinPoint) {
        // view and joinPoint are unused; only the activity is closed.
        listener.activity.finish();
    }

    private static void initJoinPoints() {
        Factory factory;
        // The Factory is assigned inside the expression and then reused for makeMethodSig, so both
        // calls share one factory.
        joinPointStaticPart = (factory = new Factory("BindPlaceManagerActivity.java", BindPlaceManagerActivity$BackClick.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.device.BindPlaceManagerActivity$BackClick",
                "android.view.View", "v", "", "void"), 92);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match the casts in the closure's run: listener, view, join point.
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new BindPlaceManagerActivity$BackClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = BindPlaceManagerActivity$BackClick.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // The annotation is looked up by reflection only while the static cache is null, so
            // only the first click pays for getDeclaredMethod.
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The cast is erased, so the Throwable leaves unwrapped, checked or not; the return type lets
     * onClick write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
