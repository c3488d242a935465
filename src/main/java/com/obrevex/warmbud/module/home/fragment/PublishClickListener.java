/*
 * Opens the screen for publishing a moment, but only for a logged-in user. onClick builds an
 * AspectJ join point from a static signature prepared when the class loads and passes it to
 * onClickAdvice. onClickAdvice reads @LoginFilter, asks ILogin about the login state, and either
 * runs onClickBody, which starts PublishMomentsActivity, or calls login.login with userDefine 1.
 * Every exception raised in this path is rethrown unchecked.
 */
package com.obrevex.warmbud.module.home.fragment;

import android.content.Context;
import android.view.View;

import com.obrevex.warmbud.module.chuichuicircle.PublishMomentsActivity;
import com.obrevex.warmbud.module.login.aop.annotation.LoginFilter;
import com.obrevex.warmbud.module.login.aop.aspect.LoginFilterBehaviorTraceAspect;
import com.obrevex.warmbud.module.login.aop.core.ILogin;
import com.obrevex.warmbud.module.login.aop.core.LoginAssistant;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class PublishClickListener implements View.OnClickListener {
    /**
     * Created once in the static initializer and shared by all instances.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;
    /**
     * Fragment whose activity starts PublishMomentsActivity.
     */
    final HomeFragment homeFragment;

    static {
        initJoinPoints();
    }

    PublishClickListener(HomeFragment fragment) {
        this.homeFragment = fragment;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment.java", PublishClickListener.class);
        // Describes the public void onClick(View v) of this class as a method-execution join
        // point.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.home.fragment.PublishClickListener", "android.view.View", "v", "", "void"), 159);
    }

    @Override
    @LoginFilter(
            userDefine = 1
    )
    public void onClick(View view) {
        // A new JoinPoint is made for every click, carrying this listener as this and target and
        // the view as its one argument.
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart,this,this,view);
        onClickAdvice(this, view, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    // Woven @LoginFilter advice: runs the click body only when logged in, otherwise starts the login flow.
    private static final void onClickAdvice(PublishClickListener listener, View view, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            System.out.println("around before............");
            // Without a registered ILogin, the click throws rather than opening the publish
            // screen.
            ILogin login = LoginAssistant.getInstance().getmILogin();
            if(login == null) {
                throw new Exception("LoginSDK 没有初始化！");
            } else {
                Signature signature = proceedingJoinPoint.getSignature();
                if(!(signature instanceof MethodSignature)) {
                    throw new Exception("LoginFilter 注解只能用于方法上");
                } else {
                    MethodSignature methodSignature = (MethodSignature)signature;
                    // If the resolved onClick method carried no @LoginFilter, the advice would
                    // return without acting.
                    LoginFilter loginFilter = methodSignature.getMethod().getAnnotation(LoginFilter.class);
                    if(loginFilter == null) {
                        return;
                    }

                    Context context = LoginAssistant.getInstance().getApplicationContext();
                    // A logged-in user goes straight to the publish screen.
                    if(login.isLogin(context)) {
                        onClickBody(listener,view,proceedingJoinPoint);
                    } else if(proceedingJoinPoint.getTarget().getClass().getMethod(methodSignature.getName(), methodSignature.getParameterTypes()).getName().contains("lib_login_filter_onCreate")) {
                        // Only applies when the method name contains lib_login_filter_onCreate;
                        // onClick does not, so a guest always ends up in login.login.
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
            // All Throwables are rethrown unchanged through the generic helper, so checked ones
            // need no declaration.
            throw rethrow(throwable);
        }
    }

    private static final void onClickBody(PublishClickListener listener, View view, JoinPoint joinPoint) {
        // Uses the fragment's current activity as the launch context.
        PublishMomentsActivity.newInstance(listener.homeFragment.getActivity());
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Erasure makes the cast to T unchecked, so the original Throwable is thrown as it is; the
        // method never returns.
        throw (T)throwable;
    }
}
