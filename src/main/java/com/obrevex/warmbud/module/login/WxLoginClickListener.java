/*
 * On tap, writes 1 to the application's static type value and then calls
 * WxShareAndLoginUtils.WxLogin only if the agreement is ticked. Otherwise it shows the same inline
 * and toast hint as the password button.
 */
package com.obrevex.warmbud.module.login;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.utils.wx.WxShareAndLoginUtils;

class WxLoginClickListener implements View.OnClickListener {
    final AccountLoginActivity activity;

    WxLoginClickListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Written before the agreement check, so it changes even when no login starts.
        MyApplication.appWechatType = 1;
        if (AccountLoginActivity.isChecked) {
            WxShareAndLoginUtils.WxLogin(activity);
        } else {
            activity.tvWarning.setVisibility(View.VISIBLE);
            activity.tvWarning.setText(activity.getResources().getString(R.string.hint_read_user_privacy));
            activity.showErrToast(activity.getResources().getString(R.string.hint_read_user_privacy));
        }
    }
}
