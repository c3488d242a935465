/*
 * Draws a rotatable pie chart on an Android view, with a marker dot, a two-segment leader line and
 * value and ratio labels for each slice. setPieData puts the caller's holders into the list, fills
 * in their ratios, start and sweep angles and positions, and widens the leader line to fit the
 * longest value text. onDraw then computes the pie rectangle and paints slices, cut-out separators
 * and labels in that order, all offset by the shared rotation mRotate. onTouchEvent turns drags
 * inside the circle into changes of mRotate, and turns taps into toggling a single selected slice,
 * which is drawn pushed outward and reported through OnPieGraphListener. Angles follow the canvas
 * convention: degrees clockwise from the positive x axis, since y grows downward.
 */
package com.calletec.widget.statistic;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.calletec.widget.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PieGraph extends View {

    private static final int DEFAULT_RADIUS_DP = 80;
    private static final int DEFAULT_SELECT_OFFSET_DP = 4;
    private static final int DEFAULT_TEXT_SIZE_SP = 10;
    private static final int DEFAULT_MARKER_LINE1_DP = 14;
    private static final int DEFAULT_MARKER_LINE2_DP = 6;
    private static final int DEFAULT_LINE_DOT_DP = 3;
    private static final int DEFAULT_LINE_STROKE_DP = 1;
    private static final int DEFAULT_LINE_TEXT_MARGIN_DP = 3;
    private static final int DEFAULT_LINE_MARGIN_DP = 5;
    private static final int DEFAULT_PADDING = 2;

    /**
     * Gap in pixels, not scaled by density, between the pie edge and each label's marker dot;
     * drawText adds it to the radius.
     */
    private final float dotMargin = 20;
    private OnPieGraphListener mListener;
    private TextPaint mTextPaint;
    private List<PieDataHolder> pieDataHolders;
    private float mPieRadius;
    /**
     * Distance in pixels a selected slice is pushed outward along its middle direction; it also
     * lengthens separator lines and moves the marker dot of a selected slice.
     */
    private float mSelectOffset;
    private int mTextSize;
    private int mTextColor;
    private RectF mPieNormalRectF;
    private RectF mPieSelectRectF;
    private Paint mPiePaint;
    private boolean mIsDrawRatio;
    private Rect mPreTextRect;
    private Rect mCurrentTextRect;
    private Rect mCurrentTextRectDown;
    private Rect mFirstTextRect;
    private Paint mLinePaint;
    private Paint mLineDotPaint;
    private float mMarkerLine1;
    private float mLineDot;
    private float mLineStroke;
    /**
     * Length of the horizontal leader segment under each label; it starts as 1.2 times the width
     * of a sample ratio text, and setPieData only ever raises it, so it never shrinks across
     * calls.
     */
    private float mLineFixLen;
    private float mLineTextMargin;
    private float mLineMargin;
    /**
     * Text line height (descent minus ascent) and the font bottom; drawText places each baseline
     * at rectangle top + mTextHeight - mTextBottom.
     */
    private float mTextHeight;
    private float mTextBottom;
    /**
     * Last touch point that a rotation step is measured from; it moves only after a step of at
     * least the touch slop, so slow drags add up until they cross the slop.
     */
    private float mPreX;
    private float mPreY;
    private int mTouchSlop;
    /**
     * Degrees added to every slice's start angle when drawing and hit testing; setPieData resets
     * it to 0.
     */
    private float mRotate;
    private boolean mCanRotate;
    /**
     * Set once a gesture has rotated the pie, so the following ACTION_UP is not also handled as a
     * tap.
     */
    private boolean mDealMove;
    private DecimalFormat mDecimalFormat;
    /**
     * Scratch vector and erasing paint reused by drawSeparationLines on every draw.
     */
    private PointF sliceVector = new PointF();
    private Paint separationLinesPaint = new Paint();

    // 为 1 时只绘制选中扇形的文字，其余隐藏
    private int tableMode = 0;

    public PieGraph(Context context) {
        this(context, null);
    }

    public PieGraph(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttrs must run first because initData copies mTextColor and mLineStroke into paints, and
     * initTextMetrics needs the mTextPaint that initData creates.
     */
    public PieGraph(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDealMove = false;
        initAttrs(attrs, defStyleAttr);
        initData();
        initTextMetrics();
    }

    private void initAttrs(AttributeSet attrs, int defStyleAttr) {
        TypedArray arr =
            getContext().obtainStyledAttributes(attrs, R.styleable.PieGraph, defStyleAttr, 0);
        // Each dimension is read as a pixel size, and the default is the dp or sp constant
        // converted for the display density and truncated to int; for example, the 80 dp default
        // radius gives 160 px at density 2.
        mPieRadius = arr.getDimensionPixelSize(R.styleable.PieGraph_pie_circle_radius, (int)
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_RADIUS_DP, getResources().getDisplayMetrics()));
        mSelectOffset = arr.getDimensionPixelSize(R.styleable.PieGraph_pie_select_offset,
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SELECT_OFFSET_DP,
                getResources().getDisplayMetrics()));
        mTextSize = arr.getDimensionPixelSize(R.styleable.PieGraph_pie_text_size,
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP,
                getResources().getDisplayMetrics()));
        // Defaults are black text, no ratio line and rotation allowed.
        mTextColor = arr.getColor(R.styleable.PieGraph_pie_text_color, Color.BLACK);
        mIsDrawRatio = arr.getBoolean(R.styleable.PieGraph_pie_show_radio, false);
        mMarkerLine1 = arr.getDimensionPixelSize(R.styleable.PieGraph_pie_marker_line1,
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_MARKER_LINE1_DP,
                getResources().getDisplayMetrics()));
        mLineDot = arr
            .getDimensionPixelSize(R.styleable.PieGraph_pie_line_dot_radius,
                (int)
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_LINE_DOT_DP,
                    getResources().getDisplayMetrics()));
        mLineStroke = arr
            .getDimensionPixelSize(R.styleable.PieGraph_pie_line_stroke,
                (int)
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_LINE_STROKE_DP,
                    getResources().getDisplayMetrics()));
        mLineTextMargin = arr.getDimensionPixelSize(R.styleable.PieGraph_pie_line_text_distance,
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_LINE_TEXT_MARGIN_DP,
                getResources().getDisplayMetrics()));
        mLineMargin = arr.getDimensionPixelSize(R.styleable.PieGraph_pie_line_circle_distance,
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_LINE_MARGIN_DP,
                getResources().getDisplayMetrics()));
        mCanRotate = arr.getBoolean(R.styleable.PieGraph_pie_can_rotate, true);
        mCanRotate = arr.getBoolean(R.styleable.PieGraph_pie_can_rotate, true);
        arr.recycle();
    }

    private void initData() {
        mTextPaint = new TextPaint();
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setColor(mTextColor);
        // The later CENTER replaces LEFT, so every x passed to drawText below is the horizontal
        // middle of the text.
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        pieDataHolders = new ArrayList<>();
        mPieNormalRectF = new RectF();
        mPieSelectRectF = new RectF();
        mPiePaint = new Paint();
        mPiePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPiePaint.setStyle(Paint.Style.FILL);

        mPreTextRect = new Rect();
        mCurrentTextRect = new Rect();
        mCurrentTextRectDown = new Rect();
        mFirstTextRect = new Rect();

        mLinePaint = new Paint();
        mLinePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(mLineStroke);

        mLineDotPaint = new Paint();
        mLineDotPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mLineDotPaint.setStyle(Paint.Style.FILL);

        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mRotate = 0;

        // Locale.ROOT symbols keep '.' as the decimal separator, so Float.parseFloat in setPieData
        // can read the formatted ratio whatever the device locale; the pattern rounds to four
        // decimals.
        mDecimalFormat = new DecimalFormat("0.0000", DecimalFormatSymbols.getInstance(Locale.ROOT));

        separationLinesPaint.setAntiAlias(true);
        separationLinesPaint.setStyle(Paint.Style.STROKE);
        separationLinesPaint.setStrokeWidth(4);
        // CLEAR mode erases the pixels under the stroke instead of painting them, so separator
        // lines cut transparent gaps between slices and the color has no effect; the hardware
        // layer set next gives the view its own offscreen buffer for that erasing.
        separationLinesPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        separationLinesPaint.setColor(Color.TRANSPARENT);

        // 使用硬件层绘制
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    private void initTextMetrics() {
        mTextPaint.setTextSize(mTextSize);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Measured once from mTextSize; a later change to the paint's size would not update these
        // metrics.
        mTextHeight = fontMetrics.descent - fontMetrics.ascent;
        mTextBottom = fontMetrics.bottom;
        // 1.2x 的占线长度
        mLineFixLen = mTextPaint.measureText("34.9%") * 1.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height reserves, on each side of the center, the radius, selection offset, first leader
        // segment, one text line, text margin, stroke, circle-to-line margin and 2 dp padding;
        // width is the spec size in any mode. With the defaults at density 1 this is 2 * (109 +
        // text height) px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_PADDING,
            getResources().getDisplayMetrics());

        int heightSize = (int) (2 * (mPieRadius + mSelectOffset + mMarkerLine1 + mTextHeight +
            mLineTextMargin + mLineStroke + mLineMargin + padding));
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle follows the current size on every draw; separators are erased after the
        // slices are filled, and labels are drawn last.
        initPieRectF();
        drawPie(canvas);
        drawSeparationLines(canvas);
        drawText(canvas);
    }

    private void drawPie(Canvas canvas) {
        if (pieDataHolders != null && pieDataHolders.size() > 0) {
            for (PieDataHolder dataHolder : pieDataHolders) {
                mPiePaint.setColor(dataHolder.mColor);
                // Zero-sweep slices are skipped, and with useCenter true each arc is a filled
                // wedge from the center.
                if (dataHolder.mSweepAngel == 0) {
                    continue;
                }
                if (dataHolder.mIsSelect) {
                    drawSelectPie(canvas, dataHolder);
                } else {
                    canvas.drawArc(mPieNormalRectF, dataHolder.mStartAngel + mRotate,
                        dataHolder.mSweepAngel, true, mPiePaint);
                }
            }
        }
    }

    private void drawSeparationLines(Canvas canvas) {
        // One erasing line per holder at each slice's start angle, running from the center out to
        // radius plus selection offset so that a shifted selected wedge is cut too; nothing is
        // drawn when fewer than two holders have a positive value, since a single slice has no
        // boundary.
        float startAngle = 0 + mRotate;
        float drawRadius = mPieNormalRectF.width() / 2;
        if (pieDataHolders.size() <= 1) return;
        int count = 0;
        for (PieDataHolder holder : pieDataHolders) {
            if (holder.mValue > 0) count++;
        }
        if (count <= 1) return;
        for (PieDataHolder holder : pieDataHolders) {
            sliceVector.set((float) Math.cos(Math.toRadians(startAngle)), (float) Math.sin(Math.toRadians(startAngle)));
            // cos and sin already give a unit vector; the call keeps it at length one.
            normalizeVector(sliceVector);
            float lineEndX = mPieNormalRectF.centerX() + (drawRadius + mSelectOffset) * sliceVector.x;
            float lineEndY = mPieNormalRectF.centerY() + (drawRadius + mSelectOffset) * sliceVector.y;
            canvas.drawLine(mPieNormalRectF.centerX(), mPieNormalRectF.centerY(), lineEndX, lineEndY, separationLinesPaint);
            // The next boundary is this start plus the sweep; for example, sweeps of 90 and 270
            // with mRotate 10 give lines at 10 and 100 degrees.
            startAngle = startAngle + holder.mSweepAngel;
        }
    }

    /**
     * Scales the vector to length one in place; a zero-length vector would give NaN coordinates.
     */
    private void normalizeVector(PointF point) {
        float mag = point.length();
        point.set(point.x / mag, point.y / mag);
    }

    private void drawSelectPie(Canvas canvas, PieDataHolder holder) {

        mPiePaint.setColor(holder.mColor);
        mPieSelectRectF.set(mPieNormalRectF);
        // Middle angle of the slice including rotation, brought into [0, 360); Java's % keeps the
        // sign, so -30 becomes 330.
        float direction = (holder.mStartAngel + holder.mSweepAngel / 2 + mRotate) % 360;
        if (direction < 0) {
            direction += 360;
        }
        // Each quadrant branch shifts the rectangle by (offset*cos d, offset*sin d), writing the
        // angle relative to the nearest axis. The reassigned direction stays below 90, so no later
        // branch matches. Each shift is truncated to int: with d = 45 and an offset of 4 px, 4*cos
        // 45 is about 2.83, which becomes 2, so the wedge moves 2 px right and 2 px down.
        if (direction <= 90) {
            mPieSelectRectF.left = mPieSelectRectF.left +
                (int) (mSelectOffset * Math.cos(Math.toRadians(direction)));
            mPieSelectRectF.right = mPieSelectRectF.right +
                (int) (mSelectOffset * Math.cos(Math.toRadians(direction)));
            mPieSelectRectF.top = mPieSelectRectF.top +
                (int) (mSelectOffset * Math.sin(Math.toRadians(direction)));
            mPieSelectRectF.bottom = mPieSelectRectF.bottom +
                (int) (mSelectOffset * Math.sin(Math.toRadians(direction)));
        }
        if (direction > 90 && direction <= 180) {
            direction = 180 - direction;
            mPieSelectRectF.left = mPieSelectRectF.left -
                (int) (mSelectOffset * Math.cos(Math.toRadians(direction)));
            mPieSelectRectF.right = mPieSelectRectF.right -
                (int) (mSelectOffset * Math.cos(Math.toRadians(direction)));
            mPieSelectRectF.top = mPieSelectRectF.top +
                (int) (mSelectOffset * Math.sin(Math.toRadians(direction)));
            mPieSelectRectF.bottom = mPieSelectRectF.bottom +
                (int) (mSelectOffset * Math.sin(Math.toRadians(direction)));
        }

        if (direction > 180 && direction <= 270) {
            // For example, d = 200 becomes 70; x moves by -offset*sin 70 and y by -offset*cos 70,
            // which equal offset*cos 200 and offset*sin 200.
            direction = 270 - direction;
            mPieSelectRectF.left = mPieSelectRectF.left -
                (int) (mSelectOffset * Math.sin(Math.toRadians(direction)));
            mPieSelectRectF.right = mPieSelectRectF.right -
                (int) (mSelectOffset * Math.sin(Math.toRadians(direction)));
            mPieSelectRectF.top = mPieSelectRectF.top -
                (int) (mSelectOffset * Math.cos(Math.toRadians(direction)));
            mPieSelectRectF.bottom = mPieSelectRectF.bottom -
                (int) (mSelectOffset * Math.cos(Math.toRadians(direction)));
        }

        if (direction > 270 && direction <= 360) {
            direction = 360 - direction;
            mPieSelectRectF.left = mPieSelectRectF.left +
                (int) (mSelectOffset * Math.cos(Math.toRadians(direction)));
            mPieSelectRectF.right = mPieSelectRectF.right +
                (int) (mSelectOffset * Math.cos(Math.toRadians(direction)));
            mPieSelectRectF.top = mPieSelectRectF.top -
                (int) (mSelectOffset * Math.sin(Math.toRadians(direction)));
            mPieSelectRectF.bottom = mPieSelectRectF.bottom -
                (int) (mSelectOffset * Math.sin(Math.toRadians(direction)));
        }

        canvas.drawArc(mPieSelectRectF, holder.mStartAngel + mRotate, holder.mSweepAngel, true,
            mPiePaint);
    }

    /**
     * For each labelled slice, puts a dot just outside the pie at the middle angle, a radial
     * segment of mMarkerLine1, then a horizontal segment of mLineFixLen pointing away from the
     * center; the value is written above that segment and the ratio below it, both centered on the
     * segment's midpoint.
     */
    private void drawText(Canvas canvas) {

        // Rectangles are reset each pass; mPreTextRect and mFirstTextRect hold the last drawn and
        // the first holder's value rectangles of this pass.
        mCurrentTextRect.setEmpty();
        mPreTextRect.setEmpty();
        mFirstTextRect.setEmpty();

        for (int i = 0; i < pieDataHolders.size(); i++) {

            PieDataHolder dataHolder = pieDataHolders.get(i);
            // In table mode 1 unselected slices get no label, and slices with zero sweep never get
            // one.
            float direction;

            // 模式 1 下除开选中的其余隐藏
            if (tableMode == 1 && !dataHolder.mIsSelect) {
                continue;
            }

            mLinePaint.setColor(dataHolder.mColor);
            mLineDotPaint.setColor(dataHolder.mColor);
            if (dataHolder.mSweepAngel == 0) {
                continue;
            }

            // mAccuracy is the count of digits after the point, so the pattern becomes "%.0Nf":
            // accuracy 2 turns 12.3 into "12.30", and accuracy 0 turns it into "12"; the default
            // locale is used.
            int decimals = 0;
            if (dataHolder.mAccuracy != 0) {
                decimals = dataHolder.mAccuracy;
            }

            String value =
                String.format("%.0" + decimals + "f", dataHolder.mValue);
            String radio = "";

            // Ratio text is built only when pie_show_radio is true. Otherwise an empty string is
            // drawn below the line.
            if (mIsDrawRatio) {
                // Ratio times 100 with one decimal and a percent sign, so 0.3334 becomes "33.3%".
                radio = String.format(Locale.getDefault(), "%.01f%s", dataHolder.mRatio * 100, "%");
            }

            if (value != null) {
                direction = (dataHolder.mStartAngel + dataHolder.mSweepAngel / 2 + mRotate) % 360;
                if (direction < 0) {
                    direction += 360;
                }

                // 绘制线
                Path linePath = new Path();
                linePath.close();
                float x;
                // The dot sits at radius plus dotMargin from the center, plus the selection offset
                // when the slice is selected, so it follows the shifted wedge; for example, with a
                // radius of 80 px, unselected, at direction 0, the dot is at (center x + 100,
                // center y).
                if (dataHolder.mIsSelect) {
                    x = (float) (getWidth() / 2 +
                        (mPieRadius + mSelectOffset + dotMargin) * Math.cos(Math.toRadians(direction)));
                } else {
                    x = (float) (getWidth() / 2 +
                        (mPieRadius + dotMargin) * Math.cos(Math.toRadians(direction)));
                }

                float y;
                if (dataHolder.mIsSelect) {
                    y = (float) (getHeight() / 2 +
                        (mPieRadius + mSelectOffset + dotMargin) * Math.sin(Math.toRadians(direction)));
                } else {
                    y = (float) (getHeight() / 2 +
                        (mPieRadius + dotMargin) * Math.sin(Math.toRadians(direction)));
                }
                linePath.moveTo(x, y);

                // 绘制第一段线
                float x1;
                // The outer end of the radial segment lies mMarkerLine1 further along the same
                // direction; continuing the example with 14 px gives (center x + 114, center y).
                if (dataHolder.mIsSelect) {
                    x1 =
                        (float) (getWidth() / 2 +
                            (mPieRadius + mMarkerLine1 + mSelectOffset + dotMargin) *
                                Math.cos(Math.toRadians(direction)));
                } else {
                    x1 = (float) (getWidth() / 2 +
                        (mPieRadius + mMarkerLine1 + dotMargin) * Math.cos(Math.toRadians(direction)));
                }

                float y1;
                if (dataHolder.mIsSelect) {
                    y1 = (float) (getHeight() / 2 +
                        (mPieRadius + mMarkerLine1 + mSelectOffset + dotMargin) *
                            Math.sin(Math.toRadians(direction)));
                } else {
                    y1 = (float) (getHeight() / 2 +
                        (mPieRadius + mMarkerLine1 + dotMargin) * Math.sin(Math.toRadians(direction)));
                }
                linePath.lineTo(x1, y1);

                // 左侧向左延伸，右侧向右延伸
                float lineEndX;
                // Directions in [90, 270) are on the left half, so the segment runs left and the
                // others run right; direction 0 in the example ends at center x + 114 +
                // mLineFixLen.
                if (direction < 270 && direction >= 90) {
                    lineEndX = x1 - mLineFixLen;
                } else {
                    lineEndX = x1 + mLineFixLen;
                }
                linePath.lineTo(lineEndX, y1);

                // 计算当前的矩形
                if (direction < 270 && direction >= 90) {
                    // left = x1 - mLineFixLen/2 is the midpoint of the horizontal segment and
                    // becomes the centered text x; this top puts the value baseline at y1 -
                    // mLineTextMargin - mTextBottom, just above the line.
                    mCurrentTextRect.top = (int) (y1 - mTextHeight - mLineTextMargin);
                    mCurrentTextRect.left = (int) (x1 - mLineFixLen / 2);
                    mCurrentTextRect.bottom = (int) (mCurrentTextRect.top + mTextHeight - mLineTextMargin);
                    mCurrentTextRect.right = (int) (mCurrentTextRect.left + mLineFixLen / 2);

                    // The ratio rectangle starts below the line, 5 px down on the left side and
                    // mLineTextMargin down on the right, and its baseline is top + mTextHeight -
                    // mTextBottom.
                    mCurrentTextRectDown.top = (int) (y1 + 5);
                    mCurrentTextRectDown.left = (int) (x1 - mLineFixLen / 2);
                    mCurrentTextRectDown.bottom =
                        (int) (mCurrentTextRect.top + mTextHeight + mLineTextMargin);
                    mCurrentTextRectDown.right =
                        (int) (mCurrentTextRect.left + mLineFixLen / 2);
                } else {
                    mCurrentTextRect.top = (int) (y1 - mTextHeight - mLineTextMargin);
                    mCurrentTextRect.left = (int) (x1 + mLineFixLen / 2);
                    mCurrentTextRect.bottom = (int) (mCurrentTextRect.top + mTextHeight - mLineTextMargin);
                    mCurrentTextRect.right = (int) (mCurrentTextRect.left - mLineFixLen / 2);


                    mCurrentTextRectDown.top = (int) (y1 + mLineTextMargin);
                    mCurrentTextRectDown.left = (int) (x1 + mLineFixLen / 2);
                    mCurrentTextRectDown.bottom =
                        (int) (mCurrentTextRect.top + mTextHeight + mLineTextMargin);
                    mCurrentTextRectDown.right =
                        (int) (mCurrentTextRect.left - mLineFixLen / 2);

                }

                // 记录第一个元素的文本区域
                if (i == 0) {
                    mFirstTextRect.set(mCurrentTextRect);
                }

                // Drawing order in either branch is dot, leader path, value text, ratio text; an
                // empty ratio string draws nothing.
                if (i == pieDataHolders.size() - 1 && pieDataHolders.size() > 1) {

                    // 标记点
                    canvas.drawCircle(x, y, mLineDot, mLineDotPaint);

                    mPreTextRect.set(mCurrentTextRect);

                    // 线
                    canvas.drawPath(linePath, mLinePaint);

                    // 文字
                    canvas.drawText(value, mCurrentTextRect.left,
                        mCurrentTextRect.top + mTextHeight - mTextBottom,
                        mTextPaint);

                    // 文字
                    canvas.drawText(radio, mCurrentTextRectDown.left,
                        mCurrentTextRectDown.top + mTextHeight - mTextBottom,
                        mTextPaint);

                } else {
                    // 标记点
                    canvas.drawCircle(x, y, mLineDot, mLineDotPaint);

                    mPreTextRect.set(mCurrentTextRect);

                    // 线
                    canvas.drawPath(linePath, mLinePaint);

                    // 文字
                    canvas.drawText(value, mCurrentTextRect.left,
                        mCurrentTextRect.top + mTextHeight - mTextBottom,
                        mTextPaint);

                    // 文字
                    canvas.drawText(radio, mCurrentTextRectDown.left,
                        mCurrentTextRectDown.top + mTextHeight - mTextBottom,
                        mTextPaint);

                }
            }
        }
    }


    /**
     * 判断矩形框是否碰撞
     */
    private boolean isCollisionWithRect(Rect rectA, Rect rectB) {
        // Compares two rectangles given as left, top, width and height.
        return isCollisionWithRect(rectA.left, rectA.top, rectA.width(), rectA.height(),
            rectB.left, rectB.top, rectB.width(), rectB.height());
    }

    /**
     * 判断矩形框是否碰撞
     */
    private boolean isCollisionWithRect(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
        // The rectangles collide unless one lies wholly beside the other on an axis, and shared
        // edges count as no collision; for example, A at x 0 with width 10 and B at x 10 gives 0
        // <= 10 and 0 + 10 <= 10, so false.
        if (x1 >= x2 && x1 >= x2 + w2) {
            return false;
        } else if (x1 <= x2 && x1 + w1 <= x2) {
            return false;
        } else if (y1 >= y2 && y1 >= y2 + h2) {
            return false;
        } else if (y1 <= y2 && y1 + h1 <= y2) {
            return false;
        }
        return true;

    }

    /**
     * Square of side 2 * radius centered in the view; the selection offset is applied later, per
     * slice.
     */
    private void initPieRectF() {
        mPieNormalRectF.left = (getWidth() / 2 - mPieRadius);
        mPieNormalRectF.top = (getHeight() / 2 - mPieRadius);
        mPieNormalRectF.right = mPieNormalRectF.left + 2 * mPieRadius;
        mPieNormalRectF.bottom = mPieNormalRectF.top + 2 * mPieRadius;
    }

    /**
     * Replaces any earlier listener; every call site checks for null first.
     */
    public void setOnPieGraphListener(OnPieGraphListener listener) {
        this.mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Without data the view declines the gesture.
        if (pieDataHolders == null || pieDataHolders.size() <= 0) {
            return false;
        }

        float currentX = event.getX();
        float currentY = event.getY();

        // A press outside the circle clears every selection, redraws and reports no selection,
        // then returns false, so by Android dispatch rules this view gets no more events from that
        // gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN && !inCircle(currentX, currentY)) {
            clearHolderSelect(-1);
            invalidate();
            if (mListener != null) {
                mListener.onNoPieSelect();
            }
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts with the press point as anchor and no rotation.
                mPreX = event.getX();
                mPreY = event.getY();
                mDealMove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving outside the circle clears mDealMove, so an ACTION_UP back inside
                // afterwards is handled as a tap.
                if (!inCircle(currentX, currentY)) {
                    mDealMove = false;
                    return false;
                }

                float offsetX = currentX - mPreX;
                float offsetY = currentY - mPreY;
                double length = Math.sqrt(offsetX * offsetX + offsetY * offsetY);

                // A rotation step happens only once the finger is at least the touch slop from the
                // anchor.
                if (mCanRotate && length >= mTouchSlop) {

                    if (!mDealMove) {
                        mDealMove = true;
                    }

                    int currentAngle = action2Angle(currentX, currentY);
                    int preAngle = action2Angle(mPreX, mPreY);

                    // Adds the change in angle around the center: from an anchor at 30 to 45
                    // degrees, mRotate grows by 15 and the slices turn clockwise with the finger.
                    // Crossing 0/360 gives a step near +/-360, which draws the same.
                    mRotate += currentAngle - preAngle;

                    mPreX = currentX;
                    mPreY = currentY;
                    invalidate();
                }

                break;
            case MotionEvent.ACTION_UP:
                // A gesture that never rotated is treated as a tap.
                if (!mDealMove) {
                    if (inCircle(currentX, currentY)) {

                        int angle = action2Angle(currentX, currentY);

                        // -1 when no slice span contains the angle.
                        int position = getHolderPositionByAngle(angle);

                        // Every other slice is deselected first and the tapped one then toggles,
                        // so tapping the selected slice again deselects it and at most one stays
                        // selected.
                        clearHolderSelect(position);

                        PieDataHolder dataHolder = getHolderByPosition(position);
                        if (dataHolder != null) {
                            dataHolder.mIsSelect = !dataHolder.mIsSelect;
                        }

                    } else {
                        clearHolderSelect(-1);
                    }

                    // The listener gets the first selected holder, or onNoPieSelect when none is
                    // selected.
                    if (mListener != null) {
                        PieDataHolder selectDataHolder = findSelectHolder();
                        if (selectDataHolder == null) {
                            mListener.onNoPieSelect();
                        } else {
                            mListener.onPieSelect(selectDataHolder);
                        }
                    }
                    invalidate();
                }
                break;
        }

        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    /**
     * Linear search that returns the first holder flagged as selected, or null.
     */
    private PieDataHolder findSelectHolder() {
        if (pieDataHolders != null && pieDataHolders.size() > 0) {
            for (PieDataHolder dataHolder : pieDataHolders) {
                if (dataHolder.mIsSelect) {
                    return dataHolder;
                }
            }
        }
        return null;
    }

    /**
     * Deselects every holder whose position differs; setPieData gives positions from 0 up, so -1
     * deselects all of them.
     */
    private void clearHolderSelect(int position) {
        for (PieDataHolder dataHolder : pieDataHolders) {
            if (position != dataHolder.mPosition) {
                dataHolder.mIsSelect = false;
            }
        }
    }

    /**
     * Returns the position of the slice whose rotated span contains the angle, or -1; each start
     * is normalized to [0, 360) the same way drawSelectPie does.
     */
    private int getHolderPositionByAngle(int angle) {
        if (pieDataHolders != null && pieDataHolders.size() > 0) {
            for (PieDataHolder dataHolder : pieDataHolders) {

                float startAngle = (dataHolder.mStartAngel + mRotate) % 360;
                if (startAngle < 0) {
                    startAngle += 360;
                }

                // A span past 360 is split: start 300 with sweep 100 matches angles from 300 up
                // and those below 40.
                if (startAngle + dataHolder.mSweepAngel > 360) {
                    if (angle >= startAngle) {
                        return dataHolder.mPosition;
                    } else if (angle < startAngle + dataHolder.mSweepAngel - 360) {
                        return dataHolder.mPosition;
                    }
                } else {
                    if (angle >= startAngle && angle < startAngle + dataHolder.mSweepAngel) {
                        return dataHolder.mPosition;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Linear search by mPosition that returns null when no holder has it.
     */
    private PieDataHolder getHolderByPosition(int position) {
        if (pieDataHolders != null && pieDataHolders.size() > 0) {
            for (PieDataHolder dataHolder : pieDataHolders) {
                if (dataHolder.mPosition == position) {
                    return dataHolder;
                }
            }
        }
        return null;
    }

    /**
     * True only strictly inside the unshifted circle around the view center; the part of a
     * selected wedge pushed beyond the radius does not count.
     */
    private boolean inCircle(float x, float y) {
        double distance = Math.sqrt(Math.pow(x - getWidth() / 2, 2) + Math.pow(y - getHeight() / 2,
            2));
        return distance < mPieRadius;
    }

    /**
     * Converts a point to whole degrees around the center, clockwise from the positive x axis as
     * drawArc measures. Each quadrant adds 0, 90, 180 or 270 to an arctangent taken from that
     * quadrant's starting axis, and the int cast truncates. On an axis two conditions hold and the
     * later one wins. For example, 10 px left of and 10 px below the center gives atan(10/10) =
     * 45, plus 90, which is 135.
     */
    private int action2Angle(float x, float y) {
        int angle = 0;

        if (x >= getMeasuredWidth() / 2 && y >= getMeasuredHeight() / 2) {
            angle =
                (int) (Math.atan((y - getMeasuredHeight() / 2) * 1.0f / (x - getMeasuredWidth() / 2)
                ) * 180 / Math.PI);
        }

        if (x <= getMeasuredWidth() / 2 && y >= getMeasuredHeight() / 2) {
            angle = (int) (Math.atan((getMeasuredWidth() / 2 - x) / (y - getMeasuredHeight() / 2)) *
                180 / Math.PI + 90);
        }

        if (x <= getMeasuredWidth() / 2 && y <= getMeasuredHeight() / 2) {
            angle =
                (int) (Math.atan((getMeasuredHeight() / 2 - y) / (getMeasuredWidth() / 2 - x)) *
                    180 / Math.PI + 180);
        }

        if (x >= getMeasuredWidth() / 2 && y <= getMeasuredHeight() / 2) {
            angle = (int) (Math.atan((x - getMeasuredWidth() / 2) / (getMeasuredHeight() / 2 - y)) *
                180 / Math.PI + 270);

        }
        return angle;
    }

    /**
     * Null or empty input returns and leaves the current data in place.
     */
    public void setPieData(List<PieDataHolder> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        mRotate = 0;
        // The list holds the caller's own holder objects, so the fields set below change them.
        pieDataHolders.clear();
        pieDataHolders.addAll(data);

        float totalValues = 0;
        for (PieDataHolder dataHolder : pieDataHolders) {
            totalValues += dataHolder.mValue;
        }

        float offsetAngle = 0;
        for (int i = 0; i < data.size(); i++) {
            PieDataHolder dataHolder = pieDataHolders.get(i);
            dataHolder.mIsSelect = false;
            dataHolder.mPosition = i;
            dataHolder.mRatio = Float.parseFloat(
                mDecimalFormat.format(dataHolder.mValue / totalValues));
            dataHolder.mStartAngel = offsetAngle;
            // Each start is the running sum of earlier sweeps, and the last slice takes whatever
            // is left of 360 so rounding leaves no gap; for example, values 1, 1 and 1 give ratios
            // of 0.3333 and sweeps of 119.988, 119.988 and 120.024.
            if (i == data.size() - 1) {
                dataHolder.mSweepAngel = 360 - dataHolder.mStartAngel;
            } else {
                dataHolder.mSweepAngel = dataHolder.mRatio * 360;
            }
            offsetAngle += dataHolder.mSweepAngel;
        }

        // 找出占比最大的扇形
        float maxRatio = 0;
        // Only a strictly larger ratio replaces the maximum, so the first holder wins ties; with
        // three equal values that is position 0.
        int index = 0;
        for (PieDataHolder dataHolder : pieDataHolders) {
            if (maxRatio < dataHolder.mRatio) {
                maxRatio = dataHolder.mRatio;
                index = dataHolder.mPosition;
            }
        }

        // 将其余比例加起来，占比最大的取剩余部分，使总和为 1
        float otherRatio = 0;
        PieDataHolder pieHolder = null;
        for (PieDataHolder dataHolder : pieDataHolders) {
            if (dataHolder.mPosition == index) {
                pieHolder = dataHolder;
            } else {
                otherRatio += dataHolder.mRatio;
            }
        }

        if (pieHolder != null) {
            // The largest slice gets 1 minus the others' rounded sum, so the shown ratios add up
            // to 1: in the example 1 - 0.6666 = 0.3334. The sweeps are already set and stay as
            // they are.
            pieHolder.mRatio = 1 - Float.parseFloat(mDecimalFormat.format(otherRatio));
        }

        String maxLenStr = "";
        // 获取比例线漂移量
        for (PieDataHolder dataHolder : pieDataHolders) {
            // Picks the longest value text by character count, formatted the same way drawText
            // formats it.
            int decimals = 0;
            if (dataHolder.mAccuracy != 0) {
                decimals = dataHolder.mAccuracy;
            }
            String currentValue = String.format("%.0" + decimals + "f", dataHolder.mValue);
            if (currentValue.length() > maxLenStr.length()) {
                maxLenStr = currentValue;
            }
        }

        // 最长文本的 1.2X 为漂移量
        float maxLength = mTextPaint.measureText(maxLenStr) * 1.2f;
        // Keeps the larger of the current length and 1.2 times the width of that text.
        mLineFixLen = mLineFixLen > maxLength ? mLineFixLen : maxLength;
        invalidate();
    }

    /**
     * The caller supplies value, color, marker text and an optional decimal count; setPieData
     * fills in angles, ratio and position and clears the selection.
     */
    public static final class PieDataHolder {
        public float mValue;
        // 起始角度
        public float mStartAngel;
        // 扫过的角度
        public float mSweepAngel;
        // 全部值总和的比例
        public float mRatio;
        public int mColor;

        // 是否选中
        public boolean mIsSelect;
        public String mMarker;

        /**
         * Index in the list last given to setPieData, used for hit tests and selection.
         */
        public int mPosition;

        // 数值显示的小数位数
        public int mAccuracy;

        public PieDataHolder(float value, int color, String marker) {
            this.mValue = value;
            this.mColor = color;
            this.mMarker = marker;
        }

        /**
         * accuracy is the count of decimals in the value label, and 0 shows a whole number.
         */
        public PieDataHolder(float value, int color, String marker, int accuracy) {
            this.mValue = value;
            this.mColor = color;
            this.mMarker = marker;
            this.mAccuracy = accuracy;
        }
    }

    /**
     * Mode 1 labels only the selected slice, and any other value labels all of them; the change
     * shows at the next draw.
     */
    public void setTabelMode(int mode) {
        this.tableMode = mode;
    }

    /**
     * onPieSelect gets the selected holder after a tap; onNoPieSelect follows a tap that leaves
     * nothing selected or a press outside the circle.
     */
    public interface OnPieGraphListener {
        void onPieSelect(PieDataHolder currentDataHolder);

        void onNoPieSelect();
    }
}
