/*
 * Binds the eleven views of the login-password screen to its fields and releases them again. The
 * constructor resolves each id under the given root, checks its class and assigns it. unbind nulls
 * the same fields and rejects a second call.
 */
package com.obrevex.warmbud.module.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

public class SettingUpdateLoginPwdActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on this.
   */
  private SettingUpdateLoginPwdActivity target;

  @UiThread
  public SettingUpdateLoginPwdActivity_ViewBinding(SettingUpdateLoginPwdActivity target) {
    // Searches from the decor view, so the layout must be inflated into the window first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUpdateLoginPwdActivity_ViewBinding(SettingUpdateLoginPwdActivity target,
      View source) {
    this.target = target;

    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The verification code and password inputs are bound as plain EditText fields. A missing or
    // differently typed view makes the lookup throw.
    target.cetVerificationCode = Utils.findRequiredViewAsType(source, R.id.cet_verification_code, "field 'cetVerificationCode'", EditText.class);
    // The code button is bound as a TextView, matching its field type in the activity, even though
    // its id names it a button.
    target.btnGetVCode = Utils.findRequiredViewAsType(source, R.id.btn_get_v_code, "field 'btnGetVCode'", TextView.class);
    target.cetPhone = Utils.findRequiredViewAsType(source, R.id.cet_phone, "field 'cetPhone'", EditText.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    target.btnOkey = Utils.findRequiredViewAsType(source, R.id.btn_okey, "field 'btnOkey'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingUpdateLoginPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the view tree be released. The activity must not use them after
    // unbind.
    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.tvPhone = null;
    target.cetVerificationCode = null;
    target.btnGetVCode = null;
    target.cetPhone = null;
    target.tvWarning = null;
    target.btnOkey = null;
  }
}
