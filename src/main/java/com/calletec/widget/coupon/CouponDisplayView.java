/*
 * Builds a coupon-style panel from a RelativeLayout and paints notch shapes over its border
 * background. The three-argument constructor does the work: it reads texts, sizes, colors and the
 * border color from the CouponDisplayView styleable, sets a fixed background drawable, then builds
 * the paints. onDraw uses those paints to punch two white half-circle notches into the top and
 * bottom edges and to stroke a half-circle arc hanging from the top edge near the right. The
 * notches and the arc are placed by fixed pixel offsets from the right edge, so the view's width
 * decides where they land.
 */
package com.calletec.widget.coupon;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calletec.widget.R;

/**
 * desc : 优惠券展示按钮
 */
public class CouponDisplayView extends RelativeLayout {


    private Context mContext;

    private TextView moneyTv;
    private String moneyText;
    private int moneyTextSize;
    private int moneyTextColor;
    private int moneyTextLeft;

    //优惠券名称
    private TextView couponNameTv;
    private String couponNameText;
    private int couponNameTextSize;
    private int couponNameTextColor;
    private int couponNameTextCenterTop;


    //有效日期
    private TextView couponDateTv;
    private String couponDateText;
    private int couponDateTextSize;
    private int couponDateTextColor;
    private int couponDateTextCenterBottom;


    //去使用
    private TextView rightTv;
    private String rightText;
    private int rightTextSize;
    private int rightTextColor;
    private int rightTextRight;

    private ImageView leftImg;
    private ImageView rightImg;

    private Drawable leftImgRes;
    private Drawable rightImgRes;

    private int leftImgWidth;
    private int leftImgHeight;
    private int leftImgResRight;

    private int rightImgWidth;
    private int rightImgHeight;
    private int rightImgResRight;

    private Paint mPaint;
    private Paint mWHITEPaint;
    private int borderColor;//边框颜色
    private int bottomBorderDime;//底部边框距离底部的距离
    private int leftAndRightBorderDime;//左右边框距离靠近的距离
    private int topBorderDime;//左右边框距离上边的距离
    private int defaultColor = Color.BLUE;
    /**
     * Used as the fallback of getDimensionPixelOffset, so a missing size attribute gives 14 raw
     * pixels, not 14 sp scaled for the display.
     */
    private int defaultSize = 14;
    private int defaultWHITEColor = Color.WHITE;
    /**
     * Field initializers run after the super constructor returns, so getResources is already
     * usable here and this value is ready before initAttrs runs.
     */
    private int defaultDime = getResources().getDimensionPixelOffset(R.dimen.dp_10);

    public CouponDisplayView(Context context) {
        this(context, null);
    }

    public CouponDisplayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponDisplayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // initAttrs must run before init, because init copies borderColor into mPaint; in the
        // other order the border paint would get the int default 0, which is fully transparent.
        initAttrs(attrs);
        init();


    }


    private void init() {


        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(borderColor);
        mPaint.setStrokeWidth(1);

        mWHITEPaint = new Paint();
        mWHITEPaint.setAntiAlias(true);
        mWHITEPaint.setStyle(Paint.Style.FILL);
        mWHITEPaint.setColor(defaultWHITEColor);
        mWHITEPaint.setStrokeWidth(1);

    }

    private void initAttrs(AttributeSet attrs) {


        // Only attributes declared in R.styleable.CouponDisplayView are read; with a null
        // AttributeSet every getter falls back to its default.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CouponDisplayView);
        moneyText = typedArray.getString(R.styleable.CouponDisplayView_moneyText); //钱数
        couponNameText = typedArray.getString(R.styleable.CouponDisplayView_couponNameText);//优惠券名称
        couponDateText = typedArray.getString(R.styleable.CouponDisplayView_couponDateText);//优惠券有效日期
        rightText = typedArray.getString(R.styleable.CouponDisplayView_rightText);//右部文字


        moneyTextSize = typedArray.getDimensionPixelOffset(R.styleable.CouponDisplayView_moneyTextSize, defaultSize);//钱数字体大小
        couponNameTextSize = typedArray.getDimensionPixelOffset(R.styleable.CouponDisplayView_couponNameTextSize, defaultSize);//优惠券名字体大小
        couponDateTextSize = typedArray.getDimensionPixelOffset(R.styleable.CouponDisplayView_couponDateTextSize, defaultSize);//优惠券有效期字体大小
        rightTextSize = typedArray.getDimensionPixelOffset(R.styleable.CouponDisplayView_rightTextSize, defaultSize);//右部字体大小

        moneyTextColor = typedArray.getColor(R.styleable.CouponDisplayView_moneyTextColor, defaultColor);//钱数字体颜色
        borderColor = typedArray.getColor(R.styleable.CouponDisplayView_bordercolor, defaultColor);//边框颜色
        // The TypedArray is recycled right after the last read; any later attribute lookup would
        // need a new obtainStyledAttributes call.
        typedArray.recycle();

        // This runs after the super constructor has applied any XML background, so it always
        // replaces that background with the coupon border drawable.
        setBackgroundDrawable(getResources().getDrawable(R.drawable.coupon_border_shap));


    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The circle's center sits on the top edge, so only its lower half (20 px deep) shows
        // inside the view; at width 600 it is centered at x = 300.
        canvas.drawCircle(getWidth() - 300, 0, 20, mWHITEPaint);
        // The center is 5 px below the bottom edge, so the visible white cap is only 15 px tall,
        // narrower than the top notch.
        canvas.drawCircle(getWidth() - 300, getHeight() + 5, 20, mWHITEPaint);

        // The bounds are a 100 x 100 square centered on (width - 100, 0); at width 600 that is x
        // from 450 to 550 and y from -50 to 50, a circle of radius 50.
        RectF oval = new RectF(getWidth() - 150, -50, getWidth() - 50, 50);// 设置个新的长方形，扫描测量
        // Android sweeps clockwise from 3 o'clock, so 0 to 180 degrees traces the lower half below
        // the top edge; useCenter false strokes only the curve, with no radius lines.
        canvas.drawArc(oval, 0, 180, false, mPaint);//绘制圆弧

    }
}
