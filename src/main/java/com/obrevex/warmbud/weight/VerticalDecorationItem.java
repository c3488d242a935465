/*
 * Adds horizontal gaps between RecyclerView items by setting left and right item offsets. A middle
 * item gets half the width on each side so two neighbours together make one gap, and isBottomLiner
 * decides whether the first item's left edge and the last item's right edge get a full-width gap.
 * The paint is built from a color resource in the constructor, while both drawing hooks only call
 * the base class.
 */
package com.obrevex.warmbud.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevex.warmbud.R;

public class VerticalDecorationItem extends RecyclerView.ItemDecoration {

    private Context mContext;
    private Paint paint;
    /**
     * Holds a color resource id, resolved through getResources().getColor in the constructor.
     */
    private int color = R.color.bg_D6D7DC;
    private int wide = 1;
    private int paddingLeft = 0;
    private int paddingRight = 0;
    private boolean isBottomLiner = true;

    public VerticalDecorationItem(Context mContext, int color, int wide, int paddingLeft, int paddingRight) {
        this.mContext = mContext;
        this.color = color;
        this.wide = wide;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(mContext.getResources().getColor(color));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        //获取当前ItemPosition
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Counts adapter items, not attached child views, so the last-item check follows the data
        // set; getAdapter() must be non-null.
        int childCount = parent.getAdapter().getItemCount();

        // With wide 5 and isBottomLiner true, the first item gets left 5 and right 2, middle items
        // 2 and 2, the last 2 and 5, so inner gaps are 4 by integer division. A single item takes
        // only this first branch, giving right 2, and NO_POSITION (-1) falls to the middle case.
        if (childAdapterPosition == 0) {
            outRect.left = 0;
            if (isBottomLiner) {
                outRect.left = wide;
            }
            outRect.right = wide / 2;
        } else if (childAdapterPosition == childCount - 1) {
            outRect.left = wide / 2;
            outRect.right = 0;
            if (isBottomLiner) {
                outRect.right = wide;
            }
        } else {
            outRect.left = wide / 2;
            outRect.right = wide / 2;
        }
    }

    public VerticalDecorationItem setColor(int color) {
        this.color = color;
        return this;
    }

    public VerticalDecorationItem setWide(int wide) {
        this.wide = wide;
        return this;
    }

    public VerticalDecorationItem setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        return this;
    }

    public VerticalDecorationItem setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        return this;
    }

    /**
     * Read only in getItemOffsets; false sets the first item's left and the last item's right
     * offset to 0.
     */
    public VerticalDecorationItem setBottomLiner(boolean bottomLiner) {
        isBottomLiner = bottomLiner;
        return this;
    }
}
