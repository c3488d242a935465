/*
 * Builds one tab per order list type from the in-service summary passed in the start Intent. Each
 * type label with a numeric value becomes a tab, with the label as its title and the value as the
 * list type. When no label parses, or no summary came in, three fixed tabs with types 0, 1 and 2
 * are used. Each type gets an InServiceFragment, and the fragments and titles are handed by index
 * to TabPagerAdapter, which attaches them to the pager and tab bar.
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
import com.obrevex.warmbud.module.home.entity.InServiceInfo;
import com.obrevex.warmbud.module.home.fragment.base.BaseHomeFragment;
import com.obrevex.warmbud.module.orders.fragment.InServiceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders that are running, paused or not started, one tab each. The tabs are the type labels
 * of the in-service summary (label shown, value the list type 0, 1 or 2); without labels the
 * three lists are shown.
 */
public class InServiceActivity extends BaseWarmBudActivity {

    /**
     * May be null when the screen was started without the extra; initView checks for that.
     */
    private InServiceInfo.DataBean mInService;

    public static void newInstance(Activity activity, InServiceInfo.DataBean inService) {
        Intent intent = new Intent(activity, InServiceActivity.class);
        intent.putExtra("inService", inService);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tab_pager;
    }

    @Override
    protected void initVariable() {
        // Returns null if the extra is missing; the tab setup then falls back to the fixed three
        // lists.
        mInService = getIntent().getParcelableExtra("inService");
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ((TextView) findViewById(R.id.tb_title)).setText(getResources().getString(R.string.title_in_service));
        ((ImageView) findViewById(R.id.iv_back)).setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // titles and types stay the same length and index-aligned; the fragments built below
        // follow the same order.
        List<String> titles = new ArrayList<>();
        List<Integer> types = new ArrayList<>();
        if (mInService != null && mInService.getTypeLabel() != null) {
            for (InServiceInfo.DataBean.TypeLabelBean label : mInService.getTypeLabel()) {
                try {
                    // Parses before adding the title, so a failed label adds neither entry; for
                    // example " 1 " trims and parses to 1, "abc" throws NumberFormatException, and
                    // a null value throws NullPointerException, both caught below.
                    types.add(Integer.parseInt(label.getValue().trim()));
                    titles.add(label.getLabel());
                } catch (RuntimeException e) {
                    // A label without a numeric type has no list to show.
                }
            }
        }
        // Also reached when labels exist but none has a numeric value, since types is then still
        // empty.
        if (types.isEmpty()) {
            String[] names = {getResources().getString(R.string.tab_in_service), getResources().getString(R.string.tab_paused),
                    getResources().getString(R.string.tab_not_started)};
            // Index doubles as the list type: in service 0, paused 1, not started 2.
            for (int type = 0; type < names.length; type++) {
                types.add(type);
                titles.add(names[type]);
            }
        }
        List<BaseHomeFragment> pages = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            // Only the first page gets true as its first argument; every page gets the list type
            // at the same index.
            pages.add(new InServiceFragment().newInstance(i == 0, types.get(i)));
        }
        // pages and titles are passed in the same order, so tab i shows titles.get(i) over the
        // fragment for types.get(i).
        new TabPagerAdapter<>(getSupportFragmentManager(), pages, titles, null)
                .attach((ViewPager) findViewById(R.id.vp), (LinearLayout) findViewById(R.id.layout_tabs));
    }

    /**
     * Left empty; each tab's fragment works with the list type it was built with.
     */
    @Override
    protected void initData() {

    }
}
