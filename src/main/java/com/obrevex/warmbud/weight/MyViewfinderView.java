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
        // The square is two thirds of the shorter side, centred. E.g. 1080×1920 gives size 720,
        // left 180 and top 600.
        int size = Math.min(w, h) * 2 / 3;
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        mFrame.set(left, top, left + size, top + size);
        // A resize restarts the scan line at the top of the new square.
        mScanLineTop = top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Until the first size change the frame is empty and nothing is drawn.
        if (mFrame.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        mPaint.setColor(MASK_COLOR);
        // Four rectangles (above, left, right and below) dim everything but the square, leaving it
        // clear.
        canvas.drawRect(0, 0, width, mFrame.top, mPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right, mFrame.top, width, mFrame.bottom, mPaint);
        canvas.drawRect(0, mFrame.bottom, width, height, mPaint);

        mPaint.setColor(FRAME_COLOR);
        int length = (int) (18 * mDensity);
        int thick = (int) (3 * mDensity);
        // Each corner gets two bars, 18 dp long and 3 dp thick, that meet at the corner point.
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + length, mFrame.top + thick, mPaint);
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + thick, mFrame.top + length, mPaint);
        canvas.drawRect(mFrame.right - length, mFrame.top, mFrame.right, mFrame.top + thick, mPaint);
        canvas.drawRect(mFrame.right - thick, mFrame.top, mFrame.right, mFrame.top + length, mPaint);
        canvas.drawRect(mFrame.left, mFrame.bottom - thick, mFrame.left + length, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.left, mFrame.bottom - length, mFrame.left + thick, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right - length, mFrame.bottom - thick, mFrame.right, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right - thick, mFrame.bottom - length, mFrame.right, mFrame.bottom, mPaint);

        int margin = (int) (6 * mDensity);
        // The line is 2 dp tall and inset by margin on both sides.
        canvas.drawRect(mFrame.left + margin, mScanLineTop, mFrame.right - margin, mScanLineTop + mDensity * 2, mPaint);
        // Advances 3 dp per frame. Once it passes bottom − margin it wraps to top + margin, not
        // back to the bare top used after a resize.
        mScanLineTop += (int) (3 * mDensity);
        if (mScanLineTop >= mFrame.bottom - margin) {
            mScanLineTop = mFrame.top + margin;
        }
        // Redraws only the square after about 16 ms, so onDraw keeps scheduling itself for as long
        // as the view is drawn.
        postInvalidateDelayed(FRAME_DELAY_MS, mFrame.left, mFrame.top, mFrame.right, mFrame.bottom);
    }
}
