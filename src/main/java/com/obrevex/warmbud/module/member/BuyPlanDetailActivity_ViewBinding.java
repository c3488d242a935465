/*
 * Connects the views of a BuyPlanDetailActivity to its seven fields, and later disconnects them.
 * Each id is looked up under the root view, which is the window's decor view unless another root
 * is passed, and a missing id or a wrong view class throws. unbind nulls the same fields and may
 * run only once; a second call throws because the stored activity has already been cleared.
 */
package com.obrevex.warmbud.module.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BuyPlanDetailActivity_ViewBinding implements Unbinder {
  private BuyPlanDetailActivity target;

  @UiThread
  public BuyPlanDetailActivity_ViewBinding(BuyPlanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyPlanDetailActivity_ViewBinding(BuyPlanDetailActivity target, View source) {
    this.target = target;

    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The indicator field comes from id bnve, so the layout must declare a MagicIndicator under
    // that id.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.bnve, "field 'indicator'", MagicIndicator.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyPlanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws at the check above.
    this.target = null;

    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.indicator = null;
    target.vp = null;
  }
}
