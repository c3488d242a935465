/*
 * Screens extend this class and supply a layout id plus three setup hooks. onCreate runs the hooks
 * after the content view is set and bound, so each hook can already use the bound views and the
 * loading dialog in the public field. The two initToolbar overloads color a toolbar and set the
 * status bar. onDestroy dismisses the dialog before the activity goes, and the toast helpers
 * forward to ToastUtils on the UI thread.
 */
package com.calletec.framework.base.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.calletec.framework.base.view.MyLoading;
import com.calletec.framework.utils.OsUtil;
import com.calletec.framework.utils.StatusBarUtils;
import com.calletec.framework.utils.ToastUtils;
import com.zyao89.view.zloading.Z_TYPE;

import qiu.niorgai.StatusBarCompat;

/**
 * Base of every screen: sets the layout, binds the views, builds the loading dialog, then calls
 * initVariable, initView and initData in that order. The toasts may be shown from any thread.
 */
public abstract class ZgBaseActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before the hooks run and never reset afterwards; subclasses call show()
     * and dismiss() on it.
     */
    public MyLoading dialog;

    @LayoutRes
    protected abstract int getLayoutResId();

    protected abstract void initVariable();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because bind looks up the annotated
        // views in the content just set.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        dialog = new MyLoading(this);
        // These values equal MyLoading's own defaults except the two cancel flags, which stop the
        // user from closing the dialog with the back key or an outside touch.
        dialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setLoadingColor(Color.parseColor("#ffffff"))
                .setHintTextSize(16)
                .setHintTextColor(Color.GRAY)
                .setDialogBackgroundColor(Color.parseColor("#cc111111")); // 设置背景色
        initVariable();
        initView();
        initData();
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * 给toolbar设置色值，标题为空，同时设置状态栏，判断是否转换透明
     *
     * @param activity     要统一设置toolbar和状态栏颜色的activity
     * @param toolbar      要设置颜色的toolbar
     * @param isImmersive  判断是否设置透明
     * @param color        要设置的色值
     * @param isBackground 参数同上
     * @param isLight      参数同上
     */
    public void initToolbar(Activity activity, Toolbar toolbar, boolean isImmersive, int color, boolean isBackground, boolean isLight) {
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setBackgroundColor(color);
            StatusBarUtils.setImmersiveStatusBar(activity, isImmersive, color, isBackground, isLight);
        }
    }

    /**
     * Clears the title, sets the toolbar color, and switches the status bar between light and
     * normal icons.
     */
    public void initToolbar(Activity activity, Toolbar toolbar, int color, boolean isLightStatusBar) {
        // A null toolbar also leaves the status bar untouched.
        if (toolbar == null) {
            return;
        }
        toolbar.setTitle("");
        toolbar.setBackgroundColor(color);
        if (!isLightStatusBar) {
            StatusBarCompat.cancelLightStatusBar(activity);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !OsUtil.isMIUI() && !OsUtil.isFlyme()) {
            // 低于 M 且非 MIUI/Flyme 时无法设置亮色状态栏，改为添加灰色状态栏视图
            View statusView = StatusBarUtils.createStatusView(activity, StatusBarUtils.getStatusBarHeight(activity), Color.GRAY);
            // Each call in this branch adds another gray view to the decor view. The content's
            // first child then gets fitsSystemWindows, so it is padded clear of the status bar;
            // this expects setContentView to have given the content view a child.
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.addView(statusView);
            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            rootView.setFitsSystemWindows(true);
            rootView.setClipToPadding(true);
        } else {
            StatusBarCompat.changeToLightStatusBar(activity);
        }
    }

    @Override
    protected void onDestroy() {
        // dismiss() also cancels the dialog's pending auto-dismiss, and it runs at once here
        // because onDestroy is called on the main thread.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
        ToastUtils.hideToast();
    }

    //弹出错误图标的toast
    public void showErrToast(final String msg) {
        // runOnUiThread runs the Runnable at once when called on the UI thread and otherwise posts
        // it there; msg is final so the anonymous class can capture it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showErrToast(msg);
            }
        });
    }

    //弹出正确图标的toast
    public void showOkToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showOkToast(msg);
            }
        });
    }

    //弹出toast
    public void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(msg);
            }
        });
    }
}
