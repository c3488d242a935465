/*
 * Binds the toolbar, refresh layout, list, footer and button fields of FamilyAccountActivity to
 * views found by resource id, and clears them on unbind. The constructors set each field and
 * unbind nulls the same ones; unbinding twice throws.
 */
package com.obrevex.warmbud.module.customer;

import android.view.View;
import android.widget.Button;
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

public class FamilyAccountActivity_ViewBinding implements Unbinder {
  private FamilyAccountActivity target;

  @UiThread
  public FamilyAccountActivity_ViewBinding(FamilyAccountActivity target) {
    // Searches from the activity window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyAccountActivity_ViewBinding(FamilyAccountActivity target, View source) {
    this.target = target;

    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The rvOrder field is bound to the view with id recycler; the field and id names differ, so
    // renaming either one needs this line changed too.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rvOrder'", RecyclerView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.btnFamilyAccount = Utils.findRequiredViewAsType(source, R.id.btn_family_account, "field 'btnFamilyAccount'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyAccountActivity target = this.target;
    // Throws when bindings were already cleared, so unbind works only once per instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field set in the constructor so the activity no longer references these views.
    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.refreshLayout = null;
    target.rvOrder = null;
    target.footer = null;
    target.btnFamilyAccount = null;
  }
}
