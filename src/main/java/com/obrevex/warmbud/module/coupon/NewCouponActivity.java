/*
 * Coupon screen that builds three coupon-list pages in initView. It hands them, with their tab
 * titles, to a TabPagerAdapter attached to the layout's view pager and tab strip. The title index
 * and the page type share one loop counter, so tab order and couType stay aligned.
 */
package com.obrevex.warmbud.module.coupon;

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
import com.obrevex.warmbud.module.coupon.entity.CouponMenuList;
import com.obrevex.warmbud.module.coupon.fragment.NewCouponFragment;
import com.obrevex.warmbud.module.home.adapter.TabPagerAdapter;
import com.obrevex.warmbud.module.home.fragment.base.BaseHomeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My coupons, in three tabs: unused (couType 0), used (1) and expired (2). Each tab is a
 * NewCouponFragment listing coupons of every amount (an empty amount type) in its state.
 */
public class NewCouponActivity extends BaseWarmBudActivity {

    /**
     * type says where the screen is opened from (1: the user's own coupons); all callers show
     * the same list.
     */
    public static void newInstance(Activity activity, int type) {
        Intent intent = new Intent(activity, NewCouponActivity.class);
        // Stored in the Intent, but neither initVariable nor initView here reads it.
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        // The layout must contain toolbar, tb_title, iv_back, layout_left, vp and layout_tabs,
        // which initView looks up by id.
        return R.layout.activity_tab_pager;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar background and the color passed to initToolbar are the same resource, so the
        // two must change together.
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ((TextView) findViewById(R.id.tb_title)).setText(getResources().getString(R.string.title_coupon));
        ((ImageView) findViewById(R.id.iv_back)).setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // The left area of the toolbar acts as back and simply closes the screen.
        findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        List<String> titles = Arrays.asList(getResources().getString(R.string.tab_coupon_unused),
                getResources().getString(R.string.tab_coupon_used), getResources().getString(R.string.tab_coupon_expired));
        List<BaseHomeFragment> pages = new ArrayList<>();
        // Example: type 0 gives the unused tab, the only page whose first argument is true; types
        // 1 and 2 give the used and expired tabs with false.
        for (int type = 0; type < titles.size(); type++) {
            pages.add(new NewCouponFragment().newInstance(type == 0, new CouponMenuList.DataBean(), type));
        }
        new TabPagerAdapter<>(getSupportFragmentManager(), pages, titles, null).attach((ViewPager) findViewById(R.id.vp), (LinearLayout) findViewById(R.id.layout_tabs));
    }

    @Override
    protected void initData() {

    }
}
