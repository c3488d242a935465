/*
 * Maps each row of a string list to an integer value offset by a settable start, so a wheel can
 * convert between row index and value in both directions.
 */
package com.calletec.widget.wheelview.adapter;

import java.util.List;

/**
 * Shows a list of strings; the value of a row is the start value (0 unless set) plus its index.
 */
public class DialogWheelAdapter extends WheelAdapter {
    private final List<String> mItems;
    private int mStartValue;

    public DialogWheelAdapter(List<String> items) {
        this.mItems = items;
    }

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public int getInterval() {
        return 1;
    }

    @Override
    public String getItem(int index) {
        return mItems.get(index);
    }

    @Override
    public int getStartValue() {
        return mStartValue;
    }

    @Override
    public int getEndValue() {
        // Value of the last row: with start 5 and 3 items this is 7, and with no items it is start
        // minus 1.
        return mStartValue + getCount() - 1;
    }

    @Override
    public int getValue(int index) {
        return mStartValue + index;
    }

    @Override
    public int getValueIndex(int value) {
        return value - mStartValue;
    }

    @Override
    public void setStartValue(int value) {
        this.mStartValue = value;
    }
}
