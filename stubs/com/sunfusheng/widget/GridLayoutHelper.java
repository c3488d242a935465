// Stand-in for GlideImageView's GridLayoutHelper (com.sunfusheng.widget), not served: the column
// count, cell size and margin of an image grid.
package com.sunfusheng.widget;

public class GridLayoutHelper {
    public final int spanCount;
    public final int cellWidth;
    public final int cellHeight;
    public final int margin;

    public GridLayoutHelper(int spanCount, int cellWidth, int cellHeight, int margin) {
        this.spanCount = spanCount;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.margin = margin;
    }
}
