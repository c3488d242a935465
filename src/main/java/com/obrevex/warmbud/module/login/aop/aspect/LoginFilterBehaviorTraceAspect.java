/*
 * Guards every method carrying the login-filter annotation: the around advice asks the registered
 * login handler whether the user is logged in and only then lets the original body proceed. When
 * logged out, the body is skipped and the handler's login is called with the annotation's
 * userDefine, except for a name-matched method given its single Boolean argument forced to true.
 * The handler and context come from the assistant singleton, so both must be set before any
 * annotated method runs.
 */
package com.obrevex.warmbud.module.login.aop.aspect;

import android.content.Context;

import com.obrevex.warmbud.module.login.aop.annotation.LoginFilter;
import com.obrevex.warmbud.module.login.aop.core.ILogin;
import com.obrevex.warmbud.module.login.aop.core.LoginAssistant;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

import java.lang.reflect.Method;

@Aspect
public class LoginFilterBehaviorTraceAspect {
    /**
     * Keeps whatever the static initializer threw, so aspectOf can report it as the cause rather
     * than failing without detail.
     */
    private static Throwable initFailureCause;
    public static LoginFilterBehaviorTraceAspect instance = null;
    static {
        try {
            createInstance();
        } catch (Throwable th) {
            initFailureCause = th;
        }
    }

    private static void createInstance() {
        instance = new LoginFilterBehaviorTraceAspect();
    }

    /**
     * Returns the one aspect instance that woven code uses; if creation failed, throws
     * NoAspectBoundException carrying that failure.
     */
    public static LoginFilterBehaviorTraceAspect aspectOf() {
        if (instance != null) {
            return instance;
        }
        throw new NoAspectBoundException("com.obrevex.warmbud.module.login.aop.aspect.LoginFilterBehaviorTraceAspect", initFailureCause);
    }

    public static boolean hasAspect() {
        return instance != null;
    }



    //PointCut
    @Pointcut("execution(@com.obrevex.warmbud.module.login.aop.annotation.LoginFilter * *(..))")
    public void loginFilter() { }

    /**
     * Runs in place of each matched method; the original body executes only where
     * joinPoint.proceed is called below.
     */
    @Around("loginFilter()")
    public void aroundLoginPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        System.out.println("around before............");
        ILogin iLogin = LoginAssistant.getInstance().getmILogin();
        // With no handler registered, every annotated call fails with an exception rather than
        // being skipped or run.
        if (iLogin == null) {
            throw new Exception("LoginSDK 没有初始化！");
        }
        Signature signature = joinPoint.getSignature();
        if (!(signature instanceof MethodSignature)) {
            throw new Exception("LoginFilter 注解只能用于方法上");
        }
        MethodSignature methodSignature = (MethodSignature) signature;
        Method method = methodSignature.getMethod();
        LoginFilter loginFilter = method.getAnnotation(LoginFilter.class);
        if (loginFilter == null) {
            return;
        }
        Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
        if (iLogin.isLogin(applicationContext)) {
            // 已经登录就执行原来的代码
            joinPoint.proceed();
        } else {
            // This is a substring match, so any method whose name merely includes this marker
            // takes this branch.
            if (method.getName().contains("lib_login_filter_onCreate")) {
                // 方法名包含 lib_login_filter_onCreate 时的特殊处理
                Object[] args = joinPoint.getArgs();
                if (args != null && args.length == 1) {
                    Object savedInstanceState = args[0];
                    if (savedInstanceState instanceof Boolean) {
                        // 以参数 true 执行原方法
                        Object[] newArgs = new Object[1];
                        // The original Boolean is replaced, so a logged-out call passing false
                        // still runs the body, but with true.
                        newArgs[0] = true;
                        joinPoint.proceed(newArgs);
                    } else {
                        // 参数类型不是 Boolean 时直接跳转登录
                        iLogin.login(applicationContext, loginFilter.userDefine());
                    }
                } else {
                    iLogin.login(applicationContext, loginFilter.userDefine());
                }
            } else {
                iLogin.login(applicationContext, loginFilter.userDefine());
            }
        }
    }



}
