/*
 * Receives WeChat payment callbacks and forwards them to WeiXinPayUtils. onCreate and onNewIntent
 * pass the intent to the WeChat API held by the WeiXinPayUtils instance, and the SDK calls back
 * onResp. There the error code and message of a pay response go to WeiXinPayUtils.onResp. onCreate
 * finishes the activity whether or not an instance is returned.
 */
package com.obrevex.warmbud.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obrevex.warmbud.utils.wx.WeiXinPayUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(WeiXinPayUtils.getInstance(WXPayEntryActivity.this) != null){
            WeiXinPayUtils.getInstance(WXPayEntryActivity.this).getWXApi().handleIntent(getIntent(), this);
            finish();
        }else{
            finish();
        }

    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent return the newest one.
        setIntent(intent);
        if(WeiXinPayUtils.getInstance(WXPayEntryActivity.this) != null){
            WeiXinPayUtils.getInstance(WXPayEntryActivity.this).getWXApi().handleIntent(intent, this);
            finish();
        }
    }
    @Override
    public void onReq(BaseReq req) {

    }
    @Override
    public void onResp(BaseResp resp) {
        // Only payment responses are forwarded; other response types are ignored.
        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){

            if(WeiXinPayUtils.getInstance(WXPayEntryActivity.this) != null){
                if(resp.errStr !=null) {
                    String errInfo = "errStr=" + resp.errStr;
                }
                WeiXinPayUtils.getInstance(WXPayEntryActivity.this).onResp(resp.errCode,resp.errStr);
            }
            finish();
        }
    }
}
