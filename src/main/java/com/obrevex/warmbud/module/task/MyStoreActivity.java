/*
 * Hosts two IntegralFragment tabs over a ViewPager, one for turntable draws and one for code
 * lotteries, each given its own custLottType constant. The screen loads nothing itself, since
 * initData is empty; each fragment gets its type from newInstance.
 */
package com.obrevex.warmbud.module.task;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.adapter.TabPagerAdapter;
import com.obrevex.warmbud.module.home.fragment.base.BaseHomeFragment;
import com.obrevex.warmbud.module.task.fragment.IntegralFragment;

import java.util.Arrays;
import java.util.List;

/**
 * My points exchanges: turntable draws and code lotteries, one tab each (lottery_logs by
 * custLottType).
 */
public class MyStoreActivity extends BaseWarmBudActivity {

    /**
     * custLottType of the tabs: the points turntable and the code lottery.
     */
    public static final int LOTTERY_TURNTABLE = 2;
    /**
     * Each tab's fragment receives one of these two values as its type: the first tab gets 2, the
     * second gets 1.
     */
    public static final int LOTTERY_CODE = 1;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, MyStoreActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tab_pager;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ((TextView) findViewById(R.id.tb_title)).setText(getResources().getString(R.string.title_my_store));
        ((ImageView) findViewById(R.id.iv_back)).setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each fragment is created with new, and newInstance is then called on that instance; its
        // return value is what goes into the list. The boolean is true only for the first tab. The
        // page order must match the title order below, index for index.
        List<BaseHomeFragment> pages = Arrays.asList(new IntegralFragment().newInstance(true, LOTTERY_TURNTABLE),
                new IntegralFragment().newInstance(false, LOTTERY_CODE));
        List<String> titles = Arrays.asList(getResources().getString(R.string.tab_lottery_turntable),
                getResources().getString(R.string.tab_lottery_code));
        // The adapter is not kept in a field. attach wires the pages and titles to the pager and
        // the tab container.
        new TabPagerAdapter<>(getSupportFragmentManager(), pages, titles, null)
                .attach((ViewPager) findViewById(R.id.vp), (LinearLayout) findViewById(R.id.layout_tabs));
    }

    @Override
    protected void initData() {

    }
}
