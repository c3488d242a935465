/*
 * A RadioGroup that fades to a set alpha after a period without touches and goes back to full
 * opacity when touched. When moveable, it can also be dragged inside its parent by rewriting its
 * MarginLayoutParams. onSizeChanged works out the smallest and largest margins from the parent's
 * measured size and padding and the view's own margins. dispatchTouchEvent records the start point
 * on DOWN, applies clamped margins on MOVE, and on UP restarts the fade timer; with autoBack it
 * also animates the left margin to the nearer side through Wrapper. The parent must be a ViewGroup
 * whose layout params are MarginLayoutParams.
 */
package com.calletec.widget.float_bottom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.calletec.widget.R;

public class FreeRadioGroup extends RadioGroup {

    private int minLeftMargin;  /* 默认按照xml里的来 */
    private int maxLeftMargin;  /* 按照父容器的宽度大小来，先获取到父容器的宽度 */
    private int minTopMargin; /* 默认按照xml里的来 */
    private int maxTopMargin;  /* 按照父容器的高度大小来，先获取到父容器的高度 */
    /**
     * leftPadding and topPadding are the parent's padding. rightDistance and bottomDistance add
     * this view's far-side margin to the parent's far-side padding, and the drag clamps use them.
     */
    private int leftPadding;
    private int rightDistance;
    private int topPadding;
    private int bottomDistance;

    private float currentX;  /* down 事件的x 坐标 */
    private float currentY;  /* down 事件的y 坐标 */
    private int currentLeft;    /* down 事件的x坐标时，容器的左边距 */
    private int currentTop;    /* down 事件的y坐标时，容器的上边距 */

    /**
     * Set in onSizeChanged from the laid-out bounds, so they stay zero until moveable bounds have
     * been computed.
     */
    private int viewWidth;
    private int viewHight;

    /** 这个紧紧是 没有设置父控件 paddig的 时候，父容器 的宽 和 高 **/
    private int parentWidth;
    private int parentHeight;

    /** 倒计时，总时间默认3s，间隔时间0.5s*/
    private long millisInFuture;
    /**
     * onTick does nothing, so this interval has no visible effect; only the total duration decides
     * when the fade happens.
     */
    private long countDownInterval = 500;

    /**
     * Created and started in init. Its onFinish sets the view's alpha to toAlpha.
     */
    private MyCountDownTimer myCountDownTimer;
    private float toAlpha;
    private boolean moveable;
    private boolean autoBack;

    /**
     * Only read on ACTION_UP, and only while moveable is true.
     */
    public FreeRadioGroup setAutoBack(boolean autoBack) {
        this.autoBack = autoBack;
        return this;
    }

    /**
     * The old timer is cancelled first so its onFinish cannot fire later. The replacement starts
     * at once, even after setStop.
     */
    public FreeRadioGroup setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        myCountDownTimer.cancel();
        myCountDownTimer = new MyCountDownTimer(millisInFuture, countDownInterval);
        myCountDownTimer.start();
        invalidate();
        return this;
    }

    /**
     * If the view is already laid out, the bounds are computed now; otherwise the next size change
     * computes them.
     */
    public FreeRadioGroup setMoveable(boolean moveable) {
        this.moveable = moveable;
        if (moveable && getWidth() > 0 && getParent() != null) {
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
        return this;
    }

    public FreeRadioGroup setStart() {
        myCountDownTimer.start();
        invalidate();
        return this;
    }

    /**
     * The view keeps its current alpha. The next ACTION_UP starts the timer again.
     */
    public FreeRadioGroup setStop() {
        myCountDownTimer.cancel();
        return this;
    }

    /**
     * Does not change the current alpha. The new value is used the next time the timer finishes.
     */
    public FreeRadioGroup setToAlpha(float toAlpha) {
        this.toAlpha = toAlpha;
        invalidate();
        return this;
    }

    private void init(Context context, AttributeSet attrs) {
        /** 获取自定义属性值 **/
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.free);
        // Defaults are 3000 ms, alpha 0.2, not moveable and no autoBack. Because the timer starts
        // here, an untouched view fades about 3 s after construction.
        millisInFuture = array.getInt(R.styleable.free_millisInFuture, 3000);
        toAlpha = array.getFloat(R.styleable.free_toAlpha, (float) 0.2);
        moveable = array.getBoolean(R.styleable.free_moveable, false);
        autoBack = array.getBoolean(R.styleable.free_autoBack, false);
        /** 资源回收 **/
        array.recycle();
        /** 初始化 CountDownTime **/
        myCountDownTimer = new MyCountDownTimer(millisInFuture, countDownInterval);
        myCountDownTimer.start();
    }


    public FreeRadioGroup(Context context) {
        this(context, null);
    }

    public FreeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public long getMillisInFuture() {
        return millisInFuture;
    }

    public float getToAlpha() {
        return toAlpha;
    }

    public boolean isAutoBack() {
        return autoBack;
    }

    public boolean isMoveable() {
        return moveable;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The bounds are computed here, and again by setMoveable when moveable is switched on
        // after the view has been laid out.
        if (moveable) {
            /*当控件发生变化时，先计算好四边的边界值*/
            ViewGroup parent = (ViewGroup) getParent();
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) getLayoutParams();
            viewWidth = this.getRight() - this.getLeft();
            viewHight = this.getBottom() - this.getTop();
            // Measured size includes the parent's padding, which is why the padding is subtracted
            // separately below.
            parentWidth = parent.getMeasuredWidth();
            parentHeight = parent.getMeasuredHeight();
            minLeftMargin = marginLayoutParams.leftMargin;
            leftPadding = parent.getPaddingLeft();
            rightDistance = marginLayoutParams.rightMargin + parent.getPaddingRight();
            // Margins count from the parent's padded edge. Example: parentWidth 1080, right margin
            // 16 with no right padding gives rightDistance 16; with viewWidth 200 and leftPadding
            // 0, maxLeftMargin = 1080 - 16 - 200 - 0 = 864.
            maxLeftMargin = parentWidth - rightDistance - viewWidth - leftPadding;
            minTopMargin = marginLayoutParams.topMargin;
            topPadding = parent.getPaddingTop();
            bottomDistance = marginLayoutParams.bottomMargin + parent.getPaddingBottom();
            maxTopMargin = parentHeight - bottomDistance - viewHight - topPadding;
        }
    }

    /**
     * Running this in dispatchTouchEvent sees each event before the child buttons do. It returns
     * super's result, so the buttons still get their touches.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Any touch restores full opacity and stops a pending fade.
                setAlpha(1f);
                myCountDownTimer.cancel();
                if (moveable) {
                    ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) getLayoutParams();
                /* 取得点下去时的坐标 */
                    currentX = ev.getRawX();
                    currentY = ev.getRawY();
                /* 记载当前view 的左边距和上边距 */
                    currentLeft = lp.leftMargin;
                    currentTop = lp.topMargin;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The fade countdown restarts on release whether or not the view is moveable.
                myCountDownTimer.start();
                if (moveable) {
                    if (autoBack) {
                        ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) getLayoutParams();
                        int oldLeftMargin = lp.leftMargin;
                    /* 判断在左边还是右边 */
                        if (getLeft() < parentWidth - getLeft() - viewWidth) {
                            lp.leftMargin = minLeftMargin;
                        } else {
                            lp.leftMargin = maxLeftMargin;
                        }
                        Wrapper wrapper = new Wrapper(this);
                        // ObjectAnimator finds setLeftMargin and getLeftMargin on Wrapper by
                        // reflection from the name "leftMargin", so renaming those methods stops
                        // the animation. lp already holds the target value, and the animator
                        // moves the margin from oldLeftMargin to it over 500 ms.
                        ObjectAnimator leftAnim = ObjectAnimator.ofInt(wrapper, "leftMargin", oldLeftMargin, lp.leftMargin);
                        leftAnim.setDuration(500);
                        leftAnim.start();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (moveable) {
                    // Adds the movement since the previous event; currentX and currentY are reset
                    // below so each step is a small delta. The compound assignment casts the float
                    // sum back to int, dropping the fraction. Example: down at rawX 100 with
                    // margin 50, move to 130, margin becomes 80.
                    currentLeft += ev.getRawX() - currentX;
                    currentTop += ev.getRawY() - currentY;
                /* 左边临界判断 */
                    currentLeft = currentLeft < minLeftMargin ? minLeftMargin : currentLeft;
                /* 右边的临界判断 */
                    currentLeft = currentLeft + viewWidth + leftPadding + rightDistance > parentWidth ? maxLeftMargin : currentLeft;
                /* 上边临界判断 */
                    currentTop = currentTop < minTopMargin ? minTopMargin : currentTop;
                /* 下边的临界判断 */
                    currentTop = currentTop + viewHight + topPadding + bottomDistance > parentHeight ? maxTopMargin : currentTop;
                /* 给左边，上面赋值 */
                    ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) getLayoutParams();
                    lp.leftMargin = currentLeft;
                    lp.topMargin = currentTop;
                    // Re-setting the params triggers a layout pass at the new position.
                    setLayoutParams(lp);
                    currentX = ev.getRawX();
                    currentY = ev.getRawY();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * An inner class, so onFinish can call the outer view's setAlpha.
     */
    public class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // toAlpha is read when the timer finishes, so a later setToAlpha takes effect on the
            // next fade.
            setAlpha(toAlpha);
        }

    }

    /**
     * Exposes the target's margins as int properties that ObjectAnimator can call.
     */
    class Wrapper {

        private ViewGroup mTarget;

        public Wrapper(ViewGroup mTarget) {
            this.mTarget = mTarget;
        }

        public int getLeftMargin() {
            MarginLayoutParams params = (MarginLayoutParams) mTarget.getLayoutParams();
            return params.leftMargin;
        }

        public int getRightMargin() {
            MarginLayoutParams params = (MarginLayoutParams) mTarget.getLayoutParams();
            return params.rightMargin;
        }

        /**
         * Changes the existing params object in place. requestLayout is what makes each animation
         * frame move the view.
         */
        public void setLeftMargin(int width) {
            MarginLayoutParams params = (MarginLayoutParams) mTarget.getLayoutParams();
            params.leftMargin = width;
            mTarget.requestLayout();
        }


        public void setRightMargin(int width) {
            MarginLayoutParams params = (MarginLayoutParams) mTarget.getLayoutParams();
            params.rightMargin = width;
            mTarget.requestLayout();
        }

    }

}
