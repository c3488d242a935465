/*
 * Wires the activity's annotated view fields to views in its layout and clears them again. Each
 * field is looked up by its resource id and cast to the field's type, and findRequiredViewAsType
 * fails with the quoted field name if the view is missing or has the wrong type. unbind may run
 * only once, because it nulls the stored target and throws on a second call. After unbinding, the
 * activity's view fields are all null, so no view code may run afterwards.
 */
package com.obrevex.warmbud.module.orders.earnings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class OrderEarningsActivity_ViewBinding implements Unbinder {
    private OrderEarningsActivity target;

    @UiThread
    public OrderEarningsActivity_ViewBinding(OrderEarningsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderEarningsActivity_ViewBinding(OrderEarningsActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'btnRight'", ImageView.class);
        target.titleDeviceNum = Utils.findRequiredViewAsType(source, R.id.title_device_num, "field 'titleDeviceNum'", TextView.class);
        target.titleThree = Utils.findRequiredViewAsType(source, R.id.title_three, "field 'titleThree'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderEarningsActivity target = this.target;
        // Guards against a second unbind, since target is set to null right below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.toolbar = null;
        target.tbTitle = null;
        target.btnRight = null;
        target.titleDeviceNum = null;
        target.titleThree = null;
        target.refreshLayout = null;
        target.recycler = null;
        target.footer = null;
    }
}
