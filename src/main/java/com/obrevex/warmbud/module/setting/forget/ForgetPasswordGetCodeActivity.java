package com.obrevex.warmbud.module.setting.forget;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.setting.SettingUpdateLoginPwdActivity;

/**
 * Sets the login password of an account that has none yet, right after login: an SMS code to
 * the bound phone, then the new password (customers_set_password). It is the change-password
 * screen under its own title; on success it closes onto the home screen opened by the login.
 */
public class ForgetPasswordGetCodeActivity extends SettingUpdateLoginPwdActivity {

    public static void newInstance(Activity activity, String phone) {
        Intent intent = new Intent(activity, ForgetPasswordGetCodeActivity.class);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tb_title)).setText(getResources().getString(R.string.title_login_pwd));
    }
}
