package com.obrevex.warmbud.weight;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Hides the soft keyboard when the user touches outside the focused text field. Touches inside
 * the view given to setView (e.g. an input bar with its send button) keep it open.
 */
public class AutoHideIMEFrameLayout extends FrameLayout {

    private View mView;
    /**
     * True once a touch has hidden the keyboard.
     */
    private boolean mFlag = false;

    public AutoHideIMEFrameLayout(Context context) {
        super(context);
    }

    public void setView(View view) {
        mView = view;
    }

    public boolean ismFlag() {
        return mFlag;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = findFocus();
            if (focus instanceof EditText && !isInside(focus, ev) && (mView == null || !isInside(mView, ev))) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && imm.hideSoftInputFromWindow(focus.getWindowToken(), 0)) {
                    mFlag = true;
                }
                focus.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private static boolean isInside(View view, MotionEvent ev) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }
}
