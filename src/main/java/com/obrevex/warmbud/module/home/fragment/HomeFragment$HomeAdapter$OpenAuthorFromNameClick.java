/*
 * Opens the page of the author whose name was tapped in a home-list post, but only after a login
 * check. onClick builds a join point from the class-wide static part and hands it to
 * onClickWithLogin. That method asks LoginAssistant's ILogin whether the user is signed in, then
 * either runs onClickImpl or starts a login. onClickImpl logs an analytics event and starts either
 * the user's own circle page or another user's page. Any exception leaves onClick unchecked
 * through rethrow.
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

/**
 * Listener for a post author's name that opens the author's circle page, gated by the same login
 * check as the other home-list listeners.
 */
class HomeFragment$HomeAdapter$OpenAuthorFromNameClick implements View.OnClickListener {
    /**
     * Describes the execution of onClick (name, declaring type, one View parameter). It is shared
     * by every instance and set once, when the class loads.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;

    /**
     * Gives onClickImpl the hosting fragment, whose activity receives the analytics event and
     * starts the next page.
     */
    final HomeFragment.HomeAdapter adapter;

    /**
     * The post shown in this row; its author fields are copied only at click time.
     */
    final ChuiChuiList.DataBean.ContentBean contentBean;

    static {
        initJoinPoints();
    }

    HomeFragment$HomeAdapter$OpenAuthorFromNameClick(HomeFragment.HomeAdapter adapter, ChuiChuiList.DataBean.ContentBean contentBean) {
        this.adapter = adapter;
        this.contentBean = contentBean;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment.java", HomeFragment$HomeAdapter$OpenAuthorFromNameClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.home.fragment.HomeFragment$HomeAdapter$OpenAuthorFromNameClick", "android.view.View", "v", "", "void"), 815);
    }

    /**
     * Runs only after the login check passes. It copies the author's ID, avatar, brief, name and
     * subscription flag into a MyAttentionInfo bean, the type that OtherChuiChuiActivity takes.
     */
    private static final void onClickImpl(HomeFragment$HomeAdapter$OpenAuthorFromNameClick listener, View view, JoinPoint joinPoint) {
        MobclickAgent.onEvent(listener.adapter.fragment.getActivity(), "ChuiChuiCircleFragment ivHead");
        MyAttentionInfo.DataBean.ContentBean contentBean = new MyAttentionInfo.DataBean.ContentBean();
        contentBean.setCustID(listener.contentBean.getCustID());
        contentBean.setCustAvatar(listener.contentBean.getCustAvatar());
        contentBean.setCustBrief(listener.contentBean.getCustBrief());
        contentBean.setCustName(listener.contentBean.getCustName());
        contentBean.setIsSubcribe(listener.contentBean.getIsSubcribe());

        // The IDs are compared as strings. An author ID of 42 becomes "42"; if the signed-in
        // custID is also "42", the user's own page opens without the copied bean, and any other
        // value opens the other-user page with it.
        if ((listener.contentBean.getCustID() + "").equals(MyApplication.getInstance().appCustInfo.custID)) {
            MyChuiChuiCircleActivity.newInstance(listener.adapter.fragment.getActivity());
        } else {
            OtherChuiChuiActivity.newInstance(listener.adapter.fragment.getActivity(), contentBean);
        }
    }


    private static final void onClickWithLogin(HomeFragment$HomeAdapter$OpenAuthorFromNameClick listener, View v, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            System.out.println("around before............");
            ILogin iLogin = LoginAssistant.getInstance().getmILogin();
            if (iLogin == null) {
                throw new Exception("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingJoinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                throw new Exception("LoginFilter 注解只能用于方法上");
            }
            MethodSignature methodSignature = (MethodSignature) signature;
            LoginFilter annotation = methodSignature.getMethod().getAnnotation(LoginFilter.class);
            if (annotation == null) {
                return;
            }
            Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
            if (iLogin.isLogin(applicationContext)) {
                onClickImpl(listener, v, proceedingJoinPoint);
                return;
            }
            // Looks up, on the listener's class, the method named in the signature. Here that name
            // is onClick, which never contains the marker, so a signed-out click always ends in
            // login(context, 1), taken from userDefine = 1.
            String name = proceedingJoinPoint.getTarget().getClass().getMethod(methodSignature.getName(), methodSignature.getParameterTypes()).getName();
            if (!name.contains("lib_login_filter_onCreate")) {
                iLogin.login(applicationContext, annotation.userDefine());
                return;
            }
            Object[] args = proceedingJoinPoint.getArgs();
            if (args == null || args.length != 1 || !(args[0] instanceof Boolean)) {
                iLogin.login(applicationContext, annotation.userDefine());
                return;
            }
            onClickImpl(listener, (View) (new Object[]{true})[0], proceedingJoinPoint);
        } catch (Throwable th) {
            // The checked exceptions thrown above, and NoSuchMethodException from the lookup,
            // leave onClick without being declared.
            throw rethrow(th);
        }
    }

    @Override
    @LoginFilter(userDefine = 1)
    public void onClick(View view) {
        // One join point object serves both as JoinPoint and, cast, as ProceedingJoinPoint,
        // because the check reads its signature, target and arguments.
        JoinPoint joinPoint= Factory.makeJP(joinPointStaticPart, this, this, view);
        onClickWithLogin(this, view, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(),(ProceedingJoinPoint)joinPoint);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
