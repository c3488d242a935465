/*
 * Looks up ten widgets of a NewAddressActivity by view id and assigns them to its fields, then
 * clears those fields again on unbind. The one-argument constructor passes the window's decor view
 * to the two-argument one, which does every lookup. unbind nulls the same ten fields and may run
 * only once for each binding.
 */
package com.obrevex.warmbud.module.address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

public class NewAddressActivity_ViewBinding implements Unbinder {
  private NewAddressActivity target;

  @UiThread
  public NewAddressActivity_ViewBinding(NewAddressActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddressActivity_ViewBinding(NewAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    target.etAddressee = Utils.findRequiredViewAsType(source, R.id.et_addressee, "field 'etAddressee'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", Switch.class);
    target.btnSaveAddress = Utils.findRequiredViewAsType(source, R.id.btn_save_address, "field 'btnSaveAddress'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddressActivity target = this.target;
    // The first unbind sets target to null, so a second call takes this branch and throws rather
    // than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first keeps the binding from holding the activity once unbind
    // returns.
    this.target = null;

    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvPush = null;
    target.etAddressee = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.etDetailedAddress = null;
    target.sw = null;
    target.btnSaveAddress = null;
  }
}
