/*
 * Shows the order summary for one device service package and works out the amount due from the
 * package price, the extra price, a coupon or a prepaid time card. It then places the order and
 * either opens a payment route or goes straight to StartServiceActivity. Loading runs as a chain:
 * getCouponsList, then getServicePackagesAccount, then defaultAutoSelectCard and selectTimeCard,
 * which together set pAccountInfo, switchIsChecked and mActualPayment. Coupon picks come back
 * through a local broadcast; applying a coupon drops the card, and opening the card dialog drops
 * the coupon. Meanwhile the screen scans for the device over BLE by name and connects to it, and
 * onPause drops that link unless isRemoveBle was cleared.
 */
package com.obrevex.warmbud.module.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.coupon.NewMyCouponActivity;
import com.obrevex.warmbud.module.coupon.entity.NewCoupons;
import com.obrevex.warmbud.module.coupon.enums.CouponEnums;
import com.obrevex.warmbud.module.device.entity.DevicesOrdersPayment;
import com.obrevex.warmbud.module.home.entity.BleRssiDevice;
import com.obrevex.warmbud.module.service.entity.CustomerBalance;
import com.obrevex.warmbud.module.service.entity.DeviceTypeList;
import com.obrevex.warmbud.module.service.entity.PackagesAccountInfo;
import com.obrevex.warmbud.module.setting.withdraw.WithdrawPasswordActivity;
import com.obrevex.warmbud.module.wallet.entity.WithdrawPassword;
import com.obrevex.warmbud.module.wallet.enums.PayWayEnum;
import com.obrevex.warmbud.module.wallet.recharge.entity.PayWx;
import com.obrevex.warmbud.module.wallet.weight.ServicePayDialog;
import com.obrevex.warmbud.utils.BleUtils;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.pay.IPayLogic;
import com.obrevex.warmbud.weight.DeviceActivateDialog;
import com.obrevex.warmbud.weight.DeviceTypeOrderDetailDialog;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceTypeOrderDetailActivity extends BaseWarmBudActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tb_title)
    TextView tbTitle;

    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_service_name)
    TextView tvServiceName;

    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;

    @BindView(R.id.tv_tc_price)
    TextView tvTCPrice;

    @BindView(R.id.tv_service_price)
    TextView tvServicePrice;

    @BindView(R.id.tv_coupon)
    TextView tvCoupon;

    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;

    @BindView(R.id.tv_actual_payment)
    TextView tvActualPayment;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.tv_select_card)
    TextView tvRight;

    @BindView(R.id.tv_time_card_consumption)
    TextView tvTimeCardConsumption;

    /**
     * Lists mPackagesAccount for the user to pick from; its confirm listener stores the pick in
     * pAccountInfo and reprices through selectTimeCard.
     */
    private DeviceTypeOrderDetailDialog mOrderDetailDialog;

    /**
     * True while a time card is applied to the order. postDevicesOrders reads it to send card
     * fields instead of a pay style and coupon, and onResume reads it to decide whether to reset
     * the price. Its final value comes from selectTimeCard and setTimeCardTextView, so the
     * assignments inside defaultAutoSelectCard are overwritten once selectTimeCard runs.
     */
    private boolean switchIsChecked = false;
    /**
     * The time card account currently applied, or one being considered. A coupon pick replaces it
     * with an empty DataBean, and the placeholder added by defaultAutoSelectCard stands for "no
     * card".
     */
    private PackagesAccountInfo.DataBean pAccountInfo;
    /**
     * Card accounts returned for this package and device. getServicePackagesAccount replaces it
     * with a new list before each request, and defaultAutoSelectCard appends a placeholder entry
     * to it, so the picker dialog also offers a "no card" row.
     */
    private List<PackagesAccountInfo.DataBean> mPackagesAccount;

    private PayDialog mPayDialog;
    private ServicePayDialog mServicePayDialog;

    /**
     * Coupon currently applied; a custCouID of 0 means none. Replaced on each coupon broadcast and
     * cleared by timeCard and by onResume.
     */
    private NewCoupons.DataBean.ContentBean mCoupons = new NewCoupons.DataBean.ContentBean();
    /**
     * Package being ordered. serPckPrice is the part a coupon or card can cover, devSerPckExtPrice
     * is always charged, and serPckID forms part of the request URLs. initVariable overwrites this
     * default with the intent extra.
     */
    private DeviceTypeList.DataBean.ServicePackagesListBean mData = new DeviceTypeList.DataBean.ServicePackagesListBean();
    /**
     * Discount in currency from the applied coupon; selectTimeCard resets it to zero because a
     * card and a coupon are not combined.
     */
    private double mCouponsMoney = 0.00;
    /**
     * Amount due, always produced through BigDecimal with one decimal place. The submit button
     * compares it to zero to decide whether a payment step is needed, and the pay dialogs display
     * it.
     */
    private double mActualPayment = 0.00;
    private NewCoupons mCouponsList;
    /**
     * Guards against registering mCouponSelectedReceiver twice and lets onDestroy unregister it
     * only when it was registered.
     */
    private boolean mReceiverTag = false;//广播接受者标识

    /**
     * Static, so it is shared by every instance of this screen. It is set to 1 when the coupon
     * picker opens and to the broadcast's "type" extra, and reset to 0 by onResume and by the
     * order reply. onResume uses it to tell a return from the picker from other resumes.
     */
    public static int isPayType = 0;

    private HintDialog mHintDialog;
    /**
     * Last reply about the withdraw password. It is set by getWithdrawPassword, and the hint
     * dialog's right button only opens WithdrawPasswordActivity once it is non-null.
     */
    private WithdrawPassword mPassword = null;

    private DeviceTypeList.DataBean dtData;
    /**
     * Reply from the latest postDevicesOrders call. postPayWXAppPay reads its order number, pay
     * amount and order ID, so an order must be placed before any payment route runs.
     */
    private DevicesOrdersPayment payment;
    /**
     * True when the current payment goes through the balance. postPayWXAppPay then adds the
     * password and uses POST, and postDevicesOrders shows the paying hint text.
     */
    private boolean isServicePay = false;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public DeviceActivateDialog mDialog;
    /**
     * When true, onPause tears down the BLE scan and connection. It is set to false just before
     * StartServiceActivity opens, so the link survives into that screen, and set back to true when
     * a connect attempt fails or times out.
     */
    public boolean isRemoveBle = true;

    //设备名
    private String mName = "";
    //设备Mac地址
    private String bluMacAddress = "";

    /**
     * Applies a coupon chosen on the coupon screen. It cancels any time card by clearing
     * switchIsChecked and replacing pAccountInfo with an empty bean. It then sets mCouponsMoney by
     * coupon type and reprices the order from package price plus extra price minus the discount.
     */
    private BroadcastReceiver mCouponSelectedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(getResources().getString(R.string.DEVICE_TYPE_ORDER_DETAILS_BROADCAST))) {
                try {
                    switchIsChecked = false;
                    pAccountInfo = new PackagesAccountInfo.DataBean();

                    // Resets the card label: it invites a new pick when card accounts were loaded
                    // and says cards are unusable when none were.
                    if (mPackagesAccount != null && mPackagesAccount.size() > 0) {
                        tvRight.setText(getResources().getString(R.string.hint_select_time_card));
                    } else {
                        tvRight.setText(getResources().getString(R.string.hint_time_card_not_use));
                    }

                    isPayType = intent.getIntExtra("type", 0);

                    // The cast assumes the extra is present; a missing coupon makes getCouName
                    // throw, and the catch below leaves the screen as it was.
                    mCoupons = intent.getParcelableExtra("coupon");

                    tvCoupon.setText(mCoupons.getCouName());
                    mCouponsMoney = 0.00;

                    if (mCoupons.getCouType() == CouponEnums.DISCOUNT_COUPON.code) {
                        // A discount coupon's amount acts as a multiplier on the package price.
                        // For example, price 30 and amount 0.8 give 30 - 24 = 6 off. The extra
                        // price is not discounted.
                        mCouponsMoney = mData.serPckPrice - mData.serPckPrice * mCoupons.getCouAmount();
                        tvCouponMoney.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).append(String.format(getResources().getString(R.string.title_1_f), mCouponsMoney)).toString());
                    } else if (mCoupons.getCouType() == CouponEnums.CASH_COUPON.code) {
                        mCouponsMoney = mCoupons.getCouAmount();
                        tvCouponMoney.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).append(String.format(getResources().getString(R.string.title_1_f), mCouponsMoney)).toString());
                    } else if (mCoupons.getCouType() == CouponEnums.NOT_COUPON.code) {
                        tvCouponMoney.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).append(String.format(getResources().getString(R.string.title_1_f), mCouponsMoney)).toString());
                    }

                    // BigDecimal is built from String.valueOf so the doubles add as their printed
                    // decimals, then HALF_UP rounds to one place. Continuing the example with
                    // extra price 5: 30 + 5 - 6 = 29.0, and 19.9 + 3.15 - 0 = 23.05 becomes 23.1.
                    mActualPayment = new BigDecimal(String.valueOf(mData.serPckPrice)).add(new BigDecimal(String.valueOf(mData.devSerPckExtPrice))).subtract(new BigDecimal(String.valueOf(mCouponsMoney))).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvActualPayment.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).append(String.format(getResources().getString(R.string.title_1_f), mActualPayment)).toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_device_type_order_detail;
    }

    @Override
    protected void initVariable() {
        // Both extras are required later without null checks: getCouponsList and initView read
        // mData and dtData's UUID directly.
        mData = getIntent().getParcelableExtra("data");
        dtData = getIntent().getParcelableExtra("dtData");
    }

    @Override
    protected void initData() {
        // Starts the loading chain; getCouponsList calls getServicePackagesAccount when it
        // finishes, whether it succeeds or fails.
        getCouponsList();
    }

    @Override
    protected void initView() {
        initBar();
        // pAccountInfo has not been loaded yet on a fresh start, so this sets the default labels
        // and installs the card click handler.
        initSwitch();

        if (!mReceiverTag) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(getResources().getString(R.string.DEVICE_TYPE_ORDER_DETAILS_BROADCAST));//添加接收广播的类型（与发送对应）
            // A local broadcast manager is used, so only broadcasts sent inside this app with the
            // matching action reach mCouponSelectedReceiver.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mCouponSelectedReceiver, intentFilter);
            mReceiverTag = true;
        }

        tvServiceName.setText(mData.serPckName);
        tvServiceTime.setText(new StringBuffer().append(mData.serPckTime).append(getResources().getString(R.string.dw_minute)).toString());

        tvTCPrice.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).append(mData.serPckPrice).toString());
        tvServicePrice.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).append(mData.devSerPckExtPrice).toString());

        tvCouponMoney.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).append(mCouponsMoney).toString());

        // Starting price with no coupon and no card, rounded the same way as every other price
        // update. For example, 30 + 5 = 35.0.
        mActualPayment = new BigDecimal(String.valueOf(mData.serPckPrice)).add(new BigDecimal(String.valueOf(mData.devSerPckExtPrice))).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        tvActualPayment.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).append(String.format(getResources().getString(R.string.title_1_f), mActualPayment)).toString());

        tvCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The coupon picker opens only when a coupon list was loaded and is not empty;
                // otherwise a tap does nothing.
                if (mCouponsList != null && mCouponsList.getData() != null && mCouponsList.getData().getContent() != null) {
                    if (mCouponsList.getData().getContent().size() > 0) {
                        // Marks the upcoming resume as a return from the picker, so onResume keeps
                        // the state instead of resetting the price.
                        isPayType = 1;
                        MobclickAgent.onEvent(DeviceTypeOrderDetailActivity.this, "DeviceTypeOrderDetailActivity tvCoupon ");
                        // The request code 200 and the package price string go to the coupon
                        // screen along with the device UUID. The chosen coupon comes back as a
                        // broadcast, not through an activity result.
                        NewMyCouponActivity.newInstance(DeviceTypeOrderDetailActivity.this, 200, String.valueOf(mData.serPckPrice), dtData.getDevUUID());
                    }
                }
            }
        });

        initDialog();

        if (dtData != null) {
            mName = dtData.getDevName() == null ? "" : dtData.getDevName();
            bluMacAddress = dtData.getDevBleMacAddr() == null ? "" : dtData.getDevBleMacAddr();
        }

        // Starts the BLE scan and connect right after the name is known, because onLeScan matches
        // devices on mName.
        initConnect();

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An exact zero compare works because mActualPayment always comes from a
                // one-decimal BigDecimal. A card that covers the package with an extra price of 0
                // gives 0.0, so the order is placed with no payment dialog.
                if (mActualPayment == 0.00) {
                    postDevicesOrders(PayWayEnum.BALANCE.code);
                } else {
                    // Fetches the wallet balance first so the pay dialog can show it; that reply
                    // then places the order.
                    getBalanceCustomersNum();
                }
            }
        });
    }

    private void initBar() {
        tbTitle.setText(getResources().getString(R.string.title_order_details));
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(DeviceTypeOrderDetailActivity.this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));

        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceTypeOrderDetailActivity.this.finish();
            }
        });
    }

    private void initDialog() {
        // Shown when balance payment is chosen but no withdraw password is set. Its right button
        // sends the user to set one.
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
                if (mPassword != null) {
                    MobclickAgent.onEvent(DeviceTypeOrderDetailActivity.this, "DeviceTypeOrderDetailActivity mHintDialog");
                    WithdrawPasswordActivity.newInstance(DeviceTypeOrderDetailActivity.this, "", mPassword.isData());
                }
            }
        });

        // Payment way picker shown after an order that still needs money. Balance leads to a
        // password check, while any other way goes straight to postPayWXAppPay with an empty
        // password.
        mPayDialog = new PayDialog(this);
        mPayDialog.setType(1);
        mPayDialog.setonOnConfirmListener(new PayDialog.ConfirmListener() {
            @Override
            public void onConfirm(int type) {
                if (PayWayEnum.BALANCE.code == type) {
                    isServicePay = true;
                    getWithdrawPassword();
                } else {
                    isServicePay = false;
                    postPayWXAppPay(type, payment, "");
                }
            }
        });
        mOrderDetailDialog = new DeviceTypeOrderDetailDialog(this);
        mOrderDetailDialog.setOnConfirmListener(new DeviceTypeOrderDetailDialog.ConfirmListener() {
            @Override
            public void onConfirm(PackagesAccountInfo.DataBean dataBean) {
                pAccountInfo = dataBean;

                selectTimeCard();
            }
        });

        // Collects the balance password. Confirming pays by POST; on failure postPayWXAppPay shows
        // the server message inside this dialog.
        mServicePayDialog = new ServicePayDialog(this);
        mServicePayDialog.setmConfirmListener(new ServicePayDialog.ConfirmListener() {
            @Override
            public void onConfirm(String password) {
                isServicePay = true;
                postPayWXAppPay(PayWayEnum.BALANCE.code, payment, password);
            }
        });

        // Shown when a BLE connection fails. Its retry button runs initConnect again, which tears
        // down the old link and rescans.
        mDialog = new DeviceActivateDialog(DeviceTypeOrderDetailActivity.this);
        mDialog.setTvRightStr(getString(R.string.btn_agin_refresh));
        mDialog.setonOnConfirmListener(new DeviceActivateDialog.ConfirmListener() {

            @Override
            public void onConfirm(String type) {
                if (type.equals(getString(R.string.btn_agin_refresh))) {
                    initConnect();
                }

                MobclickAgent.onEvent(DeviceTypeOrderDetailActivity.this, "DeviceTypeOrderDetailActivity mDialog");
            }
        });
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the first back press dismisses; returning false lets the event continue to
                // the dialog's own handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    mDialog.dismiss();
                }
                return false;
            }
        });
    }

    private void initSwitch() {
        tvRight.setText(getResources().getString(R.string.hint_select_time_card));

        if (pAccountInfo != null) {
            // A zero balance marks the card as unusable. Any other balance shows the card summary
            // and sets switchIsChecked through setTimeCardTextView.
            if (pAccountInfo.getCustInBalance() == 0) {
                tvRight.setText(getResources().getString(R.string.hint_time_card_not_use));
            } else {
                tvTimeCardConsumption.setText(getString(R.string.hint_can_not_be_used_with_coupons));
                setTimeCardTextView();
            }
        } else {
            tvTimeCardConsumption.setText(getResources().getString(R.string.hint_can_not_be_used_with_coupons));
        }

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker when cards are already loaded; otherwise it requests them
                // again, and that reply may auto-select a card.
                if (mPackagesAccount != null && mPackagesAccount.size() > 0) {
                    timeCard();
                } else {
                    getServicePackagesAccount();
                }
            }
        });
    }

    /**
     * Passes the package and the device data as the "data" and "dtData" extras read by
     * initVariable, and finishes the caller, so back from here does not return to it.
     */
    public static void newInstance(Activity from, DeviceTypeList.DataBean.ServicePackagesListBean data, DeviceTypeList.DataBean dtData) {
        Intent intent = new Intent(from, DeviceTypeOrderDetailActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("dtData", dtData);
        from.startActivity(intent);
        from.finish();
    }

    /*coupon*/
    private void getCouponsList() {
        if (dialog != null) {
            dialog.show();
        }

        String url = getResources().getString(R.string.coupons_usable_list);

        HashMap<String, Object> params = new HashMap<>();
        // Requests coupons usable for this package price on this device; getCouponsList and
        // selectTimeCard turn the result into the coupon label.
        params.put(getResources().getString(R.string.couAmount), 0);
        params.put(getString(R.string.money), mData.serPckPrice);
        params.put(getString(R.string.devUUID), dtData.getDevUUID());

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
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String response) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        mCouponsList = JSONUtils.JsonToObject(response, NewCoupons.class);
                        try {
                            // Both a parse failure and a null content list end in the catch, so
                            // the label keeps its previous text; the package request still runs
                            // below.
                            if (mCouponsList.code.equals(getString(R.string.RESULT_SUCCESS))) {
                                if (mCouponsList.getData() != null) {
                                    if (mCouponsList.getData().getContent().size() > 0) {
                                        tvCoupon.setText(getResources().getString(R.string.hint_please_use_coupne));
                                    } else {
                                        tvCoupon.setText(getResources().getString(R.string.no_use_coupne));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getServicePackagesAccount();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        NetError401.Error401(getActivity(), e);
                        getServicePackagesAccount();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void getServicePackagesAccount() {
        // Replaced before each request so a repeated call does not pile up entries or keep an old
        // placeholder.
        mPackagesAccount = new ArrayList<>();

        if (dialog != null) {
            dialog.show();
        }

        // The package ID is appended to the base path, so accounts are fetched per package and per
        // device UUID.
        String url = new StringBuffer()
                .append(getResources().getString(R.string.service_packages_account))
                .append(mData.serPckID)
                .toString();

        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.devUUID), dtData.getDevUUID());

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
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String response) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        PackagesAccountInfo info = JSONUtils.JsonToObject(response, PackagesAccountInfo.class);

                        if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            mPackagesAccount.addAll(info.getData());
                            if (mPackagesAccount != null && mPackagesAccount.size() > 0) {
                                // Any returned account triggers auto-selection, which also appends
                                // the placeholder row and reprices the order.
                                defaultAutoSelectCard(mPackagesAccount);
                            } else {
                                switchIsChecked = false;

                                tvRight.setText(getResources().getString(R.string.hint_time_card_not_use));
                                tvTimeCardConsumption.setText(getResources().getString(R.string.hint_can_not_be_used_with_coupons));
                            }
                        }
                    }

                    // On failure the list stays empty, so the next tap on the card label requests
                    // it again.
                    @Override
                    public void onError(Throwable e) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Picks a default time card that covers one use of the package and reprices through
     * selectTimeCard. A card qualifies only when its balance is above zero and at least
     * serPckAccPrice. Math.abs compares a negative balance by its size. The placeholder has zero
     * balance, so it never qualifies.
     */
    private void defaultAutoSelectCard(List<PackagesAccountInfo.DataBean> accounts) {
        switchIsChecked = false;
        PackagesAccountInfo.DataBean placeholder = new PackagesAccountInfo.DataBean();
        placeholder.setCustInBalance(0);
        placeholder.setSerPckAccPrice(0);
        placeholder.setSerPckID(0);
        placeholder.setSysAccID(0);
        placeholder.setSysAccName(getString(R.string.dialog_title_no_use_card));
        // Appending to the passed list also changes mPackagesAccount, which the picker dialog
        // later shows.
        accounts.add(placeholder);

        boolean isPresence = false;

        for (int i = 0; i < accounts.size(); i++) {
            if (2 == accounts.get(i).getCustBalCPriority()) {
                isPresence = true;
                break;
            }
        }

        // If any account has priority 2, no card is chosen, selectTimeCard is not called and the
        // price stays as it was; the user is asked to pick one.
        if (isPresence) {
            tvRight.setText(getResources().getString(R.string.hint_select_time_card));
            return;
        }

        int resultSet = 0;
        // For generation 2 devices the first pass checks priority-0 non-master and priority-1
        // master accounts. An account with sysAccID 2 wins at once, while one with sysAccID 1 is
        // held and the scan goes on, so a later ID-2 or ID-1 match replaces it.
        if (dtData.getDevGeneration() == 2) {
            int sysT = -1;
            int devT = -1;
            boolean isAll = false;

            for (int i = 0; i < accounts.size(); i++) {
                PackagesAccountInfo.DataBean account = accounts.get(i);
                int balance = Math.abs(account.getCustInBalance());//余额
                if (account.getCustBalCPriority() == 0 && account.getIsMaster() == 0 && balance > 0) {
                    if (balance >= account.getSerPckAccPrice()) {
                        if (2 == account.getSysAccID()) {
                            pAccountInfo = account;
                            switchIsChecked = true;
                            sysT = 1;
                            isAll = true;
                            break;
                        } else if (1 == account.getSysAccID()) {
                            pAccountInfo = account;
                            switchIsChecked = true;
                            devT = 1;
                            sysT = 1;
                        }
                    }
                }

                if (1 == account.getCustBalCPriority() && 1 == account.getIsMaster() && balance > 0) {
                    if (balance >= account.getSerPckAccPrice()) {
                        if (2 == account.getSysAccID()) {
                            pAccountInfo = account;
                            switchIsChecked = true;
                            isAll = true;
                            break;
                        } else if (1 == account.getSysAccID()) {
                            pAccountInfo = account;
                            switchIsChecked = true;
                            devT = 1;
                            sysT = 1;
                        }
                    }
                }
            }

            // Runs when the first pass picked nothing. It applies the same rule to any master or
            // non-master account regardless of priority.
            if (-1 == devT && !isAll) {
                for (int i = 0; i < accounts.size(); i++) {
                    PackagesAccountInfo.DataBean account = accounts.get(i);
                    int balance = Math.abs(account.getCustInBalance());//余额
                    if (1 == account.getIsMaster() && balance > 0) {
                        if (balance >= account.getSerPckAccPrice()) {
                            if (2 == account.getSysAccID()) {
                                pAccountInfo = account;
                                switchIsChecked = true;
                                isAll = true;
                                break;
                            } else if (1 == account.getSysAccID()) {
                                pAccountInfo = account;
                                switchIsChecked = true;
                                devT = 1;
                                sysT = 1;
                            }
                        }
                    }
                    if (account.getIsMaster() == 0 && balance > 0) {
                        if (balance >= account.getSerPckAccPrice()) {
                            if (2 == account.getSysAccID()) {
                                pAccountInfo = account;
                                switchIsChecked = true;
                                isAll = true;
                                break;
                            } else if (1 == account.getSysAccID()) {
                                pAccountInfo = account;
                                switchIsChecked = true;
                                devT = 1;
                                sysT = 1;
                            }
                        }
                    }
                }
            }
            // A pick sets either isAll or sysT to 1, so this branch gives 1 when a card was chosen
            // and -1 when none was; it never gives 0.
            resultSet = isAll ? 1 : sysT;
        } else {
            // For other generations the preference flips: sysAccID 1 wins at once, and a
            // qualifying ID 2 account only sets sysT to 0, meaning a card exists but was not
            // chosen.
            int sysT = -1;
            int isAll = -1;
            for (int i = 0; i < accounts.size(); i++) {
                PackagesAccountInfo.DataBean account = accounts.get(i);
                int balance = Math.abs(account.getCustInBalance());//余额
                if (account.getCustBalCPriority() == 0 && account.getIsMaster() == 0 && balance > 0) {
                    if (balance >= account.getSerPckAccPrice()) {
                        if (1 == account.getSysAccID()) {
                            pAccountInfo = account;
                            switchIsChecked = true;
                            sysT = 1;
                            isAll = 1;
                            break;
                        } else if (2 == account.getSysAccID()) {
                            sysT = 0;
                        }
                    }
                }

                if (1 == account.getCustBalCPriority() && 1 == account.getIsMaster() && balance > 0) {
                    if (balance >= account.getSerPckAccPrice()) {
                        if (1 == account.getSysAccID()) {
                            pAccountInfo = account;
                            isAll = 1;
                            sysT = 1;
                            break;
                        } else if (2 == account.getSysAccID()) {
                            sysT = 0;
                        }
                    }
                }
            }

            // Second pass when nothing won: a master with ID 1 or a non-master with ID 2 wins at
            // once, and a non-master with ID 1 is held. The results are 1 when a winner was found,
            // 0 when only unpicked cards qualified, and -1 otherwise.
            if (-1 == isAll) {
                for (int i = 0; i < accounts.size(); i++) {
                    PackagesAccountInfo.DataBean account = accounts.get(i);
                    if (1 == account.getIsMaster() && Math.abs(account.getCustInBalance()) > 0) {
                        if (Math.abs(account.getCustInBalance()) >= account.getSerPckAccPrice()) {
                            if (1 == account.getSysAccID()) {
                                pAccountInfo = account;
                                switchIsChecked = true;
                                isAll = 1;
                                break;
                            } else if (2 == account.getSysAccID()) {
                                sysT = 0;
                            }
                        }
                    }
                    if (account.getIsMaster() == 0 && Math.abs(account.getCustInBalance()) > 0) {
                        if (Math.abs(account.getCustInBalance()) >= account.getSerPckAccPrice()) {
                            if (2 == account.getSysAccID()) {
                                pAccountInfo = account;
                                switchIsChecked = true;
                                isAll = 1;
                                break;
                            } else if (1 == account.getSysAccID()) {
                                pAccountInfo = account;
                                switchIsChecked = true;
                                sysT = 1;
                            }
                        }
                    }
                }
            }
            resultSet = isAll == 1 ? 1 : sysT;
        }
        // Reprices before the labels below. Those labels then overwrite the text selectTimeCard
        // set, but only when no card was picked (-1) or only unpicked cards qualified (0).
        selectTimeCard();
        if (resultSet == -1) {
            tvRight.setText(getResources().getString(R.string.no_use_time));
        } else if (resultSet == 0) {
            tvRight.setText(getResources().getString(R.string.hint_select_time_card));
        }
    }

    private void timeCard() {
        // Opening the card picker drops any applied coupon, since a card and a coupon are not
        // combined.
        mCoupons = new NewCoupons.DataBean.ContentBean();

        if (mPackagesAccount.size() > 0) {
            mOrderDetailDialog.setList(mPackagesAccount);
            mOrderDetailDialog.show();
        } else {
            switchIsChecked = false;
            tvTimeCardConsumption.setText(getResources().getString(R.string.hint_can_not_be_used_with_coupons));
        }
    }

    /**
     * Reprices the order for pAccountInfo and resets the coupon to zero. A card whose raw balance
     * covers serPckAccPrice leaves only the extra price due; any other case charges the full
     * price. For example, package 30 and extra 5 give 5.0 with a covering card and 35.0 without
     * one.
     */
    private void selectTimeCard() {
        // Starts cleared; only setTimeCardTextView sets it back to true, so the flag is true
        // exactly when a covering card is applied.
        switchIsChecked = false;

        mCouponsMoney = 0.00;
        tvTimeCardConsumption.setText(getResources().getString(R.string.hint_can_not_be_used_with_coupons));
        tvCouponMoney.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).append(mCouponsMoney).toString());

        if (pAccountInfo != null) {
            // A zero-balance entry that is not the placeholder cannot be used and falls back to
            // the full price.
            if (pAccountInfo.getCustInBalance() == 0) {
                if (pAccountInfo.getSysAccName().equals(getResources().getString(R.string.dialog_title_no_use_card))) {
                    mActualPayment = new BigDecimal(String.valueOf(mData.serPckPrice)).add(new BigDecimal(String.valueOf(mData.devSerPckExtPrice))).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvRight.setText(getResources().getString(R.string.dialog_title_no_use_card));
                } else {
                    tvRight.setText(getResources().getString(R.string.hint_time_card_not_use));
                    mActualPayment = new BigDecimal(String.valueOf(mData.serPckPrice)).add(new BigDecimal(String.valueOf(mData.devSerPckExtPrice))).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                }
            } else {
                if (pAccountInfo.getCustInBalance() < pAccountInfo.getSerPckAccPrice()) {
                    tvRight.setText(getResources().getString(R.string.hint_time_card_not_use));
                    mActualPayment = new BigDecimal(String.valueOf(mData.serPckPrice)).add(new BigDecimal(String.valueOf(mData.devSerPckExtPrice))).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                } else {
                    mActualPayment = new BigDecimal(String.valueOf(mData.devSerPckExtPrice)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                    setTimeCardTextView();
                }
            }
        } else {
            tvRight.setText(getResources().getString(R.string.hint_time_card_not_use));
        }

        // Restores the coupon prompt, because the coupon chosen earlier no longer applies after
        // this reprice.
        if (mCouponsList != null) {
            if (mCouponsList.getData().getContent().size() > 0) {
                tvCoupon.setText(getResources().getString(R.string.hint_please_use_coupne));
            } else {
                tvCoupon.setText(getResources().getString(R.string.no_use_coupne));
            }
        } else {
            tvCoupon.setText(getResources().getString(R.string.no_use_coupne));
        }
        tvActualPayment.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).append(String.format(getResources().getString(R.string.title_1_f), mActualPayment)).toString());
    }

    /**
     * Builds the card label as "-" followed by the cost per use and the remaining balance, each
     * with the unit text, plus the account name. There are three suffix forms: one for priority 0,
     * one for isMaster 2, and a plain one otherwise. For example, cost 1 and balance 5 give
     * "-1<unit>/5<unit>" followed by the suffix.
     */
    private void setTimeCardTextView() {
        switchIsChecked = true;

        String result = "";
        if (pAccountInfo.getCustBalCPriority() == 0) {//主亲情
            result = "-" + pAccountInfo.getSerPckAccPrice() + (getResources().getString(R.string.dw_time)) + "/" + pAccountInfo.getCustInBalance() + (getResources().getString(R.string.dw_time)) + "(主亲情账号," + pAccountInfo.getSysAccName() + "元次卡)";
        } else if (2 == pAccountInfo.getIsMaster()) {
            result = "-" + pAccountInfo.getSerPckAccPrice() + (getResources().getString(R.string.dw_time)) + "/" + pAccountInfo.getCustInBalance() + (getResources().getString(R.string.dw_time)) + "(商家次卡," + pAccountInfo.getSysAccName() + "元次卡)";
        } else {
            result = "-" + pAccountInfo.getSerPckAccPrice() + (getResources().getString(R.string.dw_time)) + "/" + pAccountInfo.getCustInBalance() + (getResources().getString(R.string.dw_time)) + " " + pAccountInfo.getSysAccName() + "元次卡";
        }

        tvRight.setText(result);
    }

    /**
     * Places the order on the server. The reply either starts the service at once when the pay
     * amount is 0, or opens the payment way dialog. The device UUID is taken from
     * MyApplication.mUUID, not from dtData.
     */
    private void postDevicesOrders(int type) {
        if (isServicePay && type == PayWayEnum.BALANCE.code) {
            dialog.setHintText(getResources().getString(R.string.loading_pay_order));
        } else {
            dialog.setHintText("");
        }

        String url = new StringBuffer()
                .append(getResources().getString(R.string.devices_orders_payment))
                .append(mData.serPckID)
                .toString();

        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.devUUID), MyApplication.mUUID);

        // With a card applied, the order carries the card's account ID, customer ID and priority
        // as sysAccType, and no pay style or coupon is sent.
        if (switchIsChecked) {
            if (pAccountInfo == null) {
                params.put(getResources().getString(R.string.sysAccID), pAccountInfo == null ? "" : pAccountInfo.getSysAccID());
                params.put(getResources().getString(R.string.custID), pAccountInfo == null ? "" : pAccountInfo.getCustID());
                params.put(getResources().getString(R.string.sysAccType), pAccountInfo == null ? "" : pAccountInfo.getCustBalCPriority());
            } else {
                int priority = pAccountInfo.getCustBalCPriority();

                params.put(getResources().getString(R.string.sysAccID), pAccountInfo.getSysAccID());
                // Priority 2 accounts are sent with customer ID 0 instead of the account's own
                // customer ID.
                if (priority == 2) {
                    params.put(getResources().getString(R.string.custID), 0);
                } else {
                    params.put(getResources().getString(R.string.custID), pAccountInfo.getCustID());
                }
                params.put(getResources().getString(R.string.sysAccType), priority);
            }
        } else {
            // Without a card, the pay style sent is -1 when type is 1 and type otherwise, and the
            // coupon ID is sent only when it is not 0.
            params.put(getResources().getString(R.string.devOrdPayStyle), type == 1 ? -1 : type);
            params.put(getResources().getString(R.string.custCouList), mCoupons.getCustCouID() != 0 ? mCoupons.getCustCouID() : "");
        }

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
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String response) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        // Cleared here so the next onResume resets the price unless a card or
                        // coupon is applied.
                        isPayType = 0;

                        payment = JSONUtils.JsonToObject(response, DevicesOrdersPayment.class);

                        if (payment.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // A zero pay amount means nothing more is owed, for example when a
                            // card or coupon covers the whole price. The service screen opens with
                            // the paid flag false, and isRemoveBle is cleared so onPause keeps the
                            // BLE link for that screen.
                            if (payment.getData() != null && payment.getData().getPayAmount() == 0) {
                                if (mServicePayDialog != null) {
                                    mServicePayDialog.dismiss();
                                }
                                isRemoveBle = false;

                                MobclickAgent.onEvent(DeviceTypeOrderDetailActivity.this, "DeviceTypeOrderDetailActivity postDevicesOrders");

                                StartServiceActivity.newInstance(DeviceTypeOrderDetailActivity.this, payment.getData().getDevOrdID(), payment.getData().getSerPckTime(), dtData.getDevName(), dtData.getDevBleMacAddr(), false, payment.getData().getOrderNo());
                            } else if (mActualPayment != 0 && payment.getData() != null) {
                                // Nothing is left to pay once the server says 0.
                                mPayDialog.show();
                            }
                        } else {
                            showErrToast(payment.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        NetError401.Error401(DeviceTypeOrderDetailActivity.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the payment for the order in payment through the chosen way. The endpoint is picked
     * from the way code. Balance with a password is POSTed, and any other way is a GET whose reply
     * is handed to IPayLogic to launch the matching payment app flow.
     */
    private void postPayWXAppPay(int number, DevicesOrdersPayment payment, String password) {
        dialog.show();

        String url = "";

        if (number == PayWayEnum.WECHAT.code) {
            url = getResources().getString(R.string.pay_wx_app_pay);
        } else if (number == PayWayEnum.ALIPAY.code) {
            url = getResources().getString(R.string.pay_ali_app_pay);
        } else if (number == PayWayEnum.BANKS.code) {
            url = getResources().getString(R.string.pay_union_app_pay);
        } else if (number == PayWayEnum.BALANCE.code) {
            url = getResources().getString(R.string.customers_cash_balance_pay);
        }

        HashMap<String, Object> params = new HashMap<>();
        // The amount and order number come from the order reply, not from mActualPayment, so the
        // server's figure is what gets charged.
        params.put(getResources().getString(R.string.orderNo), payment.getData().getOrderNo());
        params.put(getResources().getString(R.string.totalAmount), payment.getData().getPayAmount());

        params.put(getResources().getString(R.string.sceneType), 0);

        if (isServicePay && number == PayWayEnum.BALANCE.code) {
            params.put(getResources().getString(R.string.password), password);
        }

        RxRestClient client = RxRestClient.create()
                .url(url)
                .params(params)
                .build();

        Observable<String> observable = null;
        if (isServicePay && number == PayWayEnum.BALANCE.code) {
            params.put(getResources().getString(R.string.password), password);
            observable = client.post();
        } else {
            observable = client.get();
        }

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String response) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        // A balance payment is recognised by its non-empty password. Success opens
                        // the service screen with the paid flag true, and failure keeps the
                        // password dialog open with the server message in red.
                        if (number == PayWayEnum.BALANCE.code && !password.equals("")) {
                            BaseResponse baseResponse = JSONUtils.JsonToObject(response, BaseResponse.class);

                            if (baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                if (mServicePayDialog != null) {
                                    mServicePayDialog.dismiss();
                                }
                                isRemoveBle = false;

                                MobclickAgent.onEvent(DeviceTypeOrderDetailActivity.this, "DeviceTypeOrderDetailActivity postPayWXAppPay");

                                StartServiceActivity.newInstance(DeviceTypeOrderDetailActivity.this, payment.getData().getDevOrdID(), payment.getData().getSerPckTime(), dtData.getDevName(), dtData.getDevBleMacAddr(), true, payment.getData().getOrderNo());
                            } else {
                                if (mServicePayDialog != null) {
                                    mServicePayDialog.setLoadVisible(View.GONE);
                                    mServicePayDialog.setWarningVisible(View.VISIBLE);
                                    mServicePayDialog.setHintVisible(View.VISIBLE);
                                    mServicePayDialog.setHintTextColor(getResources().getColor(R.color.color_FF2312));
                                    mServicePayDialog.setHintTextView(baseResponse.message);
                                }
                            }
                        } else {
                            PayWx wx = JSONUtils.JsonToObject(response, PayWx.class);

                            if (wx.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                if (number == PayWayEnum.WECHAT.code) {
                                    // WeChat needs the reply data parsed as JSON into its signed
                                    // fields; a null parse returns without starting payment.
                                    JSONObject jsonObject = JSON.parseObject(wx.getData() != null ? wx.getData() : "");
                                    if (jsonObject == null) {
                                        return;
                                    }
                                    String appId = (String) jsonObject.get("appid");
                                    String partnerId = (String) jsonObject.get("partnerid");
                                    String prepayId = (String) jsonObject.get("prepayid");
                                    String nonceStr = (String) jsonObject.get("noncestr");
                                    String timestamp = (String) jsonObject.get("timestamp");
                                    String sign = (String) jsonObject.get("sign");

                                    //微信支付
                                    IPayLogic.getIntance(DeviceTypeOrderDetailActivity.this).startWXPayDeviceTypeOrder(payment.getData(), dtData, dtData.getDevGeneration(), appId, partnerId, prepayId, nonceStr, timestamp, sign);
                                } else if (number == PayWayEnum.ALIPAY.code) {
                                    //支付宝支付
                                    IPayLogic.getIntance(DeviceTypeOrderDetailActivity.this).startAliPayDeviceTypeOrder(payment.getData(), dtData, dtData.getDevGeneration(), wx.getData());
                                } else if (number == PayWayEnum.BANKS.code) {
                                    //银联支付
                                    IPayLogic.getIntance(DeviceTypeOrderDetailActivity.this).startUnionPaDeviceTypeOrder(payment.getData(), dtData, dtData.getDevGeneration(), wx.getData());
                                }
                            } else {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches the wallet balance for the payment way dialog, then places the order. The progress
     * dialog stays up on success, because postDevicesOrders dismisses it when the order reply
     * arrives.
     */
    private void getBalanceCustomersNum() {
        dialog.show();

        String mUrl = new StringBuffer()
                .append(getResources().getString(R.string.balance_customers_num))
                .toString();

        HashMap<String, Object> params = new HashMap<>();

        RxRestClient.create()
                .url(mUrl)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String response) {
                        CustomerBalance result = JSONUtils.JsonToObject(response, CustomerBalance.class);

                        // The balance and the amount due are set before the order is placed, so
                        // the dialog already has both when postDevicesOrders shows it.
                        mPayDialog.setMoney(result.data);
                        mPayDialog.setOrderMoney(mActualPayment);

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
     * Checks whether a withdraw password exists before balance payment. If one exists, the
     * password dialog opens with the amount due; if not, the hint dialog offers to set one. A
     * failed reply shows neither.
     */
    private void getWithdrawPassword() {
        String mUrl = getResources().getString(R.string.customers_withdraw_password);

        HashMap<String, Object> params = new HashMap<>();

        RxRestClient.create()
                .url(mUrl)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String response) {
                        dialog.dismiss();

                        // Kept in the field because the hint dialog's button passes its isData
                        // value to WithdrawPasswordActivity.
                        mPassword = JSONUtils.JsonToObject(response, WithdrawPassword.class);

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

                        NetError401.Error401(DeviceTypeOrderDetailActivity.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void showDeviceHint() {
        try {
            // Shows the retry dialog with the device name filled into the hint text; any failure
            // while showing it is only logged.
            if (mDialog != null) {
                mDialog.setContent(String.format(getString(R.string.hint_device_name), mName));

                mDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkGpsStatus() {
        // On Android M and later BLE scanning here requires location to be on. When it is off, the
        // user is sent to location settings with REQUEST_GPS and no scan starts until later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!BleUtils.isGpsOpen(DeviceTypeOrderDetailActivity.this)) {
                new AlertDialog.Builder(DeviceTypeOrderDetailActivity.this)
                        .setTitle("提示")
                        .setMessage("为了更精确的扫描到Bluetooth LE设备,请打开GPS定位")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent, REQUEST_GPS);
                            }

                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
            } else {
                dialog.show();

                mBle.startScan(scanCallback);
            }
        } else {
            dialog.show();

            mBle.startScan(scanCallback);
        }
    }

    /**
     * Matches scanned devices by exact name against mName and connects to the first match seen in
     * each callback.
     */
    private BleScanCallback<BleRssiDevice> scanCallback = new BleScanCallback<BleRssiDevice>() {
        // True once a device matched during the current scan, so that scan's stop does not
        // dismiss the progress dialog.
        boolean scanMatched = false;

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }

        @Override
        public void onStart() {
            super.onStart();
            scanMatched = false;
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void onStop() {
            super.onStop();
            // When a device matched, the connect callbacks take care of the progress dialog; only
            // a scan that found nothing dismisses it here.
            if (!scanMatched) {
                dialog.dismiss();
            }
        }

        @Override
        public void onLeScan(BleRssiDevice device, int rssi, byte[] scanRecord) {
            if (TextUtils.isEmpty(device.getBleName())) {
                return;
            }

            if (!device.getBleName().equals(mName)) {
                return;
            }

            // Connecting under the library's lock keeps the match flag, the stored device and the
            // connect call together while scan results keep arriving.
            synchronized (mBle.getLocker()) {
                scanMatched = true;

                MyApplication.mBleDevice = device;

                mBle.connect(device, connectCallback);
            }
        }
    };

    /**
     * Counts connect attempts for the timeout retry. It starts at 1 and is never reset, so at most
     * three rescans happen over the screen's lifetime.
     */
    int connectRetryCount = 1;

    private BleConnectCallback<BleRssiDevice> connectCallback = new BleConnectCallback<BleRssiDevice>() {
        @Override
        public void onReady(BleRssiDevice device) {
            super.onReady(device);

            try {
                showOkToast("连接成功");

                MyApplication.mBleDevice = device;
                // Notifications are enabled on a new device object built from the connected
                // device's address and name; the change callback ignores incoming data.
                BleRssiDevice rssiDevice = new BleRssiDevice(device.getBleAddress(), device.getBleName());
                mBle.enableNotify(rssiDevice, true, new BleNotifyCallback<BleRssiDevice>() {
                    @Override
                    public void onChanged(BleRssiDevice device, BluetoothGattCharacteristic characteristic) {
                    }
                });

                // The scan is stopped once connected, so later scan results do not trigger more
                // connect calls.
                if (mBle.isScanning()) {
                    mBle.stopScan();
                }

                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServicesDiscovered(BleRssiDevice device, BluetoothGatt gatt) {
            super.onServicesDiscovered(device, gatt);
        }

        @Override
        public void onConnectException(final BleRssiDevice device, int errorCode) {
            super.onConnectException(device, errorCode);

            try {
                // Marks the link for teardown on pause and shows the retry dialog, which calls
                // initConnect again.
                isRemoveBle = true;
                dialog.dismiss();
                showDeviceHint();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onConnectTimeOut(BleRssiDevice device) {
            super.onConnectTimeOut(device);

            //连接超时，重连
            dialog.dismiss();
            isRemoveBle = true;
            // Each timeout rescans while the count is below 4: 1 to 2, 2 to 3 and 3 to 4, then no
            // more retries.
            if (connectRetryCount < 4) {
                connectRetryCount++;
                mBle.startScan(scanCallback);
            }
        }

        @Override
        public void onConnectCancel(BleRssiDevice device) {
            super.onConnectCancel(device);
        }

        @Override
        public void onConnectionChanged(BleRssiDevice device) {
            MyApplication.mBleDevice = device;
        }
    };

    /**
     * Detaches both callbacks before disconnecting, so events from the old link do not reach this
     * screen. It runs before every new connect attempt and on pause.
     */
    private void removeBle() {
        mBle.cancelCallback(scanCallback);
        mBle.cancelCallback(connectCallback);

        mBle.disconnectAll();
    }

    private void initConnect() {
        mBle.isScanning();

        removeBle();

        // With Bluetooth off the base class status handlers run and no scan starts here; with it
        // on, checkGpsStatus decides whether to scan.
        if (!mBle.isBleEnable()) {
            initBleStatus();
            checkBlueStatus();
        } else {
            checkGpsStatus();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests first, so their callbacks do not touch views or dialogs of a
        // destroyed screen.
        mDisposables.clear();
        super.onDestroy();

        //注销
        if (mReceiverTag) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
            mReceiverTag = false;
            localBroadcastManager.unregisterReceiver(mCouponSelectedReceiver);
        }
    }

    /**
     * Resets coupon and price to the full amount when isPayType is 0 and no time card or coupon is
     * applied. That covers first start, returning without picking a coupon, and coming back from
     * other screens. Values 1 and 2 keep the current state. The flag is always
     * cleared afterwards, so only the next resume after a coupon pick is spared.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // The full price is restored only when nothing is applied; a pending coupon pick
        // (isPayType 1) or an applied card or coupon keeps the current figures.
        if (isPayType == 0 && !switchIsChecked && (mCoupons == null || mCoupons.getCustCouID() == 0)) {
            mCoupons = new NewCoupons.DataBean.ContentBean();

            tvCoupon.setText(getResources().getString(R.string.hint_please_use_coupne));

            tvCouponMoney.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).append(mCouponsMoney).toString());

            mActualPayment = new BigDecimal(String.valueOf(mData.serPckPrice)).add(new BigDecimal(String.valueOf(mData.devSerPckExtPrice))).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            tvActualPayment.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).append(String.format(getResources().getString(R.string.title_1_f), mActualPayment)).toString());
        } else if (isPayType == 2) {
            tvCoupon.setText(getResources().getString(R.string.no_use_coupne));
        }

        isPayType = 0;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Drops the BLE link on every pause unless the service screen was just opened, so going to
        // settings or the coupon picker also disconnects; initConnect is not rerun on resume.
        if (isRemoveBle) {
            removeBle();
        }
    }
}
