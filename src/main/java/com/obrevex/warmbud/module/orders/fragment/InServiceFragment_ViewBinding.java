/*
 * Fills the fragment's three annotated view fields with the views found by id in the inflated
 * layout, and sets them back to null on unbind.
 */
package com.obrevex.warmbud.module.orders.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class InServiceFragment_ViewBinding implements Unbinder {
  private InServiceFragment target;

  @UiThread
  public InServiceFragment_ViewBinding(InServiceFragment target, View source) {
    this.target = target;

    // If a view with this id is missing or has the wrong type, the lookup throws, and the quoted
    // field name is used in the error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InServiceFragment target = this.target;
    // A second unbind throws; target is cleared first so later calls detect it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recycler = null;
    target.footer = null;
  }
}
