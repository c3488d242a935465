/*
 * Shows the first-launch guide: initData fills a banner with five local drawables, and initView
 * wires two exits, the skip view and reaching the last page. Both exits call toMainActivity, which
 * marks "first_splash" false under the "frist" preferences before opening the home screen. On
 * later launches AdActivity therefore skips the consent dialog and these pages. The back key is
 * consumed.
 */
package com.obrevex.warmbud.module.splash;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;

import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.HomeActivity;
import com.obrevex.warmbud.utils.SPUtils;

public class SplashPagerActivity extends BaseWarmBudActivity {

    @BindView(R.id.banner_guide_background)
    BGABanner bannerGuideBackground;
    @BindView(R.id.tv_guide_skip)
    TextView tvGuideSkip;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, SplashPagerActivity.class));
        activity.finish();
    }

    private void toMainActivity() {
        // onPageScrolled can fire many times on the last page; once this activity is finishing,
        // further calls return here without writing the flag or starting another home screen.
        if (isFinishing()) return;
        // Writing false here is what stops AdActivity from showing the consent dialog and this
        // guide again.
        SPUtils.getInstance("frist").put("first_splash", false);
        HomeActivity.newInstance(SplashPagerActivity.this, R.anim.screen_zoom_in, R.anim.screen_zoom_out);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash_pager;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {

        // Registers tv_guide_skip as the skip view; tapping it goes straight to the home screen.
        bannerGuideBackground.setEnterSkipViewIdAndDelegate(R.id.tv_guide_skip, 0, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                toMainActivity();
            }
        });
        bannerGuideBackground.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                String message = position + "....onPageChange";
                // With five pages getItemCount returns 5, so arriving at index 4 already navigates
                // home without a separate tap.
                if (position == bannerGuideBackground.getItemCount() - 1) {
                    toMainActivity();
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {
        // The size object and CENTER_CROP tell the banner how to decode and scale the five local
        // images.
        BGALocalImageSize localImageSize = new BGALocalImageSize(720, 1280, 320, 640);
        // 设置数据源
        bannerGuideBackground.setData(localImageSize, ImageView.ScaleType.CENTER_CROP,
                R.drawable.splash_one,
                R.drawable.splash_two,
                R.drawable.splash_three,
                R.drawable.splash_four,
                R.drawable.splash_five
        );
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
