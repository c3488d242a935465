/*
 * Draws a circular timer: a stroked circle centred in the view, a progress arc swept clockwise
 * from the 3 o'clock position inside a rectangle inset by SPACE, and one line of centred text.
 * startTime runs a count-up: a ValueAnimator grows the arc toward a full turn while a background
 * Runnable posts a message each second to the handler, which bumps mCountTime and rewrites the
 * text. setCountTime runs a count-down: the animator fills the arc over the whole duration, and a
 * CountDownTimer's ticks and finish reach the same handler. Every animator frame and handler
 * message ends in invalidate, and onDraw reads the shared fields mCurrentProgress, mTextPaintStr
 * and mRadius.
 */
package com.calletec.widget.cricle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.calletec.widget.R;
import com.calletec.widget.TimesUtils;

public class TimeCricleView extends View {
    private static final int defaultTextPaintSize = 14;
    private static final int defautStrokeWidth = 1;
    private static final int defautRadius = 200;
    /**
     * Gap in pixels between the view's edges and the arc's bounds; measureDimenson subtracts it
     * too, so an exactly sized circle lines up with the arc.
     */
    private static final int SPACE = 20;
    private int mRadius;
    // 小圆圈的画笔颜色
    private int mBackGroudPaintColor;
    // 弧形的画笔
    private Paint mPaint;
    // 圆环进度的画笔颜色
    private int mPaintColor;
    // 画笔的宽度
    private int mPaintStrokeWidth;
    private RectF mRectF;
    // 当前画布画笔要展示多少进度
    private float mCurrentProgress = 0;
    // 布局
    private StaticLayout mTextLayout;
    private int mTextPaintSize;
    private int mTextPaintColor;
    /**
     * Field initialisers run after super() returns but before the constructor body, so these
     * resource defaults already exist when initAttr reads them.
     */
    private int defaultTextPaintColor = getResources().getColor(R.color.black);
    private int deFaultBackGroudPaintColor = getResources().getColor(R.color.q_blue);
    private int deFaultPaintColor = getResources().getColor(R.color.light_blue);
    public static final String NAME = "TimeCricleView";
    private Context mContext;
    /**
     * Each view's own text; the static nested listener reads it from the clicked view.
     */
    private String mTextPaintStr;
    private TextPaint mTextPaint;
    private Paint mBackGroudPaint;
    private boolean isPause = false;
    private boolean isStop = true;
    private CountDownTimer countDownTimer = null;
    /**
     * Holds seconds elapsed in count-up mode, where case 3 adds 1. Holds milliseconds left in
     * count-down mode, where setCountTime multiplies by 1000 and case 1 subtracts 1000.
     */
    private long mCountTime;
    private long startProject;
    private Thread mThread = null;
    private StartThread mStartThread = null;
    //计时可用的时间
    private long myTimeAvailable;

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that created
     * the view; that is how the worker thread's messages get their field updates and invalidate
     * onto that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Each tick takes exactly one second off, whatever the timer reports: 60000
                // becomes 59000 and the text shows getTime(59).
                case 1:
                    mCountTime = mCountTime - 1000;
                    mTextPaintStr = TimesUtils.getTime((int) (mCountTime / 1000));
                    invalidate();
                    break;
                case 2:
                    mTextPaintStr = getResources().getString(R.string.next_emplay);
                    invalidate();
                    break;
                case 3://每秒计算
                    // Here mCountTime is treated as seconds, so 59 becomes 60 before formatting.
                    mCountTime++;
                    mTextPaintStr = TimesUtils.getTime((int) (mCountTime));
                    invalidate();
                    break;
            }
        }
    };
    /**
     * Last animated value in the 0–100 range; each new animator starts from it, so a cancelled arc
     * resumes where it stopped and a finished one stays at 100 until setOfFloatStart lowers it.
     */
    private float ofFloatStart = 0;
    ValueAnimator vAnimator = null;

    public TimeCricleView(Context context) {
        this(context, null);
    }

    public TimeCricleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeCricleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // initAttr must run before init, because the paints copy the colours, stroke width and
        // text size it reads.
        initAttr(attrs);
        init();
    }

    private void init() {
        // 初始化剩余时间画笔
        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(mTextPaintSize);
        mTextPaint.setColor(mTextPaintColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mBackGroudPaint = new Paint();
        // 小圆圈的画笔属性
        mBackGroudPaint.setAntiAlias(true);
        mBackGroudPaint.setColor(mBackGroudPaintColor);
        mBackGroudPaint.setStrokeWidth(mPaintStrokeWidth);
        mBackGroudPaint.setStyle(Paint.Style.STROKE);
        // 外围圆环进度的画笔
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(mPaintStrokeWidth);
        mPaint.setColor(mPaintColor);
        mPaint.setStyle(Paint.Style.STROKE);
        //设置背景是透明的
        setBackgroundColor(Color.TRANSPARENT);
    }

    private void initAttr(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.TimeCricleView);
        mBackGroudPaintColor = typedArray.getColor(R.styleable.TimeCricleView_background_paintcolor, deFaultBackGroudPaintColor);
        mPaintColor = typedArray.getColor(R.styleable.TimeCricleView_paint_color, deFaultPaintColor);
        mPaintStrokeWidth = typedArray.getDimensionPixelOffset(R.styleable.TimeCricleView_paint_strokewidth, defautStrokeWidth);
        // This value is overwritten by every measure pass, since measureDimenson sets mRadius in
        // each of its three mode cases.
        mRadius = typedArray.getDimensionPixelOffset(R.styleable.TimeCricleView_radius, defautRadius);
        // Defaults are raw pixels: a missing textpaint_size gives 14 px and a missing stroke width
        // gives 1 px, with no density scaling.
        mTextPaintSize = typedArray.getDimensionPixelSize(R.styleable.TimeCricleView_textpaint_size, defaultTextPaintSize);
        mTextPaintColor = typedArray.getColor(R.styleable.TimeCricleView_textpaint_color, defaultTextPaintColor);
        mTextPaintStr = typedArray.getString(R.styleable.TimeCricleView_textpaint_str);
        mCountTime = typedArray.getInteger(R.styleable.TimeCricleView_count_time, 0);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureDimenson(widthMeasureSpec);
        // Height is measured last, so its mode decides the final mRadius.
        int height = measureDimenson(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画笔的背景
        backgroudDraw(canvas);
        // 画外围圆环
        fontDraw(canvas);
        // 画文字
        drawText(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 外围圆环的范围
        mRectF = new RectF(SPACE + 0.0f, SPACE + 0.0f, getWidth() - SPACE, getHeight() - SPACE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A count-up stopped by onDetachedFromWindow carries on once the view is attached again.
        if (mThread == null && mStartThread != null) {
            // The same Runnable is wrapped in a new Thread because a finished Thread cannot be
            // started again.
            mThread = new Thread(mStartThread);
            mThread.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mThread != null) {
            // The interrupt wakes StartThread from sleep, and its catch block returns, which ends
            // the thread.
            mThread.interrupt();
            mThread = null;
        }
    }

    private void backgroudDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mRadius, mBackGroudPaint);
    }

    private void fontDraw(Canvas canvas) {
        // A sweep of 360 or more draws the whole ring.
        canvas.drawArc(mRectF, 0, mCurrentProgress, false, mPaint);
    }

    private int measureDimenson(int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST:
                //wrap_content
                size = Math.min(defautRadius, size);
                // When the view gets the full 200 px, a fixed 80 matches the radius of the arc's
                // 160 px inset box.
                mRadius = 80;
                break;
            case MeasureSpec.EXACTLY:
                // match_parent 或固定尺寸
                mRadius = size / 2 - SPACE;
                break;
            case MeasureSpec.UNSPECIFIED:
                size = defautRadius;
                mRadius = 80;
                break;
            default:
                size = 0;
                break;
        }
        return size;
    }

    /**
     * myTimeAvailable is the arc's animation length in milliseconds; the seconds text counts up on
     * its own, independent of it.
     */
    public void startTime(long myTimeAvailable){
        this.myTimeAvailable = myTimeAvailable;
        startCount();
        invalidate();
    }

    public void startCount(){
        // Cancelling the previous animator leaves one animator driving mCurrentProgress.
        if (vAnimator != null) {
            vAnimator.cancel();
        }
        vAnimator = getValueAnimator(myTimeAvailable);
        vAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                String floatAnim = String.valueOf(valueAnimator.getAnimatedValue());
                ofFloatStart = Float.valueOf(floatAnim);
                // Maps 0–100 to degrees: 50 gives 180.5, truncated to 180, and 100 gives 361, a
                // full circle.
                mCurrentProgress = (int) (ofFloatStart / 100 * 361);
                invalidate();
            }
        });
        vAnimator.start();
        // Interrupting the previous thread keeps a single one-second ticker; mCountTime is not
        // reset, so counting continues from its current value.
        if (mThread != null) {
            mThread.interrupt();
        }
        mThread = new Thread(mStartThread = new StartThread());
        mThread.start();
    }

    //正计时
    private class StartThread implements Runnable{

        @Override
        public void run() {
            // Loops until the thread is interrupted, posting one count-up message per second to
            // the handler.
            while(!Thread.currentThread().isInterrupted()){
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 3;
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    // Returning is needed because the exception clears the interrupt flag, so the
                    // loop test alone would keep going.
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    public void setText(String text) {
        // A running count overwrites this text on its next handler message.
        mTextPaintStr = text;
        invalidate();
    }

    public void setCountTime(long mCountTime) {
        // Takes seconds and stores milliseconds for the animator and timer durations.
        this.mCountTime = mCountTime * 1000;
        startCountDown();
        invalidate();
    }

    public void startCountDown() {
        // Cancelling both first leaves one timer and one animator running.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (vAnimator != null) {
            vAnimator.cancel();
        }
        vAnimator = ValueAnimator.ofFloat(ofFloatStart, 100.0f);
        vAnimator.setDuration(mCountTime);
        vAnimator.setInterpolator(new LinearInterpolator());
        vAnimator.setRepeatCount(0);
        vAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                String floatAnim = String.valueOf(valueAnimator.getAnimatedValue());
                ofFloatStart = Float.valueOf(floatAnim);
                mCurrentProgress = (int) (ofFloatStart / 100 * 361);
                invalidate();
            }
        });
        vAnimator.start();
        countdownMethodStart();
    }

    private void drawText(Canvas canvas) {
        // getString returns null when textpaint_str is unset; substituting an empty string keeps
        // drawText from receiving null.
        if (TextUtils.isEmpty(mTextPaintStr))
            mTextPaintStr = "";
        int left = getWidth() / 2;
        // The baseline is shifted by half of descent plus ascent: with ascent -11 and descent 3,
        // it sits 4 px below the centre, which centres the glyphs vertically.
        int top = (int) ((getHeight() / 2) - ((mTextPaint.descent() + mTextPaint.ascent()) / 2));
        // x 为文字水平中心，y 为基线，使文字在控件中居中
        canvas.drawText(mTextPaintStr, left, top, mTextPaint);
    }

    public void setOfFloatStart(float ofFloatStart) {
        // Only sets where the next animator starts; mCurrentProgress and the drawn arc change once
        // that animator runs.
        this.ofFloatStart = ofFloatStart;
        invalidate();
    }

    private ValueAnimator getValueAnimator(long mCountTime) {
        ValueAnimator vAnimator = ValueAnimator.ofFloat(ofFloatStart, 100.0f);
        vAnimator.setDuration(mCountTime);
        vAnimator.setInterpolator(new LinearInterpolator());
        vAnimator.setRepeatCount(0);
        return vAnimator;
    }

    private void countdownMethodStart() {
        try {
            // The tick and finish callbacks only post messages, so all field changes happen in
            // handleMessage.
            countDownTimer = new CountDownTimer(mCountTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }

                @Override
                public void onFinish() {
                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg);
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void countdownMethodStop() {
        // Expects countDownTimer and vAnimator to exist, which holds after startCountDown has run.
        countDownTimer.cancel();
        vAnimator.cancel();
        mTextPaintStr = getResources().getString(R.string.next_emplay);
        invalidate();
    }

    public void countdownMethodRestart() {
        // The ticks have already lowered mCountTime, and ofFloatStart holds the cancelled arc
        // value, so after a stop this resumes. For example, 60 s stopped after 20 ticks restarts a
        // 40000 ms timer, and the arc goes on from about 33.
        startCountDown();
    }

    public static class onCricleScanListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Casts the clicked view, so this listener belongs only on a TimeCricleView; it hands
            // the current text to the two-argument hook.
            onClick(v, ((TimeCricleView) v).mTextPaintStr);
        }

        /**
         * Empty hook that receives the text shown at click time; it does nothing unless
         * overridden.
         */
        public void onClick(View v, String time) {

        }
    }

    public long getCountTime() {
        // Returns seconds in count-up mode and remaining milliseconds in count-down mode.
        return mCountTime;
    }

    public long setStartProject() {
        return startProject;
    }
}
