/*
 * Sets each grid cell's offsets so every column ends up the same width. The spacing is split
 * between neighbouring cells, and every row after the first gets the full gap above it.
 */
package com.obrevex.warmbud.weight;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps for grid lists: every column gets the same share of the horizontal spacing, and rows
 * are spaced alike.
 */
public class AverageGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public AverageGridItemDecoration(Context context) {
        // 10 dp rounded to whole pixels, e.g. density 3 gives (int) 30.5 = 30.
        mSpace = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
        }
        int column = position % spanCount;
        // With 3 columns and mSpace 30, columns 0, 1 and 2 get left/right 0/20, 10/10 and 20/0.
        // Each cell gives up 20, so the columns match.
        outRect.left = column * mSpace / spanCount;
        outRect.right = mSpace - (column + 1) * mSpace / spanCount;
        if (position >= spanCount) {
            outRect.top = mSpace;
        }
    }
}
