/*
 * Binds the order-detail activity's view fields to views found by resource ID under a given root
 * view, and clears them again on unbind. The constructor fills every field at once. unbind nulls
 * the fields and drops the stored target, so each binding object can be unbound only once.
 */
package com.obrevex.warmbud.module.service.frist_generation;

import android.view.View;
import android.widget.Button;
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

public class FristDeviceTypeOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private FristDeviceTypeOrderDetailActivity target;

  @UiThread
  public FristDeviceTypeOrderDetailActivity_ViewBinding(FristDeviceTypeOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FristDeviceTypeOrderDetailActivity_ViewBinding(FristDeviceTypeOrderDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the ID is missing under source or the view is of
    // another class. The quoted field text only feeds that exception message. A failure part-way
    // leaves the earlier fields assigned.
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvTCPrice = Utils.findRequiredViewAsType(source, R.id.tv_tc_price, "field 'tvTCPrice'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.tvActualPayment = Utils.findRequiredViewAsType(source, R.id.tv_actual_payment, "field 'tvActualPayment'", TextView.class);
    // The field tvRight is bound to the tv_select_card view, not to a tv_right ID.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_select_card, "field 'tvRight'", TextView.class);
    target.tvTimeCardConsumption = Utils.findRequiredViewAsType(source, R.id.tv_time_card_consumption, "field 'tvTimeCardConsumption'", TextView.class);
    target.linearSelectCard = Utils.findRequiredViewAsType(source, R.id.linear_select_card, "field 'linearSelectCard'", LinearLayout.class);
    target.linearCoupon = Utils.findRequiredViewAsType(source, R.id.linear_coupon, "field 'linearCoupon'", LinearLayout.class);
    target.linearPayment = Utils.findRequiredViewAsType(source, R.id.linear_payment, "field 'linearPayment'", LinearLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FristDeviceTypeOrderDetailActivity target = this.target;
    // Reading and clearing target before nulling the fields makes any later unbind throw instead
    // of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding references to its views after unbinding.
    // Any later access to these fields sees null.
    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvServiceName = null;
    target.tvServiceTime = null;
    target.tvTCPrice = null;
    target.tvServicePrice = null;
    target.tvCoupon = null;
    target.tvCouponMoney = null;
    target.tvActualPayment = null;
    target.tvRight = null;
    target.tvTimeCardConsumption = null;
    target.linearSelectCard = null;
    target.linearCoupon = null;
    target.linearPayment = null;
    target.btnSubmit = null;
  }
}
