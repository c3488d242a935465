/*
 * Binds a phone number to the signed-in account in two stages: the number is checked with the
 * server and an SMS code is requested, then the number and code are submitted together.
 * postWechatValidPhone calls postVerification only when the server reports the number as free, and
 * a successful send builds and starts countDownTimer. postLogin does the final update, records the
 * bound state in shared preferences and may move on to ForgetPasswordGetCodeActivity. The system
 * back key is blocked, and the left toolbar area logs out instead of going back.
 */
package com.obrevex.warmbud.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.KeyEvent;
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
import com.calletec.framework.utils.SharedPreferencesUtils;
import com.calletec.widget.text.ClearableEditText;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.login.entity.BindPhone;
import com.obrevex.warmbud.module.login.entity.SMSCode;
import com.obrevex.warmbud.module.setting.forget.ForgetPasswordGetCodeActivity;
import com.obrevex.warmbud.utils.LoginOutUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AccountBindPhoneActivity extends BaseWarmBudActivity {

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

    @BindView(R.id.et_phone)
    ClearableEditText etUserPhone;

    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;

    @BindView(R.id.btn_get_code)
    TextView tvGetVerificationCode;

    @BindView(R.id.btn_login)

    Button btnConfirmBind;

    /**
     * Null until the first successful SMS send; each success replaces it with a new 59-second
     * timer, and onDestroy cancels whichever one is current.
     */
    private CountDownTimer countDownTimer;

    /**
     * Makes the toolbar transparent and hides the back arrow; tapping the left area calls
     * LoginOutUtils.loginOut rather than returning to a previous screen.
     */
    private void initBar() {
        toolbar.setBackgroundResource(R.color.transparent);
        tbTitle.setText(this.getResources().getString(R.string.title_bind_phone));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.transparent), false, true);
        ivBack.setVisibility(View.GONE);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginOutUtils.loginOut(AccountBindPhoneActivity.this);
            }
        });
    }

    /**
     * Builds, but does not start, a 59-second timer that ticks once per second; the caller starts
     * it. While it runs the get-code view is disabled and shows the seconds left; when it ends the
     * view is enabled again and its listener is replaced, so the next tap rechecks the number
     * through postWechatValidPhone.
     */
    private void initTimer() {
        // Shows 59 up front because the first onTick may report slightly less than the full
        // duration.
        tvGetVerificationCode.setText(String.format(getResources().getString(R.string.hint_reload), 59));
        countDownTimer = new CountDownTimer(59 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time: with 58,400 ms left the text shows
                // 58.
                tvGetVerificationCode.setText(String.format(getResources().getString(R.string.hint_reload), millisUntilFinished / 1000));
                tvGetVerificationCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                tvGetVerificationCode.setText(getResources().getString(R.string.btn_reload));
                tvGetVerificationCode.setEnabled(true);
                tvGetVerificationCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postWechatValidPhone();
                    }
                });

            }
        };
    }

    /**
     * Read from the "pwd" extra in initVariable; false when the extra is absent.
     */
    private boolean isPwd = false;

    /**
     * Starts this screen with the given flag under the "pwd" extra and finishes the calling
     * activity, so the caller does not stay behind it.
     */
    public static void newInstance(Activity activity, boolean isPwd) {
        Intent i = new Intent(activity, AccountBindPhoneActivity.class);
        i.putExtra("pwd", isPwd);
        activity.startActivity(i);
        activity.finish();
    }


    /**
     * Validates input before any network call: the trimmed phone must be exactly 11 characters and
     * the code non-empty, otherwise a toast is shown and nothing is sent.
     */
    final void postLogin() {

        // Trimming removes outer spaces first, so " 13800000000 " counts as 11 characters.
        if (etUserPhone.getText().toString().trim().length() != 11) {
            showErrToast(getResources().getString(R.string.hint_warning_phone));
            return;
        } else if (etVerificationCode.getText().toString().trim().equals("")) {
            showErrToast(getResources().getString(R.string.please_enter_verification_code));
            return;
        }

        // The dialog is dismissed in both onNext and onError, so it closes whether the request
        // succeeds or fails.
        dialog.show();
        String url = getResources().getString(R.string.customers_update_phone);
        HashMap<String, Object> map = new HashMap<>();
        // Parameter names come from string resources, so the keys sent to the server are defined
        // there rather than in this class.
        map.put(getResources().getString(R.string.phone_number), etUserPhone.getText().toString().trim());
        map.put(getResources().getString(R.string.sms_code), etVerificationCode.getText().toString().trim());
        RxRestClient.create().url(url).params(map).build().post().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<String>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showErrToast(e.getMessage() != null ? e.getMessage() : e.toString());
                     }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        BindPhone bindPhone = JSONUtils.JsonToObject(s, BindPhone.class);
                        // The server's code field decides success; on success the bound flag is
                        // saved even when data is false, and only a true data value leads to the
                        // next screen.
                        if (bindPhone.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            SharedPreferencesUtils.setBool("isBindPhone", true, AccountBindPhoneActivity.this);
                            if (bindPhone.isData()) {
                                MobclickAgent.onEvent(AccountBindPhoneActivity.this, "AccountBindPhoneActivity postLogin");
                                // The phone is read from the field again at response time, so an
                                // edit made during the request is the value passed on.
                                ForgetPasswordGetCodeActivity.newInstance(AccountBindPhoneActivity.this, etUserPhone.getText().toString().trim());

                            }
                        } else {
                            showErrToast(bindPhone.message);
                        }
                    }
                });
    }

    /**
     * Asks the server to send an SMS code to the given number with sceneType 2. The countdown
     * starts only when the result code matches RESULT_SUCCESS and data is true, so a rejected send
     * leaves the get-code view as it was.
     */
    private void postVerification(String phone) {
        if (phone.length() != 11) {
            showErrToast(getResources().getString(R.string.hint_warning_phone));
            return;
        }
        dialog.show();
        String url = getResources().getString(R.string.send_smscode);
        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.phone_number), phone.trim());
        map.put(getResources().getString(R.string.sceneType), 2);
        RxRestClient.create().url(url).params(map).build().post().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<String>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showErrToast(e.getMessage() != null ? e.getMessage() : e.toString());
                     }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        SMSCode smsCode = JSONUtils.JsonToObject(s, SMSCode.class);
                        if (smsCode.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // A fresh timer is built for each successful send and assigned before
                            // it starts, which is why onDestroy must null-check it.
                            if (smsCode.data) {
                                initTimer();
                                countDownTimer.start();
                            }
                        } else {
                            showErrToast(smsCode.message);
                        }
                    }
                });
    }

    /**
     * Checks whether the current number is already registered by appending it to the lookup URL
     * and sending a GET with no parameters. A true data value means it is taken, and only a toast
     * is shown; false means it is free, and an SMS code is requested. A result code other than
     * RESULT_SUCCESS produces no message.
     */
    final void postWechatValidPhone() {
        String url = getResources().getString(R.string.customers_valid_phone) + etUserPhone.getText().toString().trim();
        HashMap<String, Object> map = new HashMap<>();
        RxRestClient.create().url(url).params(map).build().get().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<String>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showErrToast(e.getMessage() != null ? e.getMessage() : e.toString());
                     }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        BindPhone bindPhone = JSONUtils.JsonToObject(s, BindPhone.class);
                        if (bindPhone.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (bindPhone.isData()) showErrToast(getString(R.string.hint_phone_rigister_member));
                             else postVerification(etUserPhone.getText().toString().trim());

                        }
                    }
                });
    }

    /**
     * Swallows the back key for both press and release, so the system back button cannot leave the
     * screen; every other key goes on to the default handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void initVariable() {
        isPwd = this.getIntent().getBooleanExtra("pwd", false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        initBar();
        // Both click helpers receive this activity; the get-code listener set here stays in place
        // until the first countdown finishes and swaps it.
        tvGetVerificationCode.setOnClickListener(new AccountBindPhoneActivity$GetCodeClick(this));
        btnConfirmBind.setOnClickListener(new AccountBindPhoneActivity$ConfirmBindClick(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls from touching views of a destroyed activity; the
        // null check covers a screen closed before any code was sent.
        if (countDownTimer != null) countDownTimer.cancel();
    }

}
