/*
 * Get-code click handling for BindPhoneActivity, routed through SingleClickAspect. onClick wraps
 * itself, the view and a join point in an AjcClosure1 and hands it to the aspect. When the aspect
 * proceeds, runGetCodeAction checks privacy consent first, then a non-empty phone, and only then
 * calls postWechatValidPhone.
 */
package com.obrevex.warmbud.module.login;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.obrevex.warmbud.R;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the get-code button until the first countdown ends. After that,
 * BindPhoneActivity$GetCodeCountdown replaces it with the resend listener.
 */
class BindPhoneActivity$GetCodeClick implements View.OnClickListener {
    final BindPhoneActivity owner;

    BindPhoneActivity$GetCodeClick(BindPhoneActivity owner) {
        this.owner = owner;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // Runs the click body through SingleClickAspect
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new BindPhoneActivity$GetCodeClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // Reflection runs on the first click only; the result is cached in the static
                // field.
                annotation = BindPhoneActivity$GetCodeClick.class.getDeclaredMethod("onClick",  View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }

            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    final static void runGetCodeAction(BindPhoneActivity$GetCodeClick listener, View view, JoinPoint joinPoint) {
        // isChecked is a static flag of BindPhoneActivity, shared by all its instances. Consent is
        // checked before the phone, so an unticked box with an empty phone shows only the privacy
        // warning, both in tvWarning and in a toast.
        if (!BindPhoneActivity.isChecked) {
            listener.owner.tvWarning.setVisibility(View.VISIBLE);
            listener.owner.tvWarning.setText(listener.owner.getResources().getString(R.string.hint_read_user_privacy));
            listener.owner.showErrToast(listener.owner.getResources().getString(R.string.hint_read_user_privacy));
            return;
        }

        // Trimmed, so input of only whitespace counts as empty.
        if (listener.owner.etPhone.getText().toString().trim().equals("")) {
            listener.owner.showErrToast(listener.owner.getResources().getString(R.string.please_enter_phone_number));
            return;
        }

        listener.owner.postWechatValidPhone();
    }

    private static Annotation singleClickAnnotation;

    static {
        // Runs at class init, before any onClick needs joinPointStaticPart.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("BindPhoneActivity.java", BindPhoneActivity$GetCodeClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.login.BindPhoneActivity$GetCodeClick", "android.view.View", "v", "", "void"), 106);
    }

    /**
     * Must stay without an initializer: static initializers run in textual order, so an "= null"
     * here would run after the static block above and wipe the value initStaticParts stored.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
