/*
 * Shows a paged list of orders of one type, fetched from a server endpoint, inside a
 * pull-to-refresh layout. A refresh clears the list and asks for page 1, and a load-more asks for
 * the next page. Both gestures go through getDevicesOrdersUseList. Its response handler appends
 * rows to the list shared with the adapter, stops whichever indicator mTypeRefreshLayout names,
 * and steps the page back when a load-more brings nothing. The mRefresh flag lets only one request
 * run at a time. A local broadcast can also start a refresh, and tapping a row requests several
 * permissions before opening that order's detail screen.
 */
package com.obrevex.warmbud.module.orders.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrdersUnPayFragment extends BaseHomeFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.footer)
    ClassicsFooter footer;

    private OrdersAdapter mAdapter;
    /**
     * Order type taken from the "type" argument (0 if absent) and sent as the orderType query
     * parameter on every request.
     */
    private int mType;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * True while mUnPayChangedReceiver is registered; it stops a second registration and makes
     * onDestroy unregister only what was registered.
     */
    private boolean mReceiverTag = false;
    /**
     * One-based page for the next request: reset to 1 on refresh, incremented before a load-more,
     * and decremented when that load-more fails or returns nothing.
     */
    private int mPageUnPay = 1;
    /**
     * True when no request is outstanding. The gesture listeners and the broadcast receiver all
     * check it, and both onNext and onError set it back, so an overlapping gesture is simply
     * ignored.
     */
    private boolean mRefresh = true;
    /**
     * Backing list handed to the adapter by reference, so clearing or appending here followed by
     * notifyDataSetChanged redraws the rows; the click handler indexes into it by adapter
     * position.
     */
    List<OrdersList.DataBean.ContentBean> mUnPayOrder = new ArrayList<>();

    @Override
    public void LoadData() {
        // Goes through the refresh listener set in initView, so the first load takes the same
        // onRefresh path as a user pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initVariable() {
        // Requires arguments to be set, as newInstance does; without them getArguments returns
        // null and this throws.
        mType = getArguments().getInt("type", 0);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_refresh2;
    }


    @Override
    public void initView() {
        tvContent.setVisibility(View.VISIBLE);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The adapter must exist before the list is bound and before any refresh calls
        // notifyDataSetChanged on it.
        mAdapter = new OrdersAdapter(mUnPayOrder);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(mAdapter);
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.layout_item_anim_set);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        // The delay is a fraction of the item animation's duration, so each row starts half an
        // animation length after the previous one.
        controller.setDelay(0.5f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        recycler.setLayoutAnimation(controller);
        mAdapter.setOnItemClickListener(new ItemClickListener());
        // Registered here once; mReceiverTag keeps a repeated initView from adding the same
        // receiver twice.
        registerReceiver();
    }

    class ItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {

        @SingleClick
        @Override
        public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, final int position) {


            // The order id is read from mUnPayOrder at the tapped position only when the
            // permission result arrives, then passed with the non-payment status string to the
            // detail screen.
            new RxPermissions(getActivity())
                    .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.BLUETOOTH,
                            Manifest.permission.BLUETOOTH_ADMIN,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            MobclickAgent.onEvent(getActivity(), "OrdersUnPayFragment mAdapter");
                            OrdersDetailsActivity.newInstance(getActivity(), mUnPayOrder.get(position).getDevOrdID(), getString(R.string.status_non_payment));

                        }
                    });
        }

        @Override
        public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
            // Returning false leaves long presses unconsumed.
            return false;
        }
    }

    /**
     * 本地广播监听，收到 Un_PAY 广播时刷新列表
     */
    private BroadcastReceiver mUnPayChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A matching broadcast is ignored while a request is in flight, because mRefresh is
            // then false.
            if (action.equals(getResources().getString(R.string.Un_PAY)) && mRefresh) {
                refreshLayout.autoRefresh();
            }
        }
    };


    /**
     * 分页获取订单列表
     */
    private void getDevicesOrdersUseList() {
        // Builds the orderType and page query from mType and mPageUnPay, runs the GET on the io
        // scheduler and delivers the JSON string on the main thread, where views and the list may
        // be touched.
        String url = getResources().getString(R.string.devices_orders_use_list);
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.orderType), mType);
        params.put(getResources().getString(R.string.page), mPageUnPay);
        RxRestClient.create().url(url).params(params).build().get().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                // 1 means a refresh started this request and 2 means a load-more; only the
                // matching indicator is finished.
                if (mTypeRefreshLayout == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // Cleared before parsing, so an exception while parsing still leaves gestures
                // usable.
                mRefresh = true;
                OrdersList ordersList = JSONUtils.JsonToObject(s, OrdersList.class);
                try {
                    if (ordersList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                        // Rows are appended only while the page is within totalPages. For example,
                        // with totalPages 3, a request for page 4 adds nothing, and a load-more
                        // steps the page back so the next one asks for page 4 again.
                        if (mPageUnPay <= ordersList.getData().getTotalPages()) {
                            mUnPayOrder.addAll(ordersList.getData().getContent());
                        } else if (mTypeRefreshLayout == 2) {
                            mPageUnPay--;
                        }
                    } else if (mTypeRefreshLayout == 2) {
                        // A non-success code also undoes a load-more's page increment; after a
                        // refresh the page stays 1.
                        mPageUnPay--;
                    }
                    // Also needed after an empty result, since a refresh has already emptied the
                    // list.
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Exceptions from a null or incomplete parsed response are printed and
                    // skipped, leaving the page and list as they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                mRefresh = true;
                dialog.dismiss();
                // A failed load-more undoes its increment, for example page 3 back to 2, so the
                // next pull asks for page 3 again.
                if (mTypeRefreshLayout == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    mPageUnPay--;
                    refreshLayout.finishLoadMore();
                }
                NetError401.Error401(getActivity(), e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void registerReceiver() {
        if (!mReceiverTag) {
            // 注册本地广播监听
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(getResources().getString(R.string.Un_PAY));
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mUnPayChangedReceiver, intentFilter);
            mReceiverTag = true;
        }
    }

    /**
     * Creates a separate fragment with isFlag and type in its arguments; initVariable later reads
     * "type" from them.
     */
    public BaseHomeFragment newInstance(boolean isFlag, int type) {
        BaseHomeFragment baseHomeFragment = new OrdersUnPayFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFlag", isFlag);
        bundle.putInt("type", type);
        baseHomeFragment.setArguments(bundle);
        return baseHomeFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registration happened and clears the flag so a repeat call does
        // nothing.
        if (mReceiverTag) {
            mReceiverTag = false;
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mUnPayChangedReceiver);
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Starts a load-more only when idle: for example page 2 becomes 3, the busy flag is set
        // and the mode becomes 2.
        if (mRefresh) {
            mPageUnPay++;
            mRefresh = false;
            mTypeRefreshLayout = 2;
            getDevicesOrdersUseList();
        }


    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mRefresh) {
            // Resets to page 1 and empties the shown rows at once, so stale orders vanish before
            // the new page arrives.
            mPageUnPay = 1;
            mRefresh = false;
            mUnPayOrder.clear();
            mAdapter.notifyDataSetChanged();
            mTypeRefreshLayout = 1;
            getDevicesOrdersUseList();
        }
    }

    /**
     * Request mode read by the response handlers: 1 for refresh, 2 for load-more. It starts at 1,
     * matching the initial autoRefresh.
     */
    private int mTypeRefreshLayout = 1;


    /**
     * Binds each order to an item_orders row using the fragment's resources and strings.
     */
    private class OrdersAdapter extends CommonAdapter<OrdersList.DataBean.ContentBean> {

        public OrdersAdapter(List<OrdersList.DataBean.ContentBean> list) {
            super(getActivity(), R.layout.item_orders, list);
        }

        @Override
        protected void convert(ViewHolder holder, OrdersList.DataBean.ContentBean contentBean, int position) {
            TextView tv_order_num = holder.getView(R.id.tv_order_num);//订单号
            TextView tv_device_code = holder.getView(R.id.tv_device_code);//设备编号
            TextView tv_actual_payment = holder.getView(R.id.tv_actual_payment);//实付金额
            TextView tv_device_state = holder.getView(R.id.tv_device_state);//服务套餐
            TextView tv_create_time = holder.getView(R.id.tv_create_time);//创建时间
            // The order number is shown alone; every other field is shown as its label, a colon,
            // and the value.
            tv_order_num.setText(contentBean.getDevOrdNo());
            tv_device_code.setText(new StringBuffer().append(getResources().getString(R.string.title_device_num))
                    .append(":").append(contentBean.getDevName()));
            tv_actual_payment.setText(new StringBuffer().append(getResources().getString(R.string.title_actual_payment))
                    .append(":").append(contentBean.getDevOrdRealAmount()));
            tv_device_state.setText(new StringBuffer().append(getString(R.string.title_service_package))
                    .append(":").append(contentBean.getSerPckName()));
            tv_create_time.setText(new StringBuffer().append(getResources().getString(R.string.title_create_time))
                    .append(":").append(TimesUtils.lTimedateYYMMDDHHMMSS(Long.valueOf(contentBean.getDevOrdCreate()))));


        }
    }
}
