/*
 * Binds the start-service activity's view fields to views found by ID under a root view, and
 * clears them on unbind. A binding can be unbound only once; a second call throws.
 */
package com.obrevex.warmbud.module.service.frist_generation;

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

public class FristStartServiceActivity_ViewBinding implements Unbinder {
  private FristStartServiceActivity target;

  @UiThread
  public FristStartServiceActivity_ViewBinding(FristStartServiceActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FristStartServiceActivity_ViewBinding(FristStartServiceActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the ID is absent or the view has another
    // class, naming the quoted field in the message.
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.btnNowStart = Utils.findRequiredViewAsType(source, R.id.btn_now_start, "field 'btnNowStart'", Button.class);
    target.btnBackHome = Utils.findRequiredViewAsType(source, R.id.btn_back_home, "field 'btnBackHome'", Button.class);
    target.linearBtn = Utils.findRequiredViewAsType(source, R.id.linear_btn, "field 'linearBtn'", LinearLayout.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FristStartServiceActivity target = this.target;
    // target doubles as the unbound flag: clearing it first makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the activity keeps no view references after unbinding.
    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.btnNowStart = null;
    target.btnBackHome = null;
    target.linearBtn = null;
    target.tvLoading = null;
    target.ivLoading = null;
  }
}
