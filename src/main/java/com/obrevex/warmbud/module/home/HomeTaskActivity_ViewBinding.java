/*
 * ButterKnife binder for HomeTaskActivity's back icon, toolbar, title and push button. The
 * one-argument constructor uses the activity's decor view as the lookup root, and each lookup
 * throws if the id is missing or the view has another type. unbind nulls the four fields and drops
 * the target, so a second call throws IllegalStateException.
 */
package com.obrevex.warmbud.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

public class HomeTaskActivity_ViewBinding implements Unbinder {
    private HomeTaskActivity target;

    @UiThread
    public HomeTaskActivity_ViewBinding(HomeTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeTaskActivity_ViewBinding(HomeTaskActivity target, View source) {
        // The target is stored so unbind can reach the same fields later.
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
        target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTaskActivity target = this.target;
        // The target is nulled on the first unbind, so this check fails on any repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.toolbar = null;
        target.tbTitle = null;
        target.tvPush = null;
    }
}
