/*
 * Toggles the shared agreement flag and redraws the marker through initRadioButton, which also
 * installs a fresh listener.
 */
package com.obrevex.warmbud.module.login;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;

class RadioButtonClickListener implements View.OnClickListener {
    final AccountLoginActivity activity;

    RadioButtonClickListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // On true the redraw hides the warning; on false it stays as it was.
        if (AccountLoginActivity.isChecked) {
            AccountLoginActivity.isChecked = false;
        } else {
            AccountLoginActivity.isChecked = true;
        }
        activity.initRadioButton();
    }
}
