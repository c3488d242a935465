// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push), not served: the push service.
package com.alibaba.sdk.android.push;

/**
 * Push channel of this device. Get it from PushServiceFactory.getCloudPushService().
 */
public interface CloudPushService {

    /**
     * The id the push server gave this device; "" while it is not registered.
     */
    String getDeviceId();

    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);

    /**
     * The service that would receive push messages.
     */
    void setPushIntentService(Class<?> service);
}
