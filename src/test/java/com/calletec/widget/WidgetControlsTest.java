/*
 * Robolectric tests that build each custom control of com.calletec.widget in a set-up activity,
 * drive it through attribute sets, setters, touches or time, and check the result. In legacy
 * graphics mode a Canvas records its draw calls, so the draw helper measures, lays out and draws a
 * view once, then returns that record for assertions on circles, arcs, rects, lines and text.
 * Time-based controls run with the choreographer paused while the main looper is advanced in 16 ms
 * steps, so an animation can be sampled part-way.
 */
package com.calletec.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calletec.widget.coupon.CouponDisplayView;
import com.calletec.widget.cricle.CricleViewButton;
import com.calletec.widget.cricle.TimeCricleView;
import com.calletec.widget.float_bottom.FreeRadioGroup;
import com.calletec.widget.statistic.PieGraph;
import com.calletec.widget.text.LineDrawableFF6012EditText;
import com.calletec.widget.text.LineEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** J80: each control of com.calletec.widget doing its own job (drawing is read back from the recording canvas). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class WidgetControlsTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * pairs alternate an attribute id (Integer) and its value string; an odd count fails on the
     * last id.
     */
    private AttributeSet attrs(Object... pairs) {
        org.robolectric.android.AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        for (int i = 0; i < pairs.length; i += 2) {
            builder.addAttribute((Integer) pairs[i], (String) pairs[i + 1]);
        }
        return builder.build();
    }

    /** Lays the view out at its measured size (or the given width) and records one draw. */
    private static ShadowLegacyCanvas draw(View view, int width, int height) {
        // A negative size gives spec 0, which means UNSPECIFIED, so the view picks its own size.
        view.measure(width < 0 ? 0 : View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                height < 0 ? 0 : View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Bitmap.createBitmap rejects a zero size, so a view that measured to 0 still gets a 1x1
        // canvas.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        // In legacy mode the canvas shadow is a ShadowLegacyCanvas, which holds the recorded
        // calls.
        return Shadow.extract(canvas);
    }

    /** Frame by frame (with the choreographer paused), so that an animation is seen part-way. */
    private static void frames(long millis) {
        // Steps in whole frames, so millis is rounded up: 500 ms runs 32 steps (512 ms), and 15000
        // ms runs 938 steps (15008 ms).
        for (long t = 0; t < millis; t += 16) {
            idle(16);
        }
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private static MotionEvent touch(int action, float x, float y) {
        // Arguments are downTime, eventTime, action, x, y and metaState, all with time 0.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    @Test
    public void dotViewDrawsTheDotOfItsAttributes() {
        DotView dot = new DotView(activity, attrs(R.attr.dot_radius, "6px", R.attr.dot_color, "#ffff0000"));
        ShadowCanvas.CirclePaintHistoryEvent circle = draw(dot, -1, -1).getDrawnCircle(0);
        // A 6 px radius gives a 12 px wide view, with the centre at x 6.
        assertEquals(12, dot.getWidth());
        assertEquals(6f, circle.radius, 0f);
        assertEquals(6f, circle.centerX, 0f);
        assertEquals(Color.RED, circle.paint.getColor());
    }

    @Test
    public void starBarReportsTheTouchedRatingAndFillsThatManyStars() {
        StarBar bar = new StarBar(activity, attrs(R.attr.starSize, "20px", R.attr.starDistance, "5px",
                R.attr.starEmpty, "@drawable/d6d7dc_white_liner"));
        bar.setStartFillBitmap(R.drawable.red_liner);
        List<Float> marks = new ArrayList<>();
        // Each rating the bar reports is appended to marks.
        bar.setOnStarChangeListener(marks::add);
        draw(bar, -1, -1);

        // With 20 px stars 5 px apart, a touch at x 60 is expected to report 2.5.
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 60, 10));

        assertEquals(Arrays.asList(2.5f), marks);
        ShadowLegacyCanvas canvas = draw(bar, -1, -1);
        // Three rects are expected for 2.5 stars; the last one's right edge at 10 is half the 20
        // px star size.
        assertEquals(3, canvas.getRectPaintHistoryCount());
        assertEquals(10f, canvas.getLastDrawnRect().right, 0f);
        assertNotNull("the fill set in code fills the stars", canvas.getLastDrawnRect().paint.getShader());
    }

    @Test
    public void starBarSetToFewerStarsShrinks() {
        StarBar bar = new StarBar(activity, attrs(R.attr.starSize, "20px", R.attr.starDistance, "5px"));
        activity.setContentView(bar);
        // Idling lets the layout pass run so that getWidth is set.
        ShadowLooper.idleMainLooper();
        // 120 px fits five stars of 20 px with four 5 px gaps; three stars give 3 × 20 + 2 × 5 =
        // 70.
        assertEquals(120, bar.getWidth());
        bar.setStarCount(3);
        ShadowLooper.idleMainLooper();
        assertEquals(70, bar.getWidth());
    }

    @Test
    public void pieGraphDrawsSlicesFromTheValuesAndReportsTheTappedOne() {
        PieGraph pie = new PieGraph(activity, attrs(R.attr.pie_show_radio, "true"));
        PieGraph.PieDataHolder small = new PieGraph.PieDataHolder(1, Color.RED, "a");
        PieGraph.PieDataHolder large = new PieGraph.PieDataHolder(3, Color.BLUE, "b");
        // Values 1 and 3 make 25% and 75% of the total, so the sweeps are 90° and 270°, starting
        // at 0°.
        pie.setPieData(Arrays.asList(small, large));
        List<PieGraph.PieDataHolder> selected = new ArrayList<>();
        pie.setOnPieGraphListener(new PieGraph.OnPieGraphListener() {
            @Override
            public void onPieSelect(PieGraph.PieDataHolder holder) {
                selected.add(holder);
            }

            @Override
            public void onNoPieSelect() {
            }
        });

        ShadowLegacyCanvas canvas = draw(pie, 400, -1);
        assertEquals(2, canvas.getArcPaintHistoryCount());
        assertEquals(0f, canvas.getDrawnArc(0).startAngle, 0f);
        assertEquals(90f, canvas.getDrawnArc(0).sweepAngle, 0.01f);
        assertEquals(90f, canvas.getDrawnArc(1).startAngle, 0.01f);
        assertEquals(270f, canvas.getDrawnArc(1).sweepAngle, 0.01f);
        // Each slice is expected to draw its value and then its percentage.
        assertEquals(Arrays.asList("1", "25.0%", "3", "75.0%"), texts(canvas));

        // A tap down-right of the centre lies in the first quarter (clockwise from 3 o'clock).
        float cx = pie.getWidth() / 2f, cy = pie.getHeight() / 2f;
        // Selection is expected on DOWN followed by UP at the same point.
        pie.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, cx + 30, cy + 30));
        pie.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, cx + 30, cy + 30));
        assertEquals(Arrays.asList(small), selected);
    }

    @Test
    public void pieGraphTakesDataUnderACommaDecimalLocale() {
        Locale before = Locale.getDefault();
        // A German locale formats decimals with a comma; the test expects the sweep to be
        // unchanged, and the finally block restores the default for other tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            PieGraph pie = new PieGraph(activity);
            pie.setPieData(Arrays.asList(new PieGraph.PieDataHolder(1, Color.RED, "a"),
                    new PieGraph.PieDataHolder(3, Color.BLUE, "b")));
            assertEquals(90f, draw(pie, 400, -1).getDrawnArc(0).sweepAngle, 0.01f);
        } finally {
            Locale.setDefault(before);
        }
    }

    private static List<String> texts(ShadowLegacyCanvas canvas) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
            out.add(canvas.getDrawnTextEvent(i).text);
        }
        return out;
    }

    @Test
    public void couponDisplayCutsTwoPageColouredNotches() {
        CouponDisplayView coupon = new CouponDisplayView(activity, attrs(R.attr.bordercolor, "#ff00ff00"));
        // On a 600 x 200 view, the first notch is expected centred at (300, 0), the second notch
        // white, and the green border arc's right edge at 550.
        ShadowLegacyCanvas canvas = draw(coupon, 600, 200);
        assertEquals(2, canvas.getCirclePaintHistoryCount());
        assertEquals(300f, canvas.getDrawnCircle(0).centerX, 0f);
        assertEquals(0f, canvas.getDrawnCircle(0).centerY, 0f);
        assertEquals(Color.WHITE, canvas.getDrawnCircle(1).paint.getColor());
        assertEquals(Color.GREEN, canvas.getDrawnArc(0).paint.getColor());
        assertEquals(550f, canvas.getDrawnArc(0).oval.right, 0f);
    }

    @Test
    public void cricleButtonPlaysPausesResumesAndStops() {
        CricleViewButton button = new CricleViewButton(activity);
        // With the choreographer paused, animation frames advance only as the looper is idled.
        ShadowChoreographer.setPaused(true);
        // The first play starts rotating; the second pauses, leaving the rotation at about 270°
        // and the state at STATE_PAUSE, and the third resumes, reaching about 180°.
        button.play();
        frames(15000);
        assertEquals(270f, button.getRotation(), 2f);

        button.play();
        frames(15000);
        assertEquals(CricleViewButton.STATE_PAUSE, CricleViewButton.state);
        assertEquals(270f, button.getRotation(), 2f);

        button.play();
        frames(15000);
        assertEquals(180f, button.getRotation(), 2f);

        button.stop();
        // state is read from the class, not the instance.
        assertEquals(CricleViewButton.STATE_STOP, CricleViewButton.state);
    }

    @Test
    public void timeCircleCountsDownWithItsRingThenShowsNext() {
        TimeCricleView circle = new TimeCricleView(activity);
        ShadowChoreographer.setPaused(true);
        // A 2-second countdown, sampled after about half a second.
        circle.setCountTime(2);
        frames(500);

        ShadowLegacyCanvas canvas = draw(circle, 300, 300);
        // The ring is expected to sweep about 90° (±10°) with "00:01" shown.
        assertEquals(90f, canvas.getDrawnArc(0).sweepAngle, 10f);
        assertEquals("00:01", canvas.getDrawnTextEvent(0).text);

        idle(2000);
        // Once the count runs out, the text changes to the next_emplay string and the count reads
        // 0.
        assertEquals(activity.getString(R.string.next_emplay), draw(circle, 300, 300).getDrawnTextEvent(0).text);
        assertEquals(0, circle.getCountTime());
    }

    @Test
    public void timeCirclesKeepTheirOwnText() {
        TimeCricleView first = new TimeCricleView(activity);
        TimeCricleView second = new TimeCricleView(activity);
        first.setText("A");
        second.setText("B");
        // Two instances each keep their own text, so the first still draws "A" after the second is
        // set to "B".
        assertEquals("A", draw(first, 300, 300).getDrawnTextEvent(0).text);
    }

    @Test
    public void timeCircleSetAgainCountsDownOncePerSecond() {
        TimeCricleView circle = new TimeCricleView(activity);
        ShadowChoreographer.setPaused(true);
        circle.setCountTime(10);
        // Setting the count again is not expected to start a second ticker: after 1.5 s the count
        // reads 8000.
        circle.setCountTime(10);
        idle(1500);
        assertEquals(8000, circle.getCountTime());
    }

    @Test
    public void freeRadioGroupMadeMoveableInCodeAfterLayoutIsDragged() {
        FrameLayout parent = new FrameLayout(activity);
        FreeRadioGroup group = new FreeRadioGroup(activity);
        parent.addView(group, new FrameLayout.LayoutParams(200, 100));
        // The parent is laid out first, so the group has a position before it is made moveable in
        // code.
        draw(parent, 1000, 1000);
        group.setMoveable(true);

        group.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // A 300 px drag to the right moves the group's left margin by 300.
        group.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 400, 100));

        assertEquals(300, ((ViewGroup.MarginLayoutParams) group.getLayoutParams()).leftMargin);
    }

    @Test
    public void freeRadioGroupIsDraggedInsideItsParentAndFadesWhenLeft() {
        FrameLayout parent = new FrameLayout(activity);
        FreeRadioGroup group = new FreeRadioGroup(activity, attrs(R.attr.moveable, "true",
                R.attr.millisInFuture, "1000", R.attr.toAlpha, "0.5"));
        parent.addView(group, new FrameLayout.LayoutParams(200, 100));
        draw(parent, 1000, 1000);

        group.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // A drag far past the edge is clamped to the parent: 1000 - 200 = 800 on the left, and the
        // upward move stops at a top margin of 0.
        group.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 5000, 50));
        group.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 5000, 50));

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) group.getLayoutParams();
        assertEquals(800, lp.leftMargin);
        assertEquals(0, lp.topMargin);
        // Right after release the group is still opaque; once the 1000 ms from millisInFuture have
        // passed it fades to toAlpha 0.5.
        assertEquals(1f, group.getAlpha(), 0f);
        idle(1100);
        assertEquals(0.5f, group.getAlpha(), 0f);
    }

    @Test
    public void lineEditTextDrawsOneLineAndOneCharacterPerBox() {
        LineEditText code = new LineEditText(activity, attrs(R.attr.line_number, "4", R.attr.line_max_len, "30px",
                R.attr.line_interval, "10px"));
        code.setText("123456");
        // With four boxes, text past the fourth character is dropped.
        assertEquals("1234", code.getText().toString());
        ShadowLegacyCanvas canvas = draw(code, -1, 50);
        // Four 30 px boxes with three 10 px gaps give 150 px; the fourth line starts at 3 × (30 +
        // 10) = 120.
        assertEquals(150, code.getWidth());
        assertEquals(4, canvas.getLinePaintHistoryCount());
        assertEquals(120f, canvas.getDrawnLine(3).startX, 0f);
        List<String> drawn = texts(canvas);
        // The last four text draws are one character per box.
        assertEquals(Arrays.asList("1", "2", "3", "4"), drawn.subList(drawn.size() - 4, drawn.size()));
    }

    @Test
    public void lineDrawableEditTextShowsAClearIconThatEmptiesIt() {
        LineDrawableFF6012EditText edit = new LineDrawableFF6012EditText(activity);
        // Laid out at 300 x 60 and idled so the clear icon has a position at the right edge.
        activity.setContentView(edit, new ViewGroup.LayoutParams(300, 60));
        ShadowLooper.idleMainLooper();
        edit.requestFocus();
        edit.setText("abc");
        assertNotNull(edit.getCompoundDrawables()[2]);
        assertEquals(activity.getResources().getColor(R.color.color_FF6012), edit.getCurrentTextColor());

        // A tap at x 299 lands on the clear icon, which empties the text, removes the icon and
        // restores the other text colour.
        edit.onTouchEvent(touch(MotionEvent.ACTION_UP, 299, 30));

        assertEquals("", edit.getText().toString());
        assertNull(edit.getCompoundDrawables()[2]);
        assertFalse(edit.getCurrentTextColor() == activity.getResources().getColor(R.color.color_FF6012));
    }
}
