/*
 * Binds the eight view fields of WithdrawPasswordActivity by resource id and nulls them again on
 * unbind. It works like the verification screen's binding, with its own title and submit views.
 * findRequiredViewAsType fails fast on a missing id or a wrong view type, and the message names
 * the field.
 */
package com.obrevex.warmbud.module.setting.withdraw;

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

import com.calletec.widget.text.veriflication.VerificationCodeView;
import com.obrevex.warmbud.R;

public class WithdrawPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as cleared.
     */
    private WithdrawPasswordActivity target;

    @UiThread
    public WithdrawPasswordActivity_ViewBinding(WithdrawPasswordActivity target) {
        // Uses the decor view as the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawPasswordActivity_ViewBinding(WithdrawPasswordActivity target, View source) {
        this.target = target;

        target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // Only this screen has the titleSettingWithdrawPwd and btnSubmit ids; the first five
        // bindings match the toolbar ids used by the verification screen.
        target.titleSettingWithdrawPwd = Utils.findRequiredViewAsType(source, R.id.title_setting_withdraw_pwd, "field 'titleSettingWithdrawPwd'", TextView.class);
        target.icv = Utils.findRequiredViewAsType(source, R.id.icv, "field 'icv'", VerificationCodeView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawPasswordActivity target = this.target;
        // A repeated unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference lets the views be collected after unbind.
        target.layoutLeft = null;
        target.ivBack = null;
        target.toolbar = null;
        target.tbTitle = null;
        target.tvRight = null;
        target.titleSettingWithdrawPwd = null;
        target.icv = null;
        target.btnSubmit = null;
    }
}
