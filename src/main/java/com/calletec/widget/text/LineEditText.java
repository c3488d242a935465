/*
 * Code-entry field that draws a fixed number of underline segments and paints each typed character
 * over its own segment. initAttr reads the segment count, length, gap, color and text size, and
 * init must follow because it builds the paint and the length filter from them. onMeasure sizes
 * the width to fit the segments exactly, and onDraw places lines and characters with the same
 * length-plus-gap arithmetic.
 */
package com.calletec.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.calletec.widget.R;

public class LineEditText extends AppCompatEditText {

    private Context mContext;
    private int valueMaxLenght;
    private float lineInterval;
    private int linePaintColor;
    private float textSize;
    private Paint linePaint;
    /**
     * Kept as a field but recycled at the end of initAttr, so it must not be read afterwards.
     */
    private TypedArray typedArray;
    private int mLineLenght;
    private int mCodeItemWidth = 1;

    public LineEditText(Context context) {
        this(context, null);
    }

    public LineEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public LineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initAttr(attrs);
        init();
    }

    private void initAttr(AttributeSet attrs) {
        // 自定义属性
        typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.LineEditText);
        valueMaxLenght = typedArray.getInteger(R.styleable.LineEditText_line_number, 6);//默认6个框框
        linePaintColor = typedArray.getColor(R.styleable.LineEditText_line_color, getResources().getColor(R.color.black));
        mLineLenght = typedArray.getDimensionPixelSize(R.styleable.LineEditText_line_max_len, getResources().getDimensionPixelSize(R.dimen.dp_30));
        lineInterval = typedArray.getDimension(R.styleable.LineEditText_line_interval, getResources().getDimension(R.dimen.dp_10));
        textSize = typedArray.getDimensionPixelSize(R.styleable.LineEditText_line_text_size, getResources().getDimensionPixelSize(R.dimen.sp_24));
        typedArray.recycle();
    }

    private void init() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(5);
        linePaint.setTypeface(Typeface.DEFAULT_BOLD);
        linePaint.setTextSize(textSize);
        linePaint.setColor(linePaintColor);
        linePaint.setStyle(Paint.Style.FILL);

        mCodeItemWidth = (getWidth() - ((valueMaxLenght - 1) * mLineLenght)) / valueMaxLenght;

        // Limits the width in ems; the filter limits the characters to one per box.
        setMaxEms(valueMaxLenght);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(valueMaxLenght)});
        setCursorVisible(false);
        // 使其获取焦点
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Requests focus from the constructor so typing can start without a tap.
        requestFocus();
    }

    int height;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDivisionLion(canvas);
        drawNumber(canvas);
    }

    float width = 0;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only the last pass counts: width = L*N + gap*(N-1), so 6 segments of 30px with 10px gaps
        // give 180 + 50 = 230px, while height keeps the size from the spec.
        for (int i = 0; i < valueMaxLenght; i++) {
            width = (mLineLenght * (i + 1)) + (lineInterval * i);
        }
        height = View.MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension((int) width, height);
    }


    /**
     * 绘制下滑线
     *
     * @param canvas canvas
     */
    private void drawDivisionLion(Canvas canvas) {
        for (int i = 0; i < valueMaxLenght; i++) {
            // Segment i spans L*i + gap*i to L*(i+1) + gap*i along the bottom edge; with L=30 and
            // gap=10, segment 1 runs from 40 to 70.
            canvas.drawLine((mLineLenght * i) + (lineInterval * i),
                    getHeight(), (mLineLenght * (i + 1)) + (lineInterval * i),
                    getHeight(), linePaint);
        }
    }

    /**
     * 绘制数字
     *
     * @param canvas canvas
     */
    private void drawNumber(Canvas canvas) {
        try {
            // 获取输入的数字
            String inputText = getText().toString();
            char[] vals = inputText.toCharArray();
            // Stops at the segment count or the text length, whichever is smaller.
            for (int i = 0; i < valueMaxLenght && i < vals.length; i++) {
                // Character i starts at L*i + gap*(i+1), which gives 10 and 50 for the first two
                // with L=30 and gap=10, on a baseline two thirds of the way down the view.
                canvas.drawText(vals[i] + "",
                        (mLineLenght * i) + (lineInterval * (i + 1)),
                        (float) ((double) getHeight() / 1.5d), linePaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts dip to pixels with the screen density and truncates, so 15dip at density 2 gives
     * 30.
     */
    private int dip2px(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dip, getResources().getDisplayMetrics());
    }
}
