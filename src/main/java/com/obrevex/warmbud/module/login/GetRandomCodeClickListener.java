/*
 * The button this serves starts the password login: it reads the shared agreement flag and either
 * calls postAuthUserLogin or shows the read-the-terms hint both inline and as a toast.
 */
package com.obrevex.warmbud.module.login;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.obrevex.warmbud.R;

class GetRandomCodeClickListener implements View.OnClickListener {

    final AccountLoginActivity activity;

    GetRandomCodeClickListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Unticked, no request is sent.
        if (!AccountLoginActivity.isChecked) {
            activity.tvWarning.setVisibility(View.VISIBLE);
            activity.tvWarning.setText(activity.getResources().getString(R.string.hint_read_user_privacy));
            activity.showErrToast(activity.getResources().getString(R.string.hint_read_user_privacy));
        } else {
            activity.postAuthUserLogin();
        }
    }
}
