/*
 * Shows the order detail for one service package of a device, posts the order to the server and
 * drives payment, either by account balance or through an external pay app, until the service
 * start screen opens. The package and device beans arrive as intent extras and are read in
 * initVariable; initView then fills the price rows and computes the total. Submit posts the order
 * at once when the total is zero, or first loads the customer balance into the pay dialog and then
 * posts it. The order reply is kept in payment and reused by every later pay request, while
 * isServicePay, set in the dialog callbacks, decides whether the pay call is a password POST or a
 * GET. All network subscriptions go into one container that is cleared when the activity is
 * destroyed.
 */
package com.obrevex.warmbud.module.service.frist_generation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.coupon.entity.NewCoupons;
import com.obrevex.warmbud.module.device.entity.DevicesOrdersPayment;
import com.obrevex.warmbud.module.service.entity.CustomerBalance;
import com.obrevex.warmbud.module.service.entity.DeviceTypeList;
import com.obrevex.warmbud.module.service.entity.PackagesAccountInfo;
import com.obrevex.warmbud.module.setting.withdraw.WithdrawPasswordActivity;
import com.obrevex.warmbud.module.wallet.entity.WithdrawPassword;
import com.obrevex.warmbud.module.wallet.enums.PayWayEnum;
import com.obrevex.warmbud.module.wallet.recharge.entity.PayWx;
import com.obrevex.warmbud.module.wallet.weight.ServicePayDialog;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.pay.IPayLogic;
import com.obrevex.warmbud.weight.HintDialog;
import com.obrevex.warmbud.weight.PayDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * The loading indicator used as dialog is inherited, as are the hook methods overridden below and
 * initToolbar.
 */
public class FristDeviceTypeOrderDetailActivity extends BaseWarmBudActivity {
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.tv_select_card)
    TextView tvRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.tv_tc_price)
    TextView tvTCPrice;
    @BindView(R.id.tv_time_card_consumption)
    TextView tvTimeCardConsumption;
    @BindView(R.id.tv_service_price)
    TextView tvServicePrice;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.tv_actual_payment)
    TextView tvActualPayment;
    @BindView(R.id.linear_coupon)
    LinearLayout linearCoupon;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.linear_payment)
    LinearLayout linearPayment;
    @BindView(R.id.linear_select_card)
    LinearLayout linearSelectCard;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * When true, postDevicesOrders sends account fields taken from pAccountInfo in place of the
     * pay style and coupon fields.
     */
    private boolean switchIsChecked = false;
    private NewCoupons mCouponsList;
    /**
     * Starts as an empty bean so postDevicesOrders can read its coupon id without a null check.
     */
    private NewCoupons.DataBean.ContentBean mCoupons = new NewCoupons.DataBean.ContentBean();
    private List<PackagesAccountInfo.DataBean> mPackagesAccount;
    private PackagesAccountInfo.DataBean pAccountInfo;
    /**
     * Replaced in initVariable by the "data" extra; initView and postDevicesOrders read the
     * package name, time, prices and ID from it.
     */
    private DeviceTypeList.DataBean.ServicePackagesListBean mData = new DeviceTypeList.DataBean.ServicePackagesListBean();
    /**
     * Device bean from the "dtData" extra; it supplies the device name for the start screen and
     * the generation for app payments.
     */
    private DeviceTypeList.DataBean dtData;

    private double mCouponsMoney = 0;
    /**
     * Local total computed in initView; a value of zero skips the balance request and keeps the
     * pay dialog from being shown.
     */
    private double mActualPayment = 0;

    private PayDialog mPayDialog;
    /**
     * Order reply stored by postDevicesOrders; both pay dialogs hand it to postPayWXAppPay, which
     * reads the order number and pay amount from it, so it must be set before either dialog
     * confirms.
     */
    private DevicesOrdersPayment payment;
    private ServicePayDialog mServicePayDialog;
    /**
     * Reset to 0 on every order reply; being public and static, it is shared by all instances and
     * readable from other classes.
     */
    public static int isPayType;
    private HintDialog mHintDialog;
    /**
     * Reply of the password lookup; the hint dialog's setting button does nothing while this is
     * null.
     */
    private WithdrawPassword mPassword = null;

    /**
     * True while the balance route is in use; it sets the loading hint in postDevicesOrders and
     * makes postPayWXAppPay POST the password.
     */
    private boolean isServicePay = false;

    /**
     * Holds every request subscription of this screen so onDestroy can cancel them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void initVariable() {
        // initView reads mData and dtData, so these extras must be in place before it runs.
        mData = getIntent().getParcelableExtra("data");
        dtData = getIntent().getParcelableExtra("dtData");
    }

    @Override
    protected void initView() {
        initBar();

        // Coupon, payment method, card selection and time card rows are hidden, leaving only the
        // package rows and the total.
        linearCoupon.setVisibility(View.GONE);
        linearPayment.setVisibility(View.GONE);
        linearSelectCard.setVisibility(View.GONE);
        tvTimeCardConsumption.setVisibility(View.GONE);


        tvServiceName.setText(mData.serPckName);
        // Time is followed by the minute unit string, and each price below is preceded by the
        // money sign string.
        tvServiceTime.setText(new StringBuffer().append(mData.serPckTime).append(getResources().getString(R.string.dw_minute)));
        tvTCPrice.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).append(mData.serPckPrice));
        tvServicePrice.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).append(mData.devSerPckExtPrice));
        tvCouponMoney.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).append(mCouponsMoney));

        // The total is package price plus extension price, rounded half-up to one decimal, e.g.
        // 12.0 + 3.25 = 15.25 gives 15.3. Each price is turned into a BigDecimal from its
        // decimal text before they are added.
        mActualPayment = new BigDecimal(String.valueOf(mData.serPckPrice)).add(new BigDecimal(String.valueOf(mData.devSerPckExtPrice))).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        // Unlike the other price rows, the total is passed through the title_1_f format string
        // before display.
        tvActualPayment.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).append(String.format(getResources().getString(R.string.title_1_f), mActualPayment)));
        // The dialogs must exist before submit can be pressed, because the request callbacks call
        // into them.
        initDialog();
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An exact compare is enough because the total comes from a rounded BigDecimal;
                // for example prices 0.0 and 0.04 round to 0.0 and take this branch.
                if (mActualPayment == 0){
                    //余额
                    postDevicesOrders(PayWayEnum.BALANCE.code);
                }else {
                    // Otherwise the balance is loaded first, and that request posts the order
                    // itself when it returns.
                    getBalanceCustomersNum();
                }
            }
        });
    }

    @Override
    protected void initData() {

    }


    /**
     * Loads the customer balance, gives it and the total to the pay dialog, then posts the order
     * with the balance code. The loading dialog shown here stays open through the order request,
     * which dismisses it. On failure it is only dismissed and no order is posted.
     */
    private void getBalanceCustomersNum(){
        dialog.show();
        StringBuffer baseUrl = new StringBuffer();
        baseUrl.append(getResources().getString(R.string.balance_customers_num));
        String url = baseUrl.toString();

        // The map stays empty, so the GET carries no parameters.
        HashMap<String, Object> param = new HashMap<>();
        RxRestClient.create().url(url).params(param).build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        CustomerBalance balance = JSONUtils.JsonToObject(s, CustomerBalance.class);
                        mPayDialog.setMoney(balance.data);
                        mPayDialog.setOrderMoney(mActualPayment);

                        // The pay dialog already holds the balance and total when
                        // postDevicesOrders later shows it.
                        postDevicesOrders(PayWayEnum.BALANCE.code);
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

    /**
     * Checks whether a transaction password is set. A success reply whose isData is true opens the
     * password pay dialog for the total, false opens the hint offering the setting screen, and any
     * other code shows nothing.
     */
    private void getWithdrawPassword() {
        String url = getResources().getString(R.string.customers_withdraw_password);
        RxRestClient.create().url(url).params(new HashMap<>()).build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        // Kept in a field so the hint dialog can pass isData on to the setting
                        // screen.
                        mPassword = JSONUtils.JsonToObject(s, WithdrawPassword.class);

                        if (mPassword.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (mPassword.isData()) {
                                mServicePayDialog.setMoney(mActualPayment);
                                mServicePayDialog.show();
                            } else {
                                mHintDialog.show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Errors go to NetError401 together with this activity.
                        NetError401.Error401(FristDeviceTypeOrderDetailActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_device_type_order_detail;
    }

    /**
     * Sets the title and orange toolbar; the left area finishes the screen.
     */
    private void initBar() {
        tbTitle.setText(getResources().getString(R.string.title_order_details));
        toolbar.setBackgroundResource(R.color.color_FF6012);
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
     * Builds the hint, pay-way and password dialogs once; their callbacks connect to the requests
     * below.
     */
    private void initDialog() {
        mHintDialog = new HintDialog(this);
        mHintDialog.setLeftVisible(View.VISIBLE);
        mHintDialog.setRightVisible(View.VISIBLE);
        mHintDialog.setStrContent(getString(R.string.hint_please_setting_jy_money));
        mHintDialog.setStrLeft(getResources().getString(R.string.cancel));
        mHintDialog.setStrRight(getString(R.string.hint_setting_go));
        mHintDialog.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHintDialog.dismiss();
            }
        });
        mHintDialog.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mPassword stays null until the password reply arrives, so a tap before that does
                // nothing.
                if (mPassword != null) {
                    MobclickAgent.onEvent(FristDeviceTypeOrderDetailActivity.this, "DeviceTypeOrderDetailActivity mHintDialog");
                    WithdrawPasswordActivity.newInstance(FristDeviceTypeOrderDetailActivity.this, "", mPassword.isData());
                }
            }
        });

        mPayDialog = new PayDialog(this);
        mPayDialog.setType(1);
        mPayDialog.setonOnConfirmListener(new PayDialog.ConfirmListener() {
            @Override
            public void onConfirm(int position) {
                // Balance goes through the password check first. Other ways request the app
                // payment at once with an empty password and isServicePay false, so
                // postPayWXAppPay uses a GET.
                if (PayWayEnum.BALANCE.code == position) {
                    isServicePay = true;
                    getWithdrawPassword();
                } else {
                    isServicePay = false;
                    postPayWXAppPay(position, payment, "");
                }
            }
        });

        mServicePayDialog = new ServicePayDialog(FristDeviceTypeOrderDetailActivity.this);
        mServicePayDialog.setmConfirmListener(new ServicePayDialog.ConfirmListener() {
            @Override
            public void onConfirm(String string) {
                // The entered password is passed on, and with isServicePay true the balance
                // payment is sent as a POST.
                isServicePay = true;
                postPayWXAppPay(PayWayEnum.BALANCE.code, payment, string);
            }
        });
    }


    /**
     * Finishing the caller removes it from the back stack, so pressing back here does not return
     * to it.
     */
    public static void newInstance(Activity activity, DeviceTypeList.DataBean.ServicePackagesListBean data, DeviceTypeList.DataBean dtData) {
        Intent intent = new Intent(activity, FristDeviceTypeOrderDetailActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("dtData", dtData);
        activity.startActivity(intent);
        activity.finish();
    }


    /**
     * Creates the order for the package; the URL is the resource path followed by the package ID.
     * The device UUID is always sent, and the other fields depend on switchIsChecked.
     */
    private void postDevicesOrders(int payWay) {
        // isServicePay is only set in the dialog callbacks, so on the first submit it is false and
        // the hint text is blank.
        if (isServicePay && payWay == PayWayEnum.BALANCE.code) {
            dialog.setHintText(getResources().getString(R.string.loading_pay_order));
        } else {
            dialog.setHintText("");
        }
        StringBuffer baseUrl = new StringBuffer();
        baseUrl.append(getResources().getString(R.string.devices_orders_payment)).append(mData.serPckID);
        String url = baseUrl.toString();

        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.devUUID), MyApplication.mUUID);


        if (switchIsChecked && pAccountInfo == null) {
            params.put(getResources().getString(R.string.sysAccID), pAccountInfo == null ? "" : pAccountInfo.getSysAccID());
            params.put(getResources().getString(R.string.custID), pAccountInfo == null ? "" : pAccountInfo.getCustID());
            params.put(getResources().getString(R.string.sysAccType), pAccountInfo == null ? "" : pAccountInfo.getCustBalCPriority());
        } else if (switchIsChecked && pAccountInfo != null) {
            int sysAccType = pAccountInfo.getCustBalCPriority();
            params.put(getResources().getString(R.string.sysAccID), pAccountInfo.getSysAccID());
            params.put(getResources().getString(R.string.custID), sysAccType == 2 ? 0 : pAccountInfo.getCustID());
            params.put(getResources().getString(R.string.sysAccType), sysAccType);
        } else {
            // A pay way of 1 is sent as -1 and any other code as it is; a non-zero coupon id is
            // sent, otherwise an empty string.
            params.put(getResources().getString(R.string.devOrdPayStyle), payWay == 1 ? -1 : payWay);
            params.put(getResources().getString(R.string.custCouList), mCoupons.getCustCouID() != 0 ? mCoupons.getCustCouID() : "");
        }

        RxRestClient.create().url(url).params(params).build().post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(final String s) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The flag is reset and the reply kept in payment before any branch, so
                        // later pay calls use this order.
                        isPayType = 0;
                        payment = JSONUtils.JsonToObject(s, DevicesOrdersPayment.class);

                        if (payment.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (payment.getData() != null) {
                                // A server pay amount of zero needs no payment: the password
                                // dialog is closed if open, the event logged and the start screen
                                // opened with false.
                                if (payment.getData().getPayAmount() == 0) {
                                    if (mServicePayDialog != null) {
                                        mServicePayDialog.dismiss();
                                    }
                                    MobclickAgent.onEvent(FristDeviceTypeOrderDetailActivity.this, "DeviceTypeOrderDetailActivity postDevicesOrders");
                                    FristStartServiceActivity.newInstance(FristDeviceTypeOrderDetailActivity.this, payment.getData(), dtData.getDevName(),false);
                                }
                            }
                            // Needs both the local total and the server pay amount to be non-zero.
                            if (mActualPayment != 0 && payment.getData() != null && payment.getData().getPayAmount() != 0) {
                                mPayDialog.show();
                            }
                        } else {
                            // A non-success reply shows the server message and keeps the user on
                            // this screen.
                            showErrToast(payment.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        NetError401.Error401(FristDeviceTypeOrderDetailActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests payment of the stored order by the chosen way. The URL is picked by way code, and
     * any other code leaves it empty. Order number and pay amount come from the order reply, and
     * sceneType is 0.
     */
    private void postPayWXAppPay(int position, DevicesOrdersPayment ordersPayment, String password) {
        dialog.show();
        String payUrl = "";
        if (position == PayWayEnum.WECHAT.code) {
            payUrl = getResources().getString(R.string.pay_wx_app_pay);
        } else if (position == PayWayEnum.ALIPAY.code) {
            payUrl = getResources().getString(R.string.pay_ali_app_pay);
        } else if (position == PayWayEnum.BANKS.code) {
            payUrl = getResources().getString(R.string.pay_union_app_pay);
        } else if (position == PayWayEnum.BALANCE.code) {
            payUrl = getResources().getString(R.string.customers_cash_balance_pay);
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put(getResources().getString(R.string.orderNo), ordersPayment.getData().getOrderNo());
        param.put(getResources().getString(R.string.totalAmount), ordersPayment.getData().getPayAmount());
        param.put(getResources().getString(R.string.sceneType), 0);
        Observable<String> client;
        // Only the balance route with isServicePay true posts the password; every other case is a
        // GET without it.
        if (isServicePay && position == PayWayEnum.BALANCE.code) {
            param.put(getResources().getString(R.string.password), password);
            client = RxRestClient.create().url(payUrl).params(param).build().post();
        } else {
            client = RxRestClient.create().url(payUrl).params(param).build().get();
        }

        client.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The reply shape depends on the route: balance with a non-empty password
                        // is read as a plain response, everything else as PayWx with the payload
                        // in data.
                        if (position == PayWayEnum.BALANCE.code && !password.equals("")) {
                            BaseResponse response = JSONUtils.JsonToObject(s, BaseResponse.class);
                            if (response.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {

                                if (mServicePayDialog != null) {
                                    mServicePayDialog.dismiss();
                                }
                                MobclickAgent.onEvent(FristDeviceTypeOrderDetailActivity.this, "DeviceTypeOrderDetailActivity postPayWXAppPay");
                                // Unlike the zero-amount path in postDevicesOrders, the start
                                // screen is opened with true after a paid balance order.
                                FristStartServiceActivity.newInstance(FristDeviceTypeOrderDetailActivity.this, ordersPayment.getData(), dtData.getDevName(), true);
                            } else {
                                // On failure the password dialog stays open with loading hidden
                                // and the server message shown in the warning color.
                                if (mServicePayDialog != null) {
                                    mServicePayDialog.setLoadVisible(View.GONE);
                                    mServicePayDialog.setWarningVisible(View.VISIBLE);
                                    mServicePayDialog.setHintVisible(View.VISIBLE);
                                    mServicePayDialog.setHintTextColor(getResources().getColor(R.color.color_FF2312));
                                    mServicePayDialog.setHintTextView(response.message);
                                }
                            }
                        } else {
                            PayWx payWx = JSONUtils.JsonToObject(s, PayWx.class);
                            if (payWx.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                if (position == PayWayEnum.WECHAT.code) {
                                    // Missing data is replaced by an empty string, and a null
                                    // parse result ends handling without starting a payment.
                                    JSONObject jsonObject = JSON.parseObject(payWx.getData() != null ? payWx.getData() : "");
                                    if (jsonObject == null) {
                                        return;
                                    }
                                    // The fields are cast to String, so the payload must carry
                                    // them as JSON strings.
                                    String appId = (String) jsonObject.get("appid");
                                    String partnerId = (String) jsonObject.get("partnerid");
                                    String prepayId = (String) jsonObject.get("prepayid");
                                    String nonceStr = (String) jsonObject.get("noncestr");
                                    String timestamp = (String) jsonObject.get("timestamp");
                                    String sign = (String) jsonObject.get("sign");
                                    // The WeChat fields go to IPayLogic with the order data,
                                    // device bean and generation; Alipay and UnionPay receive the
                                    // raw data string instead.
                                    IPayLogic.getIntance(FristDeviceTypeOrderDetailActivity.this).startWXPayDeviceTypeOrder(ordersPayment.getData(), dtData, dtData.getDevGeneration(), appId, partnerId, prepayId, nonceStr, timestamp, sign);
                                } else if (position == PayWayEnum.ALIPAY.code) {
                                    IPayLogic.getIntance(FristDeviceTypeOrderDetailActivity.this).startAliPayDeviceTypeOrder(ordersPayment.getData(), dtData, dtData.getDevGeneration(), payWx.getData());
                                } else if (position == PayWayEnum.BANKS.code) {
                                    IPayLogic.getIntance(FristDeviceTypeOrderDetailActivity.this).startUnionPaDeviceTypeOrder(ordersPayment.getData(), dtData, dtData.getDevGeneration(), payWx.getData());
                                }
                            } else {
                                // A non-success reply only closes the loading dialog; no message
                                // is shown.
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only close the loading dialog and, unlike the order request, are
                        // not passed to NetError401.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes every tracked subscription, so no reply handler runs against the views
        // and dialogs of a destroyed screen.
        mDisposables.clear();
        super.onDestroy();
    }
}
