package com.obrevex.warmbud.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Viewfinder over the scan preview: a dimmed screen with a clear square in the middle, corner
 * marks and a scan line that runs down the square. The scan manager only gets it as the view to
 * draw on; the drawing needs no input.
 */
public class MyViewfinderView extends View {

    private static final long FRAME_DELAY_MS = 16L;
    private static final int MASK_COLOR = Color.parseColor("#60000000");
    private static final int FRAME_COLOR = Color.parseColor("#FF6012");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();
    private final float mDensity;
    private int mScanLineTop;

    public MyViewfinderView(Context context) {
        this(context, null);
    }

    public MyViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int size = Math.min(w, h) * 2 / 3;
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        mFrame.set(left, top, left + size, top + size);
        mScanLineTop = top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mFrame.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        mPaint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, mFrame.top, mPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right, mFrame.top, width, mFrame.bottom, mPaint);
        canvas.drawRect(0, mFrame.bottom, width, height, mPaint);

        mPaint.setColor(FRAME_COLOR);
        int length = (int) (18 * mDensity);
        int thick = (int) (3 * mDensity);
        Rect f = mFrame;
        canvas.drawRect(f.left, f.top, f.left + length, f.top + thick, mPaint);
        canvas.drawRect(f.left, f.top, f.left + thick, f.top + length, mPaint);
        canvas.drawRect(f.right - length, f.top, f.right, f.top + thick, mPaint);
        canvas.drawRect(f.right - thick, f.top, f.right, f.top + length, mPaint);
        canvas.drawRect(f.left, f.bottom - thick, f.left + length, f.bottom, mPaint);
        canvas.drawRect(f.left, f.bottom - length, f.left + thick, f.bottom, mPaint);
        canvas.drawRect(f.right - length, f.bottom - thick, f.right, f.bottom, mPaint);
        canvas.drawRect(f.right - thick, f.bottom - length, f.right, f.bottom, mPaint);

        int margin = (int) (6 * mDensity);
        canvas.drawRect(f.left + margin, mScanLineTop, f.right - margin, mScanLineTop + mDensity * 2, mPaint);
        mScanLineTop += (int) (3 * mDensity);
        if (mScanLineTop >= f.bottom - margin) {
            mScanLineTop = f.top + margin;
        }
        postInvalidateDelayed(FRAME_DELAY_MS, f.left, f.top, f.right, f.bottom);
    }
}
