/*
 * Rating bar that draws starCount empty-star drawables in a row and paints the fill bitmap over
 * them up to starMark, which may be fractional. The fill is drawn as rectangles whose paint holds
 * a BitmapShader of that bitmap, so a narrower rectangle shows only the left part of a star.
 * Touches turn the x position into a mark through setStarMark, which rounds it, tells the listener
 * and redraws. Nothing is drawn unless both the empty drawable and the fill bitmap are set.
 */
package com.calletec.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;

/**
 * 星星评分控件
 */

public class StarBar extends View {


    private int starDistance    = 0;
    private int starSize;
    private int starCount       = 5;
    private float starMark      = 0f;
    /**
     * When true, setStarMark rounds marks up to whole stars; otherwise it rounds them to tenths.
     */
    private boolean integerMark = false;
    private boolean clickAble   = true;

    private Drawable starEmptyDrawable;
    private Bitmap starFillBitmap;

    private Context mContext;

    private Paint paint;

    private OnStarChangeListener onStarChangeListener;

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Rasterises the drawable at starSize × starSize, so starSize must already be set when this
     * runs.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(starSize, starSize, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, starSize, starSize);
        drawable.draw(canvas);
        return bitmap;
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // A clickable view lets super.onTouchEvent return true, so the view keeps receiving the
        // MOVE events that drag the mark.
        this.setClickable(true);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.StarBar);
        starDistance = (int) t.getDimension(R.styleable.StarBar_starDistance, 0.0F);
        // getDimension returns pixels, so the fallback of 20 is raw pixels, and the result is
        // truncated to int.
        starSize = (int) t.getDimension(R.styleable.StarBar_starSize, 20.0F);
        starCount = t.getInteger(R.styleable.StarBar_starCount, 5);
        starEmptyDrawable = t.getDrawable(R.styleable.StarBar_starEmpty);
        starFillBitmap = this.drawableToBitmap(t.getDrawable(R.styleable.StarBar_starFill));
        t.recycle();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        if (starFillBitmap != null) {
            // Shader coordinates follow canvas translations, so each rectangle drawn at the origin
            // after a translate starts at the bitmap's left edge.
            BitmapShader shader = new BitmapShader(starFillBitmap, Shader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
            this.paint.setShader(shader);
        }
    }

    public float getStarMark() {
        return this.starMark;
    }


    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.starFillBitmap != null && this.starEmptyDrawable != null) {

            for (int i = 0; i < this.starCount; ++i) {
                // Star i spans x from i × (starSize + starDistance). For example, size 20 and gap
                // 4 place the third star at 48 to 68.
                this.starEmptyDrawable.setBounds(i * (this.starDistance + this.starSize), 0, (this.starDistance + this.starSize) * i + this.starSize, this.starSize);
                this.starEmptyDrawable.draw(canvas);
            }
            // Above 1, the first star is drawn and the canvas then moves one slot for each further
            // star; a mark of 1 or less uses the single rectangle below.
            if (starMark > 1) {
                canvas.drawRect(0, 0, starSize, starSize, paint);
                if (starMark - (int) starMark == 0) {
                    //能整除
                    for (int i = 1; i < starMark; i++) {
                        canvas.translate(starDistance + starSize, 0);
                        canvas.drawRect(0, 0, starSize, starSize, paint);
                    }
                } else {
                    //不能整除
                    for (int i = 1; i < starMark - 1; i++) {
                        canvas.translate(starDistance + starSize, 0);
                        canvas.drawRect(0, 0, starSize, starSize, paint);
                    }
                    canvas.translate(starDistance + starSize, 0);
                    // The fraction is rounded to tenths; for example, 0.46 fills 0.5 of starSize.
                    float fraction = Math.round((starMark - (int) starMark) * 10) * 1.0F / 10.0F;
                    canvas.drawRect(0, 0, fraction * starSize, starSize, paint);
                }
            } else {
                canvas.drawRect(0, 0, starSize * starMark, starSize, this.paint);
            }
        }
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width covers every star plus the gaps between them, so 5 stars of 20 with a gap of 4
        // give 116 × 20; the parent's measure specs are not applied.
        this.setMeasuredDimension(starSize * starCount + starDistance * (starCount - 1), starSize);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // With clickAble false the mark stays as it is, but the event still reaches View's
        // handler.
        if (this.clickAble) {
            int moveX = (int) event.getX();
            if (moveX < 0) {
                moveX = 0;
            }

            if (moveX > this.getMeasuredWidth()) {
                moveX = this.getMeasuredWidth();
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each star gets an equal share of the measured width. Width 100, 5 stars and
                    // x = 52 give 2.6, which stays 2.6, or becomes 3 with integerMark.
                    this.setStarMark(moveX * 1.0F / (this.getMeasuredWidth() * 1.0F / (float) this.starCount));
                    break;
                case MotionEvent.ACTION_MOVE:
                    this.setStarMark(moveX * 1.0F / (this.getMeasuredWidth() * 1.0F / (float) this.starCount));
            }

            this.invalidate();
        }

        return super.onTouchEvent(event);
    }

    public void setClickAble(boolean clickAble) {
        this.clickAble = clickAble;
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    public void setRating(int rating) {
        if (this.integerMark) {
            // rating is an int, so either branch stores it unchanged, and the listener still
            // fires.
            this.starMark = (float) ((int) Math.ceil((double) ((float) rating)));
        } else {
            this.starMark = Math.round(rating * 10) * 1.0F / 10.0F;
        }

        if (this.onStarChangeListener != null) {
            this.onStarChangeListener.onStarChange(this.starMark);
        }

        this.invalidate();
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
        this.requestLayout();
        this.invalidate();
    }

    public void setStarMark(float starMark) {
        if (this.integerMark) {
            this.starMark = (float) ((int) Math.ceil((double) starMark));
        } else {
            // For example, 3.14 becomes 3.1; with integerMark any fraction rounds up, so 3.1
            // becomes 4.
            this.starMark = Math.round(starMark * 10.0F) * 1.0F / 10.0F;
        }

        if (this.onStarChangeListener != null) {
            this.onStarChangeListener.onStarChange(this.starMark);
        }

        this.invalidate();
    }

    public void setStartEmptyDrawable(Drawable drawable) {
        this.starEmptyDrawable = drawable;
    }

    public void setStartFillBitmap(@DrawableRes int resId) {
        // A resource id of 0 is ignored and the current fill is kept.
        if (resId == 0) {
            return;
        }

        setStartFillBitmap(this.mContext.getDrawable(resId));
    }

    public void setStartFillBitmap(Drawable drawable) {
        this.starFillBitmap = this.drawableToBitmap(drawable);
        // The fill is drawn through the paint's shader, so it must follow the new bitmap.
        this.paint.setShader(starFillBitmap == null ? null : new BitmapShader(starFillBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    public StarBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }
}
