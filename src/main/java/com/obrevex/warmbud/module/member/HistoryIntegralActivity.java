/*
 * Shows a paged history of point log entries in a pull-to-refresh list. Opening the screen starts
 * an automatic refresh. Pulling down reloads page 1 and pulling up asks for the next page, and
 * both go through getPointsLog. getPointsLog sends the current page number, parses the JSON reply
 * and adds the entries to pointLogList, which the list adapter displays. Two pieces of state are
 * shared: isRefresh blocks a new request while one is running, and mPage is rolled back when a
 * later page fails.
 */
package com.obrevex.warmbud.module.member;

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
import com.obrevex.warmbud.module.member.entity.PointLogInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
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

public class HistoryIntegralActivity extends BaseWarmBudActivity implements OnRefreshListener, OnLoadMoreListener {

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
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * True when no request is running. onRefresh and onLoadMore set it to false before requesting,
     * and every onNext or onError sets it back to true, so a pull during a request does nothing.
     */
    private boolean isRefresh = true;
    private HistoryIntegralAdapter mAdapter;

    /**
     * Page number of the latest request, starting at 1. Page 1 means a refresh, and any higher
     * number means a load-more.
     */
    private int mPage = 1;
    /**
     * Entries shown by mAdapter, in the order the pages arrive.
     */
    private List<PointLogInfo.DataBean.ContentBean> pointLogList = new ArrayList<>();

    private void getPointsLog() {
        // Both the URL and the name of the page parameter come from string resources.
        final String url = getResources().getString(R.string.customers_points_log);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(getResources().getString(R.string.page), mPage);

        // The request runs on the IO scheduler and its callbacks run on the main thread, which the
        // refresh layout and adapter calls below require.
        RxRestClient.create().url(url).params(hashMap).build().get().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // mPage decides which spinner to stop, because the same method serves both
                        // pull directions.
                        if (1 == mPage) {
                            refreshLayout.finishRefresh();
                            // Cleared here, so page 1 replaces the old entries rather than appending
                            // to them.
                            pointLogList.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        isRefresh = true;
                        PointLogInfo pointLogInfo = JSONUtils.JsonToObject(s, PointLogInfo.class);
                        // Entries are added only when the reply code matches the success string
                        // and the content list is non-empty.
                        if (pointLogInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS)) && pointLogInfo.getData() != null && pointLogInfo.getData().getContent() != null && pointLogInfo.getData().getContent().size() > 0) {
                            pointLogList.addAll(pointLogInfo.getData().getContent());
                        } else if (!pointLogInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS)) && mPage > 1) {
                            mPage -= 1;
                        }

                        // Runs on every reply. A page-1 reply with no entries therefore shows an
                        // empty list after the clear above.
                        mAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the right spinner and allows requests again. The list is left as
                        // it was, and a failed load-more page is asked for again next time.
                        if (1 == mPage) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                            mPage -= 1;
                        }
                        isRefresh = true;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void initAdapter() {
        // This activity handles both pull directions itself.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Pulling up at the end of the list fetches the next page.
        refreshLayout.setEnableLoadMore(true);
        // Starts the first load through onRefresh, with isRefresh still at its initial value of
        // true.
        refreshLayout.autoRefresh();
        mAdapter = new HistoryIntegralAdapter(pointLogList);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_integral_history));

        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, HistoryIntegralActivity.class));

    }


    @Override
    protected void initVariable() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initBar();
        initAdapter();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_history_integral;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ignored while a request is pending, so mPage advances only once per request.
        if (isRefresh) {
            isRefresh = false;
            mPage += 1;
            getPointsLog();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Also ignored while any request is running, including a pending load-more. mPage is reset
        // to 1 so that the reply replaces the list.
        if (isRefresh) {
            isRefresh = false;
            mPage = 1;
            getPointsLog();
        }

    }

    /**
     * Binds each entry to an item_history_integral row.
     */
    private class HistoryIntegralAdapter extends CommonAdapter<PointLogInfo.DataBean.ContentBean> {

        public HistoryIntegralAdapter(List<PointLogInfo.DataBean.ContentBean> pointLogList) {

            super(HistoryIntegralActivity.this, R.layout.item_history_integral, pointLogList);

        }

        /**
         * The point value is joined to an empty string so that setText receives text; setText with
         * an int argument would treat the number as a string resource id.
         */
        @Override
        protected void convert(ViewHolder holder, PointLogInfo.DataBean.ContentBean contentBean, int position) {


            ((TextView) holder.getView(R.id.tv_history_create)).setText(TimesUtils.lTimedateYYMMDDHHMMSS(contentBean.getCustPoLogCreate()));
            ((TextView) holder.getView(R.id.tv_history_point)).setText("" + contentBean.getCustPoLogPoint());

        }
    }
}
