/*
 * Back listener for DeviceOrderDetailsActivity. onClick builds an AspectJ join point, wraps it
 * with the listener and view in DeviceOrderDetailsActivity$BackClick$FinishClosure, and passes
 * that to SingleClickAspect, so finishActivity closes the activity only when the aspect proceeds.
 * The join point description is built once when the class loads. The SingleClick annotation is
 * read by reflection on the first click and kept in a static field for later clicks.
 */
package com.obrevex.warmbud.module.device;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

//aspectJ
class DeviceOrderDetailsActivity$BackClick implements View.OnClickListener {
    private static Annotation singleClickAnnotation;
    /**
     * This field is set by initJoinPoints from the static block below. Because this '= null' is
     * written above that block and static initializers run top to bottom, the block's assignment
     * is the one that stays.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    final DeviceOrderDetailsActivity activity;

    static {
        initJoinPoints();
    }

    DeviceOrderDetailsActivity$BackClick(DeviceOrderDetailsActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoints() {
        Factory factory;
        joinPointStaticPart = (factory = new Factory("DeviceOrderDetailsActivity.java", DeviceOrderDetailsActivity$BackClick.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.device.DeviceOrderDetailsActivity$BackClick",
                "android.view.View", "v", "", "void"), 96);
    }

    @Override
    @SingleClick
    public void onClick(View v){
        // aop insert onclick
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The element order must match the indexes FinishClosure reads: listener, view, join
            // point.
            Object[] state = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new DeviceOrderDetailsActivity$BackClick$FinishClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = DeviceOrderDetailsActivity$BackClick.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void finishActivity(DeviceOrderDetailsActivity$BackClick listener, View v, final  JoinPoint joinPoint) {
        listener.activity.finish();
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
