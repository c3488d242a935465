/*
 * Bottom sheet that lets the user choose how to pay an order: from the balance, by WeChat Pay or
 * by Alipay, with the bank option hidden, plus a cancel button. Callers set the balance, the order
 * amount and a ConfirmListener before showing it. onCreate wires the buttons once, and onStart
 * refreshes the balance row on each show. Each payment button passes the matching PayWayEnum code
 * to the listener and then dismisses. The one exception is balance payment, which is refused with
 * a toast when the order costs more than the balance.
 */
package com.obrevex.warmbud.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.calletec.widget.WindowUtil;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.wallet.enums.PayWayEnum;

public class PayDialog extends Dialog {
    /**
     * Set only by the one-argument constructor. onCreate and onStart read it for string resources
     * and the toast.
     */
    private Context mContext;
    private LinearLayout btnBalance;
    private LinearLayout btnWXWay;
    private LinearLayout btnAlipay;
    private LinearLayout btnUpPay;
    private ImageView btnCancel;


    private TextView tvBalance;

    private double balanceMoney=0.00;
    private double orderMoney = 0.00;
    /**
     * Becomes true once setMoney is called, even with 0.0. It stays false for callers that never
     * set a balance.
     */
    private boolean balanceSet;

    private int type;
    private ConfirmListener mConfirmListener;

    public PayDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        btnBalance = findViewById(R.id.btn_balance);
        btnWXWay = findViewById(R.id.btn_wx_pay);
        btnAlipay = findViewById(R.id.btn_alipay);
        btnUpPay = findViewById(R.id.btn_up_pay);

        tvBalance = findViewById(R.id.tv_balance);
        btnUpPay.setVisibility(View.GONE);

        // Loaded once here so the click handler below can capture it for the toast. onStart loads
        // the same string again for the label.
        String balanceBelowText = mContext.getResources().getString(R.string.balance_is_below_no_pay);
        btnCancel = findViewById(R.id.btn_cancel);
        btnBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The comparison is strict. An order of 30.0 against a balance of 30.0 goes
                // through. An order of 30.01 against 30.0 shows the toast and closes the dialog
                // without calling the listener.
                if(orderMoney > balanceMoney){
                    Toast.makeText(mContext,balanceBelowText, Toast.LENGTH_LONG).show();
                    dismiss();
                    return;
                }
                if(mConfirmListener != null){
                    mConfirmListener.onConfirm(PayWayEnum.BALANCE.code);
                }
                dismiss();
            }
        });
        btnWXWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mConfirmListener != null){
                    mConfirmListener.onConfirm(PayWayEnum.WECHAT.code);
                }
                dismiss();
            }
        });
        btnAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mConfirmListener != null){
                    mConfirmListener.onConfirm(PayWayEnum.ALIPAY.code);
                }
                dismiss();
            }
        });

        btnUpPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mConfirmListener != null){
                    mConfirmListener.onConfirm(PayWayEnum.BANKS.code);
                }
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //设置窗口弹出动画
        getWindow().setWindowAnimations(R.style.dialoganimation);
        // Zero decor padding together with the full screen width lets the sheet span the bottom
        // edge to edge.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //获取窗体属性对象
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置dialog位置为屏幕底端
        lp.gravity = Gravity.BOTTOM;
        //设置dialog窗口宽度为屏幕宽度
        lp.width = WindowUtil.getWindowWidth(getContext());
        getWindow().setAttributes(lp);

    }

    /**
     * The balance label is built on each show, from the amounts set last. Callers that set no
     * balance have no balance payment, so the option is hidden for them.
     */
    @Override
    protected void onStart() {
        super.onStart();
        btnBalance.setVisibility(balanceSet ? View.VISIBLE : View.GONE);
        String balanceBelowText = mContext.getResources().getString(R.string.balance_is_below_no_pay);

        // A balance of exactly 0.0 shows only the below-balance text, whatever the order amount.
        // Otherwise the double is appended in Java's default form. For example, balance 50.0 with
        // order 80.0 gives the money prefix, then "50.0", then the below-balance text. Balance
        // 50.0 with order 20.0 drops that trailing text.
        if(balanceMoney == 0.0){
            tvBalance.setText(balanceBelowText);
        }else{
            if(balanceMoney >= orderMoney){

                tvBalance.setText(mContext.getResources().getString(R.string.title_money_fh) + balanceMoney );
            }else{
                tvBalance.setText(mContext.getResources().getString(R.string.title_money_fh) + balanceMoney + balanceBelowText);
            }
        }
    }

    /**
     * setMoney sets the balance. The balance check reads
     * both fields at click time.
     */
    public PayDialog setMoney(double money) {
        balanceMoney = money;
        balanceSet = true;
        return this;
    }

    public PayDialog setOrderMoney(double money) {
        orderMoney = money;
        return this;
    }

    public PayDialog setType(int type) {
        this.type = type;
        return this;
    }



    /**
     * The listener receives a PayWayEnum code. It is read at click time, so it can also be set
     * after the dialog is shown.
     */
    public PayDialog setonOnConfirmListener (  ConfirmListener confirmListener) {
        mConfirmListener = confirmListener;
        return this;
    }

    public PayDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface ConfirmListener {
        void onConfirm(int type);

    }
}
