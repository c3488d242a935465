/*
 * Click listener that starts a device session by requesting camera, location, Bluetooth and
 * storage permissions and then opening the BLE scan screen, behind the single-click aspect and a
 * login check. onClick wraps the click in a join point and a closure. When the aspect proceeds,
 * the closure calls invokeOnClickAdvice, which runs onClickWithLoginCheck. That method runs
 * onClickBody for a logged-in user and otherwise starts the login SDK's flow. The static block
 * fills joinPointStaticPart before any instance exists, so every click has it.
 */
package com.obrevex.warmbud.module.service;

import android.content.Context;
import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.obrevex.warmbud.module.login.aop.annotation.LoginFilter;
import com.obrevex.warmbud.module.login.aop.aspect.LoginFilterBehaviorTraceAspect;
import com.obrevex.warmbud.module.login.aop.core.ILogin;
import com.obrevex.warmbud.module.login.aop.core.LoginAssistant;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class ThreeDeviceActivity$StartDeviceClick implements View.OnClickListener {
    private static org.aspectj.lang.JoinPoint.StaticPart joinPointStaticPart;
    static {
        initJoinPoints();
    }
    /**
     * Declared after the static block but has no initializer, so it stays null until the first
     * click caches the SingleClick annotation.
     */
    private static Annotation singleClickAnnotation;

    final ThreeDeviceActivity activity;

    ThreeDeviceActivity$StartDeviceClick(ThreeDeviceActivity activity) {
        this.activity = activity;
    }

    /**
     * The closure calls this; the join point is cast to ProceedingJoinPoint so the login check can
     * read its signature, target and arguments.
     */
    static final void invokeOnClickAdvice(ThreeDeviceActivity$StartDeviceClick listener, View v, JoinPoint joinPoint) {
        onClickWithLoginCheck(listener, v, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ThreeDeviceActivity.java", ThreeDeviceActivity$StartDeviceClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.service.ThreeDeviceActivity$StartDeviceClick", "android.view.View", "v", "", "void"), 166);
    }

    private static final void onClickBody(ThreeDeviceActivity$StartDeviceClick listener, View v, JoinPoint joinPoint) {
        // RxPermissions emits one Boolean for the whole set, so OpenBleScan runs once per click
        // after the permission dialog closes.
        new RxPermissions(listener.activity).request(new String[]{"android.permission.CAMERA", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}).subscribe(new ThreeDeviceActivity$StartDeviceClick$OpenBleScan(listener));
    }

    private static final void onClickWithLoginCheck(ThreeDeviceActivity$StartDeviceClick listener, View v, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            System.out.println("around before............");
            ILogin loginSdk = LoginAssistant.getInstance().getmILogin();
            if (loginSdk == null) {
                // Every click fails until an ILogin is registered with LoginAssistant; rethrow
                // passes the exception on unchanged.
                throw new Exception("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingJoinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                throw new Exception("LoginFilter 注解只能用于方法上");
            }
            MethodSignature methodSignature = (MethodSignature) signature;
            LoginFilter loginFilter = methodSignature.getMethod().getAnnotation(LoginFilter.class);
            if (loginFilter == null) {
                // Without LoginFilter on the described method the click ends silently; onClick
                // carries it with userDefine 1.
                return;
            }
            Context context = LoginAssistant.getInstance().getApplicationContext();
            // Login state is checked against the application context from LoginAssistant, not
            // against this activity.
            boolean login = loginSdk.isLogin(context);
            if (login) {
                onClickBody(listener, v, proceedingJoinPoint);
                return;
            }
            Object object = proceedingJoinPoint.getTarget();
            // Looks the method up again on the target's class by name and parameter types;
            // getMethod finds only public methods and throws NoSuchMethodException otherwise.
            Method method = object.getClass().getMethod(methodSignature.getName(), methodSignature.getParameterTypes());

            boolean isOnCreate = method.getName().contains("lib_login_filter_onCreate");

            if (isOnCreate) {
                Object[] args = proceedingJoinPoint.getArgs();
                // A name match alone is not enough: the call must also have exactly one Boolean
                // argument, for example a lone true.
                isOnCreate = (args != null && args.length == 1 && args[0] instanceof Boolean);
            }
            if (isOnCreate) {
                // The advice proceeds with a single Boolean argument on this path.
                onClickBody(listener, (View) (new Object[]{true})[0], proceedingJoinPoint);
                return;
            }
            // Not logged in and not the onCreate case: the SDK's login flow starts with
            // userDefine, and no permissions are requested on this click.
            loginSdk.login(context, loginFilter.userDefine());
            return;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    @SingleClick
    @LoginFilter(userDefine = 1)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new ThreeDeviceActivity$StartDeviceClick$AjcClosure3(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // Looked up with the exact parameter list of onClick, then cached in
                // singleClickAnnotation for later clicks.
                annotation = ThreeDeviceActivity$StartDeviceClick.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
