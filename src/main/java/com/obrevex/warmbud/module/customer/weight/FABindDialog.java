/*
 * Centered dialog that shows a phone number and a nickname as labelled text, collects two trimmed
 * text inputs and a switch state, and hands them to a ConfirmListener when confirm is pressed. The
 * setters store values in fields and also update the views once they exist, so they work both
 * before the first show, when onCreate reads the fields, and after it. Cancel dismisses the
 * dialog; confirm does not, so closing it is left to the listener.
 */
package com.obrevex.warmbud.module.customer.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calletec.widget.WindowUtil;
import com.calletec.widget.text.ClearableEditText;
import com.obrevex.warmbud.R;

/**
 * 用户绑定
 */
public class FABindDialog extends Dialog {

    /**
     * Read in onCreate and in the setters to fetch string resources and switch styles; both
     * constructors set it.
     */
    private Context mContext;
    private String phone = "";
    private String nickName = "";
    /**
     * Initial switch state applied in onCreate; it defaults to on.
     */
    private boolean isCheck = true;

    private TextView tvPhone;
    private TextView tvNickName;

    private ClearableEditText etCardNumber;
    private ClearableEditText etCardNumber10;
    private Switch switchGeographical;
    private Button btnCancel;
    private Button btnConfirm;

    public FABindDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        mContext = context;
    }


    public FABindDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fabind);

        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvNickName = (TextView) findViewById(R.id.tv_nick_name);
        etCardNumber = (ClearableEditText) findViewById(R.id.et_card_number);
        etCardNumber10 = (ClearableEditText) findViewById(R.id.et_card_number_10);
        switchGeographical = (Switch) findViewById(R.id.switch_geographical);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);

        // Each label is built as resource string, colon, value. With the default empty phone, the
        // line ends at the colon.
        tvPhone.setText(mContext.getResources().getString(R.string.title_family_account) + ":" + phone);
        tvNickName.setText(mContext.getResources().getString(R.string.title_user_nick_name) + ":" + nickName);
        switchGeographical.setChecked(isCheck);

        // Restyles the switch text on each toggle. The setChecked call above runs before this
        // listener is attached, so it does not trigger it.
        switchGeographical.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    switchGeographical.setSwitchTextAppearance(mContext, R.style.s_true);
                }else{
                    switchGeographical.setSwitchTextAppearance(mContext, R.style.s_false);
                }
            }
        });

        //取消
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Sends trimmed input, so surrounding spaces are dropped and an empty field arrives as an
        // empty string. Priority is 0 when the switch is on and 1 when it is off. With no listener
        // set, the click does nothing.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mConfirmListener != null){
                    mConfirmListener.onConfirm(etCardNumber.getText().toString().trim(),etCardNumber10.getText().toString().trim(),switchGeographical.isChecked() ? 0 : 1);
                }
            }
        });
        // Window setup runs after the content view is set: a custom animation, 30 px side padding
        // on the decor view, centered gravity, and a width equal to the window width from
        // WindowUtil.
        getWindow().setWindowAnimations(R.style.dialoganimation);// 添加动画
        getWindow().getDecorView().setPadding(30, 0, 30, 0);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = WindowUtil.getWindowWidth(getContext());
        getWindow().setAttributes(wl);
    }


    /**
     * Before onCreate only the field changes. Afterwards setChecked also runs the change listener
     * whenever the state flips, restyling the switch.
     */
    public FABindDialog setCheck(boolean check) {
        isCheck = check;
        if (switchGeographical != null)
            switchGeographical.setChecked(isCheck);
        return this;
    }


    /**
     * Updates the label at once if the view exists; otherwise onCreate shows the stored value.
     */
    public FABindDialog setNickName(String nickName) {
        this.nickName = nickName;
        if (tvNickName != null)
            tvNickName.setText(mContext.getResources().getString(R.string.title_user_nick_name) + ":" + nickName);
        return this;
    }

    public FABindDialog setPhone(String phone) {
        this.phone = phone;
        if (tvPhone != null)
            tvPhone.setText(mContext.getResources().getString(R.string.title_family_account) + ":" + phone);
        return this;
    }


    private ConfirmListener mConfirmListener;


    /**
     * 自定义dialog监听事件
     */
    public interface ConfirmListener {
        /**
         * Receives the et_card_number text, the et_card_number_10 text and the 0/1 priority taken
         * from the switch.
         */
        void onConfirm(String five, String ten, int priority);
    }

    /**
     * 暴露方法给调用者，用于设置监听事件
     *
     * @param listener
     */
    public FABindDialog setonOnConfirmListener(ConfirmListener listener) {
        // Replaces any earlier listener and returns this, so calls can be chained with the other
        // setters.
        this.mConfirmListener = listener;
        return this;
    }


}
