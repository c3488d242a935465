/*
 * Fills the activity's seven view fields by looking up each id under a root view, failing if a
 * view is missing or has the wrong type. unbind nulls those same fields and can run only once per
 * binding.
 */
package com.obrevex.warmbud.module.chuichuicircle;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

public class PublishMomentsActivity_ViewBinding implements Unbinder {
    private PublishMomentsActivity target;

    @UiThread
    public PublishMomentsActivity_ViewBinding(PublishMomentsActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishMomentsActivity_ViewBinding(PublishMomentsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws instead of returning null, so each field is non-null once
        // the constructor returns.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
        target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.recyclerImage = Utils.findRequiredViewAsType(source, R.id.recycler_image, "field 'recyclerImage'", RecyclerView.class);
        target.tv_length = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tv_length'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishMomentsActivity target = this.target;
        // The target reference is cleared before the fields, so a second unbind hits this check
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvCancel = null;
        target.tbTitle = null;
        target.tvPush = null;
        target.etContent = null;
        target.recyclerImage = null;
        target.tv_length = null;
    }
}
