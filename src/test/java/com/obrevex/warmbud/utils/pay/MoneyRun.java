package com.obrevex.warmbud.utils.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.sdk.app.PayTask;
import com.calletec.framework.utils.SharedPreferencesUtils;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.standin.ServerStandIn;
import com.obrevex.warmbud.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.Map;

/**
 * Test-only pieces for the money jobs: a signed-in user, the payment stand-ins turned paid, and
 * the intent WeChat hands back to WXPayEntryActivity after a payment.
 */
public final class MoneyRun {
    private MoneyRun() {
    }

    /** Signs in, and points the app at this sandbox's server (a test class with its own shadows runs in another sandbox). */
    public static void login() {
        System.setProperty("warmbud.api.host", AppRun.server().baseUrl());
        Context ctx = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.setLoginInfo(ctx, "isLogin", true, "13800000000", "r", "a");
        SharedPreferencesUtils.setBool("isBindPhone", true, ctx);
    }

    /** The last request whose path ends with path, or null. */
    public static ServerStandIn.Recorded sent(String method, String path) {
        ServerStandIn.Recorded last = null;
        for (ServerStandIn.Recorded r : AppRun.server().requests()) {
            if (r.method.equals(method) && r.path.endsWith(path)) {
                last = r;
            }
        }
        return last;
    }

    /** The Alipay SDK answering paid. */
    @Implements(PayTask.class)
    public static class PaidAliPay {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
            return Collections.singletonMap("resultStatus", "9000");
        }
    }

    /** The intent WeChat sends to WXPayEntryActivity with a PayResp (0 paid, -2 cancelled). */
    public static Intent weChatAnswer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(bundle)
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm").putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
    }
}
