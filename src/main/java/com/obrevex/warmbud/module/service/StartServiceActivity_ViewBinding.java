/*
 * Binds StartServiceActivity's views by id, from the toolbar parts to the loading icon and text,
 * the two buttons and their LinearLayout, and clears them on unbind. The one-argument constructor
 * searches the window's decor view, and every lookup is required, so the activity's layout must be
 * set before binding. The constructor and unbind() touch the same ten fields, so a view added to
 * one must be added to the other.
 */
package com.obrevex.warmbud.module.service;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

/**
 * Fills the activity's view fields from its layout; unbind() clears them again.
 */
public class StartServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind(), before the fields. A second
   * unbind() therefore sees null and throws.
   */
  private StartServiceActivity target;

  @UiThread
  public StartServiceActivity_ViewBinding(StartServiceActivity target) {
    // The decor view holds every view in the window, so ids outside the content area, such as the
    // toolbar's, are found too.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartServiceActivity_ViewBinding(StartServiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.btnNowStart = Utils.findRequiredViewAsType(source, R.id.btn_now_start, "field 'btnNowStart'", Button.class);
    target.btnBackHome = Utils.findRequiredViewAsType(source, R.id.btn_back_home, "field 'btnBackHome'", Button.class);
    target.linearBtn = Utils.findRequiredViewAsType(source, R.id.linear_btn, "field 'linearBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartServiceActivity target = this.target;
    // Repeat calls fail loudly rather than nulling fields of an activity that may have been bound
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.layoutLeft = null;
    target.ivLoading = null;
    target.tvLoading = null;
    target.btnNowStart = null;
    target.btnBackHome = null;
    target.linearBtn = null;
  }
}
