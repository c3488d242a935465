/*
 * Draws a filled bar, then the percentage text, then the grey remainder, all on one line centred
 * vertically. Width for the text and two gaps is kept back, so the text always fits inside the
 * padding.
 */
package com.obrevex.warmbud.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar with the percentage written at the head of the filled part
 * (the app update download progress).
 */
public class NumberProgressBar extends View {

    private static final int MAX = 100;
    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBarHeight;
    private final float mTextGap;
    private int mProgress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mBarHeight = 2 * density;
        mTextGap = 3 * density;
        mReachedPaint.setColor(Color.parseColor("#FF6012"));
        mUnreachedPaint.setColor(Color.parseColor("#CCCCCC"));
        mTextPaint.setColor(Color.parseColor("#FF6012"));
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * progress in percent, held to 0..100.
     */
    public void setProgress(int progress) {
        // Clamps, e.g. 130 becomes 100 and −5 becomes 0.
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for the bar or the text line, whichever is higher, plus padding.
        int wanted = (int) (Math.max(mBarHeight, mTextPaint.descent() - mTextPaint.ascent())
                + getPaddingTop() + getPaddingBottom());
        // Width is whatever the parent offers; only the height is resolved against the wanted
        // size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = mProgress + "%";
        float textWidth = mTextPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        // E.g. width 300, no padding, text 30 and gap 9 give usable 252. At 50% the bar ends at
        // 126, the text runs 135–165 and grey runs 174–300.
        float usable = right - left - textWidth - 2 * mTextGap;
        float centerY = getHeight() / 2f;
        float reachedEnd = left + usable * mProgress / MAX;
        // At 0% nothing filled is drawn and the text starts one gap from the left.
        if (reachedEnd > left) {
            canvas.drawRect(left, centerY - mBarHeight / 2, reachedEnd, centerY + mBarHeight / 2, mReachedPaint);
        }
        float textStart = reachedEnd + mTextGap;
        // Puts the baseline so the text's ascent and descent are centred on centerY.
        canvas.drawText(text, textStart, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        float unreachedStart = textStart + textWidth + mTextGap;
        // At 100% grey would start exactly at right, so none is drawn.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - mBarHeight / 2, right, centerY + mBarHeight / 2, mUnreachedPaint);
        }
    }
}
