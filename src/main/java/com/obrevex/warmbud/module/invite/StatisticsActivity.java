/*
 * Shows the monthly promotion statistics from the agency_extend_list endpoint and opens the detail
 * screen for a month when its row is tapped. initView sets up the toolbar and the RecyclerView.
 * initData starts a pull-to-refresh, and its onRefresh callback sends the request. A successful
 * response refills statisticsData, and the adapter redraws from that list. There is no paging,
 * since load-more is switched off and its callback only closes the footer.
 */
package com.obrevex.warmbud.module.invite;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.invite.entity.StatisticsList;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.BottomDecorationItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StatisticsActivity extends BaseWarmBudActivity implements OnRefreshListener, OnLoadMoreListener {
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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private StatisticAdapter mAdapter;
    /**
     * The adapter built in initAdapter is given this list. onNext clears and refills it in place
     * and never reassigns it, so notifyDataSetChanged and the click handler see the same rows.
     */
    private List<StatisticsList.DataBean> statisticsData = new ArrayList<>();
    /**
     * Collects the subscription of each request so onDestroy can cancel them all at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Passes no extras, because the request below sends an empty parameter map and so needs no
     * month or page.
     */
    public static void newInstance(Activity activity) {
        Intent intent = new Intent(activity, StatisticsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_statistics;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initData() {
        // Starts the refresh animation and, through the listener registered in initAdapter, calls
        // onRefresh and sends the first request. That listener must already be set when this runs.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        initBar();
        initAdapter();
    }

    /**
     * 推广账号订单月统计
     */
    private void getAgencyExtendList() {
        String url = this.getResources().getString(R.string.agency_extend_list);
        HashMap<String, Object> param = new HashMap<String, Object>();
        // The GET runs on the io scheduler, and the result comes back on the main thread, where
        // refreshLayout, statisticsData and mAdapter are changed.
        RxRestClient.create()
                .url(url)
                .params(param)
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
                        // The spinner is closed first so that it stops whether or not the body
                        // reports success.
                        refreshLayout.finishRefresh();
                        StatisticsList statisticsList = JSONUtils.JsonToObject(s, StatisticsList.class);
                        // Only a success code replaces the rows. Any other code keeps the previous
                        // rows, and the list is still redrawn below.
                        if (statisticsList.code.equals(StatisticsActivity.this.getResources().getString(R.string.RESULT_SUCCESS))) {
                            statisticsData.clear();
                            statisticsData.addAll(statisticsList.getData());
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The refresh is closed on failure as well, otherwise the spinner would
                        // keep running; the rows from the last success stay on screen.
                        refreshLayout.finishRefresh();
                        /**
                         * 登录失效
                         */
                        NetError401.Error401(StatisticsActivity.this,e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initAdapter() {
        mAdapter = new StatisticAdapter(statisticsData);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        BottomDecorationItem bottomDecorationItem = new BottomDecorationItem(this, R.color.bg_D6D7DC, 1, 15, 15);
        recycler.addItemDecoration(bottomDecorationItem);
        recycler.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(StatisticsActivity.this);
        // Load-more is disabled, so the footer gesture does not page. The listener is still
        // registered, and it only ends the load-more state.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(StatisticsActivity.this);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Records an analytics event for the tap before moving to the detail screen.
                MobclickAgent.onEvent(StatisticsActivity.this, "StatisticsActivity mAdapter ");
                // position indexes statisticsData, the list the adapter shows, so the tapped row's
                // months value opens the matching detail screen.
                StatisticsList.DataBean data = statisticsData.get(position);
                StatisticsDetailsActivity.newInstance(StatisticsActivity.this, data.getMonths());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(this.getResources().getString(R.string.title_statistics));
        initToolbar(this, toolbar, false, this.getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(this.getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The left toolbar area works as a back button by finishing this activity.
                finish();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only ends the load-more state, because this list has no further pages.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Each pull fetches the whole list again. Nothing is cleared beforehand, so the old rows
        // stay visible until a success response replaces them.
        getAgencyExtendList();
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests here stops a late onNext or onError from touching
        // refreshLayout or mAdapter after the activity is gone.
        mDisposables.clear();
        super.onDestroy();
    }

    /**
     * Draws one month per row from item_statistic, with the months value in tv_data and the count
     * in tv_money.
     */
    private class StatisticAdapter extends CommonAdapter<StatisticsList.DataBean> {

        public StatisticAdapter(List<StatisticsList.DataBean> datas) {

            super(StatisticsActivity.this, R.layout.item_statistic, datas);

        }

        @Override
        protected void convert(ViewHolder holder, StatisticsList.DataBean item, int position) {
            TextView tv_data = holder.getView(R.id.tv_data);
            TextView tv_money = holder.getView(R.id.tv_money);
            tv_data.setText(item.getMonths());
            // The concatenation makes the argument a String, so setText gets text and not an int
            // resource id.
            tv_money.setText(item.getCountNum() + "");
        }
    }
}
