/*
 * Binds PhoneFragment's six view fields, including the phone, verification-code and get-code
 * controls, to views found by id under the given root view, and unbind sets them back to null.
 * findRequiredViewAsType fails when an id is missing or the view has another type, and the quoted
 * field name identifies the field in that error.
 */
package com.obrevex.warmbud.module.login.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calletec.widget.text.ClearableEditText;
import com.obrevex.warmbud.R;

public class PhoneFragment_ViewBinding implements Unbinder {
    private PhoneFragment target;

    @UiThread
    public PhoneFragment_ViewBinding(PhoneFragment target, View source) {
        // target is kept so that unbind can later clear the same fragment's fields.
        this.target = target;
        target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
        target.rbOk = Utils.findRequiredViewAsType(source, R.id.rb_ok, "field 'rbOk'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearableEditText.class);
        target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", ClearableEditText.class);
        target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneFragment target = this.target;
        // unbind works only once. A second call throws because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling each field stops the fragment from holding views once its view hierarchy is
        // gone.
        target.tvWarning = null;
        target.rbOk = null;
        target.etPhone = null;
        target.etVerificationCode = null;
        target.btnGetCode = null;
        target.btnLogin = null;
    }
}
