// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), not served: there is no Alipay app
// or cashier page here, so every order ends as cancelled by the user (unpaid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Alipay's answer to the order string: resultStatus "6001" (the user left the payment), an
     * empty result and the memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
