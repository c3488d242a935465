/*
 * Binds FristDeviceTypeActivity's views by id and clears them on unbind. These include the device
 * name and free-time texts, the Wi-Fi icon and a RecyclerView. The one-argument constructor
 * searches the window's decor view, so it must run after the activity's layout is set. unbind()
 * nulls the same nine fields the constructor fills, dropping the activity reference first so that
 * a second call throws.
 */
package com.obrevex.warmbud.module.service.frist_generation;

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

/**
 * Fills the activity's view fields from its layout; unbind() clears them again.
 */
public class FristDeviceTypeActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind().
   */
  private FristDeviceTypeActivity target;

  @UiThread
  public FristDeviceTypeActivity_ViewBinding(FristDeviceTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FristDeviceTypeActivity_ViewBinding(FristDeviceTypeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field rvOrder is looked up under the id recycler, not an id of its own name. Only the id
    // has to match the layout; the quoted name string only goes into the error message when the
    // lookup fails.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rvOrder'", RecyclerView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvFreeTime = Utils.findRequiredViewAsType(source, R.id.tv_free_time, "field 'tvFreeTime'", TextView.class);
    target.ivWifi = Utils.findRequiredViewAsType(source, R.id.iv_wifi, "field 'ivWifi'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FristDeviceTypeActivity target = this.target;
    // A second unbind() throws here, because the reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.ivBack = null;
    target.layoutLeft = null;
    target.tvRight = null;
    target.toolbar = null;
    target.rvOrder = null;
    target.tvDeviceName = null;
    target.tvFreeTime = null;
    target.ivWifi = null;
  }
}
