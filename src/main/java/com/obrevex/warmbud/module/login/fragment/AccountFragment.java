/*
 * Account-and-password login screen. initView and onFragmentResume build the agreement text with
 * two tappable spans and draw the checkbox from the static LoginActivity.isChecked flag, and the
 * login button calls postLogin. postLogin checks the agreement, account and password, posts the
 * credentials, and on a success code calls getValidPhonePassword. That method queries the
 * account's phone and password binding state, then calls goAccess, which saves the login data,
 * re-initialises the API configuration with the access token and opens HomeActivity; a
 * phone-binding or password-reset screen may follow. Both requests add their subscriptions to
 * disposables, which onDestroy clears.
 */
package com.obrevex.warmbud.module.login.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.net.config.ProjectInit;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.framework.utils.SharedPreferencesUtils;
import com.calletec.widget.text.ClearableEditText;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.home.HomeActivity;
import com.obrevex.warmbud.module.home.fragment.base.BaseHomeFragment;
import com.obrevex.warmbud.module.login.AccountBindPhoneActivity;
import com.obrevex.warmbud.module.login.BindPhoneActivity;
import com.obrevex.warmbud.module.login.LoginActivity;
import com.obrevex.warmbud.module.login.entity.Login;
import com.obrevex.warmbud.module.login.entity.ValidPhonePassword;
import com.obrevex.warmbud.module.setting.forget.ForgetPasswordGetCodeActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AccountFragment extends BaseHomeFragment {
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.rb_ok)
    TextView rbOk;
    @BindView(R.id.et_account)
    ClearableEditText etAccount;
    @BindView(R.id.et_password)
    ClearableEditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    /**
     * Collects the subscriptions from both requests so onDestroy can cancel any that are still
     * pending. clear() disposes them but leaves the container usable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Returns a new fragment whose arguments hold the boolean under "isFlag". The instance this is
     * called on is not changed.
     */
    public BaseHomeFragment newInstance(boolean bol, int strResId) {
        AccountFragment phoneFragment = new AccountFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFlag", bol);
        phoneFragment.setArguments(bundle);
        return phoneFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_account;
    }

    @Override
    public void initVariable() {

    }

    @Override
    public void initView() {
        // initSpan sets rbOk's text and link handling, and initRadioButton sets its left marker
        // and click listener, so both are needed to fully prepare rbOk.
        initSpan();
        initRadioButton();
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postLogin();
            }
        });
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Rebuilt on resume because isChecked is static on LoginActivity and may have changed
        // while this fragment was away.
        initSpan();
        initRadioButton();
    }

    @Override
    public void LoadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes pending request subscriptions so their callbacks do not reach the dialog or
        // views after the fragment is destroyed.
        disposables.clear();
    }

    /**
     * 初始化 复选框 文本状态设置
     */
    final void initRadioButton() {
        LoginActivity activity = (LoginActivity) getActivity();
        Drawable drawable;
        // Checking hides the warning, but unchecking leaves it as it was, so the warning shows
        // again only when postLogin makes it visible.
        if (LoginActivity.isChecked) {
            drawable = getResources().getDrawable(R.drawable.ic_marker_active);
            tvWarning.setVisibility(View.INVISIBLE);
        } else {
            drawable = getResources().getDrawable(R.drawable.ic_marker_inactive);
        }
        rbOk.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        rbOk.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_5));

        // Installs a new listener on every call, replacing the previous one. The toggle calls back
        // into this method, so each accepted tap redraws the marker and rebinds the listener.
        rbOk.setOnClickListener(new AccountFragment$AgreementToggleClick(this, activity));

    }

    private void initSpan() {
        LoginActivity activity = (LoginActivity) getActivity();
        String strAgreement = getResources().getString(R.string.radiu_button_login);
        //使用ClickableSpan和ForegroundColorSpan对String的某一部分字符进行照样子和点击操作
        SpannableStringBuilder style = new SpannableStringBuilder(strAgreement);
        // The offsets are fixed character positions in radiu_button_login: 0–7 grey text, 7–11 the
        // UserProtocolClick link, 11–12 a grey separator, and 12 to the end the privacy link. If
        // the string's length or wording changes, the spans land on the wrong characters, and a
        // string shorter than 12 characters makes setSpan throw IndexOutOfBoundsException.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_7a7a7a)), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.btn_enable));
        ClickableSpan clickableSpan = new AccountFragment$UserProtocolClick(this);
        style.setSpan(clickableSpan, 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(foregroundColorSpan, 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_7a7a7a)), 11, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new AccountFragment$PrivacyPolicyClick(this);
        style.setSpan(clickableSpan2, 12, strAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btn_enable)), 12, strAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //此处必须设置touch事件，否则无法点击
        rbOk.setMovementMethod(LinkMovementMethod.getInstance());
        rbOk.setText(style);
    }

    /**
     * 登录
     */
    private void postLogin() {
        LoginActivity activity = (LoginActivity) getActivity();
        // The agreement is checked before any input. If it is unset, the code shows the warning
        // and a toast and sends no request.
        if (!LoginActivity.isChecked) {
            tvWarning.setVisibility(View.VISIBLE);
            tvWarning.setText(getResources().getString(R.string.hint_read_user_privacy));
            showErrToast(getResources().getString(R.string.hint_read_user_privacy));
            return;
        }
        // Both fields are trimmed, so input made only of whitespace counts as empty.
        String strAccount = etAccount.getText().toString().trim();
        String strPwd = etPassword.getText().toString().trim();
        if ("".equals(strAccount)) {
            showErrToast(getResources().getString(R.string.hint_entity_account));
            return;
        }
        if ("".equals(strPwd)) {
            showErrToast(getResources().getString(R.string.hint_entity_pwd));
            return;
        }
        // Every path must dismiss the dialog. The failure branches below do it, and on success
        // getValidPhonePassword does it.
        dialog.show();
        String authUrl = getResources().getString(R.string.auth_user_login);
        HashMap<String, Object> params = new HashMap<>();
        // The request's key names come from string resources rather than literals.
        params.put(getResources().getString(R.string.userName), strAccount);
        params.put(getResources().getString(R.string.password), strPwd);
        // The request runs on the io scheduler and callbacks run on the main thread, so the
        // callbacks can touch the dialog and views directly.
        RxRestClient.create()
                .url(authUrl)
                .params(params)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String result) {
                        Login login = JSONUtils.JsonToObject(result, Login.class);
                        // A success code leaves the dialog open, because the follow-up binding
                        // request dismisses it.
                        if (login.code.equals(getActivity().getResources().getString(R.string.RESULT_SUCCESS))) {
                            getValidPhonePassword(login.getData());
                        } else {
                            showErrToast(login.message);
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Falls back to toString() when the throwable has no message, so the toast
                        // never receives null.
                        showErrToast(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 查询手机号与密码的绑定状态
     */
    private void getValidPhonePassword(final Login.DataBean loginData) {
        // Re-reads the account field rather than reusing the value from postLogin, and appends it
        // as a path segment, e.g. "<valid_phone_password>/user01".
        String name = etAccount.getText().toString().trim();
        String phoneUrl = getResources().getString(R.string.valid_phone_password) + "/" + name;
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create()
                .url(phoneUrl)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String result) {
                        dialog.dismiss();
                        ValidPhonePassword phonePassword = JSONUtils.JsonToObject(result, ValidPhonePassword.class);
                        if (phonePassword.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // goAccess runs before the binding checks. With non-null login data it
                            // saves the session and starts HomeActivity first, and any binding or
                            // reset screen below is started after it. With null data it opens
                            // BindPhoneActivity and saves nothing.
                            goAccess(loginData);
                            // If no phone is bound, the code opens AccountBindPhoneActivity with
                            // the password flag. If a phone is bound but the password flag is
                            // false, it starts the reset flow with the trimmed bound phone. When
                            // both are set, nothing more opens.
                            if (!phonePassword.getData().isPhone()) {
                                //绑定新的号码
                                MobclickAgent.onEvent(getActivity(), "AccountFragment 手机号未绑定");
                                // Overwrites the true that goAccess has just stored when the login
                                // data was non-null.
                                SharedPreferencesUtils.setBool("isBindPhone", false, getActivity());
                                AccountBindPhoneActivity.newInstance(getActivity(), phonePassword.getData().isPassword());
                            } else if (!phonePassword.getData().isPassword()) {
                                MobclickAgent.onEvent(getActivity(), "AccountLoginActivity 手机号绑定");
                                ForgetPasswordGetCodeActivity.newInstance(getActivity(), phonePassword.getData().getPhone().trim());
                            }
                        } else {
                            showErrToast(phonePassword.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showErrToast(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void goAccess(Login.DataBean loginData) {
        // With no login data, the code logs the event and opens BindPhoneActivity with an empty
        // string. It stores nothing and does not open HomeActivity.
        if (loginData == null) {
            MobclickAgent.onEvent(getActivity(), "AccountFragment loginData null");
            BindPhoneActivity.newInstance(getActivity(), "");
            return;
        }
        SharedPreferencesUtils.setBool("isBindPhone", true, getActivity());
        // Saves the login flag, trimmed account name, refresh token and access token in one call.
        SharedPreferencesUtils.setLoginInfo(getActivity(), "isLogin", true, etAccount.getText().toString().trim()
                , loginData.getRefresh_token(), loginData.getAccess_token());
        // Re-runs ProjectInit with the API host and the new access token before moving to the home
        // screen.
        ProjectInit.init(MyApplication.getInstance())
                .withApiHost("https://app.example/api/v2/")
                .withApiTOKEN(loginData.getAccess_token()).configure();
        MobclickAgent.onEvent(getActivity(), "AccountFragment goAccess");
        HomeActivity.newInstance(getActivity(), 2);
    }
}
