/*
 * Starts a scan from AfterSalesActivity: a tap goes through SingleClickAspect, and if the aspect
 * proceeds, requestCameraAndScan asks for the camera permission. The tap is wrapped in
 * AfterSalesActivity$ScanClick$AjcClosure1 together with this listener, the view and a join point.
 * AfterSalesActivity$ScanClick$CameraPermissionResult holds this listener and receives the
 * permission result. The static initializer prepares the join point's static part, and the
 * SingleClick annotation is cached after its first reflective lookup.
 */
package com.obrevex.warmbud.module.customer;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AfterSalesActivity$ScanClick implements View.OnClickListener {
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final AfterSalesActivity activity;

    static {
        // Runs after the field initializers; placed above them, their null would overwrite the
        // static part.
        initJoinPoints();
    }

    AfterSalesActivity$ScanClick(AfterSalesActivity afterSalesActivity) {
        this.activity = afterSalesActivity;
    }

    /**
     * Returns as soon as the request is subscribed; nothing here waits for the result.
     */
    static final void requestCameraAndScan(AfterSalesActivity$ScanClick listener, View v, JoinPoint thisJoinPoint) {
        // Continues in AfterSalesActivity$ScanClick$CameraPermissionResult once the permission
        // request emits.
        new RxPermissions(listener.activity).request("android.permission.CAMERA").subscribe(new AfterSalesActivity$ScanClick$CameraPermissionResult(listener));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AfterSalesActivity.java", AfterSalesActivity$ScanClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.customer.AfterSalesActivity$ScanClick", "android.view.View", "v", "", "void"), 179);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new AfterSalesActivity$ScanClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = AfterSalesActivity$ScanClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                // Shared by all instances, so later clicks skip the reflection.
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves unchanged; rethrow never returns.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
