/*
 * Binds the six view fields of a MerchantsDevicesActivity, including the rv_order grid, to views
 * looked up by id, and sets them back to null on unbind. The one-argument constructor searches the
 * activity's decor view. Each lookup throws if its view is missing or has another type.
 */
package com.obrevex.warmbud.module.invite;

import android.view.View;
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

public class MerchantsDevicesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private MerchantsDevicesActivity target;

  @UiThread
  public MerchantsDevicesActivity_ViewBinding(MerchantsDevicesActivity target) {
    // The activity's layout must already be set, since every lookup below is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantsDevicesActivity_ViewBinding(MerchantsDevicesActivity target, View source) {
    this.target = target;

    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // A layout without rv_order makes binding throw here rather than failing later in initAdapter.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantsDevicesActivity target = this.target;
    // Rejects a repeated unbind before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer references any bound view.
    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.rvOrder = null;
  }
}
