/*
 * Bottom sheet that shows a price and a membership-level hint, and hands the price and value to a
 * listener when the buy button is pressed. Callers set money, the long value and the listener
 * through the chained setters before the dialog is first shown, because onCreate reads those
 * fields once to fill the views. Changes made after that do not reach the views. Pressing the
 * button calls the listener and then dismisses.
 */
package com.obrevex.warmbud.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calletec.widget.WindowUtil;
import com.obrevex.warmbud.R;

public class BuyPlanDialog extends Dialog {
    private Context mContext;

    private ConfirmListener mConfirmListener;
    private TextView tvMoney, tvHintMember;
    private Button btnNowBuy;
    /**
     * Price shown in the money view; zero hides that view entirely.
     */
    private float money;
    /**
     * Value that selects the membership hint in onCreate; zero or negative hides the hint.
     */
    private long totalValue;

    private String levelStr = "";
    /**
     * Receives the same money and totalValue fields that the dialog displayed.
     */
    public interface ConfirmListener {
        void onConfirm(float money, long value);
    }

    public BuyPlanDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        mContext = context;
    }

    public BuyPlanDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_buy_plan);
        tvMoney = findViewById(R.id.tv_money);
        tvHintMember = findViewById(R.id.tv_hint_member);
        btnNowBuy = findViewById(R.id.btn_now_buy);
        if (money == 0) {
            tvMoney.setVisibility(View.GONE);
        }
        // Starts as levelStr and is replaced by a coloured builder in every branch except the one
        // that hides the hint.
        CharSequence hintText = levelStr;
        // Thresholds on totalValue choose the level string: 1500 falls in the first coloured
        // branch (under 2000), 2500 in the second, and 4000 or more in the last.
        if (totalValue <= 0) {
            tvHintMember.setVisibility(View.GONE);
        } else if (totalValue < 2000) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(mContext.getString(R.string.str_ke_ti_sheng_zhi)).append(mContext.getString(R.string.str_member_gold));
            SpannableStringBuilder builder = new SpannableStringBuilder(stringBuffer.toString());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FF6012));
            // Colours the last three characters of the joined strings with the color_FF6012
            // resource; the span requires the joined text to be at least three characters long.
            builder.setSpan(colorSpan, stringBuffer.length() - 3, stringBuffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            levelStr = builder.toString();
            hintText = builder;
        } else if (totalValue >= 2000 && totalValue < 4000) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(mContext.getString(R.string.str_ke_ti_sheng_zhi)).append(mContext.getString(R.string.str_diamond_member));
            SpannableStringBuilder builder = new SpannableStringBuilder(stringBuffer.toString());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FF6012));
            builder.setSpan(colorSpan, stringBuffer.length() - 3, stringBuffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            levelStr = builder.toString();
            hintText = builder;
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(mContext.getString(R.string.str_ke_ti_sheng_zhi)).append(mContext.getString(R.string.str_joker_member));
            SpannableStringBuilder builder = new SpannableStringBuilder(stringBuffer.toString());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FF6012));
            builder.setSpan(colorSpan, stringBuffer.length() - 3, stringBuffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            levelStr = builder.toString();
            hintText = builder;
        }
        // The text is the title_money_fh string followed by money formatted with the title_1_f
        // format string.
        tvMoney.setText(new StringBuffer().append(mContext.getResources().getString(R.string.title_money_fh)).append(String.format(mContext.getResources().getString(R.string.title_1_f), money)));
        tvHintMember.setText(hintText);
        btnNowBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm(money, totalValue);
                }
                dismiss();
            }
        });
        // Anchors the window to the bottom of the screen and widens it to the width reported by
        // WindowUtil.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowUtil.getWindowWidth(getContext());
        window.setAttributes(lp);
    }


    public BuyPlanDialog setMoney(float money) {
        this.money = money;
        return this;
    }

    public BuyPlanDialog setonOnConfirmListener(ConfirmListener confirmListener) {
        this.mConfirmListener = confirmListener;
        return this;
    }

    /**
     * This overload takes a long and sets totalValue, not money. An int argument such as
     * setMoney(30) also resolves here, because long is the more specific widening, so a price must
     * be passed as a float such as 30f.
     */
    public BuyPlanDialog setMoney(long total_value) {
        this.totalValue = total_value;
        return this;
    }
}
