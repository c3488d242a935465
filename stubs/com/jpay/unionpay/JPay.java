// Stand-in for the JPay UnionPay helper (com.jpay.unionpay), not served: there is no UnionPay
// payment control here, so every payment ends as cancelled (unpaid).
package com.jpay.unionpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class JPay {
    private static JPay instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private JPay() {
    }

    public static synchronized JPay getIntance(Activity activity) {
        if (instance == null) {
            instance = new JPay();
        }
        return instance;
    }

    /**
     * mode "00" production, "01" test; tn is the server's transaction number. Reports onPayCancel
     * on the main looper, the answer of a payment the user did not complete.
     */
    public void toUnionPay(String mode, String tn, final UnionPayListener listener) {
        Log.d("JPay", "UnionPay not available, transaction " + tn + " left unpaid");
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPayCancel();
            }
        });
    }

    public interface UnionPayListener {
        void onPaySuccess();

        void onPayError(int errorCode, String message);

        void onPayCancel();

        /**
         * A result that the merchant server must confirm.
         */
        void onUnionPay(String resultCode, String resultMsg, String resultData);
    }
}
