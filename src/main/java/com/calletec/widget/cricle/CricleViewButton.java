/*
 * Draws a round button made of two dashed rings and a filled inner disc with centered text, and
 * spins it by animating the view's rotation property. The constructor reads the styled attributes
 * and then builds one infinite, linear ObjectAnimator whose direction follows the static
 * mCricleRote flag at that moment. play() steps the per-instance mState through stop, playing and
 * pause, calling start, resume or pause on the animator, and copies the result into the static
 * state field. Attach and detach resume or pause the animator only while playing. Every onDraw
 * rebuilds the paints from the current fields, so the color and text setters take effect on the
 * next invalidate.
 */
package com.calletec.widget.cricle;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.calletec.widget.R;
import com.calletec.widget.utils.UIUtil;

public class CricleViewButton extends View  {

    private Context mContext = null;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSE = 2;
    public static final int STATE_STOP = 3;


    /**
     * Static, so it is shared by every instance; initAttr rewrites it from each new view's
     * circleRota attribute, and only the constructor reads it.
     */
    private static boolean mCricleRote = false;
    private float mRadius;
    private int mBgColor;


    private String mTextStr;
    private int mTextColor;
    private float mTextSize;

    private Paint mPaint, mPaintSTROKE;
    private TextPaint mTextPaint;

    /**
     * Shared by all instances. Each new instance resets it to STATE_STOP; play() and stop() decide
     * from the per-instance mState and copy it here.
     */
    public static int state;

    /**
     * The per-instance playback state; play, stop and the window callbacks decide from this field,
     * never from the static state.
     */
    private int mState = STATE_STOP;


    private ObjectAnimator objectAnimator;


    public CricleViewButton(Context context) {
        this(context, null);
    }

    public CricleViewButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CricleViewButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initAttr(attrs);
        state = STATE_STOP;
        // The direction is fixed here for this animator's lifetime: 0 to 360 degrees turns
        // clockwise and 360 to 0 turns counterclockwise.
        if (mCricleRote) {
            objectAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        } else {
            objectAnimator = ObjectAnimator.ofFloat(this, "rotation", 360f, 0f);
        }

        // 60000 ms per turn with a linear interpolator gives a steady 6 degrees per second, and
        // RESTART with INFINITE repeats the turn forever.
        objectAnimator.setDuration(60000);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);


    }

    private void centerDraw(Canvas canvas) {
        // All three shapes share the center: a dashed ring at mRadius, a second dashed ring dp_20
        // further in, and a filled disc dp_40 inside the outer ring.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mRadius, mPaintSTROKE);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2,
                mRadius - getResources().getDimensionPixelSize(R.dimen.dp_20), mPaintSTROKE);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2,
                mRadius - getResources().getDimensionPixelSize(R.dimen.dp_40), mPaint);

    }

    private void drawText(Canvas canvas) {

        // This turns a null text from XML or setText into an empty string before canvas.drawText
        // is called.
        if (TextUtils.isEmpty(mTextStr)) {
            mTextStr = "";
        }
        int x = getWidth() / 2;
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // fontMetrics.top is negative and bottom positive; for example, top -30, bottom 8 and
        // height 200 give y = 100 - (-10 - 4) = 114, the baseline that roughly centers the glyphs.
        int y = (int) ((getHeight() / 2) - (fontMetrics.top / 3 - fontMetrics.bottom / 2));
        canvas.drawText(mTextStr, x, y, mTextPaint);
    }

    /**
     * Called from onDraw, so new Paint objects are made on every frame from the current mBgColor,
     * mTextColor and mTextSize.
     */
    private void init() {

        mPaint = new Paint();
        mPaint.setColor(mBgColor);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL); //充满

        mPaintSTROKE = new Paint();
        mPaintSTROKE.setColor(mBgColor);
        mPaintSTROKE.setAntiAlias(true);
        mPaintSTROKE.setStyle(Paint.Style.STROKE);
        mPaintSTROKE.setStrokeWidth(2);
        mPaintSTROKE.setPathEffect(new DashPathEffect(new float[]{20, 8}, 0));

        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        UIUtil.getPingMuSize(mContext);

        mPaintSTROKE.setPathEffect(new DashPathEffect(new float[]{20, 8}, 0));


    }

    private void initAttr(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CricleViewButton);
        mBgColor = typedArray.getColor(R.styleable.CricleViewButton_bgColor,
                getResources().getColor(R.color.text_90E141));
        mRadius = typedArray.getDimension(R.styleable.CricleViewButton_btnRadius,
                getResources().getDimension(R.dimen.dp_60));
        mTextColor = typedArray.getColor(R.styleable.CricleViewButton_cbTextColor,
                getResources().getColor(R.color.black));
        mTextSize = typedArray.getDimension(R.styleable.CricleViewButton_cbTextSize,
                getResources().getDimension(R.dimen.sp_24));
        mTextStr = typedArray.getString(R.styleable.CricleViewButton_textStr);

        // Written after the other attributes and before recycle; the constructor reads this static
        // right after initAttr returns to choose the spin direction.
        mCricleRote = typedArray.getBoolean(R.styleable.CricleViewButton_circleRota,false);
        typedArray.recycle();


    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // While playing, the animator is paused on detach and resumed here; mState stays
        // STATE_PLAYING across the detach.
        if (mState == STATE_PLAYING) {
            objectAnimator.resume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mState == STATE_PLAYING) {
            objectAnimator.pause();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        init();
        centerDraw(canvas);
        drawText(canvas);


    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored: the view is always square, with side 2 * mRadius
        // + dp_10, so a radius of 60 px and dp_10 of 10 px give 130 x 130.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        ////        高宽 为 直径
        int width = (int) (mRadius * 2 + getResources().getDimensionPixelSize(R.dimen.dp_10));
        setMeasuredDimension(width, width);

    }

    //播放暂停
    public void play() {
        // Each call moves one step: stop starts from 0, pause resumes where it left off, and
        // playing pauses, so repeated calls toggle between playing and pause.
        if (mState == STATE_STOP) {
            objectAnimator.start();
            mState = STATE_PLAYING;
        } else if (mState == STATE_PAUSE) {
            objectAnimator.resume();
            mState = STATE_PLAYING;
        } else if (mState == STATE_PLAYING) {
            objectAnimator.pause();
            mState = STATE_PAUSE;
        }
        state = mState;

        invalidate();


    }

    public void stop() {
        // end() jumps the animator to its end value, so the next play() sees STATE_STOP and calls
        // start() for a fresh turn.
        objectAnimator.end();
        mState = STATE_STOP;
        state = STATE_STOP;
        invalidate();
    }

    public void setBgColor(int bgColor) {
        this.mBgColor = bgColor;
        invalidate();
    }

  /**
   * A null text is allowed here, because drawText replaces it with an empty string.
   */
  public void setText(String text) {
      this.mTextStr = text;
      invalidate();
    }


 public void setTextColor(int textColor) {
      this.mTextColor = textColor;
      invalidate();
    }

    /**
     * This writes the shared static flag; the animator direction is chosen only in the
     * constructor, right after initAttr has rewritten this flag from the circleRota attribute.
     */
    public void setmCricleRote(boolean circleRote) {
        this.mCricleRote = circleRote;
        invalidate();
    }

}
