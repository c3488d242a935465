/*
 * Shows a centered dialog where the user types a fixed-length code into a VerificationCodeView,
 * alongside an amount, a loading spinner, a warning icon and a hint line. Each display setting is
 * kept in a field, so callers can set it before the dialog is created. Every setter also pushes
 * its value to the view once onCreate has looked that view up, and onStart applies all stored
 * values again each time the dialog is shown. When the code reaches full length, the registered
 * listener receives it and the dialog stays open, leaving the caller to show loading or a warning.
 * Deleting a character clears a visible warning together with the hint.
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
import com.zyao89.view.zloading.ZLoadingView;

public class ServicePayDialog extends Dialog {
    private ConfirmListener mConfirmListener;
    /**
     * The visibility fields start as View.GONE, so the spinner, hint and warning stay hidden
     * unless a setter turns them on.
     */
    private int loadVisible = View.GONE;
    private int hintVisible = View.GONE;
    private String hintTextStr = "";
    private int warningVisible = View.GONE;
    /**
     * This stays 0 unless setHintTextColor is called; onStart applies it as an ARGB color int, in
     * which 0 is fully transparent.
     */
    private int hintTextColor;
    private double money;

    private ZLoadingView loading;
    private VerificationCodeView icv;
    private TextView tvHint;
    private ImageView ivLoadingPayWarning;

    private TextView tvWithdrawalMoney;

    private Context mContext;
    private ImageView btnCha;

    public interface ConfirmListener {
        public void onConfirm(String text);
    }

    public void setmConfirmListener(ConfirmListener confirmListener) {
        mConfirmListener = confirmListener;
    }

    /**
     * ActionSheetDialogStyle is the default theme when no theme id is passed.
     */
    public ServicePayDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        mContext = context;
    }

    public ServicePayDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_service_pay);
        btnCha = findViewById(R.id.btn_cha);
        ivLoadingPayWarning = findViewById(R.id.iv_loading_pay_warning);
        tvWithdrawalMoney = findViewById(R.id.tv_withdrawal_money);
        icv = findViewById(R.id.icv);
        loading = findViewById(R.id.loading);
        tvHint = findViewById(R.id.tv_hint);

        icv.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete(String temp) {
                // The listener fires only when the typed length equals the view's configured digit
                // count, so partial input never reaches it.
                if (icv.getEtNumber() == temp.length()) {
                    if(mConfirmListener != null){
                        // The dialog is not dismissed here; the caller decides whether to close it
                        // or to switch on loading or the warning through the setters.
                        mConfirmListener.onConfirm(icv.getInputContent());
                    }
                }
            }

            @Override
            public void deleteContent(String temp) {
                // The first deletion after a warning hides both the warning icon and the hint, so
                // the user retypes into a clean state; deletions without a warning change nothing.
                if (warningVisible == View.VISIBLE) {
                    warningVisible = View.GONE;
                    hintVisible = View.GONE;
                    ivLoadingPayWarning.setVisibility(warningVisible);
                    tvHint.setVisibility(hintVisible);
                }
            }
        });

        btnCha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // This window setup runs after setContentView: it sets the animation, removes the decor
        // padding and centers the dialog at the width WindowUtil reports.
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
        // onStart runs on every show, so values set while the dialog was hidden or not yet created
        // take effect here.
        loading.setVisibility(loadVisible);
        ivLoadingPayWarning.setVisibility(warningVisible);
        tvHint.setVisibility(hintVisible);
        tvHint.setTextColor(hintTextColor);
        tvHint.setText(hintTextStr);
        // The amount is the title_money_fh string followed by the double's default text, e.g. 12.5
        // shows "12.5" and 10 shows "10.0".
        tvWithdrawalMoney.setText(new StringBuilder().append(mContext.getResources().getString(R.string.title_money_fh)).append(money));
    }

    /**
     * Setters return this for chaining; before onCreate the view fields are null, so the value is
     * only stored and applied later in onStart.
     */
    public ServicePayDialog setMoney(double money){
        this.money = money;
        if(tvWithdrawalMoney != null){
            tvWithdrawalMoney.setText(new StringBuilder().append(mContext.getResources().getString(R.string.title_money_fh)).append(money));
        }
        return this;
    }

    public ServicePayDialog setHintTextColor(int color){
        hintTextColor = color;
        if (tvHint != null) {
            tvHint.setTextColor(hintTextColor);
        }
        return this;
    }

    public ServicePayDialog setHintTextView(String text){
        hintTextStr = text;
        if (tvHint != null) {
            tvHint.setText(hintTextStr);
        }
        return this;
    }

    public ServicePayDialog setHintVisible(int visibility){
        hintVisible = visibility;
        if (tvHint != null) {
            tvHint.setVisibility(hintVisible);
        }
        return this;
    }

    public ServicePayDialog setLoadVisible(int visibility){
        loadVisible = visibility;
        if (loading != null) {
            loading.setVisibility(loadVisible);
        }
        return this;
    }
	
	/**
	 * This only delegates to Dialog.show; the stored state is applied by onStart.
	 */
	@Override
    public void show() {
        super.show();
    }

    public ServicePayDialog setWarningVisible(int visibility){
        warningVisible = visibility;
        if (ivLoadingPayWarning != null) {
            ivLoadingPayWarning.setVisibility(warningVisible);
        }
        return this;
    }
	
}
