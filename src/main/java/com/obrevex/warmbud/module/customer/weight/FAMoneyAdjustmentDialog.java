/*
 * Centered dialog that edits two text values and a switch for one record identified by custSubID,
 * then reports them to a ConfirmListener. Values given through setFive, setTen and setCheck are
 * kept in fields and copied into the views in onCreate, or go straight into the views when these
 * already exist. On confirm the listener receives the trimmed texts, priority 0 for switch on or 1
 * for off, and the custSubID unchanged. The dialog stays open until the listener or cancel
 * dismisses it.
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

import androidx.annotation.NonNull;

import com.calletec.widget.WindowUtil;
import com.calletec.widget.text.ClearableEditText;
import com.obrevex.warmbud.R;

/**
 * 金额调整
 */
public class FAMoneyAdjustmentDialog extends Dialog {

    private Context mContext;
    private String five = "";
    private String ten = "";
    /**
     * The switch starts off here unless setCheck is called.
     */
    private boolean isCheck = false;

    /**
     * Shown in no view; it is only carried through to onConfirm, and is null if setCustSubID was
     * never called.
     */
    private String custSubID;

    private ClearableEditText etCardNumber;
    private ClearableEditText etCardNumber10;
    private Switch switchGeographical;
    private Button btnCancel;
    private Button btnConfirm;

    public FAMoneyAdjustmentDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        mContext = context;
    }


    public FAMoneyAdjustmentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fa_money_adjustment);

        etCardNumber = (ClearableEditText) findViewById(R.id.et_card_number);
        etCardNumber10 = (ClearableEditText) findViewById(R.id.et_card_number_10);
        switchGeographical = (Switch) findViewById(R.id.switch_geographical);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);

        // An empty stored value leaves its field as inflated, so only supplied values are filled
        // in. For example, setFive("20") before show makes the first field read 20.
        if(!five.equals(""))
        etCardNumber.setText(five);
        if(!ten.equals(""))
        etCardNumber10.setText(ten);
        switchGeographical.setChecked(isCheck);

        // Restyles the switch text when toggled. The setChecked call above comes before
        // registration, so it does not trigger it.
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

        // Passes both trimmed texts, priority 0 for on or 1 for off, and the stored custSubID.
        // With no listener set, the click does nothing.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mConfirmListener != null){
                    mConfirmListener.onConfirm(etCardNumber.getText().toString().trim(),etCardNumber10.getText().toString().trim(),switchGeographical.isChecked() ? 0 : 1,custSubID);
                }
            }
        });
        // Uses the same window setup as the other dialogs: animation, 30 px side padding, centered
        // gravity and full window width.
        getWindow().setWindowAnimations(R.style.dialoganimation);// 添加动画
        getWindow().getDecorView().setPadding(30, 0, 30, 0);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = WindowUtil.getWindowWidth(getContext());
        getWindow().setAttributes(wl);
    }


    /**
     * After onCreate this also fires the toggle listener when the state changes.
     */
    public FAMoneyAdjustmentDialog setCheck(boolean check) {
        isCheck = check;
        if (switchGeographical != null)
            switchGeographical.setChecked(isCheck);
        return this;
    }


    /**
     * Stores the id only; no view changes.
     */
    public FAMoneyAdjustmentDialog setCustSubID(String custSubID) {
        this.custSubID = custSubID;
        return this;
    }

    /**
     * Updates the field at once when the views exist. Unlike onCreate, an empty string here does
     * clear the field.
     */
    public FAMoneyAdjustmentDialog setFive(String five) {
        this.five = five;
        if (etCardNumber != null)
            etCardNumber.setText(five);
        return this;
    }

    public FAMoneyAdjustmentDialog setTen(String ten) {
        this.ten = ten;
        if (etCardNumber10 != null)
            etCardNumber10.setText(ten);
        return this;
    }


    private ConfirmListener mConfirmListener;


    /**
     * 自定义dialog监听事件
     */
    public interface ConfirmListener {
        /**
         * Receives the et_card_number text, the et_card_number_10 text, the 0/1 priority and the
         * custSubID given to setCustSubID.
         */
        void onConfirm(String five, String ten, int priority,String custSubID);
    }

    /**
     * 暴露方法给调用者，用于设置监听事件
     *
     * @param listener
     */
    public FAMoneyAdjustmentDialog setonOnConfirmListener(ConfirmListener listener) {
        this.mConfirmListener = listener;
        return this;
    }


}
