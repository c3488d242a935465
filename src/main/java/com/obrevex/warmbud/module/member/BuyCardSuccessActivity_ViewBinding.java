package com.obrevex.warmbud.module.member;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

/**
 * Connects BuyCardSuccessActivity's annotated view fields to the views in its layout and clears
 * them on unbind. The constructor without a root searches the activity window's decor view. Each
 * required lookup names its field, so a missing view or a mismatched type can be reported by
 * field.
 */
public class BuyCardSuccessActivity_ViewBinding implements Unbinder {
  private BuyCardSuccessActivity target;

  @UiThread
  public BuyCardSuccessActivity_ViewBinding(BuyCardSuccessActivity target) {
    // The decor view is searched, so binding needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyCardSuccessActivity_ViewBinding(BuyCardSuccessActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here when the binding is made. It does not surface
    // later as a null field.
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", TextView.class);
    target.btnBackHome = Utils.findRequiredViewAsType(source, R.id.btn_back_home, "field 'btnBackHome'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCardSuccessActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven bound fields are set to null, releasing the references to the views.
    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.tvIcon = null;
    target.btnBackHome = null;
  }
}
