/*
 * Each test shows one dialog over a Robolectric activity, acts as the user would (editing text,
 * clicking, dragging wheels) and checks what the dialog hands to its callback. It also checks
 * whether the dialog then closes. Callbacks append to the shared list got, and every assertion
 * compares that whole list, so a missing or repeated callback call fails the test.
 */
package com.calletec.widget.dialog;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.calletec.widget.R;
import com.calletec.widget.wheelview.WheelView1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J80: the dialogs of com.calletec.widget hand back what the user chose. */
@RunWith(RobolectricTestRunner.class)
public class WidgetDialogsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a freshly set-up activity and
     * an empty got.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Holds one entry per callback call, in call order.
     */
    private final List<Object> got = new ArrayList<>();

    @Test
    public void inputDialogHandsBackTheEditedText() {
        InputDialog dialog = new InputDialog(activity, "old").setInputException(got::add);
        dialog.show();
        // Looked up after show(), and asserted first to prove the constructor's text is preloaded.
        EditText input = dialog.findViewById(R.id.et_input);
        assertEquals("old", input.getText().toString());

        input.setText("new");
        // btn_right confirms; the callback must get the edited text "new", not the initial "old".
        dialog.findViewById(R.id.btn_right).performClick();

        assertEquals(Arrays.asList("new"), got);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void jieSuanDialogReportsTheTappedChoice() {
        // The listener gets the item text and its index; joining them lets one string check both.
        JieSuanDialog dialog = new JieSuanDialog(activity).setOnItemSelectListener((item, index) -> got.add(item + index));
        dialog.show();

        dialog.findViewById(R.id.item_2).performClick();

        // Tapping item_2 must report index 2 together with the text of widget_jiesuan_item_2.
        assertEquals(Arrays.asList(activity.getString(R.string.widget_jiesuan_item_2) + 2), got);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void msgScrollDialogOfType1StaysOpenAfterItsButton() {
        // Type 1 with set(text, listener): the text fills tv_msg and the listener gets the clicked
        // view.
        MsgScrollViewDialog dialog = new MsgScrollViewDialog(activity, 1).set("long text", got::add);
        dialog.show();
        assertEquals("long text", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        TextView button = dialog.findViewById(R.id.btn_right);
        assertEquals(activity.getString(R.string.ok), button.getText().toString());

        button.performClick();

        // The callback receives the button view itself, not a text value.
        assertEquals(Arrays.asList(button), got);
        // Unlike the other dialogs here, this type stays shown after its button.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void pickTimeDialogReturnsTheDayAndSlotPicked() {
        PickTimeDialog dialog = new PickTimeDialog(activity).setonOnConfirmListener((date, time) -> got.add(date + " " + time));
        dialog.show();
        // These ids hold the day wheel and the time-slot wheel.
        WheelView1 days = dialog.findViewById(R.id.wheel_view_province);
        WheelView1 slots = dialog.findViewById(R.id.wheel_view_city);

        drag(days, -400);  // up to the last day, tomorrow
        drag(slots, -80);  // two slots on
        dialog.findViewById(R.id.btn_ok).performClick();
        dialog.show();  // shown again, it still counts from today
        dialog.findViewById(R.id.btn_ok).performClick();

        // Expected date is rebuilt from Calendar: MONTH is zero-based, hence +1, and no part is
        // zero-padded, so month index 2 and day 5 give "-3-5".
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        String date = tomorrow.get(Calendar.YEAR) + "-" + (tomorrow.get(Calendar.MONTH) + 1) + "-" + tomorrow.get(Calendar.DATE);
        // Two identical entries show that showing the dialog again keeps the picked slot and still
        // lists days from today.
        assertEquals(Arrays.asList(date + " 10:00-11:00", date + " 10:00-11:00"), got);
        assertFalse(dialog.isShowing());
    }

    /** A slow finger drag by dy pixels, then the wheel settles. */
    private static void drag(WheelView1 wheel, float dy) {
        // Down at y=100, move a full second later, up a second after that; the wide time gaps keep
        // the drag slow. A negative dy moves the finger up, towards later items.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 100, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 50, 100 + dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 50, 100 + dy, 0));
        // Advances the main looper clock a second so the wheel's settling scroll finishes before
        // the next step.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
