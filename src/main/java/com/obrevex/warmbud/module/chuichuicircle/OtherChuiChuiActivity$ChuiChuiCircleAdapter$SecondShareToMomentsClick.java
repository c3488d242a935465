/*
 * Posts a share of one content item with the WECHAT_MOMENT target on click, after
 * SingleClickAspect lets the click through and a login check passes. onClick hands the click
 * aspect a closure, which calls onClickAdvised, which passes the same join point on to
 * performClickWithLogin. For a logged-in user that check runs performClick, which records the item
 * on the adapter and asks the activity to post the share. Otherwise it starts login with the
 * annotation's userDefine value. The static part is built at class load, and the SingleClick
 * annotation is cached after the first click.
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
import com.obrevex.warmbud.utils.wx.WxShareAndLoginUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for one content item. Like ShareToMomentsClick, it shares the bean to
 * WECHAT_MOMENT after SingleClickAspect and the login check.
 */
class OtherChuiChuiActivity$ChuiChuiCircleAdapter$SecondShareToMomentsClick implements View.OnClickListener {
    /**
     * The static block below sets this field, and static initializers run in textual order. The
     * block must stay after this declaration, or this null initializer would reset the field.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    private static Annotation singleClickAnnotation;
    final OtherChuiChuiActivity.ChuiChuiCircleAdapter adapter;
    final ChuiChuiList.DataBean.ContentBean bean;

    static {
        initJoinPoints();
    }

    OtherChuiChuiActivity$ChuiChuiCircleAdapter$SecondShareToMomentsClick(OtherChuiChuiActivity.ChuiChuiCircleAdapter adapter, ChuiChuiList.DataBean.ContentBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    static final void onClickAdvised(OtherChuiChuiActivity$ChuiChuiCircleAdapter$SecondShareToMomentsClick listener, View view, JoinPoint joinPoint) {
        // onClick's join point carries its method signature, so the login check finds the
        // LoginFilter placed on onClick.
        performClickWithLogin(listener, view, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The static initializer calls this so joinPointStaticPart is set before the first onClick
     * builds a join point from it.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("OtherChuiChuiActivity.java", OtherChuiChuiActivity$ChuiChuiCircleAdapter$SecondShareToMomentsClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.chuichuicircle.OtherChuiChuiActivity$ChuiChuiCircleAdapter$SecondShareToMomentsClick", "android.view.View", "v", "", "void"), 517);
    }

    private static final void performClick(OtherChuiChuiActivity$ChuiChuiCircleAdapter$SecondShareToMomentsClick listener, View view, JoinPoint joinPoint) {
        // The tapped item is stored on the adapter before postShare runs, so the adapter's
        // mChuiChuiBean names the item being shared. Tapping another item overwrites it.
        listener.adapter.mChuiChuiBean = listener.bean;
        listener.adapter.activity.postShare(WxShareAndLoginUtils.WECHAT_MOMENT, listener.bean);
    }

    private static final void performClickWithLogin(OtherChuiChuiActivity$ChuiChuiCircleAdapter$SecondShareToMomentsClick listener, View view, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect loginFilterBehaviorTraceAspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            // ILogin must be registered with LoginAssistant before any click. If it is not, the
            // checked Exception is thrown and escapes through rethrow.
            System.out.println("around before............");
            ILogin ilogin = LoginAssistant.getInstance().getmILogin();
            if (ilogin == null) {
                throw new Exception("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                LoginFilter loginFilter = methodSignature.getMethod().getAnnotation(LoginFilter.class);
                // With no LoginFilter on onClick, the else branch returns and drops the click
                // without sharing or login.
                if (loginFilter != null) {
                    Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
                    // Example: a logged-out user taps, so isLogin is false. getMethod finds
                    // onClick, whose name lacks lib_login_filter_onCreate, so login is called with
                    // userDefine 1.
                    if (ilogin.isLogin(applicationContext)) {
                        performClick(listener, view, proceedingJoinPoint);
                        return;
                    } else if (proceedingJoinPoint.getTarget().getClass().getMethod(methodSignature.getName(), methodSignature.getParameterTypes()).getName().contains("lib_login_filter_onCreate")) {
                        Object[] args = proceedingJoinPoint.getArgs();
                        if (args == null || args.length != 1 || !(args[0] instanceof Boolean)) {
                            ilogin.login(applicationContext, loginFilter.userDefine());
                            return;
                        } else {
                            performClick(listener, (View) (new Object[]{true})[0], proceedingJoinPoint);
                            return;
                        }
                    } else {
                        ilogin.login(applicationContext, loginFilter.userDefine());
                        return;
                    }
                } else {
                    return;
                }
            }
            // Every branch above returns, so this throw is reached only when the signature is not
            // a MethodSignature.
            throw new Exception("LoginFilter 注解只能用于方法上");
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    @LoginFilter(userDefine = 1)
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] closureState = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new OtherChuiChuiActivity$ChuiChuiCircleAdapter$SecondShareToMomentsClick$ClickClosure(closureState).linkClosureAndJoinPoint(69648);
            // The SingleClick annotation is read by reflection on the first click and cached in
            // singleClickAnnotation for later clicks.
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // getDeclaredMethod matches onClick(View) exactly. If SingleClick were removed,
                // this would return null and the lookup would repeat on every click.
                annotation = OtherChuiChuiActivity$ChuiChuiCircleAdapter$SecondShareToMomentsClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // onClick cannot declare checked exceptions, so anything from the aspects or
            // performClick leaves it unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates as it is. The
        // RuntimeException return type exists so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
