/*
 * Phone-number login screen: the user enters a phone number, requests an SMS code and logs in,
 * gated by an agreement checkbox whose state is the static LoginActivity.isChecked. Requesting a
 * code is a two-step chain. postWechatValidPhone checks the number with the server and, on
 * success, calls postVerification, which starts the countdown timer that later swaps in the resend
 * listener. postLogin sends the phone and code, saves the tokens to shared preferences,
 * reconfigures the network client with the new access token and opens HomeActivity. All three
 * requests register with one CompositeDisposable, which onDestroy clears along with the timer.
 */
package com.obrevex.warmbud.module.login.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.obrevex.warmbud.module.login.LoginActivity;
import com.obrevex.warmbud.module.login.entity.BindPhone;
import com.obrevex.warmbud.module.login.entity.Login;
import com.obrevex.warmbud.module.login.entity.SMSCode;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;

/**
 * 绑定手机号注册页面
 */
public class PhoneFragment extends BaseHomeFragment {

    /**
     * Label and enabled state are driven by the countdown timer; its click listener is replaced
     * when the countdown ends.
     */
    @BindView(R.id.btn_get_code)
    Button btnGetCode;

    @BindView(R.id.btn_login)
    Button btnLogin;

    @BindView(R.id.et_phone)
    ClearableEditText etPhone;

    @BindView(R.id.et_verification_code)
    ClearableEditText etVerificationCode;

    /**
     * Agreement text: it carries the checkbox drawable, hosts the two link spans and toggles
     * isChecked when clicked.
     */
    @BindView(R.id.rb_ok)
    TextView rbOk;

    /**
     * Shared message line for the agreement hint and for server messages from the code request; it
     * is hidden again when the box is checked or a code is sent.
     */
    @BindView(R.id.tv_warning)
    TextView tvWarning;


    private boolean isPhoneFlag = false;
    private CountDownTimer countDownTimer;//获取验证码倒计时
    /**
     * Holds every request subscription so onDestroy can dispose them and stop callbacks after the
     * fragment is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Called on an instance, not statically. Only isFlag goes into the arguments; type is not
     * used.
     */
    public BaseHomeFragment newInstance(boolean isFalg, int type) {
        PhoneFragment phoneFragment = new PhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFlag", isFalg);
        phoneFragment.setArguments(bundle);

        return phoneFragment;
    }

    @Override
    public void initVariable() {

    }

    @Override
    public void initView() {
        LoginActivity loginActivity = (LoginActivity) getActivity();

        // initSpan sets rbOk's text, and initRadioButton sets its drawable and click listener.
        initSpan();
        initRadioButton();

        //获取验证码
        btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without agreement the request is blocked and the hint is shown both inline and
                // as a toast.
                if (LoginActivity.isChecked) {
                    //电话号码
                    String phone = etPhone.getText().toString().trim();
                    // The 11-character length check happens inside postWechatValidPhone, not here.
                    postWechatValidPhone(phone);
                } else {
                    tvWarning.setVisibility(View.VISIBLE);
                    tvWarning.setText(getResources().getString(R.string.hint_read_user_privacy));
                    showErrToast(getResources().getString(R.string.hint_read_user_privacy));

                }
            }
        });

        //登录
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: agreement, empty phone, phone
                // length, empty code. E.g. a 10-digit phone gets hint_warning_phone and no request
                // is sent.
                if (!LoginActivity.isChecked) {
                    tvWarning.setVisibility(View.VISIBLE);
                    tvWarning.setText(getResources().getString(R.string.hint_read_user_privacy));
                    showErrToast(getResources().getString(R.string.hint_read_user_privacy));
                    return;
                }
                //电话号码
                String phone = etPhone.getText().toString().trim();
                //验证码
                String verification_code = etVerificationCode.getText().toString();

                if (phone.equals("")) {
                    showErrToast(getResources().getString(R.string.hint_warning_phone));
                    return;
                }
                // Only the length must be exactly 11; the characters themselves are not checked.
                if (phone.length() != 11) {
                    showErrToast(getResources().getString(R.string.hint_warning_phone));
                    return;
                }
                // Only an exactly empty code is rejected; the code is sent as typed, without
                // trimming.
                if (verification_code.toLowerCase(Locale.ROOT).equals("")) {
                    showErrToast(getResources().getString(R.string.hint_enter_verification));
                    return;
                }

                postLogin(phone, verification_code);
            }
        });

    }


    /**
     * 切换勾选按钮的样式（选中/未选中）
     */
    final void initRadioButton() {

        // Called from initView, from onFragmentResume and after each toggle. It redraws from the
        // static flag instead of keeping local state, and each call installs a new
        // AgreementToggleClick on rbOk that replaces the previous one.
        LoginActivity loginActivity = (LoginActivity) getActivity();
        Drawable drawable;
        //勾勾
        if (LoginActivity.isChecked) {
            drawable = getResources().getDrawable(R.drawable.ic_marker_active);
            // Checking the box hides a shown agreement warning; unchecking leaves tvWarning as it
            // is.
            tvWarning.setVisibility(View.INVISIBLE);
        } else {
            drawable = getResources().getDrawable(R.drawable.ic_marker_inactive);
        }

        // Drawable goes to the left of the text, sized to its intrinsic bounds.
        rbOk.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        rbOk.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_5));

        //切换勾选状态
        rbOk.setOnClickListener(new PhoneFragment$AgreementToggleClick(this, loginActivity));
    }

    /**
     * 用户隐私和用户协议
     */
    private void initSpan() {
        LoginActivity loginActivity = (LoginActivity) getActivity();

        // The offsets below are fixed character positions in this string resource: 0–6 grey hint,
        // 7–10 user-protocol link, 11 grey, and 12 to the end the privacy link. Changing the text
        // without updating them moves the links.
        String agreement = getResources().getString(R.string.radiu_button_login);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(agreement);

        ForegroundColorSpan hintSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_7a7a7a));
        spannableStringBuilder.setSpan(hintSpan, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //用户协议
        ClickableSpan clickableSpan = new PhoneFragment$UserProtocolClick(this);

        ForegroundColorSpan stateSpan = new ForegroundColorSpan(getResources().getColor(R.color.btn_enable));
        // Clickable and colour spans cover the same range, 7 up to but not including 11, so the
        // link text is coloured btn_enable.
        spannableStringBuilder.setSpan(clickableSpan, 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(stateSpan, 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        //隐私政策
        ClickableSpan clickableSpan2 = new PhoneFragment$PrivacyPolicyClick(this);
        ForegroundColorSpan hintSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.color_7a7a7a));
        spannableStringBuilder.setSpan(hintSpan2, 11, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan stateSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.btn_enable));
        // The end is the string length, so the privacy link covers everything from index 12
        // onwards.
        spannableStringBuilder.setSpan(clickableSpan2, 12, agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(stateSpan2, 12, agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        rbOk.setMovementMethod(LinkMovementMethod.getInstance());
        rbOk.setText(spannableStringBuilder);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing pending requests stops their observers from touching views or resources after
        // destruction; cancelling the timer likewise stops onTick and onFinish.
        disposables.clear();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    /**
     * 倒计时
     */
    private void initTimer() {
        // Sets the 59-second label before the timer starts; the timer then runs 59 s with 1 s
        // ticks.
        btnGetCode.setText(String.format(getResources().getString(R.string.hint_reload), 59));
        // Creates the timer but does not start it; postVerification calls start right after. Every
        // code sent replaces the field with a new timer.
        countDownTimer = new PhoneFragment$GetCodeCountdown(this, 59 * 1000, 1000);
    }

    /**
     * 登录
     *
     * @param phone
     * @param verification_code
     */
    private void postLogin(String phone, String verification_code) {

        // The endpoint path and the parameter names all come from string resources.
        String url = getResources().getString(R.string.auth_login);

        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.phone_number), phone);
        map.put(getResources().getString(R.string.sms_code), verification_code);
        // code is sent as an empty string here, while postWechatValidPhone sends 0 under the same
        // key.
        map.put(getResources().getString(R.string.code), "");

        RxRestClient.create()
                .url(url)
                .params(map)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onDestroy can cancel this request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {

                        dialog.dismiss();

                        Login login = JSONUtils.JsonToObject(s, Login.class);
                        // Success is decided only by comparing code with RESULT_SUCCESS; any other
                        // code shows the server message as a toast.
                        if (login.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {

                            // Missing data is replaced with a new empty DataBean so the token
                            // getters below can be called.
                            if (login.getData() == null) {
                                login.setData(new Login.DataBean());
                            }
                            //本地存储
                            SharedPreferencesUtils.setBool("isBindPhone", true, getActivity());
                            // Stores the login flag, the phone number and both tokens after
                            // isBindPhone is set to true. ProjectInit is then reconfigured with
                            // the new access token so later requests carry it.
                            SharedPreferencesUtils.setLoginInfo(getActivity(), "isLogin", true, phone, login.getData().getRefresh_token(), login.getData().getAccess_token());

                            //重置token
                            ProjectInit.init(MyApplication.getInstance())
                                    .withApiHost(MyApplication.API_HOST)
                                    .withApiTOKEN(login.getData().getAccess_token())
                                    .configure();
                            //统计登录方法调用次数
                            MobclickAgent.onEvent(getActivity(), "PhoneFragment postLogin");

                            //主页
                            HomeActivity.newInstance(getActivity(), 2);

                        } else {
                            showErrToast(login.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Falls back to toString when the exception has no message, so the toast
                        // text is not null.
                        showErrToast(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onComplete() {


                    }
                });

    }

    /**
     * 验证码
     *
     * @param phoneNumber
     */
    private void postVerification(String phoneNumber) {

        String url = getResources().getString(R.string.send_smscode);

        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.phone_number), phoneNumber);
        map.put(getResources().getString(R.string.sceneType), 1);

        RxRestClient.create()
                .url(url)
                .params(map)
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
                    public void onNext(String s) {

                        // Dismisses the dialog opened in postWechatValidPhone, which stays up
                        // through both requests.
                        dialog.dismiss();

                        SMSCode smsCode = JSONUtils.JsonToObject(s, SMSCode.class);
                        if (smsCode.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {

                            // A success code with data false still counts as failure: no countdown
                            // starts and the message is shown inline.
                            if (smsCode.data) {
                                tvWarning.setVisibility(View.INVISIBLE);
                                //倒计时
                                initTimer();
                                // initTimer must run first because it creates the timer that this
                                // call starts.
                                countDownTimer.start();

                            } else {
                                tvWarning.setVisibility(View.VISIBLE);
                                tvWarning.setText(smsCode.message);

                            }
                        } else {
                            tvWarning.setVisibility(View.VISIBLE);
                            tvWarning.setText(smsCode.message);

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
     * 检查手机号码是否已绑定
     *
     * @param phoneNumber
     */
    final void postWechatValidPhone(String phoneNumber) {

        //确认号码是11位
        if (phoneNumber.length() != 11) {
            // Rejects anything that is not exactly 11 characters before the dialog is shown, so
            // this path leaves no dialog open.
            showErrToast(getResources().getString(R.string.hint_warning_phone));
            return;
        }

        //提示用户短信息发送后，等待
        dialog.show();

        // From here the dialog stays open until a response arrives. The failure paths below
        // dismiss it, and success hands off to postVerification, which dismisses it.
        String url = getResources().getString(R.string.wechat_valid_phone);

        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.phone), phoneNumber);
        map.put(getResources().getString(R.string.code), 0);

        RxRestClient.create()
                .url(url)
                .params(map)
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
                    public void onNext(String s) {
                        BindPhone bindPhone = JSONUtils.JsonToObject(s, BindPhone.class);
                        // Success chains straight into postVerification without dismissing the
                        // dialog.
                        if (bindPhone.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            //发送验证码
                            postVerification(phoneNumber);
                        } else {
                            dialog.dismiss();
                            showErrToast(bindPhone.message);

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

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_phone;
    }

    @Override
    public void LoadData() {

    }

    @Override
    protected void onFragmentResume() {
        // The spans and checkbox are rebuilt because isChecked is static and may have changed
        // while the fragment was not showing; this also reinstalls the rbOk listener.
        super.onFragmentResume();

        //返回时，切换勾选按钮的样式（选中/未选中）
        initSpan();
        initRadioButton();
    }

}
