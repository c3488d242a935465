/*
 * Setters store style values in fields from any thread. The dialog and its views are built once,
 * on the first show(), and every show() copies the stored values onto them through apply(). All
 * dialog work goes through runOnMain, which runs it at once on the main thread or posts it to the
 * main-looper handler. The same handler times the auto-dismiss: each show() restarts it, and
 * dismiss() or setCountDown(false) cancels it.
 */
package com.calletec.framework.base.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zyao89.view.zloading.Z_TYPE;

/**
 * Loading dialog with the ZLoadingDialog setters, built in code: a spinner over an optional hint
 * text on a rounded panel. show() and dismiss() may be called from any thread and as often as
 * callers like. Unless setCountDown(false) is given, a shown dialog dismisses itself after
 * COUNT_DOWN_MS, so a request that never answers does not block the screen for good.
 */
public class MyLoading {
    /**
     * Thirty seconds, counted from the latest show().
     */
    private static final long COUNT_DOWN_MS = 30 * 1000;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * mDialog, mProgress, mHint and mPanel stay null until create() builds them together on the
     * first show().
     */
    private Dialog mDialog;
    private ProgressBar mProgress;
    private TextView mHint;
    private LinearLayout mPanel;

    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    private int mLoadingColor = Color.WHITE;
    private float mHintTextSize = 16;
    private int mHintTextColor = Color.GRAY;
    private int mBackgroundColor = Color.parseColor("#cc111111");
    private String mHintText = "";
    private boolean mCountDown = true;

    /**
     * A single shared instance, so removeCallbacks can find and drop the pending post.
     */
    private final Runnable mCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public MyLoading(Context context) {
        this.mContext = context;
    }

    /**
     * Every type is drawn as the platform's circular spinner.
     */
    public MyLoading setLoadingBuilder(Z_TYPE type) {
        return this;
    }

    /**
     * This and the other style setters only store the value; a dialog already on screen keeps its
     * look until the next show() runs apply().
     */
    public MyLoading setCancelable(boolean cancelable) {
        this.mCancelable = cancelable;
        return this;
    }

    public MyLoading setCanceledOnTouchOutside(boolean cancel) {
        this.mCanceledOnTouchOutside = cancel;
        return this;
    }

    public MyLoading setLoadingColor(int color) {
        this.mLoadingColor = color;
        return this;
    }

    public MyLoading setHintTextSize(float sp) {
        this.mHintTextSize = sp;
        return this;
    }

    public MyLoading setHintTextColor(int color) {
        this.mHintTextColor = color;
        return this;
    }

    public MyLoading setDialogBackgroundColor(int color) {
        this.mBackgroundColor = color;
        return this;
    }

    /**
     * 提示文字，空串不显示文字
     */
    public MyLoading setHintText(final String text) {
        // Unlike the style setters, this reaches a dialog that is already built. Before the first
        // show() mHint is null, so only the field is stored and apply() uses it later.
        this.mHintText = text == null ? "" : text;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (mHint != null) {
                    applyHint();
                }
            }
        });
        return this;
    }

    /**
     * false: the dialog stays until dismiss(), for long waits such as Bluetooth connections.
     */
    public MyLoading setCountDown(boolean countDown) {
        this.mCountDown = countDown;
        // Turning the count-down back on schedules nothing; the next show() does that.
        if (!countDown) {
            mHandler.removeCallbacks(mCountDownRunnable);
        }
        return this;
    }

    public void show() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Nothing is added to the window of an activity that is finishing.
                if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
                    return;
                }
                if (mDialog == null) {
                    create();
                }
                apply();
                // A repeated show() only refreshes the look and restarts the count-down.
                if (!mDialog.isShowing()) {
                    mDialog.show();
                }
                // Removing first makes the count run from the latest show(). A dialog shown at 0 s
                // and again at 20 s closes at 50 s.
                mHandler.removeCallbacks(mCountDownRunnable);
                if (mCountDown) {
                    mHandler.postDelayed(mCountDownRunnable, COUNT_DOWN_MS);
                }
            }
        });
    }

    public void dismiss() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Cancelled even when no dialog is showing, so no earlier post is left pending.
                mHandler.removeCallbacks(mCountDownRunnable);
                if (mDialog == null || !mDialog.isShowing()) {
                    return;
                }
                try {
                    mDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // The window was already removed with its activity.
                    e.printStackTrace();
                }
            }
        });
    }

    private void create() {
        int pad = dp(20);
        mPanel = new LinearLayout(mContext);
        mPanel.setOrientation(LinearLayout.VERTICAL);
        mPanel.setGravity(Gravity.CENTER);
        mPanel.setPadding(pad, pad, pad, pad);
        mPanel.setMinimumWidth(dp(100));
        mPanel.setMinimumHeight(dp(100));

        mProgress = new ProgressBar(mContext);
        mProgress.setIndeterminate(true);
        mPanel.addView(mProgress, new LinearLayout.LayoutParams(dp(48), dp(48)));

        mHint = new TextView(mContext);
        mHint.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        hintParams.topMargin = dp(10);
        mPanel.addView(mHint, hintParams);

        mDialog = new Dialog(mContext);
        // requestWindowFeature has to come before setContentView, which the platform enforces.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mPanel);
        Window window = mDialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the panel's rounded shape visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void apply() {
        mDialog.setCancelable(mCancelable);
        mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        // A fresh drawable on each apply() picks up a changed background color; the corners are 8
        // dp.
        GradientDrawable background = new GradientDrawable();
        background.setColor(mBackgroundColor);
        background.setCornerRadius(dp(8));
        mPanel.setBackground(background);
        mProgress.setIndeterminateTintList(ColorStateList.valueOf(mLoadingColor));
        // The size is read as sp, so it scales with the user's font setting.
        mHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, mHintTextSize);
        mHint.setTextColor(mHintTextColor);
        applyHint();
    }

    private void applyHint() {
        mHint.setText(mHintText);
        // GONE takes the text and its 10 dp top margin out of the layout, which keeps the spinner
        // centered when there is no hint.
        mHint.setVisibility(TextUtils.isEmpty(mHintText) ? View.GONE : View.VISIBLE);
    }

    private int dp(int value) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 1.375 gives
        // 13.75 + 0.5 = 14.25, so 14 px.
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void runOnMain(Runnable runnable) {
        // On the main thread the work is done before this returns; from other threads it is posted
        // and runs later, in posting order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }
}
