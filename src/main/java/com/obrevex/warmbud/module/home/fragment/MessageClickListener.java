/*
 * Opens the message screen from the home fragment, but only for a logged-in user. onClick turns
 * the click into an AspectJ join point built from a signature prepared at class load and hands it
 * to onClickAdvice. onClickAdvice checks the ILogin held by LoginAssistant. It either runs
 * onClickBody, which starts MessageActivity, or calls login.login with userDefine 1. Exceptions
 * from the check escape unchecked through rethrow.
 */
package com.obrevex.warmbud.module.home.fragment;

import android.content.Context;
import android.view.View;

import com.obrevex.warmbud.module.login.aop.annotation.LoginFilter;
import com.obrevex.warmbud.module.login.aop.aspect.LoginFilterBehaviorTraceAspect;
import com.obrevex.warmbud.module.login.aop.core.ILogin;
import com.obrevex.warmbud.module.login.aop.core.LoginAssistant;
import com.obrevex.warmbud.module.message.MessageActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class MessageClickListener implements View.OnClickListener {
    /**
     * Static join point description created once at class load and reused for every click on any
     * instance.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;
    /**
     * Fragment whose activity is used to start MessageActivity.
     */
    final HomeFragment homeFragment;

    static {
        initJoinPoints();
    }

    MessageClickListener(HomeFragment fragment) {
        this.homeFragment = fragment;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment.java", MessageClickListener.class);
        // Marks the public onClick(View v) returning void on this class as a method-execution join
        // point.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.home.fragment.MessageClickListener", "android.view.View", "v", "", "void"), 180);
    }

    @Override
    @LoginFilter(
            userDefine = 1
    )
    public void onClick(View view) {
        // Each click wraps this listener (as this and target) and the tapped view into a new
        // JoinPoint.
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart,this,this,view);
        onClickAdvice(this, view, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    // Woven @LoginFilter advice: runs the click body only when logged in, otherwise starts the login flow.
    private static final void onClickAdvice(MessageClickListener listener, View view, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            System.out.println("around before............");
            // The click fails with an Exception if no ILogin has been registered with
            // LoginAssistant.
            ILogin login = LoginAssistant.getInstance().getmILogin();
            if(login == null) {
                throw new Exception("LoginSDK 没有初始化！");
            } else {
                Signature signature = proceedingJoinPoint.getSignature();
                if(!(signature instanceof MethodSignature)) {
                    throw new Exception("LoginFilter 注解只能用于方法上");
                } else {
                    MethodSignature methodSignature = (MethodSignature) signature;
                    // A missing @LoginFilter makes the advice return before checking login, so
                    // nothing opens.
                    LoginFilter loginFilter = methodSignature.getMethod().getAnnotation(LoginFilter.class);
                    if(loginFilter == null) {
                        return;
                    }

                    Context context = LoginAssistant.getInstance().getApplicationContext();
                    // Logged in: open messages immediately.
                    if(login.isLogin(context)) {
                        onClickBody(listener,view,proceedingJoinPoint);
                    } else if(proceedingJoinPoint.getTarget().getClass().getMethod(methodSignature.getName(), methodSignature.getParameterTypes()).getName().contains("lib_login_filter_onCreate")) {
                        // This path needs a method name containing lib_login_filter_onCreate; with
                        // onClick it is skipped, and a guest is sent to login.login instead.
                        Object[] args = proceedingJoinPoint.getArgs();
                        if(args != null && args.length == 1 && args[0] instanceof Boolean) {
                            onClickBody(listener,(View) new Object[]{true}[0],proceedingJoinPoint);
                        } else {
                            login.login(context, loginFilter.userDefine());
                        }
                    } else {
                        login.login(context, loginFilter.userDefine());
                    }

                }
            }
        } catch (Throwable throwable) {
            // Passes any caught Throwable on unchanged, checked or not, instead of wrapping it.
            throw rethrow(throwable);
        }
    }

    private static final void onClickBody(MessageClickListener listener, View view, JoinPoint joinPoint) {
        // Needs the fragment to be attached, since the activity comes from getActivity at the
        // moment of the click.
        MessageActivity.newInstance(listener.homeFragment.getActivity());
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Unchecked erased cast: a checked Throwable is thrown without a throws clause, and
        // nothing is ever returned.
        throw (T)throwable;
    }
}
