/*
 * Item-click listener for the in-service order list that sends each tap through the single-click
 * aspect, then requests location, Bluetooth and storage permissions and hands the result to
 * OpenOrderWhenGranted. onItemClick builds a join point and a closure holding the listener, view,
 * holder, boxed position and join point. The aspect decides whether to proceed, and proceeding
 * runs the closure, which calls requestPermissionsThenOpen. The static block runs initJoinPoints
 * before any click, because every join point is built from joinPointStaticPart.
 */
package com.obrevex.warmbud.module.orders.fragment;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.obrevex.warmbud.module.home.entity.InserviceList;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class InServiceFragment$OpenOrderItemClick implements MultiItemTypeAdapter.OnItemClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart;
    /**
     * Filled on the first click and reused afterwards, so the reflective lookup of the SingleClick
     * annotation runs only once for the class.
     */
    private static Annotation singleClickAnnotation;

    final InServiceFragment fragment;

    static {
        initJoinPoints();
    }

    InServiceFragment$OpenOrderItemClick(InServiceFragment inServiceFragment) {
        this.fragment = inServiceFragment;
    }

    static final void requestPermissionsThenOpen(InServiceFragment$OpenOrderItemClick listener, View view, RecyclerView.ViewHolder viewHolder, int i, JoinPoint joinPoint) {
        // The position indexes the fragment's mUnfinishOrder directly, so the adapter must show
        // that list in the same order; an index outside it throws.
        final InserviceList.DataBean bean = listener.fragment.mUnfinishOrder.get(i);
        RxPermissions rxPermissions = new RxPermissions(listener.fragment.getActivity());
        // The bean is fetched before the request, so the consumer keeps the order that was tapped
        // even if the list changes while the permission dialog is open.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new InServiceFragment$OpenOrderItemClick$OpenOrderWhenGranted(listener, bean));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("InServiceFragment.java", InServiceFragment$OpenOrderItemClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.obrevex.warmbud.module.orders.fragment.InServiceFragment$OpenOrderItemClick", "android.view.View:androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "view:viewHolder:i", "", "void"), 92);
    }

    @SingleClick
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, new Object[]{view, viewHolder, Conversions.intObject(i)});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, viewHolder, Conversions.intObject(i), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new InServiceFragment$OpenOrderItemClick$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = InServiceFragment$OpenOrderItemClick.class.getDeclaredMethod("onItemClick", new Class[]{View.class, RecyclerView.ViewHolder.class, Integer.TYPE}).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // The aspect, not this method, decides whether the body runs; if it proceeds, the
            // closure's run calls requestPermissionsThenOpen.
            aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Checked exceptions from the reflective lookup or from the aspect leave onItemClick
            // unchanged instead of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
