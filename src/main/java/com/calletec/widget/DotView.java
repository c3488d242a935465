/*
 * Draws a filled, anti-aliased circle whose radius and color come from the DotView styled
 * attributes; setDotColor can change the color later. The view measures itself as a square of
 * twice the radius. It paints the circle centred in whatever size it is finally given.
 */
package com.calletec.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 圆点View
 */
public class DotView extends View {
    private Paint mPaint;

    private int mDotRadius;
    private int mDotColor;

    private static final float DEFAULT_RADIUS_DP = 5;

    public DotView(Context context) {
        this(context, null);
    }

    public DotView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);

    }

    /**
     * 从attrs中获取属性值
     */
    private void init(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DotView, defStyleAttr, 0);
        // The default radius is 5 dp converted to pixels and truncated to int, for example 10 px
        // at a density of 2.
        mDotRadius = typedArray.getDimensionPixelSize(R.styleable.DotView_dot_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_RADIUS_DP, getResources().getDisplayMetrics()));
        mDotColor = typedArray.getColor(R.styleable.DotView_dot_color, 0xff234567);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setColor(mDotColor);
        // Integer division places the centre, so an odd size such as 21 puts it at 10.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mDotRadius, mPaint);
    }

    /**
     * 测量基本大小
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's constraints are ignored and both sides become exactly twice the radius, so
        // a 10 px radius gives a 20 × 20 view.
        super.onMeasure(MeasureSpec.makeMeasureSpec(mDotRadius * 2,MeasureSpec.EXACTLY),MeasureSpec.makeMeasureSpec(mDotRadius*2,MeasureSpec.EXACTLY));
    }

    /**
     * 设置圆点颜色
     */
    public void setDotColor(int color){
        this.mDotColor = color;
        // onDraw reads mDotColor on every draw, so invalidating is enough to show the new color.
        invalidate();
    }
}
