/*
 * Shows a paged list of activity-type news items as rounded images, loading the next page when the
 * user scrolls to the end. A load runs as a chain: the lottery home request, then the customer
 * level request, then the news request. Each step starts the next one whether it succeeded or
 * failed, so the news list still loads when an earlier request fails. The lottery and level
 * results are kept and handed on when an item is clicked. isRefresh blocks overlapping loads,
 * mPage tracks the last page asked for, and mDisposable holds whichever request is live. A local
 * broadcast reloads page 1 of the news without the first two steps.
 */
package com.obrevex.warmbud.module.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.customer.entity.CustomersLevelsInfo;
import com.obrevex.warmbud.module.home.entity.LotteryHomeInfo;
import com.obrevex.warmbud.module.home.fragment.base.BaseHomeFragment;
import com.obrevex.warmbud.module.home.fragment.entity.News;
import com.obrevex.warmbud.module.home.fragment.enums.NewsListEnums;
import com.obrevex.warmbud.utils.GoActivityUtils;
import com.obrevex.warmbud.weight.RoundedCornersTransform;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityFragment extends BaseHomeFragment implements OnLoadMoreListener {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    /**
     * This same list instance is passed to the adapter, so changing it and then calling
     * notifyDataSetChanged updates what is shown.
     */
    public List<News.DataBean.ContentBean> mActivitys = new ArrayList<>();
    ActivitysAdapter adapter;
    /**
     * Lottery data from the first step of the chain. It stays null if that step fails, and it is
     * passed on with item clicks.
     */
    private LotteryHomeInfo.DataBean mLotteryData = null;

    /**
     * Busy flag. It is false while the loading chain or a news request is in flight and back to
     * true once the news request answers or fails. LoadData, onLoadMore and the broadcast receiver
     * do nothing while it is false.
     */
    private boolean isRefresh = true;
    private String mToken = "";
    /**
     * 1-based page number. onLoadMore raises it before the request, and it is lowered again when a
     * later page fails.
     */
    private int mPage = 1;

    /**
     * Page size sent as the limit parameter.
     */
    private int mLimit = 10;
    /**
     * Records that the receiver is registered. initVariable registers it only once, and onDestroy
     * unregisters it only if it was registered.
     */
    private boolean mReceiverTag = false;

    /**
     * The request currently in flight, disposed in onDestroyView.
     */
    private Disposable mDisposable;

    /**
     * Level data from the second step; null unless that reply reported success.
     */
    private CustomersLevelsInfo.DataBean cliDataBean;

    /**
     * On the news broadcast, clears the list and asks for page 1 straight from getNewsList,
     * skipping the lottery and level requests. It does nothing while a request is pending.
     */
    private BroadcastReceiver mNewsChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getResources().getString(R.string.ACTION_NEWS_BROADCAST).equals(intent.getAction())) {
                if (isRefresh) {
                    mActivitys.clear();
                    mPage = 1;
                    getNewsList();
                }
            }
        }
    };

    /**
     * Puts isHomePage into the arguments Bundle so the value survives when the fragment is
     * re-created.
     */
    public static BaseHomeFragment newInstance(boolean isHomePage) {
        BaseHomeFragment fragment = new ActivityFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHomePage", isHomePage);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.layout_refresh2;
    }

    @Override
    public void initVariable() {
        if (!mReceiverTag) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(getResources().getString(R.string.ACTION_NEWS_BROADCAST));
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mNewsChangedReceiver, filter);
            mReceiverTag = true;
        }
    }

    @Override
    public void initView() {
        initAdapter();
    }

    /**
     * Clears the list and starts the loading chain from page 1, unless a request is still
     * pending.
     */
    @Override
    public void LoadData() {
        if (isRefresh) {
            mPage = 1;
            mActivitys.clear();
            // The busy flag is set before the chain starts, so a second LoadData during the
            // lottery or level request is ignored.
            isRefresh = false;
            getLotteryHomeInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mReceiverTag) {
            LocalBroadcastManager instance = LocalBroadcastManager.getInstance(getActivity());
            mReceiverTag = false;
            instance.unregisterReceiver(mNewsChangedReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        isRefresh = true;
        super.onDestroyView();
    }

    /**
     * Second step of the chain. On success it stores the level channel and layout in static
     * MyApplication fields and keeps the data for item clicks. The news request follows in every
     * case.
     */
    private void getCustomersLevelsInfo() {
        String url = getResources().getString(R.string.customers_levels_info);

        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create().url(url).params(params).build()
                .get()
                .subscribeOn(Schedulers.io())//IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread())//主线程显示数据
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        CustomersLevelsInfo info = JSONUtils.JsonToObject(s, CustomersLevelsInfo.class);
                        if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            MyApplication.mLevChanel = info.getData().getCustLevChanel();
                            MyApplication.mLevel = info.getData().getCustLevLayout();
                            cliDataBean = info.getData();
                        }
                        getNewsList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getNewsList();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * First step of the chain. A non-success code shows the server message as a toast, and the
     * level request follows whether the call succeeds or fails.
     */
    private void getLotteryHomeInfo() {

        String url = getResources().getString(R.string.customers_lottery_home_info);
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create().url(url).params(params).build()
                .get()
                .subscribeOn(Schedulers.io())//IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread())//主线程显示数据
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {

                        // Parse or response errors are only printed; the level lookup and news
                        // list load either way.
                        try {
                            LotteryHomeInfo lotteryHomeInfo = JSONUtils.JsonToObject(s, LotteryHomeInfo.class);
                            if (lotteryHomeInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                mLotteryData = lotteryHomeInfo.getData();
                            } else {
                                showErrToast(lotteryHomeInfo.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getCustomersLevelsInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getCustomersLevelsInfo();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getNewsList() {
        // Marked busy here as well, because the broadcast receiver and onLoadMore enter at this
        // point without going through LoadData.
        isRefresh = false;
        String url = getResources().getString(R.string.news_list);
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.newType), NewsListEnums.ACTIVITY.code);
        params.put(getResources().getString(R.string.page), mPage);
        params.put(getResources().getString(R.string.limit), mLimit);

        RxRestClient.create().url(url).params(params).build()
                .get()
                .subscribeOn(Schedulers.io())//IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread())//主线程显示数据
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        // The busy flag and footer are released before the reply is checked, so
                        // the next load-more is allowed whatever the reply says.
                        isRefresh = true;
                        refreshLayout.finishLoadMore();
                        News news = JSONUtils.JsonToObject(s, News.class);
                        if (news.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (news.getData() != null) {
                                // Appends only while the page is within range. For example, with
                                // totalPages 3, page 3 is appended but page 4 adds nothing.
                                if (news.getData().getTotalPages() >= mPage)
                                    mActivitys.addAll(news.getData().getContent());
                            }
                            // Called even when the payload is null, so a list cleared for a reload
                            // is shown empty.
                            adapter.notifyDataSetChanged();
                        } else if (mPage > 1) {
                            mPage--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // mPage is rolled back, so the next load-more asks for the failed page
                        // again.
                        if (mPage > 1) mPage--;
                        isRefresh = true;
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (isRefresh) {
            mPage++;
            getNewsList();
        }
    }

    /**
     * Pull-to-refresh is turned off, so the list reloads only through LoadData or the broadcast.
     */
    private void initAdapter() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableRefresh(false);
        adapter = new ActivitysAdapter(mActivitys);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mActivitys directly, which relies on the adapter showing
                // exactly this list with no header rows.
                News.DataBean.ContentBean cb = mActivitys.get(position);
                // mLotteryData and cliDataBean may be null here if their requests failed.
                GoActivityUtils.newsTaskOrBuyPlanInstance(getActivity(), cb, mLotteryData,cliDataBean,1);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Binds each item to the item_iv layout as a single image.
     */
    private class ActivitysAdapter extends CommonAdapter<News.DataBean.ContentBean> {

        public ActivitysAdapter(List<News.DataBean.ContentBean> datas) {
            super(getActivity(), R.layout.item_iv, datas);
        }

        @Override
        protected void convert(ViewHolder holder, News.DataBean.ContentBean cb, int position) {

            ImageView iv = (ImageView) holder.getView(R.id.iv);

            // Corner radius is the dp_20 dimension in pixels, and all four corners are rounded.
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(getActivity(), getResources().getDimensionPixelSize(R.dimen.dp_20));

            // Stays empty when the item has no picture.
            String imageUrl = "";
            if (cb.getNewPic() != null) {
                // A path such as "/api/x.png" is appended directly to the host, while "x.png" goes
                // under the v2 API path.
                if (cb.getNewPic().startsWith("/api"))
                    imageUrl = "https://app.example" + cb.getNewPic();
                else
                    imageUrl = "https://app.example/api/v2/" + cb.getNewPic();
            }

            roundedCornersTransform.setNeedCorner(true, true, true, true);

            // Glide is tied to this fragment's lifecycle. The same drawable is used while loading
            // and on error, with no fade.
            Glide.with(ActivityFragment.this)
                    .load(imageUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.zwt)
                            .error(R.drawable.zwt)
                            .dontAnimate()
                            .centerCrop())
                    .transform(roundedCornersTransform)
                    .into(iv);
        }
    }
}
