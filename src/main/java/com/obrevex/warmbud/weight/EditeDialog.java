/*
 * Asks for one line of text in a centred dialog with a message and two buttons, and passes the
 * trimmed text to a ConfirmListener. The message, the button labels and the listener are set
 * through chaining setters, but the texts are copied into the views only in onCreate, so they must
 * be set before the first show. The left button just closes the dialog, while the right button
 * checks for input and then confirms.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calletec.framework.utils.ToastUtils;
import com.calletec.widget.WindowUtil;
import com.obrevex.warmbud.R;

/**
 * 输入弹窗
 */
public class EditeDialog extends Dialog {

    private ConfirmListener mConfirmListener;

    private TextView tvContent;
    private EditText etContent;
    private Button btnLeft;
    private Button btnRight;
    private Context mContext;
    /**
     * Empty defaults leave the message and buttons blank when their setters are not called.
     */
    private String strContent = "";
    private String strRight = "";
    private String strLeft = "";

    /**
     * Both constructors assign mContext, which the empty-input toast reads.
     */
    public EditeDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        mContext = context;
    }

    public EditeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edite);
        tvContent = findViewById(R.id.tv_content);
        etContent = findViewById(R.id.et_content);
        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);

        // Applied once here, so a setter called after the first show does not change the visible
        // text.
        tvContent.setText(strContent);
        btnLeft.setText(strLeft);
        btnRight.setText(strRight);

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mConfirmListener) {
                    // Whitespace-only input counts as empty: an error toast appears and the return
                    // keeps the dialog open.
                    if (etContent.getText().toString().trim().equals("")) {
                        ToastUtils.showErrToast(mContext.getString(R.string.dialog_hint_please_input_proportion));
                        return;
                    }
                    // The listener receives the trimmed text, so "  42 " arrives as "42".
                    mConfirmListener.onConfirm(etContent.getText().toString().trim());
                }
                // With no listener, the button closes the dialog at once and skips the empty
                // check.
                dismiss();
            }
        });

        final Window window = getWindow();
        //宽度填满屏幕
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;//居中显示
        // The width is the window width with centred gravity; decor padding is not changed here.
        layoutParams.width = WindowUtil.getWindowWidth(getContext());
        window.setAttributes(layoutParams);

    }

    public EditeDialog setStrContent(String strContent) {
        this.strContent = strContent;
        return this;
    }

    public EditeDialog setStrLeft(String strLeft) {
        this.strLeft = strLeft;
        return this;
    }

    public EditeDialog setStrRight(String strRight) {
        this.strRight = strRight;
        return this;
    }

    public EditeDialog setonOnConfirmListener(ConfirmListener confirmListener) {
        this.mConfirmListener = confirmListener;
        return this;
    }

    public interface ConfirmListener {
        void onConfirm(String strContent);
    }

}
