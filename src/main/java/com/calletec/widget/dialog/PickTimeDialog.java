/*
 * Lets the user pick an hour-long time slot for today or tomorrow from two linked wheels shown
 * along the bottom edge. onCreate builds the day labels and, at the same index, each day's slot
 * list, so the day wheel's index selects the slot list for the time wheel. Scrolling the day wheel
 * swaps the time wheel's adapter. OK formats the chosen day's date from the calendar captured in
 * onCreate and passes it, with the slot text, to the ConfirmListener.
 */
package com.calletec.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.calletec.widget.R;
import com.calletec.widget.WindowUtil;
import com.calletec.widget.wheelview.WheelView1;
import com.calletec.widget.wheelview.adapter.DialogWheelAdapter;
import com.calletec.widget.wheelview.scroll.ScrollableView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PickTimeDialog extends Dialog {

    private List<String> days;
    private List<List<String>> times;
    private DialogWheelAdapter mTimeAdapter;
    /**
     * Slots run from MINHOUR up to the MAXHOUR end, so tomorrow always has 13 slots, from
     * 8:00-9:00 through 20:00-21:00.
     */
    private final int MAXHOUR = 21;
    private final int MINHOUR = 8;
    private final int STEP = 1;
    private ConfirmListener mConfirmListener;
    WheelView1 wheelViewTime, wheelViewDay;
    Button btnOk, btnCancel;

    public PickTimeDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    public PickTimeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_get_time);
        wheelViewTime = findViewById(R.id.wheel_view_city);
        wheelViewDay = findViewById(R.id.wheel_view_province);
        btnOk = findViewById(R.id.btn_ok);
        btnCancel = findViewById(R.id.btn_cancel);
        getWindow().setWindowAnimations(R.style.dialoganimation);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowUtil.getWindowWidth(getContext());
        getWindow().setAttributes(layoutParams);
        setCancelable(true);
        //获得时间
        days = new ArrayList<>();
        times = new ArrayList<>();
        final Calendar calendar = Calendar.getInstance();
        // Starts at the next full hour, but not before MINHOUR. For example, at 18:40 hour is 19,
        // which gives the slots 19:00-20:00 and 20:00-21:00; at 03:10 today starts at 8:00.
        int hour = Math.max(MINHOUR, calendar.get(Calendar.HOUR_OF_DAY) + STEP);
        // From 20:00 onward hour reaches 21, so today is left out and index 0 of both lists is
        // tomorrow.
        if (hour < MAXHOUR) {
            //判断今天
            days.add("今天");
            List<String> todayTimes = new ArrayList<>();
            while (hour < MAXHOUR) {
                // The concatenation reads hour before the increment, so 19 yields 19:00-20:00;
                // with STEP 1 the MAXHOUR clamp never changes the end.
                todayTimes.add(hour + ":00-" + ((++hour > MAXHOUR) ? MAXHOUR : hour) + ":00");
            }
            times.add(todayTimes);
        }
        days.add("明天");
        List<String> tomorrowTimes = new ArrayList<>();
        for (int s = MINHOUR; s < MAXHOUR; ) {
            tomorrowTimes.add(s++ + ":00-" + s + ":00");
        }
        times.add(tomorrowTimes);
        wheelViewDay.setAdapter(new DialogWheelAdapter(days));
        // times.get(0) matches the first day label, which is today when present and tomorrow
        // otherwise.
        mTimeAdapter = new DialogWheelAdapter(times.get(0));
        wheelViewTime.setAdapter(mTimeAdapter);

        wheelViewDay.setScrollListener(new ScrollableView.ScrollListener() {
            @Override
            public void onScrollEnd(View view) {
                // A fresh adapter for the selected day, reset to its first slot, keeps the time
                // index within range of the new and possibly shorter list.
                mTimeAdapter = new DialogWheelAdapter(times.get(wheelViewDay.getCurrentItemIndex()));
                wheelViewTime.setAdapter(mTimeAdapter);
                wheelViewTime.select(0);
                mTimeAdapter.notifyChanged();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Date formatting and dismiss both sit inside this check, so without a listener OK
                // leaves the dialog open.
                if (mConfirmListener != null) {
                    String date;
                    // The day is told apart by its label text, so it must match the string added
                    // in onCreate exactly.
                    if (days.get(wheelViewDay.getCurrentItemIndex()).equals("今天")) {
                        date = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE);
                    } else {
                        // A copy of the captured calendar one day on gives tomorrow's date, for
                        // example 2024-3-31 becomes 2024-4-1, also when the dialog is shown again.
                        // Month and day are not zero-padded.
                        Calendar tomorrow = (Calendar) calendar.clone();
                        tomorrow.add(Calendar.DATE, 1);
                        date = tomorrow.get(Calendar.YEAR) + "-" + (tomorrow.get(Calendar.MONTH) + 1) + "-" + tomorrow.get(Calendar.DATE);
                    }
                    // Both wheels are read again at click time, and the slot string is passed
                    // exactly as built, such as 8:00-9:00.
                    String timeperiod = times.get(wheelViewDay.getCurrentItemIndex()).get(wheelViewTime.getCurrentItemIndex());
                    mConfirmListener.onConfirm(date, timeperiod);
                    dismiss();
                }
            }
        });
    }

    public PickTimeDialog setonOnConfirmListener(ConfirmListener confirmListener) {
        mConfirmListener = confirmListener;
        return this;
    }

    public interface ConfirmListener {
        void onConfirm(String date, String time);
    }
}
