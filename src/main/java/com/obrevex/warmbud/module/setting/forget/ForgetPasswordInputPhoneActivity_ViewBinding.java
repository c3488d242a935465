/*
 * Connects ForgetPasswordInputPhoneActivity's view fields to the views in its layout and releases
 * them again. The two-argument constructor looks up each of the ten ids under the source view,
 * requiring a view of the expected type, and stores it on the target. unbind drops the target
 * reference and sets every one of those fields back to null.
 */
package com.obrevex.warmbud.module.setting.forget;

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

public class ForgetPasswordInputPhoneActivity_ViewBinding implements Unbinder {
  private ForgetPasswordInputPhoneActivity target;

  @UiThread
  public ForgetPasswordInputPhoneActivity_ViewBinding(ForgetPasswordInputPhoneActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordInputPhoneActivity_ViewBinding(ForgetPasswordInputPhoneActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view has
    // another type.
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.cEtPhone = Utils.findRequiredViewAsType(source, R.id.c_et_phone, "field 'cEtPhone'", EditText.class);
    target.cEtGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.c_et_get_verification_code, "field 'cEtGetVerificationCode'", EditText.class);
    target.btnGetRandomCode = Utils.findRequiredViewAsType(source, R.id.btn_get_random_code, "field 'btnGetRandomCode'", Button.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordInputPhoneActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored reference first, so the binding no longer holds the activity while its
    // fields are reset.
    this.target = null;

    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.cEtPhone = null;
    target.cEtGetVerificationCode = null;
    target.btnGetRandomCode = null;
    target.tvWarning = null;
    target.btnNext = null;
  }
}
