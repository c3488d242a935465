/*
 * Get-code button listener for AccountBindPhoneActivity. A click passes through SingleClickAspect,
 * and when the aspect proceeds, checkPhoneThenValidate either rejects an empty phone field with an
 * error toast or calls postWechatValidPhone. onClick wraps itself, the view and a join point from
 * the class-init static part in an AjcClosure1. It hands that closure to the aspect together with
 * the SingleClick annotation, which is cached on first use.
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

class AccountBindPhoneActivity$GetCodeClick implements View.OnClickListener {
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final AccountBindPhoneActivity activity;

    static {
        // Must run during class init so joinPointStaticPart is set before the first onClick builds a
        // join point from it.
        initJoinPoints();
    }

    AccountBindPhoneActivity$GetCodeClick(AccountBindPhoneActivity activity) {
        this.activity = activity;
    }

    static final void checkPhoneThenValidate(AccountBindPhoneActivity$GetCodeClick listener, View view, JoinPoint joinPoint) {
        // Trimmed before the check, so a field of only spaces such as "   " becomes "" and is
        // rejected like an empty one; the return keeps postWechatValidPhone from running.
        if (listener.activity.etUserPhone.getText().toString().trim().equals("")) {
            listener.activity.showErrToast(listener.activity.getResources().getString(R.string.please_enter_phone_number));
            return;
        }
        listener.activity.postWechatValidPhone();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AccountBindPhoneActivity.java", AccountBindPhoneActivity$GetCodeClick.class);
        // Signature of onClick as the aspect sees it from each join point.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.login.AccountBindPhoneActivity$GetCodeClick", "android.view.View", "v", "", "void"), 91);
    }

    // Routes the click through SingleClickAspect, which filters repeated clicks.
    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new AccountBindPhoneActivity$GetCodeClick$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // First click only; the reflection result is cached in the static field.
                annotation = AccountBindPhoneActivity$GetCodeClick.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Unchecked rethrow of whatever the aspect or reflection threw, without wrapping.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
