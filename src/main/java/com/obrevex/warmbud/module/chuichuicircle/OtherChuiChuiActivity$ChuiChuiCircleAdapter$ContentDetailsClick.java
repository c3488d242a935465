/*
 * Opens the details activity for one content item when it is tapped, after two checks in a row.
 * SingleClickAspect first decides whether the click goes through; a login check then runs the body
 * for a logged-in user and otherwise starts login. The closure given to the click aspect calls
 * dispatchOnClick, which passes the same join point, as a ProceedingJoinPoint, to onClickAdvice.
 * That advice calls onClickBody, which logs an analytics event and starts the details activity.
 * The static part is built at class load, and the SingleClick annotation is cached after the first
 * lookup.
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

class OtherChuiChuiActivity$ChuiChuiCircleAdapter$ContentDetailsClick implements View.OnClickListener {
    final OtherChuiChuiActivity.ChuiChuiCircleAdapter adapter;
    final ChuiChuiList.DataBean.ContentBean content;
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    private static Annotation singleClickAnnotation;

    static final void dispatchOnClick(OtherChuiChuiActivity$ChuiChuiCircleAdapter$ContentDetailsClick listener, View view, JoinPoint joinPoint) {
        // The join point cast here is the one onClick made, and its signature is this class's
        // onClick. That is how the advice finds the LoginFilter annotation.
        onClickAdvice(listener, view, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    static {
        // Fills joinPointStaticPart at class load, before any click builds a join point from it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OtherChuiChuiActivity.java", OtherChuiChuiActivity$ChuiChuiCircleAdapter$ContentDetailsClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.chuichuicircle.OtherChuiChuiActivity$ChuiChuiCircleAdapter$ContentDetailsClick", "android.view.View", "v", "", "void"), 413);
    }

    OtherChuiChuiActivity$ChuiChuiCircleAdapter$ContentDetailsClick(OtherChuiChuiActivity.ChuiChuiCircleAdapter adapter, ChuiChuiList.DataBean.ContentBean contentBean) {
        this.adapter = adapter;
        this.content = contentBean;
    }

    @Override
    @SingleClick
    @LoginFilter(userDefine = 1)
    public void onClick(View v) {
        try {
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            Object[] state = {this, v, joinPoint};
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // This lookup runs only while the cache is null. A missing SingleClick annotation
                // would keep the cache null and pass null to the aspect on every click.
                annotation = OtherChuiChuiActivity$ChuiChuiCircleAdapter$ContentDetailsClick.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(new OtherChuiChuiActivity$ChuiChuiCircleAdapter$ContentDetailsClick$AjcClosure3(state).linkClosureAndJoinPoint(69648), (SingleClick) annotation);
        } catch (Throwable throwable) {
            // onClick cannot declare checked exceptions, so anything thrown by the aspects or the
            // body leaves it unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    private static final void onClickBody(OtherChuiChuiActivity$ChuiChuiCircleAdapter$ContentDetailsClick listener, View view, JoinPoint joinPoint) {
        // The analytics event name is a fixed string. The bean passed on is the one held since
        // construction, so the details activity gets the item this listener was built for.
        MobclickAgent.onEvent(listener.adapter.activity.getActivity(), "OtherChuiChuiActivity tvContent ");
        ChuiChuiDetailsActivity.newInstance(listener.adapter.activity.getActivity(), listener.content);
    }

    // Login check woven around the click body: runs it when logged in, otherwise asks for login.
    private static final void onClickAdvice(OtherChuiChuiActivity$ChuiChuiCircleAdapter$ContentDetailsClick listener, View view, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect loginFilterBehaviorTraceAspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            System.out.println("around before............");
            // With no ILogin registered, the click fails with an exception instead of doing
            // nothing. rethrow lets this checked Exception escape the click.
            ILogin iLogin = LoginAssistant.getInstance().getmILogin();
            if (iLogin == null) {
                throw new Exception("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                LoginFilter loginFilter = methodSignature.getMethod().getAnnotation(LoginFilter.class);
                // No LoginFilter on onClick means neither the body nor login runs, so the click is
                // dropped.
                if (loginFilter == null) {
                    return;
                }
                Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
                // Example: a logged-out user taps. isLogin is false, and the method looked up
                // below is named onClick, which does not contain lib_login_filter_onCreate. The
                // click therefore ends in iLogin.login with userDefine 1 from the annotation.
                if (iLogin.isLogin(applicationContext)) {
                    onClickBody(listener, view, proceedingJoinPoint);
                } else if (proceedingJoinPoint.getTarget().getClass().getMethod(methodSignature.getName(), methodSignature.getParameterTypes()).getName().contains("lib_login_filter_onCreate")) {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length == 1 && args[0] instanceof Boolean) {
                        onClickBody(listener, (View) (new Object[]{true})[0], proceedingJoinPoint);
                    } else {
                        iLogin.login(applicationContext, loginFilter.userDefine());
                    }
                } else {
                    iLogin.login(applicationContext, loginFilter.userDefine());
                }
            } else {
                // This join point is built as a method-execution of onClick. This throw is reached
                // only if that static part is changed.
                throw new Exception("LoginFilter 注解只能用于方法上");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
