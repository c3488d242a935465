/*
 * Collects a phone number for password recovery, asks the server to text a verification code to
 * it, and passes the phone and the typed code on to UpdateLoginPasswordActivity. Tapping the code
 * button runs postVerification, which needs exactly 11 characters, posts the phone with scene type
 * 3 and, when the server returns its success code, restarts a 59-second countdown that keeps the
 * button disabled. The countDownTimer field is replaced on each successful send and cancelled in
 * onDestroy. One TextWatcher on both inputs hides the warning line as soon as either text changes.
 */
package com.obrevex.warmbud.module.setting.forget;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.login.entity.BindPhone;
import com.obrevex.warmbud.module.login.entity.Login;
import com.obrevex.warmbud.module.login.entity.SMSCode;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ForgetPasswordInputPhoneActivity extends BaseWarmBudActivity {
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.c_et_phone)
    EditText cEtPhone;
    @BindView(R.id.c_et_get_verification_code)
    EditText cEtGetVerificationCode;
    @BindView(R.id.btn_get_random_code)
    Button btnGetRandomCode;
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Shared by the phone and code inputs, so a warning shown by postVerification stays visible
     * only until the user next edits either field.
     */
    private TextWatcher cEtPhoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (tvWarning.getVisibility() == View.VISIBLE) {
                tvWarning.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Null until the first successful code request. initTimer replaces it after each later one,
     * and onDestroy cancels whichever instance is current.
     */
    private CountDownTimer countDownTimer;


    /**
     * Paints the toolbar orange, sets the forget-password title and a white back arrow, and makes
     * a tap on the left layout finish this screen.
     */
    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_forget_password));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the countdown but does not start it, so callers must call start() afterwards. With
     * 59000 ms and 1000 ms ticks, the label shows l / 1000 whole seconds left. For example, a tick
     * with 42,300 ms remaining shows 42. The label is set to 59 before the first tick arrives.
     */
    private void initTimer() {//设置定时器
        btnGetRandomCode.setText(String.format(getResources().getString(R.string.hint_reload), 59));
        countDownTimer = new CountDownTimer(59000, 1000) {
            @Override
            public void onTick(long l) {
                btnGetRandomCode.setText(String.format(getResources().getString(R.string.hint_reload), l / 1000));
                // Keeps the button disabled on every tick until onFinish, so no second code
                // request can be sent while the countdown runs.
                btnGetRandomCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                btnGetRandomCode.setText(getResources().getString(R.string.btn_reload));
                btnGetRandomCode.setEnabled(true);
                // Reinstalls a handler that reads the phone field at click time, so a number
                // edited during the countdown is the one used on resend.
                btnGetRandomCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        postVerification(cEtPhone.getText().toString().trim());
                    }
                });
            }

        };
    }

    /**
     * Starts this screen without extras. Everything it uses comes from what the user types.
     */
    public static void newInstance(Activity activity) {
        Intent intent = new Intent(activity, ForgetPasswordInputPhoneActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initVariable() {
    }

    @Override
    protected void initView() {
        initBar();
        // The same watcher goes on both fields, so editing either one hides the warning.
        cEtPhone.addTextChangedListener(cEtPhoneWatcher);
        cEtGetVerificationCode.addTextChangedListener(cEtPhoneWatcher);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs an analytics event, then opens the next screen with the trimmed phone and
                // code as typed. No check runs here, and UpdateLoginPasswordActivity tests the
                // code for emptiness before posting.
                MobclickAgent.onEvent(ForgetPasswordInputPhoneActivity.this, "ForgetPasswordInputPhoneActivity btnNext");
                // Sends a fresh Login.DataBean, the trimmed phone and the code typed here.
                UpdateLoginPasswordActivity.newInstance(ForgetPasswordInputPhoneActivity.this, cEtPhone.getText().toString().trim(), new Login.DataBean(),
                        cEtGetVerificationCode.getText().toString().trim());
            }
        });


        // Sends the trimmed phone text. postVerification does the length check itself.
        btnGetRandomCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postVerification(cEtPhone.getText().toString().trim());
            }
        });

    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forget_pwd_input_phone;
    }

    /**
     * Cancels the countdown before teardown so onTick and onFinish stop writing to the button
     * after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void postLoginPwd() {
        if (cEtPhone.getText().toString().trim().equals("")) {
            showErrToast(getResources().getString(R.string.hint_input_new_pwd));
            tvWarning.setText(getResources().getString(R.string.hint_input_new_pwd));
            tvWarning.setVisibility(View.VISIBLE);
            return;
        }

        if (cEtGetVerificationCode.getText().toString().trim().equals("")) {
            showErrToast(getResources().getString(R.string.please_enter_verification_code));
            return;
        }

        String url = getResources().getString(R.string.customers_set_password);
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.password), cEtPhone.getText().toString().trim());
        params.put(getResources().getString(R.string.pwdType), 0);
        params.put(getResources().getString(R.string.sms_code), cEtGetVerificationCode.getText().toString().trim());
        RxRestClient
                .create()
                .url(url)
                .params(params)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        BindPhone bindPhone = JSONUtils.JsonToObject(s, BindPhone.class);
                        if (bindPhone.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            showOkToast(bindPhone.message);
                            finish();
                        } else {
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

    /**
     * Accepts only an exact length of 11, counted on the already-trimmed text. For example, a
     * 10-digit entry shows the phone warning and sends no request. The dialog shown here is
     * dismissed in both onNext and onError.
     */
    private void postVerification(String mobile_phone) {
        if (mobile_phone.length() != 11) {
            showErrToast(getResources().getString(R.string.hint_warning_phone));
            return;
        }
        dialog.show();
        //提交获取验证码请求
        String url = getResources().getString(R.string.send_smscode);
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.phone_number), mobile_phone.trim());
        // Sent as the integer 3, the same value UpdateLoginPasswordActivity uses when it asks for
        // a code.
        params.put(getResources().getString(R.string.sceneType), 3);

        // The post runs on an I/O thread and its result arrives on the main thread, so the
        // callbacks below can touch views and the dialog directly.
        RxRestClient
                .create()
                .url(url)
                .params(params)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        // Parses the response as SMSCode and compares only its code string with
                        // the success value held in resources.
                        SMSCode smsCode = JSONUtils.JsonToObject(s, SMSCode.class);
                        // On any other code, a fixed failure toast is shown and the server's
                        // message goes into the warning line, which the text watcher clears on the
                        // next edit.
                        if (!smsCode.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            showErrToast(getResources().getString(R.string.hint_get_verification_failure));
                            tvWarning.setVisibility(View.VISIBLE);
                            tvWarning.setText(smsCode.message);
                        } else {
                            // Cancels a countdown still running from an earlier request before the
                            // field is replaced, so two timers never update the button at once.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            initTimer();
                            countDownTimer.start();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses toString when the throwable has no message, so the toast never gets
                        // a null text.
                        dialog.dismiss();
                        showErrToast(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
