/*
 * Looks up eight views in the activity's layout by id and stores each in a field of the activity,
 * then hands the references back in unbind. Construction must come after the layout is set, since
 * each lookup throws when its view is absent. A binding can be unbound only once, because the
 * first unbind clears the target it needs.
 */
package com.obrevex.warmbud.module.member;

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
public class HistoryIntegralActivity_ViewBinding implements Unbinder {
  private HistoryIntegralActivity target;

  @UiThread
  public HistoryIntegralActivity_ViewBinding(HistoryIntegralActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryIntegralActivity_ViewBinding(HistoryIntegralActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryIntegralActivity target = this.target;
    // A second unbind fails fast here rather than quietly nulling fields of an activity that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above catches any later call.
    this.target = null;

    // Nulling each field drops the activity's references to the views, so the view tree is not
    // kept alive through these fields after unbind.
    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.footer = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
