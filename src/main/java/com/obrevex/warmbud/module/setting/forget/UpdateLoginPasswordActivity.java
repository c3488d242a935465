/*
 * Sets a new login password for a phone passed in from ForgetPasswordInputPhoneActivity, then
 * opens LoginActivity. The phone and any code typed on the previous screen arrive as intent extras
 * and fill mPhone and the code field. The code link asks for a new code and starts a 59-second
 * countdown only when the server returns success with a true data flag. The submit button posts
 * the phone, the new password and the code. The back key is consumed in dispatchKeyEvent, and
 * onBackPressed uses a two-press rule.
 */
package com.obrevex.warmbud.module.setting.forget;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.text.LineDrawableFF6012EditText;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.login.LoginActivity;
import com.obrevex.warmbud.module.login.entity.BindPhone;
import com.obrevex.warmbud.module.login.entity.Login;
import com.obrevex.warmbud.module.login.entity.SMSCode;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class UpdateLoginPasswordActivity extends BaseWarmBudActivity {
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
    @BindView(R.id.et_content)
    LineDrawableFF6012EditText etContent;
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.et_verification_code)
    LineDrawableFF6012EditText etVerificationCode;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.btn_get_random_code)
    Button btnGetRandomCode;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Replaced by the phone extra in initVariable, then shown in tvPhone and sent as the number in
     * both the code request and the password request.
     */
    private String mPhone = "";
    /**
     * Created only after a successful code send with a true data flag. onDestroy cancels it if
     * present.
     */
    private CountDownTimer countDownTimer;

    /**
     * Paints the toolbar orange, sets the login-password title and a white back arrow, and makes a
     * tap on the left layout finish this screen.
     */
    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_login_pwd));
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
     * The same 59-second countdown as on the phone screen, but it drives the text link, not a
     * button. It only builds the timer, and postVerification starts it.
     */
    private void initTimer() {//设置定时器
        tvGetVerificationCode.setText(String.format(getResources().getString(R.string.hint_reload), 59));
        countDownTimer = new CountDownTimer(59000, 1000) {
            @Override
            public void onTick(long l) {
                tvGetVerificationCode.setText(String.format(getResources().getString(R.string.hint_reload), l / 1000));
                tvGetVerificationCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                tvGetVerificationCode.setText(getResources().getString(R.string.btn_reload));
                tvGetVerificationCode.setEnabled(true);
                // Reinstalls a resend handler that requests a code for mPhone again.
                tvGetVerificationCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        postVerification(mPhone.trim());
                    }
                });
            }

        };
    }


    /**
     * Stores the code, the data bean and the phone under the keys smsCode, data and phone.
     * initVariable reads phone back and initView reads smsCode.
     */
    public static void newInstance(Activity activity, String mobile_phone, Login.DataBean dataBean, String smsCode) {
        Intent intent = new Intent(activity, UpdateLoginPasswordActivity.class);
        intent.putExtra("smsCode", smsCode);
        intent.putExtra("data", dataBean);
        intent.putExtra("phone", mobile_phone);
        activity.startActivity(intent);
    }


    @Override
    protected void initVariable() {
        // Reads the phone chosen on the previous screen. This screen has no input for changing it.
        mPhone = getIntent().getStringExtra("phone");
    }

    @Override
    protected void initView() {
        tvPhone.setText(mPhone);
        // The code typed on the previous screen, if any.
        etVerificationCode.setText(getIntent().getStringExtra("smsCode"));
        initBar();

        // Requests a fresh code for mPhone. postVerification checks the length before anything is
        // sent.
        tvGetVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postVerification(mPhone.trim());
            }
        });
        // This button submits the password form through postSetPassword.
        btnGetRandomCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postSetPassword();
            }
        });


    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_login_password;
    }


    /**
     * Requires a non-empty new password and a non-empty code, each checked after trimming. If
     * either is empty, a toast is shown and nothing is posted. The request carries mPhone as
     * stored, plus the trimmed password and code.
     */
    private void postSetPassword() {
        if (etContent.getText().toString().trim().equals("")) {
            showErrToast(getResources().getString(R.string.hint_input_new_pwd));
            return;
        }

        if (etVerificationCode.getText().toString().trim().equals("")) {
            showErrToast(getResources().getString(R.string.please_enter_verification_code));
            return;
        }
        String url = getResources().getString(R.string.customers_forget_password);
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.phone_num), mPhone);
        params.put(getResources().getString(R.string.password), etContent.getText().toString().trim());
        params.put(getResources().getString(R.string.sms_code), etVerificationCode.getText().toString().trim());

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
                        // On the success code, logs an analytics event, starts LoginActivity and
                        // finishes this screen. Any other code shows the server's message and
                        // leaves the form as it was.
                        if (bindPhone.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            //重新登录
                            MobclickAgent.onEvent(UpdateLoginPasswordActivity.this, "UpdateLoginPasswordActivity postSetPassword");

                            LoginActivity.newInstance(UpdateLoginPasswordActivity.this);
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
     * Same rules as the phone screen: exactly 11 characters and scene type 3. The dialog is shown
     * here and dismissed in both onNext and onError.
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
        params.put(getResources().getString(R.string.sceneType), 3);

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
                        SMSCode smsCode = JSONUtils.JsonToObject(s, SMSCode.class);
                        // The countdown starts only when the code is success and data is true. A
                        // success with data false shows nothing and leaves the link as it is.
                        if (smsCode.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            //写定时器
                            if (smsCode.data) {
                                initTimer();
                                countDownTimer.start();
                            }
                        } else {
                            // Shows only the fixed failure text. The server's message is not
                            // displayed on this screen.
                            showErrToast(getResources().getString(R.string.hint_get_verification_failure));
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
     * Returns true for every back-key event, down and up alike, so these events are consumed here
     * instead of going through the superclass's dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Static, so the time of the last back press is shared by all instances of this activity.
     */
    private static long mLastClickTime;

    /**
     * A second press within 2000 ms of the stored time leaves the screen and calls
     * MyApplication.deleteActivitys. Otherwise the time is stored and a hint toast is shown. For
     * example, presses at 0 and 1500 ms exit, while presses at 0 and 2500 ms only show the hint
     * again.
     */
    @Override
    public void onBackPressed() {
        if ((System.currentTimeMillis() - mLastClickTime) <= 2000) {
            super.onBackPressed();
            MyApplication.deleteActivitys();

        } else {
            mLastClickTime = System.currentTimeMillis();
            showToast(getString(R.string.hint_click_home));
        }
    }

    /**
     * Cancels any running countdown so the link is not updated after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
