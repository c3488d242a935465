/*
 * Handles a click on the home adapter's in-service entry by running two AspectJ advices in
 * sequence. onClick builds a join point, links it to a closure, and passes both to
 * SingleClickAspect, which may proceed into runLoginFilter. That path consults the registered
 * ILogin: a logged-in user reaches openInService, which starts InServiceActivity with the
 * adapter's current inService data, while others get a login request carrying userDefine 1. The
 * join-point part and the SingleClick annotation are static and shared by every instance.
 */
package com.obrevex.warmbud.module.home.fragment;

import android.content.Context;
import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.obrevex.warmbud.module.login.aop.annotation.LoginFilter;
import com.obrevex.warmbud.module.login.aop.aspect.LoginFilterBehaviorTraceAspect;
import com.obrevex.warmbud.module.login.aop.core.ILogin;
import com.obrevex.warmbud.module.login.aop.core.LoginAssistant;
import com.obrevex.warmbud.module.orders.InServiceActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class InServiceClickListener implements View.OnClickListener {

    /**
     * Filled by reflection on the first click and reused afterwards; kept as Annotation and cast
     * to SingleClick at the call.
     */
    private static Annotation singleClickAnnotation;

    /**
     * Must be set by the static initializer before any onClick, since makeJP reads it on every
     * click.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    final HomeFragment.HomeAdapter outerAdapter;

    InServiceClickListener(HomeFragment.HomeAdapter homeAdapter) {
        this.outerAdapter = homeAdapter;
    }

    static {
        initJoinPoints();
    }

    // Entered from the SingleClick closure; continues through the login filter advice.
    static final void runLoginFilter(InServiceClickListener listener, View view, JoinPoint joinPoint) {
        openInServiceOrLogin(listener, view, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void openInService(InServiceClickListener listener, View view, JoinPoint joinPoint) {
        // Reads mDatas.inService at click time, not when the listener was built, so it passes
        // whatever data the adapter holds at that moment.
        InServiceActivity.newInstance(listener.outerAdapter.fragment.getActivity(), listener.outerAdapter.mDatas.inService);
    }

    /**
     * Same login decision as the other home listeners; any Throwable is rethrown through rethrow
     * without being wrapped.
     */
    private static final void openInServiceOrLogin(InServiceClickListener listener, View view, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect loginFilterBehaviorTraceAspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            System.out.println("around before............");
            ILogin iLogin = LoginAssistant.getInstance().getmILogin();
            // No ILogin registered means login was never set up, so the click fails with an
            // exception.
            if (iLogin == null) {
                throw new Exception("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingJoinPoint.getSignature();
            if (!(signature instanceof MethodSignature))
                throw new Exception("LoginFilter 注解只能用于方法上");
            MethodSignature methodSignature = (MethodSignature) signature;
            LoginFilter loginFilter = methodSignature.getMethod().getAnnotation(LoginFilter.class);
            // Without the annotation nothing happens: no screen and no login.
            if (loginFilter == null) return;
            Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
            // Logged-in users go straight to the screen; otherwise the resolved method name
            // decides between login and running anyway.
            if (iLogin.isLogin(applicationContext)) {
                openInService(listener, view, proceedingJoinPoint);
            } else if (proceedingJoinPoint.getTarget().getClass().getMethod(methodSignature.getName(), methodSignature.getParameterTypes()).getName().contains("lib_login_filter_onCreate")) {
                //如果是想在onCreate方法中不做登录验证，我们手动生成一个onClick,并执行
                Object[] args = proceedingJoinPoint.getArgs();
                // Only a single Boolean argument skips login; anything else asks for it.
                if (args == null || args.length != 1 || !(args[0] instanceof Boolean)) {
                    iLogin.login(applicationContext,loginFilter.userDefine());
                } else {
                    openInService(listener, (View) (new Object[]{true})[0], proceedingJoinPoint);
                }
            } else {
                // The resolved name is onClick, which lacks the marker, so a logged-out click ends
                // here.
                iLogin.login(applicationContext,loginFilter.userDefine());
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment.java", InServiceClickListener.class);
        // The signature strings must match the real onClick so getSignature().getMethod() can find
        // it and read its LoginFilter annotation.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.home.fragment.InServiceClickListener", "android.view.View", "v", "", "void"), 694);
    }


    /**
     * Creates a fresh join point for each click and leaves the proceed decision to
     * SingleClickAspect.
     */
    @Override
    @SingleClick
    @LoginFilter(userDefine = 1)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new InServiceClickListener$AjcClosure3(new Object[]{this, v, joinPoint})
                    .linkClosureAndJoinPoint(69648);
            Annotation singleClick = singleClickAnnotation;
            // The reflective lookup runs only while the cache is empty.
            if (singleClick == null) {
                singleClick = InServiceClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = singleClick;
            }
            singleClickAspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) singleClick);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets checked exceptions escape onClick; the return type only allows
     * callers to write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
