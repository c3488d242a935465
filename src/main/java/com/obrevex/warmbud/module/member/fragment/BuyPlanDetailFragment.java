/*
 * A paged order-history list that shows either membership card purchase orders or recharge orders,
 * depending on the "type" argument. initVariable reads that type, and initView then builds the
 * matching adapter over a list field the fragment owns, so it must run first. Pull-to-refresh
 * resets the page counter to 1 and clears the list. Load-more advances the counter. Both then
 * fetch one page over HTTP on the io scheduler and handle the result on the main thread. Each
 * response appends to the list, ends the matching refresh or load-more indicator, and rolls the
 * counter back when a later page fails.
 */
package com.obrevex.warmbud.module.member.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.home.fragment.base.BaseHomeFragment;
import com.obrevex.warmbud.module.member.entity.MemberBuyCardOrderList;
import com.obrevex.warmbud.module.member.entity.RechargeOrderList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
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

public class BuyPlanDetailFragment extends BaseHomeFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    /**
     * 0 selects the card purchase orders, and any other value selects the recharge orders. It is
     * read in initView, onRefresh and onLoadMore, so the mode cannot change after setup.
     */
    private int mType;
    /**
     * The last page requested for card orders, starting at 1. It also tells the response handlers
     * whether to end a refresh (page 1) or a load-more (page above 1).
     */
    private int mPageLevels = 1;
    private boolean mRefresh = true;
    /**
     * The page counter for recharge orders. It follows the same rules as mPageLevels.
     */
    private int mPageRA = 1;
    private BuyCardOrderAdapter mAdapter;
    /**
     * Backing list for mAdapter, grown in place by addAll so the adapter sees each new page
     * without being rebuilt.
     */
    private List<MemberBuyCardOrderList.DataBean.ContentBean> memberBuyCardOrders = new ArrayList<>();

    private RechargeOrderAdapter mRechargeAdapter;
    private List<RechargeOrderList.DataBean.ContentBean> rechargeOrderList = new ArrayList<>();
    /**
     * Holds every in-flight request subscription so onDestroyView can dispose of them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Binds one card purchase order to item_buy_card_order. Each label is prefixed from a string
     * resource and a colon.
     */
    private class BuyCardOrderAdapter extends CommonAdapter<MemberBuyCardOrderList.DataBean.ContentBean> {
        public BuyCardOrderAdapter(List<MemberBuyCardOrderList.DataBean.ContentBean> datas) {
            super(getActivity(), R.layout.item_buy_card_order, datas);
        }

        @Override
        protected void convert(ViewHolder holder, MemberBuyCardOrderList.DataBean.ContentBean item, int position) {
            TextView tv_name = (TextView) holder.getView(R.id.tv_name);
            TextView tv_valid_time = (TextView) holder.getView(R.id.tv_valid_time);
            TextView tv_buy_time = (TextView) holder.getView(R.id.tv_buy_time);
            TextView tv_money = (TextView) holder.getView(R.id.tv_money);
            TextView tv_use = (TextView) holder.getView(R.id.tv_use);

            // Joins the plan title, the income value, a time-unit resource, the account name and a
            // card-suffix resource into a single name line.
            tv_name.setText(new StringBuffer().append(getResources().getString(R.string.title_card_plan))
                    .append(":")
                    .append(item.getCustLevAccIncome())
                    .append(getString(R.string.dw_time))
                    .append(item.getSysAccName())
                    .append(getString(R.string.card_y_card)));

            // The validity span runs from the creation timestamp to the expiry timestamp, each
            // formatted by TimesUtils and joined with a hyphen.
            tv_valid_time.setText(new StringBuffer().append(getResources().getString(R.string.title_valid_time))
                    .append(":")
                    .append(TimesUtils.lTimedateYYMMDD(item.getCustInCreate()))
                    .append("-").append(TimesUtils.lTimedateYYMMDD(item.getCustInExpired())));

            tv_buy_time.setText(new StringBuffer().append(getResources().getString(R.string.title_buy_time))
                    .append(":")
                    .append(TimesUtils.lTimedateYYMMDD(item.getCustInCreate())));

            tv_money.setText(new StringBuffer().append(getResources().getString(R.string.title_buy_money))
                    .append(":").append(getResources().getString(R.string.title_money_fh)).append(item.getCustOrdAmount()));

            // Unlike the other labels, the remaining-balance text uses hard-coded literals around
            // the balance value rather than resources.
            tv_use.setText(new StringBuffer().append(getResources().getString(R.string.title_service_condition))
                    .append(":").append("剩余").append(item.getCustInBalance()).append("张"));
        }
    }

    /**
     * Reuses the card-order row layout for recharge orders, filling the same four text views with
     * different fields.
     */
    private class RechargeOrderAdapter extends CommonAdapter<RechargeOrderList.DataBean.ContentBean> {
        public RechargeOrderAdapter(List<RechargeOrderList.DataBean.ContentBean> datas) {
            super(getActivity(), R.layout.item_buy_card_order, datas);
        }

        @Override
        protected void convert(ViewHolder holder, RechargeOrderList.DataBean.ContentBean item, int position) {
            TextView tv_name = (TextView) holder.getView(R.id.tv_name);
            TextView tv_valid_time = (TextView) holder.getView(R.id.tv_valid_time);
            TextView tv_buy_time = (TextView) holder.getView(R.id.tv_buy_time);
            TextView tv_money = (TextView) holder.getView(R.id.tv_money);
            TextView tv_use = (TextView) holder.getView(R.id.tv_use);
            // Recharge rows have no usage figure, so the fifth line is hidden to leave no blank
            // row.
            tv_use.setVisibility(View.GONE);
            tv_name.setText(new StringBuffer().append(getResources().getString(R.string.title_device_num))
                    .append(":")
                    .append(item.getDevName()));

            // The valid-time slot shows the recharge package name, with the free-pay value in
            // parentheses followed by a hard-coded unit.
            tv_valid_time.setText(new StringBuffer().append(getResources().getString(R.string.recharge_packages))
                    .append(":")
                    .append(item.getSysAccRechName()).append("(").append(item.getCustRechDevFreePay()).append("天)"));

            tv_buy_time.setText(new StringBuffer().append(getResources().getString(R.string.title_buy_time))
                    .append(":")
                    .append(TimesUtils.lTimedateYYMMDD(item.getCustRechCreate())));

            tv_money.setText(new StringBuffer().append(getResources().getString(R.string.title_payment_amount))
                    .append(":").append(getResources().getString(R.string.title_money_fh)).append(item.getCustRechMoney()));
        }
    }

    @Override
    public void LoadData() {
        // autoRefresh leads to onRefresh, so the first load of page 1 goes through the same reset
        // path as a manual pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initVariable() {
        Bundle bundle = getArguments();
        // getArguments must be non-null here. Without a "type" key the mode falls back to 0, which
        // is card orders.
        mType = bundle.getInt("type", 0);
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Only the adapter for the chosen mode is created; the other stays null. The refresh and
        // load-more handlers branch on the same mType, so they touch only the adapter that exists.
        if (mType == 0) {
            mAdapter = new BuyCardOrderAdapter(memberBuyCardOrders);
            recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycler.setAdapter(mAdapter);
        } else {
            mRechargeAdapter = new RechargeOrderAdapter(rechargeOrderList);
            recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycler.setAdapter(mRechargeAdapter);
        }
    }

    /**
     * Packs isFlag and type into the arguments Bundle of a new fragment. Called on an existing
     * instance, it returns the new one and leaves the caller unchanged.
     */
    public BaseHomeFragment newInstance(boolean isFlag, int type) {
        BuyPlanDetailFragment fragment = new BuyPlanDetailFragment();
        Bundle data = new Bundle();
        data.putBoolean("isFlag", isFlag);
        data.putInt("type", type);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_refresh2;
    }

    @Override
    public void onDestroyView() {
        // Disposing of pending requests before the view is torn down stops their callbacks from
        // reaching refreshLayout or the adapters after the views are gone.
        mDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mType == 0) {
            // The counter is advanced before the request, so the fetch asks for the next page. A
            // failed fetch steps it back, so the same page is asked for again. For example, if
            // page 3 fails, the counter returns to 2, and the next load-more requests 3 again.
            mPageLevels += 1;
            getLevelsList();
        } else {
            mPageRA += 1;
            getRechargeList();
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mType == 0) {
            mPageLevels = 1;
            // The list is cleared and the adapter told at once, so stale rows disappear before the
            // new page 1 arrives. Results are appended, so skipping the clear would duplicate
            // rows.
            memberBuyCardOrders.clear();
            mAdapter.notifyDataSetChanged();
            getLevelsList();
        } else {
            mPageRA = 1;
            rechargeOrderList.clear();
            mRechargeAdapter.notifyDataSetChanged();
            getRechargeList();
        }
    }


    /**
     * 获取会员购买列表
     */
    private void getLevelsList() {
        // The endpoint path and the page parameter key both come from string resources. The page
        // number is the only query parameter.
        String url = getResources().getString(R.string.customers_orders);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(getResources().getString(R.string.page), mPageLevels);
        RxRestClient
                .create()
                .url(url)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registering the subscription here is what lets onDestroyView dispose of
                        // it.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull String response) {
                        // The counter's value when the response arrives decides which indicator to
                        // end. Page 1 came from a refresh, and any later page came from a
                        // load-more.
                        if (mPageLevels == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        MemberBuyCardOrderList orderList = JSONUtils.JsonToObject(response, MemberBuyCardOrderList.class);
                        // Success is judged by the response code matching the RESULT_SUCCESS
                        // resource, not by the HTTP result. On a failure code, page 1 stays at 1,
                        // while a later page is stepped back so load-more retries it. The adapter
                        // is notified in either case.
                        if (orderList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            memberBuyCardOrders.addAll(orderList.getData().getContent());
                        } else if (mPageLevels > 1) {
                            mPageLevels -= 1;
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dialog.dismiss();
                        // A transport error on page 1 only ends the refresh. On a later page it
                        // also steps the counter back, so the next load-more retries the same
                        // page.
                        if (mPageLevels == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                            mPageLevels -= 1;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取充值订单列表
     */
    private void getRechargeList() {
        // Same flow as getLevelsList, but against the recharge endpoint, using mPageRA and the
        // recharge list and adapter.
        String url = getResources().getString(R.string.recharge_order_list);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(getResources().getString(R.string.page), mPageRA);
        RxRestClient
                .create()
                .url(url)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull String response) {
                        if (mPageRA == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        RechargeOrderList orderList = JSONUtils.JsonToObject(response, RechargeOrderList.class);
                        // A success code appends this page's content. Otherwise a counter above 1
                        // is stepped back, so the failed page is requested again.
                        if (orderList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            rechargeOrderList.addAll(orderList.getData().getContent());
                        } else if (mPageRA > 1) {
                            mPageRA -= 1;
                        }
                        mRechargeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error ends whichever indicator matches the current page. It rolls
                        // back mPageRA only for pages after the first.
                        if (mPageRA == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                            mPageRA -= 1;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
