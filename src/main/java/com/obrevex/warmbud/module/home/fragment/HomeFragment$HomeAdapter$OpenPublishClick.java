/*
 * Opens the page for publishing a new moment, but only for a signed-in user. A tap runs onClick,
 * which builds a join point for itself and passes it to onClickWithLogin. That method checks the
 * login state through LoginAssistant and either runs onClickImpl, which starts
 * PublishMomentsActivity from the fragment's activity, or starts a login. The listener keeps no
 * per-row data, only the adapter.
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

class HomeFragment$HomeAdapter$OpenPublishClick implements View.OnClickListener {
    /**
     * Static description of onClick; every join point made by onClick is built from it.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;

    /**
     * Source of the fragment whose activity launches the publish page.
     */
    final HomeFragment.HomeAdapter adapter;

    static {
        // joinPointStaticPart must be set before any onClick call builds a join point from it.
        initJoinPoints();
    }

    HomeFragment$HomeAdapter$OpenPublishClick(HomeFragment.HomeAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Names onClick by strings (declaring type, one android.view.View parameter named v, void
     * return); these must match the real method for the reflective lookup to succeed.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment.java", HomeFragment$HomeAdapter$OpenPublishClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.home.fragment.HomeFragment$HomeAdapter$OpenPublishClick", "android.view.View", "v", "", "void"), 775);
    }

    /**
     * The click body; it ignores both the view and the join point.
     */
    private static final void onClickImpl(HomeFragment$HomeAdapter$OpenPublishClick listener, View v, JoinPoint joinPoint) {
        PublishMomentsActivity.newInstance(listener.adapter.fragment.getActivity());
    }

    private static final void onClickWithLogin(HomeFragment$HomeAdapter$OpenPublishClick listener, View v, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            System.out.println("around before............");
            ILogin iLogin = LoginAssistant.getInstance().getmILogin();
            if (iLogin == null) {
                throw new Exception("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingJoinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                throw new Exception("LoginFilter 注解只能用于方法上");
            }
            MethodSignature methodSignature = (MethodSignature) signature;
            LoginFilter annotation = methodSignature.getMethod().getAnnotation(LoginFilter.class);
            if (annotation == null) {
                // Without the annotation the tap does nothing, not even a login prompt.
                return;
            }
            Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
            if (iLogin.isLogin(applicationContext)) {
                onClickImpl(listener, v, proceedingJoinPoint);
                return;
            }
            // The lookup finds onClick, whose name lacks the marker, so every signed-out tap
            // reaches login(context, 1).
            String name = proceedingJoinPoint.getTarget().getClass().getMethod(methodSignature.getName(), methodSignature.getParameterTypes()).getName();
            if (!name.contains("lib_login_filter_onCreate")) {
                iLogin.login(applicationContext, annotation.userDefine());
                return;
            }
            Object[] args = proceedingJoinPoint.getArgs();
            if (args == null || args.length != 1 || !(args[0] instanceof Boolean)) {
                iLogin.login(applicationContext, annotation.userDefine());
                return;
            }
            onClickImpl(listener, (View) (new Object[]{true})[0], proceedingJoinPoint);
        } catch (Throwable th) {
            // Lets checked exceptions from the checks and reflection escape onClick as they are.
            throw rethrow(th);
        }

    }

    @Override
    @LoginFilter(userDefine = 1)
    public void onClick(View view) {
       JoinPoint joinPoint= Factory.makeJP(joinPointStaticPart, this, this, view);
        onClickWithLogin(this, view, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(),(ProceedingJoinPoint)joinPoint);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
