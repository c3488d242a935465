// Stand-in for the JPay UnionPay helper (com.jpay.unionpay), not served: result side of the
// payment control, which the stand-in never starts.
package com.jpay.unionpay;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;

public class UnionPay {
    private static UnionPay instance;

    private UnionPay() {
    }

    public static synchronized UnionPay getInstance(Context context) {
        if (instance == null) {
            instance = new UnionPay();
        }
        return instance;
    }

    /**
     * Callers hand on every activity result here. JPay never starts the UnionPay control, so no
     * result belongs to a payment and nothing is reported.
     */
    public void onUnionPayResult(Intent data) throws JSONException {
    }
}
