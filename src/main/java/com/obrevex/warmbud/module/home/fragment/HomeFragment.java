/*
 * Shows the app's home screen as a pull-to-refresh list. The list holds a banner, an optional
 * in-service row, an ad, a hot lottery strip, a service menu, a circle title and then a paged feed
 * of posts. A refresh or a load-more runs one chain of requests: lottery home info, banners,
 * lottery list, service videos, a page of posts, then the in-service check. Each step starts the
 * next on success or error, and the in-service check ends the refresh and redraws. Every response
 * writes into one shared HomeEntity that HomeAdapter reads, and isRefresh lets only one chain
 * start at a time.
 */
package com.obrevex.warmbud.module.home.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.SparseArrayCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.framework.utils.SharedPreferencesUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.chuichuicircle.entity.BlowCircleThumbsup;
import com.obrevex.warmbud.module.customer.entity.CustomersLevelsInfo;
import com.obrevex.warmbud.module.home.HotActivity;
import com.obrevex.warmbud.module.home.entity.InServiceInfo;
import com.obrevex.warmbud.module.home.entity.LotteryHomeInfo;
import com.obrevex.warmbud.module.home.fragment.base.BaseHomeFragment;
import com.obrevex.warmbud.module.home.fragment.entity.Banner;
import com.obrevex.warmbud.module.home.fragment.entity.ChuiChuiList;
import com.obrevex.warmbud.module.home.fragment.entity.HomeEntity;
import com.obrevex.warmbud.module.home.fragment.entity.LotteryList;
import com.obrevex.warmbud.module.home.fragment.entity.SerPckImg;
import com.obrevex.warmbud.module.home.fragment.entity.VideoList;
import com.obrevex.warmbud.module.service.ThreeDeviceActivity;
import com.obrevex.warmbud.module.web.WebActivity;
import com.obrevex.warmbud.utils.GoActivityUtils;
import com.obrevex.warmbud.utils.ImageUtil;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.PxUtils;
import com.obrevex.warmbud.utils.wx.WxShareAndLoginUtils;
import com.obrevex.warmbud.weight.ExpandTextView;
import com.obrevex.warmbud.weight.RoundedCornersTransform;
import com.obrevex.warmbud.weight.VerticalDecorationItem;
import com.obrevex.warmbud.weight.nine.AssNineGridView;
import com.obrevex.warmbud.weight.nine.AssNineGridViewClickAdapter;
import com.obrevex.warmbud.weight.nine.ImageInfo;
import com.obrevex.warmbud.weight.play.StanderdGSYVideoPlayer;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.sunfusheng.progress.GlideApp;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseHomeFragment implements OnRefreshListener, OnLoadMoreListener, BGABanner.Adapter<ImageView, Banner.DataBean>, BGABanner.Delegate<ImageView, Banner.DataBean> {
    @BindView(R.id.iv_back_home)
    ImageView ivLogistics;
    @BindView(R.id.tb_title_home)
    TextView tbTitle;
    @BindView(R.id.toolbar_home)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.layout_left_home)
    ConstraintLayout layoutLeftHome;
    /**
     * A layout outside the list that copies the circle title bar. onScrolled shows it only while
     * the title text of the row at the top of the list matches the push_circle string.
     */
    @BindView(R.id.item_home_adapter)
    LinearLayout itemHomeAdapterLayout;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * The one model that every request writes into and HomeAdapter reads. It is only assigned
     * here, so the adapter built in refresh keeps seeing new data after notifyDataSetChanged.
     */
    private HomeEntity homeEntity = new HomeEntity();
    private LinearLayoutManager linearLayoutManager;
    /**
     * Created on the first bind of the service menu row, built around homeEntity.videos. It is
     * kept afterwards, so later binds reuse it.
     */
    private ServiceMenuAdapter mServiceMenuAdapter;
    /**
     * Busy flag for the request chain, where true means idle. onRefresh and onLoadMore start a
     * chain only while it is true and set it to false. getIssueBlowCircleList and getIsInservice
     * set it back, and onDestroyView resets it so a rebuilt view can load again.
     */
    private boolean isRefresh = true;
    /**
     * mPage is the feed page the current chain asks for, starting at 1. onLoadMore raises it
     * before the chain, and a failed page lowers it again. mLimit is the page size sent with each
     * feed request.
     */
    private int mPage = 1, mLimit = 10;
    private HomeAdapter mAdapter;
    /**
     * The last lottery home data, passed along with the banner model when a banner is tapped. A
     * parse failure leaves the previous value in place.
     */
    private LotteryHomeInfo.DataBean mLotteryData;
    /**
     * Banner view made by getHeaderView. Its data is set only at the end of the chain in
     * getIsInservice, from homeEntity.banners.
     */
    private BGABanner mBanner;
    /**
     * The last title text read from the row at the top of the list. It is kept when the top row
     * has no such text view, so the floating bar keeps its previous state.
     */
    private String mFloatLayoutBtnTitle = "";
    /**
     * Collects each chain subscription so onDestroyView can dispose them all at once. That stops
     * chain callbacks from reaching views that are being torn down.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Orientation helper for the most recently bound video row. Each video bind releases the old
     * one before making a new one, and onDestroyView releases the last.
     */
    private OrientationUtils mOrientationUtils;

    /**
     * Inflates the banner layout and makes this fragment both the BGABanner adapter and delegate,
     * so fillBannerItem draws each page and onBannerItemClick handles taps.
     * HomeAdapter.addHeaderView stores the returned view, and it is reused as the banner row.
     */
    private View getHeaderView() {
        View banner = View.inflate(getContext(), R.layout.vlayout_banner, null);
        mBanner = banner.findViewById(R.id.banner);
        mBanner.setAdapter(this);
        mBanner.setDelegate(this);
        return banner;
    }

    //判断服务是否在服务中
    private void getIsInservice() {
        // Last link of the chain. It runs after the feed request whatever that request's outcome.
        // Both of its callbacks end the pull-to-refresh or load-more and redraw, so the spinner
        // stops even when this request fails.
        String url = getResources().getString(R.string.is_inservice);
        HashMap<String, Object> hashMap = new HashMap<>();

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
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        InServiceInfo inServiceInfo = JSONUtils.JsonToObject(s, InServiceInfo.class);
                        // A non-success code leaves inService untouched, so the row layout from
                        // the last good check stays in place.
                        if (inServiceInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            InServiceInfo.DataBean dataBean = inServiceInfo.getData();
                            // inService is replaced when the count is positive. A zero or
                            // missing count clears it, so the in-service row drops out of the
                            // slot table.
                            if (dataBean != null && dataBean.getCount() > 0) {
                                homeEntity.inService = dataBean;
                            } else {
                                homeEntity.inService = new InServiceInfo.DataBean();
                            }
                        }
                        // End of the chain, whatever the code: clear the busy flag, then stop
                        // whichever animation the page number shows was started.
                        isRefresh = true;
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // Redraw once the in-service state is settled. getItemCount and
                        // getItemViewType read inService, so the number of section rows, and with
                        // it every post position, can move by one here.
                        mAdapter.notifyDataSetChanged();
                        //重新加载banner数据
                        mBanner.setData(homeEntity.banners, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same ending as onNext, with inService left as it was, so a failed check
                        // keeps the previous row layout.
                        isRefresh = true;
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        mAdapter.notifyDataSetChanged();
                        //重新加载banner数据
                        mBanner.setData(homeEntity.banners, null);
                        // The refresh is finished first; an expired login is left to the 401 check.
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //刷新春传圈数据
    private void getIssueBlowCircleList() {
        //读取登录信息
        SharedPreferencesUtils.getLogin("isLogin", getContext());
        //获取服务器返回的春传圈数据
        String url = getResources().getString(R.string.issue_blowCircle_list);
        // Sends a fixed custID of 0, plus mPage and mLimit as page and limit. For example, the
        // second load-more after a refresh sends page 3 with limit 10.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(getResources().getString(R.string.custID), 0);
        hashMap.put(getResources().getString(R.string.page), mPage);
        hashMap.put(getResources().getString(R.string.limit), mLimit);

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
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // The busy flag is set back here, before getIsInservice has finished. A
                        // new refresh can therefore begin while the in-service check is still
                        // running.
                        dialog.dismiss();
                        isRefresh = true;
                        ChuiChuiList chuichuiList = JSONUtils.JsonToObject(s, ChuiChuiList.class);
                        try {
                            if (chuichuiList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                if (null != chuichuiList.getData()) {
                                    // Page 1 means a refresh, so the old posts are dropped before
                                    // the new page goes in. Later pages append to the list.
                                    if (mPage == 1) {
                                        homeEntity.lifsongCricle.clear();
                                    }
                                    // A page past the server's last one adds nothing. With
                                    // totalPages 3, a load-more that asks for page 4 leaves the
                                    // list as it is.
                                    if (chuichuiList.getData().getTotalPages() >= mPage)
                                        homeEntity.lifsongCricle.addAll(chuichuiList.getData().getContent());
                                }
                            } else if (mPage > 1) {
                                // A non-success code on a later page rolls mPage back, the same
                                // way a network error does in onError below.
                                mPage--;
                                refreshLayout.finishLoadMore();
                            }
                        } catch (Exception e) {
                            // A parse or data failure is only logged, and the chain still goes on
                            // to getIsInservice.
                            e.printStackTrace();
                        }
                        getIsInservice();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // A failed load-more page is asked for again by the next load-more.
                        if (mPage > 1) {
                            mPage--;
                            refreshLayout.finishLoadMore();
                        }
                        getIsInservice();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取抽奖首页信息
    private void getLotteryHomeInfo() {
        // First link of every chain, started by onRefresh and onLoadMore. Its response is only
        // parsed and is not checked against the success code.
        String url = getString(R.string.customers_lottery_home_info);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(getResources().getString(R.string.from), "android");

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
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            LotteryHomeInfo lotteryHomeInfo = JSONUtils.JsonToObject(s, LotteryHomeInfo.class);
                            mLotteryData = lotteryHomeInfo.getData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //加载轮播图片
                        loadBanner();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed lottery request still moves the chain on, so banners and the
                        // rest load anyway.
                        loadBanner();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取抽奖活动列表
    private void getLotteryList() {
        // Third link. It replaces homeEntity.lotterys on a success code and then asks for the
        // service videos in every case.
        String url = getResources().getString(R.string.customers_lottery_list);
        HashMap<String, Object> hashMap = new HashMap<>();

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
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        LotteryList lotteryList = JSONUtils.JsonToObject(s, LotteryList.class);
                        if (lotteryList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // The list object is replaced, not refilled. The hot row builds a new
                            // HotAdapter around homeEntity.lotterys on each bind, so the next bind
                            // picks this list up.
                            homeEntity.lotterys = lotteryList.data;
                        }
                        getServiceVideoList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getServiceVideoList();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取服务视频列表
    private void getServiceVideoList() {
        // Fourth link, between the lottery list and the feed page. Its result feeds the service
        // menu row.
        String url = getResources().getString(R.string.service_packages_video_list);
        HashMap<String, Object> hashMap = new HashMap<>();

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
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        VideoList videoList = JSONUtils.JsonToObject(s, VideoList.class);
                        if (videoList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // The list is refilled in place: the service menu adapter keeps the
                            // list object it was first built with.
                            homeEntity.videos.clear();
                            if (videoList.data != null) {
                                homeEntity.videos.addAll(videoList.data);
                            }
                        }

                        // Called after any response, including a non-success code, so the feed
                        // page is always requested.
                        getIssueBlowCircleList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getIssueBlowCircleList();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 轮播图
     */
    private void loadBanner() {
        // Second link. It fetches the banner list, then asks for the lottery list. The banner view
        // itself is filled only after the whole chain, in getIsInservice.
        String url = getResources().getString(R.string.news_banner);
        HashMap<String, Object> hashMap = new HashMap<>();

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
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        Banner banner = JSONUtils.JsonToObject(s, Banner.class);
                        if (banner.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // Replaced only on a success code. Otherwise the previous banners stay
                            // and are shown again at the end of the chain.
                            homeEntity.banners = banner.getData();
                        }
                        getLotteryList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getLotteryList();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sets up the list for this view. The adapter is built over the shared homeEntity, the banner
     * view becomes its header, and this fragment becomes the refresh and load-more listener. The
     * scroll listener keeps the floating title bar in step and stops a feed video whose row leaves
     * the screen.
     */
    private void refresh() {
        mAdapter = new HomeAdapter(homeEntity);
        mAdapter.addHeaderView(getHeaderView());
        recycler.setAdapter(mAdapter);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(linearLayoutManager);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The visible range, refreshed on every scroll. It decides whether the playing video's
            // row is still on screen.
            int firstVisiblePosition, lastVisiblePosition;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //RecyclerView的滑动状态改变
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //RecyclerView的滑动事件
                View view = recyclerView.findChildViewUnder(recyclerView.getMeasuredWidth() / 2, 1);
                if (view != null) {
                    TextView textView = view.findViewById(R.id.tv_right_title);
                    if (textView != null) {
                        mFloatLayoutBtnTitle = textView.getText().toString();
                    }
                    if (mFloatLayoutBtnTitle.equals(getResources().getString(R.string.push_circle))) {
                        itemHomeAdapterLayout.setVisibility(View.VISIBLE);
                    } else {
                        itemHomeAdapterLayout.setVisibility(View.GONE);
                    }
                }

                // The section rows above the first post (see getItemCount). This turns the
                // player's post index back into an adapter position.
                int offset = homeEntity.inService != null && homeEntity.inService.getCount() > 0 ? 6 : 5;

                firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                //大于0说明有播放
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    // Example: with the in-service row shown, post 3 sits at adapter position 9.
                    // If positions 0 to 7 are visible it is off screen, so unless the player is in
                    // full screen all videos are released and row 9 is rebound.
                    int playTag = GSYVideoManager.instance().getPlayPosition() + offset;
                    if ((GSYVideoManager.instance().getPlayTag().equals("LifsongPlay")) && (playTag < firstVisiblePosition || playTag > lastVisiblePosition)
                            && !GSYVideoManager.isFullState(getActivity())) {
                        GSYVideoManager.releaseAllVideos();
                        mAdapter.notifyItemChanged(playTag);
                    }
                }
            }
        });
    }

    /**
     * ToolBar配置
     */
    private void setToolBar() {
        // Sets the toolbar title to the app name on white and gives the floating bar a gray
        // background. Taps on the top-left area go to MessageClickListener.
        ivLogistics.setBackgroundResource(R.drawable.icon_msg_black);
        tbTitle.setText(getResources().getString(R.string.app_name));
        tbTitle.setTextColor(getResources().getColor(R.color.text_3232));
        initToolbar(getActivity(), toolbar, true, getResources().getColor(R.color.white), false, false);
        itemHomeAdapterLayout.setBackgroundColor(getResources().getColor(R.color.color_f4f4f4));
        layoutLeftHome.setOnClickListener(new MessageClickListener(this));
    }

    /**
     * Target adapter position, saved when smoothMoveToPosition has to scroll in two steps. The
     * scroll listener reads it once scrolling stops.
     */
    private int mToPosition;

    /**
     * Set when a second scroll step is pending. The scroll listener clears it before repeating the
     * move, so the move is repeated only once.
     */
    private boolean mShouldScroll;

    // 滑动到指定位置
    private void smoothMoveToPosition(RecyclerView recyclerView, final int position) {
        // Adapter positions of the first and last attached children, which mark the rows on screen
        // now.
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        // Three cases. Above the visible rows, smoothScrollToPosition alone is used. Inside them,
        // the list scrolls by the target child's top so the row lands at the top edge. Below them,
        // the scroll brings the target in from the bottom, so it is saved and moved again at idle.
        // Example: target 5 with rows 0 to 3 showing takes the last path; if rows 2 to 6 show when
        // it stops, child index 3 is scrolled to the top.
        if (position < firstItem) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            recyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    @Override
    public void initVariable() {

    }

    @Override
    public void LoadData() {
        // autoRefresh plays the refresh animation and calls onRefresh, which starts the request
        // chain.
        refreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // The toolbar and the list with its adapter are set up first, then the listener that
        // scrolls that list.
        setToolBar();
        refresh();

        tvRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no posts, nothing scrolls. Otherwise the circle title row is at position 5
                // with the in-service row and 4 without it, matching getItemViewType.
                if (!homeEntity.lifsongCricle.isEmpty()) {
                    // 滑动到春传圈标题
                    int titlePosition = homeEntity.inService != null && homeEntity.inService.getCount() > 0 ? 5 : 4;
                    smoothMoveToPosition(recycler, titlePosition);
                }
            }
        });

    }

    /**
     * Builds a fresh HomeFragment rather than setting up this one. The flag is stored under isFlag
     * in the new fragment's arguments.
     */
    public BaseHomeFragment newInstance(boolean hasCheckPermission) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putBoolean("isFlag", hasCheckPermission);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // The toolbar setup is applied again on every resume, with the same arguments as
        // setToolBar.
        initToolbar(getActivity(), toolbar, true, getResources().getColor(R.color.white), false, false);
    }

    @Override
    public void onDestroyView() {
        // Disposing the chain requests first stops their callbacks from reaching views that are
        // being torn down.
        mDisposables.clear();
        // Reset so that a chain cut short here does not block the next refresh of a new view.
        isRefresh = true;
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //加载更多
        if (isRefresh) {
            // mPage goes up before the chain starts, and the feed request lowers it again if that
            // page fails. A load-more repeats the whole chain, banners and lists included, before
            // the next page is read.
            isRefresh = false;
            mPage++;
            getLotteryHomeInfo();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //刷新
        if (isRefresh) {
            // A refresh always starts again from page 1. That tells getIssueBlowCircleList to
            // clear the old posts and getIsInservice to end a refresh rather than a load-more.
            mPage = 1;
            isRefresh = false;
            getLotteryHomeInfo();
        }
    }

    /**
     * 轮播填充
     *
     * @param banner
     * @param itemView
     * @param model
     * @param position
     */
    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable Banner.DataBean model, int position) {
        // BGABanner calls this for each page. The banner picture path is appended to the image
        // host, centre-cropped, and drawn with all four corners rounded by dp_10. zwt shows while
        // loading and on failure.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(getActivity(), getResources().getDimensionPixelSize(R.dimen.dp_10));
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        Glide.with(HomeFragment.this)
                .load("https://app.service.example" + model.getNewBannerPic())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.zwt)
                        .error(R.drawable.zwt)
                        .dontAnimate()
                        .centerCrop())
                .transform(roundedCornersTransform)
                .into(itemView);
    }

    /**
     * 轮播点击
     *
     * @param banner
     * @param itemView
     * @param model
     * @param position
     */
    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable Banner.DataBean model, int position) {
        // Hands the tapped banner, the last lottery home data, an empty customer level and 0 to
        // GoActivityUtils, which handles the navigation.
        GoActivityUtils.bannerTaskOrBuyPlanInstance(getActivity(), model, mLotteryData, new CustomersLevelsInfo.DataBean(), 0);
    }

    /**
     * Adapter for the home list. Fixed section rows come first and posts come after them. Every
     * method that maps a position uses the same offset of 5 or 6, chosen by whether inService has
     * a positive count. It reads mDatas, which is the fragment's homeEntity, and uses the
     * fragment's dialog for its follow and share calls.
     */
    public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final HomeFragment fragment = HomeFragment.this;
        /**
         * Header keys are stored as mCurrentMaxHeaderKey minus this base. mCurrentMaxHeaderKey is
         * never raised, so the key is 0, which is also type_banner; that is how onCreateViewHolder
         * finds the header view under the banner type.
         */
        private static final int BASE_ITEM_TYPE_HEADER = 2048;
        private View header;
        public HomeEntity mDatas;
        /**
         * View type numbers. A type's number does not equal its position; getItemViewType decides
         * the position.
         */
        private final int type_banner = 0;
        private final int type_in_service = 1;
        private final int type_buy_card = 2;
        private final int type_hot = 3;
        private final int type_service_menu = 4;
        private final int type_lifsong_cricle_title = 5;
        private final int type_lifsong_cricle = 6;

        public HomeAdapter(HomeEntity datas) {
            this.mDatas = datas;
        }

        private SparseArrayCompat<View> mHeaderViews = new SparseArrayCompat<>();
        private int mCurrentMaxHeaderKey = BASE_ITEM_TYPE_HEADER;

        @Override
        public int getItemCount() {
            // The section rows are fixed, as getItemViewType and the bind offset place them:
            // banner, ad, hot, service menu and circle title, plus the in-service row while an
            // order is in service; then one row for each post.
            int count = mDatas.inService != null && mDatas.inService.getCount() > 0 ? 6 : 5;
            return count + mDatas.lifsongCricle.size();
        }

        /**
         * Example: with an inService count of 2, position 1 is the in-service row and position 6
         * is the first post. With a count of 0, position 1 is the ad and position 5 is the first
         * post. Every position after the title is a post.
         */
        @Override
        public int getItemViewType(int position) {
            if (mDatas.inService != null && mDatas.inService.getCount() > 0) {
                if (position == 0) {
                    return type_banner;
                } else if (position == 1) {
                    return type_in_service;
                } else if (position == 2) {
                    return type_buy_card;
                } else if (position == 3) {
                    return type_hot;
                } else if (position == 4) {
                    return type_service_menu;
                } else if (position == 5) {
                    return type_lifsong_cricle_title;
                } else {
                    return type_lifsong_cricle;
                }
            } else {
                if (position == 0) {
                    return type_banner;
                } else if (position == 1) {
                    return type_buy_card;
                } else if (position == 2) {
                    return type_hot;
                } else if (position == 3) {
                    return type_service_menu;
                } else if (position == 4) {

                    return type_lifsong_cricle_title;
                } else {
                    return type_lifsong_cricle;

                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            View view;
            // The banner row reuses the one header view stored by addHeaderView instead of
            // inflating a new one.
            if (viewType == type_banner) {
                view = mHeaderViews.get(viewType);
                holder = new BannerViewHolder(view);
            } else if (viewType == type_buy_card) {
                holder = new AdImageViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_home_adapter_ad, parent, false));
            } else if (viewType == type_in_service) {
                holder = new InServiceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_inservice_item, parent, false));
            } else if (viewType == type_hot) {
                holder = new HotViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_home_adapter_hot, parent, false));
            } else if (viewType == type_service_menu) {
                holder = new HotViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_home_adapter_hot, parent, false));
            } else if (viewType == type_lifsong_cricle_title) {
                holder = new LifsongCircleTitleViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_home_adapter_lifsong_cricle_title, parent, false));
            } else {
                holder = new LifsongCircleViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chuichuicircle, parent, false));
            }
            return holder;
        }

        class BannerViewHolder extends RecyclerView.ViewHolder {
            public BannerViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }

        /**
         * 广告
         */
        class AdImageViewHolder extends RecyclerView.ViewHolder {
            ImageView adImage;

            public AdImageViewHolder(@NonNull View itemView) {
                super(itemView);
                adImage = itemView.findViewById(R.id.cty_ad);
            }
        }

        /**
         * 服务中
         */
        class InServiceViewHolder extends RecyclerView.ViewHolder {
            LinearLayout itemLayout;
            ImageView icon;
            TextView content, rightTitle;

            public InServiceViewHolder(@NonNull View itemView) {
                super(itemView);
                itemLayout = itemView.findViewById(R.id.item_home_adapter);
                icon = itemView.findViewById(R.id.iv_icon);
                content = itemView.findViewById(R.id.tv_content);
                rightTitle = itemView.findViewById(R.id.tv_right_title);
            }
        }

        /**
         * 热门activity
         */
        class HotViewHolder extends RecyclerView.ViewHolder {
            LinearLayout itemLayout;
            ImageView icon;
            TextView content, rightTitle;
            RecyclerView orderList;

            public HotViewHolder(@NonNull View itemView) {
                super(itemView);
                itemLayout = itemView.findViewById(R.id.item_home_adapter);
                icon = itemView.findViewById(R.id.iv_icon);
                content = itemView.findViewById(R.id.tv_content);
                rightTitle = itemView.findViewById(R.id.tv_right_title);
                orderList = itemView.findViewById(R.id.rv_order);
            }
        }

        /**
         * 春传圈标题
         */
        class LifsongCircleTitleViewHolder extends RecyclerView.ViewHolder {
            TextView titleText;
            LinearLayout itemLayout;

            public LifsongCircleTitleViewHolder(@NonNull View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.tv_right_title);
                itemLayout = itemView.findViewById(R.id.item_home_adapter);
            }
        }

        /**
         * 春传圈的ViewHolder
         */
        class LifsongCircleViewHolder extends RecyclerView.ViewHolder {
            CircleImageView headImage;
            TextView nickName, signature;
            LinearLayout attentionButton;
            ImageView addIcon;
            TextView attentionText;
            ImageView statusIcon;
            LinearLayout eachOtherButton;
            ImageView eachIcon;
            TextView focusedOnText;

            ExpandTextView content;
            AssNineGridView nineGridView;
            StanderdGSYVideoPlayer videoPlayer;

            LinearLayout bottomLayout;
            LinearLayout loveButton;
            ImageView loveIcon;
            TextView loveText;
            LinearLayout deleteButton;
            ImageView deleteIcon;
            TextView deleteText;
            LinearLayout shareFriendButton;
            ImageView shareFriendIcon;
            TextView shareFriendText;
            LinearLayout shareMomentsButton;
            ImageView shareMomentsIcon;
            TextView shareMomentsText;

            public LifsongCircleViewHolder(@NonNull View itemView) {
                super(itemView);
                headImage = itemView.findViewById(R.id.iv_head);
                nickName = itemView.findViewById(R.id.tv_nick_name);
                signature = itemView.findViewById(R.id.tv_signature);
                attentionButton = itemView.findViewById(R.id.btn_attention);
                addIcon = itemView.findViewById(R.id.iv_add);
                attentionText = itemView.findViewById(R.id.tv_attention);
                statusIcon = itemView.findViewById(R.id.iv_status);
                eachOtherButton = itemView.findViewById(R.id.btn_each_other);
                eachIcon = itemView.findViewById(R.id.iv_each);
                focusedOnText = itemView.findViewById(R.id.tv_focused_on);

                content = itemView.findViewById(R.id.tv_content);
                nineGridView = itemView.findViewById(R.id.nine_image);
                videoPlayer = itemView.findViewById(R.id.video_player);

                bottomLayout = itemView.findViewById(R.id.linear_bottom);
                loveButton = itemView.findViewById(R.id.btn_love);
                loveIcon = itemView.findViewById(R.id.iv_love);
                loveText = itemView.findViewById(R.id.tv_love);
                deleteButton = itemView.findViewById(R.id.btn_del);
                deleteIcon = itemView.findViewById(R.id.iv_del);
                deleteText = itemView.findViewById(R.id.tv_del);
                shareFriendButton = itemView.findViewById(R.id.btn_share_friend);
                shareFriendIcon = itemView.findViewById(R.id.iv_share_friend);
                shareFriendText = itemView.findViewById(R.id.tv_share_friend);
                shareMomentsButton = itemView.findViewById(R.id.btn_share_friends);
                shareMomentsIcon = itemView.findViewById(R.id.iv_share_friends);
                shareMomentsText = itemView.findViewById(R.id.tv_share_friends);
            }
        }

        /**
         * Stores the view under key 0 (see BASE_ITEM_TYPE_HEADER) and reports an insert at the
         * last header index. A second call would overwrite the same key, so the header count stays
         * at 1.
         */
        public void addHeaderView(View view) {
            mHeaderViews.put(mCurrentMaxHeaderKey - BASE_ITEM_TYPE_HEADER, view);
            notifyItemInserted(getHeadersCount() - 1);
        }

        public int getHeadersCount() {
            return mHeaderViews.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The holder's own type is used, so the switch follows the type chosen when the holder
            // was created.
            int viewType = holder.getItemViewType();
            Drawable drawable;
            switch (viewType) {
                case type_banner:
                    break;
                case type_buy_card:
                    AdImageViewHolder adImageViewHolder = (AdImageViewHolder) holder;
                    // The ad opens the plan purchase (login first).
                    adImageViewHolder.adImage.setOnClickListener(new BuyPlanClickListener(this));
                    break;
                case type_in_service:
                    InServiceViewHolder inServiceViewHolder = (InServiceViewHolder) holder;
                    // The in-service row shows only fixed images and text, and its click goes to
                    // InServiceClickListener.
                    inServiceViewHolder.itemLayout.setBackground(getResources().
                            getDrawable(R.drawable.icon_bg_inservice));
                    inServiceViewHolder.icon.setImageDrawable(getResources().
                            getDrawable(R.drawable.icon_in_service));
                    inServiceViewHolder.content.setText(getResources().getString(R.string.order_in_service));
                    inServiceViewHolder.rightTitle.setText(getResources().getString(R.string.btn_select));
                    inServiceViewHolder.itemLayout.setOnClickListener(new InServiceClickListener(this));
                    break;
                case type_hot:
                    HotViewHolder hotViewHolder = (HotViewHolder) holder;
                    hotViewHolder.itemLayout.setBackgroundColor(getResources().getColor(R.color.color_f4f4f4));
                    hotViewHolder.icon.setImageDrawable(getResources().getDrawable(R.drawable.icon_hot_activity));
                    hotViewHolder.rightTitle.setText(getResources().getString(R.string.select_more));
                    drawable = getResources().getDrawable(R.drawable.ic_right_back_6217);
                    // setCompoundDrawables draws nothing without bounds, so the arrow gets its
                    // minimum size first and then sits to the right of the more link.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    hotViewHolder.rightTitle.setCompoundDrawables(null, null, drawable, null);
                    hotViewHolder.rightTitle.setTextColor(getResources().getColor(R.color.color_FF6012));
                    // A new inner adapter and layout manager are made on every bind, around the
                    // current homeEntity.lotterys, so a list replaced by getLotteryList shows
                    // after the next redraw.
                    HotAdapter hotAdapter = new HotAdapter(homeEntity.lotterys);
                    hotViewHolder.orderList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    hotViewHolder.orderList.setAdapter(hotAdapter);
                    hotAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            // position is the tapped cell, which HotAdapter caps at two cells. The
                            // lottery's URL and name open a web page.
                            WebActivity.newInstance(getActivity(), homeEntity.lotterys.get(position).custLottUrl, homeEntity.lotterys.get(position).custLottName);
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                    hotViewHolder.rightTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HotActivity.newInstance(getActivity());
                        }
                    });
                    break;
                case type_service_menu:
                    HotViewHolder menuViewHolder = (HotViewHolder) holder;
                    menuViewHolder.itemLayout.setBackgroundColor(getResources().getColor(R.color.color_f4f4f4));
                    menuViewHolder.icon.setImageDrawable(getResources().getDrawable(R.drawable.item_service_menu));
                    // The menu adapter, layout manager, decoration and click listener are set up
                    // only on the first bind of this row. Later binds redraw the inner list.
                    if (mServiceMenuAdapter == null) {
                        // Built around homeEntity.videos, which getServiceVideoList refills, so
                        // later binds only need notifyDataSetChanged.
                        mServiceMenuAdapter = new ServiceMenuAdapter(mDatas.videos);
                        menuViewHolder.orderList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        menuViewHolder.orderList.setAdapter(mServiceMenuAdapter);
                        menuViewHolder.orderList.addItemDecoration(new VerticalDecorationItem(getActivity(), R.color.color_f4f4f4, PxUtils.dip2px(getContext(), 15), 0, 0));
                        mServiceMenuAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                try {
                                    // The tapped cell's video data opens ThreeDeviceActivity with
                                    // its prompt, name and ID. A lookup failure is only logged.
                                    VideoList.DataBean dataBean = mDatas.videos.get(position);
                                    ThreeDeviceActivity.newInstance(getActivity(), dataBean, dataBean.serPckPrePrompt, dataBean.serPckName, dataBean.serPckID);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                return false;
                            }
                        });

                    } else {
                        mServiceMenuAdapter.notifyDataSetChanged();
                    }
                    break;
                case type_lifsong_cricle_title:
                    LifsongCircleTitleViewHolder lifsongCircleTitleViewHolder = (LifsongCircleTitleViewHolder) holder;
                    // The title row's right text comes from the layout; onScrolled reads it
                    // through the same view ID. Taps on it go to OpenPublishClick.
                    lifsongCircleTitleViewHolder.itemLayout.setBackgroundResource(R.color.color_f4f4f4);

                    lifsongCircleTitleViewHolder.titleText.setOnClickListener(new HomeFragment$HomeAdapter$OpenPublishClick(this));
                    break;
                default:
                    // Turns the adapter position into a post index. With the in-service row shown,
                    // position 8 becomes post 2; without it, position 8 becomes post 3.
                    int offset = 0;
                    if (mDatas.inService != null && mDatas.inService.getCount() > 0) {
                        offset = 6;
                    } else {
                        offset = 5;
                    }
                    lifsongCricleItemInfo(holder, position - offset);
                    break;
            }
        }

        //春传圈
        private void lifsongCricleItemInfo(RecyclerView.ViewHolder viewHolder, int position) {
            // Binds one post. position is the index into mDatas.lifsongCricle, not the adapter
            // position, and it is also what the video player and follow calls receive.
            LifsongCircleViewHolder lifsongCircleViewHolder = (LifsongCircleViewHolder) viewHolder;

            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(getActivity(), getResources().getDimensionPixelSize(R.dimen.dp_20));
            roundedCornersTransform.setNeedCorner(true, true, true, true);

            // With an empty post list nothing is bound, and the row keeps whatever it showed
            // before.
            if (mDatas.lifsongCricle.size() > 0) {
                ChuiChuiList.DataBean.ContentBean contentInfo = mDatas.lifsongCricle.get(position);

                String url = "";
                // A null avatar leaves the URL empty, so Glide shows icon_account_login. A path
                // starting with api gets the host and a slash; any other path gets the host plus
                // the API version path.
                if (contentInfo.getCustAvatar() != null) {
                    url = contentInfo.getCustAvatar().startsWith("api") ?
                            "https://app.service.example/" + contentInfo.getCustAvatar() : "https://app.service.example/api/v2/" + contentInfo.getCustAvatar();
                }
                GlideApp.with(HomeFragment.this).load(url).error(R.drawable.icon_account_login).into(lifsongCircleViewHolder.headImage);//头像
                lifsongCircleViewHolder.headImage.setOnClickListener(new AvatarClickListener(HomeAdapter.this, contentInfo));
                lifsongCircleViewHolder.nickName.setOnClickListener(new HomeFragment$HomeAdapter$OpenAuthorFromNameClick(HomeAdapter.this, contentInfo));
                lifsongCircleViewHolder.signature.setOnClickListener(new HomeFragment$HomeAdapter$OpenAuthorFromSignatureClick(HomeAdapter.this, contentInfo));
                lifsongCircleViewHolder.nickName.setText(contentInfo.getCustName());

                lifsongCircleViewHolder.signature.setText(TimesUtils.lTimedateYYMMDDHHMMSS(contentInfo.getCustIsuCreate()));
                // isSubcribe 1 shows the attention button, 0 shows the each-other button, and any
                // other value hides both. INVISIBLE keeps their space, so the header does not
                // shift.
                if (contentInfo.getIsSubcribe() == 1) {
                    lifsongCircleViewHolder.attentionButton.setVisibility(View.VISIBLE);
                    lifsongCircleViewHolder.eachOtherButton.setVisibility(View.INVISIBLE);
                } else if (contentInfo.getIsSubcribe() == 0) {
                    lifsongCircleViewHolder.attentionButton.setVisibility(View.INVISIBLE);
                    lifsongCircleViewHolder.eachOtherButton.setVisibility(View.VISIBLE);
                } else {
                    lifsongCircleViewHolder.attentionButton.setVisibility(View.INVISIBLE);
                    lifsongCircleViewHolder.eachOtherButton.setVisibility(View.INVISIBLE);
                }
                lifsongCircleViewHolder.attentionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The attention button sends action 1, which postAttention turns into
                        // isSubcribe 0. The each-other button sends 0, which becomes 1. After a
                        // successful call, the other button shows.
                        postAttention(1, contentInfo, position);
                    }
                });
                lifsongCircleViewHolder.eachOtherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postAttention(0, contentInfo, position);
                    }
                });
                lifsongCircleViewHolder.content.setCurrentText(contentInfo.getCustIsuBrief());
                lifsongCircleViewHolder.content.setClickListener(new ExpandTextView.ClickListener() {
                    @Override
                    public void onSpecialTextClick(boolean isExpand) {
                        // Flips the expanded state on each tap of the expand or collapse text.
                        lifsongCircleViewHolder.content.setExpand(isExpand ? false : true);
                    }

                    @Override
                    public void onContentTextClick() {
                    }
                });
                // The body view's own click goes to ChuiChuiDetailClickListener with this post.
                lifsongCircleViewHolder.content.setOnClickListener(new ChuiChuiDetailClickListener(HomeAdapter.this, contentInfo));
                String pics = contentInfo.getCustIsuPics();
                // Pictures arrive as one comma-separated string. A piece that is already http or
                // https is kept; one starting with /api gets the host prefixed; any other gets the
                // host plus the API version path. Example: "a.jpg,/api/b.jpg" gives two full URLs
                // in that order.
                if (contentInfo.getCustIsuPics() != null && !pics.equals("")) {
                    List<String> picList = new ArrayList<>();
                    try {
                        String[] picArray = pics.split(",");
                        for (String pic : picArray) {
                            if (pic.startsWith("https") || pic.startsWith("http")) {
                                picList.add(pic);
                            } else if (pic.startsWith("/api")) {
                                picList.add("https://app.service.example" + pic);
                            } else {
                                picList.add("https://app.service.example/api/v2/" + pic);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    List<ImageInfo> imageList = getImageInfos(position, picList);
                    if (imageList.size() > 0) {
                        // A post whose first media URL ends in .mp4 is treated as a video: only
                        // that URL is played and the grid is hidden. Otherwise all URLs go to the
                        // nine-image grid.
                        if (imageList.get(0).getBigImageUrl().endsWith(".mp4")) {
                            lifsongCircleViewHolder.nineGridView.setVisibility(View.GONE);
                            lifsongCircleViewHolder.videoPlayer.setVisibility(View.VISIBLE);
                            lifsongCircleViewHolder.videoPlayer.setUp(imageList.get(0).getBigImageUrl(), true, "");

                            ImageView imageView = new ImageView(getActivity());
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            // ImageUtil fills a new centre-cropped ImageView from the video URL,
                            // and that view becomes the player's thumbnail.
                            ImageView videoScreenshot = ImageUtil.loadVideoScreenshot(getActivity(), imageList.get(0).getBigImageUrl(), imageView, 1);
                            lifsongCircleViewHolder.videoPlayer.setThumbImageView(videoScreenshot);//设置视频第一帧
                            // onScrolled checks the post index and the LifsongPlay tag to release
                            // this video when its row leaves the screen. The tag must match that
                            // string exactly.
                            lifsongCircleViewHolder.videoPlayer.setPlayPosition(position);
                            lifsongCircleViewHolder.videoPlayer.setPlayTag("LifsongPlay");

                            // Only one orientation helper is kept. The previous one's listener is
                            // released before a new one is bound to this player.
                            if (mOrientationUtils != null) {
                                mOrientationUtils.releaseListener();
                            }
                            mOrientationUtils = new OrientationUtils(getActivity(), lifsongCircleViewHolder.videoPlayer);
                            lifsongCircleViewHolder.videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {//对播放的视频监听
                                @Override
                                public void onAutoComplete(String url, Object... objects) {//播放完成后自动重新开始
                                    super.onAutoComplete(url, objects);
                                    // Restarting on completion makes the feed video loop until it
                                    // is released.
                                    lifsongCircleViewHolder.videoPlayer.startPlayLogic();//自动播放
                                }
                            });
                        } else {
                            lifsongCircleViewHolder.nineGridView.setAdapter(new AssNineGridViewClickAdapter(getActivity(), imageList));
                            lifsongCircleViewHolder.nineGridView.setVisibility(View.VISIBLE);
                            lifsongCircleViewHolder.videoPlayer.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A post with no pictures hides the grid and the player.
                    lifsongCircleViewHolder.nineGridView.setVisibility(View.GONE);
                    lifsongCircleViewHolder.videoPlayer.setVisibility(View.GONE);
                }

                //点赞状态
                if (contentInfo.getIsThumbsUp() == 0) {
                    lifsongCircleViewHolder.loveIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_good_highlight));
                } else if (contentInfo.getIsThumbsUp() == 1) {
                    lifsongCircleViewHolder.loveIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_good_normal));
                } else {
                    lifsongCircleViewHolder.loveIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_good_normal));
                }
                // The label caps large counts: 1200 shows 999+, and 42 shows 42.
                lifsongCircleViewHolder.loveText.setText(contentInfo.getCustIsuThumbsUp() > 999 ? "999+" : contentInfo.getCustIsuThumbsUp() + "");
                // Likes go through ThumbsUpClickListener with this post and its index.
                lifsongCircleViewHolder.loveButton.setOnClickListener(new ThumbsUpClickListener(HomeAdapter.this, contentInfo, position));
                lifsongCircleViewHolder.shareFriendIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_wx_friend));
                lifsongCircleViewHolder.shareFriendButton.setOnClickListener(new View.OnClickListener() {//转发(好友)
                    @Override
                    public void onClick(View v) {
                        postShare(WxShareAndLoginUtils.WECHAT_FRIEND, contentInfo);
                    }
                });
                lifsongCircleViewHolder.shareMomentsIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_wx_friends));
                lifsongCircleViewHolder.shareMomentsButton.setOnClickListener(new View.OnClickListener() {//转发朋友圈
                    @Override
                    public void onClick(View v) {
                        postShare(WxShareAndLoginUtils.WECHAT_MOMENT, contentInfo);
                    }
                });
            }
        }

        //转发
        private void postShare(int scene, ChuiChuiList.DataBean.ContentBean contentInfo) {
            // Asks the server for a share page of this post: the post ID is appended to the
            // endpoint and type 10 is sent. The returned preview path becomes a full URL, which is
            // shared with the post's title and brief. A null title or brief is replaced by an
            // empty string. Scene 0 goes to the friend target; any other value goes to the moments
            // target.
            String shareUrl = getResources().getString(R.string.issue_blowCircle_shared) + contentInfo.getCustIsuID();
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(getResources().getString(R.string.type), 10);

            RxRestClient.create()
                    .url(shareUrl)
                    .params(hashMap)
                    .build()
                    .post()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BlowCircleThumbsup blowCircleThumbsup = JSONUtils.JsonToObject(s, BlowCircleThumbsup.class);
                            if (blowCircleThumbsup.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                String previewUrl = blowCircleThumbsup.getData().getIssuePreviewUrl().startsWith("/api") ?
                                        "https://app.service.example" + blowCircleThumbsup.getData().getIssuePreviewUrl() :
                                        "https://app.service.example/api/v2/" + blowCircleThumbsup.getData().getIssuePreviewUrl();
                                if (scene == 0) {
                                    WxShareAndLoginUtils.WxUrlShare(getActivity(), previewUrl,
                                            contentInfo.getCustIsuTitle() == null ? "" : contentInfo.getCustIsuTitle(),
                                            contentInfo.getCustIsuBrief() != null ? contentInfo.getCustIsuBrief() : "", null, WxShareAndLoginUtils.WECHAT_FRIEND);
                                } else {
                                    WxShareAndLoginUtils.WxUrlShare(getActivity(), previewUrl,
                                            contentInfo.getCustIsuTitle() == null ? "" : contentInfo.getCustIsuTitle(),
                                            contentInfo.getCustIsuBrief() != null ? contentInfo.getCustIsuBrief() : "", null, WxShareAndLoginUtils.WECHAT_MOMENT);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            NetError401.Error401(getActivity(), e);
                            dialog.dismiss();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        //关注
        final void postAttention(int action, ChuiChuiList.DataBean.ContentBean contentInfo, int position) {
            // Shows the dialog, which both callbacks dismiss. Only the author's custID is sent.
            // action decides the new local follow state after a success.
            dialog.show();

            String url = getResources().getString(R.string.customers_attention);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(getResources().getString(R.string.custID), contentInfo.getCustID());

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

                        }

                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse response = JSONUtils.JsonToObject(s, BaseResponse.class);
                            if (response.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                // The same call follows and unfollows: every post of this author flips.
                                for (ChuiChuiList.DataBean.ContentBean bean : mDatas.lifsongCricle) {
                                    // Example: tapping attention (action 1) on a post by author 7
                                    // sets isSubcribe to 0 on every post by author 7, then redraws
                                    // the whole list.
                                    if (bean.getCustID() == contentInfo.getCustID()) {
                                        bean.setIsSubcribe(action == 1 ? 0 : 1);
                                    }
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            NetError401.Error401(getActivity(), e);
                            dialog.dismiss();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        /**
         * Wraps each URL as an ImageInfo that uses the same address for the full image and the
         * thumbnail, keeping the URL order.
         */
        private List<ImageInfo> getImageInfos(int position, List<String> mNineImageData) {
            List<ImageInfo> imageInfo = new ArrayList<>();
            for (String s : mNineImageData) {
                ImageInfo info = new ImageInfo();
                info.setBigImageUrl(s);
                info.setThumbnailUrl(s);
                imageInfo.add(info);
            }
            return imageInfo;
        }

        //点赞
        public void postActions(int action, int issueID) {
            // Posts a thumbs-up for the issue ID appended to the endpoint. On a success code the
            // list is only redrawn: no count or like state is changed here, so the row shows what
            // its post already holds.
            String thumbsUpUrl = getResources().getString(R.string.issue_blowCircle_thumbsup) + issueID;
            HashMap<String, Object> hashMap = new HashMap<>();

            RxRestClient.create()
                    .url(thumbsUpUrl)
                    .params(hashMap)
                    .build()
                    .post()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {
                            BlowCircleThumbsup blowCircleThumbsup = JSONUtils.JsonToObject(s, BlowCircleThumbsup.class);
                            if (blowCircleThumbsup.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            NetError401.Error401(getActivity(), e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Inner list of the hot row: one cell per lottery, showing its picture and name.
     */
    class HotAdapter extends CommonAdapter<LotteryList.DataBean> {
        public HotAdapter(List<LotteryList.DataBean> mDatas) {
            super(getActivity(), R.layout.item_home_hot_adapter, mDatas);
        }

        @Override
        protected void convert(ViewHolder holder, LotteryList.DataBean dataBean, int position) {
            ImageView imageView = holder.getView(R.id.iv_icon);

            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(getActivity(), getResources().getDimensionPixelSize(R.dimen.dp_5));
            roundedCornersTransform.setNeedCorner(true, true, true, true);

            String url = "";
            // A null picture leaves the URL empty, so the zwt error image shows. A /api path gets
            // the host; anything else gets the host plus the API version path. The picture is
            // drawn with dp_5 rounded corners.
            if (dataBean.custLottImg != null) {
                url = dataBean.custLottImg.startsWith("/api") ? "https://app.service.example" + dataBean.custLottImg : "https://app.service.example/api/v2/" + dataBean.custLottImg;
            }
            GlideApp.with(HomeFragment.this)
                    .load(url)
                    .apply(new RequestOptions()
                            .error(R.drawable.zwt)
                            .dontAnimate()
                            .centerCrop())
                    .transform(roundedCornersTransform)
                    .into(imageView);

            TextView tv = holder.getView(R.id.tv_title);
            tv.setText(dataBean.custLottName);
        }

        @Override
        public int getItemCount() {
            // At most two cells: the hot row shows the first two lotteries.
            return Math.min(2, mDatas.size());
        }
    }

    /**
     * Inner list of the service menu row: one cell per service package, showing its logo and name.
     */
    class ServiceMenuAdapter extends CommonAdapter<VideoList.DataBean> {
        public ServiceMenuAdapter(List<VideoList.DataBean> mDatas) {
            super(getActivity(), R.layout.item_home_service_menu, mDatas);
        }

        @Override
        protected void convert(ViewHolder holder, VideoList.DataBean dataBean, int position) {
            ImageView imageView = holder.getView(R.id.iv_service_logo);

            // serPckImg is a JSON array held in a string. fastjson parses it into SerPckImg
            // entries, and only the first entry's url is drawn, with corners rounded by dp_100.
            List<SerPckImg> serPckImgList = JSON.parseArray(dataBean.serPckImg, SerPckImg.class);
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(getActivity(), getResources().getDimensionPixelSize(R.dimen.dp_100));
            roundedCornersTransform.setNeedCorner(true, true, true, true);
            String url = "";
            // A missing or empty array or a null url leaves the URL empty, so Glide shows the error
            // image.
            if (serPckImgList != null && serPckImgList.size() > 0 && serPckImgList.get(0).url != null) {
                url = serPckImgList.get(0).url.startsWith("/api") ? "https://app.service.example" + serPckImgList.get(0).url : "https://app.service.example/api/v2/" + serPckImgList.get(0).url;
            }
            GlideApp.with(HomeFragment.this)
                    .load(url)
                    .apply(new RequestOptions()
                            .error(R.drawable.zwt)
                            .dontAnimate()
                            .centerCrop())
                    .transform(roundedCornersTransform)
                    .into(imageView);

            TextView tv = holder.getView(R.id.tv_service_name);
            tv.setText(dataBean.serPckName);
        }
    }
}
