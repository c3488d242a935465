/*
 * Handles taps on a subscribe button in the circle adapter by flipping the bound item's
 * subscription flag and asking the activity to post the change. onClick does not act itself: it
 * builds an AspectJ join point, wraps it with ToggleClosure and hands both to SingleClickAspect.
 * If that aspect proceeds, the closure calls toggleSubscribeAndPostAttention, which runs the login
 * advice. A logged-in user reaches toggle, and anyone else gets a login request. The join point
 * description and the SingleClick annotation are static and shared by every instance.
 */
package com.obrevex.warmbud.module.chuichuicircle;

import android.content.Context;
import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.obrevex.warmbud.module.chuichuicircle.entity.MyAttentionInfo;
import com.obrevex.warmbud.module.login.aop.annotation.LoginFilter;
import com.obrevex.warmbud.module.login.aop.aspect.LoginFilterBehaviorTraceAspect;
import com.obrevex.warmbud.module.login.aop.core.ILogin;
import com.obrevex.warmbud.module.login.aop.core.LoginAssistant;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class OtherChuiChuiActivity$ChuiChuiCircleAdapter$ToggleSubscribeClick implements View.OnClickListener {

    /**
     * The item this listener is bound to; toggle changes its flag in place.
     */
    final MyAttentionInfo.DataBean.ContentBean bean;

    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Filled by reflection on the first click and reused afterwards; two simultaneous first clicks
     * would only look up the same annotation twice.
     */
    private static Annotation singleClickAnnotation;
    final OtherChuiChuiActivity.ChuiChuiCircleAdapter adapter;

    static {
        initStaticParts();
    }

    /**
     * The cast holds because the join point onClick created is the last element of the closure
     * state, which linkClosureAndJoinPoint returns as the ProceedingJoinPoint.
     */
    static final void toggleSubscribeAndPostAttention(OtherChuiChuiActivity$ChuiChuiCircleAdapter$ToggleSubscribeClick listener, View view, JoinPoint joinPoint) {
        toggleSubscribeAndPostAttentionAdvice(listener, view, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * A flag of 1 becomes 0 and any other value becomes 1, so repeated taps alternate 0 and 1; the
     * flag is set before postAttention is called with position 0 and the item's custID.
     */
    private static final void toggle(OtherChuiChuiActivity$ChuiChuiCircleAdapter$ToggleSubscribeClick listener, View view, JoinPoint joinPoint) {
        if (listener.bean.getIsSubcribe() == 1) {
            listener.bean.setIsSubcribe(0);
        } else {
            listener.bean.setIsSubcribe(1);
        }
        listener.adapter.activity.postAttention ( 0 , listener.bean.getCustID ()) ;
    }

    OtherChuiChuiActivity$ChuiChuiCircleAdapter$ToggleSubscribeClick(OtherChuiChuiActivity.ChuiChuiCircleAdapter chuiChuiCircleAdapter, MyAttentionInfo.DataBean.ContentBean contentBean) {
        this.adapter=chuiChuiCircleAdapter;
        this.bean = contentBean;
    }

    // Builds the join point description handed to the aspects for onClick.
    private static void initStaticParts() {
        Factory factory = new Factory("OtherChuiChuiActivity.java", OtherChuiChuiActivity$ChuiChuiCircleAdapter$ToggleSubscribeClick.class);
        // Describes a public ("1") void onClick(View v) of this class, so the advice can resolve
        // the method and read its annotations.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.chuichuicircle.OtherChuiChuiActivity$ChuiChuiCircleAdapter$ToggleSubscribeClick", "android.view.View", "v", "", "void"), 566);
    }

    @SingleClick
    @LoginFilter(userDefine = 1)
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            // This listener is both this and target, and v is the only argument; the login advice
            // reads them back through getTarget and getArgs.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The state order listener, view, join point is what ToggleClosure.run indexes, and
            // linkClosureAndJoinPoint takes the last element as the join point.
            ProceedingJoinPoint proceedingJoinPoint = new OtherChuiChuiActivity$ChuiChuiCircleAdapter$ToggleSubscribeClick$ToggleClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                Class[] parameterTypes = new Class[1];
                parameterTypes[0] = View.class;
                annotation = OtherChuiChuiActivity$ChuiChuiCircleAdapter$ToggleSubscribeClick.class.getDeclaredMethod("onClick", parameterTypes).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // The toggle happens only if this aspect proceeds the join point, which runs
            // ToggleClosure.
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Checks run in this order: a registered login implementation, a method signature, a
     * LoginFilter annotation, and then the login state.
     */
    private static final void toggleSubscribeAndPostAttentionAdvice(OtherChuiChuiActivity$ChuiChuiCircleAdapter$ToggleSubscribeClick listener, View view, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            System.out.println("around before............");
            ILogin iLogin = LoginAssistant.getInstance().getmILogin();
            if (iLogin == null) {
                // Thrown with a fixed message when no login implementation is registered; rethrow
                // carries it out of onClick unchecked.
                throw new Exception("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                LoginFilter loginFilter = methodSignature.getMethod().getAnnotation(LoginFilter.class);
                // Without the annotation the click is dropped silently; onClick carries one with
                // userDefine 1, so it passes here.
                if (loginFilter == null) {
                    return;
                }
                Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
                if (iLogin.isLogin(applicationContext)) {
                    toggle(listener, view, proceedingJoinPoint);

                } else if (proceedingJoinPoint.getTarget().getClass().getMethod(methodSignature.getName(), methodSignature.getParameterTypes()).getName().contains("lib_login_filter_onCreate")) {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args == null || args.length != 1 || !(args[0] instanceof Boolean)) {
                        iLogin.login(applicationContext, loginFilter.userDefine());
                    } else {
                        toggle(listener, (View) (new Object[]{true})[0], proceedingJoinPoint);
                    }
                } else {
                    // Asks for login with userDefine 1; the click is not replayed by this code.
                    iLogin.login(applicationContext, loginFilter.userDefine());
                }
            } else {
                throw new Exception("LoginFilter 注解只能用于方法上");
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so checked throwables leave without a
        // throws clause; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
