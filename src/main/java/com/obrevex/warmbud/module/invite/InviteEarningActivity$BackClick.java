/*
 * Back-button listener for InviteEarningActivity that finishes the activity, but only by way of
 * SingleClickAspect. onClick packs itself, the view and a fresh join point into an AjcClosure1 and
 * hands it, with the cached SingleClick annotation, to the aspect. The aspect then decides whether
 * the closure runs finishActivity. The static join point part is built once at class init and
 * shared by every click.
 */
package com.obrevex.warmbud.module.invite;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class InviteEarningActivity$BackClick implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    private static Annotation singleClickAnnotation;
    final InviteEarningActivity activity;

    static {
        // joinPointStaticPart must be set before any click builds a join point from it.
        initJoinPoints();
    }

    InviteEarningActivity$BackClick(InviteEarningActivity activity) {
        this.activity = activity;
    }

    /**
     * Routes the click through SingleClickAspect, which decides whether finishActivity runs.
     */
    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new InviteEarningActivity$BackClick$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // Looked up by reflection on the first click only, then cached in the static
                // field; getDeclaredMethod can throw the checked NoSuchMethodException, which the
                // catch passes on.
                annotation = InviteEarningActivity$BackClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // The RuntimeException return type of rethrow lets this line be written as a throw, so
            // the compiler treats the catch as ending here; the throwable itself leaves unchanged,
            // checked or not.
            throw rethrow(throwable);
        }
    }

    /**
     * Body of the click, static so the closure can call it with the listener passed in.
     */
    static final void finishActivity(InviteEarningActivity$BackClick listener, View v, JoinPoint joinPoint) {
        listener.activity.finish();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("InviteEarningActivity.java", InviteEarningActivity$BackClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.invite.InviteEarningActivity$BackClick", "android.view.View", "v", "", "void"), 126);
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
