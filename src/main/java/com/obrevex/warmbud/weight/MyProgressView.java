/*
 * Draws a horizontal five-level progress track: a base line, a colored fill line, and five icons
 * with text labels beneath them. setProgress animates a float from 0 up to the given value over
 * 3000 ms, and each frame stores the current value in mProgress and calls invalidate, so onDraw
 * repaints from that shared field. onDraw maps mProgress onto the track piecewise, with level
 * thresholds at 500, 1500, 4000 and 8000. It then paints all five icons in their normal look and
 * overlays the highlighted icon and colored label for every level the value has passed.
 */
package com.obrevex.warmbud.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.obrevex.warmbud.R;

public class MyProgressView extends View {
    /**
     * Horizontal inset in pixels used in the fill line and label x positions; it is also
     * subtracted twice when lineAllSize is computed.
     */
    private int margin = 60;
    private Paint mLinePaint;
    private int mLineColor;
    private int mLineSize;
    private Paint mDefaultLinePaint;

    private int mDefaultLineColor;
    private int mDefaultLineSize;
    private Paint mTvPaint;
    /**
     * Label paint for levels already reached; it takes the fill line color, while mTvPaint keeps
     * the plain label color.
     */
    private Paint mTvPaintColor;
    private int mTvColor;
    private int mTvSize;

    /**
     * Holds the animator's current frame value rather than the final target, so during the
     * animation onDraw sees it rise from 0.
     */
    private float mProgress = 0.0f;//设置进度最大因该是8000 最小因该是0 ，
    // 数据不用处理 在setProgress中放入对应数据 调用 setProgress（？） 既可以

    private ValueAnimator animation;
    private ValueAnimator mAnimator;
    /**
     * Side length in pixels of each square icon bitmap, and the spacing unit that every x position
     * in onDraw is built from.
     */
    private int circleOutRadius = 100;

    public MyProgressView(Context context) {
        this(context, null);
    }

    public MyProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttr must run before initView, because initView copies the colors and sizes that
     * initAttr reads into the paints; reversed, the paints would get the int default of 0.
     */
    public MyProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttr(context, attrs);
        initView();
    }
    /**
     * Each attribute falls back to a color or dimension resource when the XML does not set it, and
     * dimensions come back as whole pixels. The TypedArray is recycled once all six values are
     * copied out, so it must not be read after that.
     */
    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MyProgressView);
        mLineColor = attributes.getColor(R.styleable.MyProgressView_line_Color, getResources().getColor(R.color.color_FF6217));
        mLineSize = attributes.getDimensionPixelSize(R.styleable.MyProgressView_line_size, getResources().getDimensionPixelSize(R.dimen.dp_2));

        mDefaultLineColor = attributes.getColor(R.styleable.MyProgressView_default_Color, getResources().getColor(R.color.bg_FFD6D7DC));
        mDefaultLineSize = attributes.getDimensionPixelSize(R.styleable.MyProgressView_default_size, getResources().getDimensionPixelSize(R.dimen.dp_2));

        mTvColor = attributes.getColor(R.styleable.MyProgressView_tv_Color, getResources().getColor(R.color.color_FF939393));
        mTvSize = attributes.getDimensionPixelSize(R.styleable.MyProgressView_tv_size, getResources().getDimensionPixelSize(R.dimen.sp_10));
        attributes.recycle();
    }

    /**
     * The two text paints share one text size and differ only in color.
     */
    private void initView() {
        mLinePaint = new Paint();
        mLinePaint.setColor(mLineColor);
        mLinePaint.setStrokeWidth(mLineSize);

        mDefaultLinePaint = new Paint();
        mDefaultLinePaint.setColor(mDefaultLineColor);
        mDefaultLinePaint.setStrokeWidth(mDefaultLineSize);

        mTvPaint = new Paint();
        mTvPaint.setColor(mTvColor);
        mTvPaint.setTextSize(mTvSize);

        mTvPaintColor = new Paint();
        mTvPaintColor.setColor(mLineColor);
        mTvPaintColor.setTextSize(mTvSize);

    }

    /**
     * Returns half the rendered width of the text in the plain label paint, so subtracting it from
     * an x coordinate centers the label on that x. Both label paints share one text size, so the
     * result also fits the colored labels.
     */
    public float getTextWidth(String text) {
        return mTvPaint.measureText(text)/2;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        // lineAllSize, computed next, is the length of one of four track segments: width minus
        // both margins and four icon widths of 2*circleOutRadius, split in four by integer
        // division. For width 1080: (1080 - 120 - 800) / 4 = 40. Below 920 px it turns negative.
        int width = getWidth();
        //draw Progress

        int lineAllSize = (width - margin*2 - circleOutRadius*2*4)/4;
        canvas.drawLine(circleOutRadius, height / 2, width - margin - circleOutRadius, height / 2, mDefaultLinePaint);
        if (mProgress > 0) {
            float stopXIndex = 0;
            // Each level range is scaled onto one segment: 0 to 500, 500 to 1500, 1500 to 4000 and
            // 4000 to 8000 span 500, 1000, 2500 and 4000 units. The math is float because
            // mProgress is float. For progress 1000 and lineAllSize 40: 60 + 400 + (500 / 1000) *
            // 40 + 40 = 520.
            if (mProgress > 0 && mProgress <= 500) {
                stopXIndex = margin + circleOutRadius*2 + (mProgress / 500) * lineAllSize;

            } else if (mProgress > 500 && mProgress <= 1500) {
                stopXIndex = margin + circleOutRadius*4 + (mProgress-500)
                        / 1000 * lineAllSize + lineAllSize;

            } else if (mProgress > 1500 && mProgress <= 4000) {
                stopXIndex = margin + circleOutRadius*5 + lineAllSize * 2 +
                        ((mProgress - 1500)/ 2500) * lineAllSize;
            } else if (mProgress > 4000 && mProgress <= 8000) {
                stopXIndex = margin + circleOutRadius*6 + lineAllSize * 3 +
                        ((mProgress - 4000)/4000) * lineAllSize;
            }else if(mProgress>8000){
                // Any value above 8000 pins the end at the full track length instead of growing
                // further.
                stopXIndex = margin + circleOutRadius*8 + lineAllSize * 4;
            }
            // The fill color is set from line_Color on every draw.
            mLinePaint.setColor(mLineColor);
            canvas.drawLine(margin+circleOutRadius, height / 2, stopXIndex, height / 2, mLinePaint);

        }

        Drawable drawable;
        Bitmap temp;
        Canvas tempCanvas;
        // All five icons and labels are first drawn in their normal look whatever the progress;
        // the highlighted versions further down use the same x and y, so they cover these.
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                //bitmap 处理
                drawable = getResources().getDrawable(R.drawable.icon_normal_level_1);
                // The drawable is scaled by setBounds into a fresh circleOutRadius-square ARGB
                // bitmap, which is then drawn onto the view canvas. This is repeated for every
                // icon on every frame.
                temp = Bitmap.createBitmap(circleOutRadius, circleOutRadius, Bitmap.Config.ARGB_8888);
                tempCanvas = new Canvas(temp);
                drawable.setBounds(0, 0, circleOutRadius, circleOutRadius);
                drawable.draw(tempCanvas);

                // Labels sit circleOutRadius + 20 px below the vertical center and are centered on
                // their x; icons are drawn with their top a third of circleOutRadius above the
                // center.
                canvas.drawText("\u5439\u5439\u83dc\u9e1f",margin+circleOutRadius-getTextWidth("\u5439\u5439\u83dc\u9e1f"),height/2+circleOutRadius+20,mTvPaint);
                //bitmap 画 参数
                canvas.drawBitmap(temp,circleOutRadius+i*(lineAllSize+2*circleOutRadius),height/2-circleOutRadius/3,null);
            } else if (i == 1) {

                drawable = getResources().getDrawable(R.drawable.icon_normal_level_2);
                temp = Bitmap.createBitmap(circleOutRadius, circleOutRadius, Bitmap.Config.ARGB_8888);
                tempCanvas = new Canvas(temp);
                drawable.setBounds(0, 0, circleOutRadius, circleOutRadius);
                drawable.draw(tempCanvas);

                canvas.drawText("\u5439\u5439\u5c0f\u751f",circleOutRadius*3+lineAllSize-getTextWidth("\u5439\u5439\u5c0f\u751f"),height/2+circleOutRadius+20,mTvPaint);
                //bitmap 画 参数
                canvas.drawBitmap(temp,circleOutRadius*3-circleOutRadius/2+i*lineAllSize,height/2-circleOutRadius/3,null);


            } else if (i == 2) {

                drawable = getResources().getDrawable(R.drawable.icon_normal_level_3);
                temp = Bitmap.createBitmap(circleOutRadius, circleOutRadius, Bitmap.Config.ARGB_8888);
                tempCanvas = new Canvas(temp);
                drawable.setBounds(0, 0, circleOutRadius, circleOutRadius);
                drawable.draw(tempCanvas);

                canvas.drawText("\u5439\u5439\u5927\u795e",margin+circleOutRadius*4+2*lineAllSize-getTextWidth("\u5439\u5439\u5927\u795e"),height/2+circleOutRadius+20,mTvPaint);
                //bitmap 图图
                canvas.drawBitmap(temp,circleOutRadius*5-circleOutRadius/2*i+2*lineAllSize,height/2-circleOutRadius/3,null);


            } else if (i == 3) {

                drawable = getResources().getDrawable(R.drawable.icon_normal_level_4);
                temp = Bitmap.createBitmap(circleOutRadius, circleOutRadius, Bitmap.Config.ARGB_8888);
                tempCanvas = new Canvas(temp);
                drawable.setBounds(0, 0, circleOutRadius, circleOutRadius);
                drawable.draw(tempCanvas);

                canvas.drawText("\u5439\u5439\u8d85\u795e",circleOutRadius*6+3*lineAllSize-getTextWidth("\u5439\u5439\u8d85\u795e"),height/2+circleOutRadius+20,mTvPaint);

                canvas.drawBitmap(temp,circleOutRadius*7-circleOutRadius/2*i+3*lineAllSize,height/2-circleOutRadius/3,null);


            } else if (i == 4) {

                drawable = getResources().getDrawable(R.drawable.icon_normal_level_5);
                temp = Bitmap.createBitmap(circleOutRadius, circleOutRadius, Bitmap.Config.ARGB_8888);
                tempCanvas = new Canvas(temp);
                drawable.setBounds(0, 0, circleOutRadius, circleOutRadius);
                drawable.draw(tempCanvas);

                canvas.drawText("\u5439\u5439\u795e\u68cd",width-margin-circleOutRadius-getTextWidth("\u5439\u5439\u795e\u68cd"),height/2+circleOutRadius+20,mTvPaint);

                canvas.drawBitmap(temp,circleOutRadius*9-circleOutRadius/2*i+4*lineAllSize,height/2-circleOutRadius/3,null);


            }
        }


        // With no progress only the normal icons remain and nothing is highlighted.
        if (mProgress <= 0){
            return;
        }
        //画段位时候 先确定段位
        if(mProgress<=0){
            return;
        }
        // Highlighting runs in level order and stops at the first threshold not yet passed: the
        // first level lights for any positive value, the second above 500, the third above 1500,
        // the fourth above 4000 and the fifth above 8000.
        drawable = getResources().getDrawable(R.drawable.icon_height_level_1);
        temp = Bitmap.createBitmap(circleOutRadius, circleOutRadius, Bitmap.Config.ARGB_8888);
        tempCanvas = new Canvas(temp);
        drawable.setBounds(0, 0, circleOutRadius, circleOutRadius);
        drawable.draw(tempCanvas);

        canvas.drawBitmap(temp,circleOutRadius*1+0*lineAllSize,height/2-circleOutRadius/3,null);
        canvas.drawText("\u5439\u5439\u83dc\u9e1f",margin+circleOutRadius-getTextWidth("\u5439\u5439\u83dc\u9e1f"),height/2+circleOutRadius+20,mTvPaintColor);
        if(mProgress<=500){
            return;
        }
        //画第二张图
        drawable = getResources().getDrawable(R.drawable.icon_height_level_2);
        temp = Bitmap.createBitmap(circleOutRadius, circleOutRadius, Bitmap.Config.ARGB_8888);
        tempCanvas = new Canvas(temp);
        drawable.setBounds(0, 0, circleOutRadius, circleOutRadius);
        drawable.draw(tempCanvas);

        canvas.drawBitmap(temp,circleOutRadius*3-circleOutRadius/2+1*lineAllSize,height/2-circleOutRadius/3,null);
        canvas.drawText("\u5439\u5439\u5c0f\u751f",circleOutRadius*3+lineAllSize-getTextWidth("\u5439\u5439\u5c0f\u751f"),height/2+circleOutRadius+20,mTvPaintColor);
        // Example: at progress 1000 the first two levels are highlighted and drawing ends here.
        if(mProgress<=1500){
            return;
        }
        //画第三张图
        drawable = getResources().getDrawable(R.drawable.icon_height_level_3);
        temp = Bitmap.createBitmap(circleOutRadius, circleOutRadius, Bitmap.Config.ARGB_8888);
        tempCanvas = new Canvas(temp);
        drawable.setBounds(0, 0, circleOutRadius, circleOutRadius);
        drawable.draw(tempCanvas);

        canvas.drawBitmap(temp,circleOutRadius*5-circleOutRadius/2*2+2*lineAllSize,height/2-circleOutRadius/3,null);
        canvas.drawText("\u5439\u5439\u5927\u795e",margin+circleOutRadius*4+2*lineAllSize-getTextWidth("\u5439\u5439\u5927\u795e"),height/2+circleOutRadius+20,mTvPaintColor);
        if(mProgress<=4000){
            return;
        }
        //画第四张图
        drawable = getResources().getDrawable(R.drawable.icon_height_level_4);
        temp = Bitmap.createBitmap(circleOutRadius, circleOutRadius, Bitmap.Config.ARGB_8888);
        tempCanvas = new Canvas(temp);
        drawable.setBounds(0, 0, circleOutRadius, circleOutRadius);
        drawable.draw(tempCanvas);

        canvas.drawBitmap(temp,circleOutRadius*7-circleOutRadius/2*3+3*lineAllSize,height/2-circleOutRadius/3,null);
        canvas.drawText("\u5439\u5439\u8d85\u795e",circleOutRadius*6+3*lineAllSize-getTextWidth("\u5439\u5439\u8d85\u795e"),height/2+circleOutRadius+20,mTvPaintColor);
        if(mProgress<=8000){
            return;
        }
        //画第五张图
        drawable = getResources().getDrawable(R.drawable.icon_height_level_5);
        temp = Bitmap.createBitmap(circleOutRadius, circleOutRadius, Bitmap.Config.ARGB_8888);
        tempCanvas = new Canvas(temp);
        drawable.setBounds(0, 0, circleOutRadius, circleOutRadius);
        drawable.draw(tempCanvas);

        canvas.drawBitmap(temp,circleOutRadius*9-circleOutRadius/2*4+4*lineAllSize,height/2-circleOutRadius/3,null);
        canvas.drawText("\u5439\u5439\u795e\u68cd",width-margin-circleOutRadius-getTextWidth("\u5439\u5439\u795e\u68cd"),height/2+circleOutRadius+20,mTvPaintColor);


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        getSuggestedMinimumWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Every call animates from 0, not from the current mProgress, so the fill sweeps up from the
     * track start each time. One ValueAnimator is created on first use and reused with new values
     * afterwards.
     */
    public void setProgress(int progress) {
        if (animation == null) {
            animation = ValueAnimator.ofFloat(0, progress);
        } else {
            animation.setFloatValues(0, progress);
        }
        // The animator is reused, so listeners are cleared before one is added; otherwise each
        // call would stack another listener and every frame would run them all.
        animation.removeAllUpdateListeners();
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Storing the frame value and invalidating makes onDraw repaint with it.
                mProgress = (float) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        animation.setDuration(3000);
        animation.start();
    }


}
