/*
 * Shows a message dialog whose left button calls HomeActivity.reStart with the context, and whose
 * optional right button reports its own label to a listener; both buttons dismiss the dialog.
 * onCreate copies the fields set through the chained setters into the views, and setContent is the
 * only setter that also writes to a view that is already built.
 */
package com.obrevex.warmbud.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calletec.widget.WindowUtil;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.home.HomeActivity;

/**
 * Centered message with two buttons, where the right one appears only when tvRightStr is
 * non-empty. The right button text must be set before the first show; the message may change later.
 */
public class DeviceActivateDialog extends Dialog {
    private Context mContext;

    private ConfirmListener mConfirmListener;
    private TextView tvContent, tvLeft, tvRight;
    private String content = "", tvRightStr = "";

    public interface ConfirmListener {
        /**
         * Receives the right button's text, not the message content.
         */
        void onConfirm(String content);
    }

    public DeviceActivateDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        mContext = context;
    }

    public DeviceActivateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_device_activate);
        tvContent = findViewById(R.id.tv_content);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        if (tvRightStr.equals("")) {
            tvRight.setVisibility(View.GONE);
        } else {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(tvRightStr);
        }
        // Touches outside the window are ignored, so the dialog is closed through its buttons.
        setCanceledOnTouchOutside(false);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm(tvRightStr);
                }
                dismiss();
            }
        });
        tvLeft.setBackground(mContext.getResources().getDrawable(R.drawable.radius_croci_bottom_right_left_fff8ec_20));
        tvContent.setText(content);
        getWindow().setWindowAnimations(R.style.dialoganimation);
        // Clears the decor padding so the window spans the full width set in lp.width below.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowUtil.getWindowWidth(getContext());
        getWindow().setAttributes(lp);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before dismiss with the constructor's context; the listener is not called
                // for this button.
                HomeActivity.reStart(mContext);
                dismiss();
            }
        });
    }

    public DeviceActivateDialog setContent(String content) {
        this.content = content;
        // tvContent is null until onCreate has run; before that only the field is stored, and
        // onCreate copies it into the view.
        if (tvContent != null) {
            tvContent.setText(content);
        }
        return this;
    }

    /**
     * Read for the button only in onCreate, so a change after the first show does not update its
     * text or visibility, although a click still reports the new value.
     */
    public DeviceActivateDialog setTvRightStr(String tvRightStr) {
        this.tvRightStr = tvRightStr;
        return this;
    }

    public DeviceActivateDialog setonOnConfirmListener(ConfirmListener confirmListener) {
        this.mConfirmListener = confirmListener;
        return this;
    }
}
