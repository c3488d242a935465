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

/**
 * Row listener that marks the bean unsubscribed and reports it, only after a single-click filter
 * and a login check.
 */
class OtherChuiChuiActivity$ChuiChuiCircleAdapter$1 implements  View.OnClickListener{

    final ChuiChuiList.DataBean.ContentBean bean;
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private static Annotation singleClickAnnotation;
    final OtherChuiChuiActivity.ChuiChuiCircleAdapter adapter;

    /**
     * Row index captured at bind time; it stays fixed even if the list later changes.
     */
    final int position;

    static {
        initStaticParts();
    }



    static final void unsubscribeAndPostAttention(OtherChuiChuiActivity$ChuiChuiCircleAdapter$1 other, View view, JoinPoint joinPoint) {
        unsubscribeAndPostAttentionAdvice(other, view, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);

    }

    // Builds the join point description handed to the aspects for onClick.
    private static void initStaticParts() {
        Factory factory = new Factory("OtherChuiChuiActivity.java", OtherChuiChuiActivity$ChuiChuiCircleAdapter$1.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.chuichuicircle.OtherChuiChuiActivity$ChuiChuiCircleAdapter$1", "android.view.View", "v", "", "void"), 380);
    }

    private static final void unsubscribe(OtherChuiChuiActivity$ChuiChuiCircleAdapter$1 other, View v, JoinPoint view) {
        // The flag is cleared before postAttention is called, so it already reads 0 while the
        // request is made.
        other.bean.setIsSubcribe(0);
        other.adapter.activity.postAttention(other.position, other.bean.getCustID());
    }

    OtherChuiChuiActivity$ChuiChuiCircleAdapter$1(OtherChuiChuiActivity.ChuiChuiCircleAdapter chuiChuiCircleAdapter, ChuiChuiList.DataBean.ContentBean contentBean, int i) {
        this.adapter = chuiChuiCircleAdapter;
        this.bean = contentBean;
        this.position = i;
    }
    @SingleClick
    @LoginFilter(userDefine = 1)
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Two aspects stack here: SingleClickAspect wraps the closure, and the closure runs the
        // login advice before the body.
        try {
            JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = new OtherChuiChuiActivity$ChuiChuiCircleAdapter$1$UnsubscribeClosure(new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                Class[] parameterTypes = new Class[1];
                parameterTypes[0] = View.class;
                annotation = OtherChuiChuiActivity$ChuiChuiCircleAdapter$1.class.getDeclaredMethod("onClick", parameterTypes).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspectOf.doSingleClickMethod(linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static final void unsubscribeAndPostAttentionAdvice(OtherChuiChuiActivity$ChuiChuiCircleAdapter$1 other, View view, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect aspectOf, ProceedingJoinPoint joinPoint2) {
        try {
            System.out.println("around before............");
            ILogin mILogin = LoginAssistant.getInstance().getmILogin();
            // An unset login helper is a setup error; the exception leaves as unchecked through
            // rethrow.
            if (mILogin == null) {
                throw new Exception("LoginSDK 没有初始化！");
            }
            Signature signature = joinPoint2.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                LoginFilter loginFilter = methodSignature.getMethod().getAnnotation(LoginFilter.class);
                // Without LoginFilter on the method the click is dropped and nothing runs.
                if (loginFilter == null) {
                    return;
                }
                Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
                // Logged in runs the body. Otherwise the method name is onClick, which never
                // contains lib_login_filter_onCreate, so a logged-out click always reaches the
                // final login call.
                if (mILogin.isLogin(applicationContext)) {
                    unsubscribe(other, view, joinPoint2);

                } else if (joinPoint2.getTarget().getClass().getMethod(methodSignature.getName(), methodSignature.getParameterTypes()).getName().contains("lib_login_filter_onCreate")) {
                    Object[] args = joinPoint2.getArgs();
                    if (args == null || args.length != 1 || !(args[0] instanceof Boolean)) {
                        mILogin.login(applicationContext, loginFilter.userDefine());
                    } else {
                        unsubscribe(other, (View) (new Object[]{true})[0], joinPoint2);
                    }
                } else {
                    // userDefine is 1, taken from the annotation on onClick.
                    mILogin.login(applicationContext, loginFilter.userDefine());
                }
            } else {
                throw new Exception("LoginFilter 注解只能用于方法上");
            }
        } catch (Throwable th) {
            // Checked exceptions, including the two above, escape onClick undeclared.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
