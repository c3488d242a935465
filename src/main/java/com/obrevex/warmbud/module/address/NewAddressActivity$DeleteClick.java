/*
 * Handles taps on the address screen's delete button by routing them through two AspectJ aspects
 * before showing a confirmation hint. onClick builds a join point and a closure over its own state
 * and hands them to SingleClickAspect; when that aspect proceeds, the closure calls
 * runLoginFilteredClick, which runs the login check in runWithLoginFilter. Only when the login
 * implementation reports the user as logged in does showDeleteHint fill and show the activity's
 * hint dialog; otherwise the login flow is started. The join point static part and the SingleClick
 * annotation are class-wide and are built or looked up once.
 */
package com.obrevex.warmbud.module.address;

import android.content.Context;
import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.obrevex.warmbud.R;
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

class NewAddressActivity$DeleteClick implements View.OnClickListener {
    /**
     * Filled on the first click by reflection and then reused by every instance.
     */
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    /**
     * Owner of the hint dialog that showDeleteHint fills and shows.
     */
    final NewAddressActivity activity;

    static {
        initJoinPoints();
    }

    NewAddressActivity$DeleteClick(NewAddressActivity activity) {
        this.activity = activity;
    }

    static final void runLoginFilteredClick(NewAddressActivity$DeleteClick listener, View v, JoinPoint joinPoint) {
        // Uses the login filter aspect's singleton and reads the same join point as a proceeding
        // one, so its signature and target can be inspected.
        runWithLoginFilter(listener, v, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NewAddressActivity.java", NewAddressActivity$DeleteClick.class);
        // Describes the public void onClick(View) method that this listener's join points refer
        // to.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.address.NewAddressActivity$DeleteClick", "android.view.View", "v", "", "void"), 327);
    }

    private static final void showDeleteHint(NewAddressActivity$DeleteClick listener, View v, JoinPoint joinPoint) {
        // Sets the deletion hint text before showing; the dialog's buttons are set up in
        // NewAddressActivity.initDialog.
        listener.activity.mHintDialog.setStrContent(listener.activity.getString(R.string.hint_address_del));
        listener.activity.mHintDialog.show();
    }

    // Runs the click body only when the user is logged in, otherwise starts the login flow.
    private static final void runWithLoginFilter(NewAddressActivity$DeleteClick listener, View v, JoinPoint joinPoint,
            LoginFilterBehaviorTraceAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            System.out.println("around before............");
            // Fails with an exception when no login implementation is registered, which rethrow
            // passes on unchanged.
            ILogin loginImpl = LoginAssistant.getInstance().getmILogin();
            if (loginImpl == null) {
                throw new Exception("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingJoinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                throw new Exception("LoginFilter 注解只能用于方法上");
            }
            MethodSignature methodSignature = (MethodSignature) signature;
            LoginFilter filter = methodSignature.getMethod().getAnnotation(LoginFilter.class);
            // The annotation is read from the running method; without it the click body is skipped
            // silently.
            if (filter == null) {
                return;
            }
            Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
            if (loginImpl.isLogin(applicationContext)) {
                showDeleteHint(listener, v, proceedingJoinPoint);
            } else if (proceedingJoinPoint.getTarget().getClass().getMethod(methodSignature.getName(), methodSignature.getParameterTypes())
                    .getName().contains("lib_login_filter_onCreate")) {
                Object[] args = proceedingJoinPoint.getArgs();
                if (args != null && args.length == 1 && args[0] instanceof Boolean) {
                    showDeleteHint(listener, (View) (new Object[]{true})[0], proceedingJoinPoint);
                } else {
                    loginImpl.login(applicationContext, filter.userDefine());
                }
            } else {
                // Not logged in: starts login with the annotation's userDefine, which is 1 for
                // onClick.
                loginImpl.login(applicationContext, filter.userDefine());
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // The click is routed through SingleClickAspect and then through the login filter.
    @Override
    @SingleClick
    @LoginFilter(userDefine = 1)
    public void onClick(View v) {
        // The state order must match the closure's run method. The static join point and
        // the cached annotation are not rebuilt on each click.
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new NewAddressActivity$DeleteClick$AjcClosure3(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = NewAddressActivity$DeleteClick.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // SingleClickAspect decides whether to proceed into the closure.
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any checked throwable leave a method with no throws clause;
        // callers write throw rethrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
