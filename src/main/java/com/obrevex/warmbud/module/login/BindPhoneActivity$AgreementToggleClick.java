/*
 * Sends each click on the agreement button through SingleClickAspect. The static initializer
 * builds the join point static part once, onClick wraps each click in a closure that calls
 * toggleChecked, and toggleChecked flips BindPhoneActivity.isChecked, which
 * BindPhoneActivity$GetCodeClick checks before requesting a code.
 */
package com.obrevex.warmbud.module.login;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener on rbOk that flips the shared agreement flag.
 */
class BindPhoneActivity$AgreementToggleClick implements View.OnClickListener {
    final BindPhoneActivity owner;

    BindPhoneActivity$AgreementToggleClick(BindPhoneActivity owner) {
        this.owner = owner;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // Runs the click body through SingleClickAspect
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The slot order (listener, view, join point) must match the casts on state[0],
            // state[1] and state[2] in the closure's run.
            Object[] state = new Object[]{this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new BindPhoneActivity$AgreementToggleClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            // The SingleClick annotation is looked up by reflection on the first click and then
            // cached.
            if (annotation == null) {
                // If onClick's name or parameter changes, this throws NoSuchMethodException, which
                // the catch below passes on.
                annotation = BindPhoneActivity$AgreementToggleClick.class.getDeclaredMethod("onClick",  View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }

            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows any Throwable unchanged, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Flips the static flag, then redraws the marker. initRadioButton also reinstalls a fresh
     * listener of this class.
     */
    final static void toggleChecked(BindPhoneActivity$AgreementToggleClick listener, View view, JoinPoint joinPoint) {
        // Because the flag is static, it outlives this activity and is shared by every instance.
        // For example, true becomes false and the next click makes it true again.
        if(BindPhoneActivity.isChecked) {
            BindPhoneActivity.isChecked = false;
        } else {
            BindPhoneActivity.isChecked = true;
        }
        listener.owner.initRadioButton();
    }

    private static Annotation singleClickAnnotation;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("BindPhoneActivity.java", BindPhoneActivity$AgreementToggleClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.login.BindPhoneActivity$AgreementToggleClick", "android.view.View", "v", "", "void"), 191);
    }

    /**
     * This has no initializer of its own, so the value that initStaticParts sets in the earlier
     * static block is not reset. Adding "= null" here would wipe it.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
