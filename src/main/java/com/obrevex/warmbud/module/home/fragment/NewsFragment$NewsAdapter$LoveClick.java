/*
 * Likes a news item from its row. onClick builds a join point and a closure holding {this, view,
 * joinPoint}, and gives SingleClickAspect.doSingleClickMethod the linked ProceedingJoinPoint and
 * onClick's @SingleClick annotation. When the join point proceeds, the closure calls
 * onClickAdvice, which runs the same login check as the home-list listeners. If that check passes,
 * onClickBody asks the fragment to post a like for the row's news ID.
 */
package com.obrevex.warmbud.module.home.fragment;

import android.content.Context;
import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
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

class NewsFragment$NewsAdapter$LoveClick implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    private static Annotation singleClickAnnotation;

    /**
     * Entry point for AjcClosure3; it passes the aspect instance and the same join point, cast, on
     * to the login check.
     */
    static final void onClickAdvice(NewsFragment$NewsAdapter$LoveClick listener, View view, JoinPoint joinPoint){
        NewsFragment$NewsAdapter$LoveClick.onClickWithLoginCheck(listener, view, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    private static final void onClickBody(NewsFragment$NewsAdapter$LoveClick listener, View view, JoinPoint joinPoint){
        // Reads the item at position when the tap happens, so it uses whatever getDatas() holds at
        // that index then, and passes both its news ID and the position on.
        listener.adapter.fragment.postActionsLoves(listener.adapter.getDatas().get(listener.position).getNewID(), listener.position);
    }

    private static final void onClickWithLoginCheck(NewsFragment$NewsAdapter$LoveClick listener, View view, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            System.out.println("around before............");
            ILogin iLogin = LoginAssistant.getInstance().getmILogin();
            if (iLogin == null) {
                // Thrown when LoginAssistant has no ILogin registered.
                throw new Exception("LoginSDK \u6ca1\u6709\u521d\u59cb\u5316\uff01");
            }
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                LoginFilter loginFilter = methodSignature.getMethod().getAnnotation(LoginFilter.class);
                if (loginFilter != null) {
                    Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
                    if (iLogin.isLogin(applicationContext)) {
                        onClickBody(listener, view, proceedingJoinPoint);
                    } else if (proceedingJoinPoint.getTarget().getClass().getMethod(methodSignature.getName(), methodSignature.getParameterTypes()).getName().contains("lib_login_filter_onCreate")) {
                        Object[] args = proceedingJoinPoint.getArgs();
                        if (args == null || args.length != 1 || !(args[0] instanceof Boolean)) {
                            iLogin.login(applicationContext, loginFilter.userDefine());
                        } else {
                            onClickBody(listener, (View)new Object[]{true}[0], proceedingJoinPoint);
                        }
                    } else {
                        iLogin.login(applicationContext, loginFilter.userDefine());
                    }
                }
            } else {
                // Thrown when the join point's signature is not a method signature.
                throw new Exception("LoginFilter \u6ce8\u89e3\u53ea\u80fd\u7528\u4e8e\u65b9\u6cd5\u4e0a");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NewsFragment.java", NewsFragment$NewsAdapter$LoveClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.home.fragment.NewsFragment$NewsAdapter$LoveClick", "android.view.View", "v", "", "void"), 317);
    }

    static {
        // Sets the static part as the class loads, before any onClick can use it.
        NewsFragment$NewsAdapter$LoveClick.initJoinPoints();
    }

    final NewsFragment.NewsAdapter adapter;
    /**
     * Index into the adapter's data list, fixed when the listener is created.
     */
    final int position;

    NewsFragment$NewsAdapter$LoveClick(NewsFragment.NewsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @SingleClick
    @LoginFilter(userDefine=1)
    public void onClick(View view){
        try {
            Object joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            // Links the closure to the join point, so that proceeding on it calls AjcClosure3.run.
            ProceedingJoinPoint proceedingJoinPoint = new NewsFragment$NewsAdapter$LoveClick$AjcClosure3(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null){
                // Caches the annotation so later clicks skip the reflective lookup.
                singleClickAnnotation = annotation = NewsFragment$NewsAdapter$LoveClick.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
            }
            singleClickAspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Passes out anything thrown by the aspect, the closure or the lookup, without
            // declaring it.
            throw rethrow(throwable);
        }
    }

    // 不经受检异常声明直接重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
