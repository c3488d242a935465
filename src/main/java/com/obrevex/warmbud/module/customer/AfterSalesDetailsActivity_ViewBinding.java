/*
 * Connects an after-sales detail screen to its layout. Each constructor finds every required view
 * by resource id under a root view and assigns it to the matching field of the given
 * AfterSalesDetailsActivity, including an image grid and a video player of project-specific view
 * classes. unbind reverses this by setting each field to null. The activity reference is the only
 * state the binder keeps. Binding needs the layout to be in place first, and unbinding works once:
 * a second call throws because the reference has already been cleared.
 */
package com.obrevex.warmbud.module.customer;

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
import com.obrevex.warmbud.weight.nine.AssNineGridView;
import com.obrevex.warmbud.weight.play.StanderdGSYVideoPlayer;

public class AfterSalesDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays non-null between construction and unbind, and null is how unbind
   * recognises a repeated call.
   */
  private AfterSalesDetailsActivity target;

  @UiThread
  public AfterSalesDetailsActivity_ViewBinding(AfterSalesDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be
    // set before this runs; if it isn't, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSalesDetailsActivity_ViewBinding(AfterSalesDetailsActivity target, View source) {
    // Kept so that unbind can later null the same activity's fields.
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the result to the named class.
    // If the id is absent, or the view is of another class, it throws IllegalStateException naming
    // the quoted field, so each of these ids must exist in the layout.
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvAfterSalesNum = Utils.findRequiredViewAsType(source, R.id.tv_after_sales_num, "field 'tvAfterSalesNum'", TextView.class);
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvAfterWay = Utils.findRequiredViewAsType(source, R.id.tv_after_way, "field 'tvAfterWay'", TextView.class);
    target.linearSelectLogistics = Utils.findRequiredViewAsType(source, R.id.linear_select_logistics, "field 'linearSelectLogistics'", LinearLayout.class);
    target.linearSendOutTrackingNumber = Utils.findRequiredViewAsType(source, R.id.linear_send_out_tracking_number, "field 'linearSendOutTrackingNumber'", LinearLayout.class);
    target.tvSendOutTrackingNumber = Utils.findRequiredViewAsType(source, R.id.tv_send_out_tracking_number, "field 'tvSendOutTrackingNumber'", TextView.class);
    target.tvSendOutTrackingName = Utils.findRequiredViewAsType(source, R.id.tv_send_out_tracking_name, "field 'tvSendOutTrackingName'", TextView.class);
    target.tvSaleLastIn = Utils.findRequiredViewAsType(source, R.id.tv_sale_last_in, "field 'tvSaleLastIn'", TextView.class);
    target.linearDeviceNum = Utils.findRequiredViewAsType(source, R.id.linear_device_num, "field 'linearDeviceNum'", LinearLayout.class);
    target.tvOldDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_old_device_num, "field 'tvOldDeviceNum'", TextView.class);
    target.tvNewDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_new_device_num, "field 'tvNewDeviceNum'", TextView.class);
    target.linearSelectLogisticsBack = Utils.findRequiredViewAsType(source, R.id.linear_select_logistics_back, "field 'linearSelectLogisticsBack'", LinearLayout.class);
    target.linearLogisticsBackInfo = Utils.findRequiredViewAsType(source, R.id.linear_logistics_back_info, "field 'linearLogisticsBackInfo'", LinearLayout.class);
    target.tvSendBackTrackingNumber = Utils.findRequiredViewAsType(source, R.id.tv_send_back_tracking_number, "field 'tvSendBackTrackingNumber'", TextView.class);
    target.tvSendBackTrackingName = Utils.findRequiredViewAsType(source, R.id.tv_send_back_tracking_name, "field 'tvSendBackTrackingName'", TextView.class);
    // The class argument fixes the expected view type, so the layout node for this id must be an
    // AssNineGridView or a subclass of it, or the lookup fails.
    target.nineImage = Utils.findRequiredViewAsType(source, R.id.nine_image, "field 'nineImage'", AssNineGridView.class);
    // Bound like the others; the node with this id must be a StanderdGSYVideoPlayer or a subclass
    // for the cast to succeed.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StanderdGSYVideoPlayer.class);
    target.linearAddresses = Utils.findRequiredViewAsType(source, R.id.linear_addresses, "field 'linearAddresses'", LinearLayout.class);
    target.tvAddressesName = Utils.findRequiredViewAsType(source, R.id.tv_addresses_name, "field 'tvAddressesName'", TextView.class);
    target.tvAddressesPhone = Utils.findRequiredViewAsType(source, R.id.tv_addresses_phone, "field 'tvAddressesPhone'", TextView.class);
    target.tvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tvDirection'", TextView.class);
    // The last lookup. If any earlier one throws, the fields after it stay unset and the
    // constructor does not complete.
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Held in a local because the shared reference is cleared before the fields are.
    AfterSalesDetailsActivity target = this.target;
    // Rejects a second unbind: the first call leaves target null, so repeating it throws here
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binder keeps no hold on the activity. Because of
    // @CallSuper, any override of unbind must still call this body.
    this.target = null;

    // Every field is set to null so the activity stops referencing the views after unbinding; code
    // that reads these fields later will see null.
    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.tvAfterSalesNum = null;
    target.tvDeviceNum = null;
    target.tvCreateTime = null;
    target.tvAfterWay = null;
    target.linearSelectLogistics = null;
    target.linearSendOutTrackingNumber = null;
    target.tvSendOutTrackingNumber = null;
    target.tvSendOutTrackingName = null;
    target.tvSaleLastIn = null;
    target.linearDeviceNum = null;
    target.tvOldDeviceNum = null;
    target.tvNewDeviceNum = null;
    target.linearSelectLogisticsBack = null;
    target.linearLogisticsBackInfo = null;
    target.tvSendBackTrackingNumber = null;
    target.tvSendBackTrackingName = null;
    target.nineImage = null;
    target.videoPlayer = null;
    target.linearAddresses = null;
    target.tvAddressesName = null;
    target.tvAddressesPhone = null;
    target.tvDirection = null;
    target.btnConfirm = null;
  }
}
