// Stand-in for ZLoadingView (com.zyao89.view.zloading), not served: an indeterminate spinner view
// (the platform ProgressBar) with the ZLoading setters for kind and colour.
package com.zyao89.view.zloading;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ZLoadingView extends ProgressBar {

    public ZLoadingView(Context context) {
        this(context, null);
    }

    public ZLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    /** The only kind the app uses, ROTATE_CIRCLE, is what the spinner already draws. */
    public void setLoadingBuilder(Z_TYPE type) {
    }

    public void setColorFilter(int color) {
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
