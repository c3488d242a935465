/*
 * Shows a centered dialog whose message text scrolls inside its TextView, with a single right
 * button. The button calls the optional listener and then dismisses only when type is 0; with any
 * other type the dialog stays open and the listener must close it. The text and listener are
 * stored by the setters and applied in onCreate.
 */
package com.calletec.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.calletec.widget.R;
import com.calletec.widget.WindowUtil;

public class MsgScrollViewDialog extends Dialog {

    TextView tvMsg;
    Button  btnLeft, btnRight;
    private String  msg = "";
    /**
     * Defaults to the ok string resource, read in the field initializer after the Dialog
     * constructor has set the context.
     */
    private String  rightText = getContext().getResources().getString(R.string.ok);
    private View.OnClickListener rightClick;
    /**
     * The one-argument constructor leaves this at 0, so that dialog dismisses on every button
     * click.
     */
    private int  type;


    public MsgScrollViewDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scroll_msg);
        tvMsg = findViewById(R.id.tv_msg);
        btnRight = findViewById(R.id.btn_right);
        tvMsg.setText(msg);
        btnRight.setText(rightText);
        // ScrollingMovementMethod lets a message taller than the TextView be scrolled within it
        // rather than cut off.
        tvMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightClick != null)
                    rightClick.onClick(view);
                if (type ==0){
                    dismiss();
                }
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.width = WindowUtil.getWindowWidth(getContext());
        window.setAttributes(layoutParams);

    }

    /**
     * Replaces both the message and the listener; setMsg changes only the message.
     */
    public MsgScrollViewDialog set(String msg, View.OnClickListener rightClick) {
        this.msg = msg;
        this.rightClick = rightClick;
        return  this;
    }
    public MsgScrollViewDialog setMsg(String msg){
        this.msg = msg;
        return  this;
    }

    public  MsgScrollViewDialog setRightText(String  text){
        this.rightText = text;
        return  this;
    }

    /**
     * 0 可以点击消失  ，1则是不可以消失
     * @param context
     * @param  type
     */
    public MsgScrollViewDialog(Context context, int type) {
        super(context, R.style.ActionSheetDialogStyle);
        this.type = type ;
    }

}
