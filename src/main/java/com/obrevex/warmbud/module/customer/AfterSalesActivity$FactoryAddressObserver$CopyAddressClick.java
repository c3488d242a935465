/*
 * Copies the factory return address shown in AfterSalesActivity to the clipboard and confirms with
 * a toast, guarded by SingleClickAspect. onClick packs itself, the view and a join point into
 * AfterSalesActivity$FactoryAddressObserver$CopyAddressClick$AjcClosure1, and copyCompanyAddress
 * runs only when the aspect proceeds it. The listener reaches the activity through the observer
 * that created it, so it copies whatever the name, phone and address views hold at tap time. The
 * static initializer sets up the join point's static part, and the SingleClick annotation is
 * cached statically after its first reflective lookup.
 */
package com.obrevex.warmbud.module.customer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.obrevex.warmbud.R;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AfterSalesActivity$FactoryAddressObserver$CopyAddressClick implements View.OnClickListener {
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final AfterSalesActivity$FactoryAddressObserver observer;

    static {
        // Placed after the field declarations so their null initializer cannot overwrite the
        // static part set here.
        initJoinPoints();
    }

    AfterSalesActivity$FactoryAddressObserver$CopyAddressClick(AfterSalesActivity$FactoryAddressObserver observer) {
        this.observer = observer;
    }

    /**
     * Example: views holding "a", " b " and "c" are copied as "a\nb\nc\n".
     */
    static final void copyCompanyAddress(AfterSalesActivity$FactoryAddressObserver$CopyAddressClick listener, View v, JoinPoint thisJoinPoint) {
        // Copies the displayed texts, which already carry their label prefixes set in
        // AfterSalesActivity$FactoryAddressObserver. Each text is trimmed and followed by a
        // newline: name, phone, then address. A clip label of null is allowed.
        String text = listener.observer.activity.tv_name_company.getText().toString().trim() + "\n" + listener.observer.activity.tv_phone_company.getText().toString().trim() + "\n" + listener.observer.activity.tv_company_address.getText().toString().trim() + "\n";
        ((ClipboardManager) listener.observer.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, text));
        // The toast follows setPrimaryClip, so it appears only if setting the clip returned
        // without throwing.
        listener.observer.activity.showToast(listener.observer.activity.getString(R.string.hint_address_copy_success));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AfterSalesActivity.java", AfterSalesActivity$FactoryAddressObserver$CopyAddressClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.customer.AfterSalesActivity$FactoryAddressObserver$CopyAddressClick", "android.view.View", "v", "", "void"), 709);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new AfterSalesActivity$FactoryAddressObserver$CopyAddressClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = AfterSalesActivity$FactoryAddressObserver$CopyAddressClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                // Kept for every later click by any instance of this listener.
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
