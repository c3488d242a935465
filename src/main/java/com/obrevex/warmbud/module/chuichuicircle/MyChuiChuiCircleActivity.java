/*
 * Hosts the user's circle as three tabbed pages in a ViewPager. initView sets the toolbar and back
 * button, then builds three fragments and three titles in the same order and hands both to a
 * TabPagerAdapter. The adapter is attached to the vp pager and the layout_tabs strip.
 */
package com.obrevex.warmbud.module.chuichuicircle;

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
import com.obrevex.warmbud.module.chuichuicircle.base.BaseRankingFragment;
import com.obrevex.warmbud.module.chuichuicircle.fragment.circle.MyAttentionFragment;
import com.obrevex.warmbud.module.chuichuicircle.fragment.circle.MyChuiChuiCricleFragment;
import com.obrevex.warmbud.module.chuichuicircle.fragment.circle.MyFansFragment;
import com.obrevex.warmbud.module.home.adapter.TabPagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * My circle: my own posts, the users I follow and my fans, one tab each.
 */
public class MyChuiChuiCircleActivity extends BaseWarmBudActivity {

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, MyChuiChuiCircleActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        // A shared tab layout that must provide toolbar, tb_title, iv_back, layout_left, vp and
        // layout_tabs, since initView looks up each of them.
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
        ((TextView) findViewById(R.id.tb_title)).setText(getResources().getString(R.string.chuichuis));
        ((ImageView) findViewById(R.id.iv_back)).setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // The back area only finishes the activity; it sets no result.
        findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The fragment list and the title list are matched by index (page 0 takes tab_my_circle,
        // and so on), so reordering one requires the same change to the other; only the first page
        // is given true.
        List<BaseRankingFragment> pages = Arrays.asList(new MyChuiChuiCricleFragment().newInstance(true),
                new MyAttentionFragment().newInstance(false), new MyFansFragment().newInstance(false));
        List<String> titles = Arrays.asList(getResources().getString(R.string.tab_my_circle),
                getResources().getString(R.string.tab_my_attention), getResources().getString(R.string.tab_my_fans));
        // The adapter is not kept in a field; attach wires it to the pager and the tab strip at
        // this point.
        new TabPagerAdapter<>(getSupportFragmentManager(), pages, titles, null)
                .attach((ViewPager) findViewById(R.id.vp), (LinearLayout) findViewById(R.id.layout_tabs));
    }

    @Override
    protected void initData() {

    }
}
