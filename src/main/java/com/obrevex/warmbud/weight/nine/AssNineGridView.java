/*
 * Lays out its ImageView children as square cells. setAdapter rebuilds the children from the
 * adapter's list, up to nine of them, and onMeasure picks the column count and cell size from how
 * many there are. onLayout then places the cells row by row, using the mColumns and mCellSize
 * values that onMeasure left behind, so a layout must follow a measure with the same children.
 * Each tap is forwarded to the adapter with the index of its cell.
 */
package com.obrevex.warmbud.weight.nine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows up to nine thumbnails: one picture at two thirds of the width, four in a 2x2 grid, any
 * other count in rows of three. The view loads the thumbnails itself.
 */
public class AssNineGridView extends ViewGroup {

    /**
     * Pictures past the ninth get no cell, but the adapter still passes the whole list to the
     * preview.
     */
    private static final int MAX_COUNT = 9;
    private final int mSpacing;
    private int mColumns = 3;
    private int mCellSize;

    public AssNineGridView(Context context) {
        this(context, null);
    }

    public AssNineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AssNineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 4 dp to pixels, rounded to nearest; at density 2.75 this gives 11.5, truncated
        // to 11.
        mSpacing = (int) (4 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setAdapter(final AssNineGridViewClickAdapter adapter) {
        // Every call replaces all children, so calling it again on a reused view does not stack
        // images.
        removeAllViews();
        List<ImageInfo> infos = adapter.getImageInfo();
        int count = Math.min(MAX_COUNT, infos.size());
        for (int i = 0; i < count; i++) {
            // The final copy of the loop index is what each click listener reports.
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onImageItemClick(index);
                }
            });
            addView(imageView);
            ImageInfo info = infos.get(i);
            // The grid prefers the thumbnail and falls back to the large image when the thumbnail
            // is null.
            Glide.with(getContext())
                    .load(info.getThumbnailUrl() != null ? info.getThumbnailUrl() : info.getBigImageUrl())
                    .into(imageView);
        }
        // The child count has changed, so column count and height must be measured again.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int inner = width - getPaddingLeft() - getPaddingRight();
        // With no pictures, or no room inside the padding, only the padding height is taken.
        if (count == 0 || inner <= 0) {
            setMeasuredDimension(width, getPaddingTop() + getPaddingBottom());
            return;
        }
        if (count == 1) {
            mColumns = 1;
            // A single picture fills two thirds of the inner width; an inner width of 300 gives a
            // 200 px cell.
            mCellSize = inner * 2 / 3;
        } else {
            mColumns = count == 4 ? 2 : 3;
            // The cell is always a third of the width after two gaps, even in the 2x2 case, so
            // four pictures take two thirds of the width. An inner width of 300 with 11 px spacing
            // gives (300 - 22) / 3 = 92.
            mCellSize = (inner - 2 * mSpacing) / 3;
        }
        // Ceiling division: five pictures in three columns give (5 + 2) / 3 = 2 rows.
        int rows = (count + mColumns - 1) / mColumns;
        int cellSpec = MeasureSpec.makeMeasureSpec(mCellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Two rows of 92 with an 11 px gap give 195 px plus padding; the width is always the
        // spec's size, whatever its mode.
        int height = rows * mCellSize + (rows - 1) * mSpacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / mColumns;
            int column = i % mColumns;
            // Cells step by one cell plus one gap, so with cell 92 and gap 11 the third column
            // starts at padding + 206.
            int left = getPaddingLeft() + column * (mCellSize + mSpacing);
            int top = getPaddingTop() + row * (mCellSize + mSpacing);
            getChildAt(i).layout(left, top, left + mCellSize, top + mCellSize);
        }
    }
}
