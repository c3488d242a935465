/*
 * Binds UpdateLoginPasswordActivity's views by id and clears them on unbind. These include the
 * toolbar parts, two LineDrawableFF6012EditText inputs, a warning text, a code text and a button,
 * and a phone text. The one-argument constructor searches the window's decor view, so it must run
 * after the layout is set. The constructor and unbind() cover the same eleven fields, so adding a
 * view means editing both.
 */
package com.obrevex.warmbud.module.setting.forget;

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

import com.calletec.widget.text.LineDrawableFF6012EditText;
import com.obrevex.warmbud.R;

/**
 * Fills the activity's view fields from its layout; unbind() clears them again.
 */
public class UpdateLoginPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(). Null means this binding has already been
   * released.
   */
  private UpdateLoginPasswordActivity target;

  @UiThread
  public UpdateLoginPasswordActivity_ViewBinding(UpdateLoginPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateLoginPasswordActivity_ViewBinding(UpdateLoginPasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The class argument is the custom edit text type. The layout must therefore declare that
    // widget, or a subclass of it, at et_content; a plain EditText there makes binding throw. The
    // same holds for et_verification_code below.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", LineDrawableFF6012EditText.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", LineDrawableFF6012EditText.class);
    target.tvGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    // btnGetRandomCode is bound as a Button while tvGetVerificationCode is a TextView. Each type
    // passed must match the widget the layout declares at that id.
    target.btnGetRandomCode = Utils.findRequiredViewAsType(source, R.id.btn_get_random_code, "field 'btnGetRandomCode'", Button.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateLoginPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any second call hit the check above and throw.
    this.target = null;

    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.etContent = null;
    target.tvWarning = null;
    target.etVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.btnGetRandomCode = null;
    target.tvPhone = null;
  }
}
