/*
 * Shows a paged list of news items in a RecyclerView with load-more, fetched from the server. A
 * full load runs three requests in sequence: lottery info, then customer levels, then page 1 of
 * news. Each step continues even when the previous one fails. Load-more and the news broadcast
 * fetch only the news page. The isRefresh flag is false while a load is in flight and gates every
 * new load, and mPage tracks the last requested page, rolled back when a request fails. Rows show
 * title, date, like and read counts and an image, and tapping a row opens details with the cached
 * lottery and level data.
 */
package com.obrevex.warmbud.module.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.customer.entity.CustomersLevelsInfo;
import com.obrevex.warmbud.module.home.entity.LotteryHomeInfo;
import com.obrevex.warmbud.module.home.fragment.base.BaseHomeFragment;
import com.obrevex.warmbud.module.home.fragment.entity.News;
import com.obrevex.warmbud.module.home.fragment.entity.StringActionInfo;
import com.obrevex.warmbud.module.home.fragment.enums.NewsListEnums;
import com.obrevex.warmbud.utils.GoActivityUtils;
import com.obrevex.warmbud.weight.RoundedCornersTransform;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.sunfusheng.progress.GlideApp;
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

/**
 * Implements OnLoadMoreListener so pulling up the footer calls onLoadMore; pull-down refresh is
 * turned off in initView.
 */
public class NewsFragment extends BaseHomeFragment implements OnLoadMoreListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout; //智能刷新控件
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    /*服务器返回的数据*/
    public List<News.DataBean.ContentBean> mNews = new ArrayList<>();
    /*适配器*/
    private NewsAdapter newsAdapter;
    /*彩种信息*/
    private LotteryHomeInfo.DataBean mLotteryData = null;
    /*是否是刷新状态*/
    private boolean isRefresh = true;
    /*页面*/
    private int mPage = 1;
    /*页容数*/
    private int mLimit = 10;
    /*是否加载新的数据*/
    private boolean isLoadData = true;
    /**
     * Guards receiver registration so initVariable registers mNewsChangedReceiver once and
     * onDestroy unregisters it only if it was registered.
     */
    private boolean mReceiverTag = false;
    /**
     * Customer level data from the last successful levels request; it stays null until then and is
     * passed to the detail screen on item click.
     */
    private CustomersLevelsInfo.DataBean cliDataBean;
    /*The request in flight, disposed in onDestroyView*/
    private Disposable mDisposable;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_refresh2;
    }

    @Override
    public void initVariable() {
        if (!mReceiverTag) {
            mReceiverTag = true;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(getResources().getString(R.string.ACTION_NEWS_BROADCAST));
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mNewsChangedReceiver, intentFilter);
        }
    }

    @Override
    public void initView() {
        // Only load-more is enabled; a full reload goes through LoadData or the news broadcast.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        initAdapter();
    }


    @Override
    public void LoadData() {
        // If a load is still pending, the call is ignored. Otherwise the list is reset to
        // page 1 and the chain runs in order: lottery info, then customer levels, then news.
        if (isRefresh) {
            // Cleared here and set back to true only when the news request finishes, so load-more
            // and broadcasts that arrive during the whole chain are ignored.
            isRefresh = false;
            mNews.clear();
            mPage = 1;
            isLoadData = false;
            getLotteryHomeInfo();
        }

    }


    /**
     * 获取客户等级信息
     * @param dataBean 彩种信息
     */
    private void getCustomersLevelsInfo(boolean isHomePage, LotteryHomeInfo.DataBean dataBean) {
        String requestUrl = getResources().getString(R.string.customers_levels_info);
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create().url(requestUrl)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each step overwrites the previous handle, so mDisposable holds only the
                        // request currently running in the chain.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        CustomersLevelsInfo customersLevelsInfo = JSONUtils
                                .JsonToObject(s, CustomersLevelsInfo.class);
                        // Only a success code updates the cached level data and the app-wide level
                        // fields; the news request follows either way, so a levels failure does
                        // not block the list.
                        if (customersLevelsInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            cliDataBean = customersLevelsInfo.getData();
                            MyApplication.mLevChanel = customersLevelsInfo.getData().getCustLevChanel();
                            MyApplication.mLevel = customersLevelsInfo.getData().getCustLevLayout();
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
     * 获取彩种信息
     */
    private void getLotteryHomeInfo() {
        String requestUrl = getResources().getString(R.string.customers_lottery_home_info);
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create().url(requestUrl)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(String response) {
                        try {
                            // A parse failure is caught and leaves mLotteryData as it was (null on
                            // the first load), so the chain still goes on to the levels request.
                            LotteryHomeInfo lotteryHomeInfo = JSONUtils
                                    .JsonToObject(response, LotteryHomeInfo.class);
                            mLotteryData = lotteryHomeInfo.getData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getCustomersLevelsInfo(false, mLotteryData);
                    }

                    // A failed lottery lookup still loads the levels and the news.
                    @Override
                    public void onError(Throwable e) {
                        getCustomersLevelsInfo(false, mLotteryData);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取新闻列表
     */
    private void getNewsList() {
        // Marks a news request as pending; onNext or onError set it back so the next load can
        // start.
        isRefresh = false;
        String requestUrl = getResources().getString(R.string.news_list);

        HashMap<String, Object> params = new HashMap<>();
        // Requests page mPage with mLimit items of the message type.
        params.put(getResources().getString(R.string.newType), NewsListEnums.MESSAGE.code); //newType
        params.put(getResources().getString(R.string.page), mPage);
        params.put(getResources().getString(R.string.limit), mLimit);
        RxRestClient.create().url(requestUrl)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        // The footer spinner is stopped before parsing so it does not stay visible
                        // whatever the response holds.
                        refreshLayout.finishLoadMore();
                        isRefresh = true;
                        News news = JSONUtils.JsonToObject(s, News.class);
                        // A null code leaves the list and mPage untouched and skips the adapter
                        // refresh.
                        if (news.code != null) {
                            if ((news.code.equals(getResources().getString(R.string.RESULT_SUCCESS)))) {
                                if (news.getData() != null) {
                                    // Past the last page nothing is appended and mPage is clamped:
                                    // with 3 total pages, a load-more that asked for page 4 sets
                                    // mPage back to 3, so the next load-more asks for page 4
                                    // again.
                                    if (news.getData().getTotalPages() >= mPage) {
                                        mNews.addAll(news.getData().getContent());
                                    } else {
                                        mPage = news.getData().getTotalPages();
                                    }
                                }
                            } else if (mPage > 1) {
                                // A non-success code undoes the increment from onLoadMore, but
                                // mPage never drops below 1.
                                mPage--;
                            }
                            // Refreshes the rows from mNews after an append or a page change.
                            newsAdapter.notifyDataSetChanged();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // mPage is rolled back on error, so the next load-more asks for the
                        // page that failed again.
                        if (mPage > 1) {
                            mPage--;
                        }
                        isRefresh = true;
                        refreshLayout.finishLoadMore();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // The adapter is built over mNews, and the loaders change mNews and then call
        // notifyDataSetChanged.
        newsAdapter = new NewsAdapter(getActivity(), mNews);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        recycler.getItemAnimator().setChangeDuration(300);
        recycler.getItemAnimator().setMoveDuration(300);
        recycler.setAdapter(newsAdapter);

        newsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes mNews directly; mLotteryData and cliDataBean may still be
                // null if their requests failed or the chain has not reached them yet.
                GoActivityUtils.newsTaskOrBuyPlanInstance(getActivity(), mNews.get(position), mLotteryData,cliDataBean,0);
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    /**
     * Stores isHomePage in the arguments bundle under that key and returns the fragment as the
     * base type.
     */
    public static BaseHomeFragment newInstance(boolean isHomePage) {
        NewsFragment newsFragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHomePage", isHomePage);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    /**
     * 提交点赞，成功后更新该条的点赞数
     */
    void postActionsLoves(int newId, int position) {
        // The news id is appended to the actions path; position must still index the same item in
        // mNews when the response arrives.
        String requestUrl = getResources().getString(R.string.news_information_actions) + newId;
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create().url(requestUrl)
                .params(params)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // The handle is not kept, so this request is not held in mDisposable and
                    // onDestroyView does not dispose it.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        StringActionInfo stringActionInfo = JSONUtils
                                .JsonToObject(s, StringActionInfo.class);
                        if (stringActionInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // On success the item's thumb-up count becomes the action count from
                            // the server; the adapter is refreshed either way.
                            mNews.get(position).setNewThumbUp(stringActionInfo.getData().getActionNum());
                        }
                        newsAdapter.notifyDataSetChanged();
                    }

                    // A failed request leaves the shown count unchanged.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Ignored while a load is pending, so mPage advances by one per finished request; for
        // example, after page 1 loads, load-more asks for page 2.
        if (isRefresh) {
            isLoadData = true;
            mPage++;
            getNewsList();
        }
    }


    /**
     * Binds each ContentBean to an item_news row and keeps the enclosing fragment in a field.
     */
    class NewsAdapter extends CommonAdapter<News.DataBean.ContentBean> {
        final NewsFragment fragment = NewsFragment.this;

        public NewsAdapter(Context context, List<News.DataBean.ContentBean> datas) {
            super(context, R.layout.item_news, datas);
        }

        @Override
        protected void convert(ViewHolder holder, News.DataBean.ContentBean item, int position) {
            ImageView imageView = holder.getView(R.id.g_image_view);
            TextView tv_title = holder.getView(R.id.tv_title);
            // A null title shows as empty text.
            tv_title.setText(item.getNewTitle() == null ? "" : item.getNewTitle());
            TextView tv_time = holder.getView(R.id.tv_time);
            //格式化时间
            tv_time.setText(TimesUtils.lTimedateYYMMDD(item.getNewUpdate()));
            TextView tv_love = holder.getView(R.id.tv_love);
            Drawable loveDr = getResources().getDrawable(R.drawable.icon_love);
            tv_love.setCompoundDrawablesWithIntrinsicBounds(loveDr, null, null, null);
            tv_love.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_5));
            // Counts above 999 show as "999+": 1000 becomes "999+", while 999 stays "999".
            tv_love.setText(item.getNewThumbUp() > 999 ? "999+" : "" + item.getNewThumbUp());
            // The click handler receives this adapter and the bound position.
            tv_love.setOnClickListener(new NewsFragment$NewsAdapter$LoveClick(this, position));
            TextView tv_eyes = holder.getView(R.id.tv_eyes);
            // The read count uses the same 999 cap, written as the opposite test.
            tv_eyes.setText(item.getNewRead() <= 999 ? "" + item.getNewRead() : "999+");
            // 圆角
            RoundedCornersTransform transform = new RoundedCornersTransform(getActivity(),
                    getResources().getDimensionPixelSize(R.dimen.dp_5));
            // All four corners are rounded, with the 5dp radius given above.
            transform.setNeedCorner(true, true, true, true);
            // 图片地址
            String imageUrl = "";
            // Paths that already start with /api get only the host prefix, other paths get the
            // host plus the API version path, and a null picture leaves the address empty.
            if (item.getNewPic() != null) {
                if (item.getNewPic().startsWith("/api")) {
                    imageUrl = "https://app.service.example" + item.getNewPic();
                } else {
                    imageUrl = "https://app.service.example/api/v2/" + item.getNewPic();
                }
            }


            // Loading is tied to the fragment's lifecycle; a failed load shows the error drawable,
            // and the image is cropped to fill and then rounded.
            GlideApp.with(NewsFragment.this)
                    .load(imageUrl)
                    .apply(new RequestOptions()
                            .error(R.drawable.zwt) //请求失败显示的图片
                            .dontAnimate()
                            .centerCrop())
                    .transform(transform)
                    .into(imageView);


        }
    }

    /**
     * Reloads page 1 of the news when the news action arrives, skipping the lottery and level
     * requests; a broadcast during a pending load is dropped, not queued.
     */
    private BroadcastReceiver mNewsChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getResources().getString(R.string.ACTION_NEWS_BROADCAST).equals(intent.getAction())) {
                if (isRefresh) {
                    mNews.clear();
                    mPage = 1;
                    getNewsList();
                }
            }
        }
    };


    @Override
    public void onDestroyView() {
        // Only the latest stored request is disposed, so its callbacks do not run after the view
        // is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        // Reset so that LoadData works again when the view is recreated, since a disposed request
        // never sets the flag back.
        isRefresh = true;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tag keeps unregister from running when the receiver was never registered.
        if (mReceiverTag) {
            mReceiverTag = false;
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mNewsChangedReceiver);
        }
    }
}
