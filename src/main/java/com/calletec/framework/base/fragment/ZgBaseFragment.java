/*
 * Fragment base that adds feedback helpers and toolbar styling to the lazy-load base. Toasts and
 * the loading dialog are moved onto the main thread, either by the activity's runOnUiThread or by
 * posting to the main-looper handler. The handler is used when the current thread id differs from
 * the one recorded at construction. One MaterialDialog is made on first use and reused for every
 * later message. The initToolbar overloads all clear the title and set the background colour; they
 * differ in whether they set alpha and how they treat the status bar.
 */
package com.calletec.framework.base.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.calletec.framework.R;
import com.calletec.framework.utils.DialogUtils;
import com.calletec.framework.utils.OsUtil;
import com.calletec.framework.utils.StatusBarUtils;
import com.calletec.framework.utils.ToastUtils;

import qiu.niorgai.StatusBarCompat;

/**
 * Fragment不要判断数据,径直调用showToast即可,会自动判断是否在ui线程中
 */
public abstract class ZgBaseFragment extends BaseFragment {

    /**
     * Created lazily by showLoadingDialog and null until then, which is why hindLoadingDialog
     * returns early.
     */
    private MaterialDialog loadingdialog;

    //关闭加载对话框
    public void hindLoadingDialog() {
        if (loadingdialog == null)
            return;

        if (Thread.currentThread().getId() != UiThreadId) {
            loadingdialog.dismiss();
        } else {
            loadingdialog.dismiss();
        }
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
     * 初始化toolbar颜色和透明度，同时将标题设置为空，并设置状态栏
     * @param activity        当前fragment和所有activity的上下文
     * @param toolbar         要设置颜色的toolbar
     * @param alpha           toolbar初始透明度
     * @param isImmersive     是否沉浸式化
     * @param color           要设置的颜色
     * @param isTransparency  参数同上
     * @param isLightStatusBar
     */
    public void initToolbar(Activity activity, Toolbar toolbar, int alpha, boolean isImmersive, int color, boolean isTransparency, boolean isLightStatusBar) {
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setBackgroundColor(color);
            // setBackgroundColor has just installed a colour drawable, so getBackground is
            // non-null. Alpha runs from 0 (clear) to 255 (opaque).
            toolbar.getBackground().setAlpha(alpha);
            StatusBarUtils.setImmersiveStatusBar(activity, isImmersive, color, isTransparency, isLightStatusBar);
        }
    }

    /**
     * 初始化toolbar颜色和透明度，同时将标题设置为空，不改动状态栏
     *
     * @param activity         当前fragment和所有activity的上下文（未使用）
     * @param toolbar          要设置颜色的toolbar
     * @param alpha            toolbar初始透明度
     * @param isLightStatusBar 未使用
     * @param color            要设置的颜色
     */
    public void initToolbar(Activity activity, Toolbar toolbar, int alpha, boolean isLightStatusBar, int color) {
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setBackgroundColor(color);
            toolbar.getBackground().setAlpha(alpha);
        }
    }

    /**
     * Sets no alpha. When isLightStatusBar is true, icons switch to the light-status-bar style, or
     * on pre-M devices outside MIUI and Flyme a gray status view is added instead. When false, the
     * light style is cancelled.
     */
    public void initToolbar(Activity activity, Toolbar toolbar, int color, boolean isLightStatusBar) {

        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setBackgroundColor(color);

            if (isLightStatusBar){
            // 低于 M 且非 MIUI/Flyme 时无法设置亮色状态栏，改为添加灰色状态栏视图
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !OsUtil.isMIUI() && !OsUtil.isFlyme()) {
                View statusView = StatusBarUtils.createStatusView(activity, StatusBarUtils.getStatusBarHeight(activity), Color.GRAY);
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                decorView.addView(statusView);
                // Takes the first child of the content frame, which is the activity's layout root.
                // fitsSystemWindows pads it below the status bar area, where the added gray view
                // sits.
                ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                rootView.setFitsSystemWindows(true);
                rootView.setClipToPadding(true);
            } else {
                StatusBarCompat.changeToLightStatusBar(activity);

            }
            }else{
                StatusBarCompat.cancelLightStatusBar(activity);

            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any toast still showing so it does not outlive the fragment.
        ToastUtils.hideToast();
    }

    //弹出错误图标的toast
    public void showErrToast(String msg) {
        Activity activity = getActivity();
        // A detached fragment has no activity, so the toast is dropped instead of throwing.
        if (activity == null)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showErrToast(msg);
            }
        });
    }

    //弹出加载对话框
    public void showLoadingDialog(final String msg) {
        if (loadingdialog == null) {
            // The fixed text here is replaced by setContent before every show, so msg alone
            // decides what is shown.
            loadingdialog = DialogUtils.loadDiaolog(getActivity(), R.color.btn_enable, "加载中...", false);

        }
        // Off the construction thread, the work is posted to the main looper. In both branches a
        // visible dialog is dismissed first, so it is shown again with the new text.
        if (Thread.currentThread().getId() != UiThreadId) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (loadingdialog.isShowing()) {
                        loadingdialog.dismiss();
                    }
                    loadingdialog.setContent(msg);
                    loadingdialog.show();

                }
            });
        } else {
            if (loadingdialog.isShowing()) {
                loadingdialog.dismiss();
            }

            loadingdialog.setContent(msg);
            loadingdialog.show();
        }


    }

    //弹出正确图标的toast
    public void showOkToast(String msg) {
        Activity activity = getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showOkToast(msg);

            }
        });
    }

    //弹出toast
    public void showToast(final String msg) {
        // Unlike the other toasts this needs no attached activity, since it posts through the
        // main-looper handler when called off the construction thread.
        if (Thread.currentThread().getId() != UiThreadId) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(msg);

                }
            });
        } else

            ToastUtils.showToast(msg);


    }


}
