/*
 * Binds the view fields of DevicesManagerActivity and releases them again; the constructor looks
 * up every field by id under a root view, and unbind sets each one back to null. Besides the
 * shared toolbar group, it binds a free-time label and its container, the device-code and energy
 * labels, three container/label rows (devices manager, place manager, device order income, which
 * also has a separate title label), three labels tvOne to tvTwo to tvThree and a RecyclerView. The
 * constructor must finish before unbind, and unbind may run only once per binding.
 */
package com.obrevex.warmbud.module.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

public class DevicesManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses this as its only guard against clearing
   * twice.
   */
  private DevicesManagerActivity target;

  @UiThread
  public DevicesManagerActivity_ViewBinding(DevicesManagerActivity target) {
    // Searches from the window's decor view, which holds both the toolbar and the content, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevicesManagerActivity_ViewBinding(DevicesManagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // requested class, so a layout change that drops or retypes a view fails here rather than
    // later.
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The free-time label and its LinearLayout are bound as separate fields, so the activity can
    // change the container and the text independently.
    target.tvFreeTime = Utils.findRequiredViewAsType(source, R.id.tv_free_time, "field 'tvFreeTime'", TextView.class);
    target.layoutFree = Utils.findRequiredViewAsType(source, R.id.layout_free, "field 'layoutFree'", LinearLayout.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
    // Each management row is bound as a LinearLayout container plus a TextView.
    target.linearDevicesManager = Utils.findRequiredViewAsType(source, R.id.linear_devices_manager, "field 'linearDevicesManager'", LinearLayout.class);
    target.tvDevicesManager = Utils.findRequiredViewAsType(source, R.id.tv_devices_manager, "field 'tvDevicesManager'", TextView.class);
    target.linearPlaceManager = Utils.findRequiredViewAsType(source, R.id.linear_place_manager, "field 'linearPlaceManager'", LinearLayout.class);
    target.tvPlaceManager = Utils.findRequiredViewAsType(source, R.id.tv_place_manager, "field 'tvPlaceManager'", TextView.class);
    target.linearDeviceOrderIncome = Utils.findRequiredViewAsType(source, R.id.linear_device_order_income, "field 'linearDeviceOrderIncome'", LinearLayout.class);
    // The order-income row has both a title label and a value label.
    target.titleDeviceOrderIncome = Utils.findRequiredViewAsType(source, R.id.title_device_order_income, "field 'titleDeviceOrderIncome'", TextView.class);
    target.tvDeviceOrderIncome = Utils.findRequiredViewAsType(source, R.id.tv_device_order_income, "field 'tvDeviceOrderIncome'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    // The RecyclerView is the last field set; a missing recycler id aborts the constructor after
    // all the earlier fields are already assigned.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local first, so the activity's fields can still be cleared after
    // this.target is set to null.
    DevicesManagerActivity target = this.target;
    // Guards against a double unbind with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, in the same order, so that adding a binding
    // above needs a matching null here.
    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.tvFreeTime = null;
    target.layoutFree = null;
    target.tvDeviceCode = null;
    target.tvEnergy = null;
    target.linearDevicesManager = null;
    target.tvDevicesManager = null;
    target.linearPlaceManager = null;
    target.tvPlaceManager = null;
    target.linearDeviceOrderIncome = null;
    target.titleDeviceOrderIncome = null;
    target.tvDeviceOrderIncome = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.recycler = null;
  }
}
