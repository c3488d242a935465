/*
 * Binds the fragment's four @BindView fields by looking up each id in the source view. The lookup
 * fails if a view is missing or has the wrong type. unbind sets those fields back to null and
 * drops its reference to the fragment.
 */
package com.obrevex.warmbud.module.coupon.fragment;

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

public class NewMyCouponFragment_ViewBinding implements Unbinder {
  private NewMyCouponFragment target;

  @UiThread
  public NewMyCouponFragment_ViewBinding(NewMyCouponFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMyCouponFragment target = this.target;
    // Because target is cleared just below, a second call to unbind on the same binding throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recycler = null;
    target.footer = null;
    target.tvContent = null;
  }
}
