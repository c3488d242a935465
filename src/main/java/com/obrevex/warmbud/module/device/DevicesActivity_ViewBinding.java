/*
 * Binds the view fields of DevicesActivity by looking each one up by id under a root view, and
 * clears them all again on unbind. The constructor fills the toolbar, title, right label,
 * usage-details button, SmartRefreshLayout, RecyclerView and ClassicsFooter fields. unbind nulls
 * the same fields and refuses a second call.
 */
package com.obrevex.warmbud.module.device;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class DevicesActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so it is null exactly when the bindings have been
   * cleared.
   */
  private DevicesActivity target;

  @UiThread
  public DevicesActivity_ViewBinding(DevicesActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevicesActivity_ViewBinding(DevicesActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the given class under source; otherwise Butter Knife throws
    // with the quoted field description in the message.
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.btnEquipmentUsageDetails = Utils.findRequiredViewAsType(source, R.id.btn_equipment_usage_details, "field 'btnEquipmentUsageDetails'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicesActivity target = this.target;
    // A second unbind on the same binding throws, because target was already nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later unbind sees null and
    // fails at the check above.
    this.target = null;

    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.btnEquipmentUsageDetails = null;
    target.refreshLayout = null;
    target.recycler = null;
    target.footer = null;
  }
}
