/*
 * Binds the eight view fields of a VenueInvitationCodeActivity to the views with matching resource
 * ids, and releases them again. A constructor fills the fields from a root view, and unbind sets
 * the same eight fields back to null. Unbind therefore belongs after binding and may run only once
 * per binding.
 */
package com.obrevex.warmbud.module.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

public class VenueInvitationCodeActivity_ViewBinding implements Unbinder {
    private VenueInvitationCodeActivity target;

    @UiThread
    public VenueInvitationCodeActivity_ViewBinding(VenueInvitationCodeActivity target) {
        // Uses the window's decor view as the search root, so each id may sit anywhere in the
        // activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VenueInvitationCodeActivity_ViewBinding(VenueInvitationCodeActivity target, View source) {
        this.target = target;

        // Each lookup fails at once with an error naming the field if the id is absent or the view
        // has another class, so the layout must contain all eight views.
        target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VenueInvitationCodeActivity target = this.target;
        // A second unbind call lands here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutLeft = null;
        target.ivBack = null;
        target.toolbar = null;
        target.tbTitle = null;
        target.tvRight = null;
        target.ivScan = null;
        target.tvHint = null;
        target.tvNickName = null;
    }
}
