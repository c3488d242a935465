/*
 * Draws a lottery board of ten cells laid clockwise around the edge of a four-by-three grid, and
 * spins a highlight around them until it stops on a chosen cell. Its size comes from the screen's
 * shorter side at construction, and onMeasure reports that fixed size. onSizeChanged rebuilds the
 * cell rectangles and their caption strips, and onDraw paints outlines and strips and, given
 * exactly ten entries, each entry's image and title. A caller sets the entries and the target
 * index, then calls startAnimal. The animator moves mPosition each frame and redraws, and on
 * finishing it records the stop cell and reports it to the listener with its entry.
 */
package com.obrevex.warmbud.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.task.entity.LotteryEntiry;
import com.sunfusheng.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class LotteryView extends View {
    /**
     * Target cell index for the next spin, -1 until set; the spin ends on (mLuckNum + 30) % 10.
     */
    private int mLuckNum;
    /**
     * Index of the highlighted cell, read by drawRects; -1 matches no cell, so nothing is
     * highlighted.
     */
    private int mPosition;
    private Context mContext;
    /**
     * Animator start value for the next spin; after a spin it holds the previous target, so the
     * next spin continues from the cell where the last one stopped.
     */
    private int mStartLuckPosition;
    private Paint mPaint;
    private Paint mInnerPaint;
    private float mStrokWidth = 0.5f;
    /**
     * Ten cell rectangles. Index order runs clockwise: 0 to 3 along the top, 4 and 5 down the
     * right, 6 to 8 back along the bottom, and 9 on the left.
     */
    private ArrayList<RectF> mRects;
    /**
     * Caption strips, one per cell and matched to mRects by index, each covering the bottom
     * smallheight pixels of its cell.
     */
    private ArrayList<RectF> mRectsBottom;
    private OnLuckPanAnimEndListener onLuckPanAnimEndListener;
    /**
     * Full laps added before the stop cell; each lap is ten animator steps.
     */
    private int mRepeatCount;
    /**
     * True while a spin is running, so startAnimal ignores repeat calls until onAnimationEnd
     * clears it.
     */
    private boolean mClickStartFlag;
    /**
     * Side length of one cell column, derived in onSizeChanged.
     */
    private int mRectSize;
    private int mSelfTotalWidth;
    private int mScreenWidth;
    private int mScreenHeight;
    private int mInnerCircleBackgroundColor;
    private int mOuterCircleBackgroundColor;
    private Paint mOuterCirclePaint;
    private Paint mSmallCirclePaint;
    private int mInnerCardSpace;
    private int mInnerCardWidth;
    private int mSmallCircleRadius;
    private int mInnerCardTextColor;
    private float mSmallInfoTextSize;
    private float mBigInfoTextSize;
    private int mCenterCardBackgroundColor;
    private int mOuterCircleWidth;
    private int mSmallCircleBlueColor;
    private int mSmallCircleYellowColor;
    private int mLotteryInvalidateTimes;
    private int mInvalidateCircleCount;
    private int mInnerCardDefaultColor;
    private static float DEFAULT_SIZE_FACTOR = 0.85f;
    private float mSizeFactor;
    private int mBottomRectColor;
    private Paint mRectBottomPaint;
    private int padding;

    public int getmLuckNum() {
        return mLuckNum;
    }

    public void setmLuckNum(int mLuckNum) {
        this.mLuckNum = mLuckNum;
    }

    /**
     * Entries shown in the cells by index; images and titles are drawn only when it holds exactly
     * ten.
     */
    private List<LotteryEntiry> listBitmap;

    public List<LotteryEntiry> getListBitmap() {
        return listBitmap;
    }

    public void setListBitmap(List<LotteryEntiry> listBitmap) {
        this.listBitmap = listBitmap;
        // Redraws right away, so new images and titles appear without waiting for a spin.
        invalidate();
    }

    public LotteryView(Context context) {
        this(context, null);
    }

    public LotteryView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LotteryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // init reads the styled attributes first, because mSizeFactor and the ring colours it uses
        // are set there.
        init(context, attrs);
    }

    private void acquireCustomAttValues(Context context, AttributeSet attrs) {
        // With the one- and two-argument constructors attrs is null, so every value below takes
        // its default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LotteryView);

        mSmallCircleBlueColor = typedArray.getColor(R.styleable.LotteryView_luckyRingColorB, Color.TRANSPARENT);
        mSmallCircleYellowColor = typedArray.getColor(R.styleable.LotteryView_luckyRingColorA, Color.TRANSPARENT);
        mLotteryInvalidateTimes = typedArray.getInt(R.styleable.LotteryView_luckyInvalidateTimes, 0);
        // The factor read here applies to this view only; DEFAULT_SIZE_FACTOR is used when the
        // attribute is absent.
        mSizeFactor = typedArray.getFloat(R.styleable.LotteryView_luckySizeFactor, DEFAULT_SIZE_FACTOR);
        mInnerCardDefaultColor = typedArray.getColor(R.styleable.LotteryView_luckyCardColor, Color.parseColor("#ffffff"));

        // The TypedArray must be recycled once its values have been copied into fields.
        typedArray.recycle();
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        acquireCustomAttValues(context, attrs);
        mStartLuckPosition = 0;
        // Starting at -1 leaves every cell unhighlighted until the first animation frame.
        mPosition = -1;
        // Three laps means that a spin from 0 to target 4 runs through 34 steps.
        mRepeatCount = 3;
        mClickStartFlag = false;
        mLuckNum = -1;
        // Metrics come from the default display, not from the parent layout, so the view's size is
        // tied to the screen.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();

        Display display = wm.getDefaultDisplay();

        display.getMetrics(outMetrics);

        mScreenWidth = outMetrics.widthPixels;

        mScreenHeight = outMetrics.heightPixels;

        // The shorter side is used so the board fits in either orientation; for example, 1080x1920
        // gives 1080, and 1080 x 0.85 = 918 px.
        int minWidth = (mScreenWidth < mScreenHeight) ? mScreenWidth : mScreenHeight;

        // 以屏幕最短边乘以系数获得控件的宽高
        mSelfTotalWidth = (int) (minWidth * mSizeFactor);

        //小数据的文字大小
        mSmallInfoTextSize = context.getResources().getDimension(R.dimen.sp_12);

        //大数据
        mBigInfoTextSize = context.getResources().getDimension(R.dimen.dp_20);

        //外圈背景
        mOuterCircleWidth = ((int) context.getResources().getDimension(R.dimen.dp_20));

        //每个卡片左右间距
        mInnerCardSpace = (int) context.getResources().getDimension(R.dimen.dp_8);

        mInnerCardWidth = (mSelfTotalWidth - getPaddingLeft() - getPaddingRight() - mOuterCircleWidth * 2 - mInnerCardSpace * 4) / 3;
        //外圈上小圆圈半径

        mSmallCircleRadius = (int) context.getResources().getDimension(R.dimen.dp_4);
        //里面小卡片文字颜色

        mInnerCardTextColor = context.getResources().getColor(R.color.inner_card_text_color);
        //中间大卡片背景
        mCenterCardBackgroundColor = context.getResources().getColor(R.color.center_card_bg_color);
        //外圈圆形背景
        mOuterCircleBackgroundColor = context.getResources().getColor(R.color.outer_circle_bg_color);
        mOuterCirclePaint = new Paint();
        mOuterCirclePaint.setColor(mOuterCircleBackgroundColor);
        mOuterCirclePaint.setAntiAlias(true);
        mOuterCirclePaint.setStrokeWidth(mOuterCircleWidth);
        mOuterCirclePaint.setStyle(Paint.Style.FILL);

        //小圆圈圈背景
        mSmallCircleBlueColor = mSmallCircleBlueColor == 0 ? context.getResources().getColor(R.color.small_circle_color_blue) : mSmallCircleBlueColor;
        // Both ring colours default to TRANSPARENT, which is 0, so a missing attribute, or one set
        // explicitly to transparent, falls back to the resource colour.
        mSmallCircleYellowColor = mSmallCircleYellowColor == 0 ? context.getResources().getColor(R.color.small_circle_color_yellow) : mSmallCircleYellowColor;
        mSmallCirclePaint = new Paint();
        mSmallCirclePaint.setColor(mSmallCircleBlueColor);
        mSmallCirclePaint.setAntiAlias(true);
        mOuterCirclePaint.setStyle(Paint.Style.FILL);

        // 添加一个里层矩形背景
        mInnerCircleBackgroundColor = context.getResources().getColor(R.color.color_fff0f0f0);
        mInnerPaint = new Paint();
        mInnerPaint.setAntiAlias(true);
        mInnerPaint.setColor(mInnerCircleBackgroundColor);
        mInnerPaint.setStyle(Paint.Style.FILL);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        // drawRects sets the stroke width to 2 on every pass, so this 0.5 is overridden before
        // anything is drawn.
        mPaint.setStrokeWidth(mStrokWidth);

        mBottomRectColor = context.getResources().getColor(R.color.color_80FFC2A8);
        mRectBottomPaint = new Paint();
        mRectBottomPaint.setAntiAlias(true);
        mRectBottomPaint.setColor(getResources().getColor(R.color.color_cd3232));
        mRectBottomPaint.setStyle(Paint.Style.FILL);
        mRectBottomPaint.setTextAlign(Paint.Align.CENTER);
        mRects = new ArrayList<RectF>();
        mRectsBottom = new ArrayList<RectF>();
        // padding is both the margin from the view's edge and the gap between neighbouring cells.
        padding = Utils.dp2px(getContext(), 10);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored; the view is always mSelfTotalWidth wide and 0.81 times
        // that high, for example 918 x 743.
        setMeasuredDimension(mSelfTotalWidth, (int) (0.81 * mSelfTotalWidth));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width is the larger side because height is 0.81 x width. For example, (918 - 2*60 - 30)
        // / 4 = 192 with an outer width of 60 and padding of 30.
        mRectSize = (Math.max(w, h) - mOuterCircleWidth * 2 - padding) / 4;
        // initRect only appends, so both lists are cleared first; otherwise each resize would
        // stack a further ten rectangles and the index-based lookups would mix old and new ones.
        mRects.clear();
        mRectsBottom.clear();
        initRect();
    }


    private void initRect() {

        //十个小矩形间隔
        getWidth();
        // Height of each caption strip, measured up from the bottom edge of its cell.
        int smallheight = Utils.dp2px(getContext(), 25);
        //1
        mRects.add(new RectF(0 + padding, padding, mRectSize + padding, (float) (mRectSize * 1.1 + padding)));
        // Top row: column k has left k*mRectSize + (k+1)*padding. With size 192 and padding 30 the
        // lefts are 30, 252, 474 and 696, and the cells run from y=30 to y=241.2.
        mRectsBottom.add(new RectF(0 + padding, (float) (mRectSize * 1.1+padding) - smallheight, mRectSize + padding, (float) (mRectSize * 1.1 + padding)));
        //2
        mRects.add(new RectF(mRectSize + padding * 2, padding, mRectSize * 2 + padding * 2, (float) (mRectSize * 1.1 + padding)));
        mRectsBottom.add(new RectF(mRectSize + padding * 2, (float) (mRectSize * 1.1+padding) - smallheight, mRectSize * 2 + padding * 2, (float) (mRectSize * 1.1 + padding)));

        //3
        mRects.add(new RectF(mRectSize * 2 + padding * 3, padding, mRectSize * 3 + padding * 3, (float) (mRectSize * 1.1 + padding)));
        mRectsBottom.add(new RectF(mRectSize * 2 + padding * 3, (float) (mRectSize * 1.1+padding) - smallheight, mRectSize * 3 + padding * 3, (float) (mRectSize * 1.1 + padding)));

        //4
        mRects.add(new RectF(mRectSize * 3 + padding * 4, padding, mRectSize * 4 + padding * 4, (float) (mRectSize * 1.1 + padding)));
        mRectsBottom.add(new RectF(mRectSize * 3 + padding * 4, (float) (mRectSize * 1.1 + padding) - smallheight, mRectSize * 4 + padding * 4, (float) (mRectSize * 1.1 + padding)));

        //5
        mRects.add(new RectF(mRectSize * 3 + padding * 4,
                (float) (mRectSize * 1.1 + padding * 2),
                mRectSize * 4 + padding * 4,
                (float) (mRectSize * 2.3+padding)
        ));
        // Right column, middle row: top 1.1*size + 2*padding and bottom 2.3*size + padding. With
        // size 192 and padding 30 that is 271.2 to 471.6.
        mRectsBottom.add(new RectF(mRectSize * 3 + padding * 4, (float) (mRectSize * 2.3 + padding) - smallheight, mRectSize * 4 + padding * 4, (float) (mRectSize * 2.3 + padding)));
        //6
        mRects.add(new RectF(mRectSize * 3 + padding * 4, (float) (mRectSize * 2.3 + padding * 2),
                mRectSize * 4 + padding * 4,
                (float) (mRectSize * 3.3+padding*3)));
        // Bottom row: from 2.3*size + 2*padding to 3.3*size + 3*padding, which is 501.6 to 723.6
        // with the numbers above and fits within a 743-pixel height.
        mRectsBottom.add(new RectF(mRectSize * 3 + padding * 4, (float) (mRectSize * 3.3 + padding * 3) - smallheight, mRectSize * 4 + padding * 4, (float) (mRectSize * 3.3 + padding * 3)));

        //7
        mRects.add(new RectF(mRectSize * 2 + padding * 3, (float) (mRectSize * 2.3 + padding * 2),
                mRectSize * 3 + padding * 3,
                (float) (mRectSize * 3.3+padding*3)));
        // Index 6 sits one column left of index 5, so the index keeps rising as the highlight
        // moves right to left along the bottom.
        mRectsBottom.add(new RectF(mRectSize * 2 + padding * 3, (float) (mRectSize * 3.3 + padding * 3) - smallheight, mRectSize * 3 + padding * 3, (float) (mRectSize * 3.3 + padding * 3)));
        //8
        mRects.add(new RectF(mRectSize + padding * 2, (float) (mRectSize * 2.3 + padding * 2),
                mRectSize * 2 + padding * 2,
                (float) (mRectSize * 3.3+padding*3)));
        mRectsBottom.add(new RectF(mRectSize + padding * 2, (float) (mRectSize * 3.3 + padding * 3) - smallheight, mRectSize * 2 + padding * 2, (float) (mRectSize * 3.3 + padding * 3)));
        //9
        mRects.add(new RectF(0 + padding, (float) (mRectSize * 2.3 + padding * 2),
                mRectSize + padding,
                (float) (mRectSize * 3.3+padding*3)));
        mRectsBottom.add(new RectF(0 + padding, (float) (mRectSize * 3.3 + padding * 3) - smallheight, mRectSize + padding, (float) (mRectSize * 3.3 + padding * 3)));
        //10
        mRects.add(new RectF(0 + padding, (float) (mRectSize * 1.1 + padding * 2),
                mRectSize + padding,
                (float) (mRectSize * 2.3+padding)));
        // Index 9 closes the ring in the left column, middle row, so after index 9 the next
        // position is index 0 at top left.
        mRectsBottom.add(new RectF(0 + padding, (float) (mRectSize * 2.3 + padding) - smallheight, mRectSize + padding, (float) (mRectSize * 2.3 + padding)));
    }

    public void startAnimal() {
        // Each call starts a new animator, so this flag stops overlapping spins from fighting over
        // mPosition.
        if (!mClickStartFlag) {
            mClickStartFlag = true;
            // The animator counts from the previous stop to the target plus 30. From 4 with target
            // 7 it runs from 4 to 37. If mLuckNum is still -1 the end value is 29, so the spin
            // stops on index 9. ValueAnimator's default interpolator speeds the spin up and then
            // slows it down over the five seconds.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(mStartLuckPosition, (mLuckNum + mRepeatCount * 10)).setDuration(5000);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (int) animation.getAnimatedValue();
                    // The modulo turns the running count into a cell index, so 37 highlights index
                    // 7; setmPosition then triggers a redraw.
                    setmPosition(animatedValue % 10);
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mClickStartFlag = false;
                    // The next spin starts counting from this target, so the highlight does not
                    // jump back to cell 0.
                    mStartLuckPosition = mLuckNum;

                    if (onLuckPanAnimEndListener != null) {
                        // With no list or an empty list the listener is not called. Otherwise the
                        // list must hold an entry at mPosition.
                        if(listBitmap == null || listBitmap.size() <=0){
                            return;
                        }
                        // mPosition here is the last animated value modulo 10. With a target in
                        // 0..9 this equals mLuckNum, so the entry passed is the one drawn in the
                        // stop cell.
                        onLuckPanAnimEndListener.onAnimalEnd(mPosition, listBitmap.get(mPosition));
                    }
                }
            });
            valueAnimator.start();
        }
    }


    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
        // invalidate schedules onDraw, where drawRects compares every index with this value.
        invalidate();
    }

    public OnLuckPanAnimEndListener getOnLuckPanAnimEndListener() {
        return onLuckPanAnimEndListener;
    }

    public void setOnLuckPanAnimEndListener(OnLuckPanAnimEndListener onLuckPanAnimEndListener) {
        this.onLuckPanAnimEndListener = onLuckPanAnimEndListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cells are drawn first so images and text sit on top of them. drawImages also runs last
        // because it overwrites the shared paint's text size and colour, which drawRects resets
        // for every cell.
        drawRects(canvas);
        drawImages(canvas);
    }

    private void drawImages(Canvas canvas) {
        for (int i = 0; i < mRects.size(); i++) {
            // 拿到每个矩形的位置
            RectF rectF = mRects.get(i);
            // 计算bitmap的x
            float bx = rectF.centerX() - mRectSize / 3;
            // 计算bitmap的y
            float by = rectF.centerY() -( mRectSize / 3);
            // With any other count nothing is drawn over the cells, because index i must map to a
            // cell.
            if(listBitmap != null && listBitmap.size() ==10){
                LotteryEntiry lotteryEntiry = listBitmap.get(i);
                try {
                    // A new scaled copy is made on every draw: 160x128 for a 192 cell. A failure
                    // here, such as a null bitmap, is caught so the title is still drawn.
                    canvas.drawBitmap(Bitmap.createScaledBitmap(lotteryEntiry.imgBitmap, (int)(mRectSize/1.2), (int)(mRectSize/1.5), false), bx -7, by -(mRectSize/8)-5, null);
                }catch (Exception e){
                    e.printStackTrace();
                }
                mRectBottomPaint.setTextSize(getContext().getResources().getDimension(R.dimen.sp_10));
                // mRectBottomPaint also fills the strips in drawRects, so the text colour has to
                // be set again here for every cell.
                mRectBottomPaint.setColor(getResources().getColor(R.color.text_472A00));
                String giftText = lotteryEntiry.title;
                // 计算文字高度
                RectF rectTxt =  mRectsBottom.get(i);
                Paint.FontMetrics fontMetrics = mRectBottomPaint.getFontMetrics();
                float fontHeight = fontMetrics.bottom - fontMetrics.top;
                // Moves the baseline so the middle of the glyph box sits on the strip's centre:
                // for top -20 and bottom 5, fontHeight is 25 and the offset is 12.5 - 5 = 7.5
                // below centre. CENTER alignment takes care of the horizontal centring.
                float textBaseY = fontHeight / 2 - fontMetrics.bottom;
                float textY = rectTxt.centerY() + textBaseY;
                canvas.drawText(giftText, rectTxt.centerX(), textY, mRectBottomPaint);
            }
        }
    }

    /**
     * 绘制图形背景
     *
     * @param canvas
     */
    private void drawOuterRoundCircle(Canvas canvas) {
        canvas.save();
        int clipLeft = getPaddingLeft() + mOuterCircleWidth;
        int clipTop = getPaddingTop() + mOuterCircleWidth;
        int clipRight = mSelfTotalWidth - mOuterCircleWidth - getPaddingRight();
        int clipBottom = mSelfTotalWidth - mOuterCircleWidth - getPaddingBottom();
        canvas.clipRect(clipLeft, clipTop, clipRight, clipBottom, Region.Op.DIFFERENCE);

        canvas.drawRoundRect(getPaddingLeft(), getPaddingTop(), mSelfTotalWidth - getPaddingRight(), mSelfTotalWidth - getPaddingBottom(), 18, 18, mOuterCirclePaint);
        canvas.restore();

    }

    /**
     * 绘制图形外面小圈圈
     *
     * @param canvas
     */
    private void drawOuterDecorateSmallCircle(Canvas canvas) {
        final int SMALL_CIRCLE_AVAILABLE_NUM = 10;
        final int SMALL_CIRCLE_GAP_NUM = SMALL_CIRCLE_AVAILABLE_NUM - 1;
        int totalAvailableWidth = mSelfTotalWidth - mOuterCircleWidth * 2 - getPaddingLeft() - getPaddingRight();

        //画上面一横排小圈
        for (int i = 0; i < SMALL_CIRCLE_AVAILABLE_NUM; i++) {
            if (i % 2 == 0) {
                mSmallCirclePaint.setColor(mSmallCircleYellowColor);
            } else {
                mSmallCirclePaint.setColor(mSmallCircleBlueColor);
            }
            int tempCircleX = getPaddingLeft() + mOuterCircleWidth + ((totalAvailableWidth - mSmallCircleRadius * 2 * SMALL_CIRCLE_GAP_NUM) / (SMALL_CIRCLE_GAP_NUM)) * i + mSmallCircleRadius * 2 * i;
            int tempCircleY = getPaddingTop() + (mOuterCircleWidth - mSmallCircleRadius * 2) / 2 + mSmallCircleRadius;
            canvas.drawCircle(tempCircleX, tempCircleY, mSmallCircleRadius, mSmallCirclePaint);

        }
        //画底部一横排小圈
        for (int i = 0; i < SMALL_CIRCLE_AVAILABLE_NUM; i++) {
            if (i % 2 == 0) {
                mSmallCirclePaint.setColor(mSmallCircleYellowColor);
            } else {
                mSmallCirclePaint.setColor(mSmallCircleBlueColor);
            }
            int tempCircleX = getPaddingLeft() + mOuterCircleWidth + ((totalAvailableWidth - mSmallCircleRadius * 2 * SMALL_CIRCLE_GAP_NUM) / (SMALL_CIRCLE_GAP_NUM)) * i + mSmallCircleRadius * 2 * i;
            int tempCircleY = mSelfTotalWidth - mOuterCircleWidth + (mOuterCircleWidth - mSmallCircleRadius * 2) / 2 + mSmallCircleRadius - getPaddingBottom();
            canvas.drawCircle(tempCircleX, tempCircleY, mSmallCircleRadius, mSmallCirclePaint);
        }

        //画中间左边一竖排小圈
        for (int i = 0; i < SMALL_CIRCLE_AVAILABLE_NUM - 1; i++) {
            if (i % 2 == 1) {
                mSmallCirclePaint.setColor(mSmallCircleYellowColor);
            } else {
                mSmallCirclePaint.setColor(mSmallCircleBlueColor);
            }
            int tempCircleX = mOuterCircleWidth / 2 + getPaddingLeft();
            int tempCircleY = mOuterCircleWidth * 2 + ((totalAvailableWidth - mSmallCircleRadius * 2 * SMALL_CIRCLE_GAP_NUM) / (SMALL_CIRCLE_GAP_NUM)) * i + mSmallCircleRadius * 2 * i + getPaddingTop();

            canvas.drawCircle(tempCircleX, tempCircleY, mSmallCircleRadius, mSmallCirclePaint);
        }
        //画中间右边一竖排小圈
        for (int i = 0; i < SMALL_CIRCLE_AVAILABLE_NUM - 1; i++) {
            if (i % 2 == 0) {
                mSmallCirclePaint.setColor(mSmallCircleYellowColor);
            } else {
                mSmallCirclePaint.setColor(mSmallCircleBlueColor);
            }
            int tempCircleX = mSelfTotalWidth - mOuterCircleWidth / 2 - getPaddingRight();
            int tempCircleY = mOuterCircleWidth * 2 + ((totalAvailableWidth - mSmallCircleRadius * 2 * SMALL_CIRCLE_GAP_NUM) / (SMALL_CIRCLE_GAP_NUM)) * i + mSmallCircleRadius * 2 * i + getPaddingTop();
            canvas.drawCircle(tempCircleX, tempCircleY, mSmallCircleRadius, mSmallCirclePaint);
        }
    }

    /**
     * 绘制内部背景图块
     *
     * @param canvas
     */
    private void drawInnerBackground(Canvas canvas) {
        canvas.drawRect(mOuterCircleWidth + getPaddingLeft(), mOuterCircleWidth + getPaddingTop(), getWidth(), getWidth(), mInnerPaint);
    }

    /**
     * 绘制图片矩形
     * @param canvas
     */
    private void drawRects(Canvas canvas) {

        for (int i = 0; i < mRects.size(); i++) {
            // 拿到每个矩形的位置
            RectF rectF = mRects.get(i);
            // Colour and width are reset for each cell so the highlight colour set for the
            // selected index does not carry over to the next one.
            mPaint.setColor(getContext().getColor(R.color.color_FFA826));
            mPaint.setStrokeWidth(2);

            RectF rectTxt =  mRectsBottom.get(i);
            // The unselected strip colour is restored on each pass because the highlighted cell
            // changes the same shared paint.
            mRectBottomPaint.setColor(getResources().getColor(R.color.color_fff5ea));
            if (mPosition == i) {
                mPaint.setColor(getContext().getColor(R.color.color_FF6217));
                mRectBottomPaint.setColor(getResources().getColor(R.color.color_FF6217));
            }

            canvas.drawRoundRect(rectF, 3, 3, mPaint);
            // The strip is filled after the outline, so its fill covers the lower part of the
            // cell's border.
            canvas.drawRoundRect(rectTxt, 3, 3,  mRectBottomPaint);
            if (mPosition == i) {
                // 画个选中颜色

                mPaint.setColor(getContext().getColor(R.color.color_FF6217));
                RectF innerRect = new RectF();

                innerRect.left = rectF.left+2;
                innerRect.right = rectF.right-2;
                innerRect.top = rectF.top+2;
                innerRect.bottom = rectF.bottom-2;

                // mPaint still has STROKE style, so this draws a second outline 2 px inside the
                // first and thickens the border of the selected cell.
                canvas.drawRect(innerRect, mPaint);


            }
        }

    }
    /**
     * Called once a spin finishes, with the stop index and the entry at that index, provided
     * entries are set.
     */
    public interface OnLuckPanAnimEndListener {

        void onAnimalEnd(int position, LotteryEntiry lotteryEntity);
    }
}
