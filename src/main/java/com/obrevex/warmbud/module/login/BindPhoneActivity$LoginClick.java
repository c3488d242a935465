/*
 * Login button handling for BindPhoneActivity through SingleClickAspect. onClick packs itself, the
 * view and a join point into an AjcClosure1 for the aspect. If the aspect proceeds, runLoginAction
 * calls postLogin only when the shared privacy-consent flag is set. Otherwise it shows the privacy
 * hint in tvWarning and in a toast.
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

class BindPhoneActivity$LoginClick implements View.OnClickListener {
    final BindPhoneActivity owner;

    BindPhoneActivity$LoginClick(BindPhoneActivity owner) {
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
            ProceedingJoinPoint proceedingJoinPoint = new BindPhoneActivity$LoginClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // Looked up once by reflection and kept in the static field.
                annotation = BindPhoneActivity$LoginClick.class.getDeclaredMethod("onClick",  View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }

            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    final static void runLoginAction(BindPhoneActivity$LoginClick listener, View view, JoinPoint joinPoint) {
        // Unlike the get-code path, there is no phone check here; the static isChecked flag alone
        // gates postLogin.
        if (!BindPhoneActivity.isChecked) {
            listener.owner.tvWarning.setVisibility(View.VISIBLE);
            listener.owner.tvWarning.setText(listener.owner.getResources().getString(R.string.hint_read_user_privacy));
            listener.owner.showErrToast(listener.owner.getResources().getString(R.string.hint_read_user_privacy));
            return;
        }

        listener.owner.postLogin();
    }

    private static Annotation singleClickAnnotation;

    static {
        // Class-init step that fills joinPointStaticPart before the first click.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("BindPhoneActivity.java", BindPhoneActivity$LoginClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.login.BindPhoneActivity$LoginClick", "android.view.View", "v", "", "void"), 123);
    }

    /**
     * Must stay without an initializer: static initializers run in textual order, so an "= null"
     * here would run after the static block and undo initStaticParts.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
