/*
 * Connects the setting screen's view fields to views in its layout and later releases them. The
 * constructor looks up fifteen required views by id, checks each one's class and stores it in the
 * matching field of the activity. unbind clears the same fields and may be called only once per
 * binding.
 */
package com.obrevex.warmbud.module.setting;

import android.view.View;
import android.widget.Button;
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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under the root or the view is not of the requested
    // class. The quoted field name is used in that error message.
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.btnUpdateWithdrawalPwd = Utils.findRequiredViewAsType(source, R.id.btn_update_withdrawal_pwd, "field 'btnUpdateWithdrawalPwd'", TextView.class);
    target.btnUpdateLoginPwd = Utils.findRequiredViewAsType(source, R.id.btn_update_login_pwd, "field 'btnUpdateLoginPwd'", TextView.class);
    target.btnUpdatePhoneNum = Utils.findRequiredViewAsType(source, R.id.btn_update_phone_num, "field 'btnUpdatePhoneNum'", TextView.class);
    target.btnAddressManager = Utils.findRequiredViewAsType(source, R.id.btn_address_manager, "field 'btnAddressManager'", TextView.class);
    target.btnUserProtocol = Utils.findRequiredViewAsType(source, R.id.btn_user_protocol, "field 'btnUserProtocol'", TextView.class);
    target.btnPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.btn_privacy_policy, "field 'btnPrivacyPolicy'", TextView.class);
    // The push switch is stored in a field named setPush although its id is switch_set_push.
    target.setPush = Utils.findRequiredViewAsType(source, R.id.switch_set_push, "field 'setPush'", Switch.class);
    target.btnQuitAccount = Utils.findRequiredViewAsType(source, R.id.btn_quit_account, "field 'btnQuitAccount'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind twice fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree so it can be collected.
    // The fields cannot be used after this point.
    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.tvVersion = null;
    target.btnUpdateWithdrawalPwd = null;
    target.btnUpdateLoginPwd = null;
    target.btnUpdatePhoneNum = null;
    target.btnAddressManager = null;
    target.btnUserProtocol = null;
    target.btnPrivacyPolicy = null;
    target.setPush = null;
    target.btnQuitAccount = null;
    target.btnCancel = null;
  }
}
