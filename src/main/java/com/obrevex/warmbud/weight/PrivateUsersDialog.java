/*
 * Centered two-button prompt whose body may carry tappable links. Callers chain setters for a
 * title, a plain or styled body, two button labels and two click handlers, then show it. onCreate
 * copies these into the views once. Either button runs its handler, if one is set, and then
 * dismisses the dialog.
 */
package com.obrevex.warmbud.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calletec.widget.WindowUtil;
import com.obrevex.warmbud.R;

/**
 * 提示
 */
public class PrivateUsersDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvContent;
    private Button btnLeft;
    private Button btnRight;


    /**
     * These are empty by default. onCreate writes strLeft and strRight to the buttons as they are,
     * so an unset label leaves that button without text.
     */
    private String strTitle = "";
    private String strContent = "";
    private String strRight = "";
    private String strLeft = "";
    private CharSequence ssb;

    private View.OnClickListener leftClick;
    private View.OnClickListener rightClick;


    public PrivateUsersDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_private_user);

        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);


        // A null title is shown as empty text.
        tvTitle.setText(strTitle==null?"":strTitle);

        //未设置文字内容时显示富文本内容
        if (strContent.equals("")) {
            // Plain content takes precedence whenever it is non-empty, so a caller using setSsb
            // must leave strContent unset or empty.
            tvContent.setText(ssb);
        } else {
            tvContent.setText(strContent);
        }
        // Without LinkMovementMethod, ClickableSpan text in the body would be drawn but would not
        // respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        btnLeft.setText(strLeft);
        btnRight.setText(strRight);

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler runs before dismiss, while the dialog is still showing. With a null
                // handler the button just closes the dialog.
                if (leftClick != null) {
                    leftClick.onClick(v);
                }
                dismiss();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClick != null) {
                    rightClick.onClick(v);
                }
                dismiss();
            }
        });


        // The window is centered and given the full screen width. Any side margins come from the
        // layout or theme.
        Window dialogWindow = getWindow();
        //获取窗口的参数
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置显示位置
        lp.gravity = Gravity.CENTER;
        //设置宽度
        lp.width = WindowUtil.getWindowWidth(getContext());
        //将属性设置给窗口
        dialogWindow.setAttributes(lp);

    }


    public PrivateUsersDialog setLeftClick(View.OnClickListener leftClick) {
        this.leftClick = leftClick;
        return this;
    }

    public PrivateUsersDialog setRightClick(View.OnClickListener rightClick) {
        this.rightClick = rightClick;
        return this;
    }

    public PrivateUsersDialog setSsb(CharSequence ssb) {
        this.ssb = ssb;
        return this;
    }

    public PrivateUsersDialog setStrContent(String strContent) {
        this.strContent = strContent;
        return this;
    }

    public PrivateUsersDialog setStrLeft(String strLeft) {
        this.strLeft = strLeft;
        return this;
    }

    public PrivateUsersDialog setStrRight(String strRight) {
        this.strRight = strRight;
        return this;
    }

    public PrivateUsersDialog setStrTitle(String strTitle) {
        this.strTitle = strTitle;
        return this;
    }

    public PrivateUsersDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
}
