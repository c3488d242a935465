/*
 * Lays out a row of bordered TextView boxes with an invisible numeric EditText stretched over it.
 * The EditText holds the real text, capped at mEtNumber characters. On every change,
 * afterTextChanged redraws all boxes from the full content. It then compares the new length with
 * mLastContent to choose between the two listener callbacks, and stores the new content as
 * mLastContent.
 */
package com.calletec.widget.text.veriflication;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calletec.widget.R;

/**
 * A row of icv_et_number boxes (default 6) for a digit code. A transparent EditText over the row
 * takes the input; each box shows one digit, or a dot when icv_et_pwd is set. The listener hears
 * inputComplete with the whole content after every added digit and deleteContent after every
 * deletion; callers compare the length with getEtNumber().
 */
public class VerificationCodeView extends FrameLayout {

    public interface InputCompleteListener {
        void inputComplete(String content);

        void deleteContent(String content);
    }

    private final int mEtNumber;
    private final boolean mPwd;
    private final TextView[] mBoxes;
    private final EditText mInput;
    private InputCompleteListener mListener;
    /**
     * Starts empty so that the first digit counts as an addition.
     */
    private String mLastContent = "";

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView);
        // Attribute values below 1 are raised to 1, so the box array and the length filter are
        // never empty.
        mEtNumber = Math.max(1, a.getInteger(R.styleable.VerificationCodeView_icv_et_number, 6));
        mPwd = a.getBoolean(R.styleable.VerificationCodeView_icv_et_pwd, false);
        a.recycle();

        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        mBoxes = new TextView[mEtNumber];
        for (int i = 0; i < mEtNumber; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            // The stroke is one dp cut to whole pixels. At density 2.75 it is 2 px.
            border.setStroke((int) density, Color.parseColor("#cccccc"));
            border.setCornerRadius(4 * density);
            box.setBackground(border);
            // Width 0 with weight 1 splits the row's width equally among the boxes. Each box is 44
            // dp tall.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (44 * density), 1);
            int margin = (int) (4 * density);
            params.setMargins(margin, 0, margin, 0);
            row.addView(box, params);
            mBoxes[i] = box;
        }
        // The row is added before the EditText, so the EditText lies on top and receives touches
        // and focus.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mInput = new EditText(context);
        mInput.setBackground(null);
        // Transparent text, no background and no cursor hide the EditText, so digits appear only
        // in the boxes.
        mInput.setTextColor(Color.TRANSPARENT);
        mInput.setCursorVisible(false);
        mInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Typed or pasted text beyond mEtNumber characters is cut off by the length filter.
        mInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mEtNumber)});
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                showContent(content);
                // Only a longer content counts as an addition. Replacing one digit with another
                // keeps the length the same and so calls deleteContent.
                boolean added = content.length() > mLastContent.length();
                // mLastContent is updated before the listener check, so comparisons stay correct
                // even while no listener is set.
                mLastContent = content;
                if (mListener == null) {
                    return;
                }
                if (added) {
                    mListener.inputComplete(content);
                } else {
                    mListener.deleteContent(content);
                }
            }
        });
        addView(mInput, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void showContent(String content) {
        for (int i = 0; i < mEtNumber; i++) {
            if (i < content.length()) {
                // In password mode each box shows a dot instead of its digit.
                mBoxes[i].setText(mPwd ? "●" : String.valueOf(content.charAt(i)));
            } else {
                mBoxes[i].setText("");
            }
        }
    }

    public String getInputContent() {
        return mInput.getText().toString();
    }

    public int getEtNumber() {
        return mEtNumber;
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.mListener = listener;
    }
}
