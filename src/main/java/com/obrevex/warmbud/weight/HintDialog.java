/*
 * Shows a centered, window-wide prompt with two buttons. Setters store text, visibility, enabled
 * state and listeners in fields, and show copies them onto the views that onCreate inflated. Each
 * button runs its listener, if any, and then dismisses. After show, only setLeftEnabled and
 * setRightVisible update the live buttons; other setters wait for the next show.
 */
package com.obrevex.warmbud.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calletec.widget.WindowUtil;
import com.obrevex.warmbud.R;

public class HintDialog extends Dialog {
    /**
     * The empty default is what makes show fall back to ssb; only a non-empty strContent wins.
     */
    private String strContent = "";
    private String strLeft;
    private String strRight;
    private CharSequence ssb;
    private int rightVisible = View.VISIBLE;
    private int leftVisible = View.VISIBLE;
    private boolean rightEnabled = true;
    private boolean leftEnabled = true;
    /**
     * 左侧点击事件
     */
    private View.OnClickListener leftClick;
    /**
     * 右侧点击事件
     */
    private View.OnClickListener rightClick;
    private TextView tvContent;
    private Button btnLeft;
    private Button btnRight;


    public HintDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
    }

    public HintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_hint);

        // These views are null until onCreate runs, which happens during the first show, so
        // setters that touch them check for null.
        tvContent = (TextView) findViewById(R.id.tv_content);
        btnLeft = (Button) findViewById(R.id.btn_left);
        btnRight = (Button) findViewById(R.id.btn_right);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Overrides the theme's width with the window width reported by WindowUtil.
        lp.width = WindowUtil.getWindowWidth(getContext());
        dialogWindow.setAttributes(lp);
    }

    public void setLeftClick(View.OnClickListener leftClick) {
        this.leftClick = leftClick;
    }

    public void setLeftEnabled(boolean leftEnabled) {
        this.leftEnabled = leftEnabled;
        if (btnLeft != null) {
            btnLeft.setEnabled(leftEnabled);
        }
    }

    public void setLeftVisible(int leftVisible) {
        this.leftVisible = leftVisible;
    }

    public void setRightClick(View.OnClickListener rightClick) {
        this.rightClick = rightClick;
    }

    public void setRightEnabled(boolean rightEnabled) {
        this.rightEnabled = rightEnabled;
    }

    public void setRightVisible(int rightVisible) {
        this.rightVisible = rightVisible;
        if (btnRight != null) {
            btnRight.setVisibility(rightVisible);
        }
    }

    public void setSsb(CharSequence ssb) {
        this.ssb = ssb;
    }

    public void setStrContent(String strContent) {
        this.strContent = strContent;
    }

    public HintDialog setStrLeft(String strLeft) {
        this.strLeft = strLeft;
        return this;
    }

    public HintDialog setStrRight(String strRight) {
        this.strRight = strRight;
        return this;
    }

    @Override
    public void show() {
        // super.show runs onCreate on first display, so the views used below are bound by this
        // point.
        super.show();
        // An exactly empty strContent selects the CharSequence ssb, which can carry styled spans.
        // A null strContent makes this equals call throw NullPointerException.
        if (strContent.equals("")) {
            tvContent.setText(ssb);
        } else {
            tvContent.setText(strContent);
        }

        btnLeft.setText(strLeft);
        btnRight.setText(strRight);

        // The listener is rebuilt on each show and reads leftClick when clicked, so setting it
        // after show still works. The caller's handler runs before dismiss.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (leftClick != null) {
                    leftClick.onClick(view);
                }
                dismiss();
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightClick != null) {
                    rightClick.onClick(view);
                }
                dismiss();
            }
        });

        // Visibility and enabled state are reapplied on every show from the stored fields,
        // overwriting any direct changes made to the buttons.
        btnLeft.setVisibility(leftVisible);
        btnRight.setVisibility(rightVisible);
        btnRight.setEnabled(rightEnabled);
        btnLeft.setEnabled(leftEnabled);
    }
}
