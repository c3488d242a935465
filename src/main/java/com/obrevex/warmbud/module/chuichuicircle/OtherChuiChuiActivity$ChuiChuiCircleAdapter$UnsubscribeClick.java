/*
 * Handles an unsubscribe tap on a circle list item. After the single-click and login checks, it
 * clears the item's subscription flag and tells the activity which position and customer changed.
 * onClick packs itself, the view and a new join point into UnsubscribeClosure and hands them to
 * SingleClickAspect. Proceeding runs the closure, which enters unsubscribeAndPostAttention and its
 * login advice. Without a login, the advice requests one instead of unsubscribing. The join point
 * description and the annotation cache are static and shared.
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

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class OtherChuiChuiActivity$ChuiChuiCircleAdapter$UnsubscribeClick implements  View.OnClickListener{

    /**
     * The list item taken at construction; unsubscribe writes its flag in place.
     */
    final ChuiChuiList.DataBean.ContentBean bean;
    /**
     * Set once by the static initializer; each onClick derives its runtime join point from it.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private static Annotation singleClickAnnotation;
    final OtherChuiChuiActivity.ChuiChuiCircleAdapter adapter;

    /**
     * The adapter position, forwarded unchanged to postAttention together with the item's custID.
     */
    final int position;

    static {
        initStaticParts();
    }



    /**
     * The cast holds because state[2] of the closure is the join point that
     * linkClosureAndJoinPoint bound the closure to.
     */
    static final void unsubscribeAndPostAttention(OtherChuiChuiActivity$ChuiChuiCircleAdapter$UnsubscribeClick listener, View view, JoinPoint joinPoint) {
        unsubscribeAndPostAttentionAdvice(listener, view, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);

    }

    // Builds the join point description handed to the aspects for onClick.
    private static void initStaticParts() {
        Factory factory = new Factory("OtherChuiChuiActivity.java", OtherChuiChuiActivity$ChuiChuiCircleAdapter$UnsubscribeClick.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.chuichuicircle.OtherChuiChuiActivity$ChuiChuiCircleAdapter$UnsubscribeClick", "android.view.View", "v", "", "void"), 380);
    }

    /**
     * Always sets the flag to 0, so a repeated call leaves it at 0 and still posts again with the
     * stored position.
     */
    private static final void unsubscribe(OtherChuiChuiActivity$ChuiChuiCircleAdapter$UnsubscribeClick listener, View view, JoinPoint joinPoint) {
        listener.bean.setIsSubcribe(0);
        listener.adapter.activity.postAttention(listener.position, listener.bean.getCustID());
    }

    OtherChuiChuiActivity$ChuiChuiCircleAdapter$UnsubscribeClick(OtherChuiChuiActivity.ChuiChuiCircleAdapter chuiChuiCircleAdapter, ChuiChuiList.DataBean.ContentBean contentBean, int position) {
        this.adapter = chuiChuiCircleAdapter;
        this.bean = contentBean;
        this.position = position;
    }
    @SingleClick
    @LoginFilter(userDefine = 1)
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            // The arguments mirror onClick: this is both this and target, and v is the single
            // argument that getArgs later returns.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // linkClosureAndJoinPoint takes the last state element as the join point, so the join
            // point must stay last.
            ProceedingJoinPoint proceedingJoinPoint = new OtherChuiChuiActivity$ChuiChuiCircleAdapter$UnsubscribeClick$UnsubscribeClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            // Looked up by reflection once; later clicks reuse the static field.
            if (annotation == null) {
                Class[] parameterTypes = new Class[1];
                parameterTypes[0] = View.class;
                annotation = OtherChuiChuiActivity$ChuiChuiCircleAdapter$UnsubscribeClick.class.getDeclaredMethod("onClick", parameterTypes).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // Nothing below runs unless this aspect proceeds the join point.
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The advice throws when no login implementation is registered or the signature is not a
     * method's. It returns quietly without a LoginFilter, and otherwise branches on the login
     * state.
     */
    private static final void unsubscribeAndPostAttentionAdvice(OtherChuiChuiActivity$ChuiChuiCircleAdapter$UnsubscribeClick listener, View view, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            System.out.println("around before............");
            ILogin iLogin = LoginAssistant.getInstance().getmILogin();
            if (iLogin == null) {
                throw new Exception("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                LoginFilter loginFilter = methodSignature.getMethod().getAnnotation(LoginFilter.class);
                if (loginFilter == null) {
                    return;
                }
                Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
                // For example, when logged in, a tap sets the flag to 0 and posts the stored
                // position and custID.
                if (iLogin.isLogin(applicationContext)) {
                    unsubscribe(listener, view, proceedingJoinPoint);

                } else if (proceedingJoinPoint.getTarget().getClass().getMethod(methodSignature.getName(), methodSignature.getParameterTypes()).getName().contains("lib_login_filter_onCreate")) {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args == null || args.length != 1 || !(args[0] instanceof Boolean)) {
                        iLogin.login(applicationContext, loginFilter.userDefine());
                    } else {
                        unsubscribe(listener, (View) (new Object[]{true})[0], proceedingJoinPoint);
                    }
                } else {
                    // userDefine is 1 from the annotation on onClick; this code does not retry the
                    // tap after login.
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
        // T is inferred as RuntimeException at the call sites, so checked throwables pass through
        // onClick undeclared.
        throw (T) thrown;
    }

}
