/*
 * Looks up the fragment's four bound views by id in the inflated layout when the binding is
 * constructed; each lookup fails if its view is missing or of the wrong type. unbind nulls those
 * fields and may run only once, because a second call throws IllegalStateException.
 */
package com.obrevex.warmbud.module.orders.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class OrdersUnPayFragment_ViewBinding implements Unbinder {
  private OrdersUnPayFragment target;

  @UiThread
  public OrdersUnPayFragment_ViewBinding(OrdersUnPayFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersUnPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the once-only check trips on any later unbind
    // call.
    this.target = null;

    target.refreshLayout = null;
    target.recycler = null;
    target.footer = null;
    target.tvContent = null;
  }
}
