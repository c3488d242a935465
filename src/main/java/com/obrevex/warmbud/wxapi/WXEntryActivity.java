/*
 * Receives WeChat SDK callbacks for sign-in authorization and sharing. onCreate builds a loading
 * dialog that can't be cancelled and hands the launching intent to the WeChat API, which calls
 * back onReq or onResp; onNewIntent does the same for later intents. A successful auth response
 * yields a code that, depending on MyApplication.appWechatType, is posted to the app's login
 * endpoint or sent to the customer-WeChat endpoint. Both requests show the dialog while they run
 * and finish the activity when a reply arrives. Share results only show a toast and then finish.
 */
package com.obrevex.warmbud.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ansen.http.net.HTTPCaller;
import com.ansen.http.net.RequestDataCallback;
import com.calletec.framework.base.view.MyLoading;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.net.config.ProjectInit;
import com.calletec.framework.utils.DialogUtils;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.framework.utils.SharedPreferencesUtils;
import com.calletec.framework.utils.ToastUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.bean.WeiXinInfo;
import com.obrevex.warmbud.bean.WeiXinToken;
import com.obrevex.warmbud.module.home.HomeActivity;
import com.obrevex.warmbud.module.login.BindPhoneActivity;
import com.obrevex.warmbud.module.login.entity.Login;
import com.obrevex.warmbud.module.wallet.entity.WechatUserInfo;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.zyao89.view.zloading.Z_TYPE;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * onResp compares each response type with this send-auth command to tell sign-in results from
     * share results.
     */
    public static int WX_LOGIN = ConstantsAPI.COMMAND_SENDAUTH;
    /**
     * Holds the auth code from the latest successful response; it stays empty until one arrives.
     */
    private String code = "";
    private IWXAPI wxAPI;
    /**
     * getAccessToken replaces this only when WeChat answers with errcode 0.
     */
    private WeiXinToken weiXinToken = new WeiXinToken();
    private SendAuth.Resp resp;
    /**
     * Created in onCreate; postLogin and getCustomersWechat call show() on it, so they can only
     * run after onCreate.
     */
    public MyLoading dialog;

    /**
     * Appends authCode to the URL from R.string.wechat_code and sends a GET with an empty
     * parameter map on an IO thread; the reply is handled on the main thread.
     */
    private void getCustomersWechat(String authCode) {
        dialog.show();
        String href = getResources().getString(R.string.wechat_code)+authCode;
        HashMap<String, Object> map = new HashMap<>();

        RxRestClient.create()
                .url(href)
                .params(map)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        WechatUserInfo wechatUserInfo = JSONUtils.JsonToObject(s, WechatUserInfo.class);
                        // Only a bound account replaces the global value.
                        if(wechatUserInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))
                                && wechatUserInfo.getData() != null) {
                            MyApplication.mAppWechatUserInfo = wechatUserInfo;
                        }
                        // The activity closes after any reply, whether or not the user info was
                        // stored.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed request the activity stays open, showing the error message
                        // in a dialog.
                        dialog.dismiss();
                        DialogUtils.showMsg(e.getMessage(), WXEntryActivity.this, null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Builds WeChat's userinfo URL from the token's access_token and openid and requests it
     * asynchronously; the callback only formats the nickname, age and avatar URL into labelled
     * local strings.
     */
    public static void getWeiXinUserInfo(WeiXinToken weiXinToken) {
        String token = weiXinToken.getAccess_token();
        String openid = weiXinToken.getOpenid();
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + token + "&openid=" + openid;
        HTTPCaller.getInstance().get(WeiXinInfo.class, url, null, new RequestDataCallback<WeiXinInfo>() {
            @Override
            public void dataCallback(WeiXinInfo result) {
                String name = "昵称:" + result.getNickname();
                String age = "年龄:" + result.getAge();
                String img = "头像地址:" + result.getHeadimgurl();
            }
        });
    }
    /**
     * Posts the auth code to the R.string.wechat_login endpoint, under the key from R.string.code.
     */
    private void postLogin(String code) {
        dialog.show();
        String href = getResources().getString(R.string.wechat_login);
        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.code),code);
        RxRestClient.create()
                .url(href)
                .params(map)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        Login loginReturn = JSONUtils.JsonToObject(s,Login.class);
                        // Only a success code leads on: with no data the user is sent to
                        // BindPhoneActivity with the same code, and with data the session is saved
                        // and the home screen opens.
                        if(loginReturn.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (loginReturn.getData() == null) {
                                MobclickAgent.onEvent(WXEntryActivity.this,"WXEntryActivity postLogin");
                                BindPhoneActivity.newInstance(WXEntryActivity.this, code);
                            } else {
                                // The current time in milliseconds is saved next to the token
                                // expiry values.
                                Date dateOld = new Date();
                                SharedPreferencesUtils.setBool("isBindPhone", true,WXEntryActivity.this);
                                SharedPreferencesUtils.init(WXEntryActivity.this);
                                // Saves the login flag, the auth code, both tokens, their expiry
                                // values and the save time.
                                SharedPreferencesUtils.setLoginInfo(
                                        WXEntryActivity.this,
                                        "isLogin",
                                        true,
                                        code,
                                        loginReturn.getData().getRefresh_token(),
                                        loginReturn.getData().getRefresh_expired(),
                                        dateOld.getTime(),
                                        loginReturn.getData().getAccess_token(),
                                        loginReturn.getData().getAccess_expired()
                                        );
                                // Rebuilds the shared project configuration with the API host and
                                // the newly issued access token.
                                ProjectInit.init(MyApplication.getInstance())
                                        .withApiHost("https://app.service.example/api/v2/")
                                        .withApiTOKEN(loginReturn.getData().getAccess_token())
                                        .configure();
                                MobclickAgent.onEvent(WXEntryActivity.this,"WXEntryActivity postLogin");
                                HomeActivity.newInstance(WXEntryActivity.this,2);
                            }
                        }
                        // Runs for every reply, including replies without a success code, which
                        // close the activity with no message.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // A failure is reported twice, as a toast with "Error" appended and as a
                        // message dialog; the activity stays open.
                        Toast.makeText(WXEntryActivity.this,e.getMessage()+"Error",Toast.LENGTH_LONG).show();
                        DialogUtils.showMsg(e.getMessage(), WXEntryActivity.this, null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Exchanges the auth code for a token at WeChat's oauth2 endpoint. Errcode 0 keeps the result
     * in weiXinToken; any other errcode shows errmsg as a toast.
     */
    public void getAccessToken(final String code) {
        String uri = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code";

        HTTPCaller.getInstance().get(WeiXinToken.class, uri, null, new RequestDataCallback<WeiXinToken>() {
            @Override
            public void dataCallback(WeiXinToken result) {
                if (result.getErrcode() == 0) {
                    weiXinToken = result;

                } else
                    ToastUtils.showToast(result.getErrmsg());
            }
        });
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new MyLoading(this);
        dialog
                // 效果风格
                .setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)//设置类型
                // 是否可点击外部取消
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                // 设置旋转颜色
                .setLoadingColor(Color.parseColor("#ffffff"))
                // 提示文字大小
                .setHintTextSize(16)
                // 提示文字颜色
                .setHintTextColor(Color.GRAY)
                // 背景颜色
                .setDialogBackgroundColor(Color.parseColor("#cc111111"))
        ;
        // The window is switched to full screen before the intent is handled.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //需要全屏情况下
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // The SDK parses the intent and calls onReq or onResp on this activity.
        wxAPI.handleIntent(getIntent(), this);
    }
    @Override
    protected void onDestroy() {
        // Guards against the dialog not having been created.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-dispatches to the callbacks when the running instance receives a new intent; it uses
        // the wxAPI created in onCreate.
        wxAPI.handleIntent(intent, this);
    }
    @Override
    public void onReq(BaseReq req) {
        // Builds a description of the request but takes no further action.
        String str = "WXEntryActivity onReq:" + req;
    }

    @Override
    public void onResp(BaseResp resp) {
        System.out.println("------------------------" + resp.getType());
        if (resp.getType() == WX_LOGIN) {

            // The cast holds because the type has just been matched to the send-auth command.
            this.resp = (SendAuth.Resp) resp;
            switch (this.resp.errCode) {

                // 用户取消登录
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(this, "用户取消登录", Toast.LENGTH_LONG).show();
                    finish();
                    break;
                // 用户拒绝授权
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Toast.makeText(this, "用户拒绝授权", Toast.LENGTH_LONG).show();
                    finish();
                    break;
                // 正常返回
                case BaseResp.ErrCode.ERR_OK:
                    // String.valueOf turns a null code into the text "null" rather than throwing.
                    code = String.valueOf(this.resp.code);
                    // Type 1 logs in and type 2 fetches customer WeChat info; with any other value
                    // no request is sent and the activity stays open.
                    if(MyApplication.appWechatType == 1) {
                        postLogin(code);
                    }else if(MyApplication.appWechatType == 2){
                        getCustomersWechat(code);
                    }
                    break;
                // Auth error codes other than cancel, denied and OK leave the activity open with
                // no message.
                default:
                    break;
            }
        } else {

            System.out.println("------------分享回调------------");

            // Only cancel, denied and OK get a toast; the activity finishes after every share
            // result.
            switch (resp.errCode) {

                // 用户取消分享
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(this, "分享取消", Toast.LENGTH_LONG).show();
                    break;
                // 用户拒绝分享
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Toast.makeText(this, "分享拒绝", Toast.LENGTH_LONG).show();
                    break;
                // 正常返回
                case BaseResp.ErrCode.ERR_OK:
                    Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
                    break;
            }
                finish();

        }
    }

}
