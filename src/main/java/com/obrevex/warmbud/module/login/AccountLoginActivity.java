/*
 * Drives the password login screen. The trimmed account and password are checked for blanks and
 * posted to the login endpoint. On a success code, a second GET reports whether the account has a
 * bound phone and a set password, and only then are tokens stored and the next screens opened. A
 * static agreement flag gates both login buttons; it is shared with the listeners and spans in
 * this package, and initRadioButton redraws the marker from it. The inherited dialog is shown
 * before the first request and closed in every callback branch of the two-request chain.
 */
package com.obrevex.warmbud.module.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.net.config.ProjectInit;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.framework.utils.SharedPreferencesUtils;
import com.calletec.widget.text.LineDrawableFF6012EditText;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.HomeActivity;
import com.obrevex.warmbud.module.login.entity.Login;
import com.obrevex.warmbud.module.login.entity.ValidPhonePassword;
import com.obrevex.warmbud.module.setting.forget.ForgetPasswordGetCodeActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AccountLoginActivity extends BaseWarmBudActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_get_random_code)
    Button btnGetRandomCode;
    @BindView(R.id.et_pwd)
    LineDrawableFF6012EditText etPwd;
    @BindView(R.id.et_user_phone)
    LineDrawableFF6012EditText etUserPhone;
    @BindView(R.id.rb_ok)
    TextView rbOk;
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.btn_forget_password)
    TextView btnForgetPassword;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_phone_login)
    TextView tvPhoneLogin;
    /**
     * Static, so every instance of this screen and every listener reads one value, and the value
     * outlives a finished activity within the same process. RadioButtonClickListener flips it and
     * both document spans reset it to false.
     */
    static boolean isChecked = false;

    /**
     * 重新获取手机号，密码是否正确
     */
    private void getValidPhonePassword(Login.DataBean loginData) {
        // Called only after postAuthUserLogin got a success code, so the dialog it opened is still
        // showing and both onNext and onError here close it. The path is the resource path plus
        // "/" plus the trimmed phone: resource "p" and input " 123 " give "p/123".
        String pathUrl = getResources().getString(R.string.valid_phone_password);
        pathUrl = pathUrl + "/" + etUserPhone.getText().toString().trim();
        // The map stays empty; the phone is sent only in the path.
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create().url(pathUrl).params(params).build().get().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String jsonObject) {
                dialog.dismiss();
                ValidPhonePassword mValidPhonePassword = JSONUtils.JsonToObject(jsonObject, ValidPhonePassword.class);
                // Any code other than the success resource string shows the server message and
                // stores nothing.
                if (mValidPhonePassword.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                    // goAccess runs first and writes isBindPhone as true, so the false written in
                    // the branch below has to come after it to win. The home screen is started
                    // before the bind or reset screen, which is then started after it.
                    goAccess(loginData);
                    // Three outcomes: no bound phone opens the bind screen and passes whether a
                    // password exists; a bound phone without a password opens the code screen for
                    // that phone; with both present only the home screen from goAccess opens.
                    if (!mValidPhonePassword.getData().isPhone()) {
                        MobclickAgent.onEvent(AccountLoginActivity.this, "AccountLoginActivity 手机号未绑定");
                        SharedPreferencesUtils.setBool("isBindPhone", false, AccountLoginActivity.this);
                        AccountBindPhoneActivity.newInstance(AccountLoginActivity.this, mValidPhonePassword.getData().isPassword());
                    } else if (!mValidPhonePassword.getData().isPassword()) {
                        MobclickAgent.onEvent(AccountLoginActivity.this, "AccountLoginActivity 手机号绑定");
                        ForgetPasswordGetCodeActivity.newInstance(AccountLoginActivity.this, mValidPhonePassword.getData().getPhone().trim());
                    }
                } else {
                    showErrToast(mValidPhonePassword.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                // Falls back to toString when the throwable has no message, so the toast never
                // gets null text.
                showErrToast(e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onComplete() {
            }


        });
    }

    /**
     * 进入主页
     */
    private void goAccess(Login.DataBean loginData) {
        // Null login data stores nothing and leaves the network token as it was, sending the user
        // to the bind-phone screen with an empty argument instead of home.
        if (loginData == null) {
            MobclickAgent.onEvent(AccountLoginActivity.this, "AccountLoginActivity loginData null");
            BindPhoneActivity.newInstance(AccountLoginActivity.this, "");
            return;
        }
        SharedPreferencesUtils.setBool("isBindPhone", true, AccountLoginActivity.this);
        // Saves the login flag, the phone as currently typed (trimmed) and both tokens from the
        // login response.
        SharedPreferencesUtils.setLoginInfo(AccountLoginActivity.this, "isLogin", true, etUserPhone.getText().toString().trim(), loginData.getRefresh_token(), loginData.getAccess_token());
        // Passes the new access token, with the app's API host, to the network configuration.
        ProjectInit.init(MyApplication.getInstance()).withApiHost(MyApplication.API_HOST).withApiTOKEN(loginData.getAccess_token()).configure();
        MobclickAgent.onEvent(AccountLoginActivity.this, "AccountLoginActivity goAccess");
        HomeActivity.newInstance(this, 2);
    }


    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_account_login));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // The whole left area, not just the arrow icon, closes the screen.
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountLoginActivity.this.finish();
            }
        });
    }

    /**
     * 初始化按钮
     */
    private void initBtn() {
        // Each listener keeps this activity so it can read isChecked, show the warning, call
        // postAuthUserLogin or start the next screen.
        btnForgetPassword.setOnClickListener(new ForgetPasswordClickListener(this));
        btnGetRandomCode.setOnClickListener(new GetRandomCodeClickListener(this));
        tvWx.setOnClickListener(new WxLoginClickListener(this));
        tvPhoneLogin.setOnClickListener(new PhoneLoginClickListener(this));
    }

    /***
     * 请求登录验证
     */
    final void postAuthUserLogin() {
        // Blank checks run on trimmed text in this order, so with both fields empty only the
        // account hint shows; no dialog or request happens until both pass.
        if (etUserPhone.getText().toString().trim().equals("")) {
            showErrToast(getResources().getString(R.string.hint_entity_account));
            return;
        }
        if (etPwd.getText().toString().trim().equals("")) {
            showErrToast(getResources().getString(R.string.hint_entity_pwd));
            return;
        }
        // Left open on a success code; getValidPhonePassword closes it after the second request.
        dialog.show();
        String pathUrl = getResources().getString(R.string.auth_user_login);
        HashMap<String, Object> params = new HashMap<>();
        // Keys come from string resources, and both values are trimmed, so spaces at either end of
        // a password are not sent.
        params.put(getResources().getString(R.string.userName), etUserPhone.getText().toString().trim());
        params.put(getResources().getString(R.string.password), etPwd.getText().toString().trim());
        RxRestClient.create().url(pathUrl).params(params).build().post().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String jsonObject) {
                Login mLogin = JSONUtils.JsonToObject(jsonObject, Login.class);
                // On success the dialog stays up and the chain continues; on a failure code the
                // server message is shown and the dialog closed.
                if (mLogin.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                    /* 校验手机号与密码的绑定状态 */
                    getValidPhonePassword(mLogin.getData());
                } else {
                    showErrToast(mLogin.message);
                    dialog.dismiss();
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

    /**
     * 初始化checkbox
     */
    final void initRadioButton() {
        Drawable drawable;
        // Ticked shows the active marker and hides the warning; unticked changes only the marker,
        // so a warning shown by a login button stays visible until the box is ticked.
        if (isChecked) {
            drawable = getResources().getDrawable(R.drawable.ic_marker_active);
            tvWarning.setVisibility(View.INVISIBLE);
        } else {
            drawable = getResources().getDrawable(R.drawable.ic_marker_inactive);
        }
        rbOk.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        rbOk.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_5));
        // A new listener replaces the old one on each call, since RadioButtonClickListener calls
        // back into this method after every toggle.
        rbOk.setOnClickListener(new RadioButtonClickListener(this));
    }

    /**
     * 初始化文字超链接
     */
    private void initSpan() {
        // Spans use fixed character offsets into the resource text: 0 to 7 grey, 7 to 11 the user
        // protocol link, 11 to 12 grey, 12 to the end the privacy link. The text must be at least
        // 12 characters long or setSpan throws; a 20-character text puts the privacy link on
        // characters 12 through 19. Any change to the wording needs new offsets.
        String intro = this.getResources().getString(R.string.radiu_button_login);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(intro);
        //普通内容
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_7a7a7a));
        spannableString.setSpan(foregroundColorSpan, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //协议1
        ForegroundColorSpan foregroundColorSpanUnderline = new ForegroundColorSpan(getResources().getColor(R.color.btn_enable));
        UserProtocolSpan clickableSpan = new UserProtocolSpan(this);
        // The clickable span and its colour span cover the same range, so the colour shown is the
        // one set here.
        spannableString.setSpan(clickableSpan, 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpanUnderline, 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //普通内容
        ForegroundColorSpan foregroundColorSpanNormal = new ForegroundColorSpan(getResources().getColor(R.color.color_7a7a7a));
        spannableString.setSpan(foregroundColorSpanNormal, 11, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //协议2
        PrivacyPolicySpan clickableSpanTwo = new PrivacyPolicySpan(this);
        spannableString.setSpan(clickableSpanTwo, 12, intro.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //协议2
        ForegroundColorSpan foregroundColorSpanUnderlineTwo = new ForegroundColorSpan(getResources().getColor(R.color.btn_enable));
        spannableString.setSpan(foregroundColorSpanUnderlineTwo, 12, intro.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without this movement method the clickable spans would not receive taps.
        rbOk.setMovementMethod(LinkMovementMethod.getInstance());
        rbOk.setText(spannableString);
    }


    /**
     * initSpan sets rbOk's text and link handling and initRadioButton sets its marker drawable and
     * click listener, so the two configure one view without overlapping.
     */
    @Override
    protected void initView() {
        //初始化bar
        initBar();
        //初始化协议
        initSpan();
        //初始化checkBox
        initRadioButton();
        //初始化输入框
        etUserPhone.setLeftDrawable(R.color.color_FF6012, R.color.color_FF6012, R.color.btn_enable);
        //初始化点击
        initBtn();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Starts the screen with no extras; its state comes only from the static flag and what the
     * user types.
     */
    public static void newInstance(Activity activity) {
        Intent intent = new Intent(activity, AccountLoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_login;
    }
}
