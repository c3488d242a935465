/*
 * Binds ThreeDeviceActivity's views by id, including a RecyclerView, a SmartRefreshLayout and the
 * btn_start_device button, and clears them on unbind. The one-argument constructor searches the
 * window's decor view, so the activity's layout must be set first. The field btn_start_device
 * keeps its underscore name. unbind() nulls the same eight fields the constructor fills.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills the activity's view fields from its layout; unbind() clears them again.
 */
public class ThreeDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(). Null here means the fields have already been
   * released.
   */
  private ThreeDeviceActivity target;

  @UiThread
  public ThreeDeviceActivity_ViewBinding(ThreeDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreeDeviceActivity_ViewBinding(ThreeDeviceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The id, the field name and the Button type must all match the layout and the activity, or
    // binding throws when the screen opens.
    target.btn_start_device = Utils.findRequiredViewAsType(source, R.id.btn_start_device, "field 'btn_start_device'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeDeviceActivity target = this.target;
    // Throws on a repeat call, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.layoutLeft = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.btn_start_device = null;
  }
}
