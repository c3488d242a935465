package com.obrevex.warmbud.utils.wx;

import android.app.Activity;

/**
 * Entry point for WeChat Pay; the work is done by WeiXinPayUtils.
 */
public class JPay {

    private final Activity mActivity;

    private JPay(Activity activity) {
        mActivity = activity;
    }

    public static JPay getIntance(Activity activity) {
        return new JPay(activity);
    }

    /**
     * Sends the server-signed order to WeChat. The result reaches listener through
     * WXPayEntryActivity, or at once when WeChat cannot take the request.
     */
    public void toWxPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp,
                        String sign, WxPayListener listener) {
        WeiXinPayUtils.init(mActivity, appId).doPay(appId, partnerId, prepayId, nonceStr, timeStamp, sign, listener);
    }

    public interface WxPayListener {
        void onPaySuccess();

        void onPayError(int error_code, String message);

        void onPayCancel();
    }
}
