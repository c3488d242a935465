package com.obrevex.warmbud.weight;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a vertical timeline left of a list: a marker beside each item, joined by a line that
 * starts at the first marker and ends at the last.
 */
public class TimelineDecoration extends RecyclerView.ItemDecoration {

    private final int mTimelineWidth;
    private final int mMarkerSize;
    private final Drawable mMarker;
    private final int mMarkerTop;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param timelineWidth space left of each item for the timeline, px
     * @param markerSize    marker width and height, px
     * @param marker        marker drawable
     * @param markerTop     distance from an item's top to its marker's centre, px
     * @param lineWidth     line width, px
     */
    public TimelineDecoration(int timelineWidth, int markerSize, Drawable marker, int markerTop, int lineWidth) {
        mTimelineWidth = timelineWidth;
        mMarkerSize = markerSize;
        mMarker = marker;
        mMarkerTop = markerTop;
        mLinePaint.setColor(Color.parseColor("#DDDDDD"));
        mLinePaint.setStrokeWidth(lineWidth);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = mTimelineWidth;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        int last = state.getItemCount() - 1;
        float centerX = parent.getPaddingLeft() + mTimelineWidth / 2f;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            float markerY = child.getTop() + mMarkerTop;
            float lineTop = position == 0 ? markerY : child.getTop();
            float lineBottom = position == last ? markerY : child.getBottom();
            if (lineBottom > lineTop) {
                c.drawLine(centerX, lineTop, centerX, lineBottom, mLinePaint);
            }
            if (mMarker != null) {
                int left = (int) (centerX - mMarkerSize / 2f);
                int top = (int) (markerY - mMarkerSize / 2f);
                mMarker.setBounds(left, top, left + mMarkerSize, top + mMarkerSize);
                mMarker.draw(c);
            }
        }
    }
}
