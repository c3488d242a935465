/*
 * Draws a filled bar under each RecyclerView child as a divider. getItemOffsets reserves wide
 * pixels below every item, and onDraw paints into that gap with one shared Paint whose colour
 * comes from a colour resource id. The setters return this so the decoration can be configured in
 * a chain.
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

/**
 * 文件描述：底部横线
 */

public class BottomDecorationItem extends RecyclerView.ItemDecoration {
    private Context mContext;
    private Paint paint;
    /**
     * Holds a colour resource id, not a colour value; the constructor and setColor both resolve it
     * through getResources().getColor before the paint uses it.
     */
    private int color = R.color.bg_D6D7DC;
    private int wide = 1;
    private int paddingLeft = 0;
    private int paddingRight = 0;

    public BottomDecorationItem setBottomLiner(boolean bottomLiner) {
        isBottomLiner = bottomLiner;
        return this;
    }

    //是否画最底部的线
    private boolean isBottomLiner = true;

    public BottomDecorationItem(Context context, int color, int wide, int paddingLeft, int paddingRight) {
        mContext = context;
        this.color = color;
        this.wide = wide;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        // The colour resource is resolved into the paint here and in setColor, and onDraw reads
        // only the paint.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(color));
        paint.setStyle(Paint.Style.FILL);
    }

    public BottomDecorationItem setColor(int color) {
        this.color = color;
        paint.setColor(mContext.getResources().getColor(color));
        return this;
    }

    /**
     * The new width takes effect only at the next layout pass, when getItemOffsets runs again.
     */
    public BottomDecorationItem setWide(int wide) {
        this.wide = wide;
        return this;
    }

    public BottomDecorationItem setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        return this;
    }

    public BottomDecorationItem setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom offset is set, so items get no extra space on other sides and the gap is
        // wide pixels tall.
        outRect.bottom = wide;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int childCount;
        // With isBottomLiner false the last attached child is skipped; for 5 children on screen,
        // bars are drawn under children 0 to 3 only.
        if (!isBottomLiner) {
            childCount = parent.getChildCount() - 1;
        } else {
            childCount = parent.getChildCount();
        }
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // The bar height is the layout manager's bottom decoration height for this view, which
            // includes the wide offset reserved in getItemOffsets.
            int bottomDecorationHeight = layoutManager.getBottomDecorationHeight(view);
            // Horizontal bounds start at x 0 and use the child's own width, so paddingLeft and
            // paddingRight inset the bar from those two edges.
            Rect rect = new Rect(paddingLeft, view.getBottom(), view.getWidth() - paddingRight, view.getBottom() + bottomDecorationHeight);
            c.drawRect(rect, paint);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }
}
