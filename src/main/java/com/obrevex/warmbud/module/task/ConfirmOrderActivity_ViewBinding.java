/*
 * Connects ConfirmOrderActivity's @BindView fields to the views in its layout, and clears them
 * again later. The constructor looks up each view by ID, checks its type and assigns it to the
 * matching field. unbind sets the same fields back to null and can run only once for each binding
 * object.
 */
package com.obrevex.warmbud.module.task;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are bound; it is set to null by unbind, which is how a second unbind
     * call is detected.
     */
    private ConfirmOrderActivity target;

    @UiThread
    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        // When no root view is given, views are searched from the window's decor view, so the
        // activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing view, or one of another type, fails with an error
        // naming the quoted field, so the IDs and field types must match the layout.
        target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.btn_address = Utils.findRequiredViewAsType(source, R.id.btn_address, "field 'btn_address'", LinearLayoutCompat.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
        target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
        target.tv_code_title = Utils.findRequiredViewAsType(source, R.id.tv_code_title, "field 'tv_code_title'", TextView.class);
        target.tv_code_num = Utils.findRequiredViewAsType(source, R.id.tv_code_num, "field 'tv_code_num'", TextView.class);
        target.tv_integral_number = Utils.findRequiredViewAsType(source, R.id.tv_integral_number, "field 'tv_integral_number'", TextView.class);
        target.tv_total_integral = Utils.findRequiredViewAsType(source, R.id.tv_total_integral, "field 'tv_total_integral'", TextView.class);
        target.tv_hold_integral = Utils.findRequiredViewAsType(source, R.id.tv_hold_integral, "field 'tv_hold_integral'", TextView.class);
        target.btn_submit_order = Utils.findRequiredViewAsType(source, R.id.btn_submit_order, "field 'btn_submit_order'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmOrderActivity target = this.target;
        // A second call finds target null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view reference is dropped, so the activity no longer holds its views after
        // unbinding.
        target.layoutLeft = null;
        target.ivBack = null;
        target.toolbar = null;
        target.tbTitle = null;
        target.tvRight = null;
        target.btn_address = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_address = null;
        target.tv_address_detail = null;
        target.iv_icon = null;
        target.tv_goods_name = null;
        target.tv_goods_num = null;
        target.tv_code_title = null;
        target.tv_code_num = null;
        target.tv_integral_number = null;
        target.tv_total_integral = null;
        target.tv_hold_integral = null;
        target.btn_submit_order = null;
    }
}
