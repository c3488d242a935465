/*
 * Turns touch input into a clamped pixel offset over a column of equal-size items and animates it
 * with one OverScroller. A drag moves the offset directly, and a fast enough release hands off to
 * a fling. computeScroll drives both the fling and the final settle onto an item edge. mState
 * records the running phase, so a finished scroller leads to a settle after a fling or to the
 * listener call after a settle.
 */
package com.calletec.widget.wheelview.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

/**
 * A view scrolled vertically in steps of getItemSize() over getItemCount() items, by dragging or
 * flinging. When the motion stops it settles on the nearest item and calls
 * ScrollListener.onScrollEnd. Subclasses draw from getScrollPosition().
 */
public abstract class ScrollableView extends View {

    public interface ScrollListener {
        void onScrollEnd(View view);
    }

    private static final int IDLE = 0, DRAGGING = 1, FLINGING = 2, SETTLING = 3;

    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMinFling;
    private final int mMaxFling;
    private VelocityTracker mVelocityTracker;
    private ScrollListener mScrollListener;
    private int mState = IDLE;
    private int mPosition;
    private float mDownY;
    private float mLastY;

    public ScrollableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFling = configuration.getScaledMinimumFlingVelocity();
        mMaxFling = configuration.getScaledMaximumFlingVelocity();
    }

    protected abstract int getItemSize();

    protected abstract int getItemCount();

    public void setScrollListener(ScrollListener listener) {
        this.mScrollListener = listener;
    }

    protected int getScrollPosition() {
        return mPosition;
    }

    /**
     * Moves to position (px, clamped to the items) without notifying the listener.
     */
    protected void setScrollPosition(int position) {
        // The top of the last item is the farthest offset: 5 items of 40 px give 160, and no items
        // give 0 rather than a negative limit.
        int max = Math.max(0, (getItemCount() - 1) * getItemSize());
        mPosition = Math.max(0, Math.min(max, position));
        invalidate();
    }

    /**
     * Stops any motion at once, e.g. when the items are replaced.
     */
    protected void stopScroll() {
        mScroller.forceFinished(true);
        mState = IDLE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Declining the event when nothing can scroll also keeps settle from dividing by a zero
        // item size.
        if (getItemCount() == 0 || getItemSize() <= 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mDownY = mLastY = event.getY();
                mState = DRAGGING;
                // Keeps scrolling parents from taking over the gesture once it starts here.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving down scrolls toward earlier items, so the movement is
                // subtracted.
                setScrollPosition(mPosition - (int) (event.getY() - mLastY));
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFling);
                int velocity = (int) mVelocityTracker.getYVelocity();
                // A fling needs both enough speed and travel past the touch slop from the down
                // point; anything less settles in place.
                if (Math.abs(velocity) > mMinFling && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mState = FLINGING;
                    // The velocity is negated for the same reason as the drag, and the fling is
                    // bounded by the same 0 to max range as setScrollPosition.
                    mScroller.fling(0, mPosition, 0, -velocity, 0, 0, 0, Math.max(0, (getItemCount() - 1) * getItemSize()));
                    postInvalidateOnAnimation();
                } else {
                    settle();
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                settle();
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // Only the animated phases read the scroller; while dragging or idle the position comes
        // from touch alone.
        if (mState != FLINGING && mState != SETTLING) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            setScrollPosition(mScroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (mState == FLINGING) {
            settle();
        } else {
            mState = IDLE;
            if (mScrollListener != null) {
                mScrollListener.onScrollEnd(this);
            }
        }
    }

    private void settle() {
        int size = getItemSize();
        // Rounds to the nearest item edge: at 130 px with 40 px items, 130/40 = 3.25 rounds to 3,
        // so the target is 120.
        int target = Math.round(mPosition / (float) size) * size;
        mState = SETTLING;
        mScroller.startScroll(0, mPosition, 0, target - mPosition, 200);
        postInvalidateOnAnimation();
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
