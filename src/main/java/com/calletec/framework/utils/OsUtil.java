/*
 * Tells whether the device runs the MIUI or Flyme system skin. MIUI is detected from a system
 * property read by reflection, and Flyme from the build's display string.
 */
package com.calletec.framework.utils;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Detects the MIUI and Flyme system skins, which have their own light status bar support.
 */
public class OsUtil {

    public static boolean isMIUI() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    /**
     * Calls android.os.SystemProperties.get by reflection because that class is not in the public
     * SDK. Any failure returns null, which isMIUI reads as not MIUI.
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
