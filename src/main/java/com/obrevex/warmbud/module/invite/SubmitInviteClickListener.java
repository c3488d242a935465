/*
 * Handles the submit button of BindInviteActivity. onClick wraps the call in a join point and a
 * SubmitClickClosure and hands them, with its SingleClick annotation, to SingleClickAspect;
 * submitInviteCode runs only if the aspect proceeds. It checks the typed code and either starts
 * postResferrerBind or shows an error toast.
 */
package com.obrevex.warmbud.module.invite;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.obrevex.warmbud.R;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SubmitInviteClickListener implements View.OnClickListener {
    final BindInviteActivity activity;

    SubmitInviteClickListener(BindInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // Runs the click through SingleClickAspect's around advice.
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new SubmitClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // Looked up once by reflection, then cached for later clicks.
                annotation = SubmitInviteClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows without wrapping; the erased cast lets checked exceptions pass through.
        throw (T) thrown;
    }

    /**
     * Assigned before the static block runs, since static initializers follow textual order; the
     * block then replaces this null.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    private static Annotation singleClickAnnotation;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BindInviteActivity.java", SubmitInviteClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.invite.SubmitInviteClickListener", "android.view.View", "v", "", "void"), 105);
    }

    static final void submitInviteCode(SubmitInviteClickListener listener, View v, JoinPoint joinPoint) {

        // Only whitespace counts as empty: '   ' trims to '' and shows the et_input_code_bind
        // message with no request, while ' AB12 ' trims to 'AB12' and is posted.
        if (!listener.activity.etContent.getText().toString().trim().equals("")) {
            listener.activity.postResferrerBind();
        } else {
            listener.activity.showErrToast(listener.activity.getResources().getString(R.string.et_input_code_bind));
        }
    }
}
