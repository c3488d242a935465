/*
 * Handles a tap on a feed item's follow control, with a login check first. onClick creates an
 * AspectJ join point from the statically prepared signature and passes it to onClickAdvice. When
 * ILogin reports a logged-in user, onClickBody marks the bean as subscribed and asks the adapter
 * to post the change for that list position. Otherwise login starts with userDefine 1. Failures
 * anywhere on this path escape unchecked through rethrow.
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

class FollowClickListener implements View.OnClickListener {
    /**
     * Set once by the static initializer and shared by all instances; each click builds its
     * JoinPoint from it.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;
    final ChuiChuiList.DataBean.ContentBean bean;
    final HomeFragment.HomeAdapter homeAdapter;
    /**
     * Adapter position of the row, passed unchanged to postAttention together with the bean.
     */
    final int position;

    static {
        initJoinPoints();
    }

    FollowClickListener(HomeFragment.HomeAdapter adapter, ChuiChuiList.DataBean.ContentBean contentBean, int index) {
        this.homeAdapter = adapter;
        this.bean = contentBean;
        this.position = index;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment.java", FollowClickListener.class);
        // Describes the public onClick(View v) returning void as a method-execution join point on
        // this class.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.home.fragment.FollowClickListener", "android.view.View", "v", "", "void"), 891);
    }

    @Override
    @LoginFilter(
            userDefine = 1
    )
    public void onClick(View view) {
        // Per-click JoinPoint whose this and target are this listener and whose single argument is
        // the clicked view.
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart,this,this,view);
        onClickAdvice(this, view, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    // Woven @LoginFilter advice: runs the click body only when logged in, otherwise starts the login flow.
    private static final void onClickAdvice(FollowClickListener listener, View view, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            System.out.println("around before............");
            // No ILogin registered means login was never set up; the resulting Exception reaches
            // the caller through rethrow.
            ILogin login = LoginAssistant.getInstance().getmILogin();
            if(login == null) {
                throw new Exception("LoginSDK 没有初始化！");
            } else {
                Signature signature = proceedingJoinPoint.getSignature();
                if(!(signature instanceof MethodSignature)) {
                    throw new Exception("LoginFilter 注解只能用于方法上");
                } else {
                    MethodSignature methodSignature = (MethodSignature) signature;
                    // Without @LoginFilter on the resolved method, the advice returns quietly:
                    // nothing is posted and no login starts.
                    LoginFilter loginFilter = methodSignature.getMethod().getAnnotation(LoginFilter.class);
                    if(loginFilter == null) {
                        return;
                    }

                    Context context = LoginAssistant.getInstance().getApplicationContext();
                    // Only a logged-in user reaches onClickBody, so the follow request is never
                    // posted for a guest.
                    if(login.isLogin(context)) {
                        onClickBody(listener,view,proceedingJoinPoint);
                    } else if(proceedingJoinPoint.getTarget().getClass().getMethod(methodSignature.getName(), methodSignature.getParameterTypes()).getName().contains("lib_login_filter_onCreate")) {
                        // Only a method whose name contains lib_login_filter_onCreate can reach
                        // this; onClick cannot, so a guest's tap ends in login.login with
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
            // Rethrows any Throwable unchanged, checked or not, without wrapping it.
            throw rethrow(throwable);
        }
    }

    private static final void onClickBody(FollowClickListener listener, View view, JoinPoint joinPoint) {
        // The flag is set to 1 before postAttention runs, so the adapter already sees the bean as
        // subscribed. The last argument here is 0; the unfollow listener sets the flag to 0 and
        // passes 1.
        listener.bean.setIsSubcribe(1);
        listener.homeAdapter.postAttention(listener.position, listener.bean, 0);
    }

    /**
     * The erased generic cast lets a checked Throwable pass through unchecked; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
