package com.obrevex.warmbud.module.web;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.web.entity.LotteryLogList;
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
 * Draw history of one lottery activity (opened from its page with the activity id), page by
 * page: the item won, when, and how many.
 */
public class TaskHistoryActivity extends BaseWarmBudActivity implements OnRefreshListener, OnLoadMoreListener {

    private final List<LotteryLogList.DataBean.ContentBean> mLogs = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private TextView tvContent;
    private LogAdapter mAdapter;
    private int mPage = 1;
    private final int mLimit = 10;
    /**
     * True while no request runs; refresh and load-more wait for it.
     */
    private boolean isRefresh = true;

    private String mCustLottID;

    public static void newInstance(Activity activity, String custLottID) {
        Intent intent = new Intent(activity, TaskHistoryActivity.class);
        intent.putExtra("custLottID", custLottID);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void initVariable() {
        mCustLottID = getIntent().getStringExtra("custLottID");
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ((TextView) findViewById(R.id.tb_title)).setText(getResources().getString(R.string.title_task_history));
        ((ImageView) findViewById(R.id.iv_back)).setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvContent = findViewById(R.id.tv_content);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LogAdapter(mLogs);
        recycler.setAdapter(mAdapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        if (isRefresh) {
            isRefresh = false;
            mPage = 1;
            getLogs();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        if (isRefresh) {
            isRefresh = false;
            mPage++;
            getLogs();
        }
    }

    private void getLogs() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.custLottID), mCustLottID);
        params.put(getResources().getString(R.string.page), mPage);
        params.put(getResources().getString(R.string.limit), mLimit);
        RxRestClient.create()
                .url(getResources().getString(R.string.lottery_logs))
                .params(params)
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
                        isRefresh = true;
                        LotteryLogList list = JSONUtils.JsonToObject(s, LotteryLogList.class);
                        if (mPage == 1) {
                            mLogs.clear();
                        }
                        if (list.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (list.getData() != null && list.getData().getContent() != null) {
                                mLogs.addAll(list.getData().getContent());
                            }
                        } else {
                            showErrToast(list.message);
                        }
                        mAdapter.notifyDataSetChanged();
                        tvContent.setVisibility(mLogs.isEmpty() ? View.VISIBLE : View.GONE);
                        finishLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefresh = true;
                        finishLoading();
                        NetError401.Error401(TaskHistoryActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void finishLoading() {
        if (mPage == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private class LogAdapter extends CommonAdapter<LotteryLogList.DataBean.ContentBean> {

        LogAdapter(List<LotteryLogList.DataBean.ContentBean> logs) {
            super(TaskHistoryActivity.this, R.layout.item_record, logs);
        }

        @Override
        protected void convert(ViewHolder holder, LotteryLogList.DataBean.ContentBean log, int position) {
            ((TextView) holder.getView(R.id.tv_name)).setText(log.getCustLottItemName() == null ? "" : log.getCustLottItemName());
            ((TextView) holder.getView(R.id.tv_time)).setText(TimesUtils.lTimedateYYMMDDHHMMSS(log.getCustLottLogCreate()));
            ((TextView) holder.getView(R.id.tv_status)).setText("x" + log.getCustLottLogQuantity());
        }
    }
}
