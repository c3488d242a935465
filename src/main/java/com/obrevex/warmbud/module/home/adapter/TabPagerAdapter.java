package com.obrevex.warmbud.module.home.adapter;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.calletec.framework.base.adapter.BaseViewpagerAdapter;
import com.calletec.framework.base.fragment.BaseFragment;
import com.obrevex.warmbud.R;

import java.util.List;

/**
 * Pages of a tab screen, one fragment per title, with a row of title tabs above the pager. Each
 * page loads when it is first shown (not as a home page), and the listener hears of the page
 * being shown before that page's fragment is told it is visible, so a host can set up what the
 * fragment reads when it loads.
 */
public class TabPagerAdapter<T extends Fragment> extends BaseViewpagerAdapter<T> {

    public interface OnTabShownListener {
        void onTabShown(int position);
    }

    private final List<String> mTitles;
    private final OnTabShownListener mListener;
    private int mShown = -1;
    private Fragment mPrimary;

    public TabPagerAdapter(FragmentManager fm, List<T> fragments, List<String> titles, OnTabShownListener listener) {
        super(fm, fragments);
        this.mTitles = titles;
        this.mListener = listener;
        for (T fragment : fragments) {
            Bundle arguments = fragment.getArguments() == null ? new Bundle() : fragment.getArguments();
            arguments.putBoolean(BaseFragment.HOME_FLAG, false);
            fragment.setArguments(arguments);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (position != mShown) {
            mShown = position;
            if (mListener != null) {
                mListener.onTabShown(position);
            }
        }
        super.setPrimaryItem(container, position, object);
        mPrimary = (Fragment) object;
    }

    /**
     * A page first shown before its view existed missed its visible hint (BaseFragment only loads
     * once the view is there): it is told again once the pager has added it.
     */
    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
        if (mPrimary instanceof BaseFragment && !((BaseFragment) mPrimary).isDataLoaded
                && mPrimary.getView() != null && mPrimary.getUserVisibleHint()) {
            mPrimary.setUserVisibleHint(true);
        }
    }

    /**
     * Puts the adapter on the pager and fills tabRow with one title per page: a tap shows the
     * page, and the shown page's title is highlighted.
     */
    public void attach(final ViewPager pager, LinearLayout tabRow) {
        pager.setAdapter(this);
        tabRow.removeAllViews();
        final TextView[] tabs = new TextView[getCount()];
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            TextView tab = new TextView(tabRow.getContext());
            tab.setText(getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(index);
                }
            });
            tabRow.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            tabs[i] = tab;
        }
        ViewPager.SimpleOnPageChangeListener highlight = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabs.length; i++) {
                    tabs[i].setSelected(i == position);
                    tabs[i].setTextColor(tabs[i].getResources().getColor(i == position ? R.color.color_FF6012 : R.color.text_939393));
                }
            }
        };
        pager.addOnPageChangeListener(highlight);
        highlight.onPageSelected(pager.getCurrentItem());
    }
}
