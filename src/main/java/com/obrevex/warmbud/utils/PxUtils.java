/*
 * Converts pixel sizes to sp and dp sizes to pixels for the current display.
 */
package com.obrevex.warmbud.utils;

import android.content.Context;

/**
 * Unit conversions.
 */
public class PxUtils {

    public static int px2sp(Context context, float px) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds non-negative values half up.
        return (int) (px / scaledDensity + 0.5f);
    }

    public static int dip2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
