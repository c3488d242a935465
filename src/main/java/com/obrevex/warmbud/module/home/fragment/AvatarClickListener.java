/*
 * Handles a tap on a feed item's avatar, with a login check before it opens a profile screen.
 * onClick builds an AspectJ join point from the static part prepared at class load and hands it to
 * onClickAdvice. onClickAdvice asks LoginAssistant's ILogin whether a user is logged in. If so it
 * runs onClickBody, which logs an analytics event, copies the author's fields into a
 * MyAttentionInfo bean and opens either the user's own circle or another user's circle. Otherwise
 * it starts login with userDefine 1. Any exception on this path leaves unchecked through rethrow.
 */
package com.obrevex.warmbud.module.home.fragment;

import android.content.Context;
import android.view.View;

import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.chuichuicircle.MyChuiChuiCircleActivity;
import com.obrevex.warmbud.module.chuichuicircle.OtherChuiChuiActivity;
import com.obrevex.warmbud.module.chuichuicircle.entity.MyAttentionInfo;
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

class AvatarClickListener implements View.OnClickListener {
    /**
     * Shared by every instance and set once during class initialization, so each click reuses the
     * same static signature.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;
    /**
     * Feed entry whose author was tapped; onClickBody only reads it.
     */
    final ChuiChuiList.DataBean.ContentBean bean;
    /**
     * Supplies the hosting fragment's activity, which is used for both the analytics call and
     * navigation.
     */
    final HomeFragment.HomeAdapter homeAdapter;

    static {
        initJoinPoints();
    }

    AvatarClickListener(HomeFragment.HomeAdapter adapter, ChuiChuiList.DataBean.ContentBean contentBean) {
        this.homeAdapter = adapter;
        this.bean = contentBean;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment.java", AvatarClickListener.class);
        // Describes the public onClick(View v) returning void as a method-execution join point
        // declared on this class.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.home.fragment.AvatarClickListener", "android.view.View", "v", "", "void"), 853);
    }

    @Override
    @LoginFilter(
            userDefine = 1
    )
    public void onClick(View view) {
        // A new JoinPoint is made per click, with this listener as both this and target and the
        // clicked view as the only argument; onClickAdvice reads the signature and the arguments
        // from it.
        JoinPoint joinPoint = Factory.makeJP( joinPointStaticPart,this,this,view);
        onClickAdvice(this, view, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    // Woven @LoginFilter advice: runs the click body only when logged in, otherwise starts the login flow.
    private static final void onClickAdvice(AvatarClickListener listener, View view, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            System.out.println("around before............");
            // A null ILogin means the login component was never set up, so the click throws
            // instead of running the body.
            ILogin login = LoginAssistant.getInstance().getmILogin();
            if(login == null) {
                throw new Exception("LoginSDK 没有初始化！");
            } else {
                Signature signature = proceedingJoinPoint.getSignature();
                if(!(signature instanceof MethodSignature)) {
                    throw new Exception("LoginFilter 注解只能用于方法上");
                } else {
                    MethodSignature methodSignature = (MethodSignature) signature;
                    // Reads @LoginFilter from the resolved onClick method; if the annotation were
                    // absent the click would be dropped, with neither the body nor login running.
                    LoginFilter loginFilter = methodSignature.getMethod().getAnnotation(LoginFilter.class);
                    if(loginFilter == null) {
                        return;
                    }

                    Context context = LoginAssistant.getInstance().getApplicationContext();
                    // Logged in: run the real click body with the original view.
                    if(login.isLogin(context)) {
                        onClickBody(listener,view,proceedingJoinPoint);
                    } else if(proceedingJoinPoint.getTarget().getClass().getMethod(methodSignature.getName(), methodSignature.getParameterTypes()).getName().contains("lib_login_filter_onCreate")) {
                        // Reached only when the resolved method name contains
                        // lib_login_filter_onCreate; here the signature names onClick, so a
                        // logged-out tap goes to the final else and calls login.login with the
                        // annotation's userDefine.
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
            // Every Throwable, including the checked Exceptions thrown above, goes through
            // rethrow, so onClick needs no throws clause.
            throw rethrow(throwable);
        }
    }

    private static final void onClickBody(AvatarClickListener listener, View view, JoinPoint joinPoint) {
        // Records the analytics event against the fragment's activity before navigating.
        MobclickAgent.onEvent(listener.homeAdapter.fragment.getActivity(), "ChuiChuiCircleFragment ivHead");
        // Builds the MyAttentionInfo entry that OtherChuiChuiActivity receives, copying id,
        // avatar, brief, name and subscription flag.
        MyAttentionInfo.DataBean.ContentBean attentionBean = new MyAttentionInfo.DataBean.ContentBean();
        attentionBean.setCustID(listener.bean.getCustID());
        attentionBean.setCustAvatar(listener.bean.getCustAvatar());
        attentionBean.setCustBrief(listener.bean.getCustBrief());
        attentionBean.setCustName(listener.bean.getCustName());
        attentionBean.setIsSubcribe(listener.bean.getIsSubcribe());
        // Compared as strings: a custID of 42 becomes "42" and matches only an appCustInfo.custID
        // of "42"; a null stored id never matches, so the other-user screen opens.
        String custId = listener.bean.getCustID() + "";
        if(custId.equals(((MyApplication.getInstance()).appCustInfo).custID)) {
            // Own avatar: opens the current user's circle without passing the bean.
            MyChuiChuiCircleActivity.newInstance(listener.homeAdapter.fragment.getActivity());
        } else {
            OtherChuiChuiActivity.newInstance(listener.homeAdapter.fragment.getActivity(), attentionBean);
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it is.
     * The RuntimeException return type only lets callers write throw rethrow(...); the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
