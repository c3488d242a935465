/*
 * Shows the orders of one month, given as the months extra, as a paged list from the
 * agency_extend_month endpoint. The request sends the month and the page number as parameters.
 * Pull-to-refresh resets mPage to 1 and empties mList, and load-more raises mPage before it
 * requests. Each successful response appends its content to mList, and the adapter draws from that
 * list. mPage is rolled back when a later page fails or comes back empty, so the next load-more
 * asks for it again.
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
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.invite.entity.StatisticsDetails;
import com.obrevex.warmbud.utils.NetError401;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StatisticsDetailsActivity extends BaseWarmBudActivity implements OnRefreshListener, OnLoadMoreListener {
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
    private StatisticsDetailsAdapter mAdapter;
    /**
     * Grows across pages and is emptied only in onRefresh. The adapter created in initAdapter is
     * given this list.
     */
    private List<StatisticsDetails.DataBean.ContentBean> mList = new ArrayList<>();
    /**
     * Set from the intent in initVariable. getStringExtra returns null when the extra is absent,
     * and that null replaces this empty default.
     */
    private String months = "";
    /**
     * The 1-based page of the latest request. onLoadMore raises it before fetching, so it equals 1
     * only for refreshes, and the callbacks use that to tell a refresh from a load-more.
     */
    private int mPage = 1;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public static void newInstance(Activity activity, String months) {
        Intent intent = new Intent(activity, StatisticsDetailsActivity.class);
        // This key must match the one read in initVariable.
        intent.putExtra("months", months);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_statistics_details;
    }

    @Override
    protected void initVariable() {
        months = this.getIntent().getStringExtra("months");
    }

    @Override
    protected void initData() {
        // Starts the first load through onRefresh, which sets page 1 and clears the list. The
        // listener set in initAdapter must already be registered.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        initBar();
        initAdapter();
    }

    /**
     * 推广账号具体订单
     */
    private void getAgencyExtendList() {
        String url = this.getResources().getString(R.string.agency_extend_month);
        final HashMap<String, Object> param = new HashMap<String, Object>();
        param.put(getResources().getString(R.string.month), months);
        // The current mPage is sent, so a caller that wants a new page must change mPage before
        // calling.
        param.put(getResources().getString(R.string.page), mPage);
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
                        // mPage decides which indicator to close: 1 means this response answers a
                        // refresh, and a higher value means it answers a load-more.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        StatisticsDetails statisticsDetails = JSONUtils.JsonToObject(s, StatisticsDetails.class);
                        if (statisticsDetails.code.equals(StatisticsDetailsActivity.this.getResources().getString(R.string.RESULT_SUCCESS))) {
                            // Appends so earlier pages stay in the list. When content is null on a
                            // page after the first, mPage steps back so the next load-more asks for
                            // the same page again.
                            // For example, if page 3 has no content, mPage returns to 2 and the
                            // next request is page 3 again.
                            if (statisticsDetails.getData().getContent() != null) {
                                mList.addAll(statisticsDetails.getData().getContent());
                            } else if (mPage > 1) {
                                mPage--;
                            }
                        } else if (mPage > 1) {
                            // A non-success code on a later page also rolls back; for example, a
                            // rejected page 4 leaves mPage at 3. On page 1 the list stays as
                            // onRefresh left it, which is empty.
                            mPage--;
                        }
                        // Redraws whether or not rows were added.
                        mAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                            // Rolls the page back so the next load-more asks for the failed page
                            // again; for example, a failed page 2 returns mPage to 1. A failed
                            // first page leaves mPage at 1 and the list empty.
                            mPage--;
                        }
                        //* 登录失效
                        NetError401.Error401(StatisticsDetailsActivity.this,e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initAdapter() {
        mAdapter = new StatisticsDetailsAdapter(mList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(StatisticsDetailsActivity.this);
        // Both gestures report to this activity: refresh starts again at page 1, and load-more
        // fetches the next page.
        refreshLayout.setOnLoadMoreListener(StatisticsDetailsActivity.this);
    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        // The title is the month value that was passed in, not a fixed string.
        tbTitle.setText(months);
        initToolbar(this, toolbar, false, this.getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(this.getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so that getAgencyExtendList sends the next page. The response
        // callbacks undo this step on failure or on an empty page.
        mPage++;
        getAgencyExtendList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        // Clearing and redrawing before the request removes the old rows at once. It also stops
        // page 1 from being appended after them as duplicates.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getAgencyExtendList();
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests here stops a late callback from changing mPage, mList or the
        // views after the activity is gone.
        mDisposables.clear();
        super.onDestroy();
    }

    private class StatisticsDetailsAdapter extends CommonAdapter<StatisticsDetails.DataBean.ContentBean> {

        public StatisticsDetailsAdapter(List<StatisticsDetails.DataBean.ContentBean> Data) {

            super(StatisticsDetailsActivity.this, R.layout.item_statistics_details, Data);

        }

        @Override
        protected void convert(ViewHolder holder, StatisticsDetails.DataBean.ContentBean item, int position) {
            ConstraintLayout layout = holder.getView(R.id.layout);
            // The first row gets a top-rounded background and every other row gets plain white.
            // The else branch is needed because a recycled holder would otherwise keep the rounded
            // background when it is reused further down.
            if (position == 0) {
                layout.setBackgroundResource(R.drawable.radius_croci_white_top_right_left_15);
            } else {
                layout.setBackgroundResource(R.color.white);
            }
            TextView tv_date = holder.getView(R.id.tv_date);
            // TimesUtils turns the order creation value into a date-time string for display.
            tv_date.setText(TimesUtils.lTimedateYYMMDDHHMMSS(item.getCustOrdCreate()));
            TextView tv_buyer = holder.getView(R.id.tv_buyer);
            tv_buyer.setText(StatisticsDetailsActivity.this.getResources().getString(R.string.title_buyer) + ":" + item.getCustNickName());
            TextView tv_order_money = holder.getView(R.id.tv_order_money);
            // The amount is parsed with Double.valueOf and formatted with the pattern in
            // title_1_f. It is then joined with the order-money label before it and the dw_y
            // string after it.
            tv_order_money.setText(StatisticsDetailsActivity.this.getResources().getString(R.string.title_time_order_money) + ":" + String.format(StatisticsDetailsActivity.this.getResources().getString(R.string.title_1_f), Double.valueOf(item.getCustOrdAmount())) + StatisticsDetailsActivity.this.getResources().getString(R.string.dw_y));
        }
    }
}
