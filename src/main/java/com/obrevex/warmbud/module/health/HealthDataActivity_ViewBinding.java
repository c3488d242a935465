/*
 * ButterKnife binder that wires the six views of HealthDataActivity to its annotated fields and
 * clears them again. The constructor looks up each id in the source view, and
 * findRequiredViewAsType throws if a view is missing or has a different type. unbind nulls every
 * field and drops the target, so it may be called only once.
 */
package com.obrevex.warmbud.module.health;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

public class HealthDataActivity_ViewBinding implements Unbinder {
    private HealthDataActivity target;

    @UiThread
    public HealthDataActivity_ViewBinding(HealthDataActivity target) {
        // With no source given, lookups run against the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthDataActivity_ViewBinding(HealthDataActivity target, View source) {
        // Kept only so unbind can find the fields to clear.
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
        target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
        target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthDataActivity target = this.target;
        // A second unbind hits this check, because the target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.toolbar = null;
        target.tbTitle = null;
        target.tvPush = null;
        target.etHeight = null;
        target.etWeight = null;
    }
}
