/*
 * Fills the view fields of a FristCountDownActivity from its layout and later clears them.
 * Construction looks up each view by id under a root view and assigns it straight into the
 * activity's package-visible fields. Unbind drops the activity reference and sets each of those
 * fields back to null. Unbind may be called only once per binding, since a second call finds no
 * target and throws.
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
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class FristCountDownActivity_ViewBinding implements Unbinder {
  private FristCountDownActivity target;

  @UiThread
  public FristCountDownActivity_ViewBinding(FristCountDownActivity target) {
    // With no root given, lookups start at the window's decor view, so the activity's content view
    // must already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FristCountDownActivity_ViewBinding(FristCountDownActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes Utils throw, naming
    // the field from the quoted description, so construction either fills the field or aborts.
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.itemCountDown = Utils.findRequiredViewAsType(source, R.id.item_count_down, "field 'itemCountDown'", ConstraintLayout.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FristCountDownActivity target = this.target;
    // The target is read and nulled before the fields are cleared, so a second unbind throws here
    // instead of touching an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the views and their tree be collected even while the
    // activity object itself is still referenced.
    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.tvContent = null;
    target.refreshLayout = null;
    target.header = null;
    target.recycler = null;
    target.footer = null;
    target.itemCountDown = null;
    target.tvRightTitle = null;
  }
}
