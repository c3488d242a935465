/*
 * Opens the details activity for one content item when it is tapped, guarded first by
 * SingleClickAspect and then by a login check. onClick wraps itself, the view and a fresh join
 * point in a closure. When the click aspect proceeds, the closure calls openChuiChuiDetails, which
 * feeds the same join point to openChuiChuiDetailsAdvice. That advice reads LoginFilter from
 * onClick and either starts login or calls openDetails, which logs an analytics event and starts
 * the details activity. The static part is built at class load, and the SingleClick annotation is
 * cached after the first lookup.
 */
package com.obrevex.warmbud.module.chuichuicircle;

import android.content.Context;
import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.obrevex.warmbud.module.home.fragment.entity.ChuiChuiList;
import com.obrevex.warmbud.module.login.aop.annotation.LoginFilter;
import com.obrevex.warmbud.module.login.aop.aspect.LoginFilterBehaviorTraceAspect;
import com.obrevex.warmbud.module.login.aop.core.ILogin;
import com.obrevex.warmbud.module.login.aop.core.LoginAssistant;
import com.umeng.analytics.MobclickAgent;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class OtherChuiChuiActivity$ChuiChuiCircleAdapter$ItemDetailsClick implements View.OnClickListener {

    /**
     * This is the item captured at construction, which openDetails passes to the details activity.
     * Each item therefore needs its own listener instance.
     */
    final ChuiChuiList.DataBean.ContentBean bean;
    /**
     * The static block below sets this field, and static initializers run in textual order. The
     * block must stay after this declaration, or this null initializer would reset the field.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private static Annotation singleClickAnnotation;
    final OtherChuiChuiActivity.ChuiChuiCircleAdapter adapter;

    static {
        initStaticParts();
    }

    static final void openChuiChuiDetails(OtherChuiChuiActivity$ChuiChuiCircleAdapter$ItemDetailsClick listener, View view, JoinPoint joinPoint) {
        // The cast relies on the join point from onClick, which carries onClick's method signature
        // and so its LoginFilter annotation.
        openChuiChuiDetailsAdvice(listener, view, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void openDetails(OtherChuiChuiActivity$ChuiChuiCircleAdapter$ItemDetailsClick listener, View view, JoinPoint joinPoint) {
        MobclickAgent.onEvent(listener.adapter.activity.getActivity(), "OtherChuiChuiActivity mAdapter ");
        ChuiChuiDetailsActivity.newInstance(listener.adapter.activity.getActivity(), listener.bean);
    }

    OtherChuiChuiActivity$ChuiChuiCircleAdapter$ItemDetailsClick(OtherChuiChuiActivity.ChuiChuiCircleAdapter chuiChuiCircleAdapter, ChuiChuiList.DataBean.ContentBean contentBean) {
        this.adapter=chuiChuiCircleAdapter;
        this.bean = contentBean;
    }

    // Builds the join point description handed to the aspects for onClick.
    private static void initStaticParts() {
        Factory factory = new Factory("OtherChuiChuiActivity.java", OtherChuiChuiActivity$ChuiChuiCircleAdapter$ItemDetailsClick.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.chuichuicircle.OtherChuiChuiActivity$ChuiChuiCircleAdapter$ItemDetailsClick", "android.view.View", "v", "", "void"), 528);
    }

    @SingleClick
    @LoginFilter(userDefine = 1)
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new OtherChuiChuiActivity$ChuiChuiCircleAdapter$ItemDetailsClick$OpenDetailsClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                Class[] parameterTypes = new Class[1];
                parameterTypes[0] = View.class;
                // getDeclaredMethod needs the exact onClick(View) parameter list. If SingleClick
                // were absent, this would return null, the cache would stay null and the
                // reflection would repeat on each click.
                annotation = OtherChuiChuiActivity$ChuiChuiCircleAdapter$ItemDetailsClick.class.getDeclaredMethod("onClick", parameterTypes).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // onClick cannot declare checked exceptions, so anything the aspects or the body throw
            // is passed on unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    private static final void openChuiChuiDetailsAdvice(OtherChuiChuiActivity$ChuiChuiCircleAdapter$ItemDetailsClick listener, View view, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            System.out.println("around before............");
            // A missing ILogin is treated as a setup error and thrown. It escapes the click
            // through rethrow rather than being ignored.
            ILogin iLogin = LoginAssistant.getInstance().getmILogin();
            if (iLogin == null) {
                throw new Exception("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                LoginFilter loginFilter = methodSignature.getMethod().getAnnotation(LoginFilter.class);
                // Without LoginFilter on onClick the advice returns early, so neither openDetails
                // nor login happens.
                if (loginFilter == null) {
                    return;
                }
                Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
                // Only a logged-in user reaches openDetails; the other branches test the name
                // onClick, so a logged-out tap always ends in iLogin.login.
                if (iLogin.isLogin(applicationContext)) {
                    openDetails(listener, view, proceedingJoinPoint);

                } else if (proceedingJoinPoint.getTarget().getClass().getMethod(methodSignature.getName(), methodSignature.getParameterTypes()).getName().contains("lib_login_filter_onCreate")) {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args == null || args.length != 1 || !(args[0] instanceof Boolean)) {
                        iLogin.login(applicationContext, loginFilter.userDefine());
                    } else {
                        openDetails(listener, (View) (new Object[]{true})[0], proceedingJoinPoint);
                    }
                } else {
                    iLogin.login(applicationContext, loginFilter.userDefine());
                }
            } else {
                // onClick's static part is a method-execution, so its signature is a
                // MethodSignature. This throw can be reached only through a different static part.
                throw new Exception("LoginFilter 注解只能用于方法上");
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
