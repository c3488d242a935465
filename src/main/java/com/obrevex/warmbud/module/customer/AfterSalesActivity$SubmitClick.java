/*
 * Handles the after-sales submit click. onClick puts the listener, view and a join point into a
 * closure and passes it to SingleClickAspect, together with the cached @SingleClick annotation.
 * Only the closure's run leads from here to confirmUpdateDevice. That method stops at a device id
 * of 0; otherwise it fills the hint dialog with the device name and shows it. The join-point
 * static part is set up once when the class initializes, and the annotation is fetched on the
 * first click.
 */
package com.obrevex.warmbud.module.customer;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.obrevex.warmbud.R;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AfterSalesActivity$SubmitClick implements View.OnClickListener {
    private static Annotation singleClickAnnotation;
    /**
     * This field is declared before the static block, so its null initializer runs first and
     * initJoinPoints then stores the real value; if the block moved above this line, the null
     * would overwrite it.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final AfterSalesActivity activity;

    static {
        initJoinPoints();
    }

    AfterSalesActivity$SubmitClick(AfterSalesActivity afterSalesActivity) {
        this.activity = afterSalesActivity;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new AfterSalesActivity$SubmitClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = AfterSalesActivity$SubmitClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AfterSalesActivity.java", AfterSalesActivity$SubmitClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.customer.AfterSalesActivity$SubmitClick", "android.view.View", "v", "", "void"), 195);
    }

    static final void confirmUpdateDevice(AfterSalesActivity$SubmitClick listener, View v, JoinPoint thisJoinPoint) {
        // An id of 0 ends here with the error toast, and the dialog is never shown.
        if (listener.activity.spinnerDeviceNumberStr.getDevID() == 0) {
            listener.activity.showErrToast(listener.activity.getResources().getString(R.string.hint_please_repairs_device));
            return;
        }
        // The device name fills the argument of the hint_update_device_no format; for example, a
        // name D1 is placed where that string expects it.
        listener.activity.mHintDialog.setStrContent(String.format(listener.activity.getString(R.string.hint_update_device_no), new Object[]{listener.activity.spinnerDeviceNumberStr.getDevName()}));
        listener.activity.mHintDialog.show();
    }

    /**
     * The cast to T is erased, so the original Throwable leaves onClick unwrapped, checked or not;
     * the RuntimeException return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
