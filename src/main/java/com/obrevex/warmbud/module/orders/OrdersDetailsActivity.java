/*
 * Shows one device order's details, loaded by the id in the intent, and lets the user cancel an
 * unpaid order, pay for it, continue its service or comment on it. Each onResume fetches the order
 * detail, and on success stores it in ordersInfo and then asks for the order's remark status.
 * StatusObserver fills the views and wires the main button only when that second call succeeds.
 * The button's listeners go to the balance query and PayDialog, to the countdown or start-service
 * screens, or to the comment screen. A balance payment first checks that a pay password exists,
 * then ServicePayDialog collects it and postPayWXAppPay sends the order number and real amount for
 * the chosen pay way.
 */
package com.obrevex.warmbud.module.orders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.DialogUtils;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.device.entity.DevicesOrdersPayment;
import com.obrevex.warmbud.module.home.entity.InserviceList;
import com.obrevex.warmbud.module.orders.entity.DevicesOrdersInfo;
import com.obrevex.warmbud.module.orders.entity.RemarkEntity;
import com.obrevex.warmbud.module.service.CommentActivity;
import com.obrevex.warmbud.module.service.NewCountDownActivity;
import com.obrevex.warmbud.module.service.StartServiceActivity;
import com.obrevex.warmbud.module.service.entity.CustomerBalance;
import com.obrevex.warmbud.module.service.entity.DeviceTypeList;
import com.obrevex.warmbud.module.service.frist_generation.FristStartServiceActivity;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 类介绍：订单详情页面
 */
public class OrdersDetailsActivity extends BaseWarmBudActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.btn_continue_service)
    Button btnContinueService;
    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_device_state)
    TextView tvDeviceState;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_device_num)
    TextView tvDeviceNum;
    @BindView(R.id.tv_tc_name)
    TextView tvTCName;
    @BindView(R.id.tv_tc_time)
    TextView tvTCTime;
    @BindView(R.id.tv_set_amount)
    TextView tvSetAmount;
    @BindView(R.id.tv_service_amount)
    TextView tvServiceAmount;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.tv_time_card_consumption)
    TextView tvTimeCardConsumption;
    @BindView(R.id.tv_order_count_money)
    TextView tvOrderCountMoney;
    @BindView(R.id.tv_payment_amount)
    TextView tvPaymentAmount;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.linear_device_state_time)
    LinearLayout linearDeviceStateTime;
    @BindView(R.id.linear_end_time)
    LinearLayout linearEndTime;
    @BindView(R.id.tv_device_state_time)
    TextView tvDeviceStateTime;
    @BindView(R.id.tv_device_end_time)
    TextView tvDeviceEdTime;

    /**
     * Replaced only by a successful detail load whose data is non-null; the payment paths read
     * getData() from it, so they run after such a load has happened.
     */
    DevicesOrdersInfo ordersInfo = new DevicesOrdersInfo();
    /**
     * Order id used to build the detail and close URLs; StatusObserver overwrites it with the id
     * of the order it displays.
     */
    long devOrderID;
    /**
     * Status label from the caller, null when the extra is missing; initBar compares it with the
     * unpaid labels, and StatusObserver compares it with the unfinished label.
     */
    String mState = "";
    private HintDialog mHintDialog;//账户未设置密码
    private PayDialog mPayDialog;//账户支付弹框
    private ServicePayDialog mServicePayDialog;//账户密码支付弹框
    private WithdrawPassword mPassword = null;//初级提现密码类
    /**
     * Set to true only when ServicePayDialog confirms and never reset here, so after that every
     * balance payment from this screen adds the password and is sent as POST.
     */
    private boolean isServicePay = false;//否开启支付密码   false 微信、银联、支付宝  true 账户支付
    private boolean switchIsChecked = false;


    @Override
    protected void initVariable() {
        // A missing extra gives id 0, which is still appended to the request URLs as is.
        devOrderID = getIntent().getLongExtra("devOrderID", 0);
        mState = getIntent().getStringExtra("state");

    }

    @Override
    protected void initView() {
        initBar();
        initDialog();

        // The passed label is shown at once; a null label shows as empty text rather than the
        // string "null".
        tvDeviceState.setText(mState == null ? "" : mState);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, including a return from the payment, service or comment
        // screens, lets the status text and the main button follow the server's current state.
        getDevicesOrdersInfo();
    }

    /*
    * 获取原订单备注状态
    * */
    private void getOrdersIsRemark(DevicesOrdersInfo.DataBean dataBean) {
        // Requests the remark status of the order just loaded, with its id appended straight to
        // the resource prefix and no query parameters; StatusObserver keeps the DataBean so it can
        // fill the screen from it when the response arrives.
        StringBuffer base_url = new StringBuffer().append(getResources().getString(R.string.devices_orders_is_remark)).append(dataBean.getDevOrdID());
        HashMap<String, Object> params = new HashMap<>();

        RxRestClient.create()
                .url(base_url.toString())
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StatusObserver(this, dataBean));

    }

    /**
     * 取消订单未完成订单
     *
     */

    private void postDevicesOrdersClose() {
        // Cancels the order with the current devOrderID; after a successful fill this is the id of
        // the order on screen.
        dialog.show();
        String base_url = getResources().getString(R.string.devices_orders_close) + devOrderID;
        HashMap<String, Object> params = new HashMap<>();

        RxRestClient.create()
                .url(base_url)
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
                        BaseResponse orderSuccess = JSONUtils.JsonToObject(s, BaseResponse.class);
                        // Only a success code acts: a local broadcast with the Un_PAY action goes
                        // out before finish so that receivers in this app can refresh. Any other
                        // code, or an error, just closes the progress dialog with no message.
                        if (orderSuccess.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            Intent intent = new Intent();
                            intent.setAction(getResources().getString(R.string.Un_PAY));
                            LocalBroadcastManager.getInstance(OrdersDetailsActivity.this).sendBroadcast(intent);
                            finish();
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


    /**
     * 初始化监听
     */
    private void initDialog() {
        // Builds the three dialogs once per screen: a hint asking the user to set a pay password,
        // the pay-way chooser, and the password entry for balance payment.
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
                // mPassword is filled by getWithdrawPassword before this hint is shown; its isData
                // flag, false on this path, goes to the password settings screen.
                if (mPassword != null) {
                    //点击前往设置支付密码

                    MobclickAgent.onEvent(OrdersDetailsActivity.this, "OrdersDetailsActivity mHintDialog ");

                    WithdrawPasswordActivity.newInstance(OrdersDetailsActivity.this, "", mPassword.isData());
                }
            }
        });
        mPayDialog = new PayDialog(this);
        mPayDialog.setType(1);
        mPayDialog.setonOnConfirmListener(new PayDialog.ConfirmListener() {

            @Override
            public void onConfirm(int payType) {

                // The balance choice first checks that a pay password exists; every other pay way
                // goes straight to payment with an empty password, leaving isServicePay as it is.
                if (PayWayEnum.BALANCE.code == payType) {
                    getWithdrawPassword();
                } else {

                    postPayWXAppPay(payType, "");
                }
            }
        });

        mServicePayDialog = new ServicePayDialog(this);
        mServicePayDialog.setmConfirmListener(new ServicePayDialog.ConfirmListener() {
            @Override
            public void onConfirm(String pass) {

                // The flag has to be set before the call, because postPayWXAppPay uses it to
                // decide whether to add the password and send the request as POST.
                isServicePay = true;
                postPayWXAppPay(PayWayEnum.BALANCE.code, pass);
            }
        });
    }


    /**
     * 获取订单详情
     *
     */

    private void getDevicesOrdersInfo() {
        // Loads the order detail and, when the server returns data, chains into the remark request
        // that fills the screen.
        dialog.show();
        String base_url = getResources().getString(R.string.devices_orders_info) + devOrderID;
        HashMap<String, Object> params = new HashMap<>();

        RxRestClient.create()
                .url(base_url)
                .params(params)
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
                        dialog.dismiss();

                        // Replaces the previous detail on every refresh that brings data. The
                        // payment and click paths read from this object, not from the intent.
                        DevicesOrdersInfo info = JSONUtils.JsonToObject(s, DevicesOrdersInfo.class);
                        // A failure code shows the server message as a toast. A success with null
                        // data leaves ordersInfo and the views as they were and skips the remark
                        // request.
                        if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {

                            if (info.getData() != null) {
                                ordersInfo = info;
                                //获取备注状态
                                getOrdersIsRemark(ordersInfo.getData());
                            }

                        } else {
                            showErrToast("" + info.message);//失败

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Network errors go to NetError401, which receives both the activity and
                        // the throwable.
                        NetError401.Error401(OrdersDetailsActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 初始化标题和按钮
     */
    private void initBar() {
        // Sets up the toolbar and the first labels of the action buttons from the passed state;
        // StatusObserver may change the main button's text and listener later, once data arrives.
        tbTitle.setText(getResources().getString(R.string.title_order_details));
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(OrdersDetailsActivity.this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new FinishOnClickListener(OrdersDetailsActivity.this));
        // Only the two unpaid labels show the cancel action and label the main button as
        // continue-pay; any other label, null included, hides the cancel action.
        if (getResources().getString(R.string.state_unpay).equals(mState) || (getResources().getString(R.string.status_non_payment).equals(mState))) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setTextColor(getResources().getColor(R.color.color_ffbf9f));
            tvRight.setText(getResources().getString(R.string.title_cancel_orders));
            btnContinueService.setText(getResources().getString(R.string.btn_continue_pay));

        } else {
            tvRight.setVisibility(View.GONE);
            btnContinueService.setText(getResources().getString(R.string.btn_continue_service));
        }

        // The listener is attached whatever the visibility, but it can only be clicked when the
        // first branch has made the view visible.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                postDevicesOrdersClose();//取消订单
            }
        });


    }


    /**
     * 获取初级账户提现密码
     */
    private void getWithdrawPassword() {

        // Checks whether the account has a pay password. No progress dialog is shown here, so the
        // dismiss calls below only close one that is already open.
        String strURL = getResources().getString(R.string.customers_withdraw_password);
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create()
                .url(strURL)
                .params(params)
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
                        dialog.dismiss();
                        mPassword = JSONUtils.JsonToObject(s, WithdrawPassword.class);
                        // With a success code, isData true means a password exists: the password
                        // dialog opens with the order's real amount. False opens the hint to set
                        // one; any other code shows nothing.
                        if (mPassword.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (mPassword.isData()) {
                                //设置支付密码
                                mServicePayDialog.setMoney(ordersInfo.getData().getDevOrdRealAmount());
                                mServicePayDialog.show();

                            } else {
                                mHintDialog.show();

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(OrdersDetailsActivity.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取账户余额
     */
    final void getBalanceCustomersNum() {
        // Reached from OrderClickListener for an unpaid order; it fetches the account balance so
        // PayDialog can show it beside the amount due.
        dialog.show();
        StringBuffer base_url =
                new StringBuffer()
                        .append(getResources().getString(R.string.balance_customers_num));

        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create()
                .url(base_url.toString())
                .params(params)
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
                        dialog.dismiss();

                        CustomerBalance customerBalance = JSONUtils.JsonToObject(s, CustomerBalance.class);
                        // The response code is not checked here: whatever data was parsed becomes
                        // the balance, and the order's real amount is set before the dialog opens.
                        mPayDialog.setMoney(customerBalance.data);
                        mPayDialog.setOrderMoney(ordersInfo.getData().getDevOrdRealAmount());
                        mPayDialog.show();
                    }

                    @Override
                    public void onError(Throwable e) {

                        dialog.dismiss();
                        NetError401.Error401(OrdersDetailsActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 开启订单支付-服务费
     *
     * @param type 支付方式（PayWayEnum 的 code）
     * @param pass 余额支付密码
     */
    private void postPayWXAppPay(int type, String pass) {
        // Starts payment of the loaded order: it picks the endpoint for the pay way, then either
        // finishes a balance payment here or hands the returned payment data to IPayLogic for the
        // WECHAT, ALIPAY or BANKS way.
        dialog.show();
        // A type outside the four known codes leaves the URL empty.
        String strURL = "";
        if (type == PayWayEnum.WECHAT.code) {
            //微信
            strURL = getResources().getString(R.string.pay_wx_app_pay);
        } else if (type == PayWayEnum.ALIPAY.code) {
            //支付宝
            strURL = getResources().getString(R.string.pay_ali_app_pay);
        } else if (type == PayWayEnum.BANKS.code) {
            //银联
            strURL = getResources().getString(R.string.pay_union_app_pay);
        } else if (type == PayWayEnum.BALANCE.code) {
            //余额
            strURL = getResources().getString(R.string.customers_cash_balance_pay);
        }
        HashMap<String, Object> params = new HashMap<>();
        // The order number and real amount come from ordersInfo, so this needs a detail load that
        // brought data; sceneType is always sent as 0.
        params.put(getResources().getString(R.string.orderNo), ordersInfo.getData().getDevOrdNo());
        params.put(getResources().getString(R.string.totalAmount), ordersInfo.getData().getDevOrdRealAmount());
        params.put(getResources().getString(R.string.sceneType), 0);
        // The password is added only for a balance payment confirmed through ServicePayDialog; an
        // empty pass from another path is never sent.
        if (isServicePay) {
            if (type == PayWayEnum.BALANCE.code) {
                //余额支付
                params.put(getResources().getString(R.string.password), pass);
            }
        }
        RxRestClient.create()
                .url(strURL)
                .params(params);

        // The request method follows the same test as the password: a confirmed balance payment is
        // sent as POST, and every other payment, including one with an unknown type, as GET.
        RxRestClient client = RxRestClient.create()
                .url(strURL)
                .params(params)
                .build();
        Observable<String> observable;
        if (isServicePay && type == PayWayEnum.BALANCE.code) {
            //余额支付 post 提交
            params.put(getResources().getString(R.string.password), pass);
            observable = client.post();
        } else {
            observable = client.get();
        }

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        // These two beans carry the order id, quantity, number, device name and
                        // BLE MAC address to the service screens that open after payment.
                        DevicesOrdersPayment.DataBean dataBean = new DevicesOrdersPayment.DataBean();
                        dataBean.setDevOrdID(ordersInfo.getData().getDevOrdID());
                        dataBean.setSerPckTime(ordersInfo.getData().getDevOrdQuantity());
                        dataBean.setOrderNo(ordersInfo.getData().getDevOrdNo());
                        //跳转启动服务流程界面
                        DeviceTypeList.DataBean dataBean1 = new DeviceTypeList.DataBean();
                        dataBean1.setDevName(ordersInfo.getData().getDevName());
                        dataBean1.setDevBleMacAddr(ordersInfo.getData().getDevBleMacAddr());
                        // The branch is chosen by type and a non-empty pass, not by isServicePay;
                        // a balance type with an empty pass is parsed as a third-party PayWx
                        // response.
                        if (type == PayWayEnum.BALANCE.code && !pass.equals("")) {
                            //余额支付
                            BaseResponse orderSuccess = JSONUtils.JsonToObject(s, BaseResponse.class);
                            if (orderSuccess.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                //如果成功，就去启动服务界面
                                if (mServicePayDialog != null)
                                    mServicePayDialog.dismiss();
                                MobclickAgent.onEvent(OrdersDetailsActivity.this, "OrdersDetailsActivity postPayWXAppPay");
                                // Generation 1 devices open FristStartServiceActivity with the
                                // payment bean. Any other generation opens StartServiceActivity
                                // with the id, ordered quantity, name, MAC and order number, and
                                // passes true there.
                                if (ordersInfo.getData().getDevGeneration() == 1) {
                                    FristStartServiceActivity.newInstance(OrdersDetailsActivity.this, dataBean, ordersInfo.getData().getDevName(), true);

                                } else {
                                    // 二代
                                    StartServiceActivity.newInstance(OrdersDetailsActivity.this, ordersInfo.getData().getDevOrdID(),
                                            ordersInfo.getData().getDevOrdQuantity(),
                                            ordersInfo.getData().getDevName(), ordersInfo.getData().getDevBleMacAddr(), true, ordersInfo.getData().getDevOrdNo());
                                }


                            } else {
                                //错误
                                if (mServicePayDialog != null) {
                                    // On a failure code the password dialog stays open with its
                                    // spinner hidden, and the server message is shown in red so
                                    // the user can try again.
                                    mServicePayDialog.setLoadVisible(View.GONE);
                                    mServicePayDialog.setWarningVisible(View.VISIBLE);
                                    mServicePayDialog.setHintVisible(View.VISIBLE);
                                    mServicePayDialog.setHintTextColor(getResources().getColor(R.color.color_FF2312));
                                    mServicePayDialog.setHintTextView(orderSuccess.message);
                                }

                            }
                        } else {
                            //第三方支付
                            PayWx payWx = JSONUtils.JsonToObject(s, PayWx.class);
                            if (payWx.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                if (type == PayWayEnum.WECHAT.code) {
                                    //微信
                                    JSONObject jsonObject = JSON.parseObject(payWx.getData() != null ? payWx.getData() : "");
                                    if (jsonObject == null) {
                                        return;
                                    }
                                    // The six values are read by key and cast to String, then
                                    // passed in this order with both beans and the device
                                    // generation to the WECHAT payment start.
                                    String appid = (String) jsonObject.get("appid");
                                    String partnerid = (String) jsonObject.get("partnerid");
                                    String prepayid = (String) jsonObject.get("prepayid");
                                    String noncestr = (String) jsonObject.get("noncestr");
                                    String timestamp = (String) jsonObject.get("timestamp");
                                    String sign = (String) jsonObject.get("sign");
                                    IPayLogic.getIntance(OrdersDetailsActivity.this).startWXPayDeviceTypeOrder(dataBean, dataBean1, ordersInfo.getData().getDevGeneration(),
                                            appid, partnerid, prepayid, noncestr, timestamp, sign);

                                } else if (type == PayWayEnum.ALIPAY.code) {
                                    //支付宝
                                    IPayLogic.getIntance(OrdersDetailsActivity.this).startAliPayDeviceTypeOrder(dataBean, dataBean1, ordersInfo.getData().getDevGeneration(), payWx.getData());
                                } else if (type == PayWayEnum.BANKS.code) {
                                    //银联
                                    IPayLogic.getIntance(OrdersDetailsActivity.this).startUnionPaDeviceTypeOrder(dataBean, dataBean1, ordersInfo.getData().getDevGeneration(), payWx.getData());
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // On a network error the password dialog, if present, loses its spinner
                        // but stays open, and the error goes to NetError401.
                        dialog.dismiss();
                        if (mServicePayDialog != null) {
                            mServicePayDialog.setLoadVisible(View.GONE);
                        }
                        NetError401.Error401(OrdersDetailsActivity.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 类介绍：返回按钮
     */
    static class FinishOnClickListener implements View.OnClickListener {
        /**
         * The back listener keeps a reference to its activity and finishes it when clicked; the
         * annotation comes from the app framework.
         */
        final OrdersDetailsActivity owner;


        FinishOnClickListener(OrdersDetailsActivity activity) {
            owner = activity;
        }


        @SingleClick
        @Override
        public void onClick(View v) {
            owner.finish();

        }
    }

    /**
     * Fills the whole detail screen, but only after the remark request succeeds. So a failed
     * remark lookup leaves every field unfilled even though the order detail itself loaded. order
     * is the DataBean captured when the remark request was issued. owner.ordersInfo is replaced on
     * every onResume refresh that brings data, so the two can be different objects.
     */
    static class StatusObserver implements Observer<String> {
        /**
         * Activity whose views this observer fills and whose dialog it closes.
         */
        final OrdersDetailsActivity owner;
        final DevicesOrdersInfo.DataBean order;

        StatusObserver(OrdersDetailsActivity activity, DevicesOrdersInfo.DataBean order) {
            owner = activity;
            this.order = order;
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(String s) {
            owner.dialog.dismiss();

            RemarkEntity baseResponse = JSONUtils.JsonToObject(s, RemarkEntity.class);
            if (baseResponse.code.equals(owner.getResources().getString(R.string.RESULT_SUCCESS))) {
                //设置订单信息
                owner.devOrderID = order.getDevOrdID();
                owner.tvUserNickName.setText(order.getCustName() == null ? "" : order.getCustName());
                owner.tvOrderNum.setText(order.getDevOrdNo() + "");
                owner.tvDeviceNum.setText(order.getDevName() + "");
                if (order != null) {
                    owner.tvTCName.setText(order.getSerPckName());
                }
                // The ordered quantity is shown with the minute unit from resources.
                owner.tvTCTime.setText(order.getDevOrdQuantity() + owner.getResources().getString(R.string.dw_minute));
                owner.tvSetAmount.setText(order.getSerPckPrice() + "元");
                owner.tvServiceAmount.setText(order.getDevSerPckExtPrice() + "元");
                String coupon_money;
                // A zero coupon amount shows only the negated amount; a nonzero amount A with
                // coupon name N shows "-A元(N)".
                if ((double) 0 == order.getCouAmount()) {
                    coupon_money = "-" + order.getCouAmount() + "元";

                } else {
                    coupon_money = "-" + order.getCouAmount() + "元" + "(" + order.getCouName() + ")";
                }
                owner.tvCouponMoney.setText(coupon_money);//抵扣金额

                String cardStr;
                // A zero count-card use shows just that zero; otherwise the account name, the card
                // text, and the count with its unit, e.g. name S and count 3 give "S元次卡/3次".
                if ((long) 0 == order.getSerPckAccPrice()) {
                    cardStr = "" + order.getSerPckAccPrice();

                } else {
                    cardStr = order.getSysAccName() + "元次卡" + "/" + order.getSerPckAccPrice() + "次";
                }
                owner.tvTimeCardConsumption.setText(cardStr + "");
                owner.tvOrderCountMoney.setText(order.getDevOrdAmount() + "元");
                owner.tvPaymentAmount.setText(order.getDevOrdRealAmount() + "元");
                // Status 1 shows 0 minutes used, and any other status shows the real quantity; the
                // else branch further down rewrites this text with the real quantity.
                owner.tvUseTime.setText((order.getDevOrdStatus() == 1 ? "0" : order.getDevOrdRealQuantity()) + "" + owner.getResources().getString(R.string.dw_minute));

                // An order with status 2 or higher that is not paused gets the comment button,
                // hidden when the remark response's data is true. All other orders get the
                // continue button wired to OrderClickListener.
                if (order.getDevOrdStatus() >= 2 && !order.isDevOrdPause()) {
                    //判断是否是已完成
                    owner.getResources().getString(R.string.state_finish);
                    owner.btnContinueService.setText(owner.getResources().getString(R.string.title_order_comment));//立即评论订单
                    if (baseResponse.data) {
                        //已评论订单 不能在进行评论
                        owner.btnContinueService.setVisibility(View.GONE);
                    } else {
                        owner.btnContinueService.setVisibility(View.VISIBLE);
                    }
                    //已完成订单可以评论
                    owner.btnContinueService.setOnClickListener(new CommentClickListener(this));
                } else {
                    // The label changes only when the passed state is the unfinished label;
                    // otherwise it keeps the text set in initBar.
                    if (owner.getResources().getString(R.string.state_unfinish).equals(owner.mState)) {
                        owner.btnContinueService.setText(owner.getResources().getString(R.string.btn_continue_service));

                    }
                    owner.tvUseTime.setText(order.getDevOrdRealQuantity() + owner.getResources().getString(R.string.dw_minute));
                    //设置立即继续服务按钮
                    owner.btnContinueService.setVisibility(View.VISIBLE);
                    owner.btnContinueService.setOnClickListener(new OrderClickListener(this));

                }

                String order_state = "";
                // Pay statuses 0 to 3 each map to a label; any other value leaves the order state
                // blank.
                if (order.getDevOrdPayStatus() == 0) {
                    //未支付订单
                    order_state = owner.getResources().getString(R.string.status_non_payment);


                } else if (order.getDevOrdPayStatus() == 1) {
                    //已支付
                    order_state = owner.getResources().getString(R.string.status_payment);


                } else if (order.getDevOrdPayStatus() == 2) {
                    order_state = owner.getResources().getString(R.string.type_withdraw_pass);


                } else if (order.getDevOrdPayStatus() == 3) {
                    //子账户支付
                    order_state = owner.getResources().getString(R.string.status_sub_account);
                }
                owner.tvOrderState.setText(order_state);//订单状态

                owner.tvCreateTime.setText(TimesUtils.lTimedateYYMMDDHHMMSS(order.getDevOrdCreate()));//创建时间
                // An order with no start time (0) or a paused order hides both time rows; their
                // texts are still set below from whatever times the order holds.
                if (order.getDevOrdStart() == 0 || order.isDevOrdPause()) {
                    owner.linearEndTime.setVisibility(View.GONE);
                    owner.linearDeviceStateTime.setVisibility(View.GONE);

                } else {
                    owner.linearEndTime.setVisibility(View.VISIBLE);
                    owner.linearDeviceStateTime.setVisibility(View.VISIBLE);
                }
                owner.tvDeviceStateTime.setText(TimesUtils.lTimedateYYMMDDHHMMSS(order.getDevOrdStart()));//设备开始时间
                owner.tvDeviceEdTime.setText(TimesUtils.lTimedateYYMMDDHHMMSS(order.getDevOrdStop()));//设备结束时间

            } else {
                // On a failure code the server message appears in a dialog, and none of the views
                // above are filled.
                DialogUtils.showMsg(baseResponse.message, owner, null);
            }
        }

        @Override
        public void onError(Throwable e) {
            // A network error here only closes the progress dialog; no message is shown and the
            // views stay unfilled.
            owner.dialog.dismiss();
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Acts on the order captured by its StatusObserver, chosen by pay status and pause flag at
     * click time.
     */
    static class OrderClickListener implements View.OnClickListener {
        final StatusObserver observer;


        OrderClickListener(StatusObserver observer) {
            this.observer = observer;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Unpaid orders go to the balance query, which opens the pay-way dialog; paid orders
            // either resume a paused service or start the service again.
            if (observer.order.getDevOrdPayStatus() == 0) {
                //未支付 继续支付
                observer.owner.getBalanceCustomersNum();

            } else {
                if (observer.order.isDevOrdPause()) {
                    //暂停的订单 继续剩余时长的服务: remaining minutes as an end time in ms, 0 when none is left
                    long minutes = observer.order.getDevOrdQuantity() - observer.order.getDevOrdRealQuantity();
                    // For 60 ordered and 45 used minutes, 15 remain and the end time is now plus
                    // 900000 ms; when none remain the end time is 0.
                    long endTime = minutes > 0 ? System.currentTimeMillis() + minutes * 60 * 1000 : 0;
                    InserviceList.DataBean bean = new InserviceList.DataBean();
                    bean.setDevOrdID(observer.order.getDevOrdID());
                    bean.setDevName(observer.order.getDevName());
                    bean.setDevCode(observer.order.getDevCode());
                    // The package id is narrowed to int to fit the bean's setter.
                    bean.setSerPckID((int) observer.order.getSerPckID());
                    bean.setDevBleMacAddr(observer.order.getDevBleMacAddr());
                    MobclickAgent.onEvent(observer.owner, "OrdersDetailsActivity getDevicesOrdersInfo 未完成");

                    NewCountDownActivity.newInstance(observer.owner, endTime, bean, 1);
                } else {
                    DevicesOrdersPayment.DataBean dataBean = new DevicesOrdersPayment.DataBean();
                    dataBean.setDevID(observer.order.getDevID());
                    dataBean.setDevUUID(observer.order.getDevUUID());
                    dataBean.setOrderNo(observer.order.getDevOrdNo());
                    dataBean.setOrdID(observer.order.getDevOrdID() + "");
                    dataBean.setDevOrdID(observer.order.getDevOrdID());
                    dataBean.setPayAmount(observer.order.getDevOrdAmount());
                    dataBean.setSerPckName(observer.order.getSerPckName());
                    dataBean.setSerPckTime(observer.order.getDevOrdQuantity());
                    MobclickAgent.onEvent(observer.owner, "OrdersDetailsActivity getDevicesOrdersInfo 完成");

                    // Starting again passes the full ordered quantity as the timer count and false
                    // for the flag that the post-payment path sets to true.
                    long timerCount = observer.order.getDevOrdQuantity();
                    StartServiceActivity.newInstance(observer.owner, observer.order.getDevOrdID(), timerCount,
                            observer.order.getDevName(), observer.order.getDevBleMacAddr(), false, observer.order.getDevOrdNo());
                }
            }
        }
    }

    /**
     * Opens the comment screen for ordersInfo's order id as it is at the moment of the click.
     */
    static class CommentClickListener implements View.OnClickListener {
        final StatusObserver observer;

        CommentClickListener(StatusObserver observer) {
            this.observer = observer;
        }


        @Override
        public void onClick(View v) {
            //评论订单
            CommentActivity.newInstance(observer.owner, observer.owner.ordersInfo.getData().getDevOrdID());
        }
    }

    /**
     * Starts this screen; the extra keys must match the ones read in initVariable, and the state
     * is later compared with resource labels.
     */
    public static void newInstance(Activity activity, long devOrderID, String state) {
        Intent intent = new Intent(activity, OrdersDetailsActivity.class);
        intent.putExtra("devOrderID", devOrderID);
        intent.putExtra("state", state);
        activity.startActivity(intent);
    }

}
