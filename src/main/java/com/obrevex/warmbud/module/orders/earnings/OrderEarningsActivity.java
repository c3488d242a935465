/*
 * Shows a paged list of income and expense records (date, device name, signed balance) fetched
 * from a server endpoint, ten per page. Pull-to-refresh clears the list and asks for page 1, and
 * load-more raises the page and appends the results. Both paths go through
 * getIncomeSourcetypeList, which shares three fields with them: isRefresh blocks overlapping
 * requests, mTypeRefreshLayout records which gesture to finish, and mPage is rolled back when a
 * load-more fails. Tapping a row opens the detail screen for that row's record id.
 */
package com.obrevex.warmbud.module.orders.earnings;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.obrevex.warmbud.module.orders.entity.OrderEarningsList;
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
 * 订单盈亏页面
 */

public class OrderEarningsActivity extends BaseWarmBudActivity implements OnRefreshListener,
        OnLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tb_title)
    TextView tbTitle;

    @BindView(R.id.iv_right)
    ImageView btnRight;

    @BindView(R.id.title_device_num)
    TextView titleDeviceNum;

    @BindView(R.id.title_three)
    TextView titleThree;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.footer)
    ClassicsFooter footer;


    /**
     * Built in initView over oeList, so rows are only valid to read after that call.
     */
    private OrderEarningAdapter mAdapter;

    /**
     * Backing rows for the adapter. The list is mutated in place and then the code calls
     * notifyDataSetChanged, so row positions index straight into it.
     */
    private List<OrderEarningsList.DataBean.ContentBean> oeList = new ArrayList<>();

    /**
     * Page number sent to the server, 1-based. Reset to 1 on refresh, increased on load-more, and
     * put back when a load-more fails.
     */
    private int mPage = 1;
    private int mLimit = 10;

    /**
     * True while no request is in flight. Both gesture handlers ignore a new gesture until onNext
     * or onError sets it back to true.
     */
    private boolean isRefresh = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_earning;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initData() {
        // Triggers the refresh listener registered in initView, so the first page load runs
        // through onRefresh rather than being requested directly.
        refreshLayout.autoRefresh();
    }


    /**
     * Requests page mPage of size mLimit on an IO thread and handles the reply on the main thread,
     * appending rows or undoing the page bump depending on the result code and the current
     * gesture.
     */
    private void getIncomeSourcetypeList() {
        String url = getResources().getString(R.string.income_devices_orders_expenses_list);
        HashMap<String, Object> params = new HashMap<>();
        // Parameter names come from string resources, so they must match what the server expects
        // for paging.
        params.put(getResources().getString(R.string.page), mPage);
        params.put(getResources().getString(R.string.limit), mLimit);
        RxRestClient.create()
                .url(url)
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
                        dialog.dismiss();
                        // Re-opens the gesture guard before parsing, so a later refresh or
                        // load-more can start again.
                        isRefresh = true;
                        OrderEarningsList orderEarningsList = JSONUtils.JsonToObject(s, OrderEarningsList.class);

                        // On a success code the page's rows are appended. On any other code during
                        // load-more, mPage goes back one step: for example, a failed load of page
                        // 3 returns mPage to 2, so the next load-more asks for page 3 again. A
                        // refresh keeps mPage at 1.
                        if (orderEarningsList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            oeList.addAll(orderEarningsList.getData().getContent());
                        } else if (OrderEarningsActivity.this.mTypeRefreshLayout != 1) {
                            mPage -= 1;
                        }
                        mAdapter.notifyDataSetChanged();

                        // mTypeRefreshLayout is 1 for refresh and 2 for load-more, so the matching
                        // indicator on the layout is stopped.
                        if (OrderEarningsActivity.this.mTypeRefreshLayout == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        isRefresh = true;
                        // The same gesture-dependent finish as onNext. Only the load-more branch
                        // steps mPage back, because a refresh always starts again from 1.
                        if (OrderEarningsActivity.this.mTypeRefreshLayout == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            mPage -= 1;
                            refreshLayout.finishLoadMore();
                        }
                        // Passes the error to a shared handler along with this activity as
                        // context.
                        NetError401.Error401(OrderEarningsActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initView() {
        titleThree.setText(getResources().getString(R.string.title_money));
        titleDeviceNum.setVisibility(View.VISIBLE);

        initBar();
        // Shares oeList with the adapter, which is why later changes to oeList only need a
        // notifyDataSetChanged.
        mAdapter = new OrderEarningAdapter(oeList);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        BottomDecorationItem dividerItemDecoration = new BottomDecorationItem(this, R.color.bg_D6D7DC, 1, 0, 0);
        recycler.addItemDecoration(dividerItemDecoration);
        recycler.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The clicked position indexes oeList directly, and that row's getCustInID value is handed
        // to the detail screen.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                MobclickAgent.onEvent(OrderEarningsActivity.this,"OrderEarningsActivity mAdapter ");
                EarningDetailsActivity.newInstance(OrderEarningsActivity.this, oeList.get(position).getCustInID());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_income_expenditure));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012),
                false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderEarningsActivity.this.finish();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only one request at a time. The flag is cleared here and restored in the network
        // callbacks, so a load-more during an active request is dropped.
        if (isRefresh) {
            isRefresh = false;
            mPage += 1;
            mTypeRefreshLayout = 2;
            getIncomeSourcetypeList();
        }
    }

    /**
     * Gesture marker read by the network callbacks: 1 means refresh, 2 means load-more. It starts
     * at 1 to match the first automatic refresh.
     */
    private int mTypeRefreshLayout = 1;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (isRefresh) {
            isRefresh = false;
            // The list is emptied and the adapter notified before the request, so old rows
            // disappear at once and the new page 1 is not appended after them.
            oeList.clear();
            mAdapter.notifyDataSetChanged();
            mPage = 1;
            mTypeRefreshLayout = 1;
            getIncomeSourcetypeList();
        }
    }

    /**
     * 收支列表的Adapter
     */
    private class OrderEarningAdapter extends CommonAdapter<OrderEarningsList.DataBean.ContentBean> {

        public OrderEarningAdapter(List<OrderEarningsList.DataBean.ContentBean> data) {
            super(OrderEarningsActivity.this, R.layout.item_earnings, data);
        }

        @Override
        protected void convert(ViewHolder holder, OrderEarningsList.DataBean.ContentBean entity, int position) {

            TextView tvTime = holder.getView(R.id.tv_time);
            tvTime.setText(TimesUtils.lTimedateYYMMDD(entity.getCustInCreate()));

            TextView tvMoney = holder.getView(R.id.tv_money);

            TextView tvDevNUm = holder.getView(R.id.tv_device_num);
            tvDevNUm.setVisibility(View.VISIBLE);
            tvDevNUm.setText(entity.getDevName() == null ? "" : entity.getDevName());

            Drawable nav_up = getResources().getDrawable(R.drawable.icon_gray_right);
            tvMoney.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null); // 设置右图标
            tvMoney.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_1));

            // Zero and positive balances use the normal text colour, and negative balances are
            // shown in red.
            if (entity.getCustInBalance() >= 0D) {
                tvMoney.setTextColor(getResources().getColor(R.color.text_3232));
            } else {
                tvMoney.setTextColor(getResources().getColor(R.color.color_FF1212));
            }
            // The text is a resource prefix followed by the double as Java prints it: a balance of
            // -3.5 becomes the prefix plus "-3.5", and 12 becomes the prefix plus "12.0".
            tvMoney.setText(new
                    StringBuffer().
                    append(OrderEarningsActivity.this.getResources().getString(R.string.title_money_fh)).
                    append(entity.getCustInBalance()).
                    toString());
        }
    }


    /**
     * Opens this screen from the given activity without any extras, since the list is fetched
     * entirely from the server.
     */
    public static void newInstance(Activity activity) {
        Intent intent = new Intent(activity, OrderEarningsActivity.class);
        activity.startActivity(intent);
    }

}
