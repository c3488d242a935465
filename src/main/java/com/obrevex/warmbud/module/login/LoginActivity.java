/*
 * Builds the two login tab fragments in initVariable. initView then wires the toolbar, the tab
 * labels and the forgotten-password and WeChat buttons, attaches both fragments hidden, and shows
 * the phone tab. initView reads tabs, so initVariable must have run before it. After setup,
 * showTab alone switches tabs: it keeps the index in mTab, hides the old fragment, shows the new
 * one and recolours both labels. In this class the shared isChecked flag is read only by the
 * WeChat button.
 */
package com.obrevex.warmbud.module.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.fragment.base.BaseHomeFragment;
import com.obrevex.warmbud.module.login.fragment.AccountFragment;
import com.obrevex.warmbud.module.login.fragment.PhoneFragment;
import com.obrevex.warmbud.module.setting.forget.ForgetPasswordInputPhoneActivity;
import com.obrevex.warmbud.utils.wx.WxShareAndLoginUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * Login screen. Two tabs, phone + SMS code (PhoneFragment) and account + password
 * (AccountFragment), plus WeChat login and the forgotten-password entry. Every way in needs the
 * agreement ticked; the tick lives in the static isChecked so both tabs share it. A successful
 * login is finished by the fragments, which open HomeActivity on the My tab.
 */
public class LoginActivity extends BaseWarmBudActivity {

    /**
     * Agreement check box state, shared by both tabs and their listeners.
     */
    public static boolean isChecked = false;

    /**
     * Tab indices. They index tabs and mTab and are passed to each fragment's newInstance.
     */
    private static final int TAB_PHONE = 0;
    private static final int TAB_ACCOUNT = 1;

    private TextView tvTabPhone;
    private TextView tvTabAccount;
    private BaseHomeFragment[] tabs;
    /**
     * -1 means no tab is shown yet, so the first showTab has nothing to hide.
     */
    private int mTab = -1;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initVariable() {
        // The array order must match TAB_PHONE and TAB_ACCOUNT, since showTab indexes it with
        // those values.
        tabs = new BaseHomeFragment[]{new PhoneFragment().newInstance(true, TAB_PHONE),
                new AccountFragment().newInstance(true, TAB_ACCOUNT)};
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ((TextView) findViewById(R.id.tb_title)).setText(getResources().getString(R.string.title_login));
        ((ImageView) findViewById(R.id.iv_back)).setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // The left toolbar area acts as back and just closes this screen.
        findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvTabPhone = findViewById(R.id.tv_tab_phone);
        tvTabPhone.setText(getResources().getString(R.string.tab_phone_login));
        tvTabAccount = findViewById(R.id.tv_tab_account);
        tvTabAccount.setText(getResources().getString(R.string.title_account_login));
        tvTabPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(TAB_PHONE);
            }
        });
        tvTabAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(TAB_ACCOUNT);
            }
        });

        TextView btnForgetPassword = findViewById(R.id.btn_forget_password);
        btnForgetPassword.setText(getResources().getString(R.string.title_forget_password));
        btnForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(LoginActivity.this, "LoginActivity btnForgetPassword");
                ForgetPasswordInputPhoneActivity.newInstance(LoginActivity.this);
            }
        });
        TextView tvWx = findViewById(R.id.tv_wx);
        tvWx.setText(getResources().getString(R.string.title_wx_login));
        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WeChat answer (WXEntryActivity) reads this to know it is a login.
                MyApplication.appWechatType = 1;
                // appWechatType is set before this check, so it is 1 even when the tick is missing
                // and only the toast shows.
                if (isChecked) {
                    WxShareAndLoginUtils.WxLogin(LoginActivity.this);
                } else {
                    showErrToast(getResources().getString(R.string.hint_read_user_privacy));
                }
            }
        });

        // Both fragments are added and hidden in one transaction, so each is attached but
        // invisible until showTab picks one.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (BaseHomeFragment tab : tabs) {
            transaction.add(R.id.fl_login_content, tab).hide(tab);
        }
        // commitNow applies the adds at once, so showTab's own transaction finds the fragments
        // already added.
        transaction.commitNow();
        showTab(TAB_PHONE);
    }

    @Override
    protected void initData() {

    }

    /**
     * Shows one tab and hides the other. A tab shown again redraws its agreement line, since the
     * tick may have changed on the other tab.
     */
    private void showTab(int tab) {
        // A tap on the tab already shown does nothing, so the fragment's visibility hint is not
        // toggled again.
        if (tab == mTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Trace: the first call, showTab(0), has mTab -1, so it skips this and just shows tabs[0].
        // A later showTab(1) hides tabs[0], sets its hint false, then shows tabs[1].
        if (mTab >= 0) {
            transaction.hide(tabs[mTab]);
            tabs[mTab].setUserVisibleHint(false);
        }
        transaction.show(tabs[tab]).commitNow();
        tabs[tab].setUserVisibleHint(true);
        mTab = tab;
        tvTabPhone.setSelected(tab == TAB_PHONE);
        tvTabAccount.setSelected(tab == TAB_ACCOUNT);
        // The selected label turns color_FF6012 and the other color_7a7a7a. For tab 1 the account
        // label gets the first colour and the phone label the second.
        tvTabPhone.setTextColor(getResources().getColor(tab == TAB_PHONE ? R.color.color_FF6012 : R.color.color_7a7a7a));
        tvTabAccount.setTextColor(getResources().getColor(tab == TAB_ACCOUNT ? R.color.color_FF6012 : R.color.color_7a7a7a));
    }
}
