/*
 * Handles taps on the agreement checkbox text by flipping the static LoginActivity.isChecked flag
 * and asking the fragment to redraw its checkbox. onClick does not run that body directly. It
 * builds a join point, wraps this, the view and the join point in a closure, and hands the closure
 * to SingleClickAspect together with the method's SingleClick annotation. The aspect then decides
 * whether to proceed into toggleAgreementChecked. The static initializer fills the join-point
 * static part that every onClick call uses.
 */
package com.obrevex.warmbud.module.login.fragment;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.obrevex.warmbud.module.login.LoginActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AccountFragment$AgreementToggleClick implements View.OnClickListener {
    final AccountFragment fragment;
    final LoginActivity activity;
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    private static Annotation singleClickAnnotation;
    static {
        initJoinPoints();
    }

    AccountFragment$AgreementToggleClick(AccountFragment fragment, LoginActivity activity) {
       this.fragment = fragment;
        this.activity = activity;
    }

    /**
     * Flips the shared flag, so two accepted taps restore the starting state. initRadioButton then
     * redraws the marker and installs a fresh listener on rbOk.
     */
    static final void toggleAgreementChecked(AccountFragment$AgreementToggleClick listener, View v, JoinPoint joinPoint) {
        if (LoginActivity.isChecked) {
            LoginActivity.isChecked = false;
        } else {
            LoginActivity.isChecked = true;
        }
        listener.fragment.initRadioButton();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AccountFragment.java", AccountFragment$AgreementToggleClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.login.fragment.AccountFragment$AgreementToggleClick", "android.view.View", "v", "", "void"), 279);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, v, joinPoint};
            // The state order (listener, view, join point) must match the casts in the closure's
            // run method, or those casts fail.
            ProceedingJoinPoint proceedingJoinPoint = new AccountFragment$AgreementToggleClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            // Looks up the annotation by reflection only while the cache is empty and stores it in
            // the static field, so later clicks reuse it.
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = AccountFragment$AgreementToggleClick.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // rethrow lets checked throwables from the aspect or the reflective lookup escape
            // unchanged from a method that declares none.
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
