/*
 * Shows the breakdown of one income entry, identified by an integer custInID passed in the
 * launching intent. The id is read in initVariable, initView sets up the toolbar, and initData
 * sends a GET request through RxRestClient with the id as a parameter. The JSON reply is parsed
 * into EarningDetailsInfo on the main thread. On a success code the screen shows the overall
 * balance, one line for each earning identity with a positive amount, and the order number, device
 * name and creation time. The request's Disposable is kept so onDestroy can cancel it.
 */
package com.obrevex.warmbud.module.orders.earnings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.orders.entity.EarningDetailsInfo;
import com.obrevex.warmbud.utils.NetError401;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class EarningDetailsActivity extends BaseWarmBudActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.iv_right)
    ImageView btnRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_withdrawal_amount)
    TextView tvWithdrawalAmount;
    @BindView(R.id.tv_current_status)
    TextView tvCurrentStatus;
    @BindView(R.id.tv_devices_manager)
    TextView tvDevicesManager;
    @BindView(R.id.tv_place_manager)
    TextView tvPlaceManager;
    @BindView(R.id.tv_partnership_share)
    TextView tvPartnershipShare;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.tv_devices_manager_partner)
    TextView tvDevicesManagerPartner;
    @BindView(R.id.tv_place_manager_partner)
    TextView tvPlaceManagerPartner;
    @BindView(R.id.tv_order_pay)
    TextView tvOrderPay;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_device_num)
    TextView tvDeviceNum;
    @BindView(R.id.tv_account_time)
    TextView tvAccountTime;

    /**
     * Id of the income entry to show. It stays 0 when the intent carries no custInID extra, and 0
     * is then sent as the request parameter unchanged.
     */
    private int custInID = 0;

    /**
     * Handle to the running income request, set in onSubscribe. It is null until the request
     * starts.
     */
    private Disposable incomeInfoDisposable;

    /**
     * The way to open this screen. custInID travels as the "custInID" extra, and initVariable
     * reads it back under the same key, so the two keys must match.
     */
    public static void newInstance(Activity activity, int custInID) {
        Intent intent = new Intent(activity, EarningDetailsActivity.class);
        intent.putExtra("custInID", custInID);
        activity.startActivity(intent);
    }


    /**
     * custInID must be read before initData runs, because getIncomeInfo sends it as the request
     * parameter.
     */
    @Override
    protected void initVariable() {
        Intent intent = getIntent();
        custInID = intent.getIntExtra("custInID", 0);
    }


    @Override
    protected void initView() {
        initBar();
    }

    /**
     * Gives the toolbar the color_FF6012 background and passes the same colour resource to
     * initToolbar, then swaps in a white back icon. Tapping that icon only finishes this activity.
     */
    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_income_expenditure_details));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EarningDetailsActivity.this.finish();
            }
        });
    }

    @Override
    protected void initData() {
        getIncomeInfo();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_earning_details;
    }

    /**
     * Disposing the pending request stops onNext or onError from running after the screen is gone
     * and touching its views and dialog. The null check covers the case where onSubscribe was
     * never reached.
     */
    @Override
    protected void onDestroy() {
        if (incomeInfoDisposable != null && !incomeInfoDisposable.isDisposed()) {
            incomeInfoDisposable.dispose();
        }
        super.onDestroy();
    }

    /*
     *查询营收订单信息
     * */
    private void getIncomeInfo() {
        // The dialog shown here is dismissed in onNext or onError.
        dialog.show();
        String url = getResources().getString(R.string.income_devices_orders_info);
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.custInID), custInID);

        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        incomeInfoDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        // Parsing happens on the main thread. Any code other than RESULT_SUCCESS
                        // leaves every view as laid out, with only the dialog dismissed.
                        EarningDetailsInfo info = JSONUtils.JsonToObject(s, EarningDetailsInfo.class);
                        if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            double custInBalance = 0;
                            custInBalance = info.getData().getInBalanceTotal();
                            // Zero counts as non-negative, so a balance of 0 gets the text_3232
                            // colour and hides the payment line. A balance of -20 turns the amount
                            // color_FF1212 and shows tvOrderPay as pay_order, then title_money_fh,
                            // then -20 formatted through title_2_f.
                            if (custInBalance>=0){
                                tvWithdrawalAmount.setTextColor(getResources().getColor(R.color.text_3232));
                                tvOrderPay.setVisibility(View.GONE);
                            }else {
                                tvWithdrawalAmount.setTextColor(getResources().getColor(R.color.color_FF1212));
                                tvOrderPay.setVisibility(View.VISIBLE);
                                tvOrderPay.setText(getResources().getString(R.string.pay_order)+getResources().getString(R.string.title_money_fh)
                                        +String.format(getResources().getString(R.string.title_2_f), custInBalance));
                                tvWithdrawalAmount.setText(getResources().getString(R.string.title_money_fh) +
                                       String.format(getResources().getString(R.string.title_2_f), custInBalance));
                            }
                            // Whatever the sign, tvWithdrawalAmount ends up showing title_money_fh
                            // followed by the balance formatted through title_2_f.
                            tvWithdrawalAmount.setText(getResources().getString(R.string.title_money_fh) +
                                    String.format(getResources().getString(R.string.title_2_f), custInBalance));

                            double devCustInBalance = 0;//设备管理者
                            double ptCustInBalance = 0;//场地管理者
                            double asCustInBalance = 0;//分润奖励
                            double serCustInBalance = 0;//服务收益
                            double devpCustInBalance = 0;//设备合伙人
                            double placCustInBalance = 0;//场地合伙人
                            if (info.getData().getIdentityList() != null && info.getData().getIdentityList().size() > 0) {
                                // Identity codes 1 to 6 each fill one of the totals above; any
                                // other code is ignored. If a code appears twice, the later entry
                                // overwrites the earlier one. An empty or null list leaves all
                                // totals at 0.
                                for (int i = 0; i < info.getData().getIdentityList().size(); i++) {
                                    // For example, a list of (1, 12.5), (5, 3.0) and (7, 9.0) sets
                                    // devCustInBalance to 12.5 and serCustInBalance to 3.0, and
                                    // the code-7 entry is dropped.
                                    EarningDetailsInfo.DataBean.IdentityListBean identityBean = info.getData().getIdentityList().get(i);
                                    if (identityBean.getCustInIdentity() == 1) {
                                        devCustInBalance = identityBean.getCustInBalance();
                                    } else if (identityBean.getCustInIdentity() == 2) {
                                        ptCustInBalance = identityBean.getCustInBalance();
                                    } else if (identityBean.getCustInIdentity() == 6) {
                                        asCustInBalance = identityBean.getCustInBalance();
                                    } else if (identityBean.getCustInIdentity() == 5) {
                                        serCustInBalance = identityBean.getCustInBalance();
                                    } else if (identityBean.getCustInIdentity() == 3) {
                                        devpCustInBalance = identityBean.getCustInBalance();
                                    } else if (identityBean.getCustInIdentity() == 4) {
                                        placCustInBalance = identityBean.getCustInBalance();
                                    }
                                }
                            }

                            // Each identity line is shown only for a strictly positive total, so 0
                            // or a negative total hides it. In the example above, only
                            // tvDevicesManager and tvServiceMoney become visible, each reading its
                            // own label, title_money_fh and the formatted amount.
                            if (devCustInBalance > 0) {
                                tvDevicesManager.setText(getResources().getString(R.string.title_devices_manager) + getResources().getString(R.string.title_money_fh)
                                        + String.format(getResources().getString(R.string.title_2_f), devCustInBalance));
                                tvDevicesManager.setVisibility(View.VISIBLE);
                            } else {
                                tvDevicesManager.setVisibility(View.GONE);
                            }
                            if (ptCustInBalance > 0) {
                                tvPlaceManager.setText(getResources().getString(R.string.title_place_manager) + getResources().getString(R.string.title_money_fh)
                                        + String.format(getResources().getString(R.string.title_2_f), ptCustInBalance));
                                tvPlaceManager.setVisibility(View.VISIBLE);
                            } else {
                                tvPlaceManager.setVisibility(View.GONE);
                            }
                            if (asCustInBalance > 0) {
                                tvPartnershipShare.setText(getResources().getString(R.string.title_share_bonuses) + getResources().getString(R.string.title_money_fh)
                                        + String.format(getResources().getString(R.string.title_2_f), asCustInBalance));
                                tvPartnershipShare.setVisibility(View.VISIBLE);
                            } else {
                                tvPartnershipShare.setVisibility(View.GONE);
                            }
                            if (serCustInBalance > 0) {
                                tvServiceMoney.setText(getResources().getString(R.string.title_service_money) + getResources().getString(R.string.title_money_fh)
                                        + String.format(getResources().getString(R.string.title_2_f), serCustInBalance));
                                tvServiceMoney.setVisibility(View.VISIBLE);
                            } else {
                                tvServiceMoney.setVisibility(View.GONE);
                            }

                            if (devpCustInBalance > 0) {
                                tvDevicesManagerPartner.setVisibility(View.VISIBLE);
                                tvDevicesManagerPartner.setText(getResources().getString(R.string.title_equipment_partner) + getResources().getString(R.string.title_money_fh)
                                        + String.format(getResources().getString(R.string.title_2_f), devpCustInBalance));
                            } else {
                                tvDevicesManagerPartner.setVisibility(View.GONE);
                            }
                            if (placCustInBalance > 0) {
                                tvPlaceManagerPartner.setVisibility(View.VISIBLE);
                                tvPlaceManagerPartner.setText(getResources().getString(R.string.title_place_partner) + getResources().getString(R.string.title_money_fh)
                                        + String.format(getResources().getString(R.string.title_2_f), placCustInBalance));
                            } else {
                                tvPlaceManagerPartner.setVisibility(View.GONE);
                            }
                            // These three rows are filled only on success. Of the three values,
                            // only the device name is guarded against null, and a null name shows
                            // as an empty string.
                            tvOrderNum.setText(info.getData().getCustInSourceNo());
                            tvDeviceNum.setText(info.getData().getDevName()==null?"":info.getData().getDevName());
                            tvAccountTime.setText(TimesUtils.lTimedateYYMMDDHHMMSS(info.getData().getCustInCreate()));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(EarningDetailsActivity.this, e);
                    }

                    // Nothing happens on completion, because the dialog is already handled in
                    // onNext or onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
