/*
 * Screen that binds a phone number, together with the code passed in the launching intent, and
 * then logs the user in. Requesting a code goes through postWechatValidPhone, which asks the
 * server whether the phone is already bound. Only if it is not does it call postVerification, and
 * a successful reply starts a 59-second countdown that later installs a resend listener. postLogin
 * sends the phone, the SMS code and the intent code; on success it stores the login state,
 * rebuilds the network configuration with the new token and opens the home screen.
 * dispatchKeyEvent swallows the back key, so the toolbar's left layout is the exit offered here.
 */
package com.obrevex.warmbud.module.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.net.config.ProjectInit;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.framework.utils.SharedPreferencesUtils;
import com.calletec.widget.text.ClearableEditText;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.HomeActivity;
import com.obrevex.warmbud.module.login.entity.BindPhone;
import com.obrevex.warmbud.module.login.entity.Login;
import com.obrevex.warmbud.module.login.entity.SMSCode;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.HashMap;

public class BindPhoneActivity  extends BaseWarmBudActivity {
    @BindView(R.id.et_phone)
    ClearableEditText etPhone;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.et_verification_code)
    ClearableEditText etVerificationCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.rb_ok)
    TextView rbOk;

    /**
     * initVariable replaces this with the intent's "code" extra, which is null when the extra is
     * missing. postLogin sends it as the code parameter.
     */
    private String mCode = "";

    // Label
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * initTimer creates a new timer after each successful SMS request; onDestroy cancels whichever
     * timer is current.
     */
    private CountDownTimer countDownTimer;
    /**
     * Static, so the agreement state outlives this activity instance and every instance sees the
     * same value; initRadioButton reads it to pick the marker drawable.
     */
    public static boolean isChecked = false;

    /**
     * 初始化界面标题栏
     */
    private void initBar(){
        toolbar.setBackgroundResource(R.color.color_FF6012);
        //设置标题
        tbTitle.setText(getResources().getString(R.string.title_phone_number));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setVisibility(View.GONE);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));

        // BackClick finishes the activity. With the back key swallowed by dispatchKeyEvent, this
        // layout is the way off the screen.
        layoutLeft.setOnClickListener(new BindPhoneActivity$BackClick(this));
    }

    /**
     * 实时变换按钮颜色
     */
    final void initRadioButton(){
        Drawable buttonNormal;
        // A checked state also hides tvWarning, but an unchecked state leaves the warning's
        // visibility unchanged.
        if (isChecked) {
            buttonNormal = getResources().getDrawable(R.drawable.ic_marker_active);

            tvWarning.setVisibility(View.INVISIBLE);
        } else {
            buttonNormal = getResources().getDrawable(R.drawable.ic_marker_inactive);
        }

        rbOk.setCompoundDrawablesWithIntrinsicBounds(buttonNormal, null, null, null);
        rbOk.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_5));
        // Each call replaces rbOk's previous click listener with a new toggle listener.
        rbOk.setOnClickListener(new BindPhoneActivity$AgreementToggleClick(this));

    }

    /**
     * 初始化按钮的文字部分
     */
    private void initSpan() {

        // 初始化按钮上的文字
        final String text = getResources().getString(R.string.radiu_button_login);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // The span offsets are fixed: characters 0–6 are grey, 7–10 are the user-protocol link, 11
        // is grey, and 12 to the end is the privacy-policy link. The string resource must have at
        // least 12 characters or setSpan throws, and different wording would shift the links off
        // their words.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_7a7a7a)),
                0,7,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Gives the protocol link its colour, since UserProtocolClick.updateDrawState sets none.
        ForegroundColorSpan btnEnablespan =new ForegroundColorSpan(getResources().getColor(R.color.btn_enable));
        // 用户协议
        spannableStringBuilder.setSpan(new BindPhoneActivity$UserProtocolClick(this), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(btnEnablespan,
                7,
                11,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_7a7a7a)),
                11,12,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 隐私政策
        spannableStringBuilder.setSpan(new BindPhoneActivity$PrivacyPolicyClick(this), 12, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btn_enable)),
                12,text.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod routes touches on rbOk's text to the ClickableSpans; without it,
        // neither link would respond.
        rbOk.setMovementMethod(LinkMovementMethod.getInstance());
        rbOk.setText(spannableStringBuilder);
    }

    /**
     * 初始化倒计时器
     */
    private void initTimer() {
        // Shows 59 seconds right away, because CountDownTimer's first tick only arrives after
        // start.
        btnGetCode.setText(String.format(getResources().getString(R.string.hint_reload), 59));
        // The countdown lasts 59000 ms with one tick per 1000 ms. The timer is only built here;
        // the caller starts it.
        countDownTimer = new BindPhoneActivity$GetCodeCountdown(this, 59000L, 1000L);
    }

    /**
     * 启动本Activity
     * @param code
     */
    public static void newInstance(Activity activity, String code){
        Intent intent = new Intent(activity,BindPhoneActivity.class);
        intent.putExtra("code",code);
        activity.startActivity(intent);
        // Finishes the calling activity just after starting this one, so the caller does not
        // remain behind it on the back stack.
        activity.finish();
    }

    /**
     * 屏蔽返回按键
     * @param event  keyEvent
     * @return
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back key event, down and up, is reported as consumed, so the system back action
        // never runs on this screen.
        if(event.getKeyCode()==KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 检查手机号码是否已经被绑定，若未绑定则获取验证码
     */
    final void  postWechatValidPhone() {

        String wechatValidPhone = getResources().getString(R.string.wechat_valid_phone);
        HashMap<String, Object> params = new HashMap<>();
        // The phone is trimmed but not length-checked here; postVerification checks it only after
        // the server replies.
        params.put(getResources().getString(R.string.phone),etPhone.getText().toString().trim());
        params.put(getResources().getString(R.string.code), "1");

        RxRestClient.create()
                .url(wechatValidPhone)
                .params(params)
                .build()
                .post()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();

                        BindPhone bindPhone = JSONUtils.JsonToObject(s, BindPhone.class);
                        // Only a success code leads anywhere. isData true means the phone is
                        // already bound, and the server message is shown; false moves on to the
                        // SMS request.
                        if (bindPhone.code.equals(getResources().getString(R.string.RESULT_SUCCESS)))  {
                            if (bindPhone.isData()) {//已绑定
                                showErrToast(bindPhone.message);

                            } else {//未绑定
                                // The phone is read from the field again when the reply arrives,
                                // so an edit made while the request was in flight is what gets
                                // sent.
                                postVerification(etPhone.getText().toString().trim());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showErrToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 初始化按钮的点击
     */
    @Override
    protected void initView() {
        initBar();
        initSpan();
        initRadioButton();
        // This listener stays on the button until a countdown finishes, when
        // GetCodeCountdown.onFinish replaces it with the resend listener.
        btnGetCode.setOnClickListener(new BindPhoneActivity$GetCodeClick(this));

        btnLogin.setOnClickListener(new BindPhoneActivity$LoginClick(this));
    }

    /**
     * 发送请求，获得验证码
     * @param phone 手机号码
     */
    private void postVerification(String phone) {
        // Checks the trimmed value passed in; a 10- or 12-character input gets a toast and no
        // request.
        if (phone.length() != 11) {
            showErrToast(getResources().getString(R.string.hint_warning_phone));
            return;
        }

        // The dialog is shown only after validation, so a rejected number never leaves it on
        // screen.
        dialog.show();

        String url = getResources().getString(R.string.send_smscode);
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.phone_number),phone);
        // sceneType is sent as the Integer 1, while postWechatValidPhone sends its code as the
        // string "1".
        params.put(getResources().getString(R.string.sceneType),1);

        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .post()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();

                        SMSCode smsCode = JSONUtils.JsonToObject(s, SMSCode.class);
                        // A success code with data false does nothing: no countdown and no toast.
                        // Any other code shows the server message.
                        if (smsCode.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (smsCode.data) {
                                // 启动倒计时器
                                initTimer();
                                // A fresh timer is built for each successful request before it is
                                // started, so the button text resets to 59 seconds each time.
                                countDownTimer.start();
                            }
                        } else {
                            showErrToast(smsCode.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showErrToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 发送登录需求
     */
    final void postLogin() {
        // The trimmed text must be exactly 11 characters, matching the value sent.
        if (etPhone.getText().toString().trim().length() != 11) {
            showErrToast(getResources().getString(R.string.hint_warning_phone));
            return;
        }

        // Only emptiness is checked for the SMS code, not its length.
        if (etVerificationCode.getText().toString().trim().equals("")) {
            showErrToast(getResources().getString(R.string.please_enter_verification_code));
            return;
        }

        String url = getResources().getString(R.string.bind_wechat_customers);
        dialog.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.phone_number),etPhone.getText().toString().trim());
        params.put(getResources().getString(R.string.sms_code),etVerificationCode.getText().toString().trim());
        // Carries the intent code kept in mCode, tying this binding to the launch that opened the
        // screen.
        params.put(getResources().getString(R.string.code),mCode);

        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .post()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();

                        Login login = JSONUtils.JsonToObject(s, Login.class);
                        if (login.code.equals(getResources().getString(R.string.RESULT_SUCCESS)))  {
                            // A missing data object is replaced with an empty DataBean so the
                            // getter chain below does not throw; the stored tokens are then
                            // whatever an empty DataBean returns.
                            if (login.getData() == null) {
                                login.setData(new Login.DataBean());
                            }

                            // The current time in milliseconds since the epoch is saved alongside
                            // the tokens and their expiry values.
                            Date timeSmtpEndDate = new Date();

                            // Both the bind flag and the login info are written before the home
                            // screen opens.
                            SharedPreferencesUtils.setBool("isBindPhone", true, BindPhoneActivity.this);

                            SharedPreferencesUtils.setLoginInfo(BindPhoneActivity.this,"isLogin",true,
                                    etPhone.getText().toString().trim(),
                                    login.getData().getRefresh_token(),
                                    login.getData().getRefresh_expired(),
                                    timeSmtpEndDate.getTime(),
                                    login.getData().getAccess_token(),
                                    login.getData().getAccess_expired());

                            // Rebuilds the network configuration with the new access token before
                            // the home screen is started.
                            ProjectInit.init(MyApplication.getInstance())
                                    .withApiHost("https://app.backend.example/api/v2/")
                                    .withApiTOKEN(login.getData().getAccess_token())
                                    .configure();

                            // Analytics event recorded only on a successful bind-and-login.
                            MobclickAgent.onEvent(BindPhoneActivity.this, "BindPhoneActivity postLogin");

                            // 跳入首页
                            HomeActivity.newInstance(BindPhoneActivity.this, 2);
                        } else {
                            showErrToast(login.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showErrToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initVariable() {
        mCode = getIntent().getStringExtra("code");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null until a code request succeeds. Cancelling stops pending ticks, so onTick and
        // onFinish no longer touch btnGetCode after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bind_phone;
    }
}
