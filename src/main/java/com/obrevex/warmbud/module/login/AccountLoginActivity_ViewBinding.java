package com.obrevex.warmbud.module.login;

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
 * Binds thirteen views of the login screen into AccountLoginActivity's fields in one constructor
 * and sets them all back to null in unbind. Lookups go through the same required-and-typed helper,
 * so the layout must contain every id with a matching class.
 */
public class AccountLoginActivity_ViewBinding implements Unbinder {
    private AccountLoginActivity target;

    @UiThread
    public AccountLoginActivity_ViewBinding(AccountLoginActivity target) {
        // Delegates to the two-argument constructor with the decor view as root, so views are
        // searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountLoginActivity_ViewBinding(AccountLoginActivity target, View source) {
        // The target is stored before any lookup so unbind can later reach the same activity.
        this.target = target;
        target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // The phone and password fields share one custom edit-text class and must be declared with
        // it in the layout.
        target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", LineDrawableFF6012EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", LineDrawableFF6012EditText.class);
        target.btnGetRandomCode = Utils.findRequiredViewAsType(source, R.id.btn_get_random_code, "field 'btnGetRandomCode'", Button.class);
        target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
        target.tvPhoneLogin = Utils.findRequiredViewAsType(source, R.id.tv_phone_login, "field 'tvPhoneLogin'", TextView.class);
        // rbOk is looked up as a TextView, so any TextView subclass placed at this id satisfies
        // the cast.
        target.rbOk = Utils.findRequiredViewAsType(source, R.id.rb_ok, "field 'rbOk'", TextView.class);
        target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
        target.btnForgetPassword = Utils.findRequiredViewAsType(source, R.id.btn_forget_password, "field 'btnForgetPassword'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local and nulling the field before clearing the views makes unbind
        // one-shot: a repeated call reaches the exception below.
        AccountLoginActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.layoutLeft = null;
            target.ivBack = null;
            target.toolbar = null;
            target.tbTitle = null;
            target.tvRight = null;
            target.etUserPhone = null;
            target.etPwd = null;
            target.btnGetRandomCode = null;
            target.tvWx = null;
            target.tvPhoneLogin = null;
            target.rbOk = null;
            target.tvWarning = null;
            target.btnForgetPassword = null;
            return;
        }
        // Reached when unbind is called again after the bindings were cleared, since unbind is the
        // only place the target is set to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
