/*
 * Binds seven views from MySelfFragment's root view into that fragment's fields and clears them
 * again, in the same way as the home fragment binding. The constructor is called on the UI thread
 * with the root view, and unbind is called exactly once afterwards. Every id looked up here is
 * also looked up by the home binding, so both layouts must define all of them.
 */
package com.obrevex.warmbud.module.home.fragment;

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

public class MySelfFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is what makes a repeat call detectable.
   */
  private MySelfFragment target;

  @UiThread
  public MySelfFragment_ViewBinding(MySelfFragment target, View source) {
    this.target = target;

    target.ivLogistics = Utils.findRequiredViewAsType(source, R.id.iv_back_home, "field 'ivLogistics'", ImageView.class);
    target.layoutLeftHome = Utils.findRequiredViewAsType(source, R.id.layout_left_home, "field 'layoutLeftHome'", ConstraintLayout.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title_home, "field 'tbTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_home, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The order list field is filled from the plain recycler id, the same id the home binding uses
    // for its own list.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rvOrder'", RecyclerView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySelfFragment target = this.target;
    // Since target is cleared on the next line, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all seven fields leaves the fragment with no references into its previous view
    // tree.
    target.ivLogistics = null;
    target.layoutLeftHome = null;
    target.tbTitle = null;
    target.toolbar = null;
    target.refreshLayout = null;
    target.rvOrder = null;
    target.footer = null;
  }
}
