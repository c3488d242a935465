/*
 * Turns a tap on the agreement link into a guarded page open. onClick packs itself, the view and a
 * join point into AccountFragment$UserProtocolClick$AjcClosure1 and hands that to
 * SingleClickAspect. Only if the aspect proceeds does the closure call openAgreement, which logs
 * an analytics event and starts WebActivity with the agreement page and title. The join point's
 * static part is built once in the static initialiser, before any click, and the SingleClick
 * annotation is cached in a static field shared by all instances.
 */
package com.obrevex.warmbud.module.login.fragment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.web.WebActivity;
import com.umeng.analytics.MobclickAgent;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Clickable agreement link inside the checkbox text. It opens the agreement page in WebActivity.
 */
class AccountFragment$UserProtocolClick extends ClickableSpan {
    /**
     * The fragment whose host activity and resources openAgreement uses to log the event and open
     * the page.
     */
    final AccountFragment fragment;
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    private static Annotation singleClickAnnotation;
    static {
        initJoinPoints();
    }
    AccountFragment$UserProtocolClick(AccountFragment fragment) {
       this.fragment = fragment;
    }


    /**
     * Click body. It is reached only through the closure, when SingleClickAspect lets the call
     * proceed.
     */
    static final void openAgreement(AccountFragment$UserProtocolClick span, View widget, JoinPoint joinPoint) {
        // The event is sent against the fragment's host activity before the page is opened.
        MobclickAgent.onEvent(span.fragment.getActivity(), "AccountLoginActivity ClickableSpan ");
        WebActivity.newInstance(span.fragment.getActivity(), span.fragment.getResources().getString(R.string.agreement_h5), span.fragment.getResources().getString(R.string.title_user_protocol));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AccountFragment.java", AccountFragment$UserProtocolClick.class);
        // Records onClick as a public method taking one View named widget and returning void;
        // every click's join point reuses this static part.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.login.fragment.AccountFragment$UserProtocolClick", "android.view.View", "widget", "", "void"), 229);
    }

    @Override
    @SingleClick
    public void onClick(@NonNull View widget) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, widget);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order this, widget, joinPoint is the order the closure's run unpacks, so both
            // must change together.
            Object[] state = new Object[]{this, widget, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new AccountFragment$UserProtocolClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            // The annotation is looked up by reflection once and then reused from the static
            // field.
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = AccountFragment$UserProtocolClick.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // If the aspect does not proceed, openAgreement is never reached for this click.
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows unchanged, so checked exceptions from the aspect propagate without being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false); //去掉下划线
    }

    // rethrows any throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
