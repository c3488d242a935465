/*
 * Click listener whose only effect is calling the activity's postHealthUpdate, gated by
 * SingleClickAspect. onClick builds a join point from the static part set up at class load, then
 * wraps this, the view and that join point in a closure. It passes the closure and the SingleClick
 * annotation to the aspect, which runs runPostHealthUpdate through the closure only when it lets
 * the click proceed.
 */
package com.obrevex.warmbud.module.health;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HealthDataActivity$PostHealthUpdateClick implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    /**
     * Filled by reflection on the first click and reused after that.
     */
    private static Annotation singleClickAnnotation;

    static {
        // Must run before any onClick, since makeJP reads joinPointStaticPart.
        initJoinPoints();
    }

    final HealthDataActivity activity;

    HealthDataActivity$PostHealthUpdateClick(HealthDataActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HealthDataActivity.java", HealthDataActivity$PostHealthUpdateClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.health.HealthDataActivity$PostHealthUpdateClick", "android.view.View", "v", "", "void"), 69);
    }

    static final void runPostHealthUpdate(HealthDataActivity$PostHealthUpdateClick listener, View view, JoinPoint joinPoint) {
        listener.activity.postHealthUpdate();
    }

    // Hands the click to SingleClickAspect, which drops repeated clicks
    @Override // android.view.View.OnClickListener
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The closure reads these by index, so the order listener, view, join point must stay
            // as it is.
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new HealthDataActivity$PostHealthUpdateClick$PostHealthUpdateClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // Found by name and View parameter. Renaming onClick or changing its parameter
                // makes this throw, and the error leaves through rethrow.
                annotation = HealthDataActivity$PostHealthUpdateClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
