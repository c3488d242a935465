/*
 * Shows a centered message dialog with a left and a right button. The message, button texts, click
 * listeners, text size and left-button visibility are stored by the setters and applied in
 * onCreate, so they must be set before the first show. Each button calls its listener, if any, and
 * then dismisses.
 */
package com.calletec.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.calletec.widget.R;
import com.calletec.widget.WindowUtil;

public class MsgDialog extends Dialog {

    TextView tvMsg;
    Button btnLeft, btnRight;
    /**
     * Field initializers run after the Dialog constructor, so getContext is already available
     * here. The left text defaults to the cancel string, while right stays null until a set call
     * gives it a value.
     */
    private String left = getContext().getResources().getString(R.string.cancel), right;
    /**
     * -1 marks that no size was chosen; onCreate only overrides the layout text size when another
     * value was set, and TextView.setTextSize(float) takes it as sp.
     */
    private float textSize = -1;
    private String msg;
    private View.OnClickListener leftClick;
    private View.OnClickListener rightClick;
    private boolean isVisible = true;

    public MsgDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    public MsgDialog isIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call);
        tvMsg = findViewById(R.id.tv_msg);
        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);
        tvMsg.setText(msg);
        btnLeft.setText(left);
        btnRight.setText(right);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (leftClick != null)
                    leftClick.onClick(view);
                dismiss();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightClick != null)
                    rightClick.onClick(view);
                dismiss();
            }
        });
        // False gives GONE rather than INVISIBLE, so the hidden left button takes no space in the
        // layout.
        btnLeft.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.width = WindowUtil.getWindowWidth(getContext());
        window.setAttributes(layoutParams);
        if (textSize != -1) {
            tvMsg.setTextSize(textSize);
        }
    }

    /**
     * This overload keeps the left text and left listener as they were, by default the cancel
     * string and null.
     */
    public void set(String msg, String right, View.OnClickListener rightClick) {
        this.msg = msg;
        this.right = right;
        this.rightClick = rightClick;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }


    public void set(String msg, String left, String right, View.OnClickListener leftClick, View.OnClickListener rightClick) {
        this.msg = msg;
        this.left = left;
        this.right = right;
        this.leftClick = leftClick;
        this.rightClick = rightClick;
    }

}
