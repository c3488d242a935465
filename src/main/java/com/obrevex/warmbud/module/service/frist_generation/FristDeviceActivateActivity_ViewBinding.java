/*
 * Fills the view fields of a FristDeviceActivateActivity from its layout and clears them on
 * unbind. The constructor resolves each id under a root view and writes the view into the matching
 * package-visible field that the activity's @BindView annotations declare. Unbind releases the
 * activity, resets those fields to null, and may run only once.
 */
package com.obrevex.warmbud.module.service.frist_generation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

public class FristDeviceActivateActivity_ViewBinding implements Unbinder {
  private FristDeviceActivateActivity target;

  @UiThread
  public FristDeviceActivateActivity_ViewBinding(FristDeviceActivateActivity target) {
    // Without a given root, the search starts at the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FristDeviceActivateActivity_ViewBinding(FristDeviceActivateActivity target, View source) {
    this.target = target;

    // A missing id or a view of an unexpected class makes the lookup throw with the quoted field
    // name, so construction either fills every field or fails.
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceState = Utils.findRequiredViewAsType(source, R.id.tv_device_state, "field 'tvDeviceState'", TextView.class);
    target.switchGeographical = Utils.findRequiredViewAsType(source, R.id.switch_geographical, "field 'switchGeographical'", Switch.class);
    target.switchOpenPhoneBle = Utils.findRequiredViewAsType(source, R.id.switch_open_phone_ble, "field 'switchOpenPhoneBle'", Switch.class);
    target.btnDeviceActivate = Utils.findRequiredViewAsType(source, R.id.btn_device_activate, "field 'btnDeviceActivate'", Button.class);
    target.etBindCode = Utils.findRequiredViewAsType(source, R.id.et_bind_code, "field 'etBindCode'", EditText.class);
    target.btnGetActivateCode = Utils.findRequiredViewAsType(source, R.id.btn_get_activate_code, "field 'btnGetActivateCode'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FristDeviceActivateActivity target = this.target;
    // Reading and then clearing target first turns a repeated unbind into an exception rather than
    // a second pass over a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view tree be freed while the activity object is still
    // referenced.
    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.tvDeviceName = null;
    target.tvDeviceState = null;
    target.switchGeographical = null;
    target.switchOpenPhoneBle = null;
    target.btnDeviceActivate = null;
    target.etBindCode = null;
    target.btnGetActivateCode = null;
  }
}
