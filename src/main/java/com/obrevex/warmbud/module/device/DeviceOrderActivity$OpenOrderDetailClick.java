/*
 * Item-click listener for the order list of DeviceOrderActivity. A tap on a row logs an analytics
 * event and opens DeviceOrderDetailsActivity for that row's order, but only if SingleClickAspect
 * proceeds the join point built in onItemClick. The join point description is made once in the
 * static block. Each tap boxes the int position so it can travel in the Object state array, and
 * the SingleClick annotation is found by reflection on the first tap and cached. Long clicks
 * bypass the aspect and are left unhandled.
 */
package com.obrevex.warmbud.module.device;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class DeviceOrderActivity$OpenOrderDetailClick implements MultiItemTypeAdapter.OnItemClickListener {
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final DeviceOrderActivity activity;

    static {
        DeviceOrderActivity$OpenOrderDetailClick.initJoinPoints();
    }

    DeviceOrderActivity$OpenOrderDetailClick(final DeviceOrderActivity activity) {
        this.activity = activity;
    }

    // Body of onItemClick, run by the SingleClick aspect through the closure
    static final void openOrderDetail(final DeviceOrderActivity$OpenOrderDetailClick listener, final View view, final RecyclerView.ViewHolder viewHolder, final int position, final JoinPoint joinPoint) {
        // The event is recorded under this exact id string, trailing space included.
        MobclickAgent.onEvent(listener.activity, "DeviceOrderActivity mAdapter ");
        // position is the adapter position and indexes doList directly, so doList must match what
        // the adapter shows.
        DeviceOrderDetailsActivity.newInstance(listener.activity, listener.activity.doList.get(position).getDevOrdID());
    }

    // Builds the static join point describing onItemClick
    private static void initJoinPoints() {
        final Factory factory = new Factory("DeviceOrderActivity.java", DeviceOrderActivity$OpenOrderDetailClick.class);
        // Parameter types and names are colon-separated lists that must pair up one for one with
        // onItemClick's signature: View, ViewHolder, int.
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClick", "com.obrevex.warmbud.module.device.DeviceOrderActivity$OpenOrderDetailClick",
                        "android.view.View:androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "view:viewHolder:i", "",
                        "void"), 144);
    }

    @SingleClick
    @Override
    public void onItemClick(final View view, final RecyclerView.ViewHolder viewHolder, final int position) {
        try {
            // The join point's argument array carries the position boxed, for example 3 becomes
            // Integer 3, since an Object array cannot hold an int.
            final JoinPoint joinPoint = Factory.makeJP(DeviceOrderActivity$OpenOrderDetailClick.joinPointStaticPart, this, this, new Object[]{view, viewHolder, Conversions.intObject(position)});
            final SingleClickAspect aspect = SingleClickAspect.aspectOf();
            final Object[] state = {this, view, viewHolder, Conversions.intObject(position), joinPoint};
            final ProceedingJoinPoint proceedingJoinPoint = new DeviceOrderActivity$OpenOrderDetailClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation;
            if ((annotation = DeviceOrderActivity$OpenOrderDetailClick.singleClickAnnotation) == null) {
                // Integer.TYPE is the primitive int class, needed because onItemClick takes int,
                // not Integer. Passing Integer.class here would throw NoSuchMethodException.
                annotation = DeviceOrderActivity$OpenOrderDetailClick.class.getDeclaredMethod("onItemClick", View.class, RecyclerView.ViewHolder.class, Integer.TYPE)
                        .getAnnotation(SingleClick.class);
                DeviceOrderActivity$OpenOrderDetailClick.singleClickAnnotation = annotation;
            }
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean onItemLongClick(final View view, final RecyclerView.ViewHolder viewHolder, final int position) {
        // Returning false leaves the long click unconsumed, and this path does not go through the
        // SingleClick aspect.
        return false;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
