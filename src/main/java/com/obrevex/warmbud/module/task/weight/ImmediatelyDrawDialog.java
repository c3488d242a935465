/*
 * Shown at the bottom of the screen at full width. Its state lives in fields, so the setters work
 * before onCreate, and refresh copies that state into the views once they exist. Confirm
 * multiplies the count by the per-draw cost as a long and compares it with the parsed balance.
 * Only when the balance covers it does the dialog close and pass the count to the listener.
 */
package com.obrevex.warmbud.module.task.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calletec.framework.utils.ToastUtils;
import com.calletec.widget.WindowUtil;
import com.obrevex.warmbud.R;

/**
 * Picks how many draws to buy with points: minus and plus change the count (at least 1), the
 * points needed follow, and confirm hands the count on when the balance covers it. Setters may
 * be called before show(); every show() redraws from them.
 */
public class ImmediatelyDrawDialog extends Dialog {

    /**
     * Receives the chosen count, at least 1, after the balance check has passed and the dialog has
     * closed.
     */
    public interface ConfirmListener {
        void onConfirm(int number);
    }

    private ConfirmListener mConfirmListener;
    /**
     * Points balance as the server sends it (text); null or not a number counts as 0.
     */
    private String mCurrentIntegral;
    /**
     * Points one draw costs.
     */
    private int mTotalIntegral;
    /**
     * Starts at 1 and is held at 1 or more by both the minus button and setNumber. Nothing resets
     * it, so it carries over between shows.
     */
    private int mNumber = 1;

    private TextView tvCurrentIntegral;
    private TextView tvNumber;
    private TextView tvTotalIntegral;

    public ImmediatelyDrawDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_immediately_draw);
        tvCurrentIntegral = findViewById(R.id.tv_current_integral);
        tvNumber = findViewById(R.id.tv_number);
        tvTotalIntegral = findViewById(R.id.tv_total_integral);
        ((TextView) findViewById(R.id.btn_reduce)).setText("-");
        ((TextView) findViewById(R.id.btn_add)).setText("+");
        ((TextView) findViewById(R.id.btn_cancel)).setText(getContext().getResources().getString(R.string.cancel));
        ((TextView) findViewById(R.id.btn_confirm)).setText(getContext().getResources().getString(R.string.confirm));
        findViewById(R.id.btn_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1; a tap at 1 changes nothing and skips the redraw.
                if (mNumber > 1) {
                    mNumber--;
                    refresh();
                }
            }
        });
        findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus has no upper bound; the balance check on confirm is what stops a count the
                // points cannot cover.
                mNumber++;
                refresh();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The long cast keeps the product from overflowing int. For example, with a
                // balance of "250" and a cost of 100, a count of 3 gives 300 > 250, so the toast
                // shows and the dialog stays open; a count of 2 gives 200, which passes.
                if ((long) mNumber * mTotalIntegral > balance()) {
                    ToastUtils.showErrToast(getContext().getResources().getString(R.string.hint_not_integral_go_get_integral));
                    return;
                }
                // Dismissed before the callback, so the listener runs with the dialog already
                // closed.
                dismiss();
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm(mNumber);
                }
            }
        });

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Anchors the window at the bottom and stretches it to the width returned by WindowUtil.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowUtil.getWindowWidth(getContext());
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void show() {
        // super.show creates the dialog on its first call, so the views exist before refresh
        // copies in the latest setter values.
        super.show();
        refresh();
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.mConfirmListener = confirmListener;
    }

    public void setCurrentIntegral(String currentIntegral) {
        this.mCurrentIntegral = currentIntegral;
    }

    public void setNumber(int number) {
        // Values below 1, including 0 and negatives, become 1.
        this.mNumber = Math.max(1, number);
    }

    public void setTotalIntegral(int totalIntegral) {
        this.mTotalIntegral = totalIntegral;
    }

    /**
     * Parses the text as a double and truncates it to a long, so "120.9" gives 120 and " 80 "
     * gives 80. A null value throws NullPointerException and a non-number throws
     * NumberFormatException; both are RuntimeExceptions and map to 0.
     */
    private long balance() {
        try {
            return (long) Double.parseDouble(mCurrentIntegral.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private void refresh() {
        // Runs from show and from the buttons. Before onCreate the views are null, so it returns
        // and the values wait in the fields.
        if (tvNumber == null) {
            return;
        }
        tvNumber.setText(String.valueOf(mNumber));
        tvCurrentIntegral.setText(String.format(getContext().getResources().getString(R.string.title_current_integral),
                mCurrentIntegral == null ? "0" : mCurrentIntegral));
        // The total shown is the count times the per-draw cost, for example 3 × 100 gives 300.
        tvTotalIntegral.setText(String.format(getContext().getResources().getString(R.string.total_integral), mNumber * mTotalIntegral));
    }
}
