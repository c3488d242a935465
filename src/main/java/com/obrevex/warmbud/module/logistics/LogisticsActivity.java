/*
 * Shows a paged list of logistics orders fetched from the server and opens a detail screen when a
 * row is tapped. Pull-to-refresh and load-more both go through getOrderList, which sends the
 * current mPage as a query parameter and, on the main thread, merges the response into mList, the
 * list the adapter draws. isFlag allows one request at a time: each callback clears it before
 * calling getOrderList, and both result paths set it back. A local broadcast empties the list and
 * restarts from page one; the receiver is registered in initView and removed in onDestroy.
 */
package com.obrevex.warmbud.module.logistics;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.logistics.entity.LogisticsList;
import com.obrevex.warmbud.utils.NetError401;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 作 用: 物流信息页面
 */
public class LogisticsActivity extends BaseWarmBudActivity implements OnRefreshListener, OnLoadMoreListener {

    private LogisticsAdapter mAdapter;
    // Guards against starting a new request while one is still running
    private boolean isFlag = true;
    /**
     * Backing list for the adapter and for OpenDetailClickListener, which reads rows by position;
     * page 1 replaces its contents and later pages append to it.
     */
    List<LogisticsList.DataBean.ContentBean> mList = new ArrayList<>();
    /**
     * One-based page number sent with each request; onLoadMore increments it before the call, and
     * the failure paths roll it back.
     */
    private int mPage = 1;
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


    /**
     * Reacts to the logistics-changed broadcast by wiping the visible list and forcing a fresh
     * first-page load.
     */
    private BroadcastReceiver mLogisticsChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(getResources().getString(R.string.LOGISTICS_BROADCAST))) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
                // isFlag is forced back to true so the refresh below passes the guard in onRefresh
                // even while an earlier request has not yet answered.
                isFlag = true;
                // autoRefresh reaches onRefresh through the listener set in initAdapter, and
                // onRefresh resets mPage to 1.
                refreshLayout.autoRefresh();
            }
        }
    };

    @Override
    protected void initData() {
        // Starts the first load: the refresh animation triggers onRefresh, which fetches page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initVariable() {
    }

    @Override
    protected void initView() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(getResources().getString(R.string.LOGISTICS_BROADCAST));
        // Registered on the local broadcast manager, so only broadcasts sent inside the app reach
        // it; onDestroy unregisters the same receiver.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mLogisticsChangedReceiver, filter);
        initBar();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter is given mList itself, so later changes to mList appear after
        // notifyDataSetChanged.
        mAdapter = new LogisticsAdapter(mList);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The click listener holds this activity so it can read mList and launch the detail page.
        mAdapter.setOnItemClickListener(new OpenDetailClickListener(this));
    }


    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_logistics_info));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    /**
     * Binds one order per row: a fixed select-logistics label with a right arrow, the delivery
     * date and the customer order number.
     */
    private class LogisticsAdapter extends CommonAdapter<LogisticsList.DataBean.ContentBean> {
        public LogisticsAdapter(List<LogisticsList.DataBean.ContentBean> data) {
            super(LogisticsActivity.this, R.layout.item_logistics, data);
        }

        @Override
        protected void convert(ViewHolder holder, final LogisticsList.DataBean.ContentBean item, int position) {
            TextView tvState = holder.getView(R.id.tv_state);
            Drawable drawable = getResources().getDrawable(R.drawable.icon_gray_right);
            tvState.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_10));
            tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            tvState.setText(getString(R.string.tv_select_logistics));
            TextView tvDeviceNum = holder.getView(R.id.tv_device_num);
            TextView tvTime = holder.getView(R.id.tv_time);
            StringBuffer stringBuffer = new StringBuffer();
            // Builds the label, a colon and the creation time from getStoCreate as formatted by
            // TimesUtils.
            tvTime.setText(stringBuffer.append(getString(R.string.title_delivery_date)).append(":")
                    .append(TimesUtils.lTimedateYYMMDDHHMMSS(item.getStoCreate())).toString());
            tvDeviceNum.setText(new StringBuffer().append(getResources().getString(R.string.title_order_num)).append(":").append(item.getCustOrdNo()).toString());
        }
    }

    /**
     * Opens this screen from another activity; no extras are passed, so the page starts empty and
     * loads its own data.
     */
    public static void newInstance(Activity activity) {
        Intent intent = new Intent(activity, LogisticsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // When a request is already running, the refresh is ignored and mPage is left unchanged.
        if (isFlag) {
            isFlag = false;
            mPage = 1;
            getOrderList();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (isFlag) {
            isFlag = false;
            // The page advances before the request; onError and a non-success code step it back,
            // so the next load-more asks for the same page again.
            ++mPage;
            getOrderList();
        }
    }

    private void getOrderList() {
        String url = getResources().getString(R.string.customers_orders_stockout);


        HashMap<String, Object> hashMap = new HashMap<>();
        // Only the page number is sent, under a key name taken from a string resource.
        hashMap.put(getResources().getString(R.string.page), mPage);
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
                        isFlag = true;
                        // mPage still holds the page that was requested, so it tells which
                        // indicator to stop.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        LogisticsList logisticsList = JSONUtils.JsonToObject(s, LogisticsList.class);
                        // A code other than the success string leaves the list unchanged.
                        if (logisticsList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (logisticsList.getData() != null) {
                                // The page is used only if it is within totalPages. For example,
                                // with totalPages 3, pages 1 to 3 are appended, and page 1
                                // replaces the list.
                                if (logisticsList.getData().getTotalPages() >= mPage) {
                                    if (mPage == 1) {
                                        mList.clear();
                                    }
                                    mList.addAll(logisticsList.getData().getContent());
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    if (mPage == 1) {
                                        mList.clear();
                                        mAdapter.notifyDataSetChanged();
                                    }
                                    // Past the last page, mPage is pulled back to the last page,
                                    // at least 1. With totalPages 3 and mPage 4 it becomes 3, so
                                    // the next load-more asks for 4 again; totalPages 0 on a
                                    // refresh gives 1 with an empty list.
                                    mPage = Math.max(logisticsList.getData().getTotalPages(), 1);
                                }
                            }
                        } else if (mPage > 1) {
                            // Undoes the increment from onLoadMore so the same page is retried.
                            --mPage;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A first-page failure stops only the refresh indicator and leaves mPage
                        // at 1; on later pages the load-more indicator stops and mPage rolls back.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                            --mPage;
                        }
                        isFlag = true;
                        NetError401.Error401(LogisticsActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mLogisticsChangedReceiver);
    }
}
