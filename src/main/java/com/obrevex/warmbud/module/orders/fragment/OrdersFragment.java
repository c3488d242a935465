/*
 * Shows a paged list of device orders for one order type, fetched from the server into a
 * pull-to-refresh list. A refresh or a load-more first passes the mRefresh gate. It then sets
 * mTypeRefreshLayout and the page number, and calls getDevicesOrdersUseList, which sends a GET on
 * an IO thread and handles the reply on the main thread. The reply adds rows to mFinishOrder,
 * which the adapter shares by reference. It also ends the matching animation and reopens the gate.
 * Tapping a row requests permissions and then opens the detail screen for that order.
 */
package com.obrevex.warmbud.module.orders.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.home.fragment.base.BaseHomeFragment;
import com.obrevex.warmbud.module.orders.OrdersDetailsActivity;
import com.obrevex.warmbud.module.orders.entity.OrdersList;
import com.obrevex.warmbud.utils.NetError401;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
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

public class OrdersFragment extends BaseHomeFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    private OrdersAdapter mAdapter;
    private int mType;
    /**
     * Page number sent with the next request. It starts at 1, is raised before each load-more, and
     * is lowered again when a load-more brings no usable page or fails.
     */
    private int mPageFinish = 1;
    /**
     * True when no request is pending. onRefresh and onLoadMore set it false and do nothing while
     * it is false. Both result callbacks set it back to true, so these handlers never start a
     * second request while one is pending.
     */
    private boolean mRefresh = true;
    /**
     * Backing list of the adapter, which is built over this same list object. It is filled and
     * cleared in place rather than reassigned.
     */
    List<OrdersList.DataBean.ContentBean> mFinishOrder = new ArrayList<>();
    /**
     * 1 when the current request came from a refresh, 2 when it came from a load-more. The
     * callbacks read it to choose which animation to end and whether to step the page back.
     */
    private int mTypeRefreshLayout = 1;

    // 使用设备人的订单使用列表
    private void getDevicesOrdersUseList() {
        // The request carries orderType from the fragment arguments and the current page, with the
        // key names taken from string resources.
        String url = getResources().getString(R.string.devices_orders_use_list);
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.orderType), mType);
        params.put(getResources().getString(R.string.page), mPageFinish);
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
                        // The gate is reopened and the indicator ended before the body is handled,
                        // so both happen even when the body below cannot be used.
                        mRefresh = true;
                        if (mTypeRefreshLayout == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        //判断是否成功
                        OrdersList ordersList = JSONUtils.JsonToObject(s, OrdersList.class);
                        // A null parse result or missing data throws inside this try and is only
                        // logged, which leaves the list unchanged.
                        try {
                            if (ordersList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {   //成功
                                // A page past totalPages adds nothing. For example, with
                                // totalPages 3, page 4 leaves the list as it was, and a load-more
                                // steps the page back so the next one asks for page 4 again.
                                if (mPageFinish <= ordersList.getData().getTotalPages()) {
                                    mFinishOrder.addAll(ordersList.getData().getContent());
                                } else if (mTypeRefreshLayout == 2) {
                                    mPageFinish--;
                                }
                            } else if (mTypeRefreshLayout == 2) {
                                // A non-success code on a load-more also steps the page back. For
                                // example, page 3 returns to 2, so the next load-more asks for
                                // page 3 again.
                                mPageFinish--;
                            }
                            // Redraws the whole list, even when nothing was added.
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure also reopens the gate. On a load-more, the page steps back so
                        // that the same page is asked for again.
                        mRefresh = true;
                        dialog.dismiss();
                        //网络错误
                        NetError401.Error401(getActivity(), e);
                        if (mTypeRefreshLayout == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            mPageFinish--;
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }




    @Override
    public int getLayoutResId() {
        return R.layout.layout_refresh2;
    }

    @Override
    public void LoadData() {
        // autoRefresh shows the refresh animation and calls onRefresh, which performs the first
        // load.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initVariable() {
        // Order type sent as orderType. It defaults to 0 when no type argument was given.
        mType = getArguments().getInt("type", 0);
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The adapter wraps mFinishOrder itself, so later changes to that list show after
        // notifyDataSetChanged.
        mAdapter = new OrdersAdapter(mFinishOrder);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                //申请权限
                new RxPermissions(getActivity())
                        .request(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.BLUETOOTH,
                                Manifest.permission.BLUETOOTH_ADMIN,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).subscribe(granted -> {
                    // This runs once the permission request emits, with or without the grants.
                    // Index i is a position in mFinishOrder because the adapter uses that same
                    // list, so the tapped row's order id picks the detail screen.
                    MobclickAgent.onEvent(getActivity(), "OrdersFragment mAdapter");
                    OrdersDetailsActivity.newInstance(getActivity(),mFinishOrder.get(i).getDevOrdID(),getResources().getString(R.string.state_finish));
                });
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }
        });
    }

    /**
     * Builds a new fragment carrying isFlag and type arguments. It is an instance method, so it is
     * called on an existing OrdersFragment. The type is read back in initVariable.
     */
    public BaseHomeFragment newInstance(boolean falg, int type) {
        OrdersFragment fragment = new OrdersFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("isFlag", falg);
        arguments.putInt("type", type);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Binds each entry of mFinishOrder to one item_orders row.
     */
    private class OrdersAdapter extends CommonAdapter<OrdersList.DataBean.ContentBean> {

        public OrdersAdapter(List<OrdersList.DataBean.ContentBean> list) {
            super(getActivity(), R.layout.item_orders, list);
        }

        @Override
        protected void convert(ViewHolder holder, OrdersList.DataBean.ContentBean bean, int position) {
            TextView tv_order_num = holder.getView(R.id.tv_order_num);
            TextView tv_device_code = holder.getView(R.id.tv_device_code);
            TextView tv_actual_payment = holder.getView(R.id.tv_actual_payment);
            TextView tv_device_state = holder.getView(R.id.tv_device_state);
            TextView tv_create_time = holder.getView(R.id.tv_create_time);
            tv_order_num.setText(bean.getDevOrdNo());
            // Each label is built as a resource title, a colon, and then the value.
            tv_device_code.setText(new StringBuffer().append(getResources().getString(R.string.title_device_num))
                    .append(":").append(bean.getDevName()).toString());
            tv_actual_payment.setText(new StringBuffer().append(getResources().getString(R.string.title_actual_payment))
                    .append(":").append(bean.getDevOrdRealAmount()).append("元").toString());
            tv_device_state.setText(new StringBuffer().append(getString(R.string.title_service_package))
                    .append(":").append(bean.getSerPckName()).toString());
            // devOrdCreate is parsed as a long timestamp, so a non-numeric value throws a
            // NumberFormatException here.
            tv_create_time.setText(new StringBuffer().append(getResources().getString(R.string.title_create_time))
                    .append(":").append(TimesUtils.lTimedateYYMMDDHHMMSS(Long.valueOf(bean.getDevOrdCreate()))).toString());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ignored while a request is pending. For example, from page 2 a load-more sets page 3 and
        // mode 2 before sending the request.
        if (mRefresh) {
            mTypeRefreshLayout = 2;
            mPageFinish++;
            mRefresh = false;
            getDevicesOrdersUseList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mRefresh) {
            // Refresh restarts at page 1 and empties the list before the request, so the view is
            // blank until the first page arrives.
            mPageFinish = 1;
            mRefresh = false;
            mFinishOrder.clear();
            mAdapter.notifyDataSetChanged();
            mTypeRefreshLayout = 1;
            getDevicesOrdersUseList();
        }
    }


}
