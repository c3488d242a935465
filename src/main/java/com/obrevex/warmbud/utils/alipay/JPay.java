// Stand-in for Alipay payment (the Alipay SDK's PayTask), which is not served: no payment is made.
// Every request ends unpaid, reported through onPayError.
package com.obrevex.warmbud.utils.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Entry point for Alipay payments; answers like a payment that did not go through.
 */
public class JPay {

    /**
     * Alipay's result status for an order that was not paid.
     */
    private static final int PAY_FAILED = 4000;

    private JPay(Activity activity) {
    }

    public static JPay getIntance(Activity activity) {
        return new JPay(activity);
    }

    /**
     * Answers on the main thread after the call returns, as the SDK does.
     */
    public void toAliPay(String payInfo, final AliPayListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPayError(PAY_FAILED, "支付宝支付不可用");
            }
        });
    }

    public interface AliPayListener {
        void onPaySuccess();

        void onPayError(int error_code, String message);

        void onPayCancel();
    }
}
