/*
 * Handles clicks on the scan button of BindInviteActivity. onClick wraps the call in a join point
 * and a ScanClickClosure and hands them, with its SingleClick annotation, to SingleClickAspect;
 * requestScanPermissions runs only if the aspect proceeds. It asks for the scan permissions
 * through RxPermissions and passes the combined answer to ScanPermissionConsumer.
 */
package com.obrevex.warmbud.module.invite;

import android.Manifest;
import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RequestScanPermissionsClickListener implements View.OnClickListener {
    final BindInviteActivity activity;

    RequestScanPermissionsClickListener(BindInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // Runs the click through SingleClickAspect's around advice.
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new ScanClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // Reflection happens on the first click only; the annotation is then kept in
                // singleClickAnnotation.
                annotation = RequestScanPermissionsClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Must stay above the static block: initializers run in textual order, so this null is set
     * before initJoinPoints fills it in.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    private static Annotation singleClickAnnotation;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BindInviteActivity.java", RequestScanPermissionsClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.invite.RequestScanPermissionsClickListener", "android.view.View", "v", "", "void"), 86);
    }

    /**
     * Requests seven permissions at once: camera, coarse and fine location, Bluetooth, Bluetooth
     * admin, and external storage read and write; the consumer receives one Boolean for the whole
     * set.
     */
    static final void requestScanPermissions(RequestScanPermissionsClickListener listener, View v, JoinPoint joinPoint) {
        new RxPermissions(listener.activity).request(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new ScanPermissionConsumer(listener));
    }
}
