/*
 * Binds NewCountDownActivity's views by id and clears them on unbind. The one-argument constructor
 * searches the window's decor view, so it must run after the activity has set its layout, or the
 * required lookups throw. The constructor writes each field straight into the activity, so those
 * fields cannot be private there. unbind() nulls the same twelve fields and first drops its own
 * reference to the activity. A view added to the binding needs a line in both methods.
 */
package com.obrevex.warmbud.module.service;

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

/**
 * Fills the activity's view fields from its layout; unbind() clears them again.
 */
public class NewCountDownActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null once unbind() has run, and that null is how a second unbind()
   * is detected.
   */
  private NewCountDownActivity target;

  @UiThread
  public NewCountDownActivity_ViewBinding(NewCountDownActivity target) {
    // Delegates with the decor view as the search root, so lookups cover the whole window, toolbar
    // included, not only the content area.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCountDownActivity_ViewBinding(NewCountDownActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.itemCountDown = Utils.findRequiredViewAsType(source, R.id.item_count_down, "field 'itemCountDown'", ConstraintLayout.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCountDownActivity target = this.target;
    // A repeated call throws instead of doing nothing, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later call reaches the check above, even
    // though the activity's fields are released only afterwards.
    this.target = null;

    target.tbTitle = null;
    target.ivBack = null;
    target.layoutLeft = null;
    target.tvRight = null;
    target.toolbar = null;
    target.tvContent = null;
    target.recycler = null;
    target.header = null;
    target.footer = null;
    target.refreshLayout = null;
    target.itemCountDown = null;
    target.tvRightTitle = null;
  }
}
