/*
 * Takes a withdrawal password in two steps, and this one activity serves both steps. With an empty
 * pwd it shows the set-password title, and the submit button opens a second instance carrying the
 * typed value. With a non-empty pwd it shows the confirm title and requests SMS, storage and
 * phone-state permissions. It then compares the new entry with pwd and either opens
 * WPVerificationActivity or shows a mismatch toast. isPwd is only carried from one instance to the
 * next.
 */
package com.obrevex.warmbud.module.setting.withdraw;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.calletec.widget.text.veriflication.VerificationCodeView;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

/**
 * 提现密码页面
 */
public class WithdrawPasswordActivity extends BaseWarmBudActivity {
    /**
     * These fields are assigned directly by WithdrawPasswordActivity_ViewBinding, so they must
     * stay non-private.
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
    @BindView(R.id.title_setting_withdraw_pwd)
    TextView titleSettingWithdrawPwd;
    @BindView(R.id.icv)
    VerificationCodeView icv;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Empty on the first step; on the confirm step it holds the first entry. The branches in
     * initView depend on this.
     */
    private String pwd;
    /**
     * Read from the "isPwd" extra, with a default of true, and only forwarded to the next
     * instance.
     */
    private boolean isPwd = true;

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        // This title is set on every step; the step-specific text goes into
        // titleSettingWithdrawPwd in initView.
        tbTitle.setText(getResources().getString(R.string.title_setting_withdraw_pwd));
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
     * 实例化方法
     *
     * @param activity
     */
    public static void newInstance(Activity activity, String pwd, boolean isPwd) {
        // An empty pwd opens the entry step, and a non-empty one opens the confirm step for that
        // value.
        Intent intent = new Intent(activity, WithdrawPasswordActivity.class);
        intent.putExtra("isPwd", isPwd);
        intent.putExtra("pwd", pwd);
        activity.startActivity(intent);
    }

    @Override
    protected void initVariable() {
        try {
            // If reading throws, isPwd keeps whatever it holds, read or default true, and pwd
            // becomes empty, so the screen opens as the first step.
            isPwd = getIntent().getBooleanExtra("isPwd", true);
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

        // Chooses the heading by step: the set-password title first, then the prompt to enter the
        // password again.
        if (pwd.equals("")) {
            titleSettingWithdrawPwd.setText(getResources().getString(R.string.title_setting_withdraw_pwd));
        } else {
            titleSettingWithdrawPwd.setText(R.string.please_agein_input_two_config);
        }
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View view) {
                // On the confirmation step, permissions are requested before the comparison. The
                // comparison runs after the dialog whatever the result, since granted is not
                // read.
                if (!pwd.equals("")) {
                    RxPermissions rxPermission = new RxPermissions(WithdrawPasswordActivity.this);
                    // All four permissions are asked for in one request, which reports a single
                    // Boolean to the consumer.
                    rxPermission.request(Manifest.permission.READ_SMS, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {

                                    // Compares the stored first entry with the current input. For
                                    // example, 123456 then 123465 shows hint_no_pwd and keeps the
                                    // user on this step.
                                    if (pwd.equals(icv.getInputContent())) {
                                        MobclickAgent.onEvent(WithdrawPasswordActivity.this, "WithdrawPasswordActivity btnSubmit");
                                        //跳转到验证页面
                                        WPVerificationActivity.newInstance(WithdrawPasswordActivity.this, icv.getInputContent());
                                    } else {
                                        showErrToast(getResources().getString(R.string.hint_no_pwd));
                                    }
                                }
                            });
                } else {
                    MobclickAgent.onEvent(WithdrawPasswordActivity.this, "WithdrawPasswordActivity btnSubmit 跳到确认密码");
                    //第一次输入密码，点击下一步，进入到确认密码页面
                    WithdrawPasswordActivity.newInstance(WithdrawPasswordActivity.this, icv.getInputContent(), isPwd);
                }

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only forwards to the superclass; nothing here reads the permission result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected int getLayoutResId() {
        // The layout must contain every id bound in WithdrawPasswordActivity_ViewBinding, or
        // binding throws.
        return R.layout.activity_withdraw_pwd;
    }
}
