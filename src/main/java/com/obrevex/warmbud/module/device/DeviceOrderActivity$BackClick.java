/*
 * Back-button listener for DeviceOrderActivity. Its only work, finishing the activity, runs only
 * when SingleClickAspect proceeds the join point built in onClick. The static block fills in the
 * join point description when the class loads. onClick then wraps the listener, view and join
 * point in DeviceOrderActivity$BackClick$AjcClosure1, keeping the slot order that closure reads,
 * and hands it with the cached SingleClick annotation to the aspect.
 */
package com.obrevex.warmbud.module.device;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeviceOrderActivity$BackClick implements View.OnClickListener {
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final DeviceOrderActivity activity;

    static {
        DeviceOrderActivity$BackClick.initJoinPoints();
    }

    DeviceOrderActivity$BackClick(final DeviceOrderActivity activity) {
        this.activity = activity;
    }

    // Body of onClick, run by the SingleClick aspect through the closure
    static final void finishActivity(final DeviceOrderActivity$BackClick listener, final View view, final JoinPoint joinPoint) {
        listener.activity.finish();
    }

    // Builds the static join point describing onClick
    private static void initJoinPoints() {
        final Factory factory = new Factory("DeviceOrderActivity.java", DeviceOrderActivity$BackClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.device.DeviceOrderActivity$BackClick",
                        "android.view.View", "v", "", "void"), 165);
    }

    @SingleClick
    @Override
    public void onClick(final View view) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(DeviceOrderActivity$BackClick.joinPointStaticPart, this, this, view);
            final SingleClickAspect aspect = SingleClickAspect.aspectOf();
            final Object[] state = {this, view, joinPoint};
            final ProceedingJoinPoint proceedingJoinPoint = new DeviceOrderActivity$BackClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation;
            // Reflection runs only while the static cache is empty, so after the first click the
            // annotation is reused. A NoSuchMethodException from getDeclaredMethod leaves through
            // the catch below.
            if ((annotation = DeviceOrderActivity$BackClick.singleClickAnnotation) == null) {
                annotation = DeviceOrderActivity$BackClick.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                DeviceOrderActivity$BackClick.singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // The call site infers T as RuntimeException, so a checked Throwable from the aspect
            // or from reflection leaves onClick unwrapped and undeclared. The leading throw only
            // lets Java's flow analysis see that this path ends.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
