/*
 * Toggles the thumbs-up state of one ChuiChui post for a logged-in user and reports it through the
 * adapter. onClick builds a join point and calls toggleThumbsUpOrLogin directly, with no
 * single-click step. That method consults the registered ILogin and either flips the bean's flag
 * and count and then calls postActions with the row position and post id, or asks ILogin to log
 * in.
 */
package com.obrevex.warmbud.module.home.fragment;

import android.content.Context;
import android.view.View;

import com.obrevex.warmbud.module.home.fragment.entity.ChuiChuiList;
import com.obrevex.warmbud.module.login.aop.annotation.LoginFilter;
import com.obrevex.warmbud.module.login.aop.aspect.LoginFilterBehaviorTraceAspect;
import com.obrevex.warmbud.module.login.aop.core.ILogin;
import com.obrevex.warmbud.module.login.aop.core.LoginAssistant;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class ThumbsUpClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart joinPointStaticPart = null;

    final HomeFragment.HomeAdapter outerAdapter;

    /**
     * Shared with the adapter's list, so the flag and count changes made here are visible to the
     * adapter.
     */
    final ChuiChuiList.DataBean.ContentBean bean;

    /**
     * The row index handed to postActions, fixed when the listener is built.
     */
    final int position;

    ThumbsUpClickListener(HomeFragment.HomeAdapter outerAdapter, ChuiChuiList.DataBean.ContentBean contentBean, int position) {
        this.outerAdapter = outerAdapter;
        this.bean = contentBean;
        this.position = position;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment.java", ThumbsUpClickListener.class);
        // The signature strings must match the real onClick so the advice can resolve it and read
        // its LoginFilter annotation.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.home.fragment.ThumbsUpClickListener", "android.view.View", "v", "", "void"), 979);
    }

    /**
     * Only a flag of exactly 0 takes the first branch; any other value takes the second. Example:
     * flag 0 and count 5 become flag 1 and count 4, and a second click gives flag 0 and count 5
     * again.
     */
    private static final void toggleThumbsUp(ThumbsUpClickListener listener, View view, JoinPoint joinPoint) {
        if (listener.bean.getIsThumbsUp() == 0) {
            listener.bean.setIsThumbsUp(1);
            listener.bean.setCustIsuThumbsUp(listener.bean.getCustIsuThumbsUp() - 1);
        } else {
            listener.bean.setIsThumbsUp(0);
            listener.bean.setCustIsuThumbsUp(listener.bean.getCustIsuThumbsUp() + 1);
        }
        // Runs after the local fields have changed, with the post's custIsuID as the second
        // argument.
        listener.outerAdapter.postActions(listener.position, listener.bean.getCustIsuID());
    }

    /**
     * Same login decision as the other home listeners; any Throwable is rethrown through rethrow
     * without being wrapped.
     */
    private static final void toggleThumbsUpOrLogin(ThumbsUpClickListener listener, View view, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect loginFilterBehaviorTraceAspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            System.out.println("around before............");
            ILogin iLogin = LoginAssistant.getInstance().getmILogin();
            // Fails loudly when no ILogin is registered with LoginAssistant.
            if (iLogin == null) {
                throw new Exception("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingJoinPoint.getSignature();
            if (!(signature instanceof MethodSignature))
                throw new Exception("LoginFilter 注解只能用于方法上");
            MethodSignature methodSignature = (MethodSignature) signature;
            LoginFilter loginFilter = methodSignature.getMethod().getAnnotation(LoginFilter.class);
            // A method without LoginFilter leaves the bean unchanged.
            if (loginFilter == null) return;
            Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
            // Logged-in users toggle at once; otherwise the resolved method name decides.
            if (iLogin.isLogin(applicationContext)) {
                toggleThumbsUp(listener, view, proceedingJoinPoint);
            } else if (proceedingJoinPoint.getTarget().getClass().getMethod(methodSignature.getName(), methodSignature.getParameterTypes()).getName().contains("lib_login_filter_onCreate")) {
                Object[] args = proceedingJoinPoint.getArgs();
                if (args == null || args.length != 1 || !(args[0] instanceof Boolean)) {
                    iLogin.login(applicationContext, loginFilter.userDefine());
                } else {
                    toggleThumbsUp(listener, (View) (new Object[]{true})[0], proceedingJoinPoint);
                }
            } else {
                // The resolved name is onClick, which lacks the marker, so a logged-out click ends
                // with a login request and the bean untouched.
                iLogin.login(applicationContext, loginFilter.userDefine());
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * Wraps this and v in a join point and runs the login check inline, so each call either
     * toggles or starts login.
     */
    @Override
    @LoginFilter(userDefine = 1)
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
        toggleThumbsUpOrLogin(this, v, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The unchecked cast to T lets checked exceptions escape onClick; the return type exists only
     * so callers can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
