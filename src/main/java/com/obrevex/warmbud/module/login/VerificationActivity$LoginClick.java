/*
 * Sends each login-button click through the single-click aspect before the activity's login runs.
 * onClick packs this listener, the view and a fresh join point into the closure, then gives the
 * aspect that proceeding join point plus the cached @SingleClick annotation; the aspect decides
 * whether to proceed into runPostLogin.
 */
package com.obrevex.warmbud.module.login;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VerificationActivity$LoginClick implements View.OnClickListener {

    /**
     * Built once in initJoinPoints by the static block and shared by every click.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    private static Annotation singleClickAnnotation;
    final VerificationActivity activity;

    static {
        initJoinPoints();
    }

    VerificationActivity$LoginClick(VerificationActivity verificationActivity) {
        this.activity = verificationActivity;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Slot order must match the casts in the closure's run: listener, view, join point.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = v;
            state[2] = joinPoint;
            ProceedingJoinPoint proceedingJoinPoint = new VerificationActivity$LoginClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            // Looked up by reflection on the first click only, then reused from the static field.
            if (annotation == null) {
                annotation = VerificationActivity$LoginClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves onClick unwrapped.
            throw rethrow(throwable);
        }
    }

    static final void runPostLogin(VerificationActivity$LoginClick listener, View view, JoinPoint joinPoint) {
        listener.activity.postLogin();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("VerificationActivity.java", VerificationActivity$LoginClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.login.VerificationActivity$LoginClick", "android.view.View", "v", "", "void"), 235);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as is; nothing is ever returned.
        throw (T) thrown;
    }
}
