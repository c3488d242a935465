/*
 * Connects FreedomFragment's rvOrder field to the R.id.rv_order view on bind and sets it back to
 * null on unbind.
 */
package com.obrevex.warmbud.module.service.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

public class FreedomFragment_ViewBinding implements Unbinder {
    private FreedomFragment target;

    @UiThread
    public FreedomFragment_ViewBinding(FreedomFragment target, View source) {
        this.target = target;
        // Fails if the layout has no view with that id or if that view is not a RecyclerView.
        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FreedomFragment target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOrder = null;
    }
}
