/*
 * Shows a paged list of orders of one order type, loaded from a server endpoint through
 * pull-to-refresh and load-more. LoadData starts an automatic refresh; onRefresh and onLoadMore
 * set the page and the mode, then getDevicesOrdersUseList sends a GET on an IO thread and handles
 * the reply on the main thread. Each reply appends to mUnfinishOrder, the one list read by both
 * the adapter and the item click listener. mRefresh serves as a busy flag so only one request runs
 * at a time. mTypeRefreshLayout tells the callbacks which indicator to close and whether to step
 * the page back.
 */
package com.obrevex.warmbud.module.orders.fragment;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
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
import com.obrevex.warmbud.module.orders.entity.OrdersList;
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

public class OrdersUnFinishFragment extends BaseHomeFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.footer)
    ClassicsFooter footer;

    /**
     * Built in initView over mUnfinishOrder itself, so changes to that list appear after
     * notifyDataSetChanged.
     */
    private OrdersAdapter mAdapter;
    /**
     * Order type sent with every request, read from the arguments in initVariable, or 0 when the
     * "type" key is absent.
     */
    private int mType;
    /**
     * One-based page number sent to the server; it is raised before a load-more and lowered again
     * when that load fails or asks for a page past the last.
     */
    private int mPageUnFinish = 1;
    /**
     * True while no request is in flight; set false before each request and back to true in both
     * onNext and onError, so a refresh or load-more that arrives meanwhile is skipped.
     */
    private boolean mRefresh = true;
    /**
     * Package-private so OrdersUnFinishItemClickListener can index it by the tapped position.
     */
    List<OrdersList.DataBean.ContentBean> mUnfinishOrder = new ArrayList<>();
    private int mTypeRefreshLayout = 1;//1刷新  2加载更多

    @Override
    public int getLayoutResId() {
        return R.layout.layout_refresh2;
    }

    @Override
    public void LoadData() {
        // The layout shows its header and calls onRefresh, so the first page loads by the same
        // path as a manual pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initVariable() {
        // Needs arguments to be set, as newInstance does; getArguments() would be null otherwise.
        mType = getArguments().getInt("type", 0);
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        mAdapter = new OrdersAdapter(mUnfinishOrder);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(mAdapter);
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.layout_item_anim_set);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        // The delay is a fraction of the item animation's duration, so each row starts half an
        // animation after the one before.
        controller.setDelay(0.5f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL); // 逐个加载动画
        recycler.setLayoutAnimation(controller);

        mAdapter.setOnItemClickListener(new OrdersUnFinishItemClickListener(this));
    }

    /**
     * Packs both values into the new fragment's arguments; only "type" is read back, in
     * initVariable.
     */
    public BaseHomeFragment newInstance(boolean isFlag, int type) {
        OrdersUnFinishFragment fragment = new OrdersUnFinishFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFlag", isFlag);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after page 1, a load-more requests page 2 in mode 2; if the server reports one
        // total page, onNext drops the page back to 1.
        if (mRefresh) {
            mPageUnFinish++;
            mRefresh = false;
            mTypeRefreshLayout = 2;
            getDevicesOrdersUseList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mRefresh) {
            // A refresh always restarts from the first page, whatever was loaded before.
            mPageUnFinish = 1;
            mRefresh = false;
            // The list empties at once and the view is told at once.
            mUnfinishOrder.clear();
            mAdapter.notifyDataSetChanged();
            mTypeRefreshLayout = 1;
            getDevicesOrdersUseList();
        }
    }

    private void getDevicesOrdersUseList() {
        // The URL and both parameter keys come from string resources, not literals.
        String url = getResources().getString(R.string.devices_orders_use_list);
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.orderType), mType);
        params.put(getResources().getString(R.string.page), mPageUnFinish);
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
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // The indicator is closed before parsing, so it stops even if parsing
                        // throws below.
                        if (mTypeRefreshLayout == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        mRefresh = true;
                        // A null result makes the check below throw, and the catch then handles it
                        // like a failed page.
                        OrdersList response = JSONUtils.JsonToObject(s, OrdersList.class);
                        try {
                            // Appends only on the success code and when the page is within
                            // totalPages. Example: with 3 total pages, a request for page 4 adds
                            // nothing and page goes back to 3. In refresh mode the page stays 1.
                            if (response.code.equals(getResources().getString(R.string.RESULT_SUCCESS)) && mPageUnFinish <= response.getData().getTotalPages()) {
                                mUnfinishOrder.addAll(response.getData().getContent());
                            } else if (mTypeRefreshLayout == 2) {
                                mPageUnFinish--;
                            }
                        } catch (Exception e) {
                            // Any exception here is printed and, for a load-more, rolls the page
                            // back so the next attempt asks for the same page.
                            e.printStackTrace();
                            if (mTypeRefreshLayout == 2) {
                                mPageUnFinish--;
                            }
                        }
                        // Runs even when nothing was added, so a refresh that emptied the list
                        // shows it empty.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the busy flag and undoes the load-more page step before the error
                        // is handled.
                        mRefresh = true;
                        if (mTypeRefreshLayout == 2) {
                            mPageUnFinish--;
                        }
                        dialog.dismiss();
                        if (mTypeRefreshLayout == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // The activity and error go to NetError401.Error401 after the indicator is
                        // closed.
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Binds one order entry into the item_orders row, reading its text fields by view ID.
     */
    private class OrdersAdapter extends CommonAdapter<OrdersList.DataBean.ContentBean> {
        public OrdersAdapter(List<OrdersList.DataBean.ContentBean> datas) {
            super(getActivity(), R.layout.item_orders, datas);
        }

        @Override
        protected void convert(ViewHolder holder, OrdersList.DataBean.ContentBean item, int position) {
            TextView ordersNo = holder.getView(R.id.tv_order_num);
            TextView devNo = holder.getView(R.id.tv_device_code);
            TextView actualPayment = holder.getView(R.id.tv_actual_payment);
            TextView serverPackage = holder.getView(R.id.tv_device_state);
            TextView createTime = holder.getView(R.id.tv_create_time);

            ordersNo.setText(item.getDevOrdNo());
            // Each labelled field is built as "label:value" with the label from string resources.
            devNo.setText(new StringBuffer()
                    .append(getResources().getString(R.string.title_device_num))
                    .append(":")
                    .append(item.getDevName()).toString());
            actualPayment.setText(new StringBuffer()
                    .append(getResources().getString(R.string.title_actual_payment))
                    .append(":")
                    .append(item.getDevOrdRealAmount()).toString());
            serverPackage.setText(new StringBuffer()
                    .append(getString(R.string.title_service_package))
                    .append(":")
                    .append(item.getSerPckName()).toString());
            // The creation time goes through Long.valueOf and TimesUtils.lTimedateYYMMDDHHMMSS
            // before display.
            createTime.setText(new StringBuffer()
                    .append(getResources().getString(R.string.title_create_time))
                    .append(":")
                    .append(TimesUtils.lTimedateYYMMDDHHMMSS(Long.valueOf(item.getDevOrdCreate()))).toString());
        }



    }
}
