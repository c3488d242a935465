/*
 * Looks up eleven views in a fragment's root view and stores them in fields of HomeFragment, then
 * clears those fields on request. The constructor runs on the UI thread against the view that
 * holds every listed id. unbind releases the references exactly once, and the target field records
 * whether the binding is still live.
 */
package com.obrevex.warmbud.module.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bound; null means unbind has already run.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view is
    // not of the given class. So a layout missing any of these ids makes construction fail rather
    // than leave a null field. The image field here is read from the iv_back_home id.
    target.ivLogistics = Utils.findRequiredViewAsType(source, R.id.iv_back_home, "field 'ivLogistics'", ImageView.class);
    target.layoutLeftHome = Utils.findRequiredViewAsType(source, R.id.layout_left_home, "field 'layoutLeftHome'", ConstraintLayout.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title_home, "field 'tbTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_home, "field 'toolbar'", Toolbar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.itemHomeAdapterLayout = Utils.findRequiredViewAsType(source, R.id.item_home_adapter, "field 'itemHomeAdapterLayout'", LinearLayout.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Because target is nulled on the next line, a second unbind call lands on this check and
    // throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the fragment no longer holds its old view tree after
    // unbinding.
    target.ivLogistics = null;
    target.layoutLeftHome = null;
    target.tbTitle = null;
    target.toolbar = null;
    target.tvContent = null;
    target.refreshLayout = null;
    target.header = null;
    target.recycler = null;
    target.footer = null;
    target.itemHomeAdapterLayout = null;
    target.tvRightTitle = null;
  }
}
