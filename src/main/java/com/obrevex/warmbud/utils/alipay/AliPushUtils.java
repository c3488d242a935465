/*
 * Binds and unbinds an account to this device in the cloud push service, and records each outcome
 * through SharedPreferencesUtils so the stored push-registration state follows the callbacks.
 * Callers get an instance from getInstance, then call pushBindAccess with an account or pushUnBind
 * to undo it.
 */
package com.obrevex.warmbud.utils.alipay;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.calletec.framework.utils.SharedPreferencesUtils;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.receiver.MyMessageIntentService;

public class AliPushUtils {

    private static AliPushUtils mInstance;
    private CustomerInfoData mCustomerInfo = null;
    private CustomerInfoDao mCustomer = null;

    /**
     * Fetched once per instance when it is constructed; both bind and unbind go through it.
     */
    private CloudPushService mPushService = PushServiceFactory.getCloudPushService();

    public AliPushUtils(Context context) {
    }

    public static AliPushUtils getInstance(Context context) {

        // Builds a new instance on every call rather than reusing the stored one.
        mInstance = new AliPushUtils(context);
        return mInstance;
    }

    public void pushBindAccess(final Context context, String account) {
        final String deviceId = mPushService.getDeviceId();
        try {
            // An empty device id skips binding entirely, so no stored state changes.
            if (!deviceId.equals("")) {
                mPushService.bindAccount(account, new CommonCallback() {
                    @Override
                    public void onSuccess(String response) {
                        SharedPreferencesUtils.setRegisterPush(context);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        // A failed bind clears any stored push registration rather than keeping
                        // stale state.
                        SharedPreferencesUtils.clearAliPush(context);

                    }
                });

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not binding was attempted, so it still happens when the device id is
        // empty or an exception was caught.
        mPushService.setPushIntentService(MyMessageIntentService.class);
    }

    public void pushUnBind(final Context context) {
        try {
            mPushService.unbindAccount(new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    SharedPreferencesUtils.clearAliPush(context);
                }

                // A failed unbind leaves the stored push state untouched.
                @Override
                public void onFailed(String errorCode, String errorMessage) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
