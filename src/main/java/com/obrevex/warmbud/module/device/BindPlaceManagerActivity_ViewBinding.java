/*
 * Binds the layout's views to the fields of BindPlaceManagerActivity and later clears them. The
 * constructor looks up each view by id in the source view and stores it in the matching field. The
 * one-argument form uses the activity's window decor view as the source. unbind nulls those fields
 * and the stored target.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

public class BindPlaceManagerActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind, and null afterwards marks the bindings as already cleared.
     */
    private BindPlaceManagerActivity target;

    @UiThread
    public BindPlaceManagerActivity_ViewBinding(BindPlaceManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindPlaceManagerActivity_ViewBinding(BindPlaceManagerActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. The quoted field name is used in that error message.
        target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvBindName = Utils.findRequiredViewAsType(source, R.id.tv_bind_name, "field 'tvBindName'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        BindPlaceManagerActivity target = this.target;
        // A second unbind call throws here, because the first call set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy keeps the activity reachable, so its fields can still be cleared after
        // this reference is dropped.
        this.target = null;
        // Nulling every bound field leaves the activity holding no view references after unbind.
        target.layoutLeft = null;
        target.ivBack = null;
        target.toolbar = null;
        target.tbTitle = null;
        target.tvRight = null;
        target.tvBindName = null;
        target.tvHint = null;
        target.btnSubmit = null;

    }
}
