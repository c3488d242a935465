/*
 * Lists the usage records of one time card page by page, with pull-to-refresh and load-more. The
 * card arrives through the Intent. initData triggers autoRefresh, which leads to onRefresh. Each
 * request goes through loadData on an IO thread, and its result is delivered on the main thread.
 * Two fields coordinate the flow: isRefresh is false while a request is in flight, so refresh and
 * load-more are ignored meanwhile, and mPage is reset to 1 on refresh, raised on load-more and
 * lowered again when a later page fails. Tapping a record that is not a master record opens its
 * order details.
 */
package com.obrevex.warmbud.module.wallet.card;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.orders.OrdersDetailsActivity;
import com.obrevex.warmbud.module.wallet.card.entity.IncomeOrders;
import com.obrevex.warmbud.module.wallet.card.entity.MyCardInfo;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.BottomDecorationItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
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
 * 我的次卡使用日历界面
 */
public class UseHistoryActivity extends BaseWarmBudActivity implements OnRefreshListener, OnLoadMoreListener {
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
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    private HistoryAdapter mAdapter;
    /**
     * Records shown by the adapter, which holds this same list. A refresh or a page 1 result
     * replaces its contents, and later pages append to it.
     */
    private List<IncomeOrders.DataBean.ContentBean> list = new ArrayList<>();

    private MyCardInfo.DataBean.ContentBean contentBean = null;
    /**
     * true when no request is pending. It is set to false before loadData and back to true in
     * onNext and onError.
     */
    private boolean isRefresh = true;
    /**
     * Page that the next loadData requests, starting at 1.
     */
    private int mPage = 1;

    private void initAdapter() {
        mAdapter = new HistoryAdapter(list);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setItemAnimator(new DefaultItemAnimator());
        // Adds a divider under each row, built from bg_D6D7DC with a 1dp size and two 15dp
        // offsets.
        recycler.addItemDecoration(new BottomDecorationItem(UseHistoryActivity.this,
                R.color.bg_D6D7DC, getResources().getDimensionPixelSize(R.dimen.dp_1),
                getResources().getDimensionPixelOffset(R.dimen.dp_15),
                getResources().getDimensionPixelOffset(R.dimen.dp_15)));
        recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Master records do nothing when tapped. Any other record opens
                // OrdersDetailsActivity with its order id and the finished-state string.
                if (!list.get(position).isBalSubisMaster()) {
                    //友盟自定义事件埋点
                    MobclickAgent.onEvent(UseHistoryActivity.this, "UseHistoryActivity mAdapter");

                    OrdersDetailsActivity.newInstance(UseHistoryActivity.this.getActivity(),
                            list.get(position).getDevOrdID(), getResources().getString(R.string.state_finish));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // This activity handles both callbacks itself, and in each one isRefresh prevents
        // overlapping requests.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_expense_calendar));
        initToolbar(UseHistoryActivity.this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 拉取次卡使用记录
     */
    private void loadData() {
        //获取使用历史-次卡
        String url = getResources().getString(R.string.income_customers_orders_page) + contentBean.getCustInID();

        // The card id is appended to the income_customers_orders_page path. The page number is
        // sent as a parameter named by the page string resource.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put(getResources().getString(R.string.page), mPage);

        // The request runs on the IO scheduler and is observed on the main thread, so onNext and
        // onError can touch the views and the list directly.
        RxRestClient.create().url(url)
                .params(paramsMap)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        // mPage decides which indicator to stop: page 1 came from onRefresh, and
                        // higher pages came from onLoadMore.
                        isRefresh = true;
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        IncomeOrders bean = JSONUtils.JsonToObject(response, IncomeOrders.class);

                        // Page 1 clears the list before adding, so only the first page remains
                        // after a refresh; later pages append. If the code is not success and the
                        // page is 2 or higher, mPage is lowered, so the next load-more asks for
                        // the same page again.
                        if (bean.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (bean.getData() != null) {
                                List<IncomeOrders.DataBean.ContentBean> dataList = bean.getData().getContent();

                                if (mPage == 1) {
                                    list.clear();
                                }
                                list.addAll(dataList);
                            }
                        } else if (mPage > 1) {
                            mPage--;
                        }
                        // Runs on every response, including non-success ones, so the view always
                        // reflects the current list.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Releases the idle flag and stops the indicator on failure. A failed
                        // load-more page is asked for again next time.
                        isRefresh = true;
                        // A failed first page keeps mPage at 1.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                            mPage--;
                        }

                        NetError401.Error401(UseHistoryActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Starts this screen with the card under "contentBean", the key that initVariable reads.
     */
    public static void newInstance(Activity activity, MyCardInfo.DataBean.ContentBean contentBean) {
        Intent intent = new Intent(activity, UseHistoryActivity.class);
        intent.putExtra("contentBean", contentBean);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        // autoRefresh fires onRefresh, which makes the first request.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initVariable() {
        contentBean = getIntent().getParcelableExtra("contentBean");
    }

    @Override
    protected void initView() {
        initBar();
        initAdapter();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ignored while a request is pending. For example, with mPage at 1 this asks for page 2;
        // if that fails, onError or a non-success code brings mPage back to 1.
        if (isRefresh) {
            isRefresh = false;
            mPage++;
            loadData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the shown rows at once and then loads page 1. It is skipped if a request is
        // already pending.
        if (isRefresh) {
            list.clear();
            mAdapter.notifyDataSetChanged();
            isRefresh = false;
            mPage = 1;
            loadData();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_use_history;
    }

    private class HistoryAdapter extends CommonAdapter<IncomeOrders.DataBean.ContentBean> {
        public HistoryAdapter(List<IncomeOrders.DataBean.ContentBean> list) {
            super(UseHistoryActivity.this, R.layout.item_use_history, list);
        }

        @Override
        protected void convert(ViewHolder holder, IncomeOrders.DataBean.ContentBean item, int position) {
            ConstraintLayout layoutConstraint = (ConstraintLayout) holder.getView(R.id.layout_constraint);

            // The first row gets a background with rounded top corners, and every other row gets
            // plain white. Setting it on every bind stops a recycled row from keeping the wrong
            // background.
            layoutConstraint.setBackgroundResource(position==0 ? R.drawable.radius_white_left_right_up_15: R.color.white);

            TextView tvType = (TextView) holder.getView(R.id.tv_type);
            TextView tvUseWho = (TextView) holder.getView(R.id.tv_use_who);
            TextView tvTime = (TextView) holder.getView(R.id.tv_time);
            TextView tvNum = (TextView) holder.getView(R.id.tv_num);

            // A creation time of 0 shows a fixed placeholder text instead of a formatted date.
            tvTime.setText(item.getCustInCreate() == 0 ? "暂无时间" : TimesUtils.lTimedateYYMMDDHHMMSS(item.getCustInCreate()));
            // The use-who label appears only on master records, which are the ones the click
            // listener ignores.
            if (!item.isBalSubisMaster()) {
                tvUseWho.setVisibility(View.GONE);
            } else {
                tvUseWho.setVisibility(View.VISIBLE);
            }

            // Shows a minus sign, the pay amount and the dw_time unit; an amount of 2 reads as -2
            // followed by the unit.
            tvNum.setText(new StringBuilder().
                    append("-").
                    append(item.getDevOrdPayAmount()).
                    append(getResources().getString(R.string.dw_time)));
        }
    }
}
