/*
 * Centered dialog for entering a phone number, with a hint line above the field and two buttons
 * labelled from the cancel and okey strings. Typing into the field clears any hint that is
 * showing, and each show() empties the field, so a reused instance starts blank. The right button
 * passes the trimmed number to the ConfirmListener without dismissing, while the left one
 * dismisses.
 */
package com.obrevex.warmbud.module.customer.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calletec.widget.WindowUtil;
import com.calletec.widget.text.ClearableEditText;
import com.obrevex.warmbud.R;

/**
 * 用户绑定
 */
public class FABindPhoneDialog extends Dialog {

    private Context mContext;
    /**
     * Hint text is kept here so onCreate can display it once the views exist, and so the watcher
     * can tell whether there is a hint to clear.
     */
    private String hintMsg = "";//值
    private String btnLeftStr = "";//值
    private String btnRightStr = "";//值

    private TextView tvHintMsg;//提示内容
    private ClearableEditText etPhone;
    private Button btnLeft;
    private Button btnRight;

    public FABindPhoneDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        mContext = context;
    }


    public FABindPhoneDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fabind_phone);

        etPhone = findViewById(R.id.et_phone);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the hint only when one is set, so ordinary typing does not reset the
                // TextView on every keystroke. For example, after setHintMsg("x"), the first typed
                // character blanks the hint line.
                if(!hintMsg.equals("")){
                    hintMsg = "";
                    setHintMsg(hintMsg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvHintMsg = findViewById(R.id.tv_hint_msg);
        btnLeft = (Button) findViewById(R.id.btn_left);
        btnRight = (Button) findViewById(R.id.btn_right);
        // Both labels are reset from resources in onCreate, replacing any values stored before the
        // first show.
        btnLeftStr = mContext.getResources().getString(R.string.cancel);
        btnRightStr = mContext.getResources().getString(R.string.okey);

        tvHintMsg.setText(hintMsg);
        btnLeft.setText(btnLeftStr);
        btnRight.setText(btnRightStr);

        //取消
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm(etPhone.getText().toString().trim());
                }
            }
        });
        getWindow().setWindowAnimations(R.style.dialoganimation);// 添加动画
        getWindow().getDecorView().setPadding(30, 0, 30, 0);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = WindowUtil.getWindowWidth(getContext());
        getWindow().setAttributes(wl);
    }


    /**
     * 执行dialog显示
     */
    @Override
    public void show(){
        // On first display, super.show() runs onCreate, so etPhone exists by the check below. On
        // later displays the same instance would keep the old text, which this clears.
        super.show();
        if (etPhone != null) {
           etPhone.setText("");
        }
    }

    /**
     * Before onCreate, only the field is stored and onCreate shows it; afterwards the TextView
     * updates at once. An empty string blanks the hint line.
     */
    public FABindPhoneDialog setHintMsg(String msg) {
        this.hintMsg = msg;
        if (tvHintMsg != null)
            tvHintMsg.setText(msg);
        return this;
    }

    /**
     * Writes straight to the button, so it needs the views built by onCreate; call it after
     * show().
     */
    public FABindPhoneDialog setLeftStr(String str) {
        this.btnLeftStr = str;
        btnLeft.setText(str);
        return this;
    }

    /**
     * Has the same requirement as setLeftStr: call it after show().
     */
    public FABindPhoneDialog setRightStr(String str) {
        this.btnRightStr = str;
        btnRight.setText(str);
        return this;
    }


    private ConfirmListener mConfirmListener;


    /**
     * 自定义dialog监听事件
     */
    public interface ConfirmListener {
        /**
         * Receives the trimmed field text, which may be empty.
         */
        void onConfirm(String phone);
    }

    /**
     * 暴露方法给调用者，用于设置监听事件
     *
     * @param listener
     */
    public FABindPhoneDialog setonOnConfirmListener(ConfirmListener listener) {
        this.mConfirmListener = listener;
        return this;
    }


}
