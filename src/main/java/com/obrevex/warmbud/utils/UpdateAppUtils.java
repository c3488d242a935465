package com.obrevex.warmbud.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Version of the installed app, in the form the update check compares.
 */
public class UpdateAppUtils {

    /**
     * The version name as a number (e.g. "1.2" gives 1.2), the form the server's
     * systemVersionse takes. A name that is no number counts as 0.
     */
    public static float getVersionCodeName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? 0f : Float.parseFloat(name.trim());
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            e.printStackTrace();
            return 0f;
        }
    }
}
