/*
 * Runs third-party payments (Alipay and WeChat Pay through the JPay wrappers, and UnionPay) for
 * one Activity and sends each result on to its next step. Each public start method pairs one
 * payment channel with one order kind (plan or card purchase, device-start order, recharge
 * details, device recharge) and registers a listener. On success, card purchases open a success
 * screen directly. The other order kinds call the backend through RxRestClient:
 * postRechargePayment, postGoodsPaymentSuccess, or payStartOrders, which runs
 * postPaymentSuccessOrdNo after a delay. Failure and cancel show a toast or dialog, and device
 * orders also reopen the order details as unpaid. Callers first get the instance from getIntance
 * with the current Activity, which binds the shared singleton and the static loading dialog to it.
 */
package com.obrevex.warmbud.utils.pay;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.base.view.MyLoading;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.DialogUtils;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.framework.utils.ToastUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.device.entity.DevicesOrdersPayment;
import com.obrevex.warmbud.module.login.entity.BindPhone;
import com.obrevex.warmbud.module.member.BuyCardSuccessActivity;
import com.obrevex.warmbud.module.member.TimeCardSuccessActivity;
import com.obrevex.warmbud.module.member.entity.BuyPlanOrders;
import com.obrevex.warmbud.module.orders.OrdersDetailsActivity;
import com.obrevex.warmbud.module.service.StartServiceActivity;
import com.obrevex.warmbud.module.service.entity.DeviceTypeList;
import com.obrevex.warmbud.module.service.frist_generation.FristStartServiceActivity;
import com.obrevex.warmbud.module.wallet.account_recharge.AccountRechargeSuccessActivity;
import com.obrevex.warmbud.module.wallet.account_recharge.entity.GoodsPayment;
import com.obrevex.warmbud.module.wallet.account_recharge.entity.RechargeCreate;
import com.obrevex.warmbud.module.wallet.recharge.entity.RechargeDetails;
import com.obrevex.warmbud.utils.alipay.JPay;
import com.umeng.analytics.MobclickAgent;
import com.zyao89.view.zloading.Z_TYPE;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 第三方支付逻辑
 */
public class IPayLogic {


    /**
     * Activity that every listener and request uses to show toasts, open the next screen and
     * finish itself; callbacks run long after the start call, so this reference is what they act
     * on.
     */
    private Activity mContext;
    /**
     * Loading dialog shared by the three backend calls: shown before each request and dismissed in
     * onNext or onError. It is static and rebuilt whenever getIntance makes a new instance, so it
     * always belongs to the most recent Activity passed in.
     */
    public static MyLoading mDialog;

    /**
     * Private so that instances come only from getIntance, which also builds the matching dialog.
     */
    private IPayLogic(Activity context) {
        this.mContext = context;
    }

    /**
     * Volatile so the double-checked locking in getIntance hands other threads a fully built
     * instance.
     */
    private static volatile IPayLogic mIPayLogic;

    /**
     * Returns the cached instance only when it is bound to the same Activity object (reference
     * comparison). Otherwise it builds a new instance and a new dialog. For example, calls with A
     * then A share one instance; a later call with B replaces both, and from then on mDialog is
     * B's dialog even for code still holding A's instance.
     */
    public static IPayLogic getIntance(Activity context) {
        // The unlocked check skips synchronization in the common case. The repeated check inside
        // the lock stops two threads with the same new Activity from each creating an instance.
        if (mIPayLogic == null || mIPayLogic.mContext != context) {
            synchronized (IPayLogic.class) {
                if (mIPayLogic == null || mIPayLogic.mContext != context) {
                    mIPayLogic = new IPayLogic(context);
                    // The dialog cannot be closed by touching outside it or by the back key. It
                    // disappears only when a request callback dismisses it.
                    mDialog = new MyLoading(context);
                    mDialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .setLoadingColor(Color.parseColor("#ffffff"))
                            .setHintTextSize(16)
                            .setHintTextColor(Color.GRAY)
                            .setDialogBackgroundColor(Color.parseColor("#cc111111"));
                }
            }
        }
        return mIPayLogic;
    }

    /*******************计量卡购买购买支付宝*************************/

    /**
     * 计量卡购买购买
     *
     * @param dataBean 订单信息
     * @param payInfo  支付信息
     */
    public void startAliPayBuyPlan(BuyPlanOrders.DataBean dataBean, String payInfo) {
        // Flag 1 makes the five-argument overload open BuyCardSuccessActivity, so the cardId of -1
        // and the empty cardValue are never read on this path.
        startAliPayBuyPlan(1, dataBean, payInfo, -1, "");
    }

    /********************计量卡购买微信*******************************/

    /**
     * 计量卡购买购买
     *
     * @param dataBean  订单信息
     * @param WX_APP_ID 公众账号ID
     * @param WX_MCH_ID 商户号
     * @param prepayId  预支付码
     * @param nonceStr  随机生成的字符串
     * @param timeStamp 时间戳
     * @param sign      签名
     */
    public void startWXPayBuyPlan(BuyPlanOrders.DataBean dataBean, String WX_APP_ID, String WX_MCH_ID,
                                  String prepayId, String nonceStr, String timeStamp, String sign) {
        // Flag 1 is nonzero, so the ten-argument WeChat overload opens BuyCardSuccessActivity. The
        // WeChat overload tests flag == 0 for time cards, while the Alipay overload tests flag ==
        // 1 for metered cards.
        startWXPayBuyPlan(1, dataBean, WX_APP_ID, WX_MCH_ID, prepayId, nonceStr, timeStamp, sign, -1, "");
    }

    /*******************开启设备支付宝 ***********************/

    /**
     * 开启设备订单
     *
     * @param ordersBean     订单信息
     * @param deviceTypeBean 设备信息
     * @param type           1 一代设备，其他为普通设备
     * @param payInfo        支付信息
     */
    public void startAliPayDeviceTypeOrder(DevicesOrdersPayment.DataBean ordersBean, DeviceTypeList.DataBean deviceTypeBean,
                                           int type, String payInfo) {
        // Payment success does not open the service directly: payStartOrders waits and then asks
        // the server whether the order is paid before any service screen opens.
        JPay.getIntance(mContext).toAliPay(payInfo, new JPay.AliPayListener() {
            @Override
            public void onPaySuccess() {
                //支付成功后开启订单
                payStartOrders(ordersBean, deviceTypeBean, type);
            }

            @Override
            public void onPayError(int i, String s) {
                // Failure and cancel both open the order details with the unpaid state label and
                // finish this screen, so the user continues from the order page.
                Toast.makeText(mContext, "支付失败>" + i + " " + s, Toast.LENGTH_SHORT).show();
                MobclickAgent.onEvent(mContext, "IPayLogic onPayError 支付失败 " + i);
                OrdersDetailsActivity.newInstance(mContext, ordersBean.getDevOrdID(), mContext.getResources().getString(R.string.state_unpay));
                mContext.finish();
            }

            @Override
            public void onPayCancel() {
                Toast.makeText(mContext, "取消了支付", Toast.LENGTH_SHORT).show();
                MobclickAgent.onEvent(mContext, "IPayLogic onPayCancel 取消了支付 ");
                OrdersDetailsActivity.newInstance(mContext, ordersBean.getDevOrdID(), mContext.getResources().getString(R.string.state_unpay));
                mContext.finish();
            }
        });
    }

    /*******************开启设备支付银联************************/

    /**
     * 开启设备
     *
     * @param ordersBean     订单信息
     * @param deviceTypeBean 设备信息
     * @param type           1 一代设备，其他为普通设备
     * @param payInfo        支付信息
     */
    public void startUnionPaDeviceTypeOrder(DevicesOrdersPayment.DataBean ordersBean, DeviceTypeList.DataBean deviceTypeBean,
                                            int type, String payInfo) {
        // The UnionPay listener has a fourth callback, onUnionPay, which forwards to onPaySuccess.
        // Both paths therefore end in the same delayed server check.
        com.jpay.unionpay.JPay.getIntance(mContext).toUnionPay("01", payInfo, new com.jpay.unionpay.JPay.UnionPayListener() {
            @Override
            public void onPaySuccess() {
                payStartOrders(ordersBean, deviceTypeBean, type);
            }

            @Override
            public void onPayError(int errorCode, String s) {
                Toast.makeText(mContext, "支付失败>" + errorCode + " " + s, Toast.LENGTH_SHORT).show();
                MobclickAgent.onEvent(mContext, "IPayLogic onPayError 支付失败 " + errorCode);
                OrdersDetailsActivity.newInstance(mContext, ordersBean.getDevOrdID(), mContext.getResources().getString(R.string.state_unpay));
                mContext.finish();
            }

            @Override
            public void onPayCancel() {
                Toast.makeText(mContext, "取消了支付", Toast.LENGTH_SHORT).show();
                MobclickAgent.onEvent(mContext, "IPayLogic onPayCancel 取消了支付 ");
                OrdersDetailsActivity.newInstance(mContext, ordersBean.getDevOrdID(), mContext.getResources().getString(R.string.state_unpay));
                mContext.finish();
            }

            @Override
            public void onUnionPay(String resultCode, String resultMsg, String resultData) {
                // Shows the raw result code and data, then reuses this listener's own
                // onPaySuccess. If the server later reports the order as unpaid, the user gets the
                // hint_pay_fail toast.
                Toast.makeText(mContext, "支付成功>需要后台查询订单确认>" + resultCode + " " + resultData, Toast.LENGTH_SHORT).show();
                onPaySuccess();
            }
        });
    }

    /********************开启设备微信*******************************/

    /**
     * 开启设备
     *
     * @param ordersBean     订单信息
     * @param deviceTypeBean 设备信息
     * @param type           1 一代设备，其他为普通设备
     * @param WX_APP_ID      公众账号ID
     * @param WX_MCH_ID      商户号
     * @param prepayId       预支付码
     * @param nonceStr       随机生成的字符串
     * @param timeStamp      时间戳
     * @param sign           签名
     */
    public void startWXPayDeviceTypeOrder(DevicesOrdersPayment.DataBean ordersBean, DeviceTypeList.DataBean deviceTypeBean,
                                          int type,
                                          String WX_APP_ID, String WX_MCH_ID, String prepayId,
                                          String nonceStr, String timeStamp, String sign) {
        // Takes the six signed fields from the server-side WeChat order. The outcomes mirror the
        // Alipay device variant: success goes to the delayed check, and failure or cancel goes to
        // the unpaid order details and finishes.
        com.obrevex.warmbud.utils.wx.JPay.getIntance(mContext).toWxPay(
                WX_APP_ID, WX_MCH_ID, prepayId, nonceStr, timeStamp, sign, new com.obrevex.warmbud.utils.wx.JPay.WxPayListener() {
                    @Override
                    public void onPaySuccess() {
                        payStartOrders(ordersBean, deviceTypeBean, type);
                    }

                    @Override
                    public void onPayError(int i, String s) {
                        Toast.makeText(mContext, "支付失败>" + i + " " + s, Toast.LENGTH_SHORT).show();
                        MobclickAgent.onEvent(mContext, "IPayLogic onPayError 支付失败 " + i);
                        OrdersDetailsActivity.newInstance(mContext, ordersBean.getDevOrdID(),
                                mContext.getResources().getString(R.string.state_unpay));
                        mContext.finish();
                    }

                    @Override
                    public void onPayCancel() {
                        Toast.makeText(mContext, "取消了支付", Toast.LENGTH_SHORT).show();
                        MobclickAgent.onEvent(mContext, "IPayLogic onPayCancel 取消了支付 ");
                        OrdersDetailsActivity.newInstance(mContext, ordersBean.getDevOrdID(),
                                mContext.getResources().getString(R.string.state_unpay));
                        mContext.finish();
                    }
                });
    }

    /*************************充值明细支付宝*****************************/

    /**
     * 充值明细
     *
     * @param dataBean 订单信息
     * @param payInfo  支付信息
     */
    public void startAliPayRechargeDetails(RechargeDetails.DataBean dataBean, String payInfo) {
        // Recharge-details flow: success toasts and then posts goods_payment_success. Failure and
        // cancel only toast and leave the screen open for another attempt.
        JPay.getIntance(mContext).toAliPay(payInfo, new JPay.AliPayListener() {
            @Override
            public void onPaySuccess() {
                Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                postGoodsPaymentSuccess(dataBean);
            }

            @Override
            public void onPayError(int i, String s) {
                Toast.makeText(mContext, "支付失败>" + i + " " + s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPayCancel() {
                Toast.makeText(mContext, "取消了支付", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*************************充值明细银联***********************************/

    /**
     * 充值明细
     *
     * @param dataBean 订单信息
     * @param payInfo  支付信息
     */
    public void startUnionPayRechargeDetails(RechargeDetails.DataBean dataBean, String payInfo) {
        // Same recharge-details handling as the Alipay variant, with no success toast. onUnionPay
        // below forwards to onPaySuccess after its own toast.
        com.jpay.unionpay.JPay.getIntance(mContext).toUnionPay("01", payInfo, new com.jpay.unionpay.JPay.UnionPayListener() {
            @Override
            public void onPaySuccess() {
                postGoodsPaymentSuccess(dataBean);
            }

            @Override
            public void onPayError(int i, String s) {
                Toast.makeText(mContext, "支付失败>" + i + " " + s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPayCancel() {
                Toast.makeText(mContext, "取消了支付", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnionPay(String resultCode, String resultMsg, String resultData) {
                Toast.makeText(mContext, "支付成功>需要后台查询订单确认>" + resultCode + " " + resultData, Toast.LENGTH_SHORT).show();
                onPaySuccess();
            }
        });
    }

    /*******************充值明细微信***********************************/

    /**
     * 充值明细
     *
     * @param dataBean  订单信息
     * @param WX_APP_ID 公众账号ID
     * @param WX_MCH_ID 商户号
     * @param prepayId  预支付码
     * @param nonceStr  随机生成的字符串
     * @param timeStamp 时间戳
     * @param sign      签名
     */
    public void startWXPayRechargeDetails(RechargeDetails.DataBean dataBean,
                                          String WX_APP_ID, String WX_MCH_ID, String prepayId,
                                          String nonceStr, String timeStamp, String sign) {
        // WeChat variant of recharge details. Failure shows both a toast and a message dialog;
        // cancel shows only the dialog.
        com.obrevex.warmbud.utils.wx.JPay.getIntance(mContext).toWxPay(
                WX_APP_ID, WX_MCH_ID, prepayId, nonceStr, timeStamp, sign, new com.obrevex.warmbud.utils.wx.JPay.WxPayListener() {

                    @Override
                    public void onPaySuccess() {
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        postGoodsPaymentSuccess(dataBean);
                    }

                    @Override
                    public void onPayError(int i, String s) {
                        Toast.makeText(mContext, "支付失败>" + i + " " + s, Toast.LENGTH_SHORT).show();
                        DialogUtils.showMsg("支付失败", mContext, null);
                    }

                    @Override
                    public void onPayCancel() {
                        DialogUtils.showMsg("取消了支付", mContext, null);
                    }
                });
    }

    /*************************充值设备选择支付宝*****************************/

    /**
     * 充值设备选择
     *
     * @param dataBean 订单信息
     * @param payInfo  支付信息
     */
    public void startAliPayRechargeDeviceSelect(RechargeCreate.DataBean dataBean, String payInfo) {
        // Device-recharge flow: success posts to recharge_payment_success, with no toast of its
        // own. Failure and cancel toast and keep the screen.
        JPay.getIntance(mContext).toAliPay(payInfo, new JPay.AliPayListener() {
            @Override
            public void onPaySuccess() {
                postRechargePayment(dataBean);
            }

            @Override
            public void onPayError(int i, String s) {
                Toast.makeText(mContext, "支付失败>" + i + " " + s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPayCancel() {
                Toast.makeText(mContext, "取消了支付", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /****************充值设备选择银联********************************/

    /**
     * 充值设备选择
     *
     * @param dataBean 订单信息
     * @param payInfo  支付信息
     */
    public void startUnionPayRechargeDeviceSelect(RechargeCreate.DataBean dataBean, String payInfo) {

        // UnionPay device recharge. onUnionPay toasts the raw result and then reuses onPaySuccess,
        // so it also ends in postRechargePayment.
        com.jpay.unionpay.JPay.getIntance(mContext).toUnionPay("01", payInfo, new com.jpay.unionpay.JPay.UnionPayListener() {

            @Override
            public void onPaySuccess() {
                postRechargePayment(dataBean);
            }

            @Override
            public void onPayError(int i, String s) {
                Toast.makeText(mContext, "支付失败>" + i + " " + s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPayCancel() {
                Toast.makeText(mContext, "取消了支付", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnionPay(String resultCode, String resultMsg, String resultData) {
                Toast.makeText(mContext, "支付成功>需要后台查询订单确认>" + resultCode + " " + resultData, Toast.LENGTH_SHORT).show();
                onPaySuccess();
            }
        });
    }

    /******************充值设备微信*********************************/

    /**
     * 充值设备选择
     *
     * @param dataBean  订单信息
     * @param WX_APP_ID 公众账号ID
     * @param WX_MCH_ID 商户号
     * @param prepayId  预支付码
     * @param nonceStr  随机生成的字符串
     * @param timeStamp 时间戳
     * @param sign      签名
     */
    public void startWXPayRechargeDeviceSelect(RechargeCreate.DataBean dataBean,
                                               String WX_APP_ID, String WX_MCH_ID, String prepayId,
                                               String nonceStr, String timeStamp, String sign) {
        // WeChat device recharge. Failure toasts and shows a dialog; cancel shows only the dialog,
        // as in the recharge-details WeChat flow.
        com.obrevex.warmbud.utils.wx.JPay.getIntance(mContext).toWxPay(
                WX_APP_ID, WX_MCH_ID, prepayId, nonceStr, timeStamp, sign, new com.obrevex.warmbud.utils.wx.JPay.WxPayListener() {

                    @Override
                    public void onPaySuccess() {
                        postRechargePayment(dataBean);
                    }

                    @Override
                    public void onPayError(int i, String s) {
                        Toast.makeText(mContext, "支付失败>" + i + " " + s, Toast.LENGTH_SHORT).show();
                        DialogUtils.showMsg("支付失败", mContext, null);
                    }

                    @Override
                    public void onPayCancel() {
                        DialogUtils.showMsg("取消了支付", mContext, null);
                    }
                });
    }

    /*******************************************************************************/

    /**
     * 启动有关第三方支付   支付宝
     *
     * @param dataBean  订单信息
     * @param payInfo   支付信息
     * @param flag      1 计量卡，其他为循环卡
     * @param cardId    循环卡对应id
     * @param cardValue 循环卡对应名称
     */
    public void startAliPayBuyPlan(int flag, BuyPlanOrders.DataBean dataBean, String payInfo, long cardId, String cardValue) {

        // Alipay card purchase with a selectable success screen. The analytics event is sent
        // before the screen opens.
        JPay.getIntance(mContext).toAliPay(payInfo, new JPay.AliPayListener() {
            @Override
            public void onPaySuccess() {
                MobclickAgent.onEvent(mContext, "startAliPayBuyPlan");
                // Flag 1 opens BuyCardSuccessActivity; any other value opens
                // TimeCardSuccessActivity with the card data. For example, flag 2 with cardId 7
                // opens TimeCardSuccessActivity for card 7 and cardValue.
                if (flag == 1) {
                    //开启您已成功购买状态页面
                    BuyCardSuccessActivity.newInstance(mContext);
                } else {
                    TimeCardSuccessActivity.newInstance(mContext, cardId, cardValue);
                }
                // Finishing after the next screen starts means the back key does not return to the
                // payment page.
                mContext.finish();
            }

            @Override
            public void onPayError(int i, String s) {
                // Failure and cancel only toast; no server call is made and the screen stays open.
                Toast.makeText(mContext, "支付失败>" + i + " " + s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPayCancel() {
                Toast.makeText(mContext, "取消了支付", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 启动有关第三方支付 微信支付，不带循环卡信息
     *
     * @param flag      类型  0 为循环卡或者计时卡  其他表示计量卡或者流量卡
     * @param dataBean  订单信息
     * @param WX_APP_ID 公众账号ID
     * @param WX_MCH_ID 商户号
     * @param prepayId  预支付码
     * @param nonceStr  随机生成的字符串
     * @param timeStamp 时间戳
     * @param sign      签名
     */
    public void startWXPayBuyPlan(int flag, BuyPlanOrders.DataBean dataBean, String WX_APP_ID, String WX_MCH_ID,
                                  String prepayId, String nonceStr, String timeStamp, String sign) {
        // Fills the card data with -1 and an empty name. With flag 0, TimeCardSuccessActivity
        // receives exactly those placeholder values.
        startWXPayBuyPlan(flag, dataBean, WX_APP_ID, WX_MCH_ID, prepayId, nonceStr, timeStamp, sign, -1, "");
    }

    /**
     * 启动有关第三方支付 微信支付
     *
     * @param dataBean   订单信息
     * @param WX_APP_ID  公众账号ID
     * @param WX_MCH_ID  商户号
     * @param prepayId   预支付码
     * @param nonceStr   随机生成的字符串
     * @param timeStamp  时间戳
     * @param sign       签名
     * @param flag       类型  0 为循环卡或者计时卡  其他表示计量卡或者流量卡
     * @param cardId     循环卡对应id
     * @param cardsValue 循环卡对应名称
     */
    public void startWXPayBuyPlan(int flag, BuyPlanOrders.DataBean dataBean, String WX_APP_ID, String WX_MCH_ID,
                                  String prepayId, String nonceStr, String timeStamp, String sign,
                                  long cardId, String cardsValue) {
        // WeChat card purchase. It sends an analytics event, picks the success screen from flag,
        // then finishes; failure and cancel only toast.
        com.obrevex.warmbud.utils.wx.JPay.getIntance(mContext).toWxPay(
                WX_APP_ID, WX_MCH_ID, prepayId, nonceStr, timeStamp, sign, new com.obrevex.warmbud.utils.wx.JPay.WxPayListener() {
                    @Override
                    public void onPaySuccess() {
                        MobclickAgent.onEvent(mContext, "startWXPayBuyPlan");
                        // Here 0 selects the time-card screen and any other value, including the 1
                        // sent by the seven-argument overload, selects BuyCardSuccessActivity.
                        if (flag == 0) {
                            TimeCardSuccessActivity.newInstance(mContext, cardId, cardsValue);
                        } else {
                            //开启您已成功购买状态页面
                            BuyCardSuccessActivity.newInstance(mContext);
                        }
                        mContext.finish();
                    }

                    @Override
                    public void onPayError(int i, String s) {
                        Toast.makeText(mContext, "支付失败>" + i + " " + s, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPayCancel() {
                        Toast.makeText(mContext, "取消了支付", Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /******************充值成功**************************************/

    /**
     * 充值设备成功后调用
     *
     * @param dataBean
     */
    private void postRechargePayment(RechargeCreate.DataBean dataBean) {
        // The URL is the recharge_payment_success resource string with the order number appended
        // directly, with no separator added in this code.
        mDialog.show();
        String url = mContext.getResources().getString(R.string.recharge_payment_success) + dataBean.getOrderNo();
        HashMap<String, Object> params = new HashMap();
        // The only body parameter is the pay amount, under a key read from resources.
        params.put(mContext.getResources().getString(R.string.payAmount), dataBean.getPayAmount());
        // The POST runs on the io scheduler and its callbacks on the main thread, so onNext can
        // touch the dialog and the Activity.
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
                    public void onNext(String s) {
                        mDialog.dismiss();
                        // Parsed as BaseResponse and compared as a string against RESULT_SUCCESS.
                        // On a match the screen finishes; otherwise the server message is toasted
                        // and the screen stays.
                        BaseResponse response = JSONUtils.JsonToObject(s, BaseResponse.class);
                        if (response.code.equals(mContext.getString(R.string.RESULT_SUCCESS))) {
                            mContext.finish();
                        } else {
                            ToastUtils.showErrToast(response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse error only dismisses the dialog: no message, and the
                        // screen stays open.
                        mDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 充值成功，并回调
     *
     * @param dataBean
     */
    private void postGoodsPaymentSuccess(RechargeDetails.DataBean dataBean) {
        mDialog.show();
        // Same request shape as postRechargePayment, posting the order number and pay amount to
        // the goods_payment_success path.
        String url = mContext.getResources().getString(R.string.goods_payment_success) + dataBean.getOrderNo();
        HashMap<String, Object> params = new HashMap();
        params.put(mContext.getResources().getString(R.string.payAmount), dataBean.getPayAmount());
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
                    public void onNext(String s) {
                        mDialog.dismiss();
                        // Parsed as GoodsPayment so its data can be passed to the recharge success
                        // screen.
                        GoodsPayment goodsPayment = JSONUtils.JsonToObject(s, GoodsPayment.class);
                        if (goodsPayment.code.equals(mContext.getResources().getString(R.string.RESULT_SUCCESS))) {
                            MobclickAgent.onEvent(mContext, "IPayLogic postGoodsPaymentSuccess 充值购机");
                            AccountRechargeSuccessActivity.newInstance(mContext, goodsPayment.getData());
                        }
                        // Runs for any response code, so a non-success reply closes the screen
                        // with no success page and no message.
                        mContext.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the dialog is dismissed on error, and the screen stays.
                        mDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*******************开启平台  成功后调用后台*******************************/

    /**
     * 设备订单成功后 开启设备
     *
     * @param ordersBean
     */
    private void payStartOrders(DevicesOrdersPayment.DataBean ordersBean, DeviceTypeList.DataBean deviceTypeBean,
                                int type) {
        // A main-looper Handler runs the check on the UI thread 3000 ms after the success
        // callback, not immediately, whichever thread the listener used.
        new Handler(Looper.getMainLooper()).postDelayed(() -> postPaymentSuccessOrdNo(ordersBean, deviceTypeBean, type), 3000);
    }

    /**
     * 校验设备订单是否已支付，成功后打开服务页面
     *
     * @param ordersBean
     */
    private void postPaymentSuccessOrdNo(DevicesOrdersPayment.DataBean ordersBean, DeviceTypeList.DataBean deviceTypeBean,
                                         int type) {
        mDialog.show();
        // GET to orders_valid_pay with the device order id appended. The params map is empty.
        String url = mContext.getResources().getString(R.string.orders_valid_pay) + ordersBean.getDevOrdID();
        HashMap<String, Object> params = new HashMap();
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

                    }

                    @Override
                    public void onNext(String s) {
                        mDialog.dismiss();
                        // The reply is parsed as BindPhone. A success code plus isData() true
                        // means the order is confirmed paid.
                        BindPhone bindPhone = JSONUtils.JsonToObject(s, BindPhone.class);
                        if (bindPhone.code.equals(mContext.getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (bindPhone.isData()) {
                                MobclickAgent.onEvent(mContext, "IPayLogic postPaymentSuccessOrdNo 设备订单启动");
                                // Type 1 opens FristStartServiceActivity with the whole order. Any
                                // other type opens StartServiceActivity with the order id, service
                                // package time, device name, BLE MAC address and order number.
                                if (type == 1) {
                                    //开启页面
                                    FristStartServiceActivity.newInstance(mContext, ordersBean,
                                            deviceTypeBean.getDevName(), true);
                                } else {
                                    //开启页面
                                    StartServiceActivity.newInstance(mContext, ordersBean.getDevOrdID(),
                                            ordersBean.getSerPckTime(), deviceTypeBean.getDevName(),
                                            deviceTypeBean.getDevBleMacAddr(), true, ordersBean.getOrderNo()
                                    );
                                }
                                // Finishes only after a confirmed payment has opened a service
                                // screen.
                                mContext.finish();
                            } else {
                                // Paid flag false: shows the hint_pay_fail toast and keeps the
                                // screen. A non-success code skips both branches, leaving only the
                                // dismissed dialog.
                                ToastUtils.showErrToast(mContext.getString(R.string.hint_pay_fail));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error dismisses the dialog only, with no retry, so the user stays on
                        // the current screen.
                        mDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
