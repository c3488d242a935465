package com.obrevex.warmbud.utils.wx;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay through the WeChat OpenSDK. Holds the payment in progress; WXPayEntryActivity hands
 * WeChat's answer to onResp, which calls the listener given to JPay.toWxPay. Without the WeChat
 * app on the device the SDK sends nothing and the payment ends unpaid.
 */
public class WeiXinPayUtils {

    /**
     * Error code given to onPayError when WeChat is missing or cannot take the request.
     */
    public static final int NO_OR_LOW_WX = 1;

    private static WeiXinPayUtils sInstance;
    private final IWXAPI wxApi;
    private JPay.WxPayListener mListener;

    private WeiXinPayUtils(Context context, String appId) {
        wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
        wxApi.registerApp(appId);
    }

    /**
     * The instance of the last started payment, or null when no payment was started.
     */
    public static WeiXinPayUtils getInstance(Context context) {
        return sInstance;
    }

    static WeiXinPayUtils init(Context context, String appId) {
        sInstance = new WeiXinPayUtils(context, appId);
        return sInstance;
    }

    public IWXAPI getWXApi() {
        return wxApi;
    }

    void doPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp,
               String sign, JPay.WxPayListener listener) {
        mListener = listener;
        if (!wxApi.isWXAppInstalled()) {
            onResp(NO_OR_LOW_WX, "未安装微信或微信版本过低");
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        if (!wxApi.sendReq(req)) {
            onResp(NO_OR_LOW_WX, "微信支付请求发送失败");
        }
    }

    /**
     * WeChat's answer: 0 is paid, -2 cancelled by the user, anything else a failure. The listener
     * is called once and then dropped.
     */
    public void onResp(int errCode, String errStr) {
        JPay.WxPayListener listener = mListener;
        mListener = null;
        if (listener == null) {
            return;
        }
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            listener.onPaySuccess();
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onPayCancel();
        } else {
            listener.onPayError(errCode, errStr);
        }
    }
}
