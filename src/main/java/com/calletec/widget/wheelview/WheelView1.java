/*
 * Draws a vertical picker. The scroll offset, kept in pixels by ScrollableView, maps to an item
 * index by dividing by a fixed 40 dp row height. The view measures itself to five rows and draws
 * two divider lines around the middle row. It then paints the items near the current index,
 * shifted by the leftover part of the offset so they move smoothly during scrolling. An adapter
 * observer passes the current offset back to setScrollPosition and requests layout whenever the
 * data changes.
 */
package com.calletec.widget.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.calletec.widget.wheelview.adapter.WheelAdapter;
import com.calletec.widget.wheelview.scroll.ScrollableView;

/**
 * A wheel of the adapter's items: VISIBLE_ITEMS rows, the selected one in the middle between two
 * split lines, the others fading with their distance from it.
 */
public class WheelView1 extends ScrollableView {
    /**
     * Sets both the number of rows drawn in view and the measured height.
     */
    private static final int VISIBLE_ITEMS = 5;
    /**
     * Indexed by distance from the current item: 0 is the darkest color, 1 is lighter, and 2 or
     * more use the lightest.
     */
    private static final int[] TEXT_COLORS = {Color.parseColor("#333333"), Color.parseColor("#999999"), Color.parseColor("#cccccc")};

    private final int mItemHeight;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter mAdapter;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            setScrollPosition(getScrollPosition());
            requestLayout();
        }
    };

    public WheelView1(Context context) {
        this(context, null);
    }

    public WheelView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 40 dp converted to pixels, for example 120 px at density 3.
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mLinePaint.setColor(Color.parseColor("#e5e5e5"));
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the adapter's items, starting at the first one.
     */
    public void setAdapter(WheelAdapter adapter) {
        // The old adapter is unregistered so its later changes no longer reach this view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        // A running scroll is stopped before resetting to offset 0, so it cannot move the wheel
        // away from the first item.
        stopScroll();
        setScrollPosition(0);
    }

    /**
     * Moves to the item at index at once; the scroll listener is not called.
     */
    public void select(int index) {
        stopScroll();
        // The offset is the index times the row height. Index 3 with 120 px rows gives 360.
        setScrollPosition(index * mItemHeight);
    }

    public int getCurrentItemIndex() {
        int count = getItemCount();
        if (count == 0) {
            return 0;
        }
        // Rounds to the nearest row and clamps to the valid range. With 120 px rows, offset 170
        // gives 1.42, which rounds to 1, and 190 gives 1.58, which rounds to 2.
        return Math.max(0, Math.min(count - 1, Math.round(getScrollPosition() / (float) mItemHeight)));
    }

    @Override
    protected int getItemSize() {
        return mItemHeight;
    }

    @Override
    protected int getItemCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows plus vertical padding, 600 px plus padding at density 3. resolveSize
        // lets the parent's constraint override that height.
        int height = resolveSize(mItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // The two lines sit half a row above and below the center, framing the selected row.
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);
        int count = getItemCount();
        if (count == 0) {
            return;
        }
        int position = getScrollPosition();
        int current = Math.round(position / (float) mItemHeight);
        // half is 3 for five visible rows, so one extra row is drawn past each edge and partly
        // visible items show while scrolling.
        int half = VISIBLE_ITEMS / 2 + 1;
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Ascent is negative and descent positive, so this shift centers the text vertically on y.
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        for (int i = Math.max(0, current - half); i <= Math.min(count - 1, current + half); i++) {
            // y is the center of row i: item i sits i rows below item 0, moved up by the scroll
            // offset. With centerY 300, offset 130 and 120 px rows, item 1 is centered at 290.
            float y = centerY + i * mItemHeight - position;
            int distance = Math.abs(i - current);
            mTextPaint.setColor(TEXT_COLORS[Math.min(distance, TEXT_COLORS.length - 1)]);
            String text = mAdapter.getItem(i);
            // A null item is drawn as empty text.
            canvas.drawText(text == null ? "" : text, centerX, y + baseline, mTextPaint);
        }
    }
}
