/*
 * Shows a paged list of withdrawal records that the user can pull down to reload or pull up to
 * extend. initView sets up the toolbar and list, then starts a refresh. onRefresh and onLoadMore
 * set mPage and call getBalanceWithdrawList, which fetches one page off the main thread and then,
 * back on the main thread, replaces or extends withdrawDetailList before redrawing. The isRefresh
 * flag lets only one request run at a time: both gesture handlers clear it before fetching, and
 * both result callbacks set it again. The latest subscription is kept so that onDestroy can cancel
 * it.
 */
package com.obrevex.warmbud.module.wallet.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.wallet.withdraw.entity.WithdrawDetailList;
import com.obrevex.warmbud.utils.NetError401;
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

/**
 * 提现详情
 */
public class WithdrawDetailActivity extends BaseWarmBudActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.tv_data)
    TextView tvData;
    private WithdrawDetailAdapter mAdapter;
    /**
     * Rows shown by mAdapter. The adapter is built with this same list object, and onNext clears
     * or appends to it before calling notifyDataSetChanged.
     */
    private List<WithdrawDetailList.DataBean.ContentBean> withdrawDetailList = new ArrayList<>();
    /**
     * Page sent with each request, starting at 1. onLoadMore raises it before fetching, and a
     * failed load-more lowers it again: at page 2, a pull-up asks for 3, a failure drops it back
     * to 2, and the next pull-up asks for 3 once more.
     */
    private int mPage = 1;
    private int mLimit = 10;
    /**
     * False while a request is in flight, so a refresh or load-more gesture that arrives then
     * fetches nothing.
     */
    private boolean isRefresh = true;
    /**
     * Holds only the latest subscription, because each new request replaces it.
     */
    private Disposable mDisposable;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recharge_identities;
    }

    /**
     * Starts this screen from the given activity with no extras on the intent.
     */
    public static void newInstance(Activity activity) {
        Intent intent = new Intent(activity, WithdrawDetailActivity.class);
        activity.startActivity(intent);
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

    private void initAdapter() {
        tvData.setText(getResources().getString(R.string.title_withdraw_time));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Triggers the refresh in code so the first page loads without the user pulling, going
        // through onRefresh like a manual pull.
        refreshLayout.autoRefresh();
        mAdapter = new WithdrawDetailAdapter(withdrawDetailList);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_withdraw_detail));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The action text is hidden but still takes up its space in the toolbar.
        tvPush.setVisibility(View.INVISIBLE);
    }

    /**
     * 获取提现记录
     */
    private void getBalanceWithdrawList() {
        String url = getResources().getString(R.string.balance_withdraw_list);
        HashMap<String, Object> paramRequest = new HashMap<String, Object>();
        // Page and size go out as request parameters keyed by string resources, for example page 1
        // and limit 10 on the first load.
        paramRequest.put(getResources().getString(R.string.page), mPage);
        paramRequest.put(getResources().getString(R.string.limit), mLimit);
        // The request runs on an io thread and its callbacks run on the main thread, so the list
        // and the adapter are only touched from the UI thread.
        RxRestClient.create().url(url).params(paramRequest).build().get().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(String response) {
                dialog.dismiss();
                // Resetting the guard here lets the next gesture fetch again, whatever result code
                // the response carries.
                isRefresh = true;
                WithdrawDetailList baseResponse = JSONUtils.JsonToObject(response, WithdrawDetailList.class);
                // Only a success code changes the list. Any other code leaves it as it was, though
                // the adapter is still told to redraw, and steps a failed load-more page back.
                if (baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                    // A success with no data or no content leaves the list as it was.
                    if (baseResponse.getData() != null && baseResponse.getData().getContent() != null) {
                        // the first page replaces whatever was loaded before
                        if (mPage == 1) {
                            withdrawDetailList.clear();
                        }
                        withdrawDetailList.addAll(baseResponse.getData().getContent());
                    }
                } else if (mPage > 1) {
                    mPage--;
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                // Resets the guard so the user can retry, and steps a failed load-more page back.
                isRefresh = true;
                if (mPage > 1) {
                    mPage--;
                }
                NetError401.Error401(WithdrawDetailActivity.this, e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Skipped while a request is in flight, so mPage is raised only when a fetch is actually
        // made.
        if (isRefresh) {
            isRefresh = false;
            mPage++;
            getBalanceWithdrawList();
        }
        // The footer is closed at once, before the asynchronous request returns, whether or not a
        // fetch was started.
        refreshLayout.finishLoadMore();

    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (isRefresh) {
            isRefresh = false;
            // A refresh always restarts from the first page, which makes onNext clear the list
            // before adding.
            mPage = 1;
            getBalanceWithdrawList();
        }
        // Closed at once as well; the list changes later, when onNext runs.
        refreshLayout.finishRefresh();

    }

    @Override
    protected void onDestroy() {
        // Disposing stops onNext or onError from running after the activity is gone, though only
        // the latest request is cancelled.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }


    /**
     * Fills each row from one record: the update time, a status text and the amount.
     */
    private class WithdrawDetailAdapter extends CommonAdapter<WithdrawDetailList.DataBean.ContentBean> {

        public WithdrawDetailAdapter(List<WithdrawDetailList.DataBean.ContentBean> withdrawDetailList) {
            super(WithdrawDetailActivity.this, R.layout.item_recharge_identities, withdrawDetailList);
        }

        @Override
        protected void convert(ViewHolder holder, WithdrawDetailList.DataBean.ContentBean item, int position) {
            TextView createTime = (TextView) holder.getView(R.id.tv_create_time);
            createTime.setText(TimesUtils.lTimedateYYMMDD(item.getCustWdUpdate()));
            String name = "";
            // Status 0, 1 and -1 each pick a string. Any other value leaves name empty, so for
            // status 2 the row shows only the label and a colon.
            if (item.getCustWdStatus() == 0) {
                name = getResources().getString(R.string.type_withdraw_review);
            } else if (item.getCustWdStatus() == 1) {
                name = getResources().getString(R.string.type_withdraw_pass);
            } else if (item.getCustWdStatus() == -1) {
                name = getResources().getString(R.string.type_withdraw_no_pass);
            }
            TextView result = (TextView) holder.getView(R.id.tv_time);
            result.setText(new StringBuffer().append(getResources().getString(R.string.title_withdrawal_stata)).append(":").append(name).toString());
            TextView money = (TextView) holder.getView(R.id.tv_money);
            // The amount is appended directly after the prefix string, with no extra formatting
            // here.
            money.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).append(item.getCustWdMoney()).toString());
        }
    }
}
