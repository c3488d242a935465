/*
 * Looks up the seven views of TimeCardSuccessActivity by resource ID, stores them in its fields,
 * and sets those fields to null again in unbind. The one-argument constructor searches under the
 * window's decor view, so it must run after the activity's layout is in place.
 */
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

public class TimeCardSuccessActivity_ViewBinding implements Unbinder {
  private TimeCardSuccessActivity target;

  @UiThread
  public TimeCardSuccessActivity_ViewBinding(TimeCardSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeCardSuccessActivity_ViewBinding(TimeCardSuccessActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent under source or the view is not of the given class;
    // the quoted text names the field in that message.
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.btnBackHome = Utils.findRequiredViewAsType(source, R.id.btn_back_home, "field 'btnBackHome'", Button.class);
    target.btnScanStartDevice = Utils.findRequiredViewAsType(source, R.id.btn_scan_start_device, "field 'btnScanStartDevice'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeCardSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call hits the check above and
    // throws instead of clearing twice.
    this.target = null;

    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.btnBackHome = null;
    target.btnScanStartDevice = null;
  }
}
