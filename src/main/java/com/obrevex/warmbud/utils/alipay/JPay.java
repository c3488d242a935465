package com.obrevex.warmbud.utils.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Entry point for Alipay payments through the Alipay SDK's PayTask.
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
     * Pays the server-signed order string off the main thread; the answer reaches listener on
     * the main thread: resultStatus "9000" paid, "6001" cancelled by the user, anything else an error.
     */
    public void toAliPay(final String payInfo, final AliPayListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(mActivity).payV2(payInfo, true);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String resultStatus = result.get("resultStatus");
                        if ("9000".equals(resultStatus)) {
                            listener.onPaySuccess();
                        } else if ("6001".equals(resultStatus)) {
                            listener.onPayCancel();
                        } else {
                            listener.onPayError(Integer.parseInt(resultStatus), result.get("memo"));
                        }
                    }
                });
            }
        }).start();
    }

    public interface AliPayListener {
        void onPaySuccess();

        void onPayError(int error_code, String message);

        void onPayCancel();
    }
}
