/*
 * Connects LongAwayUpdateActivity's view fields, including the two ClearableEditText inputs and
 * their warning labels, to the views in its layout. A constructor finds each required view by id
 * under a root view, casts it and assigns it directly into the activity's field. unbind() nulls
 * every field again, and the cleared target reference shows that the binding is gone.
 */
package com.obrevex.warmbud.module.device;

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

import com.calletec.widget.text.ClearableEditText;
import com.obrevex.warmbud.R;

public class LongAwayUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is null after unbind(), which makes a repeated unbind
   * detectable.
   */
  private LongAwayUpdateActivity target;

  @UiThread
  public LongAwayUpdateActivity_ViewBinding(LongAwayUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongAwayUpdateActivity_ViewBinding(LongAwayUpdateActivity target, View source) {
    this.target = target;

    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvDeviceNo = Utils.findRequiredViewAsType(source, R.id.tv_device_no, "field 'tvDeviceNo'", TextView.class);
    target.tvFreeTime = Utils.findRequiredViewAsType(source, R.id.tv_free_time, "field 'tvFreeTime'", TextView.class);
    target.linearInput = Utils.findRequiredViewAsType(source, R.id.linear_input, "field 'linearInput'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearableEditText.class);
    target.tvWarningPhone = Utils.findRequiredViewAsType(source, R.id.tv_warning_phone, "field 'tvWarningPhone'", TextView.class);
    target.etDay = Utils.findRequiredViewAsType(source, R.id.et_day, "field 'etDay'", ClearableEditText.class);
    target.tvWarningDay = Utils.findRequiredViewAsType(source, R.id.tv_warning_day, "field 'tvWarningDay'", TextView.class);
    target.btnConfig = Utils.findRequiredViewAsType(source, R.id.btn_config, "field 'btnConfig'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind() throw rather than run again. The view fields
    // are then nulled so the activity no longer references its views.
    LongAwayUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.tvDeviceNo = null;
    target.tvFreeTime = null;
    target.linearInput = null;
    target.etPhone = null;
    target.tvWarningPhone = null;
    target.etDay = null;
    target.tvWarningDay = null;
    target.btnConfig = null;
  }
}
