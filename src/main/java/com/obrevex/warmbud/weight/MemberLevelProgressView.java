/*
 * Draws a horizontal five-level progress track made of several layers: a grey line between the
 * first and last of five slots, an icon and a text label under each slot, an orange bar from the
 * first slot to a point derived from the progress, and highlighted icons for the levels reached.
 * setMemberLevel stores the level list, and null selects built-in thresholds and labels.
 * setProgress starts a 3-second animator whose listener copies each animated value into mProgress
 * and invalidates, so onDraw repaints the bar and icons climbing from 0 to the target. setProgress
 * also reads the list, so call setMemberLevel first; geometry is recomputed from the view size on
 * every onDraw.
 */
package com.obrevex.warmbud.weight;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.member.entity.GradeList;
import com.sunfusheng.util.Utils;

import java.util.List;

/**
 * With a list, each entry's getSysValOrder (1 to 5) picks its icon, label position and bar
 * formula, and getSysValLabel must be an integer string holding that level's threshold, since
 * Integer.valueOf parses it. Entries with order 1 to 4 also read the next entry's label as their
 * upper bound, so such an entry needs a following entry.
 */
public class MemberLevelProgressView extends View {
    private Paint mCircleOutPaint;
    private Paint mCircleInPaint;
    private Paint mLinePaint;

    private Paint mDefaltCircleOutPaint;
    private Paint mDefaltCircleInPaint;
    private Paint mDefaltLinePaint;

    /**
     * Half the width of a slot in pixels and also the side length of every icon bitmap; slot
     * centres sit at margin plus odd multiples of it plus whole gaps.
     */
    private int circleOutRadius = 80;
    private int circleInRadius = 30;

    /**
     * Left and right inset in pixels before the first slot and after the last.
     */
    private int margin = 20;

    private Paint mTvPaint;

    /**
     * Value currently drawn; it is written only by the animator listener in setProgress, so it
     * rises from 0 to the target instead of jumping.
     */
    private float mProgress;

    /**
     * Null makes onDraw use fixed thresholds and fixed labels; a non-null list supplies
     * thresholds, icons and label text per level.
     */
    private List<GradeList.DataBean> mGradeList;

    public MemberLevelProgressView(Context context) {
        this(context, null);
    }

    public MemberLevelProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemberLevelProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Renders this view in a software layer instead of the hardware-accelerated path.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        mCircleOutPaint = new Paint();
        mCircleOutPaint.setStyle(Paint.Style.STROKE);
        mCircleOutPaint.setColor(getResources().getColor(R.color.color_FF6217));
        mCircleOutPaint.setAntiAlias(true);

        mCircleInPaint = new Paint();
        mCircleInPaint.setStyle(Paint.Style.FILL);
        mCircleInPaint.setColor(Color.WHITE);
        mCircleInPaint.setAntiAlias(true);

        mLinePaint = new Paint();
        mLinePaint.setColor(getResources().getColor(R.color.color_FF6217));
        mLinePaint.setStrokeWidth(5);


        mDefaltCircleOutPaint = new Paint();
        mDefaltCircleOutPaint.setStyle(Paint.Style.STROKE);
        mDefaltCircleOutPaint.setColor(getResources().getColor(R.color.bg_FFD6D7DC));
        mDefaltCircleOutPaint.setAntiAlias(true);

        mDefaltCircleInPaint = new Paint();
        mDefaltCircleInPaint.setStyle(Paint.Style.FILL);
        mDefaltCircleInPaint.setColor(getResources().getColor(R.color.white));
        mDefaltCircleInPaint.setAntiAlias(true);

        mDefaltLinePaint = new Paint();
        mDefaltLinePaint.setColor(getResources().getColor(R.color.bg_FFD6D7DC));
        mDefaltLinePaint.setStrokeWidth(4);

        mTvPaint = new Paint();
        mTvPaint.setColor(getResources().getColor(R.color.color_FF939393));
        // Label text is 10 sp converted to pixels, while all other sizes in this view are raw
        // pixels.
        mTvPaint.setTextSize(Utils.sp2px(getContext(), 10));
    }


    /**
     * Returns half of the rendered width, so subtracting it from a slot centre x centres the label
     * under that slot.
     */
    public float getTextWidth(String text) {
        return mTvPaint.measureText(text) / 2;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewHeight = getHeight();
        int viewWidth = getWidth();

        // The five slots take 10 radii of width and the leftover is split into four gaps. For a
        // 1080 px view: (1080 - 40 - 800) / 4 = 60, giving slot centres 100, 320, 540, 760, 980.
        // Views narrower than 840 px make the gap negative and the slots overlap.
        int stitch = (viewWidth - margin * 2 - circleOutRadius * 10) / 4;

        // Grey track from the first slot centre (margin + r) to the last (width - margin - r), at
        // half the view height.
        canvas.drawLine(margin + circleOutRadius, viewHeight / 2, viewWidth - margin - circleOutRadius, viewHeight / 2, mDefaltLinePaint);
        // X coordinate where the orange bar ends, set by whichever progress range matches below.
        float progress_margin = 0;
        if (mGradeList == null) {
            for (int i = 0; i < 5; i++) {
                // Without a list every slot shows the level-1 normal icon; each Drawable is
                // rendered into a fresh r by r bitmap on every frame.
                Drawable d = getResources().getDrawable(R.drawable.icon_normal_level_1);
                Bitmap bitmap = Bitmap.createBitmap(circleOutRadius, circleOutRadius, Bitmap.Config.ARGB_8888);
                Canvas iconCanvas = new Canvas(bitmap);
                d.setBounds(0, 0, circleOutRadius, circleOutRadius);  // 设置显示区域
                d.draw(iconCanvas);  // 将Drawable绘制到Canvas中，这样就能将Drawable保存到Bitmap中
                // The left edge is the slot centre minus r/3 (26 px by integer division) and the
                // top is the track y minus 26. The 80 px icon therefore reaches 54 px right of and
                // below the slot centre.
                canvas.drawBitmap(bitmap, margin + i * 2 * circleOutRadius + circleOutRadius + stitch * i - circleOutRadius / 3, viewHeight / 2 - circleOutRadius / 3, null);
            }
            mTvPaint.setColor(getResources().getColor(R.color.color_646464));
            // Piecewise mapping with the gap at 60: progress 200 gives 20 + 160 + 0.5*120 + 30 =
            // 270, and 550 gives 20 + 320 + 0.5*60 = 370. Progress 800 gives 20 + 480 + 0.5*180 +
            // 60 = 650, 1000 gives 20 + 640 + 90 + 60 = 810, and anything above 1100 gives 20 +
            // 800 + 180 = 1000.
            if (mProgress > 0 && mProgress <= 400) {
                progress_margin = margin + circleOutRadius * 2 + (mProgress / 400) * stitch * 2 + stitch / 2;
            } else if (mProgress > 400 && mProgress <= 700) {
                progress_margin = margin + circleOutRadius * 4 + ((mProgress - 400) / 300) * stitch;
            } else if (mProgress > 700 && mProgress <= 900) {
                progress_margin = margin + circleOutRadius * 6 + ((mProgress - 700) / 200) * stitch * 3 + stitch;
            } else if (mProgress > 900 && mProgress <= 1100) {
                progress_margin = margin + circleOutRadius * 8 + ((mProgress - 900) / 200) * stitch * 3 + stitch;
            } else if (mProgress > 1100) {
                progress_margin = margin + circleOutRadius * 10 + stitch * 3;
            }
            // Each baseline sits r pixels below the track, and each label is centred on its slot
            // by subtracting half its width.
            canvas.drawText("低信用", margin + circleOutRadius - getTextWidth("低信用"), circleOutRadius + viewHeight / 2, mTvPaint);
            canvas.drawText("中信用", margin + circleOutRadius * 3 + stitch - getTextWidth("中信用"), circleOutRadius + viewHeight / 2, mTvPaint);
            canvas.drawText("高信用", margin + circleOutRadius * 5 + stitch * 2 - getTextWidth("高信用"), circleOutRadius + viewHeight / 2, mTvPaint);
            canvas.drawText("极高信用", margin + circleOutRadius * 7 + stitch * 3 - getTextWidth("极高信用"), circleOutRadius + viewHeight / 2, mTvPaint);
            canvas.drawText("极高信用", margin + circleOutRadius * 9 + stitch * 4 - getTextWidth("极高信用"), circleOutRadius + viewHeight / 2, mTvPaint);
            // Drawn after the icons, so the orange bar paints over them where they cross the
            // track; the highlight pass below then paints lit icons over the bar.
            canvas.drawLine(margin + circleOutRadius, viewHeight / 2, progress_margin, viewHeight / 2, mLinePaint);
        } else {
            mTvPaint.setColor(getResources().getColor(R.color.color_FF939393));
            // Normal icons are placed by list index i, but labels and the bar formula are placed
            // by getSysValOrder. The two agree only when entry i has order i + 1.
            for (int i = 0; i < mGradeList.size(); i++) {
                GradeList.DataBean dataBean = mGradeList.get(i);
                Bitmap bitmap = null;

                if (dataBean.getSysValOrder() == 1) {
                    Drawable d = getResources().getDrawable(R.drawable.icon_normal_level_1);
                    bitmap = Bitmap.createBitmap(circleOutRadius, circleOutRadius, Bitmap.Config.ARGB_8888);
                    Canvas iconCanvas = new Canvas(bitmap);
                    d.setBounds(0, 0, circleOutRadius, circleOutRadius);  // 设置显示区域
                    d.draw(iconCanvas);  // 将Drawable绘制到Canvas中，这样就能将Drawable保存到Bitmap中

                    // The bar formula for order 1 scales by progress divided by the upper label,
                    // not by the offset from the lower one. With an upper label of 400, a gap of
                    // 60 and progress 200: 20 + 160 + 0.5*120 + 30 = 270.
                    if (mProgress > Integer.valueOf(mGradeList.get(i).getSysValLabel())
                            && mProgress <= Integer.valueOf(mGradeList.get(i + 1).getSysValLabel())) {
                        progress_margin = margin + circleOutRadius * 2 + (mProgress / Integer.valueOf(mGradeList.get(i + 1).getSysValLabel())) * stitch * 2 + stitch / 2;
                    }
                    // The label text comes from getSysValCode rather than the fixed strings used
                    // without a list.
                    canvas.drawText(dataBean.getSysValCode(), margin + circleOutRadius - getTextWidth(dataBean.getSysValCode()), circleOutRadius + viewHeight / 2, mTvPaint);
                } else if (dataBean.getSysValOrder() == 2) {
                    Drawable d = getResources().getDrawable(R.drawable.icon_normal_level_2);
                    bitmap = Bitmap.createBitmap(circleOutRadius, circleOutRadius, Bitmap.Config.ARGB_8888);
                    Canvas iconCanvas = new Canvas(bitmap);
                    d.setBounds(0, 0, circleOutRadius, circleOutRadius);  // 设置显示区域
                    d.draw(iconCanvas);  // 将Drawable绘制到Canvas中，这样就能将Drawable保存到Bitmap中


                    if (mProgress > Integer.valueOf(mGradeList.get(i).getSysValLabel())
                            && mProgress <= Integer.valueOf(mGradeList.get(i + 1).getSysValLabel())) {
                        // The offset within the range is divided by the range width. With labels
                        // 400 and 700, progress 550 and a gap of 60: (150 / 300) * 60 = 30, so the
                        // bar ends at 20 + 320 + 30 = 370.
                        progress_margin = margin + circleOutRadius * 4 + ((mProgress - Integer.valueOf(mGradeList.get(i).getSysValLabel())) / (Integer.valueOf(mGradeList.get(i + 1).getSysValLabel()) - Integer.valueOf(mGradeList.get(i).getSysValLabel()))) * stitch;
                    }
                    canvas.drawText(dataBean.getSysValCode(), margin + circleOutRadius * 3 + stitch - getTextWidth(dataBean.getSysValCode()), circleOutRadius + viewHeight / 2, mTvPaint);
                } else if (dataBean.getSysValOrder() == 3) {
                    Drawable d = getResources().getDrawable(R.drawable.icon_normal_level_3);
                    bitmap = Bitmap.createBitmap(circleOutRadius, circleOutRadius, Bitmap.Config.ARGB_8888);
                    Canvas iconCanvas = new Canvas(bitmap);
                    d.setBounds(0, 0, circleOutRadius, circleOutRadius);  // 设置显示区域
                    d.draw(iconCanvas);  // 将Drawable绘制到Canvas中，这样就能将Drawable保存到Bitmap中

                    if (mProgress > Integer.valueOf(mGradeList.get(i).getSysValLabel())
                            && mProgress <= Integer.valueOf(mGradeList.get(i + 1).getSysValLabel())) {
                        // Same interpolation spread over three gaps plus one. Labels 700 and 900
                        // with progress 800 give 20 + 480 + 0.5*180 + 60 = 650.
                        progress_margin = margin + circleOutRadius * 6 + ((mProgress - Integer.valueOf(mGradeList.get(i).getSysValLabel())) / (Integer.valueOf(mGradeList.get(i + 1).getSysValLabel()) - Integer.valueOf(mGradeList.get(i).getSysValLabel()))) * stitch * 3 + stitch;
                    }
                    canvas.drawText(dataBean.getSysValCode(), margin + circleOutRadius * 5 + stitch * 2 - getTextWidth(dataBean.getSysValCode()), circleOutRadius + viewHeight / 2, mTvPaint);
                } else if (dataBean.getSysValOrder() == 4) {
                    Drawable d = getResources().getDrawable(R.drawable.icon_normal_level_4);
                    bitmap = Bitmap.createBitmap(circleOutRadius, circleOutRadius, Bitmap.Config.ARGB_8888);
                    Canvas iconCanvas = new Canvas(bitmap);
                    d.setBounds(0, 0, circleOutRadius, circleOutRadius);  // 设置显示区域
                    d.draw(iconCanvas);  // 将Drawable绘制到Canvas中，这样就能将Drawable保存到Bitmap中


                    if (mProgress > Integer.valueOf(mGradeList.get(i).getSysValLabel())
                            && mProgress <= Integer.valueOf(mGradeList.get(i + 1).getSysValLabel())) {
                        // Labels 900 and 1100 with progress 1000 give 20 + 640 + 0.5*180 + 60 =
                        // 810.
                        progress_margin = margin + circleOutRadius * 8 + ((mProgress - Integer.valueOf(mGradeList.get(i).getSysValLabel())) / (Integer.valueOf(mGradeList.get(i + 1).getSysValLabel()) - Integer.valueOf(mGradeList.get(i).getSysValLabel()))) * stitch * 3 + stitch;
                    }
                    canvas.drawText(dataBean.getSysValCode(), margin + circleOutRadius * 7 + stitch * 3 - getTextWidth(dataBean.getSysValCode()), circleOutRadius + viewHeight / 2, mTvPaint);
                } else if (dataBean.getSysValOrder() == 5) {
                    Drawable d = getResources().getDrawable(R.drawable.icon_normal_level_5);
                    bitmap = Bitmap.createBitmap(circleOutRadius, circleOutRadius, Bitmap.Config.ARGB_8888);
                    Canvas iconCanvas = new Canvas(bitmap);
                    d.setBounds(0, 0, circleOutRadius, circleOutRadius);  // 设置显示区域
                    d.draw(iconCanvas);  // 将Drawable绘制到Canvas中，这样就能将Drawable保存到Bitmap中

                    // The last level has only a lower bound, and the bar is pinned to its farthest
                    // point, 20 + 800 + 3*gap.
                    if (mProgress > Integer.valueOf(dataBean.getSysValLabel())) {
                        progress_margin = margin + circleOutRadius * 10 + stitch * 3;
                    }
                    canvas.drawText(dataBean.getSysValCode(), margin + circleOutRadius * 9 + stitch * 4 - getTextWidth(dataBean.getSysValCode()), circleOutRadius + viewHeight / 2, mTvPaint);
                }


                // Uses index i for the slot, while the highlight pass below places icons by
                // getSysValOrder.
                canvas.drawBitmap(bitmap, margin + i * 2 * circleOutRadius + circleOutRadius + stitch * i - circleOutRadius / 3, viewHeight / 2 - circleOutRadius / 3, null);
            }

            // The bar is drawn at the same height as the grey track, over it.
            canvas.drawLine(margin + circleOutRadius, viewHeight / 2, progress_margin, viewHeight / 2, mLinePaint);
        }

        // Highlight pass: it runs only for positive progress and draws highlighted icons at the
        // same positions as the normal ones, covering them and the bar.
        if (mProgress > 0) {
            if (mGradeList == null) {
                // the same highlighted icon is reused for every level reached
                Drawable d = getResources().getDrawable(R.drawable.icon_height_level_1);
                Bitmap bitmap = Bitmap.createBitmap(circleOutRadius, circleOutRadius, Bitmap.Config.ARGB_8888);
                Canvas iconCanvas = new Canvas(bitmap);
                d.setBounds(0, 0, circleOutRadius, circleOutRadius);  // 设置显示区域
                d.draw(iconCanvas);  // 将Drawable绘制到Canvas中，这样就能将Drawable保存到Bitmap中
                // The first slot is lit for any positive progress.
                canvas.drawBitmap(bitmap, margin + 1 * circleOutRadius + 0 * stitch - circleOutRadius / 3, viewHeight / 2 - circleOutRadius / 3, null);
                // These lighting thresholds (500, 700, 1500, 4500) differ from the bar thresholds
                // above. Progress 800 lights slots 0, 1 and 2, then returns at the 1500 check.
                if (mProgress <= 500) {
                    return;
                }

                canvas.drawBitmap(bitmap, margin + 3 * circleOutRadius + stitch * 1 - circleOutRadius / 3, viewHeight / 2 - circleOutRadius / 3, null);

                if (mProgress <= 700) {
                    return;
                }

                canvas.drawBitmap(bitmap, margin + 5 * circleOutRadius + stitch * 2 - circleOutRadius / 3, viewHeight / 2 - circleOutRadius / 3, null);

                if (mProgress <= 1500) {
                    return;
                }
                canvas.drawBitmap(bitmap, margin + 7 * circleOutRadius + stitch * 3 - circleOutRadius / 3, viewHeight / 2 - circleOutRadius / 3, null);

                if (mProgress <= 4500) {
                    return;
                }
                canvas.drawBitmap(bitmap, margin + 9 * circleOutRadius + stitch * 4 - circleOutRadius / 3, viewHeight / 2 - circleOutRadius / 3, null);
                // Reached only when all five slots are lit; the labels were already drawn earlier
                // in this frame.
                mTvPaint.setColor(getResources().getColor(R.color.color_FF6012));
            } else {
                // Entries are visited in list order, each lighting its slot by getSysValOrder and
                // then returning once progress is not above its label. With labels 0, 400, 700,
                // 900, 1100 and progress 550, slots 1, 2 and 3 are lit and the loop stops at the
                // 700 entry.
                for (int i = 0; i < mGradeList.size(); i++) {
                    GradeList.DataBean dataBean = mGradeList.get(i);
                    Bitmap bitmap = null;
                    Drawable d;
                    if (dataBean.getSysValOrder() == 1) {
                        d = getResources().getDrawable(R.drawable.icon_height_level_1);
                        bitmap = Bitmap.createBitmap(circleOutRadius, circleOutRadius, Bitmap.Config.ARGB_8888);
                        Canvas iconCanvas = new Canvas(bitmap);
                        d.setBounds(0, 0, circleOutRadius, circleOutRadius);  // 设置显示区域
                        d.draw(iconCanvas);  // 将Drawable绘制到Canvas中，这样就能将Drawable保存到Bitmap中
                        canvas.drawBitmap(bitmap, margin + 1 * circleOutRadius + 0 * stitch - circleOutRadius / 3, viewHeight / 2 - circleOutRadius / 3, null);
                        // The return ends onDraw, so later entries stay unlit and the text colour
                        // is left unchanged.
                        if (mProgress <= Integer.valueOf(dataBean.getSysValLabel()))
                            return;
                        // mTvPaint keeps this colour until the list branch resets it at the start
                        // of the next onDraw.
                        mTvPaint.setColor(getResources().getColor(R.color.color_FF6012));
                    } else if (dataBean.getSysValOrder() == 2) {
                        d = getResources().getDrawable(R.drawable.icon_height_level_2);
                        bitmap = Bitmap.createBitmap(circleOutRadius, circleOutRadius, Bitmap.Config.ARGB_8888);
                        Canvas iconCanvas = new Canvas(bitmap);
                        d.setBounds(0, 0, circleOutRadius, circleOutRadius);  // 设置显示区域
                        d.draw(iconCanvas);  // 将Drawable绘制到Canvas中，这样就能将Drawable保存到Bitmap中
                        canvas.drawBitmap(bitmap, margin + 3 * circleOutRadius + stitch * 1 - circleOutRadius / 3, viewHeight / 2 - circleOutRadius / 3, null);
                        if (mProgress <= Integer.valueOf(dataBean.getSysValLabel()))
                            return;
                        mTvPaint.setColor(getResources().getColor(R.color.color_FF6012));
                    } else if (dataBean.getSysValOrder() == 3) {
                        d = getResources().getDrawable(R.drawable.icon_height_level_3);
                        bitmap = Bitmap.createBitmap(circleOutRadius, circleOutRadius, Bitmap.Config.ARGB_8888);
                        Canvas iconCanvas = new Canvas(bitmap);
                        d.setBounds(0, 0, circleOutRadius, circleOutRadius);  // 设置显示区域
                        d.draw(iconCanvas);  // 将Drawable绘制到Canvas中，这样就能将Drawable保存到Bitmap中
                        canvas.drawBitmap(bitmap, margin + 5 * circleOutRadius + stitch * 2 - circleOutRadius / 3, viewHeight / 2 - circleOutRadius / 3, null);
                        if (mProgress <= Integer.valueOf(dataBean.getSysValLabel()))
                            return;
                        mTvPaint.setColor(getResources().getColor(R.color.color_FF6012));
                    } else if (dataBean.getSysValOrder() == 4) {
                        d = getResources().getDrawable(R.drawable.icon_height_level_4);
                        bitmap = Bitmap.createBitmap(circleOutRadius, circleOutRadius, Bitmap.Config.ARGB_8888);
                        Canvas iconCanvas = new Canvas(bitmap);
                        d.setBounds(0, 0, circleOutRadius, circleOutRadius);  // 设置显示区域
                        d.draw(iconCanvas);  // 将Drawable绘制到Canvas中，这样就能将Drawable保存到Bitmap中
                        canvas.drawBitmap(bitmap, margin + 7 * circleOutRadius + stitch * 3 - circleOutRadius / 3, viewHeight / 2 - circleOutRadius / 3, null);
                        if (mProgress <= Integer.valueOf(dataBean.getSysValLabel()))
                            return;
                        mTvPaint.setColor(getResources().getColor(R.color.color_FF6012));
                    } else if (dataBean.getSysValOrder() == 5) {
                        d = getResources().getDrawable(R.drawable.icon_height_level_5);
                        bitmap = Bitmap.createBitmap(circleOutRadius, circleOutRadius, Bitmap.Config.ARGB_8888);
                        Canvas iconCanvas = new Canvas(bitmap);
                        d.setBounds(0, 0, circleOutRadius, circleOutRadius);  // 设置显示区域
                        d.draw(iconCanvas);  // 将Drawable绘制到Canvas中，这样就能将Drawable保存到Bitmap中
                        canvas.drawBitmap(bitmap, margin + 9 * circleOutRadius + stitch * 4 - circleOutRadius / 3, viewHeight / 2 - circleOutRadius / 3, null);
                        if (mProgress <= Integer.valueOf(dataBean.getSysValLabel()))
                            return;
                        mTvPaint.setColor(getResources().getColor(R.color.color_FF6012));
                    }
                }
            }
        }
    }

    /**
     * Stores the list reference without invalidating; the new levels appear on the next draw, and
     * it returns this for chaining.
     */
    public MemberLevelProgressView setMemberLevel(List<GradeList.DataBean> gradeList) {
        mGradeList = gradeList;
        return this;
    }

    /**
     * Created once by the first setProgress call and reused by later calls.
     */
    private ValueAnimator animation;

    /**
     * The animator is built only on the first call. Each call restarts it from 0 to the given
     * progress with a single update listener.
     */
    public void setProgress(float progress) {
        if (animation == null) {
            animation = ValueAnimator.ofFloat(0, progress);
        }
        // Resets the range on every call so an existing animator targets the new progress, always
        // starting from 0.
        animation.setFloatValues(0, progress);

        // Every matching branch sets the same colour; progress of 0 or below leaves the paints as
        // they are.
        if (mGradeList == null) {
            if (progress > 0 && progress <= 400) {
                mLinePaint.setColor(getResources().getColor(R.color.color_FF6217));
                mCircleOutPaint.setColor(getResources().getColor(R.color.color_FF6217));
            } else if (progress > 400 && progress <= 700) {
                mLinePaint.setColor(getResources().getColor(R.color.color_FF6217));
                mCircleOutPaint.setColor(getResources().getColor(R.color.color_FF6217));
            } else if (progress > 700 && progress <= 900) {
                mLinePaint.setColor(getResources().getColor(R.color.color_FF6217));
                mCircleOutPaint.setColor(getResources().getColor(R.color.color_FF6217));
            } else if (progress > 900) {
                mLinePaint.setColor(getResources().getColor(R.color.color_FF6217));
                mCircleOutPaint.setColor(getResources().getColor(R.color.color_FF6217));
            }
        } else {
            // These checks compare against mProgress, the value currently shown, not the new
            // progress argument. Like onDraw, they read the next entry's label for orders 1 to 4
            // and need integer label strings.
            for (int i = 0; i < mGradeList.size(); i++) {
                GradeList.DataBean dataBean = mGradeList.get(i);
                if (dataBean.getSysValOrder() == 1) {
                    if (mProgress > Integer.valueOf(mGradeList.get(i).getSysValLabel())
                            && mProgress <= Integer.valueOf(mGradeList.get(i + 1).getSysValLabel())) {
                        mLinePaint.setColor(getResources().getColor(R.color.color_FF6217));
                        mCircleOutPaint.setColor(getResources().getColor(R.color.color_FF6217));
                    }
                } else if (dataBean.getSysValOrder() == 2) {
                    if (mProgress > Integer.valueOf(mGradeList.get(i).getSysValLabel())
                            && mProgress <= Integer.valueOf(mGradeList.get(i + 1).getSysValLabel())) {
                        mLinePaint.setColor(getResources().getColor(R.color.color_FF6217));
                        mCircleOutPaint.setColor(getResources().getColor(R.color.color_FF6217));
                    }
                } else if (dataBean.getSysValOrder() == 3) {
                    if (mProgress > Integer.valueOf(mGradeList.get(i).getSysValLabel())
                            && mProgress <= Integer.valueOf(mGradeList.get(i + 1).getSysValLabel())) {
                        mLinePaint.setColor(getResources().getColor(R.color.color_FF6217));
                        mCircleOutPaint.setColor(getResources().getColor(R.color.color_FF6217));
                    }
                } else if (dataBean.getSysValOrder() == 4) {
                    if (mProgress > Integer.valueOf(mGradeList.get(i).getSysValLabel())
                            && mProgress <= Integer.valueOf(mGradeList.get(i + 1).getSysValLabel())) {
                        mLinePaint.setColor(getResources().getColor(R.color.color_FF6217));
                        mCircleOutPaint.setColor(getResources().getColor(R.color.color_FF6217));
                    }
                } else if (dataBean.getSysValOrder() == 5) {
                    if (mProgress > Integer.valueOf(dataBean.getSysValLabel())) {
                        mLinePaint.setColor(getResources().getColor(R.color.color_FF6217));
                        mCircleOutPaint.setColor(getResources().getColor(R.color.color_FF6217));
                    }
                }
            }
        }
        // Clearing first keeps one listener per animator, so repeated calls don't stack redraw
        // callbacks.
        animation.removeAllUpdateListeners();
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is a boxed Float from ofFloat; each update feeds onDraw
                // through invalidate.
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        // The bar and icons fill in over 3000 ms; start begins a new run from 0.
        animation.setDuration(3000);
        animation.start();
    }
}
