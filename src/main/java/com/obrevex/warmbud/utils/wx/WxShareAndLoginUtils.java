package com.obrevex.warmbud.utils.wx;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sharing and sign-in through the WeChat OpenSDK. Answers come back to WXEntryActivity.
 * Without the WeChat app on the device nothing is sent and a toast says so.
 */
public class WxShareAndLoginUtils {

    /**
     * Share scenes: a chat (0) and Moments (1). Callers rely on WECHAT_FRIEND being 0.
     */
    public static final int WECHAT_FRIEND = SendMessageToWX.Req.WXSceneSession;
    public static final int WECHAT_MOMENT = SendMessageToWX.Req.WXSceneTimeline;

    /**
     * Same placeholder as WXEntryActivity and AppRegister.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String WX_MINI_PROGRAM_ID = "YOUR_WX_MINI_PROGRAM_ID";
    /**
     * Invite page of the mini program and its web fallback (the link InviteActivity shares).
     */
    private static final String INVITE_PATH = "pages/register/index?custID=";
    private static final String INVITE_WEB = "https://app.example/" + INVITE_PATH;
    private static final int THUMB_SIZE = 150;

    private static IWXAPI sApi;

    public static synchronized IWXAPI getWXAPI(Context context) {
        if (sApi == null) {
            sApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), WX_APP_ID, true);
            sApi.registerApp(WX_APP_ID);
        }
        return sApi;
    }

    /**
     * Asks WeChat for a sign-in code; WXEntryActivity receives it.
     */
    public static void WxLogin(Activity activity) {
        IWXAPI api = getWXAPI(activity);
        if (!checkInstalled(activity, api)) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }

    /**
     * Shares a web page link; thumb may be null and is not recycled.
     */
    public static void WxUrlShare(Activity activity, String url, String title, String desc, Bitmap thumb, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        if (thumb != null) {
            msg.thumbData = thumbOf(thumb);
        }
        send(activity, msg, "webpage", scene);
    }

    /**
     * Shares an image; bitmap is not recycled.
     */
    public static void WxBitmapShare(Activity activity, Bitmap bitmap, int scene) {
        if (bitmap == null) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = thumbOf(bitmap);
        send(activity, msg, "img", scene);
    }

    /**
     * Thumbnail bytes of a drawable resource.
     */
    public static byte[] getThumbData(Context context, @DrawableRes int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap == null) {
            return null;
        }
        byte[] data = thumbOf(bitmap);
        bitmap.recycle();
        return data;
    }

    /**
     * Shares the mini program's invite page for custID to a chat (mini programs can only go to
     * chats). extras, the launching screen's extras, carry nothing the share needs.
     */
    public static void weChartAppShare(Activity activity, Bundle extras, String custID, String desc, byte[] thumb) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = INVITE_WEB + custID;
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgram.userName = WX_MINI_PROGRAM_ID;
        miniProgram.path = INVITE_PATH + custID;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = desc;
        msg.description = desc;
        msg.thumbData = thumb;
        send(activity, msg, "miniProgram", WECHAT_FRIEND);
    }

    private static void send(Activity activity, WXMediaMessage msg, String type, int scene) {
        IWXAPI api = getWXAPI(activity);
        if (!checkInstalled(activity, api)) {
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    private static boolean checkInstalled(Activity activity, IWXAPI api) {
        if (api.isWXAppInstalled()) {
            return true;
        }
        Toast.makeText(activity, "未安装微信", Toast.LENGTH_SHORT).show();
        return false;
    }

    private static byte[] thumbOf(Bitmap bitmap) {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        // createScaledBitmap hands back bitmap itself when it already has the size.
        return Util.bmpToByteArrayJPG(scaled, scaled != bitmap);
    }
}
