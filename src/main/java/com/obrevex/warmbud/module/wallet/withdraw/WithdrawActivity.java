/*
 * Lets the user withdraw balance to a bound WeChat account. The balance arrives as the
 * "incomeTotal" extra, and initData fetches the withdrawal restrictions. That response fills the
 * binding label, the minimum hint and the fee percentage, and installs the submit handler, which
 * validates the amount and opens WithdrawPwdDialog. Confirming the password posts the withdrawal;
 * on success the screen sends a local wallet broadcast and finishes. The binding state is shared
 * through the static MyApplication.mAppWechatUserInfo, which the restriction response writes and
 * which submit, the post and onResume read.
 */
package com.obrevex.warmbud.module.wallet.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.wallet.entity.WechatUserInfo;
import com.obrevex.warmbud.module.wallet.weight.WithdrawPwdDialog;
import com.obrevex.warmbud.module.wallet.withdraw.entity.WithdrawRestrictInfo;
import com.obrevex.warmbud.utils.wx.WxShareAndLoginUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class WithdrawActivity extends BaseWarmBudActivity {

    /**
     * The income is passed as a string; the submit handler parses it with Double.valueOf on each
     * click.
     */
    public static void newInstance(Activity activity,String income){
        Intent intent = new Intent(activity,WithdrawActivity.class);
        intent.putExtra("incomeTotal",income);
        activity.startActivity(intent);
    }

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
    @BindView(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @BindView(R.id.title_withdrawal_money)
    TextView titleWithdrawalMoney;
    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.tv_withdrawal_bind_wx)
    TextView tvWithdrawalBindWX;
    @BindView(R.id.tv_update_withdraw_wx)
    TextView tvUpdateWithdrawWX;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * This flag is set when WeChat login is launched, so onResume refreshes the nickname only on
     * the return from that flow.
     */
    private boolean isWechatRefresh = false;


    /**
     * initVariable overwrites this default with the extra, which is null if the extra was not
     * supplied.
     */
    private String mIncomeTotal = "0";

    /**
     * This dialog is created once in initView and reused for every submit; the submit handler
     * assumes it is non-null.
     */
    private WithdrawPwdDialog mPwdDialog = null;
    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_withdraw));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initVariable() {
        mIncomeTotal = getIntent().getStringExtra("incomeTotal");
    }

    @Override
    protected void initData() {
        getWithdrawRstrict();
    }

    /**
     * The withdrawal amount is read again from etContent here, not taken from the copy that was
     * validated on submit.
     */
    private void postBalanceWithdraw(String pwd){
        dialog.show();
        String url = getResources().getString(R.string.balance_withdraw);
        Map<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.custWdMoney), etContent.getText().toString().trim());//提现金额
        // Style 1 is sent as the withdrawal method together with the amount, the OpenID and the
        // password.
        params.put(getResources().getString(R.string.custWdStyle), 1);//提现方式（1：微信）
        // The OpenID comes from the shared user info; submit opens the password dialog only while
        // that info is non-null.
        params.put(getResources().getString(R.string.custWdUseAccount), MyApplication.mAppWechatUserInfo.getData().getWecFanOpenID()); //微信OpenID
        params.put(getResources().getString(R.string.password), pwd);
        RxRestClient rxRestClient = RxRestClient.create()
                .url(url)
                .params(params)
                .build();

        // The request runs on the io scheduler and its result is handled on the main thread, so
        // views can be updated and finish called.
        rxRestClient.post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String str) {
                        dialog.dismiss();
                        BaseResponse response = JSONUtils.JsonToObject(str, BaseResponse.class);
                        // Success is a code equal to RESULT_SUCCESS; then the wallet broadcast
                        // lets receivers refresh and the screen closes, otherwise the server
                        // message is toasted.
                        if (response.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            Intent intent = new Intent();
                            intent.setAction(getResources().getString(R.string.ACTION_WALLT_BROADCAST));
                            LocalBroadcastManager.getInstance(WithdrawActivity.this).sendBroadcast(intent);
                            finish();
                        } else {
                            showErrToast(response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed request the progress dialog closes and no message is shown.
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a GET request with empty params; all of the screen's rules, and its submit handler,
     * depend on this response.
     */
    public void getWithdrawRstrict() {
        String url = getResources().getString(R.string.withdraw_restrict);
        Map<String, Object> params = new HashMap<>();
        RxRestClient rxRestClient = RxRestClient.create()
                .url(url)
                .params(params)
                .build();

        rxRestClient.get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String str) {
                        dialog.dismiss();

                        WithdrawRestrictInfo info = JSONUtils.JsonToObject(str, WithdrawRestrictInfo.class);
                        // If the code is not a success, the labels keep their layout text and the
                        // submit button gets no click handler.
                        if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {

                            // A null OpenID means no WeChat account is bound.
                            if(info.getData().getWecFanOpenID() == null){
                                // Clearing the shared info makes a later submit stop at the "set
                                // withdraw WeChat" toast.
                                MyApplication.mAppWechatUserInfo = null;
                                tvWithdrawalBindWX.setText("暂未绑定微信");
                                tvUpdateWithdrawWX.setText(getResources().getString(R.string.title_setting_withdraw_wx));
                            } else {
                                // The shared info is rebuilt from the restriction data so the post
                                // and onResume read the nickname and OpenID from one object.
                                WechatUserInfo userInfo = new WechatUserInfo();
                                WechatUserInfo.DataBean dataBean = new WechatUserInfo.DataBean();
                                dataBean.setWecFanNickName(info.getData().getWecFanNickName());
                                dataBean.setWecFanOpenID(info.getData().getWecFanOpenID());
                                userInfo.setData(dataBean);
                                MyApplication.mAppWechatUserInfo = userInfo;
                                tvWithdrawalBindWX.setText(info.getData().getWecFanNickName());
                                tvUpdateWithdrawWX.setText(getResources().getString(R.string.title_update_withdraw_wx));
                            }

                            tvHint.setText(String.format(getResources().getString(R.string.hint_withdrawal),
                                    info.getData().getCustWithdrawMinMoney()));

                            // The fee label shows the ratio times 100 as a double, e.g. 0.05 shows
                            // "5.0%".
                            titleWithdrawalMoney.setText(new StringBuffer().append(getResources().getString(R.string.title_withdrawal_money))
                                    .append("(")
                                    .append(getResources().getString(R.string.title_service_charge))
                                    .append(info.getData().getCustWithdrawRatio() * 100 + "%")
                                    .append(")"));


                            // This click handler captures info, so the minimum and the ratio it
                            // uses come from this response.
                            btnSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String text = etContent.getText().toString().trim();
                                    // The checks run in order: bound account, non-empty, numeric,
                                    // at least the minimum, at most the balance; the first failure
                                    // toasts and stops.
                                    if(MyApplication.mAppWechatUserInfo == null){
                                        showErrToast(getResources().getString(R.string.title_setting_withdraw_wx));
                                        return;
                                    }
                                    if(text.equals("")){
                                        showErrToast(getResources().getString(R.string.hint_input_withdraw_money));
                                        return;
                                    }

                                    Double money;
                                    try {
                                        money = Double.valueOf(text);
                                    } catch (NumberFormatException e) {
                                        showErrToast(getResources().getString(R.string.hint_input_withdraw_money));
                                        return;
                                    }
                                    // An amount equal to the minimum passes, e.g. a minimum of 10
                                    // accepts 10.
                                    if (money < info.getData().getCustWithdrawMinMoney()) {
                                        showErrToast(getResources().getString(R.string.hint_input_lower_withdraw_money));
                                        return;
                                    }
                                    // An amount equal to the balance is allowed; a non-numeric
                                    // mIncomeTotal throws here.
                                    if (Double.valueOf(mIncomeTotal) < money) {
                                        showErrToast(getResources().getString(R.string.hint_withdraw_2));
                                        return;
                                    }

                                    // The ratio and the raw text go to the dialog, which computes
                                    // the fee and the arrival amount in its onStart when shown.
                                    mPwdDialog.setWithdrawRatio(info.getData().getCustWithdrawRatio());
                                    mPwdDialog.setmMoney(text);
                                    mPwdDialog.show();

                                }
                            });

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initView() {
        initBar();

        tvAccountBalance.setText(mIncomeTotal);

        mPwdDialog = new WithdrawPwdDialog(this);
        // The confirmed password is forwarded straight to postBalanceWithdraw; the dialog closes
        // itself.
        mPwdDialog.setmConfirmListener(new WithdrawPwdDialog.ConfirmListener() {
            @Override
            public void onConfirm(String text) {
                postBalanceWithdraw(text);
            }
        });

        tvUpdateWithdrawWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the shared type flag to 2 and marks a pending refresh before the WeChat
                // login starts.
                MyApplication.appWechatType = 2;
                isWechatRefresh = true;
                WxShareAndLoginUtils.WxLogin(WithdrawActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // The flag is cleared first, so the refresh runs once per login; if the shared info is
        // null, the label keeps its current text.
        if(isWechatRefresh){
            isWechatRefresh = false;
            if(MyApplication.mAppWechatUserInfo != null){
                tvWithdrawalBindWX.setText(MyApplication.mAppWechatUserInfo.getData().getWecFanNickName());
            }
        }
        super.onResume();
    }
}
