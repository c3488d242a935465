/*
 * Connects the activity's eight view fields to the views in its layout, and later releases them.
 * The one-argument constructor searches from the window's decor view, and the two-argument one
 * looks up each id under the given root and casts it to the field's type. unbind nulls those same
 * fields and can run only once per instance.
 */
package com.obrevex.warmbud.module.device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

public class PartnerShipActivity_ViewBinding implements Unbinder {
    private PartnerShipActivity target;

    @UiThread
    public PartnerShipActivity_ViewBinding(PartnerShipActivity target) {
        // The decor view is the root of the activity's whole window, so every bound id is searched
        // for under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartnerShipActivity_ViewBinding(PartnerShipActivity target, View source) {
        this.target = target;

        // Each lookup casts to the field type; the quoted description names the field in the error
        // raised when the view is missing.
        target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartnerShipActivity target = this.target;
        // Clearing target before nulling the fields makes a repeated unbind throw instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutLeft = null;
        target.ivBack = null;
        target.toolbar = null;
        target.tbTitle = null;
        target.tvName = null;
        target.tvRight = null;
        target.recycler = null;
        target.btnConfirm = null;
    }
}
