/*
 * Binds the seven annotated view fields of IntegerSuccessActivity to views found by id, and clears
 * them again on unbind. Building it sets every field at once; unbind resets every field to null
 * and can run only once.
 */
package com.obrevex.warmbud.module.task;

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

public class IntegerSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null marks the bindings as already cleared.
     */
    private IntegerSuccessActivity target;

    @UiThread
    public IntegerSuccessActivity_ViewBinding(IntegerSuccessActivity target) {
        // Looks every id up under the window's decor view, which spans the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegerSuccessActivity_ViewBinding(IntegerSuccessActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view has a different type, naming
        // the field in the error.
        target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.btn_back_store = Utils.findRequiredViewAsType(source, R.id.btn_back_store, "field 'btn_back_store'", Button.class);
        target.btn_record = Utils.findRequiredViewAsType(source, R.id.btn_record, "field 'btn_record'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegerSuccessActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's hold on its views.
        target.layoutLeft = null;
        target.ivBack = null;
        target.toolbar = null;
        target.tbTitle = null;
        target.tvRight = null;
        target.btn_back_store = null;
        target.btn_record = null;
    }
}
