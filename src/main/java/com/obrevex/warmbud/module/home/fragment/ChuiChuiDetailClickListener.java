/*
 * Opens the details screen for one ChuiChui circle post in the home list, but only for a logged-in
 * user. There is no single-click step here: onClick builds the join point and calls
 * openDetailsOrLogin directly. That method consults the registered ILogin and either records an
 * analytics event and starts ChuiChuiDetailsActivity with the captured bean, or asks ILogin to log
 * in with the annotation's userDefine value.
 */
package com.obrevex.warmbud.module.home.fragment;

import android.content.Context;
import android.view.View;

import com.obrevex.warmbud.module.chuichuicircle.ChuiChuiDetailsActivity;
import com.obrevex.warmbud.module.home.fragment.entity.ChuiChuiList;
import com.obrevex.warmbud.module.login.aop.annotation.LoginFilter;
import com.obrevex.warmbud.module.login.aop.aspect.LoginFilterBehaviorTraceAspect;
import com.obrevex.warmbud.module.login.aop.core.ILogin;
import com.obrevex.warmbud.module.login.aop.core.LoginAssistant;
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class ChuiChuiDetailClickListener implements View.OnClickListener {

    /**
     * Set once by the static initializer and read by every onClick through makeJP.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    final HomeFragment.HomeAdapter outerAdapter;

    /**
     * The post this row shows, captured when the listener is built and passed unchanged to the
     * details screen.
     */
    final ChuiChuiList.DataBean.ContentBean bean;

    ChuiChuiDetailClickListener(HomeFragment.HomeAdapter homeAdapter, ChuiChuiList.DataBean.ContentBean contentBean) {
        this.outerAdapter = homeAdapter;
        this.bean = contentBean;
    }

    static {
        initJoinPoints();
    }


    /**
     * The method signature strings must match the real onClick so the advice can resolve the
     * method and read its LoginFilter annotation.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment.java", ChuiChuiDetailClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.home.fragment.ChuiChuiDetailClickListener", "android.view.View", "v", "", "void"), 911);
    }

    private static final void openDetails(ChuiChuiDetailClickListener listener, View view, JoinPoint joinPoint) {
        // Logs the analytics event before the screen starts, so a logged-out click never counts.
        MobclickAgent.onEvent(listener.outerAdapter.fragment.getActivity(), "ChuiChuiCircleFragment tvContent ");
        ChuiChuiDetailsActivity.newInstance(listener.outerAdapter.fragment.getActivity(), listener.bean);
    }

    /**
     * Same login decision as the other home listeners; any Throwable is rethrown through rethrow
     * without being wrapped.
     */
    private static final void openDetailsOrLogin(ChuiChuiDetailClickListener listener, View view, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect loginFilterBehaviorTraceAspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            System.out.println("around before............");
            ILogin iLogin = LoginAssistant.getInstance().getmILogin();
            // Fails loudly when no ILogin has been registered with LoginAssistant.
            if (iLogin == null) {
                throw new Exception("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingJoinPoint.getSignature();
            if (!(signature instanceof MethodSignature))
                throw new Exception("LoginFilter 注解只能用于方法上");
            MethodSignature methodSignature = (MethodSignature) signature;
            LoginFilter loginFilter = methodSignature.getMethod().getAnnotation(LoginFilter.class);
            // A method without LoginFilter does nothing at all.
            if (loginFilter == null) return;
            Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
            // Logged-in users go straight to the details; others depend on whether the resolved
            // method name contains the marker.
            if (iLogin.isLogin(applicationContext)) {
                openDetails(listener, view, proceedingJoinPoint);
            } else if (proceedingJoinPoint.getTarget().getClass().getMethod(methodSignature.getName(), methodSignature.getParameterTypes()).getName().contains("lib_login_filter_onCreate")) {
                Object[] args = proceedingJoinPoint.getArgs();
                // Only a single Boolean argument skips login; any other argument list asks for
                // login.
                if (args == null || args.length != 1 || !(args[0] instanceof Boolean)) {
                    iLogin.login(applicationContext, loginFilter.userDefine());
                } else {
                    openDetails(listener, (View) (new Object[]{true})[0], proceedingJoinPoint);
                }
            } else {
                // The resolved name here is onClick, which lacks the marker, so a logged-out click
                // always lands in this branch.
                iLogin.login(applicationContext, loginFilter.userDefine());
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * Wraps this and v in a join point and runs the login check inline, so each call either opens
     * the details or starts login.
     */
    @Override
    @LoginFilter(userDefine = 1)
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
        ChuiChuiDetailClickListener.openDetailsOrLogin(this, v, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The unchecked cast to T lets checked exceptions escape onClick; the return type exists only
     * so callers can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
