/*
 * Builds a rounded, colored TextView as the view of each toast and shows it through a handler on
 * the main looper. The shared sToast field is read and written only inside posted runnables, so
 * showing, replacing and hiding take effect in the order the calls were made.
 */
package com.calletec.framework.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.calletec.framework.base.app.BaseApplication;

/**
 * Toasts on the application context (BaseApplication.sInstance), posted to the main thread, so they
 * may be called from anywhere. One toast at a time: a new one replaces the one showing. The error
 * toast is red, the ok toast green, the plain one dark grey.
 */
public class ToastUtils {
    private static final String TAG = "ToastUtils";
    /**
     * A handler on the main looper lets show and hideToast be called from any thread while all
     * Toast work runs on the UI thread.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    public static void showToast(String msg) {
        show(msg, Color.parseColor("#cc333333"));
    }

    public static void showErrToast(String msg) {
        show(msg, Color.parseColor("#e6e5484d"));
    }

    public static void showOkToast(String msg) {
        show(msg, Color.parseColor("#e630a46c"));
    }

    public static void hideToast() {
        // Hiding is posted, not done at once, so it runs after any show already queued and cancels
        // that toast as well.
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                if (sToast != null) {
                    sToast.cancel();
                    sToast = null;
                }
            }
        });
    }

    private static void show(final String msg, final int color) {
        // A null or empty message is dropped before anything is posted.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The context is fetched at call time. If the application instance is not set yet, the
        // message is only logged.
        final Context context = BaseApplication.getInstance();
        if (context == null) {
            Log.w(TAG, "no application context, toast dropped: " + msg);
            return;
        }
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                // The previous toast is cancelled before the new one is built, so a new message
                // replaces the one on screen at once.
                if (sToast != null) {
                    sToast.cancel();
                }
                float density = context.getResources().getDisplayMetrics().density;
                TextView text = new TextView(context);
                text.setText(msg);
                text.setTextColor(Color.WHITE);
                text.setTextSize(15);
                text.setGravity(Gravity.CENTER);
                // Padding is 16 by 10 dp converted to pixels. At density 3 that is 48 px on the
                // sides and 30 px on top and bottom.
                int padH = (int) (16 * density), padV = (int) (10 * density);
                text.setPadding(padH, padV, padH, padV);
                GradientDrawable background = new GradientDrawable();
                background.setColor(color);
                background.setCornerRadius(8 * density);
                text.setBackground(background);
                // makeText's own view is replaced by setView with the styled TextView, so the
                // styled view is what appears.
                sToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                sToast.setView(text);
                sToast.setGravity(Gravity.CENTER, 0, 0);
                sToast.show();
            }
        });
    }
}
