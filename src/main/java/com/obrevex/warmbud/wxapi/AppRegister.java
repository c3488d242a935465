/*
 * Receives broadcasts and, for any intent, creates a WeChat API instance and registers the app ID
 * string with it.
 */
package com.obrevex.warmbud.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // 将该app注册到微信
        IWXAPI api = WXAPIFactory.createWXAPI(context,null,false);
        api.registerApp("YOUR_WX_APP_ID");
    }
}
