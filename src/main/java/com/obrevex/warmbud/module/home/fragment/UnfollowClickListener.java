/*
 * Handles a tap on a feed item's unfollow control, behind a login check. onClick builds an AspectJ
 * join point from a static part set up at class load and hands it to onClickAdvice. When ILogin
 * reports a logged-in user, onClickBody clears the bean's subscription flag and asks the adapter
 * to post the change for that position. Otherwise login starts with userDefine 1. Exceptions from
 * this path escape unchecked through rethrow.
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

class UnfollowClickListener implements View.OnClickListener {
    /**
     * Shared by all instances and initialized once before any click can run.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;
    final ChuiChuiList.DataBean.ContentBean bean;
    final HomeFragment.HomeAdapter homeAdapter;
    /**
     * Row position, passed unchanged to postAttention together with the bean.
     */
    final int position;


    static {
        initJoinPoints();
    }

    UnfollowClickListener(HomeFragment.HomeAdapter adapter, ChuiChuiList.DataBean.ContentBean contentBean, int index) {
        this.homeAdapter = adapter;
        this.bean = contentBean;
        this.position = index;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment.java", UnfollowClickListener.class);
        // Describes this class's public onClick(View v) returning void as a method-execution join
        // point.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.home.fragment.UnfollowClickListener", "android.view.View", "v", "", "void"), 883);
    }

    @Override
    @LoginFilter(
            userDefine = 1
    )
    public void onClick(View view) {
        // Per-click JoinPoint with this listener as this and target and the tapped view as its
        // only argument.
        JoinPoint joinPoint = Factory.makeJP( joinPointStaticPart,this,this,view);
        onClickAdvice(this, view, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    // Woven @LoginFilter advice: runs the click body only when logged in, otherwise starts the login flow.
    private static final void onClickAdvice(UnfollowClickListener listener, View view, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            System.out.println("around before............");
            // A null ILogin means login was never set up; the click then throws instead of
            // unfollowing.
            ILogin login = LoginAssistant.getInstance().getmILogin();
            if(login == null) {
                throw new Exception("LoginSDK 没有初始化！");
            } else {
                Signature signature = proceedingJoinPoint.getSignature();
                if(!(signature instanceof MethodSignature)) {
                    throw new Exception("LoginFilter 注解只能用于方法上");
                } else {
                    MethodSignature methodSignature = (MethodSignature) signature;
                    // If the resolved method lacked @LoginFilter, the advice would return with no
                    // unfollow and no login prompt.
                    LoginFilter loginFilter = methodSignature.getMethod().getAnnotation(LoginFilter.class);
                    if(loginFilter == null) {
                        return;
                    }

                    Context context = LoginAssistant.getInstance().getApplicationContext();
                    // Only a logged-in user changes the subscription; a guest never posts.
                    if(login.isLogin(context)) {
                        onClickBody(listener,view,proceedingJoinPoint);
                    } else if(proceedingJoinPoint.getTarget().getClass().getMethod(methodSignature.getName(), methodSignature.getParameterTypes()).getName().contains("lib_login_filter_onCreate")) {
                        // Entered only for a method name containing lib_login_filter_onCreate;
                        // onClick is not such a name, so a logged-out tap calls login.login with
                        // userDefine 1.
                        Object[] args = proceedingJoinPoint.getArgs();
                        if(args != null && args.length == 1 && args[0] instanceof Boolean) {
                            onClickBody(listener,(View) new Object[]{true}[0],proceedingJoinPoint);
                        } else {
                            login.login(context, loginFilter.userDefine());
                        }
                    } else {
                        login.login(context, loginFilter.userDefine());
                    }

                }
            }
        } catch (Throwable throwable) {
            // Every caught Throwable is thrown again unchanged, without wrapping.
            throw rethrow(throwable);
        }
    }

    private static final void onClickBody(UnfollowClickListener listener, View view, JoinPoint joinPoint) {
        // The flag is cleared to 0 before postAttention runs, so the adapter already sees the bean
        // as unsubscribed. The last argument here is 1, the reverse of the follow listener's 1 and
        // 0.
        listener.bean.setIsSubcribe(0);
        listener.homeAdapter.postAttention(listener.position, listener.bean, 1);
    }

    /**
     * The unchecked, erased cast lets checked Throwables pass undeclared; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
