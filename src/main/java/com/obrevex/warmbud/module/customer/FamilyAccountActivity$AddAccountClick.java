/*
 * Listener for the add-account button. A click passes through SingleClickAspect as a closure, and
 * only the closure's run reaches showBindPhoneDialog, which shows the activity's fDialog.
 * initJoinPoints builds the join-point static part and is called from the static block at the end
 * of the class. The @SingleClick annotation is read from onClick on the first click and then
 * cached.
 */
package com.obrevex.warmbud.module.customer;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FamilyAccountActivity$AddAccountClick implements View.OnClickListener {
    private static Annotation singleClickAnnotation;
    /**
     * The static block sits after this field, so this null initializer runs first and
     * initJoinPoints then stores the real value; moving the block above the field would let the
     * null overwrite it.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final FamilyAccountActivity activity;
    
    FamilyAccountActivity$AddAccountClick(final FamilyAccountActivity activity) {
        this.activity = activity;
    }
    
    @SingleClick
    @Override
    public void onClick(final View view) {
        try {
            // This uses the static part set in the static block, which class initialization runs
            // before any instance can exist.
            final JoinPoint joinPoint = Factory.makeJP(FamilyAccountActivity$AddAccountClick.joinPointStaticPart, this, this, view);
            final SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order here must match the casts in
            // FamilyAccountActivity$AddAccountClick$AjcClosure1.run.
            final Object[] state = { this, view, joinPoint };
            final ProceedingJoinPoint proceedingJoinPoint = new FamilyAccountActivity$AddAccountClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            // the annotation is looked up once and cached
            Annotation annotation = FamilyAccountActivity$AddAccountClick.singleClickAnnotation;
            if (annotation == null) {
                annotation = FamilyAccountActivity$AddAccountClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                FamilyAccountActivity$AddAccountClick.singleClickAnnotation = annotation;
            }
            // Whether the dialog opens depends on the aspect; any exception from it or from the
            // dialog comes back through the catch below.
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick)annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    static final void showBindPhoneDialog(final FamilyAccountActivity$AddAccountClick listener, final View view, final JoinPoint joinPoint) {
        // Only fDialog is used; the other parameters match the call in the closure's run.
        listener.activity.fDialog.show();
    }
    
    private static void initJoinPoints() {
        final Factory factory = new Factory("FamilyAccountActivity.java", FamilyAccountActivity$AddAccountClick.class);
        FamilyAccountActivity$AddAccountClick.joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.customer.FamilyAccountActivity$AddAccountClick", "android.view.View", "v", "", "void"), 119);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        initJoinPoints();
    }
}
