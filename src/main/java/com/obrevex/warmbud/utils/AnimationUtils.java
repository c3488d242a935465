package com.obrevex.warmbud.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Slides bottom bars out of sight and back. The flag each method returns is what its callers keep
 * for the next scroll event.
 */
public class AnimationUtils {

    private static final long DURATION = 300L;

    /**
     * true slides the bar below its place, false brings it back. Returns the argument, so the
     * caller's flag reads true while the bar is away.
     */
    public static boolean buyPlanAnimation(boolean hide, View view) {
        slide(hide, view);
        return hide;
    }

    /**
     * Same movement as buyPlanAnimation, but returns true while the bar is shown.
     */
    public static boolean cardLogisticsAnimation(boolean hide, View view) {
        slide(hide, view);
        return !hide;
    }

    private static void slide(boolean hide, View view) {
        if (view == null) {
            return;
        }
        float distance = 0f;
        if (hide) {
            distance = view.getHeight();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                distance += ((ViewGroup.MarginLayoutParams) params).bottomMargin;
            }
        }
        view.animate().cancel();
        view.animate().translationY(distance).setDuration(DURATION).start();
    }
}
