/*
 * Second step of phone login: the activity takes a phone number and a code from its intent, checks
 * the phone with the server, requests an SMS code, then logs in with the digits typed into the
 * code view. initView sets up the toolbar and a 59-second resend countdown; initData shows the
 * number, fires the phone check and wires the confirm button. The phone check requests an SMS only
 * on a success reply whose data is false. Each request posts on the io scheduler, delivers on the
 * main thread and registers its disposable in one shared container that onDestroy disposes.
 */
package com.obrevex.warmbud.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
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
import com.calletec.widget.text.veriflication.VerificationCodeView;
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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 验证码
 */
public class VerificationActivity extends BaseWarmBudActivity {

    /**
     * Started in initTimer, restarted from its full length after each successful SMS send, and
     * cancelled in onDestroy.
     */
    CountDownTimer countDownTimer;
    /**
     * Disposing it in onDestroy keeps pending responses from reaching a destroyed activity's
     * views.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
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

    @BindView(R.id.login_verification_code)
    ConstraintLayout loginVerificationCode;

    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;

    @BindView(R.id.icv)
    VerificationCodeView icv;

    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_reload)
    TextView tvReload;

    /**
     * initVariable overwrites both with the intent extras, which are null if the caller left them
     * out.
     */
    private String phoneNumber = "";
    private String code = "";

    /**
     * The extra keys here must match those read in initVariable.
     */
    public static void newInstance(Activity activity, String phoneNumber, String code) {
        Intent intent = new Intent();
        intent.setClass(activity, VerificationActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("code", code);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_verification;
    }

    @Override
    protected void initVariable() {
        // The phone check uses both values; the SMS and login requests use only the phone number.
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        code = getIntent().getStringExtra("code");
    }


    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // The left toolbar area just closes this screen.
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        initBar();
        initTimer();
    }

    /**
     * 初始化倒时时间
     */
    private void initTimer() {
        // Shows 59 right away; the timer runs 59 * 1000 = 59000 ms with a tick every 1000 ms.
        tvReload.setText(String.format(getResources().getString(R.string.hint_reload), 59));
        countDownTimer = new VerificationActivity$ResendCountdown(this, 59 * 1000, 1000).start();
    }

    @Override
    protected void initData() {
        // Fills the phone number label and sends the first code.
        showPhoneNumber();
        // Phone check first; only its success branch goes on to send the SMS code.
        postWechatValidPhone();

        // Clicks pass the single-click aspect before postLogin runs.
        btnOk.setOnClickListener(new VerificationActivity$LoginClick(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks once the screen is gone; dispose then drops any pending request
        // callbacks.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        compositeDisposable.dispose();
    }

    private void showPhoneNumber() {
        // The format string gets two arguments in order: the number 6, then the phone number.
        tvPhoneNumber.setText(String.format(getResources().getString(R.string.verification_phone_number), 6, phoneNumber));
    }

    /***
     * 验证手机号
     */
    final void postWechatValidPhone() {
        // Endpoint and parameter keys come from string resources, so a key is renamed in the
        // resources, not here.
        String url = getResources().getString(R.string.wechat_valid_phone);

        HashMap<String, Object> param = new HashMap<>();
        // Phone is trimmed; the intent code is sent unchanged.
        param.put(getResources().getString(R.string.phone), phoneNumber.trim());
        param.put(getResources().getString(R.string.code), code);
        RxRestClient
                .create()
                .url(url)
                .params(param)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // The dialog is dismissed first on every reply, success or failure, before
                        // the body is parsed.
                        dialog.dismiss();
                        BindPhone bindPhone = JSONUtils.JsonToObject(s, BindPhone.class);
                        // Only a success code with isData false leads to postVerification; every
                        // other reply shows the server message.
                        if (bindPhone.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (bindPhone.isData()) {
                                //该手机已有账号
                                showErrToast(bindPhone.message);
                            } else {
                                //发送验证码
                                postVerification(phoneNumber);
                            }
                        } else {
                            showErrToast(bindPhone.message);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Falls back to toString when the exception carries no message, so the
                        // toast is not blank.
                        showErrToast(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 发送验证码
     */
    private void postVerification(String phoneNumber) {
        String url = getResources().getString(R.string.send_smscode);
        HashMap<String, Object> param = new HashMap<>();
        // sceneType is sent as the integer 1, not a string.
        param.put(getResources().getString(R.string.sceneType), 1);
        param.put(getResources().getString(R.string.phone_number), phoneNumber.trim());
        RxRestClient
                .create()
                .url(url)
                .params(param)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        SMSCode smsCode = JSONUtils.JsonToObject(s, SMSCode.class);
                        // A true data flag restarts the countdown from its full 59 seconds, so
                        // resending waits again; false shows the server message.
                        if (smsCode.data) {
                            countDownTimer.start();
                        } else {
                            showErrToast(smsCode.message);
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
     * 登录
     */
    final void postLogin() {
        String url = getResources().getString(R.string.auth_login);
        HashMap<String, Object> param = new HashMap<>();

        // The empty-code check runs only when a phone number is present; with an empty number the
        // request is sent even if no digits were typed.
        if(!phoneNumber.equals("")){
            if(icv.getInputContent().equals("")){
                showErrToast(getResources().getString(R.string.hint_enter_verification));
                return;
            }
        }
        param.put(getResources().getString(R.string.phone_number), phoneNumber.trim());
        // The typed digits go out as the SMS code, and the code key is sent empty, unlike the
        // phone check which sent the intent code.
        param.put(getResources().getString(R.string.sms_code), icv.getInputContent());
        param.put(getResources().getString(R.string.code), "");
        RxRestClient
                .create()
                .url(url)
                .params(param)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        Login login = JSONUtils.JsonToObject(s, Login.class);
                        // Anything but the success code shows the server message and leaves this
                        // screen open.
                        if (login.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            Login.DataBean userDataBean = login.getData();
                            // A missing data section is swapped for a blank DataBean so the token
                            // getters below can still be called.
                            if (null == userDataBean) {
                                userDataBean = new Login.DataBean();
                            }
                            // Stores the bind flag and login state with the refresh and access
                            // tokens before rebuilding the network configuration with the new
                            // access token, so later requests carry it.
                            SharedPreferencesUtils.setBool("isBindPhone", true, VerificationActivity.this);
                            SharedPreferencesUtils.setLoginInfo(VerificationActivity.this, "isLogin", true, phoneNumber,
                                    userDataBean.getRefresh_token(), userDataBean.getAccess_token());
                            ProjectInit.init(MyApplication.getInstance())
                                    .withApiHost("https://api-host.example/api/v2/")
                                    .withApiTOKEN(userDataBean.getAccess_token())
                                    .configure();
                            // Logs an analytics event, then opens home with 2 as its argument;
                            // this activity is not finished here.
                            MobclickAgent.onEvent(VerificationActivity.this, "VerificationActivity postLogin");
                            HomeActivity.newInstance(VerificationActivity.this, 2);
                        } else {
                            showErrToast(login.message);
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


}
