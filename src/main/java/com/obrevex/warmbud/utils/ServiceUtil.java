package com.obrevex.warmbud.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Service state checks.
 */
public class ServiceUtil {

    /**
     * True when a service with the fully qualified class name className runs in this app.
     */
    public static boolean isRunningService(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service != null && className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
