/*
 * Shows the member's card-purchase orders as a paged list with pull-to-refresh and load-more. The
 * refresh layout's two callbacks set the page number and call getLevelsList, which fetches that
 * page on an IO thread and handles the result on the main thread. A refresh replaces the shared
 * list and a load-more appends to it; the adapter renders that same list object. The isRefresh
 * flag lets only one request run at a time, and the failure paths roll the page number back.
 */
package com.obrevex.warmbud.module.member;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.member.entity.MemberBuyCardOrderList;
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

public class BuyCardListActivity extends BaseWarmBudActivity implements OnRefreshListener, OnLoadMoreListener {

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
    com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.footer)
    com.scwang.smartrefresh.layout.footer.ClassicsFooter footer;


    /**
     * Acts as a single-request gate rather than a refresh marker. onRefresh and onLoadMore only
     * start a request while it is true and set it to false, and both result callbacks set it back
     * to true, so gestures made during a request are ignored.
     */
    private boolean isRefresh = true;
    /**
     * Holds the 1-based page currently requested. It is set to 1 by a refresh and increased by
     * load-more, and the failure paths decrease it so a failed page is requested again.
     */
    private int mPage = 1;
    /**
     * This is the same list instance handed to the adapter, so it is cleared and filled in place
     * and never reassigned; notifyDataSetChanged then shows the new contents.
     */
    private List<MemberBuyCardOrderList.DataBean.ContentBean> memberBuyCardOrders = new ArrayList<>();
    private BuyCardListAdapter mAdapter;

    public static void newInstance(Activity activity) {
        Intent intent = new Intent(activity, BuyCardListActivity.class);
        activity.startActivity(intent);
    }


    /**
     * Requests page mPage of the order list and merges it into memberBuyCardOrders. The caller
     * must already have set mPage and cleared isRefresh.
     */
    private void getLevelsList() {
        String url = getResources().getString(R.string.customers_orders);
        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.page), mPage);
        RxRestClient.create().url(url).params(map).build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String result) {
                        // The gate is reopened before parsing so that later refresh and load-more
                        // gestures can start new requests.
                        isRefresh = true;
                        // Only a refresh asks for page 1, so page 1 ends the refresh animation and
                        // any other page ends the load-more animation.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        MemberBuyCardOrderList orderList = JSONUtils.JsonToObject(result, MemberBuyCardOrderList.class);
                        // The list changes only when the response code matches the success string.
                        if (orderList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // a refresh replaces the list instead of appending to it
                            if (mPage == 1) {
                                memberBuyCardOrders.clear();
                            }
                            memberBuyCardOrders.addAll(orderList.getData().getContent());
                        } else if (mPage > 1) {
                            mPage--;
                        }
                        // This runs on both branches, so the list is redrawn even when the
                        // response was a failure.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error the gate reopens and the matching animation stops.
                        // Only a load-more rolls the page back, for the same reason as in onNext.
                        dialog.dismiss();
                        isRefresh = true;
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                            mPage--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Binds one purchase order to item_member_buy_card. It joins localized labels with the order's
     * fields and formats the timestamps with TimesUtils.
     */
    private class BuyCardListAdapter extends CommonAdapter<MemberBuyCardOrderList.DataBean.ContentBean> {

        public BuyCardListAdapter(List<MemberBuyCardOrderList.DataBean.ContentBean> list) {
            super(BuyCardListActivity.this, R.layout.item_member_buy_card, list);
        }

        @Override
        protected void convert(ViewHolder holder, MemberBuyCardOrderList.DataBean.ContentBean contentBean, int position) {
            //方案：天卡
            ((TextView) holder.getView(R.id.tv_card_plan)).setText(getResources().getString(R.string.title_card_plan) +
                    ":" + contentBean.getCustLevAccIncome() + getString(R.string.dw_time) + contentBean.getSysAccName() +
                    getString(R.string.card_y_card));
            //有效期
            ((TextView) holder.getView(R.id.tv_effective_time)).setText(getResources().getString(R.string.title_effective_time) + ":" +
                    TimesUtils.lTimedateYYMMDD(contentBean.getCustInCreate()) + "-" + TimesUtils.lTimedateYYMMDD(contentBean.getCustInExpired()));
            //购买时间
            ((TextView) holder.getView(R.id.tv_buy_time)).setText(getResources().getString(R.string.title_buy_time) + ":" +
                    TimesUtils.lTimedateYYMMDD(contentBean.getCustOrdCreate()));
            //购买金额
            ((TextView) holder.getView(R.id.tv_buy_money)).setText(getResources().getString(R.string.title_buy_money) +
                    ":" + getResources().getString(R.string.title_money_fh) + contentBean.getCustOrdAmount());
            //剩余服务次数
            ((TextView) holder.getView(R.id.tv_service_condition)).setText(getResources().getString(R.string.title_service_condition)
                    + ":" + "剩余" + contentBean.getCustInBalance() + "张");
        }
    }

    /**
     * Connects the adapter to the shared list and registers this activity for both refresh-layout
     * callbacks. mAdapter is set here, and onNext uses it.
     */
    private void initAdapter() {
        mAdapter = new BuyCardListAdapter(memberBuyCardOrders);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * Paints the toolbar orange, sets the title and a white back icon, and makes the left area
     * finish the activity.
     */
    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_buy_card_list));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_back_white);
        ivBack.setImageDrawable(drawable);
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_buy_card_list;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initData() {
        // Starts a refresh in code, which calls onRefresh and so loads page 1 when the screen
        // opens.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        initBar();
        initAdapter();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A load-more that arrives while a request is still running is dropped. The page number
        // then stays the same, and the layout is not told to stop its load-more animation.
        if (isRefresh) {
            isRefresh = false;
            mPage++;
            getLevelsList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page 1 so that onNext clears the list before adding the results. Like
        // load-more, it is ignored while a request is running.
        if (isRefresh) {
            isRefresh = false;
            mPage = 1;
            getLevelsList();
        }
    }
}
