/*
 * Returns the device brand, model and OS release string straight from the android.os.Build fields,
 * without caching or changing them.
 */
package com.calletec.framework.utils;

import android.os.Build;

/**
 * 手机系统信息
 */
public class SystemUtil {

    /**
     * 手机厂商
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 系统版本号
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
