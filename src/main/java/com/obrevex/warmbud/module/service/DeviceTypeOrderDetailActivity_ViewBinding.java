/*
 * Binds fourteen view fields of DeviceTypeOrderDetailActivity by id and casts each to its field's
 * type. The one-argument constructor uses the window's decor view as the root. The two-argument
 * one searches under any given source view. unbind sets every bound field and the stored target
 * back to null. A second call fails.
 */
package com.obrevex.warmbud.module.service;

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

/**
 * Fills the activity's view fields from its layout; unbind() clears them again.
 */
public class DeviceTypeOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private DeviceTypeOrderDetailActivity target;

  @UiThread
  public DeviceTypeOrderDetailActivity_ViewBinding(DeviceTypeOrderDetailActivity target) {
    // Uses the decor view as the search root, so the content layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceTypeOrderDetailActivity_ViewBinding(DeviceTypeOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    // The field name tvTCPrice maps to the id tv_tc_price. A rename on either side must update
    // this line.
    target.tvTCPrice = Utils.findRequiredViewAsType(source, R.id.tv_tc_price, "field 'tvTCPrice'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.tvActualPayment = Utils.findRequiredViewAsType(source, R.id.tv_actual_payment, "field 'tvActualPayment'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // The field name differs from its id here: tvRight is bound to tv_select_card.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_select_card, "field 'tvRight'", TextView.class);
    target.tvTimeCardConsumption = Utils.findRequiredViewAsType(source, R.id.tv_time_card_consumption, "field 'tvTimeCardConsumption'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeviceTypeOrderDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a failure partway still
    // marks the binding as cleared.
    this.target = null;

    // Once cleared, any access to these fields in the activity gets null.
    target.ivBack = null;
    target.tbTitle = null;
    target.layoutLeft = null;
    target.toolbar = null;
    target.tvServiceName = null;
    target.tvServiceTime = null;
    target.tvTCPrice = null;
    target.tvServicePrice = null;
    target.tvCoupon = null;
    target.tvCouponMoney = null;
    target.tvActualPayment = null;
    target.btnSubmit = null;
    target.tvRight = null;
    target.tvTimeCardConsumption = null;
  }
}
