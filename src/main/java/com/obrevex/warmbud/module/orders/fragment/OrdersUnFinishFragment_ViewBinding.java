/*
 * Fills the fragment's three view fields by ID from a given root view and sets them back to null
 * on unbind. The constructor must run on the UI thread before the fragment reads those fields. A
 * target is held between the two calls, so a second unbind fails.
 */
package com.obrevex.warmbud.module.orders.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class OrdersUnFinishFragment_ViewBinding implements Unbinder {
    private OrdersUnFinishFragment target;

    @UiThread
    public OrdersUnFinishFragment_ViewBinding(OrdersUnFinishFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the ID is missing or its view has another type; the
        // quoted field name goes into that error message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrdersUnFinishFragment target = this.target;
        // Clearing target first makes any later unbind fail here instead of touching a detached
        // fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recycler = null;
        target.footer = null;
    }
}
