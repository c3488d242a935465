/*
 * Drives a phone change on the bind-phone layout. The code button runs getValidPhone. If the
 * number has 11 characters, differs from the old one and is free, it chains into postVerification
 * and then startCountDown. The submit button separately runs postUpdatePhone, which on success
 * calls saveNewPhone and closes the screen. Each chain shows the shared progress dialog once, and
 * whichever callback ends the chain dismisses it, so any added branch must dismiss it too. The
 * countdown timer is the only state kept beyond a request, and onDestroy cancels it.
 */
package com.obrevex.warmbud.module.setting.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.login.entity.BindPhone;
import com.obrevex.warmbud.module.login.entity.SMSCode;
import com.obrevex.warmbud.utils.BankUtils;
import com.obrevex.warmbud.utils.NetError401;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Changes the account's phone number. The new number must not belong to an account yet
 * (customers_valid_phone); it gets an SMS code (sceneType 2), and number plus code go to
 * customers_update_phone. On success the stored profile takes the new number. Uses the bind
 * phone layout.
 */
public class UpdatePhoneActivity extends BaseWarmBudActivity {

    /**
     * The number passed in by newInstance under the phone extra; it may be null. It is shown
     * masked as the hint and used to refuse entering the same number again.
     */
    private String mOldPhone;
    private EditText etPhone;
    private EditText etCode;
    private TextView btnGetCode;
    /**
     * Set by startCountDown after each successful code send and cancelled in onDestroy. It is null
     * until the first send.
     */
    private CountDownTimer countDownTimer;

    public static void newInstance(Activity activity, String oldPhone) {
        Intent intent = new Intent(activity, UpdatePhoneActivity.class);
        intent.putExtra("phone", oldPhone);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initVariable() {
        mOldPhone = getIntent().getStringExtra("phone");
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ((TextView) findViewById(R.id.tb_title)).setText(getResources().getString(R.string.title_update_phone));
        ((ImageView) findViewById(R.id.iv_back)).setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etPhone = findViewById(R.id.et_phone);
        // Only a non-empty old number replaces the layout's own hint, with the masked form that
        // BankUtils returns.
        if (mOldPhone != null && !mOldPhone.equals("")) {
            etPhone.setHint(BankUtils.getHidePhonedNum(this, mOldPhone));
        }
        etCode = findViewById(R.id.et_verification_code);
        btnGetCode = findViewById(R.id.btn_get_code);
        // This button does not send a code directly. It first asks the server whether the number
        // is free.
        btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getValidPhone();
            }
        });
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postUpdatePhone();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops further onTick calls from writing to the button after the
        // screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private String newPhone() {
        // The text is trimmed, so spaces typed around the number don't count toward the
        // 11-character check.
        return etPhone.getText().toString().trim();
    }

    /**
     * Asks whether the new number already has an account; only a free number gets a code.
     */
    private void getValidPhone() {
        final String phone = newPhone();
        // Only the length is checked. A 10-character entry stops here with a toast, while any 11
        // characters go on to the server.
        if (phone.length() != 11) {
            showErrToast(getResources().getString(R.string.hint_warning_phone));
            return;
        }
        // Re-entering the old number is refused locally with the already-registered message, with
        // no request and no dialog.
        if (phone.equals(mOldPhone)) {
            showErrToast(getResources().getString(R.string.hint_phone_rigister_member));
            return;
        }
        // From here the dialog stays up across both requests. It is dismissed on each failure path
        // in this method, and otherwise by postVerification's callbacks.
        dialog.show();
        RxRestClient.create()
                .url(getResources().getString(R.string.customers_valid_phone) + phone)
                .params(new HashMap<String, Object>())
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        BindPhone bindPhone = JSONUtils.JsonToObject(s, BindPhone.class);
                        if (!bindPhone.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            dialog.dismiss();
                            showErrToast(bindPhone.message);
                        } else if (bindPhone.isData()) {
                            // isData reported true, meaning the number already has an account, so
                            // no code is sent.
                            dialog.dismiss();
                            showErrToast(getResources().getString(R.string.hint_phone_rigister_member));
                        } else {
                            // The dialog is left open here; postVerification dismisses it when its
                            // own request ends.
                            postVerification(phone);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(UpdatePhoneActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void postVerification(String phone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.phone_number), phone);
        params.put(getResources().getString(R.string.sceneType), 2);
        RxRestClient.create()
                .url(getResources().getString(R.string.send_smscode))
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
                        if (smsCode.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // A success code with data false ends quietly: there is no countdown
                            // and no toast, and the button stays enabled.
                            if (smsCode.data) {
                                startCountDown();
                            }
                        } else {
                            showErrToast(smsCode.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Falls back to toString when the exception has no message, then passes
                        // the error to NetError401. The error paths in getValidPhone and
                        // postUpdatePhone show no toast of their own.
                        showErrToast(e.getMessage() != null ? e.getMessage() : e.toString());
                        NetError401.Error401(UpdatePhoneActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The code button waits 59 s before another code may be asked for.
     */
    private void startCountDown() {
        btnGetCode.setEnabled(false);
        // Shows 59 right away, before the timer's first tick updates the label.
        btnGetCode.setText(String.format(getResources().getString(R.string.hint_reload), 59));
        countDownTimer = new CountDownTimer(59 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 42,500 ms left shows 42 and the label counts down
                // in whole seconds.
                btnGetCode.setText(String.format(getResources().getString(R.string.hint_reload), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                btnGetCode.setText(getResources().getString(R.string.btn_reload));
                // The button is enabled again only here, so while the timer runs no new request
                // can start from it.
                btnGetCode.setEnabled(true);
            }
        }.start();
    }

    private void postUpdatePhone() {
        final String phone = newPhone();
        // Repeats the length check because submit can be pressed without asking for a code first.
        // Whether the code matches is left to the server.
        if (phone.length() != 11) {
            showErrToast(getResources().getString(R.string.hint_warning_phone));
            return;
        }
        String code = etCode.getText().toString().trim();
        // An empty code is refused locally; any non-empty text is sent.
        if (code.equals("")) {
            showErrToast(getResources().getString(R.string.please_enter_verification_code));
            return;
        }
        dialog.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.phone_number), phone);
        params.put(getResources().getString(R.string.sms_code), code);
        RxRestClient.create()
                .url(getResources().getString(R.string.customers_update_phone))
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
                            // Local state changes only after the server accepts the change, so a
                            // failed request leaves the stored profile as it was.
                            saveNewPhone(phone);
                            showOkToast(getResources().getString(R.string.hint_submit_success));
                            finish();
                        } else {
                            showErrToast(bindPhone.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(UpdatePhoneActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The stored profile takes the new number, and the My page is told to reload it.
     */
    private void saveNewPhone(String phone) {
        CustomerInfoDao customerInfoDao = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class);
        // The query matches with a new, blank CustomerInfoData. If it returns null, no row is
        // written, but the broadcast below is still sent.
        CustomerInfoData customer = customerInfoDao.queryOne(new CustomerInfoData());
        if (customer != null) {
            customer.custMobile = phone;
            customerInfoDao.update(customer, new CustomerInfoData());
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(getResources().getString(R.string.ACTION_MySelf_BROADCAST)));
    }
}
