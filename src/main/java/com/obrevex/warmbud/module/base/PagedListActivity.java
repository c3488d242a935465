/*
 * Drives a RecyclerView of server rows through pull-to-refresh and load-more, and both feed one
 * getRows request built from the current page. mRows backs the adapter: it is cleared when page 1
 * comes back and appended to otherwise. The isRefresh flag lets only one request run at a time.
 * Each reply ends the matching refresh or load-more animation, and a failed load-more steps the
 * page back so the next pull asks for the same page again.
 */
package com.obrevex.warmbud.module.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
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
 * A titled list the server gives page by page, 10 rows a page, in item_record rows: pulling down
 * reloads page 1, pulling up adds the next page, and a hint shows while the list is empty.
 * Subclasses name the title and the request, read a reply's rows and fill a row.
 */
public abstract class PagedListActivity<T> extends BaseWarmBudActivity implements OnRefreshListener, OnLoadMoreListener {

    private final List<T> mRows = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private TextView tvContent;
    private CommonAdapter<T> mAdapter;
    private int mPage = 1;
    /**
     * Rows per page, sent as the limit parameter on every request.
     */
    private final int mLimit = 10;
    /**
     * True while no request runs; refresh and load-more wait for it.
     */
    private boolean isRefresh = true;

    protected abstract int titleResId();

    /**
     * The request path; params already hold page and limit, and subclasses add their own.
     */
    protected abstract String url(HashMap<String, Object> params);

    /**
     * The rows of a successful reply, or null if it has none.
     */
    protected abstract List<T> rows(String reply);

    protected abstract void bind(ViewHolder holder, T row);

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ((TextView) findViewById(R.id.tb_title)).setText(getResources().getString(titleResId()));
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
        // Rows are drawn through bind, so subclasses fill item_record without an adapter of their
        // own.
        mAdapter = new CommonAdapter<T>(this, R.layout.item_record, mRows) {
            @Override
            protected void convert(ViewHolder holder, T row, int position) {
                bind(holder, row);
            }
        };
        recycler.setAdapter(mAdapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // Starts the first load by triggering the refresh animation, which calls onRefresh and so
        // loads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // Refresh and load-more share this check, so a refresh during a load-more is dropped, not
        // queued.
        if (isRefresh) {
            isRefresh = false;
            mPage = 1;
            getRows();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        if (isRefresh) {
            isRefresh = false;
            // The page advances before the request and is stepped back if the request fails.
            mPage++;
            getRows();
        }
    }

    private void getRows() {
        HashMap<String, Object> params = new HashMap<>();
        // Page and limit go in before url is called, so subclasses see them and can add to the
        // same map.
        params.put(getResources().getString(R.string.page), mPage);
        params.put(getResources().getString(R.string.limit), mLimit);
        RxRestClient.create()
                .url(url(params))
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
                        // Set back first, so any reply, success or error code, allows the next
                        // pull.
                        isRefresh = true;
                        BaseResponse response = JSONUtils.JsonToObject(s, BaseResponse.class);
                        // Page 1 replaces the list: the old rows are dropped even when the reply
                        // is an error, which leaves the empty hint showing.
                        if (mPage == 1) {
                            mRows.clear();
                        }
                        if (response.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            List<T> rows = rows(s);
                            if (rows != null) {
                                mRows.addAll(rows);
                            }
                        } else {
                            showErrToast(response.message);
                        }
                        mAdapter.notifyDataSetChanged();
                        // The hint shows only when no rows remain after this reply.
                        tvContent.setVisibility(mRows.isEmpty() ? View.VISIBLE : View.GONE);
                        // Runs before the page is stepped back, so a failed page 2 still ends the
                        // load-more animation and not the refresh one.
                        finishLoading();
                        // After a failed load-more the page returns to the last one shown: if page
                        // 3 fails, mPage goes back to 2 and the next pull up asks for 3 again.
                        if (!response.code.equals(getResources().getString(R.string.RESULT_SUCCESS)) && mPage > 1) {
                            mPage--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefresh = true;
                        finishLoading();
                        // Page 1 is never decremented, so a failed refresh retries page 1.
                        if (mPage > 1) {
                            mPage--;
                        }
                        NetError401.Error401(PagedListActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void finishLoading() {
        // Page 1 means the request came from a refresh or the first load; any higher page came
        // from load-more.
        if (mPage == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }
}
