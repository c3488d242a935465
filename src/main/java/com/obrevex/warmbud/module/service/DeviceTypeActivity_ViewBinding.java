/*
 * Binds the activity's view fields to views found by id in the activity's window. The constructors
 * look up each required view and assign it to the matching field on the activity, and unbind
 * clears those fields again. The held target marks whether the bindings are still live, so unbind
 * only works once.
 */
package com.obrevex.warmbud.module.service;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceTypeActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are gone.
     */
    private DeviceTypeActivity target;

    @UiThread
    public DeviceTypeActivity_ViewBinding(DeviceTypeActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceTypeActivity_ViewBinding(DeviceTypeActivity target, View source) {
        this.target = target;

        // Each lookup requires a view of the given type under that id; the quoted text names the
        // field in the error raised when the view is missing.
        target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
        target.tvFreeTime = Utils.findRequiredViewAsType(source, R.id.tv_free_time, "field 'tvFreeTime'", TextView.class);
        target.ivBt = Utils.findRequiredViewAsType(source, R.id.iv_bt, "field 'ivBt'", ImageView.class);
        // The indicator field is bound from the view with id bnve.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.bnve, "field 'indicator'", MagicIndicator.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.fContent = Utils.findRequiredViewAsType(source, R.id.f_content, "field 'fContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceTypeActivity target = this.target;
        // A second call finds target null and throws, so unbind runs only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the activity drop its references to the views.
        target.layoutLeft = null;
        target.ivBack = null;
        target.toolbar = null;
        target.tbTitle = null;
        target.tvRight = null;
        target.tvDeviceName = null;
        target.tvFreeTime = null;
        target.ivBt = null;
        target.indicator = null;
        target.vp = null;
        target.fContent = null;
    }
}
