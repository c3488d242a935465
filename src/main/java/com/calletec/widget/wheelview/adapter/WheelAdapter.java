package com.calletec.widget.wheelview.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Items of a WheelView1. An adapter may also describe a numeric range (start, end, interval) with
 * the value of each row; the wheel itself only uses getCount and getItem.
 */
public abstract class WheelAdapter {
    private final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract int getInterval();

    public abstract String getItem(int index);

    public abstract int getStartValue();

    public abstract int getEndValue();

    public abstract int getValue(int index);

    public abstract int getValueIndex(int value);

    public abstract void setStartValue(int value);

    /**
     * Redraws the wheels showing this adapter after its data changed.
     */
    public void notifyChanged() {
        mObservable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }
}
