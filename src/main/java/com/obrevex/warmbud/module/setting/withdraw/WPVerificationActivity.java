/*
 * Verifies the user's phone by SMS code and then submits the withdrawal password chosen on the
 * previous screens. The password arrives in the "pwd" extra. initView works out a phone number to
 * show, starts a 59-second resend countdown and requests a code straight away. The ok button posts
 * the password, a fixed type of 1 and the typed code, and a success code restarts the home screen.
 * Both requests share the countdown timer and a CompositeDisposable, and onDestroy releases both.
 */
package com.obrevex.warmbud.module.setting.withdraw;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.calletec.widget.text.veriflication.VerificationCodeView;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.HomeActivity;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.login.entity.SMSCode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 手机号校验并设置提现密码页面
 */
public class WPVerificationActivity extends BaseWarmBudActivity {
    /**
     * ButterKnife fills these fields through WPVerificationActivity_ViewBinding, which assigns
     * them directly, so they cannot be private; they are null before binding and after unbind.
     */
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
     * Set from the "pwd" extra in initVariable and sent unchanged as the new password by
     * postSetPassword.
     */
    private String pwd = "";

    /**
     * Resolved once in initView, then shown in the hint and handed to postVerification for the
     * first request and every resend.
     */
    private String phoneNumber = "";

    /**
     * Looked up only when the number must come from the stored customer record (custMobile)
     * instead of the SIM.
     */
    private CustomerInfoDao mCustomer;
    /**
     * Created and started in initView and started again after each successful code request;
     * onDestroy cancels it so no tick updates views after the activity is gone.
     */
    private CountDownTimer countDownTimer;
    /**
     * Each request adds its Disposable in onSubscribe, so a single clear() in onDestroy stops
     * every pending callback.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Unlike the password screen's initBar, this sets no title text; it only colours the bar,
     * swaps in the white back icon and makes the left area finish the activity.
     */
    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * WithdrawPasswordActivity calls this once both password entries match, passing the confirmed
     * value.
     */
    public static void newInstance(Activity activity, String pwd) {
        Intent intent = new Intent(activity, WPVerificationActivity.class);
        intent.putExtra("pwd", pwd);
        activity.startActivity(intent);
    }

    @Override
    protected void initVariable() {
        // If reading the extra throws, pwd falls back to an empty string.
        try {
            pwd = getIntent().getStringExtra("pwd");
        } catch (Exception e) {
            e.printStackTrace();
            pwd = "";
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initBar();
        // Any exception here, for example index 1 missing after the split below, falls through to
        // the catch and uses the stored customer mobile instead.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            // When all three permissions are denied, the SIM number cannot be read: the stored
            // customer mobile is shown, as in the catch below.
            if (ContextCompat.checkSelfPermission(WPVerificationActivity.this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(WPVerificationActivity.this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(WPVerificationActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                mCustomer = BaseDaoFactory.getOurInstance()
                        .getBaseDao(CustomerInfoDao.class, CustomerInfoData.class);
                phoneNumber = mCustomer.queryOne(new CustomerInfoData()).custMobile;
            } else {
                // The number is read from the SIM only when at least one of the three permissions
                // is granted and the line number is not null.
                if (telephonyManager.getLine1Number() != null) {
                    // split takes the fh_add string as a regular expression and keeps element 1,
                    // the text between its first and second match. A number without a match leaves
                    // no element 1, and the exception goes to the catch.
                    phoneNumber = telephonyManager.getLine1Number().split(getResources().getString(R.string.fh_add))[1];
                } else {
                    mCustomer = BaseDaoFactory.getOurInstance()
                            .getBaseDao(CustomerInfoDao.class, CustomerInfoData.class);
                    phoneNumber = mCustomer.queryOne(new CustomerInfoData()).custMobile;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            mCustomer = BaseDaoFactory.getOurInstance()
                    .getBaseDao(CustomerInfoDao.class, CustomerInfoData.class);
            phoneNumber = mCustomer.queryOne(new CustomerInfoData()).custMobile;
        }
        /**
         * 长度
         */
        final int length = 6;
        tvPhoneNumber.setText(String.format(getResources().getString(R.string.verification_phone_number),
                length, phoneNumber));


        // 倒计时59秒，一次1秒
        countDownTimer = new CountDownTimer(59 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvReload.setText(String.format(getResources().getString(R.string.hint_reload), millisUntilFinished / 1000));
                // Disabling on every tick keeps the label unclickable while it counts, even after
                // an earlier onFinish has attached the resend listener.
                tvReload.setEnabled(false);
            }

            @Override
            public void onFinish() {
                tvReload.setText(getResources().getString(R.string.btn_reload));
                tvReload.setEnabled(true);

                // The resend listener is attached only once the first countdown has finished. It
                // requests a new code.
                tvReload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //开始发送验证码
                        postVerification(phoneNumber);
                    }
                });
            }
        }.start();
        //开始发送验证码
        postVerification(phoneNumber);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //密码
                postSetPassword();
            }
        });
    }

    /**
     * 通过手机号验证码设置密码
     */
    private void postSetPassword() {
        // An empty code stops here with a toast before the dialog shows or any request goes out.
        // The code's length is not checked.
        if (icv.getInputContent().equals("")) {
            showErrToast(getResources().getString(R.string.hint_enter_verification));
            return;
        }
        // The dialog comes from the base activity, and both onNext and onError dismiss it.
        dialog.show();
        final String url = getResources().getString(R.string.customers_set_password);
        // All body keys come from string resources: the password from the intent, type 1 and the
        // code as typed now.
        final HashMap<String, Object> param = new HashMap<>();
        param.put(getResources().getString(R.string.password), pwd);
        //密码类型是固定的1-提现密码
        param.put(getResources().getString(R.string.pwdType), 1);
        param.put(getResources().getString(R.string.sms_code), icv.getInputContent());

        // The request runs on the io scheduler and delivers on the main thread, so the callbacks
        // can touch views and show toasts directly.
        RxRestClient.create()
                .url(url)
                .params(param)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) { disposables.add(d); }

                    @Override
                    public void onNext(String response) {
                        dialog.dismiss();
                        BaseResponse baseResponse = JSONUtils.JsonToObject(response, BaseResponse.class);
                        // Only a code equal to RESULT_SUCCESS shows the success toast and goes
                        // home. Any other code only dismisses the dialog and leaves the user on
                        // this screen.
                        if (baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            //设置成功
                            showOkToast(getString(R.string.hint_setting_withdraw_success));
                            //跳转到首页
                            HomeActivity.reStart(WPVerificationActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Falls back to toString() when the throwable carries no message.
                        showErrToast(e.getMessage() != null ? e.getMessage() : e.toString());
                        }

                    @Override
                    public void onComplete() {  }
                });
    }

    /**
     * 发送短信验证码
     */
    private void postVerification(final String phone) {
        final String url = getResources().getString(R.string.update_password_send_smscode);
        final HashMap<String, Object> param = new HashMap<>();

        RxRestClient.create()
                .url(url)
                .params(param)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) { disposables.add(d); }
                    @Override
                    public void onNext(String response) {
                        dialog.dismiss();
                        SMSCode info = JSONUtils.JsonToObject(response, SMSCode.class);
                        // On true the label resets to 59 and the timer starts again. On false an
                        // error toast shows and any running countdown carries on.
                        if (info.data) {
                            tvReload.setText(String.format(getResources().getString(R.string.hint_reload), 59));
                        countDownTimer.start();
                        }else {
                            showErrToast(getResources().getString(R.string.hint_get_verification_failure));
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showErrToast(e.getMessage() != null ? e.getMessage() : e.toString());
                    }
                    @Override
                    public void onComplete() {  }
                });
    }

    @Override
    protected int getLayoutResId() {
        // The layout must contain every id bound in WPVerificationActivity_ViewBinding, or binding
        // throws.
        return R.layout.activity_verification;
    }

    @Override
    protected void onDestroy() {
        // The timer is null only if initView never ran.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // clear() disposes the pending requests so their callbacks cannot touch views once the
        // activity is destroyed.
        disposables.clear();
        super.onDestroy();
    }
}
