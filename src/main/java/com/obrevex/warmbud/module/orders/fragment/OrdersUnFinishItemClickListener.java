/*
 * Handles taps on order rows by routing them through SingleClickAspect before opening the order's
 * details. onItemClick bundles the listener, its arguments and a join point into an
 * OrdersUnFinishItemClickListenerAjcClosure1 and hands it to the aspect; when the aspect proceeds,
 * the closure calls requestPermissionsAndOpenDetails. That method asks for location, Bluetooth and
 * storage permissions, then logs an analytics event and opens the details screen for the tapped
 * order. The join point description and the annotation are kept in static fields, one set at class
 * load and one on first click.
 */
package com.obrevex.warmbud.module.orders.fragment;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.orders.OrdersDetailsActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import io.reactivex.functions.Consumer;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class OrdersUnFinishItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    /**
     * Gives access to the activity, the order list and string resources.
     */
    final OrdersUnFinishFragment fragment;

    OrdersUnFinishItemClickListener(OrdersUnFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
        // Runs the click body through SingleClickAspect
        try {
            // The int position is boxed so it fits in the argument array.
            JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, new Object[]{view, viewHolder, Conversions.intObject(i)});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order here must match the indices the closure reads: listener, view, holder,
            // boxed position, join point.
            Object[] state = {this, view, viewHolder, Conversions.intObject(i), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new OrdersUnFinishItemClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648);
            // The annotation is found by reflection once and cached in a static field for later
            // clicks.
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = OrdersUnFinishItemClickListener.class.getDeclaredMethod("onItemClick", View.class, RecyclerView.ViewHolder.class, int.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // The details step runs only through this call, when the aspect proceeds the closure.
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // Lets any throwable, checked or not, leave without being declared or wrapped.
            throw rethrow(thrown);
        }
    }
    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    static final void requestPermissionsAndOpenDetails(final OrdersUnFinishItemClickListener listener,final View view,final RecyclerView.ViewHolder viewHolder,final int i,final JoinPoint joinPoint){
        RxPermissions rxPermissions = new RxPermissions(listener.fragment.getActivity());
        // The Boolean result is not inspected, so the next step runs after the request answers
        // either way.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        MobclickAgent.onEvent(listener.fragment.getActivity(), "OrdersUnFinishFragment mAdapter");
                        // The position is used directly as an index into the list the adapter
                        // shows, passing the order ID and the state_no_start string.
                        OrdersDetailsActivity.newInstance(listener.fragment.getActivity(), listener.fragment.mUnfinishOrder.get(i).getDevOrdID(), listener.fragment.getString(R.string.state_no_start));
                    }
                });
    }

    /**
     * Null until the first click fills it.
     */
    private static Annotation singleClickAnnotation;
    /**
     * Set once in the static initializer below and reused by every click.
     */
    private static JoinPoint.StaticPart onItemClickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OrdersUnFinishFragment.java", OrdersUnFinishItemClickListener.class);
        onItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.obrevex.warmbud.module.orders.fragment.OrdersUnFinishItemClickListener", "android.view.View:androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "view:viewHolder:i", "", "void"), 155);
    }

    /**
     * The unchecked cast to T makes the compiler treat a checked throwable as undeclared; the
     * throw happens here, so nothing is returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
