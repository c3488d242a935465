// Stand-in for GlideImageView's Utils (com.sunfusheng.util), not served: unit and screen helpers.
package com.sunfusheng.util;

import android.content.Context;
import android.util.TypedValue;

import java.util.Collection;

public final class Utils {

    private Utils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static int sp2px(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getSize(Collection<?> list) {
        return list == null ? 0 : list.size();
    }
}
