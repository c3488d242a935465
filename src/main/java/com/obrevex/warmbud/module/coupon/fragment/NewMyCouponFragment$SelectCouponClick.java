/*
 * Handles a tap on a coupon row by routing it through SingleClickAspect; only if the aspect
 * proceeds does sendCouponAndFinish broadcast the chosen coupon and finish the host activity.
 * onItemClick packs itself, its arguments and a join point into
 * NewMyCouponFragment$SelectCouponClick$AjcClosure1, whose run calls back into
 * sendCouponAndFinish. The static initializer builds the join point's static part once. On the
 * first click the SingleClick annotation is fetched by reflection and cached in a static field
 * shared by all instances.
 */
package com.obrevex.warmbud.module.coupon.fragment;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.calletec.framework.base.app.BaseApplication;
import com.obrevex.warmbud.R;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class NewMyCouponFragment$SelectCouponClick implements MultiItemTypeAdapter.OnItemClickListener {
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final NewMyCouponFragment fragment;

    static {
        // Runs after the field initializers above, so it replaces the null assigned to
        // joinPointStaticPart; moved above those fields, that null would overwrite the value set
        // here.
        initJoinPoints();
    }

    NewMyCouponFragment$SelectCouponClick(NewMyCouponFragment newMyCouponFragment) {
        this.fragment = newMyCouponFragment;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NewMyCouponFragment.java", NewMyCouponFragment$SelectCouponClick.class);
        // The signature strings describe onItemClick's name, declaring class, parameter types and
        // names, and void return, and must change together with that method.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.obrevex.warmbud.module.coupon.fragment.NewMyCouponFragment$SelectCouponClick", "android.view.View:androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "view:viewHolder:i", "", "void"), 175);
    }

    @Override
    @SingleClick
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, new Object[]{view, viewHolder, Conversions.intObject(i)});
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new NewMyCouponFragment$SelectCouponClick$AjcClosure1(new Object[]{this, view, viewHolder, Conversions.intObject(i), joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // getDeclaredMethod's checked NoSuchMethodException, like anything the aspect
                // throws, ends up in the catch below.
                annotation = NewMyCouponFragment$SelectCouponClick.class.getDeclaredMethod("onItemClick", new Class[]{View.class, RecyclerView.ViewHolder.class, Integer.TYPE}).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            singleClickAspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Never returns normally; the return type only lets this be written as a throw, and
            // the caught throwable propagates unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
        return false;
    }

    static final void sendCouponAndFinish(NewMyCouponFragment$SelectCouponClick listener, View view, RecyclerView.ViewHolder viewHolder, int i, JoinPoint joinPoint) {
        try {
            Intent intent = new Intent();
            // Position i indexes fragment.mData directly; an out-of-range index, a non-Parcelable
            // item or a null activity from a detached fragment throws, and the catch below only
            // prints the trace.
            intent.putExtra("coupon", (Parcelable) listener.fragment.mData.get(i));
            intent.putExtra("type", 1);
            intent.setAction(listener.fragment.getResources().getString(R.string.DEVICE_TYPE_ORDER_DETAILS_BROADCAST));
            LocalBroadcastManager.getInstance(BaseApplication.sInstance).sendBroadcast(intent);
            // The broadcast goes out before finishing, so receivers get the coupon even if finish
            // throws.
            listener.fragment.getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 不声明受检异常而重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
