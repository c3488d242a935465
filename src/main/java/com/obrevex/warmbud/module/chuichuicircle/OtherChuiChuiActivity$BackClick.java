/*
 * Closes the owning activity on click, after sending one broadcast intent both system-wide and
 * through LocalBroadcastManager, but only when SingleClickAspect lets the click through. onClick
 * builds a join point from a static part made at class load. It wraps itself, the view and that
 * join point in a closure for the aspect, and caches the method's SingleClick annotation after its
 * first lookup.
 */
package com.obrevex.warmbud.module.chuichuicircle;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.obrevex.warmbud.R;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OtherChuiChuiActivity$BackClick implements View.OnClickListener {

    final OtherChuiChuiActivity activity;
    /**
     * The static block below sets this field, and static initializers run in textual order. That
     * block must stay after this declaration, or this null initializer would overwrite the value.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private static Annotation singleClickAnnotation;

    static {
        initStaticParts();
    }



    static final void sendBroadcastAndFinish(OtherChuiChuiActivity$BackClick listener, View v, JoinPoint joinPoint) {
        Intent intent = new Intent(listener.activity.getResources().getString(R.string.CHUICHUICIRCLE_BROADCAST));
        // The same intent goes out twice, once through the system and once through
        // LocalBroadcastManager, so receivers registered either way get it. finish is called only
        // after both sends.
        listener.activity.sendBroadcast(intent);
        LocalBroadcastManager.getInstance(listener.activity).sendBroadcast(intent);
        listener.activity.finish();
    }

    OtherChuiChuiActivity$BackClick(OtherChuiChuiActivity otherChuiChuiActivity) {
        this.activity = otherChuiChuiActivity;
    }

    // Builds the join point description handed to the click aspect for onClick.
    private static void initStaticParts() {
        Factory factory = new Factory("OtherChuiChuiActivity.java", OtherChuiChuiActivity$BackClick.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.chuichuicircle.OtherChuiChuiActivity$BackClick", "android.view.View", "v", "", "void"), 185);
    }

    @SingleClick
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new OtherChuiChuiActivity$BackClick$SendBroadcastClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                Class[] parameterTypes = new Class[1];
                parameterTypes[0] = View.class;
                // getDeclaredMethod must match the onClick(View) parameter list exactly. A missing
                // annotation would leave the cache null, so the lookup would repeat on each click.
                annotation = OtherChuiChuiActivity$BackClick.class.getDeclaredMethod("onClick", parameterTypes).getAnnotation(SingleClick.class);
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
