/*
 * Binds WithdrawActivity's views: the constructor looks up each bound id in a source view and
 * assigns it to the matching activity field, and unbind sets those fields back to null. The
 * required lookups throw when a view is missing or has the wrong type, so the layout must contain
 * all twelve ids.
 */
package com.obrevex.warmbud.module.wallet.withdraw;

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

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * The target is held until unbind; null afterwards marks the binding as cleared.
   */
  private WithdrawActivity target;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // This binds against the activity's decor view, so the content view must already be set when
    // it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;

    // Each description string names the field in the exception thrown when its lookup fails.
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
    target.titleWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.title_withdrawal_money, "field 'titleWithdrawalMoney'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvWithdrawalBindWX = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_bind_wx, "field 'tvWithdrawalBindWX'", TextView.class);
    target.tvUpdateWithdrawWX = Utils.findRequiredViewAsType(source, R.id.tv_update_withdraw_wx, "field 'tvUpdateWithdrawWX'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view hierarchy; code using them
    // after unbind gets null.
    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.tvAccountBalance = null;
    target.titleWithdrawalMoney = null;
    target.etContent = null;
    target.tvWithdrawalBindWX = null;
    target.tvUpdateWithdrawWX = null;
    target.btnSubmit = null;
    target.tvHint = null;
  }
}
