/*
 * Handles the follow button in the attention list. Each accepted tap cycles the item's
 * subscription flag within two pairs of states and asks the fragment to post the attention change.
 * onClick wraps the call in a join point and a closure for SingleClickAspect. When that aspect
 * proceeds, dispatchAdvisedClick runs guardedClick, the login advice. A logged-in user reaches
 * performClick, and anyone else is sent to login. The join point description and the SingleClick
 * annotation are static, built or looked up once for the class.
 */
package com.obrevex.warmbud.module.chuichuicircle.fragment.circle;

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

class MyAttentionFragment$MyAttentionAdapter$ToggleFollowClick implements View.OnClickListener {

    /**
     * Gives performClick access to the fragment that posts the change.
     */
    final MyAttentionFragment.MyAttentionAdapter adapter;
    /**
     * The item whose flag performClick rewrites in place.
     */
    final MyAttentionInfo.DataBean.ContentBean contentBean;


    MyAttentionFragment$MyAttentionAdapter$ToggleFollowClick(MyAttentionFragment.MyAttentionAdapter adapter, MyAttentionInfo.DataBean.ContentBean contentBean) {
        this.adapter = adapter;
        this.contentBean = contentBean;
    }
    /**
     * Set by initJoinPoints in the static block below, before any instance can be clicked.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    /**
     * Lazy cache of onClick's SingleClick annotation, filled on the first click.
     */
    private static Annotation singleClickAnnotation;

    static {
        initJoinPoints();
    }

    /**
     * Called from the closure once the single-click check has passed.
     */
    static final void dispatchAdvisedClick(MyAttentionFragment$MyAttentionAdapter$ToggleFollowClick listener, View view, JoinPoint joinPoint) {
        // The cast relies on joinPoint being the join point that onClick linked to the closure.
        guardedClick(listener, view, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    @Override
    @SingleClick
    @LoginFilter(userDefine = 1)
    public void onClick(View view) {
        try {
            // The explicit Object casts select the single-argument makeJP; this is both this and
            // target, and view is the only argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, (Object) this, (Object) this, (Object) view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {
            this, view, joinPoint};
            // linkClosureAndJoinPoint treats the last state element as the join point, so the
            // order listener, view, join point must hold.
            ProceedingJoinPoint proceedingJoinPoint = new ClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                Class cls = MyAttentionFragment$MyAttentionAdapter$ToggleFollowClick.class;
                // Looks up onClick(View) by reflection; its SingleClick annotation is what the
                // aspect receives.
                annotation = cls.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // performClick runs only if this aspect proceeds the join point.
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The flag cycles as follows: 0 becomes 2, 1 becomes 3, 2 becomes 0, and any other value, 3
     * included, becomes 1. Two taps therefore return to the start, for example 1 to 3 to 1. The
     * post always follows the flag change.
     */
    private static final void performClick(MyAttentionFragment$MyAttentionAdapter$ToggleFollowClick listener, View view, JoinPoint joinPoint) {
        if (listener.contentBean.getIsSubcribe() == 0) {
            listener.contentBean.setIsSubcribe(2);
        } else if (listener.contentBean.getIsSubcribe() == 1) {
            listener.contentBean.setIsSubcribe(3);
        } else if (listener.contentBean.getIsSubcribe() == 2) {
            listener.contentBean.setIsSubcribe(0);
        } else {
            listener.contentBean.setIsSubcribe(1);
        }
        listener.adapter.fragment.postAttention(listener.contentBean.getCustID());
    }

    /**
     * Advice of the {@code @LoginFilter} aspect.
     */
    private static final void guardedClick(MyAttentionFragment$MyAttentionAdapter$ToggleFollowClick listener, View view, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Checks nest in this order: login implementation registered, method signature,
        // LoginFilter present, then login state. The first two failures throw, while a missing
        // annotation just returns.
        try {
            System.out.println("around before............");
            ILogin loginInstance = LoginAssistant.getInstance().getmILogin();
            if (loginInstance != null) {
                Signature signature = proceedingJoinPoint.getSignature();
                if (signature instanceof MethodSignature) {
                    LoginFilter loginFilter = ((MethodSignature) signature).getMethod().getAnnotation(LoginFilter.class);
                    if (loginFilter != null) {
                        Context context = LoginAssistant.getInstance().getApplicationContext();
                        if (loginInstance.isLogin(context)) {
                            performClick(listener, view, proceedingJoinPoint);
                        } else {
                            Class cls = proceedingJoinPoint.getTarget().getClass();
                            MethodSignature ms = (MethodSignature) signature;
                            // The reflected name is onClick, which does not contain
                            // lib_login_filter_onCreate, so a logged-out tap goes to the login
                            // call below.
                            if (cls.getMethod(ms.getName(), ms.getParameterTypes()).getName().contains("lib_login_filter_onCreate")) {
                                Object[] args = proceedingJoinPoint.getArgs();
                                if (args == null || args.length != 1 || !(args[0] instanceof Boolean)) {
                                    loginInstance.login(context, loginFilter.userDefine());
                                } else {
                                    performClick(listener, (View) (new Object[]{true})[0], proceedingJoinPoint);
                                }
                            } else {
                                // Requests login with userDefine 1 from onClick's annotation; the
                                // tap is not replayed by this code.
                                loginInstance.login(context, loginFilter.userDefine());
                            }
                        }
                    }
                } else {
                    // Thrown with a fixed message when the signature is not a method signature.
                    throw new Exception("LoginFilter \u6ce8\u89e3\u53ea\u80fd\u7528\u4e8e\u65b9\u6cd5\u4e0a");
                }
            } else {
                // Thrown with a fixed message when LoginAssistant has no login implementation.
                throw new Exception("LoginSDK \u6ca1\u6709\u521d\u59cb\u5316\uff01");
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Creates the static join point for onClick.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MyAttentionFragment.java", MyAttentionFragment$MyAttentionAdapter$ToggleFollowClick.class);

        // Signature of public void onClick(View v) of this class; guardedClick reads its
        // LoginFilter through getMethod.
        onClickJoinPoint = factory.makeSJP("method-execution",
                                factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.chuichuicircle.fragment.circle.MyAttentionFragment$MyAttentionAdapter$ToggleFollowClick", "android.view.View", "v", "", "void"), 239);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so checked exceptions from
        // reflection leave onClick undeclared.
        throw (T) thrown;
    }
}
