/*
 * Handles taps on the "add new address" control by passing each tap through two AspectJ aspects
 * before the new-address form opens. onClick builds a join point from the static part prepared
 * when the class loads, wraps this listener, the view and the join point in an AddAddressClosure,
 * and hands it to SingleClickAspect together with the cached SingleClick annotation. If that
 * aspect proceeds, the closure calls dispatchOnClick, which runs onClickAdvice with the login
 * aspect. onClickAdvice runs onClickBody when the user is logged in and otherwise asks the login
 * helper to log in. Any throwable is rethrown unchecked.
 */
package com.obrevex.warmbud.module.address;

import android.content.Context;
import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.obrevex.warmbud.module.login.aop.annotation.LoginFilter;
import com.obrevex.warmbud.module.login.aop.aspect.LoginFilterBehaviorTraceAspect;
import com.obrevex.warmbud.module.login.aop.core.ILogin;
import com.obrevex.warmbud.module.login.aop.core.LoginAssistant;
import com.umeng.analytics.MobclickAgent;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class AddAddressClickListener implements View.OnClickListener {

    /**
     * Filled on the first click by a reflective lookup of onClick's SingleClick annotation, then
     * reused by later clicks.
     */
    private static Annotation singleClickAnnotation;
    /**
     * Must be set by initJoinPoints before any click, because onClick builds every join point from
     * it.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    /**
     * Used as the Context for the analytics event and for starting NewAddressActivity.
     */
    final AddressManagerActivity activity;

    static {
        // Runs once when the class loads, so joinPointStaticPart is ready before the first click.
        initJoinPoints();
    }

    AddAddressClickListener(AddressManagerActivity activity) {
        this.activity = activity;
    }

    /**
     * Called from AddAddressClosure.run. It passes the same join point twice, the second time cast
     * to ProceedingJoinPoint, which works because AspectJ's Factory.makeJP returns an object that
     * implements both types.
     */
    static final void dispatchOnClick(AddAddressClickListener listener, View view, JoinPoint joinPoint) {
        onClickAdvice(listener, view, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static void initJoinPoints() {
        // The Factory ties join-point signatures and source locations to this class.
        Factory factory = new Factory("AddressManagerActivity.java", AddAddressClickListener.class);
        // The signature names this class, onClick, one View parameter called v and a void return,
        // so onClickAdvice can resolve the real Method and read its annotations.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.address.AddAddressClickListener", "android.view.View", "v", "", "void"), 224);
    }

    private static final void onClickBody(AddAddressClickListener listener, View v, JoinPoint joinPoint) {
        MobclickAgent.onEvent(listener.activity, "AddressManagerActivity 添加新地址 ");
        NewAddressActivity.newInstance(listener.activity);
    }

    /**
     * The login check runs in this order: a login helper must exist, the signature must be a
     * method, and the method must carry LoginFilter.
     */
    private static final void onClickAdvice(AddAddressClickListener listener, View view, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            System.out.println("around before............");

            //登录注入的拦截
            ILogin mILogin = LoginAssistant.getInstance().getmILogin();
            // With no login implementation registered, the exception is rethrown unchecked out of
            // onClick.
            if (mILogin == null) {
                throw  new Exception("LoginSDK 没有初始化！");
            }

            Signature signature = proceedingJoinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                throw new Exception("LoginFilter 注解只能用于方法上");
            }
            MethodSignature methodSignature = (MethodSignature) signature;
            LoginFilter loginFilter = methodSignature.getMethod().getAnnotation(LoginFilter.class);
            // Without LoginFilter the method returns without calling onClickBody, so the tap has
            // no effect.
            if (loginFilter == null) {
                return;
            }

            Context context = LoginAssistant.getInstance().getApplicationContext();
            //判断是否已经登录
            if (mILogin.isLogin(context)) {
                onClickBody(listener, view, proceedingJoinPoint); //方法执行
            } else {
                Object target = proceedingJoinPoint.getTarget();
                Class clazzType = target.getClass();
                // getMethod finds only public methods; onClick is public, so it resolves on the
                // target's runtime class.
                Method method = clazzType.getMethod(methodSignature.getName(), methodSignature.getParameterTypes());
                // The name onClick never contains this text, so a logged-out tap skips this branch
                // and reaches the login call below.
                if (method.getName().contains("lib_login_filter_onCreate")) {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args == null || args.length !=1 || !(args[0] instanceof Boolean) ) {
                        mILogin.login(context, loginFilter.userDefine());
                        return;
                    }

                    onClickBody(listener, (View) (new Object[]{true})[0], proceedingJoinPoint);
                    return;
                }

                // Starts login with the annotation's userDefine value, which is 1 for onClick; the
                // tap itself is not replayed afterwards.
                mILogin.login(context, loginFilter.userDefine());
            }

        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Routes the click through the single-click aspect, which then runs the login-filter advice.
    @Override
    @SingleClick
    @LoginFilter(userDefine = 1)
    public void onClick(View v) {
        try {
            // A fresh join point is built on each click, with this listener as both this and
            // target and v as the only argument.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new AddAddressClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = AddAddressClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // SingleClickAspect decides whether the tap proceeds; if it does, control goes through
            // the closure to the login advice.
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is never checked, so a checked exception escapes without
        // being declared; the return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
