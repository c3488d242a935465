/*
 * Binds the twelve annotated view fields of IntegerLotteryActivity to views found by id, and
 * clears all of them again on unbind. One constructor searches the activity's window; the other
 * searches any given root view, and both leave the target stored so unbind can run exactly once.
 */
package com.obrevex.warmbud.module.task;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

public class IntegerLotteryActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is what marks the bindings as already cleared.
     */
    private IntegerLotteryActivity target;

    @UiThread
    public IntegerLotteryActivity_ViewBinding(IntegerLotteryActivity target) {
        // Uses the window's decor view as the root, so every id is looked up in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegerLotteryActivity_ViewBinding(IntegerLotteryActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view has a different type, and the
        // quoted field name goes into that error message.
        target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_integral_number = Utils.findRequiredViewAsType(source, R.id.tv_integral_number, "field 'tv_integral_number'", TextView.class);
        target.linear_location_address = Utils.findRequiredViewAsType(source, R.id.linear_location_address, "field 'linear_location_address'", LinearLayout.class);
        target.tv_location_address = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tv_location_address'", TextView.class);
        target.btn_config = Utils.findRequiredViewAsType(source, R.id.btn_config, "field 'btn_config'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegerLotteryActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's hold on its views.
        target.layoutLeft = null;
        target.ivBack = null;
        target.toolbar = null;
        target.tbTitle = null;
        target.tvRight = null;
        target.iv_icon = null;
        target.tv_time = null;
        target.tv_name = null;
        target.tv_integral_number = null;
        target.linear_location_address = null;
        target.tv_location_address = null;
        target.btn_config = null;
    }
}
