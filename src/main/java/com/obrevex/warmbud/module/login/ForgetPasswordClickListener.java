/*
 * Logs an analytics event and opens the forgot-password phone entry screen, leaving this login
 * screen in place beneath it.
 */
package com.obrevex.warmbud.module.login;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.obrevex.warmbud.module.setting.forget.ForgetPasswordInputPhoneActivity;
import com.umeng.analytics.MobclickAgent;

class ForgetPasswordClickListener implements View.OnClickListener {
    /**
     * Used only as the context for the event and for starting the new screen.
     */
    final AccountLoginActivity activity;

    ForgetPasswordClickListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(activity, "AccountLoginActivity btnForgetPassword");
        ForgetPasswordInputPhoneActivity.newInstance(activity);
    }
}
