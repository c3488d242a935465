/*
 * Estimates the physical length of the screen's diagonal in inches from the display metrics.
 */
package com.calletec.widget.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class UIUtil {

    /**
     * 屏幕尺寸：对角线英寸数
     */
    public static double getPingMuSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, 1080 by 2340 pixels at 400 dpi on both axes gives 2.7 by 5.85 inches, a
        // diagonal of about 6.44 inches.
        double width = metrics.widthPixels / (double) metrics.xdpi;
        double height = metrics.heightPixels / (double) metrics.ydpi;
        return Math.sqrt(width * width + height * height);
    }
}
