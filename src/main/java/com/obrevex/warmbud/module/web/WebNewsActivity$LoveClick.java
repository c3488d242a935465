/*
 * A click on the love button flips the open news item's thumbs-up flag and posts it, but only
 * after two aspects agree. onClick packs itself, the view and a join point into a closure and
 * hands it to the single-click aspect. If that aspect proceeds, the closure calls
 * dispatchOnClickAdvice, which runs the login check. Only a logged-in user reaches onClickBody;
 * otherwise login starts with userDefine 1. The static initializer must build the join point's
 * static part before any click, and every throwable is rethrown unchecked.
 */
package com.obrevex.warmbud.module.web;

import android.content.Context;
import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.obrevex.warmbud.module.login.aop.annotation.LoginFilter;
import com.obrevex.warmbud.module.login.aop.aspect.LoginFilterBehaviorTraceAspect;
import com.obrevex.warmbud.module.login.aop.core.ILogin;
import com.obrevex.warmbud.module.login.aop.core.LoginAssistant;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener of the love button, woven with the single-click and login-filter aspects.
 */
class WebNewsActivity$LoveClick implements View.OnClickListener {
    /**
     * The SingleClick annotation of onClick, looked up by reflection on the first click and reused
     * after that.
     */
    private static Annotation singleClickAnnotation = null;

    /**
     * Static part of the onClick execution join point; it is set once in the static initializer
     * and must be non-null when onClick runs.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    final WebNewsActivity webNewsActivity;

    /**
     * Called by the closure when the single-click aspect proceeds; the same join point also serves
     * as the proceeding join point.
     */
    static final void dispatchOnClickAdvice(WebNewsActivity$LoveClick listener, View view, JoinPoint joinPoint) {

        onClickWithLoginCheck(listener, view, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);

    }


    static {

        // Runs at class load, so joinPointStaticPart exists before the first onClick.
        initJoinPoints();

    }

    WebNewsActivity$LoveClick(WebNewsActivity activity) {
        this.webNewsActivity = activity;
    }


    private static void initJoinPoints() {
        Factory factory = new Factory("WebNewsActivity.java", WebNewsActivity$LoveClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.web.WebNewsActivity$LoveClick", "android.view.View", "v", "", "void"), 168);

    }


    /**
     * Turns "0" into "1" and "1" into "0". Any other value is left as it is, yet the loves request
     * is still posted.
     */
    private static final void onClickBody(WebNewsActivity$LoveClick listener, View view, JoinPoint joinPoint) {
        if (listener.webNewsActivity.mNews.getIsThumbsUp().equals("0")) {
            listener.webNewsActivity.mNews.setIsThumbsUp("1");
        } else if (listener.webNewsActivity.mNews.getIsThumbsUp().equals("1")) {
            listener.webNewsActivity.mNews.setIsThumbsUp("0");
        }
        listener.webNewsActivity.postActionsLoves();
    }


    private static final void onClickWithLoginCheck(WebNewsActivity$LoveClick listener, View view, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {

        try {

            System.out.println("around before............");
            // An exception is raised when no ILogin is registered with LoginAssistant, so the
            // login module must be set up before the button can work.
            ILogin iLogin = LoginAssistant.getInstance().getmILogin();
            if (iLogin == null) {
                throw new Exception("LoginSDK 没有初始化！");
            } else {

                Signature signature = proceedingJoinPoint.getSignature();
                if (signature instanceof MethodSignature) {

                    MethodSignature methodSignature = (MethodSignature) signature;
                    // The annotation is read from the reflected onClick; when it is absent, the
                    // method returns without running the body.
                    LoginFilter loginFilter = methodSignature.getMethod().getAnnotation(LoginFilter.class);
                    if (loginFilter != null) {

                        Context context = LoginAssistant.getInstance().getApplicationContext();
                        // A logged-in user gets the toggle at once. Otherwise only methods whose
                        // name contains lib_login_filter_onCreate are handled specially; onClick
                        // falls to iLogin.login with the annotation's userDefine (1 here), and no
                        // toggle happens.
                        if (iLogin.isLogin(context)) {

                            onClickBody(listener, view, proceedingJoinPoint);

                        } else {


                            Method matchMethod = proceedingJoinPoint.getTarget().getClass().getMethod(methodSignature.getName(), methodSignature.getParameterTypes());

                            if (matchMethod.getName().contains("lib_login_filter_onCreate")) {

                                Object[] args = proceedingJoinPoint.getArgs();
                                if (args != null && args.length == 1 && args[0] instanceof Boolean) {
                                    onClickBody(listener, (View) new Object[]{true}[0], proceedingJoinPoint);
                                } else {
                                    iLogin.login(context, loginFilter.userDefine());
                                }
                            } else {
                                iLogin.login(context, loginFilter.userDefine());
                            }
                        }
                        return;
                    }

                } else {

                    throw new Exception("LoginFilter 注解只能用于方法上");
                }
            }
        } catch (Throwable throwable) {

            throw rethrowUnchecked(throwable);

        }

    }


    @Override
    @SingleClick
    @LoginFilter(userDefine = 1)
    public void onClick(View view) {
        try {
            // The listener is both this and target, and the view is the single argument.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);

            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] closureState = new Object[3];

            closureState[0] = this;
            closureState[1] = view;
            closureState[2] = joinPoint;

            int flags = 69648;

            ProceedingJoinPoint proceedingJoinPoint = new WebNewsActivity$LoveClick$AjcClosure3(closureState).linkClosureAndJoinPoint(flags);
            Annotation annotation = singleClickAnnotation;

            if (annotation == null) {
                annotation = WebNewsActivity$LoveClick.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // The aspect decides whether the click goes ahead; if it does, AjcClosure3.run
            // forwards the three state slots to dispatchOnClickAdvice.
            singleClickAspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);

        } catch (Throwable throwable) {

            throw rethrowUnchecked(throwable);

        }

    }

    /**
     * T is inferred as an unchecked type, so a checked throwable escapes without being declared;
     * the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
