/*
 * Connects the order-details screen's fields to views in its layout and later releases them. A
 * constructor looks up each view by its id under a root view and stores it in the matching field
 * of OrdersDetailsActivity. unbind, from butterknife's Unbinder, sets every one of those fields
 * back to null. The binding holds the activity between the two calls, and unbind may run only
 * once.
 */
package com.obrevex.warmbud.module.orders;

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

public class OrdersDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is null after unbind, which is how a repeated unbind is
   * detected.
   */
  private OrdersDetailsActivity target;

  /**
   * Uses the activity window's decor view as the root, so every id below is searched for in the
   * whole window. The content view must already be set, or the required lookups find nothing and
   * fail.
   */
  @UiThread
  public OrdersDetailsActivity_ViewBinding(OrdersDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the fields in declaration order from the given root. Each lookup is required: if an id
   * is absent under source or its view is of another class, butterknife raises an error whose
   * message uses the quoted field description. A layout change that drops or retypes any of these
   * ids therefore breaks the screen at bind time.
   */
  @UiThread
  public OrdersDetailsActivity_ViewBinding(OrdersDetailsActivity target, View source) {
    this.target = target;

    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
    target.tvTCName = Utils.findRequiredViewAsType(source, R.id.tv_tc_name, "field 'tvTCName'", TextView.class);
    target.tvTCTime = Utils.findRequiredViewAsType(source, R.id.tv_tc_time, "field 'tvTCTime'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvSetAmount = Utils.findRequiredViewAsType(source, R.id.tv_set_amount, "field 'tvSetAmount'", TextView.class);
    target.tvServiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_service_amount, "field 'tvServiceAmount'", TextView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.tvTimeCardConsumption = Utils.findRequiredViewAsType(source, R.id.tv_time_card_consumption, "field 'tvTimeCardConsumption'", TextView.class);
    target.tvOrderCountMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_count_money, "field 'tvOrderCountMoney'", TextView.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
    target.tvDeviceState = Utils.findRequiredViewAsType(source, R.id.tv_device_state, "field 'tvDeviceState'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvDeviceStateTime = Utils.findRequiredViewAsType(source, R.id.tv_device_state_time, "field 'tvDeviceStateTime'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvDeviceEdTime = Utils.findRequiredViewAsType(source, R.id.tv_device_end_time, "field 'tvDeviceEdTime'", TextView.class);
    target.linearEndTime = Utils.findRequiredViewAsType(source, R.id.linear_end_time, "field 'linearEndTime'", LinearLayout.class);
    target.linearDeviceStateTime = Utils.findRequiredViewAsType(source, R.id.linear_device_state_time, "field 'linearDeviceStateTime'", LinearLayout.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    // Any new binding added to this list needs a matching line in unbind, or the activity keeps
    // that view after unbinding.
    target.btnContinueService = Utils.findRequiredViewAsType(source, R.id.btn_continue_service, "field 'btnContinueService'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity and any later unbind hits the check above.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no references to
    // its views once unbound.
    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.tvOrderNum = null;
    target.tvDeviceNum = null;
    target.tvTCName = null;
    target.tvTCTime = null;
    target.tvUseTime = null;
    target.tvSetAmount = null;
    target.tvServiceAmount = null;
    target.tvCouponMoney = null;
    target.tvTimeCardConsumption = null;
    target.tvOrderCountMoney = null;
    target.tvPaymentAmount = null;
    target.tvDeviceState = null;
    target.tvOrderState = null;
    target.tvDeviceStateTime = null;
    target.tvCreateTime = null;
    target.tvDeviceEdTime = null;
    target.linearEndTime = null;
    target.linearDeviceStateTime = null;
    target.tvUserNickName = null;
    target.btnContinueService = null;
  }
}
