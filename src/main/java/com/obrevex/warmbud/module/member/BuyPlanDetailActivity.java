/*
 * Shows a screen with a styled toolbar and a view pager that holds one BuyPlanDetailFragment, with
 * a tab indicator tied to that pager. initView builds the pager and indicator first, then styles
 * the toolbar and makes its left area close the screen. The indicator and pager stay in step both
 * ways: page-change events from the pager are forwarded to the indicator, and tapping a title
 * moves the pager. The title list and the fragment list are read by the same index, so title i
 * names page i. The indicator is set up in full and then hidden.
 */
package com.obrevex.warmbud.module.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.calletec.framework.base.adapter.BaseViewpagerAdapter;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.fragment.base.BaseHomeFragment;
import com.obrevex.warmbud.module.member.fragment.BuyPlanDetailFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class BuyPlanDetailActivity extends BaseWarmBudActivity {

    /**
     * These fields are filled by BuyPlanDetailActivity_ViewBinding from the ids shown. The methods
     * below use them without null checks, so they must be bound before initView runs.
     */
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.bnve)
    MagicIndicator indicator;
    @BindView(R.id.vp)
    ViewPager vp;


    /**
     * Titles for the indicator, kept in the same order as fragmentList. getCount reads the size of
     * this list, so adding a page means adding to both lists in matching order.
     */
    private List<String> indicatorStr = new ArrayList<>();
    private List<BaseHomeFragment> fragmentList = new ArrayList<>();

    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    private CommonNavigator navigator;

    /**
     * Forwards every ViewPager scroll, selection and state callback to the indicator, so its line
     * slides and its title colours blend in step with a swipe. Without this listener the indicator
     * would not follow the pager.
     */
    private void bind(MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }


    private void initBar() {
        tbTitle.setText(getResources().getString(R.string.buy_card_detail));

        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // Tapping anywhere in the left area, not just on the icon, finishes the activity.
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initMagicIndicator() {
        indicatorStr.add(getResources().getString(R.string.btn_device_time_buy));
        // Entry 0 of fragmentList pairs with the title added just above.
        fragmentList.add(new BuyPlanDetailFragment().newInstance(false, 1));
        BaseViewpagerAdapter adapter = new BaseViewpagerAdapter(getSupportFragmentManager(), fragmentList);
        vp.setAdapter(adapter);
        vp.setOffscreenPageLimit(0);
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the indicator's width by their weights instead of
        // letting them scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return indicatorStr.size();
            }

            // Every index returns 1, so in adjust mode each title takes an equal share of the
            // width. With the single title here, that title takes the full width.
            @Override
            public float getTitleWeight(Context context, int index) {
                if (index == 0) {
                    return 1.0f;
                }
                return 1.0f;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a line under the selected title that speeds up at its leading edge and
                // slows down at its trailing edge as it moves. Its height is 2dp, converted to
                // pixels for the screen density.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.color_FF6012));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(indicatorStr.get(index));
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_FF939393));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_FF6012));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });

        // Adds the forwarding listener to vp. setNavigator below then gives the indicator the
        // titles and the line to draw.
        bind(indicator, vp);


        indicator.setNavigator(navigator);
        // The indicator is fully wired but not shown. The pager still displays its fragment, and
        // no title is visible to tap.
        indicator.setVisibility(View.GONE);
    }


    /**
     * Static helper that starts this screen from the given activity with no extras, so nothing is
     * passed to the new screen.
     */
    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, BuyPlanDetailActivity.class));
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Builds the pager and indicator first, then the toolbar. Both steps use only bound views.
     */
    @Override
    protected void initView() {
        initMagicIndicator();
        initBar();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_buy_plan_detail;
    }
}
