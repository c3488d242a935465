/*
 * Handles a tap on one item's subscribe control. onClick packs itself, the view and a fresh join
 * point into an AjcClosure3 and passes that, with the SingleClick annotation, to
 * SingleClickAspect. If the aspect proceeds, dispatchOnClick runs onClickAdvice. The body then
 * either marks the item subscribed and calls the activity's postAttention, or asks ILogin for a
 * login. The static join point part and the cached annotation are shared by every instance.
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

class OtherChuiChuiActivity$ChuiChuiCircleAdapter$SubscribeClick implements View.OnClickListener {
    /**
     * Captured at construction and never reassigned. The body changes content's subscribe flag and
     * passes position to the activity.
     */
    final OtherChuiChuiActivity.ChuiChuiCircleAdapter adapter;
    final ChuiChuiList.DataBean.ContentBean content;
    final int position;
    /**
     * Filled by initJoinPoints at class load and used for every instance's join point.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    /**
     * Null until the first click; later clicks on any instance reuse it.
     */
    private static Annotation singleClickAnnotation;

    /**
     * Reached from the closure's run. The join point is the one linkClosureAndJoinPoint returned,
     * which is why the ProceedingJoinPoint cast holds.
     */
    static final void dispatchOnClick(OtherChuiChuiActivity$ChuiChuiCircleAdapter$SubscribeClick listener, View view, JoinPoint joinPoint) {
        onClickAdvice(listener, view, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    static {
        // Fills joinPointStaticPart at class load, before any click builds a join point from it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OtherChuiChuiActivity.java", OtherChuiChuiActivity$ChuiChuiCircleAdapter$SubscribeClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.chuichuicircle.OtherChuiChuiActivity$ChuiChuiCircleAdapter$SubscribeClick", "android.view.View", "v", "", "void"), 390);
    }

    OtherChuiChuiActivity$ChuiChuiCircleAdapter$SubscribeClick(OtherChuiChuiActivity.ChuiChuiCircleAdapter adapter, ChuiChuiList.DataBean.ContentBean contentBean, int position) {
        this.adapter = adapter;
        this.content = contentBean;
        this.position = position;
    }

    @Override
    @SingleClick
    @LoginFilter(userDefine = 1)
    public void onClick(View v) {
        try {
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The listener is both this and target, and v is the only argument. It must exist
            // before state, which carries it last.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            Object[] state = {this, v, joinPoint};
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = OtherChuiChuiActivity$ChuiChuiCircleAdapter$SubscribeClick.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // The closure is linked to the join point in state and handed over. A proceed from
            // SingleClickAspect leads to dispatchOnClick, and nothing else here runs the body.
            aspect.doSingleClickMethod(new OtherChuiChuiActivity$ChuiChuiCircleAdapter$SubscribeClick$AjcClosure3(state).linkClosureAndJoinPoint(69648), (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static final void onClickBody(OtherChuiChuiActivity$ChuiChuiCircleAdapter$SubscribeClick listener, View v, JoinPoint joinPoint) {
        // Sets the flag to 1 whatever it held before, so repeated runs leave it at 1. The bean
        // changes before postAttention is called.
        listener.content.setIsSubcribe(1);
        // position is the index captured when the listener was built, even if the list changed
        // since.
        listener.adapter.activity.postAttention(listener.position, listener.content.getCustID());
    }

    // Login check woven around the click body: runs it when logged in, otherwise asks for login.
    private static final void onClickAdvice(OtherChuiChuiActivity$ChuiChuiCircleAdapter$SubscribeClick listener, View view, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect loginFilterBehaviorTraceAspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            System.out.println("around before............");
            // A missing ILogin turns into an Exception, which the catch rethrows unchecked.
            ILogin iLogin = LoginAssistant.getInstance().getmILogin();
            if (iLogin == null) {
                throw new Exception("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                LoginFilter loginFilter = methodSignature.getMethod().getAnnotation(LoginFilter.class);
                // Without @LoginFilter the click ends quietly, with no subscribe and no login
                // prompt.
                if (loginFilter == null) {
                    return;
                }
                Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
                // Logged in: the body runs with the clicked view.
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
                    // Not logged in: the flag stays as it was, and login is requested with
                    // userDefine, which is 1 on onClick.
                    iLogin.login(applicationContext, loginFilter.userDefine());
                }
            } else {
                // Any signature that is not a MethodSignature ends here with an exception.
                throw new Exception("LoginFilter 注解只能用于方法上");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(...), although the
        // method never returns.
        throw (T) thrown;
    }
}
