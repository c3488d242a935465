/*
 * Logs an event, opens the other login screen and finishes this one, so going back from there does
 * not return here.
 */
package com.obrevex.warmbud.module.login;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.umeng.analytics.MobclickAgent;

class PhoneLoginClickListener implements View.OnClickListener {
    final AccountLoginActivity activity;

    PhoneLoginClickListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // The event label names the target screen.
        MobclickAgent.onEvent(activity, "LoginActivity tvPhoneLogin");
        LoginActivity.newInstance(activity);
        activity.finish();
    }
}
