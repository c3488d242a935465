/*
 * Shows the user's coupons for an amount and a device passed in by the calling screen, with one
 * tab per coupon category. A caller starts it through newInstance with money and uuid extras;
 * initVariable reads them back, and initView sets up the toolbar, the retry text and the "no
 * coupon" button. initData requests the category list, and on success initMenus builds one
 * NewMyCouponFragment page per category and links a MagicIndicator tab strip to the ViewPager.
 * getCouponsList sends money and uuid, so they must already be read from the intent when it runs.
 * Choosing not to use a coupon sends a local broadcast with a NOT_COUPON entry and closes the
 * screen.
 */
package com.obrevex.warmbud.module.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.calletec.framework.base.adapter.BaseViewpagerAdapter;
import com.calletec.framework.base.app.BaseApplication;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.coupon.entity.CouponMenuList;
import com.obrevex.warmbud.module.coupon.entity.NewCoupons;
import com.obrevex.warmbud.module.coupon.enums.CouponEnums;
import com.obrevex.warmbud.module.coupon.fragment.NewMyCouponFragment;
import com.obrevex.warmbud.module.home.fragment.base.BaseHomeFragment;
import com.obrevex.warmbud.module.service.DeviceTypeOrderDetailActivity;
import com.obrevex.warmbud.utils.NetError401;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class NewMyCouponActivity extends BaseWarmBudActivity {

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
    @BindView(R.id.btn_no_use)
    Button btnNoUse;
    @BindView(R.id.tv_no_date)
    TextView tvNoDate;

    /**
     * Created anew each time initMenus runs after a successful load.
     */
    private CommonNavigator navigator;
    private String money;
    private String uuid;
    /**
     * Pages in the order the server returned the categories; both the pager adapter and the tab
     * count read this list, so tab i always matches page i.
     */
    private List<BaseHomeFragment> menuFragment = new ArrayList<>();
    /**
     * Kept so onDestroy can cancel a request that is still running.
     */
    private Disposable couponsDisposable;


    /**
     * Forwards every scroll, scroll-state and selection event from the pager to the indicator so
     * the highlighted tab follows swipes; taps on a tab go the other way through setCurrentItem in
     * getTitleView.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
    }


    /**
     * Shows the progress dialog and sends a GET with money, devUUID and couponType 0; the request
     * runs on the IO scheduler and its callbacks run on the main thread, so they can touch views
     * directly.
     */
    private void getCouponsList() {
        dialog.show();
        String url = getResources().getString(R.string.coupons_type_list);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(getResources().getString(R.string.money), money);
        hashMap.put(getResources().getString(R.string.devUUID), uuid);
        hashMap.put(getResources().getString(R.string.couponType), 0);
        RxRestClient.create()
                .url(url)
                .params(hashMap)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        couponsDisposable = d;

                    }

                    @Override
                    public void onNext(String s) {
                        // Closes the dialog before parsing, so it goes away for every reply
                        // whatever the outcome.
                        dialog.dismiss();
                        CouponMenuList couponMenuList = JSONUtils.JsonToObject(s, CouponMenuList.class);
                        // Any code other than the success code shows tvNoDate, which a tap turns
                        // into a retry.
                        if (couponMenuList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (couponMenuList.getData() != null) {
                                if (couponMenuList.getData().size() > 0) {
                                    initMenus(couponMenuList.getData());
                                } else {
                                    // A successful but empty list shows the no-coupon hint and
                                    // sets the static isPayType on DeviceTypeOrderDetailActivity
                                    // to 2.
                                    tvNoDate.setText(getResources().getString(R.string.hint_no_coupon));
                                    tvNoDate.setVisibility(View.VISIBLE);
                                    DeviceTypeOrderDetailActivity.isPayType = 2;
                                }
                            } else {
                                // Null data shows tvNoDate with whatever text it already holds.
                                tvNoDate.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tvNoDate.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        tvNoDate.setVisibility(View.VISIBLE);
                        // Shows the exception text so the user sees why loading failed, then
                        // passes the error to NetError401 along with this activity.
                        tvNoDate.setText("数据异常" + e.toString());
                        NetError401.Error401(NewMyCouponActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Paints the toolbar and title, swaps in a white back icon, and closes the screen when the
     * left area is tapped.
     */
    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_coupon));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Builds one fragment per category, passing each the same money and uuid; only index 0 gets
     * the first-page flag, so three categories give flags true, false, false. The pager adapter
     * and navigator are then built from menuFragment.
     */
    private void initMenus(final List<CouponMenuList.DataBean> menuLists) {
        for (int i = 0; i < menuLists.size(); i++) {
            boolean isFrist = (i == 0);
            BaseHomeFragment fragment = new NewMyCouponFragment().newInstance(isFrist, menuLists.get(i), money, uuid);
            menuFragment.add(fragment);
        }

        vp.setAdapter(new BaseViewpagerAdapter<>(getSupportFragmentManager(), menuFragment));
        navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return menuFragment.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Inflates the custom tab layout with no parent; CommonPagerTitleView then becomes
                // its container.
                View view = LayoutInflater.from(context).inflate(R.layout.item_new_coupon_navigator, null);
                commonPagerTitleView.setContentView(view);
                final TextView tvName = (TextView) view.findViewById(R.id.tv_title);
                final TextView tvCount = (TextView) view.findViewById(R.id.tv_count);
                // The title reads menuLists by the same index as the page, which holds because
                // menuFragment was filled in that order.
                CouponMenuList.DataBean dataBean = menuLists.get(index);
                tvName.setText(dataBean.getCouAmountTypeName());
                // Count with a suffix, e.g. a count of 3 becomes "3张".
                tvCount.setText(dataBean.getCount() + "张");
                // The selected tab has an orange name and a visible count; a deselected tab turns
                // grey and its count goes INVISIBLE, not GONE, so the tab keeps its width.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvName.setTextColor(getResources().getColor(R.color.color_FF6012));
                        tvCount.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvName.setTextColor(getResources().getColor(R.color.text_939393));
                        tvCount.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Switches to the page for this tab; the pager listener set in bind then
                        // updates the indicator.
                        vp.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator view is supplied, so only the title colours and the count mark the
                // selected tab.
                return null;
            }
        });
        indicator.setNavigator(navigator);
        // Linked after setNavigator so the pager's events reach an indicator that already has its
        // tabs.
        bind(indicator, vp);
    }

    /**
     * Opens this screen; the extra keys must match those read in initVariable.
     */
    public static void newInstance(Activity activity, int type, String money, String uuid) {
        Intent intent = new Intent(activity, NewMyCouponActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("uuid", uuid);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        getCouponsList();
    }

    @Override
    protected void initVariable() {
        // An absent extra leaves the field null, and it is sent to the server as is.
        money = getIntent().getStringExtra("money");
        uuid = getIntent().getStringExtra("uuid");
    }

    @Override
    protected void initView() {
        initBar();
        indicator.setBackground(getResources().getDrawable(R.drawable.radius_white_left_right_up_15));
        // Hides the message and requests the list again, so a failed or empty load can be retried.
        tvNoDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvNoDate.setVisibility(View.GONE);
                getCouponsList();
            }
        });
        btnNoUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds an entry labelled with the no-use text and typed NOT_COUPON, sends it
                // with type 1 through the app-wide LocalBroadcastManager on the order-details
                // action, and closes this screen; only receivers registered for that action get
                // it.
                NewCoupons.DataBean.ContentBean contentBean = new NewCoupons.DataBean.ContentBean();
                contentBean.setCouName(getResources().getString(R.string.btn_no_use_coupon));
                contentBean.setCouType(CouponEnums.NOT_COUPON.code);
                Intent intent = new Intent();
                intent.putExtra("coupon", contentBean);
                intent.putExtra("type",1);
                intent.setAction(getResources().getString(R.string.DEVICE_TYPE_ORDER_DETAILS_BROADCAST));
                LocalBroadcastManager.getInstance(BaseApplication.sInstance).sendBroadcast(intent);
                getActivity().finish();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_coupon_new;
    }

    @Override
    protected void onDestroy() {
        // Null until a request has been subscribed; disposing stops callbacks from touching views
        // after the screen is gone.
        if (couponsDisposable != null) {
            couponsDisposable.dispose();
        }
        super.onDestroy();
    }
}
