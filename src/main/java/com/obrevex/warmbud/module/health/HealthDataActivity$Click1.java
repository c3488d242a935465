package com.obrevex.warmbud.module.health;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HealthDataActivity$Click1 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    private static Annotation singleClickAnnotation;

    static {
        initJoinPoints();
    }

    final HealthDataActivity activity;

    HealthDataActivity$Click1(HealthDataActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HealthDataActivity.java", HealthDataActivity$Click1.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.health.HealthDataActivity$Click1", "android.view.View", "v", "", "void"), 69);
    }

    static final void runPostHealthUpdate(HealthDataActivity$Click1 listener, View view, JoinPoint joinPoint) {
        listener.activity.postHealthUpdate();
    }

    // Hands the click to SingleClickAspect, which drops repeated clicks
    @Override // android.view.View.OnClickListener
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new HealthDataActivity$Click1$PostHealthUpdateClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = HealthDataActivity$Click1.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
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
