/*
 * Binds InviteIntegralActivity's view fields to views found by id, and nulls them again on unbind.
 * The fields are the toolbar parts, the scan image, the invite count text and the invite button.
 * The button is bound as a TextView, so the view with that id in the layout must be a TextView or
 * a subclass of it.
 */
package com.obrevex.warmbud.module.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

public class InviteIntegralActivity_ViewBinding implements Unbinder {
  private InviteIntegralActivity target;

  @UiThread
  public InviteIntegralActivity_ViewBinding(InviteIntegralActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteIntegralActivity_ViewBinding(InviteIntegralActivity target, View source) {
    this.target = target;

    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.iv_scan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    target.tv_invite_friends_number = Utils.findRequiredViewAsType(source, R.id.tv_invite_friends_number, "field 'tv_invite_friends_number'", TextView.class);
    target.btn_invite = Utils.findRequiredViewAsType(source, R.id.btn_invite, "field 'btn_invite'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteIntegralActivity target = this.target;
    // A repeated unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views.
    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.iv_scan = null;
    target.tv_invite_friends_number = null;
    target.btn_invite = null;
  }
}
