/*
 * Opens another user's circle page when a row of the attention list is tapped, after logging an
 * analytics event. onItemClick packs the view, holder, boxed position and a new join point into a
 * closure for SingleClickAspect. Proceeding leads through dispatchAdvisedItemClick to
 * guardedItemClick, the login advice. That advice calls performItemClick for a logged-in user and
 * asks for login otherwise. Long clicks pass through neither aspect. The join point description
 * and the annotation cache are static and shared by all instances.
 */
package com.obrevex.warmbud.module.chuichuicircle.fragment.circle;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.obrevex.warmbud.module.chuichuicircle.OtherChuiChuiActivity;
import com.obrevex.warmbud.module.chuichuicircle.entity.MyAttentionInfo;
import com.obrevex.warmbud.module.login.aop.annotation.LoginFilter;
import com.obrevex.warmbud.module.login.aop.aspect.LoginFilterBehaviorTraceAspect;
import com.obrevex.warmbud.module.login.aop.core.ILogin;
import com.obrevex.warmbud.module.login.aop.core.LoginAssistant;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MyAttentionFragment$OpenUserPageClick implements MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Supplies the activity for the event and the attention list indexed by position.
     */
    final MyAttentionFragment fragment;


    MyAttentionFragment$OpenUserPageClick(MyAttentionFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * Built by initJoinPoints in the static block, before the first click.
     */
    private static JoinPoint.StaticPart onItemClickJoinPoint = null;
    /**
     * SingleClick annotation of onItemClick, cached after the first reflective lookup.
     */
    private static Annotation singleClickAnnotation;

    static {
        initJoinPoints();
    }

    /**
     * Called from the closure once the single-click check has passed.
     */
    static final void dispatchAdvisedItemClick(MyAttentionFragment$OpenUserPageClick listener, View view, RecyclerView.ViewHolder viewHolder, int i, JoinPoint joinPoint) {
        // The cast relies on joinPoint being the join point that onItemClick linked to the closure.
        guardedItemClick(listener, view, viewHolder, i, joinPoint, LoginFilterBehaviorTraceAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    @Override
    @SingleClick
    @LoginFilter(userDefine = 1)
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
        try {
            // The int position is boxed with Conversions.intObject, so the join point's args hold
            // view, holder and position in declaration order.
            JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, (Object) this, (Object) this, new Object[]{view, viewHolder, Conversions.intObject(i)});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {
            this, view, viewHolder, Conversions.intObject(i), joinPoint};
            // The join point stays last in state because linkClosureAndJoinPoint takes the last
            // element as the join point.
            ProceedingJoinPoint proceedingJoinPoint = new ItemClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                Class cls = MyAttentionFragment$OpenUserPageClick.class;
                // Integer.TYPE matches the primitive int parameter; Integer.class would not find
                // the method.
                annotation = cls.getDeclaredMethod("onItemClick", new Class[]{View.class, RecyclerView.ViewHolder.class, Integer.TYPE}).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // Navigation happens only if this aspect proceeds the join point.
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
        // Returns false so long clicks are not consumed; no single-click or login check applies to
        // them.
        return false;
    }

    /**
     * Logs the event named MyAttentionFragment, then opens the page for attentionInfoList.get(i).
     * i is used directly as the list index, so the list must follow the adapter's order and hold
     * an entry at i.
     */
    private static final void performItemClick(MyAttentionFragment$OpenUserPageClick listener, View view, RecyclerView.ViewHolder viewHolder, int i, JoinPoint joinPoint) {
        MobclickAgent.onEvent(listener.fragment.getActivity(), "MyAttentionFragment");
        OtherChuiChuiActivity.newInstance(listener.fragment.getActivity(), listener.fragment.attentionInfoList.get(i));
    }

    /**
     * Advice of the {@code @LoginFilter} aspect.
     */
    private static final void guardedItemClick(MyAttentionFragment$OpenUserPageClick listener, View view, RecyclerView.ViewHolder viewHolder, int i, JoinPoint joinPoint, LoginFilterBehaviorTraceAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            System.out.println("around before............");
            // Nothing is done until the login implementation, method signature and annotation have
            // been checked; the first two failures throw with fixed messages.
            ILogin loginInstance = LoginAssistant.getInstance().getmILogin();
            if (loginInstance != null) {
                Signature signature = proceedingJoinPoint.getSignature();
                if (signature instanceof MethodSignature) {
                    LoginFilter loginFilter = ((MethodSignature) signature).getMethod().getAnnotation(LoginFilter.class);
                    if (loginFilter != null) {
                        Context context = LoginAssistant.getInstance().getApplicationContext();
                        // When logged in, tapping row 2, for example, logs the event and opens the
                        // page for attentionInfoList.get(2).
                        if (loginInstance.isLogin(context)) {
                            performItemClick(listener, view, viewHolder, i, proceedingJoinPoint);
                        } else {
                            Class cls = proceedingJoinPoint.getTarget().getClass();
                            MethodSignature ms = (MethodSignature) signature;
                            // The reflected name is onItemClick, which does not contain
                            // lib_login_filter_onCreate, so a logged-out tap reaches the login
                            // call at the end.
                            if (cls.getMethod(ms.getName(), ms.getParameterTypes()).getName().contains("lib_login_filter_onCreate")) {
                                Object[] args = proceedingJoinPoint.getArgs();
                                if (args == null || args.length != 1 || !(args[0] instanceof Boolean)) {
                                    loginInstance.login(context, loginFilter.userDefine());
                                    return;
                                }
                                Object[] state = {
                                Boolean.valueOf(true)};
                                performItemClick(listener, (View) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), proceedingJoinPoint);
                                return;
                            }
                            // Requests login with userDefine 1; the row is not opened afterwards
                            // by this code.
                            loginInstance.login(context, loginFilter.userDefine());
                        }
                    }
                } else {
                    throw new Exception("LoginFilter \u6ce8\u89e3\u53ea\u80fd\u7528\u4e8e\u65b9\u6cd5\u4e0a");
                }
            } else {
                throw new Exception("LoginSDK \u6ca1\u6709\u521d\u59cb\u5316\uff01");
            }
        } catch (Throwable th) {
            // rethrow lets checked reflection exceptions, such as NoSuchMethodException from
            // getMethod, leave without a throws clause.
            throw rethrow(th);
        }
    }

    /**
     * Creates the static join point for onItemClick.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MyAttentionFragment.java", MyAttentionFragment$OpenUserPageClick.class);

        // Parameter types and names are colon-separated lists matching onItemClick(View,
        // ViewHolder, int).
        onItemClickJoinPoint = factory.makeSJP("method-execution",
                                factory.makeMethodSig("1", "onItemClick", "com.obrevex.warmbud.module.chuichuicircle.fragment.circle.MyAttentionFragment$OpenUserPageClick", "android.view.View:androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "view:viewHolder:i", "", "void"), 160);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so the compiler accepts throwing
        // any Throwable here.
        throw (T) thrown;
    }
}
