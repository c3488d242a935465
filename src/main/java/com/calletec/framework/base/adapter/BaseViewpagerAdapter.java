/*
 * Backs a ViewPager with a list of fragments, one page per entry.
 */
package com.calletec.framework.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages are the given fragments, in list order.
 */
public class BaseViewpagerAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private final List<T> mFragments;

    public BaseViewpagerAdapter(FragmentManager fm, List<T> fragments) {
        super(fm);
        // Kept by reference and not copied, so later changes to the list change the pages the
        // adapter reports.
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // An index outside the list throws IndexOutOfBoundsException.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
