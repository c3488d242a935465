/*
 * Binds the view fields of CustomerActivity to views found in a layout, and clears them again on
 * unbind. Either constructor looks up every field by resource id and stores it on the target;
 * unbind nulls the same fields so the activity no longer holds the views. One binding instance can
 * be unbound only once.
 */
package com.obrevex.warmbud.module.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

public class CustomerActivity_ViewBinding implements Unbinder {
  private CustomerActivity target;

  /**
   * Uses the window's decor view as the root to search, so it needs the activity's content view to
   * be set first.
   */
  @UiThread
  public CustomerActivity_ViewBinding(CustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerActivity_ViewBinding(CustomerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not found under source or the view is not of the
    // given class; the "field '...'" text names the field in that failure message.
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.linearScan = Utils.findRequiredViewAsType(source, R.id.linear_scan, "field 'linearScan'", LinearLayout.class);
    target.ivSan = Utils.findRequiredViewAsType(source, R.id.iv_san, "field 'ivSan'", ImageView.class);
    target.tvGzhName = Utils.findRequiredViewAsType(source, R.id.tv_gzh_name, "field 'tvGzhName'", TextView.class);
    target.linearPhone = Utils.findRequiredViewAsType(source, R.id.linear_phone, "field 'linearPhone'", LinearLayout.class);
    target.linearUseHelp = Utils.findRequiredViewAsType(source, R.id.linear_use_help, "field 'linearUseHelp'", LinearLayout.class);
    target.linearAfterSales = Utils.findRequiredViewAsType(source, R.id.linear_after_sales, "field 'linearAfterSales'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCopyAddress = Utils.findRequiredViewAsType(source, R.id.tv_copy_address, "field 'tvCopyAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target locally so the field can be cleared before the views are released.
    CustomerActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field that the constructor set, in the same order, so no bound view stays
    // referenced by the activity.
    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.linearScan = null;
    target.ivSan = null;
    target.tvGzhName = null;
    target.linearPhone = null;
    target.linearUseHelp = null;
    target.linearAfterSales = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvCopyAddress = null;
  }
}
