/*
 * Fills the activity's seven annotated view fields by finding each ID under a root view, and
 * clears them again on unbind. Every lookup is required, so a layout missing an ID, or holding a
 * view of another type, fails at bind time with the field name in the message.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

import org.angmarch.views.NiceSpinner;

public class UpdateDeviceNoActivity_ViewBinding implements Unbinder {
  private UpdateDeviceNoActivity target;

  @UiThread
  public UpdateDeviceNoActivity_ViewBinding(UpdateDeviceNoActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateDeviceNoActivity_ViewBinding(UpdateDeviceNoActivity target, View source) {
    this.target = target;

    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.spinnerDeviceNumber = Utils.findRequiredViewAsType(source, R.id.spinner_device_number, "field 'spinnerDeviceNumber'", NiceSpinner.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDeviceNoActivity target = this.target;
    // A second unbind throws instead of passing silently, because target was nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references held by the activity.
    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.spinnerDeviceNumber = null;
    target.btnSubmit = null;
  }
}
