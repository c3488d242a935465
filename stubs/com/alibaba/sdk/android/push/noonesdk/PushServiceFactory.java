// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push), not served: there is no push
// server, so the device never registers, binding fails and no message ever arrives.
package com.alibaba.sdk.android.push.noonesdk;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public class PushServiceFactory {
    private static final String NOT_REGISTERED = "NOT_REGISTERED";
    private static CloudPushService service;

    private PushServiceFactory() {
    }

    public static synchronized CloudPushService getCloudPushService() {
        if (service == null) {
            service = new UnregisteredPushService();
        }
        return service;
    }

    /**
     * Answers every request as the SDK does before registration: no device id, and account calls
     * fail (on the main looper).
     */
    private static final class UnregisteredPushService implements CloudPushService {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private Class<?> pushIntentService;

        @Override
        public String getDeviceId() {
            return "";
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            fail(callback);
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            fail(callback);
        }

        @Override
        public void setPushIntentService(Class<?> service) {
            pushIntentService = service;
        }

        private void fail(final CommonCallback callback) {
            if (callback == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailed(NOT_REGISTERED, "push service not registered");
                }
            });
        }
    }
}
