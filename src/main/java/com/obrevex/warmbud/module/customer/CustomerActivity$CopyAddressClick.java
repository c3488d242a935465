/*
 * Copies the customer's name, phone and address from the activity's three text views to the system
 * clipboard as one plain-text clip, then shows a success toast. Every click goes through
 * SingleClickAspect with a closure and the cached @SingleClick annotation. Only the closure's run
 * calls copyAddress. The join-point static part is built in the static block, which runs after the
 * fields' null initializers.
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

class CustomerActivity$CopyAddressClick implements View.OnClickListener {
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final com.obrevex.warmbud.module.customer.CustomerActivity activity;

    static {
        // This runs after the null field initializers above, so the join-point static part it
        // stores is kept.
        Factory factory = new Factory("CustomerActivity.java", CustomerActivity$CopyAddressClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.customer.CustomerActivity$CopyAddressClick", "android.view.View", "v", "", "void"), 107);
    }

    CustomerActivity$CopyAddressClick(com.obrevex.warmbud.module.customer.CustomerActivity activity) {
        this.activity = activity;
    }

    static final void copyAddress(com.obrevex.warmbud.module.customer.CustomerActivity$CopyAddressClick listener, View view, JoinPoint joinPoint) {
        
        // Each field is trimmed and followed by a newline, so name N, phone P and address A give
        // N\nP\nA\n; an empty view still leaves its line break.
        String content = new StringBuilder(listener.activity.tvName.getText().toString().trim()).append("\n").append(listener.activity.tvPhone.getText().toString().trim()).append("\n").append(listener.activity.tvAddress.getText().toString().trim()).append("\n").toString();
//获取剪贴板管理器：
        ClipboardManager clipboard = (ClipboardManager) listener.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is null, and only the text content is set.
        ClipData clipData = ClipData.newPlainText(null, content);
// Set it as the ClipData
        clipboard.setPrimaryClip(clipData);
        // The toast comes after setPrimaryClip returns, so if that call throws, no toast is shown.
        listener.activity.showToast(listener.activity.getString(R.string.hint_address_copy_success));
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // The click only runs copyAddress if SingleClickAspect lets it through
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            // The state order must match what CustomerActivity$CopyAddressClick$AjcClosure1.run
            // unpacks: 0 is the listener, 1 the view, 2 the join point.
            ProceedingJoinPoint proceedingJoinPoint = new CustomerActivity$CopyAddressClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // getDeclaredMethod searches this class only. Renaming onClick or changing its
                // View parameter would throw NoSuchMethodException, which rethrow passes out
                // unchanged.
                annotation = CustomerActivity$CopyAddressClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // rethrow rethrows any Throwable unwrapped, so checked exceptions from the aspect
            // leave onClick as they are.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
