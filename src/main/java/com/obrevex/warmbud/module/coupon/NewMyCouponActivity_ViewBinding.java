/*
 * Finds each of the activity's annotated views by id and stores it in the matching field, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view; the
 * two-argument one searches any given root. Each lookup is a required one, so a missing view or a
 * view of the wrong type makes the constructor fail instead of leaving a field null. unbind may
 * run only once per binding.
 */
package com.obrevex.warmbud.module.coupon;

import android.view.View;
import android.widget.Button;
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

public class NewMyCouponActivity_ViewBinding implements Unbinder {
  private NewMyCouponActivity target;

  @UiThread
  public NewMyCouponActivity_ViewBinding(NewMyCouponActivity target) {
    // Uses the decor view as the root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMyCouponActivity_ViewBinding(NewMyCouponActivity target, View source) {
    this.target = target;

    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The indicator is found under the id bnve, not an id named after the field.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.bnve, "field 'indicator'", MagicIndicator.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.btnNoUse = Utils.findRequiredViewAsType(source, R.id.btn_no_use, "field 'btnNoUse'", Button.class);
    target.tvNoDate = Utils.findRequiredViewAsType(source, R.id.tv_no_date, "field 'tvNoDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMyCouponActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field so the activity no longer holds its views after unbinding.
    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.indicator = null;
    target.vp = null;
    target.btnNoUse = null;
    target.tvNoDate = null;
  }
}
