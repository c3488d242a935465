/*
 * Builds a centered two-button message dialog with an optional hint image. The chained setters
 * only store text, resource ids, visibilities, listeners and the cancel flag in fields, and
 * onCreate copies them all onto the inflated views in one pass. Dialog runs onCreate once, on the
 * first show, so every setter has to be called before that first show; later calls change the
 * fields but not the visible views. Each button runs the caller's listener, if one is set, and
 * then dismisses.
 */
package com.calletec.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calletec.widget.R;
import com.calletec.widget.WindowUtil;

public class ErrorDialog extends Dialog {

    private ImageView ivHint;
    private TextView tvContent;
    private Button btnLeft;
    private Button btnRight;

    /**
     * The visibility fields take View constants such as VISIBLE or GONE and are passed straight to
     * setVisibility, so all three views show unless a setter changes them.
     */
    private int drawableVisibility = View.VISIBLE;
    private int btnLeftVisibility = View.VISIBLE;
    private int btnRightVisibility = View.VISIBLE;
    /**
     * False by default, so the back key does not close the dialog unless isCancelable(true) is
     * called before the first show.
     */
    private boolean isCancelable = false;

    private int hintDrawable;
    private String content;
    private String leftTitle;
    private String rightTitle;
    /**
     * The background and text color fields hold resource ids, not color values; leftColor is
     * resolved through the context resources in onCreate.
     */
    private int leftBackground = R.color.text_FAFAFA;
    private int rightBackground = R.color.bg_6693FC;
    private int leftColor = R.color.bg_6693FC;
    private Context mContext;

    /**
     * 左边按钮
     */
    private View.OnClickListener clickLeft;
    private View.OnClickListener clickRight;

    public ErrorDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
    }

    public ErrorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public ErrorDialog imageHint(int resId) {
        this.hintDrawable = resId;
        return this;
    }

    public ErrorDialog btnLeftVisibility(int visibility) {
        this.btnLeftVisibility = visibility;
        return this;
    }

    public ErrorDialog btnRightVisibility(int visibility) {
        this.btnRightVisibility = visibility;
        return this;
    }

    public ErrorDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public ErrorDialog isCancelable(boolean isCancelable) {
        this.isCancelable = isCancelable;
        return this;
    }

    public ErrorDialog setLeftTitle(String title) {
        this.leftTitle = title;
        return this;
    }

    public ErrorDialog setLeftBackground(int leftBackground) {
        this.leftBackground = leftBackground;
        return this;
    }

    public ErrorDialog setLeftColor(int leftColor) {
        this.leftColor = leftColor;
        return this;
    }

    public ErrorDialog setRightTitle(String title) {
        this.rightTitle = title;
        return this;
    }

    public ErrorDialog setRightBackground(int rightBackground) {
        this.rightBackground = rightBackground;
        return this;
    }

    public ErrorDialog setOnClickLeft(View.OnClickListener onClickListener) {
        this.clickLeft = onClickListener;
        return this;
    }

    public ErrorDialog setOnClickRight(View.OnClickListener onClickListener) {
        this.clickRight = onClickListener;
        return this;
    }

    public ErrorDialog drawableVisibility(int drawableVisibility) {
        this.drawableVisibility = drawableVisibility;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_error);

        ivHint = findViewById(R.id.iv_hint);
        tvContent = findViewById(R.id.tv_content);
        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);

        btnLeft.setText(leftTitle);
		// leftColor is a color resource id, so it is looked up here; the right button gets no text
		// color in code and keeps whatever the layout gives it.
		btnLeft.setTextColor(mContext.getResources().getColor(leftColor));
        btnLeft.setBackgroundResource(leftBackground);
        btnLeft.setVisibility(btnLeftVisibility);

        btnRight.setText(rightTitle);
        btnRight.setBackgroundResource(rightBackground);
        btnRight.setVisibility(btnRightVisibility);

        ivHint.setImageResource(hintDrawable);
        ivHint.setVisibility(drawableVisibility);

        tvContent.setText(content);

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs first and dismiss follows, so the dialog closes
                // whether or not a listener was set.
                if (clickLeft != null) {
                    clickLeft.onClick(v);
                }
                dismiss();
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickRight != null) {
                    clickRight.onClick(v);
                }
                dismiss();
            }
        });

        // Zero decor padding lets the window width set below be the full width returned by
        // WindowUtil.getWindowWidth.
        getWindow().setWindowAnimations(R.style.dialoganimation);
        getWindow().getDecorView().setPadding(0,0,0,0);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowUtil.getWindowWidth(getContext());
        getWindow().setAttributes(layoutParams);

        // This is applied last, from the field, so isCancelable only takes effect when it is set
        // before the first show.
        setCancelable(isCancelable);
    }

}
