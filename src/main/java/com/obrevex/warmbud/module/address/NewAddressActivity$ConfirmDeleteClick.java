/*
 * Confirms an address deletion on click, but only through SingleClickAspect. onClick packs itself,
 * the view and a join point into a closure and hands it to the aspect with the method's
 * SingleClick annotation, and the aspect decides whether to proceed. When it proceeds, the closure
 * calls runDeleteAddress, which asks the owning activity to delete the address. The join point's
 * static part is built once at class load, and the annotation is looked up on the first click and
 * reused after that.
 */
package com.obrevex.warmbud.module.address;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewAddressActivity$ConfirmDeleteClick implements View.OnClickListener {
    private static Annotation singleClickAnnotation;
    /**
     * The static block below sets this field, and Java runs static initializers in textual order.
     * The block must therefore stay below this null initializer, or the field would be reset to
     * null.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final NewAddressActivity activity;

    static {
        initJoinPoints();
    }

    NewAddressActivity$ConfirmDeleteClick(NewAddressActivity activity) {
        this.activity = activity;
    }

    static final void runDeleteAddress(NewAddressActivity$ConfirmDeleteClick listener, View v, JoinPoint joinPoint) {
        listener.activity.deleteAddress();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NewAddressActivity.java", NewAddressActivity$ConfirmDeleteClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.address.NewAddressActivity$ConfirmDeleteClick", "android.view.View", "v", "", "void"), 126);
    }

    // The click is routed through SingleClickAspect, which decides whether the body runs.
    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            // The element order in state must match the indexes read in the closure's run
            // method.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new NewAddressActivity$ConfirmDeleteClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // If onClick lost its SingleClick annotation, this would yield null. The cache
                // would then stay empty and the lookup would repeat on every click.
                annotation = NewAddressActivity$ConfirmDeleteClick.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
