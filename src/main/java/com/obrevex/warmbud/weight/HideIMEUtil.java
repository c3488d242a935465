/*
 * Wraps a page's root view in an AutoHideIMEFrameLayout. It removes the first child of a container
 * and re-adds it inside the new layout at the same width and height. The Activity overload uses
 * the content container, and the Fragment overload uses the parent of the fragment's view and can
 * hand that layout a view.
 */
package com.obrevex.warmbud.weight;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * 将页面根布局包裹进 AutoHideIMEFrameLayout
 */
public class HideIMEUtil {
   public static boolean mFlag = false;

    public static void wrap(Activity activity) {
        ViewGroup parentView = activity.findViewById(android.R.id.content);
        wrap(parentView, null);
    }

    public static boolean wrap(Fragment fragment, View view) {
        // The fragment's view must already exist and be attached, or getView or getParent yields
        // null here.
        ViewGroup parentView = (ViewGroup) fragment.getView().getParent();
        return wrap(parentView, view);
    }

    public static boolean wrap(ViewGroup parentView, View view) {
        // 对RootView重新封装
        View originView = parentView.getChildAt(0);
        parentView.removeView(originView);
        ViewGroup.LayoutParams params = originView.getLayoutParams();
        AutoHideIMEFrameLayout autoHideIMEFrameLayout = new AutoHideIMEFrameLayout(originView.getContext());
        if (view != null) {
            autoHideIMEFrameLayout.setView(view);
        }
        autoHideIMEFrameLayout.addView(originView);
        // Only width and height carry over to the new layout; margins and other parameters of the
        // original are dropped.
        parentView.addView(autoHideIMEFrameLayout, new ViewGroup.LayoutParams(params.width, params.height));
        return autoHideIMEFrameLayout.ismFlag();
    }


}
