/*
 * Connects the income-details screen's @BindView fields to views in its layout and releases them
 * again. A constructor resolves each id under a root view into the matching EarningDetailsActivity
 * field. unbind, from butterknife's Unbinder, clears all of them and may run only once.
 */
package com.obrevex.warmbud.module.orders.earnings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

public class EarningDetailsActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and a second unbind checks it and throws.
   */
  private EarningDetailsActivity target;

  /**
   * Searches the activity window's decor view, so the content layout must already be set when this
   * runs.
   */
  @UiThread
  public EarningDetailsActivity_ViewBinding(EarningDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another class makes butterknife raise an
   * error naming the quoted field. The layout must therefore keep all sixteen ids with these view
   * types.
   */
  @UiThread
  public EarningDetailsActivity_ViewBinding(EarningDetailsActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    // The field is named btnRight but is bound to the iv_right ImageView, and the quoted name in
    // the error message follows the field.
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'btnRight'", ImageView.class);
    target.tvWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_amount, "field 'tvWithdrawalAmount'", TextView.class);
    target.tvCurrentStatus = Utils.findRequiredViewAsType(source, R.id.tv_current_status, "field 'tvCurrentStatus'", TextView.class);
    target.tvDevicesManager = Utils.findRequiredViewAsType(source, R.id.tv_devices_manager, "field 'tvDevicesManager'", TextView.class);
    target.tvPlaceManager = Utils.findRequiredViewAsType(source, R.id.tv_place_manager, "field 'tvPlaceManager'", TextView.class);
    target.tvPartnershipShare = Utils.findRequiredViewAsType(source, R.id.tv_partnership_share, "field 'tvPartnershipShare'", TextView.class);
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
    target.tvDevicesManagerPartner = Utils.findRequiredViewAsType(source, R.id.tv_devices_manager_partner, "field 'tvDevicesManagerPartner'", TextView.class);
    target.tvPlaceManagerPartner = Utils.findRequiredViewAsType(source, R.id.tv_place_manager_partner, "field 'tvPlaceManagerPartner'", TextView.class);
    target.tvOrderPay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
    target.tvAccountTime = Utils.findRequiredViewAsType(source, R.id.tv_account_time, "field 'tvAccountTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is released before the fields are nulled, so later calls fail the check above.
    this.target = null;

    // Each field bound in the constructor is nulled, so the activity keeps no references to these
    // views after unbinding. A field added above needs a matching line here too.
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.btnRight = null;
    target.tvWithdrawalAmount = null;
    target.tvCurrentStatus = null;
    target.tvDevicesManager = null;
    target.tvPlaceManager = null;
    target.tvPartnershipShare = null;
    target.tvServiceMoney = null;
    target.tvDevicesManagerPartner = null;
    target.tvPlaceManagerPartner = null;
    target.tvOrderPay = null;
    target.tvOrderNum = null;
    target.tvDeviceNum = null;
    target.tvAccountTime = null;
  }
}
