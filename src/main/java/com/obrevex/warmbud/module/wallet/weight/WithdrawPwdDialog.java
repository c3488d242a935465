/*
 * Shows a centered dialog that asks for a withdrawal password in a VerificationCodeView, together
 * with the requested amount, the service fee and the amount that arrives. The amount and the fee
 * ratio are only stored by their setters and read in onStart, so they must be set before show.
 * When the code reaches full length, the listener gets it and the dialog closes.
 */
package com.obrevex.warmbud.module.wallet.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calletec.widget.WindowUtil;
import com.calletec.widget.text.veriflication.VerificationCodeView;
import com.obrevex.warmbud.R;

public class WithdrawPwdDialog extends Dialog {
    private ConfirmListener mConfirmListener;
    private VerificationCodeView icv;
    private ImageView btnCha;
    /**
     * The amount is kept as the user's text; onStart parses it with Double.valueOf, so a null or
     * non-numeric value throws there.
     */
    private String mMoney;
    /**
     * This is the fraction of the amount charged as a fee, e.g. 0.02 for 2%.
     */
    private double mWithdrawRatio;
    private Context mContext;
    private TextView tvWithdrawalMoney, tvTitle, tvArrivalAmount, tvServiceFee;

    public interface ConfirmListener {
        public void onConfirm(String text);
    }

    public void setmConfirmListener(ConfirmListener confirmListener) {
        mConfirmListener = confirmListener;
    }

    public WithdrawPwdDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        mContext = context;
    }

    public WithdrawPwdDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_withdrawal_pwd);
        btnCha = findViewById(R.id.btn_cha);
        tvWithdrawalMoney = findViewById(R.id.tv_withdrawal_money);
        tvTitle = findViewById(R.id.tv_title);
        tvArrivalAmount = findViewById(R.id.tv_arrival_amount);
        tvServiceFee = findViewById(R.id.tv_service_fee);
        icv = findViewById(R.id.icv);

        icv.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete(String temp) {
                // This uses the same full-length rule as the pay dialog, but the dialog is
                // dismissed only when a listener is set.
                if (icv.getEtNumber() == temp.length()) {
                    if(mConfirmListener != null){
                        mConfirmListener.onConfirm(icv.getInputContent());
                        dismiss();
                    }
                }
            }

            @Override
            public void deleteContent(String temp) {
            }
        });

        btnCha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        getWindow().setWindowAnimations(R.style.dialoganimation);
        getWindow().getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width= WindowUtil.getWindowWidth(getContext());
        this.getWindow().setAttributes(lp);
        setCancelable(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fee is the amount times the ratio, formatted with the title_2_f pattern; e.g. "100"
        // with 0.02 gives 2.0.
        tvServiceFee.setText(new StringBuffer().append(mContext.getResources().getString(R.string.title_money_fh))
                .append(String.format(mContext.getResources().getString(R.string.title_2_f)
                        , Double.valueOf(mMoney) * mWithdrawRatio)));
        // The arrival amount is the amount minus the same fee, e.g. 100 − 2 = 98.
        tvArrivalAmount.setText(new StringBuffer().append(mContext.getResources().getString(R.string.title_money_fh))
                .append(String.format(mContext.getResources().getString(R.string.title_2_f)
                        , Double.valueOf(mMoney) - (Double.valueOf(mMoney) * mWithdrawRatio))));
        // The requested amount is shown exactly as typed, not reformatted.
        tvWithdrawalMoney.setText(new StringBuffer().append(mContext.getResources().getString(R.string.title_money_fh))
                .append(mMoney));
    }

    /**
     * These setters touch no views, so a change made while the dialog is showing appears only on
     * the next onStart.
     */
    public WithdrawPwdDialog setWithdrawRatio(double ratio){
        mWithdrawRatio = ratio;
        return this;
    }

    public WithdrawPwdDialog setmMoney(String money){
        mMoney = money;
        return this;
    }
}
