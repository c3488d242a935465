/*
 * Copies eight views of WalletActivity into its fields, and unbind sets them back to null. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. A second unbind throws, because the stored target is null after the first one.
 */
package com.obrevex.warmbud.module.wallet;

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

/**
 * Fills the activity's view fields from its layout; unbind() clears them again.
 */
public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Kept only between construction and unbind; null marks the bindings as cleared.
   */
  private WalletActivity target;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Uses the whole window as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    // Stored so unbind can later clear the same activity's fields.
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The field rvOrder is filled from the view with id recycler; the field name and the id
    // differ, so renaming either one must keep this pairing.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rvOrder'", RecyclerView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a repeated unbind hits the exception above.
    this.target = null;

    // Dropping these references means the activity no longer points at its views after unbind.
    target.ivBack = null;
    target.layoutLeft = null;
    target.toolbar = null;
    target.tvRight = null;
    target.tbTitle = null;
    target.refreshLayout = null;
    target.rvOrder = null;
    target.footer = null;
  }
}
