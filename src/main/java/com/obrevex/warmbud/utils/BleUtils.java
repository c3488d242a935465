package com.obrevex.warmbud.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * Checks needed before a Bluetooth LE scan.
 */
public class BleUtils {

    /**
     * BLE scans from Android 6 on find nothing while location is off. True when the GPS or the
     * network location provider is on.
     */
    public static boolean isGpsOpen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
