/*
 * Lazily created shared holder that pairs an application Context with an IBle implementation, so
 * ble(int) can forward a value to it; setApplicationContext and setIBle must be called first.
 */
package com.obrevex.warmbud.module.ble.aop.core;

import android.content.Context;

/**
 * 蓝牙辅助类
 */
public class BleAssistant {

    /**
     * 全局上下文
     */
    private Context applicationContext;
    private static BleAssistant instance = null;
    private IBle mIBle;

    public BleAssistant() {
    }

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test stops two racing threads from each creating one.
     */
    public static BleAssistant getInstance() {
        if (instance == null) {
            synchronized (BleAssistant.class) {
                if (instance == null) {
                    instance = new BleAssistant();
                }
            }
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Returns null until setIBle is called.
     */
    public IBle getIBle() {
        return mIBle;
    }

    public void ble(int rssi) {
        // Before setIBle the call is silently dropped, and the forwarded context stays null until
        // setApplicationContext runs.
        if (null == mIBle) {
            return;
        }
        this.mIBle.ble(applicationContext, rssi);
    }

    public void setApplicationContext(Context context) {
        this.applicationContext = context;
    }

    public void setIBle(IBle iBle) {
        mIBle = iBle;
    }

}
