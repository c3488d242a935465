/*
 * Confirm button listener for AccountBindPhoneActivity whose only effect is activity.postLogin(),
 * reached through SingleClickAspect. onClick builds a join point from the static part made in
 * initJoinPoints and wraps itself, the view and that join point in an AjcClosure1. It passes the
 * closure, with the cached SingleClick annotation, to the aspect, which proceeds into confirmBind
 * or not.
 */
package com.obrevex.warmbud.module.login;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AccountBindPhoneActivity$ConfirmBindClick implements View.OnClickListener {
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final AccountBindPhoneActivity activity;

    static {
        // Must run during class init so joinPointStaticPart is set before the first onClick uses
        // it.
        initJoinPoints();
    }

    AccountBindPhoneActivity$ConfirmBindClick(AccountBindPhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * Static so the closure can call it without going back through onClick; it runs only when the
     * aspect proceeds.
     */
    static final void confirmBind(AccountBindPhoneActivity$ConfirmBindClick listener, View view, JoinPoint joinPoint) {
        listener.activity.postLogin();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AccountBindPhoneActivity.java", AccountBindPhoneActivity$ConfirmBindClick.class);
        // Describes onClick as a public void method taking a View; the aspect sees this signature
        // on every join point made from this part.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.login.AccountBindPhoneActivity$ConfirmBindClick", "android.view.View", "v", "", "void"), 102);
    }

    // Routes the click through SingleClickAspect, which filters repeated clicks.
    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new AccountBindPhoneActivity$ConfirmBindClick$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // Fetched once by reflection and cached, so later clicks reuse the static field.
                annotation = AccountBindPhoneActivity$ConfirmBindClick.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Throwables, including checked ones from getDeclaredMethod or the proceed chain,
            // leave unwrapped; the RuntimeException return type only lets the line be written as a
            // throw.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
