/*
 * Lets the user set a new login password after confirming an SMS code for the phone number passed
 * in by the previous screen. newInstance starts it with the number in the "phone" extra,
 * initVariable reads it back, and initView shows it masked in the prompt and wires the buttons.
 * Requesting a code posts to the SMS endpoint; a successful reply whose data flag is true starts a
 * 59-second countdown on the code button. Submitting validates the two inputs and posts the
 * password, the code and a type of 0, closing the screen on success. Both requests show the base
 * class's progress dialog before the call and dismiss it in onNext or onError.
 */
package com.obrevex.warmbud.module.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.login.entity.BindPhone;
import com.obrevex.warmbud.module.login.entity.SMSCode;
import com.obrevex.warmbud.utils.BankUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SettingUpdateLoginPwdActivity extends BaseWarmBudActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.cet_verification_code)
    EditText cetVerificationCode;
    @BindView(R.id.btn_get_v_code)
    TextView btnGetVCode;
    @BindView(R.id.cet_phone)
    EditText cetPhone;
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.btn_okey)
    Button btnOkey;

    // 上一页传过来的手机号
    private String mPhone = "";
    /**
     * Created anew by each successful code request. It is null until the first one, which is why
     * onDestroy checks it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Shared by both input fields: any edit to the code or the password hides the warning left by
     * a failed code request.
     */
    private TextWatcher cetPhoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            tvWarning.setVisibility(View.GONE);
        }
    };

    /**
     * Paints the toolbar orange, sets the title and white back icon, and makes the left area close
     * the screen.
     */
    private void initBar(){
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_update_login_pwd));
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
     * 创建计时器
     */
    private void initTimer(){
        // The label is set to 59 here so it matches the timer length before the timer is started.
        btnGetVCode.setText(String.format(getResources().getString(R.string.hint_reload), 59));
        // Counts down 59 000 ms in 1 000 ms steps. Each tick shows the whole seconds left; for
        // example, 41 700 ms remaining shows as 41 because the division truncates.
        countDownTimer = new CountDownTimer(1000 * 59, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // 毫秒
                btnGetVCode.setText(String.format(getResources().getString(R.string.hint_reload), millisUntilFinished / 1000));
                // The button stays disabled on every tick, so a new code cannot be requested until
                // onFinish re-enables it.
                btnGetVCode.setEnabled(false);

            }

            @Override
            public void onFinish() {
                // On expiry the button becomes clickable again with a reload label and a listener
                // that requests another code.
                btnGetVCode.setText(getResources().getString(R.string.btn_reload));
                btnGetVCode.setEnabled(true);
                btnGetVCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postVerification();
                    }
                });
            }
        };
    }

    /**
     * Starts the screen with the phone number under the "phone" key, which initVariable reads
     * back.
     */
    public static void newInstance(Activity activity, String phone){
        Intent intent = new Intent(activity, SettingUpdateLoginPwdActivity.class);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }

    /**
     * 发送提交密码
     */
    private void postSetPassword(){
        // Checks run in order and stop at the first failure: empty new password, empty code, then
        // a trimmed password length outside 6 to 12 inclusive. So "abc12" (5 characters) is
        // rejected and "abcdef" (6) passes. The new password is read from cetPhone.
        if(cetPhone.getText().toString().trim().equals("")){
            showErrToast(getResources().getString(R.string.hint_input_new_pwd));
            return;
        }
        if(cetVerificationCode.getText().toString().trim().equals("")){
            showErrToast(getResources().getString(R.string.please_enter_verification_code));
            return;
        }
        if(cetPhone.getText().toString().trim().length() < 6 || cetPhone.getText().toString().trim().length() > 12){
            showErrToast(getResources().getString(R.string.hint_pwd_6_12));
            return;
        }
        // The dialog is shown only after validation passes, and both observer callbacks dismiss
        // it.
        dialog.show();
        String url = getResources().getString(R.string.customers_set_password);
        HashMap<String, Object> params = new HashMap<>();
        // Parameter keys come from string resources. The password and code are sent trimmed,
        // matching what was validated, and pwdType is sent as 0.
        params.put(getResources().getString(R.string.password), cetPhone.getText().toString().trim());
        params.put(getResources().getString(R.string.pwdType), 0);
        params.put(getResources().getString(R.string.sms_code), cetVerificationCode.getText().toString().trim());
        // The request runs on the io scheduler and results are delivered on the main thread, so
        // the callbacks can touch views and the dialog directly.
        RxRestClient.create()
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
                    public void onNext(String value) {
                        dialog.dismiss();
                        BaseResponse bindPhone = JSONUtils.JsonToObject(value, BindPhone.class);
                        // Success is decided by comparing the reply's code with the RESULT_SUCCESS
                        // string resource. On success the server message is shown and the screen
                        // closes; otherwise the message is shown as an error.
                        if(bindPhone.code.equals(getResources().getString(R.string.RESULT_SUCCESS))){
                            showOkToast(bindPhone.message);
                            finish();
                        }else{
                            showErrToast(bindPhone.message);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Falls back to the throwable's toString when it has no message, so the
                        // toast always has some text.
                        showErrToast(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 发送获取验证码
     */
    private void postVerification(){
        dialog.show();
        String url = getResources().getString(R.string.update_password_send_smscode);
        // No parameters are sent; the number is not taken from mPhone here.
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create()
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
                    public void onNext(String value) {
                        dialog.dismiss();
                        SMSCode code = JSONUtils.JsonToObject(value, SMSCode.class);
                        if(code.code.equals(getResources().getString(R.string.RESULT_SUCCESS))){
                            // The countdown starts only when the call succeeds and data is true. A
                            // successful reply with false data just closes the dialog.
                            if(code.data){
                                initTimer();
                                countDownTimer.start();
                            }
                        }else{
                            // On a failed reply a generic toast is shown, and the server message
                            // stays in the warning text until either input changes.
                            showErrToast(getResources().getString(R.string.hint_get_verification_failure));
                            tvWarning.setText(code.message);
                            tvWarning.setVisibility(View.VISIBLE);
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
    protected void onDestroy() {
        // Stops pending ticks so the timer does not update the button after the activity is
        // destroyed. The null check covers the case where no code was ever requested successfully.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting_update_login_pwd;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initVariable() {
        // Reads the number set by newInstance. initView formats it into the prompt, so it needs to
        // be set before initView runs.
        mPhone = getIntent().getStringExtra("phone");
    }

    @Override
    protected void initView() {
        initBar();
        cetVerificationCode.addTextChangedListener(cetPhoneWatcher);
        cetPhone.addTextChangedListener(cetPhoneWatcher);
        // The masked number from BankUtils is inserted into the hint format.
        String hiddenPhone = BankUtils.getHidePhonedNum(this, mPhone);

        String hint = String.format(getResources().getString(R.string.hint_input_bind_phone_v_code), hiddenPhone);
        SpannableStringBuilder usernameText = new SpannableStringBuilder(hint);
        // Colors the characters from offset 9 for the masked number's length; for example, an
        // 11-character masked number colors offsets 9 to 19 because the end index 20 is exclusive.
        // This lines up with the number only if the formatted hint places it at offset 9.
        usernameText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FF6012)), 9, 9 + hiddenPhone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPhone.setText(usernameText);
        // Same request action as the listener the timer installs on finish.
        btnGetVCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postVerification();
            }
        });
        btnOkey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postSetPassword();
            }
        });
    }
}
