/*
 * Shows the user's device orders as three swipeable tabs. initVariable and initData are empty, so
 * all setup happens in initView. It styles the toolbar, makes the back area close the screen, and
 * builds one fragment per tab. Each fragment is paired by index with a title string.
 * TabPagerAdapter then attaches them to the ViewPager and the tab strip.
 */
package com.obrevex.warmbud.module.orders;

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
import com.obrevex.warmbud.module.orders.fragment.OrdersFragment;
import com.obrevex.warmbud.module.orders.fragment.OrdersUnFinishFragment;
import com.obrevex.warmbud.module.orders.fragment.OrdersUnPayFragment;

import java.util.Arrays;
import java.util.List;

/**
 * My device orders in three tabs: unpaid, unfinished and finished. Each tab lists
 * devices_orders_use_list with its orderType.
 */
public class OrdersActivity extends BaseWarmBudActivity {

    /**
     * orderType values of the tabs.
     */
    public static final int ORDER_UNPAY = 0;
    /**
     * Each constant equals the index of its tab, so the order of pages below must stay in step
     * with these values.
     */
    public static final int ORDER_UNFINISH = 1;
    public static final int ORDER_FINISH = 2;

    /**
     * The intent carries no extras, so nothing in it chooses which tab opens first.
     */
    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, OrdersActivity.class));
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
        // The same color given to the toolbar background is passed to initToolbar, so the two stay
        // matched.
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ((TextView) findViewById(R.id.tb_title)).setText(getResources().getString(R.string.title_orders));
        ((ImageView) findViewById(R.id.iv_back)).setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // Tapping the back area finishes the activity without setting a result.
        findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only the unpaid tab passes true as the first argument. Pages and titles are matched by
        // position, so both lists must keep the same length and order. Arrays.asList makes
        // fixed-size lists.
        List<BaseHomeFragment> pages = Arrays.asList(new OrdersUnPayFragment().newInstance(true, ORDER_UNPAY),
                new OrdersUnFinishFragment().newInstance(false, ORDER_UNFINISH), new OrdersFragment().newInstance(false, ORDER_FINISH));
        List<String> titles = Arrays.asList(getResources().getString(R.string.state_unpay),
                getResources().getString(R.string.state_unfinish), getResources().getString(R.string.state_finish));
        // The adapter is not kept in a field and is reachable only through what attach wires up.
        new TabPagerAdapter<>(getSupportFragmentManager(), pages, titles, null)
                .attach((ViewPager) findViewById(R.id.vp), (LinearLayout) findViewById(R.id.layout_tabs));
    }

    @Override
    protected void initData() {

    }
}
