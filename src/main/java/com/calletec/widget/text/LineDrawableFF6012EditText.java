/*
 * Underlined text input that restyles itself by a three-value status. Each status picks a left
 * compound drawable and a color, and that color tints both the text and the underline drawn in
 * onDraw. The view is its own focus listener and text watcher, so focus changes, text edits and
 * touches all feed into setStatus. After that the compound drawables are re-set, and the clear
 * icon is added on the right whenever there is text to clear. A tap released over the right
 * compound padding clears the text, and the attributes read in the constructor must be loaded
 * before init applies them.
 */
package com.calletec.widget.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.calletec.widget.R;

import java.lang.reflect.Field;

/**
 * EditText [ 文字类型 ]
 */
public class LineDrawableFF6012EditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * The values resolve to 1, 2 and 3; setStatus compares against exactly these, so any other int
     * only stores the status without changing drawables or color.
     */
    public static final int STATUS_FOCUSED = 1;
    public static final int STATUS_UNFOCUSED = STATUS_FOCUSED+1;
    public static final int STATUS_ERROR = STATUS_FOCUSED + STATUS_UNFOCUSED;

    private Context mContext;
    private int focusedDrawableId = R.drawable.d6d7dc_white_liner;
    private int unfocusedDrawableId = R.drawable.blue_linear_ff6012;
    private int errorDrawableId = R.drawable.red_liner;

    private int hintTextSize = 13;

    private int status = STATUS_UNFOCUSED;
    /**
     * Right-hand clear icon; init gives it bounds at its minimum size, and onTouchEvent treats a
     * release over the right compound padding as a tap on it.
     */
    private Drawable del_btn_down = getResources().getDrawable(R.drawable.ic_clear_ff6012);
    private Paint mPaint;
    private int lineColor;
    /**
     * Left compound drawable for the current status; setStatus replaces it, and every icon update
     * passes it again so the left side survives changes to the right icon.
     */
    Drawable left = null;
    /**
     * Mirrors focus and is updated both by the listener callback and by onFocusChanged;
     * onTextChanged only shows the clear icon while it is true.
     */
    private boolean hasFocus = false;
    private int xUp = 0;

    public LineDrawableFF6012EditText(Context context) {
        this(context, null);
    }

    public LineDrawableFF6012EditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineDrawableFF6012EditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;

        TypedArray tya = context.obtainStyledAttributes(attrs, R.styleable.LineDrawableEditText, defStyle, 0);
        focusedDrawableId = tya.getResourceId(R.styleable.LineDrawableEditText_drawableFocus, R.drawable.blue_linear_ff6012);
        unfocusedDrawableId = tya.getResourceId(R.styleable.LineDrawableEditText_drawableUnFocus, R.drawable.d6d7dc_white_liner);
        errorDrawableId = tya.getResourceId(R.styleable.LineDrawableEditText_drawableError, R.drawable.red_liner);
        // Read in pixels and turned back into dip for setHintSize; keeps the field default when unset.
        float density = getResources().getDisplayMetrics().density;
        hintTextSize = Math.round(tya.getDimension(R.styleable.LineDrawableEditText_hintTextSize, hintTextSize * density) / density);
        tya.recycle();

        init();
    }

    private void init() {
        try {
            // Sets TextView's private cursor drawable resource by reflection; if the field is
            // missing or inaccessible the exception is printed and the default cursor stays.
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(this, R.drawable.blue_cursor_ff6012); //设置指针
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        mPaint = new Paint();
        mPaint.setStrokeWidth(3);//画笔宽度
        lineColor = mContext.getResources().getColor(R.color.bg_D6D7DC);//下滑线颜色
        // Applies the initial unfocused status so the drawables and colors are in place before the
        // first draw.
        setStatus(status);
        del_btn_down.setBounds(0, 0, del_btn_down.getMinimumWidth(), del_btn_down.getMinimumHeight());

        setGravity(getGravity());
        setFocusable(true);
        setFocusableInTouchMode(true);

        addListeners();
        // Sets only the left drawable, so the view starts without the clear icon.
        setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);// 左侧显示图片
        // 将该EditText的密码显示去处，令其显示成*
        if (getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            setTransformationMethod(new AsteriskPasswordTransformationMethod());
            // Moves the cursor past any preset text.
            setSelection(getText().length());
        }
        // Runs last so the hint already set from XML is the one the size span wraps.
        setHintSize(hintTextSize);
    }

    /**
     * lineColor is shared by the underline in onDraw and the text color, so both change together.
     */
    private void setColor(int color) {
        lineColor = color;
        setTextColor(color);
        invalidate();
    }

    /**
     * 设置EditText被选中、未选中、错误时左侧显示的drawable
     * @param statusTemp 被选中状态
     */
    private void setStatus(int statusTemp) {

        status = statusTemp;
        // If a drawable lookup fails, left keeps the previous status's drawable while the color
        // still changes; the error branch catches any exception, the other two only missing
        // resources.
        if (statusTemp == STATUS_ERROR) {
            try {
                left = mContext.getResources().getDrawable(errorDrawableId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            setColor(getResources().getColor(R.color.btn_enable));

        } else if (statusTemp == STATUS_FOCUSED) {
            try {
                left = getResources().getDrawable(focusedDrawableId);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            setColor(getResources().getColor(R.color.color_FF6012));

        } else if (statusTemp == STATUS_UNFOCUSED) {
            try {
                left = getResources().getDrawable(unfocusedDrawableId);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            setColor(getResources().getColor(R.color.text_939393));
        }
        if (left != null) {
            setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);// 将图片画在左侧
        }
        // Posts a redraw so onDraw repaints the underline in the new lineColor.
        postInvalidate();
    }

    @Override
    public void afterTextChanged(Editable s) {
        postInvalidate();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        // Here s is the text before the edit; onTextChanged runs afterwards and settles the icon
        // from the new text.
        if (TextUtils.isEmpty(s)) {
            setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
        } else if (this.hasFocus) {
            setStatus(STATUS_FOCUSED);
            setCompoundDrawablesWithIntrinsicBounds(left, null, del_btn_down, null);
        }
    }

    @Override
    protected void finalize() throws Throwable {

        super.finalize();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        mPaint.setColor(lineColor);
        // Draws 3px above the bottom edge, matching the stroke width of 3, so the whole stroke
        // stays inside the view.
        int paddingBottom = getHeight() - 3;
        int sx = getScrollX();
        int width = getMeasuredWidth();
        //画下划线
        canvas.drawLine(0, paddingBottom, width + sx, paddingBottom, mPaint);

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        try {
            this.hasFocus = hasFocus;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Without focus, text changes such as setText from code leave the status and icons as they
        // are.
        if (this.hasFocus) {
            if (TextUtils.isEmpty(s)) {
                setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
            } else {
                setStatus(STATUS_FOCUSED);
                setCompoundDrawablesWithIntrinsicBounds(left, null, del_btn_down, null);
            }
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {

        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        hasFocus = focused;
        // Empty text resets to unfocused with no clear icon; any non-empty text shows the focused
        // look and the clear icon, whether focus was gained or lost.
        if (TextUtils.isEmpty(getText().toString())) {
            setText("");
            setStatus(STATUS_UNFOCUSED);
            setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
        } else {
            setStatus(STATUS_FOCUSED);
            setCompoundDrawablesWithIntrinsicBounds(left, null, del_btn_down, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A release counts as a clear tap when it lands within the right compound padding; for
        // example, width 400 and padding 60 accept x from 340 on, and clearing also resets to
        // unfocused.
        if (del_btn_down != null && event.getAction() == MotionEvent.ACTION_UP) {
            xUp = (int) event.getX();
            if ((getWidth() - xUp) <= getCompoundPaddingRight()) {
                if (!TextUtils.isEmpty(getText().toString())) {
                    setText("");
                    setStatus(STATUS_UNFOCUSED);
                    setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
                }
            }
        } else if (del_btn_down != null && event.getAction() == MotionEvent.ACTION_DOWN  && getText().length() !=0) {
            setStatus(STATUS_FOCUSED);
            setCompoundDrawablesWithIntrinsicBounds(left, null, del_btn_down, null);
        } else if (getText().length() != 0){
            setStatus(STATUS_FOCUSED);
            setCompoundDrawablesWithIntrinsicBounds(left, null, del_btn_down, null);
        }

        // Always passes the event on, so cursor placement and focus still happen after the icon
        // handling.
        return super.onTouchEvent(event);
    }

    private void addListeners() {

        try {

            // Calls super directly so the view registers itself for both focus and text callbacks.
            super.setOnFocusChangeListener(this);

            super.addTextChangedListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows each character as '*' while keeping the source length, so cursor positions still line
     * up with the real text.
     */
    public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return new PasswordCharSequence(source);
        }

        private class PasswordCharSequence implements CharSequence {
            private CharSequence mSource;

            public PasswordCharSequence(CharSequence source) {
                mSource = source; // Store char sequence
            }

            public char charAt(int index) {
                return '*'; // This is the important part
            }

            public int length() {
                return mSource.length(); // Return default
            }

            public CharSequence subSequence(int start, int end) {
                return mSource.subSequence(start, end); // Return default
            }
        }
    }


    /**
     * Wraps the current hint in an AbsoluteSizeSpan in dip units over its whole length; an empty
     * hint is left as is, and a null hint fails inside the try and is only printed.
     */
    public void setHintSize(int len) {
        try {
            String hintStr = getHint().toString();
            if (!hintStr.equals("")) {
                SpannableString ss = new SpannableString(hintStr);
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(len, true);
                ss.setSpan(ass, 0, ss.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                setHint(new SpannedString(ss));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-applies the current status so the new drawables show at once.
     */
    public void setLeftDrawable(int focusedDrawableId, int unfocusedDrawableId, int errorDrawableId) {
        this.focusedDrawableId = focusedDrawableId;
        this.unfocusedDrawableId = unfocusedDrawableId;
        this.errorDrawableId = errorDrawableId;
        setStatus(status);
    }
}
