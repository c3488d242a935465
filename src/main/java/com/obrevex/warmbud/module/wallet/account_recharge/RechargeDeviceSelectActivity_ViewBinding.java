/*
 * Connects the activity's annotated view fields to views looked up by ID, and clears them again.
 * Each constructor call binds all seven fields. unbind may succeed only once, because a second
 * call throws.
 */
package com.obrevex.warmbud.module.wallet.account_recharge;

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

public class RechargeDeviceSelectActivity_ViewBinding implements Unbinder {
  private RechargeDeviceSelectActivity target;

  @UiThread
  public RechargeDeviceSelectActivity_ViewBinding(RechargeDeviceSelectActivity target) {
    // Without an explicit source view, lookups search the activity window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeDeviceSelectActivity_ViewBinding(RechargeDeviceSelectActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType requires each view to exist and to match the given type. The quoted
    // field name goes into its error message.
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeDeviceSelectActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, then each view field is set to null so the activity no longer
    // holds the views.
    this.target = null;

    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.recycler = null;
    target.btnSubmit = null;
  }
}
