/*
 * Clickable span over the user protocol part of the agreement text: a tap clears the shared flag,
 * logs an event and opens the agreement page resource in the web screen.
 */
package com.obrevex.warmbud.module.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.web.WebActivity;
import com.umeng.analytics.MobclickAgent;

class UserProtocolSpan extends ClickableSpan {
    final AccountLoginActivity activity;

    UserProtocolSpan(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    public void onClick(@NonNull View widget) {
        // After reading the page the user must tick the box again before either login button goes
        // on.
        AccountLoginActivity.isChecked = false;
        MobclickAgent.onEvent(activity, "AccountLoginActivity ClickableSpan ");
        WebActivity.newInstance(activity, activity.getResources().getString(R.string.agreement_h5), activity.getResources().getString(R.string.title_user_protocol));

    }

    /**
     * Skipping super skips ClickableSpan's default link colour and underline, so the colour comes
     * from the foreground span on the same range.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        //去掉超链接的下划线
        ds.setUnderlineText(false);
    }
}
