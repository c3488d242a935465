/*
 * Binds twelve view fields of a DeviceActivateActivity and later clears them. The one-argument
 * constructor searches the activity's decor view, and the two-argument one searches any given
 * root. Both look up each id once and write the typed view straight into the target's field, so
 * those fields cannot be private. After unbind the target's fields are null and the binding cannot
 * be used again.
 */
package com.obrevex.warmbud.module.device;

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

/**
 * Fills the activity's view fields from its layout; unbind() clears them again.
 */
public class DeviceActivateActivity_ViewBinding implements Unbinder {
  /**
   * This is the only state the binding keeps. It becomes null after unbind, which marks the
   * binding as spent.
   */
  private DeviceActivateActivity target;

  @UiThread
  public DeviceActivateActivity_ViewBinding(DeviceActivateActivity target) {
    // The decor view is the window's root, so every view in the activity's layout can be found
    // from it. This means the activity must already have its content view set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceActivateActivity_ViewBinding(DeviceActivateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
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
    DeviceActivateActivity target = this.target;
    // A second call throws instead of doing nothing: calling unbind and then unbind again gives an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding counts as spent from this point
    // on.
    this.target = null;

    // Nulling each field releases the activity's references to its views. Any code that touches
    // one of these fields after unbind gets a NullPointerException.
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
