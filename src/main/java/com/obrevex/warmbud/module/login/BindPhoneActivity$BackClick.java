/*
 * Click listener that BindPhoneActivity installs on the toolbar's left layout; the click body
 * finishes the activity. onClick does not call that body directly. It builds a join point, packs
 * it with this listener and the view into a closure, and passes the closure with the method's
 * SingleClick annotation to SingleClickAspect. The aspect decides whether the click proceeds, and
 * proceeding reaches closeActivity through the closure's run.
 */
package com.obrevex.warmbud.module.login;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BindPhoneActivity$BackClick implements View.OnClickListener {
    /**
     * Activity that closeActivity finishes; set once in the constructor.
     */
    final BindPhoneActivity owner;

    BindPhoneActivity$BackClick(BindPhoneActivity owner) {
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
            // The element order in state must match the casts in the closure's run: listener
            // first, then view, then join point.
            ProceedingJoinPoint proceedingJoinPoint = new BindPhoneActivity$BackClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            // While the cache is null, the annotation is read by reflection and stored, so later
            // clicks skip the lookup.
            if (annotation == null) {
                annotation = BindPhoneActivity$BackClick.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }

            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Checked exceptions from the reflective lookup or from the aspect are rethrown as
            // they are, without wrapping, because sneakyThrow's generic cast is unchecked.
            throw sneakyThrow(throwable);
        }
    }

    final static void closeActivity(BindPhoneActivity$BackClick listener, View view, JoinPoint joinPoint) {
        // The only work a click does once the aspect lets it through.
        listener.owner.finish();
    }

    /**
     * Shared by every instance of this listener, since the annotation belongs to the class's
     * method and not to an object.
     */
    private static Annotation singleClickAnnotation;

    private static JoinPoint.StaticPart joinPointStaticPart;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        // Describes onClick's signature once for the class; each click's join point in onClick is
        // built on this static part.
        Factory factory = new Factory("BindPhoneActivity.java", BindPhoneActivity$BackClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.login.BindPhoneActivity$BackClick", "android.view.View", "v", "", "void"), 350);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
