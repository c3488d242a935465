package com.obrevex.warmbud.module.login;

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

import com.calletec.widget.text.ClearableEditText;
import com.obrevex.warmbud.R;

/**
 * Looks up the activity's nine views in an inflated hierarchy and assigns them to its fields, then
 * clears those same fields on unbind. Every lookup is required and typed, so a missing id or a
 * view of the wrong class fails the binding at construction.
 */
public class AccountBindPhoneActivity_ViewBinding implements Unbinder {
    private AccountBindPhoneActivity target;

    @UiThread
    public AccountBindPhoneActivity_ViewBinding(AccountBindPhoneActivity target) {
        // With only the activity given, the window's decor view is the root searched, which covers
        // the whole content set from the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountBindPhoneActivity_ViewBinding(AccountBindPhoneActivity target, View source) {
        this.target = target;
        // The quoted field name is used in the error message if this id cannot be found or cast.
        target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etUserPhone'", ClearableEditText.class);
        target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
        target.tvGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'tvGetVerificationCode'", TextView.class);
        // The btn_login id is bound to btnConfirmBind, the button that confirms the binding.
        target.btnConfirmBind = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnConfirmBind'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the shared field can be cleared first; a second unbind then finds
        // null and throws.
        AccountBindPhoneActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.layoutLeft = null;
            target.ivBack = null;
            target.toolbar = null;
            target.tbTitle = null;
            target.tvRight = null;
            target.etUserPhone = null;
            target.etVerificationCode = null;
            target.tvGetVerificationCode = null;
            target.btnConfirmBind = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
