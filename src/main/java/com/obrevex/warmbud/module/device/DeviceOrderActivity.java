/*
 * Loads a list of devices, then pages through the orders of the chosen device in a pull-to-refresh
 * list. initData fetches the device list into the picker dialog, whose first entry is an "all"
 * choice with devID 0, and then requests page 1 for that entry. Pull-to-refresh, load-more and a
 * confirmed picker choice all lead to getOrdersMyList, which appends results to doList, the list
 * the adapter renders. isRefresh marks whether no order request is pending, mPages holds the page
 * last asked for, and mOrderDisposable lets a new device choice cancel a pending request.
 */
package com.obrevex.warmbud.module.device;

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
import com.obrevex.warmbud.module.device.entity.DeviceOrderList;
import com.obrevex.warmbud.module.device.entity.OrderDeviceList;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.DeviceNoSpinnerDialog;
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

public class DeviceOrderActivity extends BaseWarmBudActivity implements OnLoadMoreListener, OnRefreshListener {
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
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.tv_device)
    TextView tvDevice;

    /**
     * Backing list handed to the adapter; it is cleared and appended to in place, followed by
     * notifyDataSetChanged, so the same list object must stay in use.
     */
    List<DeviceOrderList.DataBean.ContentBean> doList = new ArrayList<>();
    private DeviceOrderAdapter mAdapter;
    private DeviceNoSpinnerDialog spinnerDialog;
    private OrderDeviceList.DataBean mDeviceData;
    /**
     * Choices for the picker dialog; index 0 is the "all" entry added by initDialog, and fetched
     * devices are appended after it.
     */
    private List<OrderDeviceList.DataBean> spinnerDevice = new ArrayList<>();
    /**
     * Handle of the latest order request, kept so onConfirm can cancel it when the device changes
     * mid-load.
     */
    private Disposable mOrderDisposable;
    /**
     * 1-based page sent to the server; a failed load-more steps it back so the same page is asked
     * for again.
     */
    private int mPages = 1;
    /**
     * True when no order request is pending; it is set false before each request and back to true
     * when that request answers or fails, so refresh and load-more do not start a second request
     * at once.
     */
    private boolean isRefresh = true;


    public static void newInstance(Activity act) {
        act.startActivity(new Intent(act, DeviceOrderActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_device_order;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initData() {
        getOrdersDeviceList();
    }

    @Override
    protected void initView() {
        // initDialog seeds the "all" entry into spinnerDevice; the device-list response reads
        // index 0 of that list, which holds nothing else if the server returns no devices.
        initBar();
        initAdapter();
        initDialog();
        listener();
    }

    private void initDialog() {
        // Synthetic first choice: devID 0 with the "all" label, sent to the orders request like
        // any other device ID.
        OrderDeviceList.DataBean data = new OrderDeviceList.DataBean();
        data.devID = 0L;
        data.devName = getResources().getString(R.string.btn_all);
        spinnerDevice.add(data);
        spinnerDialog = new DeviceNoSpinnerDialog(this);
        spinnerDialog.setDeviceList(spinnerDevice);
        spinnerDialog.setmConfirmListener(new DeviceNoSpinnerDialog.ConfirmListener() {
            @Override
            public void onConfirm(OrderDeviceList.DataBean data) {
                mDeviceData = data;
                // With a request pending, autoRefresh would reach onRefresh while isRefresh is
                // false and do nothing, so the pending request is cancelled here and page 1 is
                // requested directly; isRefresh stays false until that new request answers.
                if (!isRefresh && mOrderDisposable != null) {
                    // A request is in flight: drop it and load page 1 for the chosen device instead.
                    mOrderDisposable.dispose();
                    refreshLayout.finishLoadMore();
                    doList.clear();
                    mPages = 1;
                    getOrdersMyList(mDeviceData);
                    return;
                }
                // Idle case: the refresh animation triggers onRefresh, which clears the list and
                // loads page 1 for mDeviceData.
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * 请求设备列表
     */
    private void getOrdersDeviceList() {
        dialog.show();
        final String url = getResources().getString(R.string.orders_devices_list);
        HashMap<String, Object> map = new HashMap<>();
        RxRestClient.create()
                .url(url)
                .params(map)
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
                        OrderDeviceList orderDeviceList = JSONUtils.JsonToObject(s, OrderDeviceList.class);
                        // A null data field still leaves the "all" entry added by initDialog, so
                        // the orders request below has a device to use.
                        if (orderDeviceList.data != null) {
                            spinnerDevice.addAll(orderDeviceList.data);
                        }
                        mDeviceData = spinnerDevice.get(0);
                        // Marks an order request as pending before starting it, as onRefresh and
                        // onLoadMore do.
                        isRefresh = false;
                        getOrdersMyList(mDeviceData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // mDeviceData stays null here, so pull gestures end at once in onRefresh
                        // and onLoadMore until a device is picked in the dialog.
                        isRefresh = true;
                        NetError401.Error401(DeviceOrderActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 根据设备ID分页查询设备订单
     */
    private void getOrdersMyList(OrderDeviceList.DataBean data) {
        final String url = getResources().getString(R.string.devices_orders_my_list);
        HashMap<String, Object> map = new HashMap<>();
        // Query parameters are the device ID (0 for the "all" entry) and the current page, with
        // keys taken from string resources.
        map.put(getResources().getString(R.string.devID), data.devID);
        map.put(getResources().getString(R.string.page), mPages);
        RxRestClient.create()
                .url(url)
                .params(map)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored before any result arrives so a device change can dispose this
                        // request; once disposed it delivers no onNext or onError, leaving
                        // isRefresh as the caller set it.
                        mOrderDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        // Cleared before parsing so the next refresh or load-more is allowed even
                        // when the response carries no orders.
                        isRefresh = true;
                        DeviceOrderList orderList = JSONUtils.JsonToObject(s, DeviceOrderList.class);
                        // Only a success code with non-null data and content adds rows; any other
                        // response leaves doList unchanged but still ends the spinner below.
                        if (orderList.code.equals(getResources().getString(R.string.RESULT_SUCCESS)) && orderList.getData() != null) {
                            if (orderList.getData().getContent() != null) {
                                doList.addAll(orderList.getData().getContent());
                            }
                        }

                        mAdapter.notifyDataSetChanged();

                        // Page 1 comes from a refresh or a device change, so the refresh spinner
                        // is ended; later pages end the load-more footer instead.
                        if (mPages == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            if (!orderList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                // A non-success code on a later page undoes the increment from
                                // onLoadMore: a failed request for page 3 leaves mPages at 2, so
                                // the next load-more asks for page 3 again.
                                mPages--;
                            }
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        isRefresh = true;
                        if (mPages == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            // Same rollback as in onNext: a transport error while loading page 2
                            // returns mPages to 1.
                            mPages--;
                            refreshLayout.finishLoadMore();
                        }
                        NetError401.Error401(DeviceOrderActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void initAdapter() {
        // The adapter is given doList itself, so rows added or cleared by the request handlers
        // show after notifyDataSetChanged.
        mAdapter = new DeviceOrderAdapter(doList);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        mAdapter.setOnItemClickListener(new DeviceOrderActivity$OpenOrderDetailClick(this));
    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.btn_device_orders));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new DeviceOrderActivity$BackClick(this));
    }

    private void listener() {
        tvDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spinnerDialog != null) {
                    spinnerDialog.show();
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No device is chosen yet because the device list has not arrived or failed, so the footer
        // is ended at once instead of spinning.
        if (mDeviceData == null) {
            refreshLayout.finishLoadMore();
            return;
        }
        // The page is advanced only when no request is pending; from page 1 this asks for page 2.
        if (isRefresh) {
            isRefresh = false;
            mPages++;
            getOrdersMyList(mDeviceData);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mDeviceData == null) {
            refreshLayout.finishRefresh();
            return;
        }
        if (isRefresh) {
            // Rows are dropped before page 1 is asked for, so the response replaces rather than
            // extends the list.
            doList.clear();
            isRefresh = false;
            mPages = 1;
            getOrdersMyList(mDeviceData);
        }
    }

    private class DeviceOrderAdapter extends CommonAdapter<DeviceOrderList.DataBean.ContentBean> {

        public DeviceOrderAdapter(List<DeviceOrderList.DataBean.ContentBean> mDatas) {
            super(DeviceOrderActivity.this, R.layout.item_device_order, mDatas);
        }

        @Override
        protected void convert(ViewHolder holder, DeviceOrderList.DataBean.ContentBean data, int position) {
            TextView tvTime = holder.getView(R.id.tv_one);
            tvTime.setText(TimesUtils.lTimedateYYMMDDHHMMSS(data.getDevOrdCreate()));
            TextView tvDevName = holder.getView(R.id.tv_two);
            tvDevName.setText(data.getDevName());
            TextView tvAmount = holder.getView(R.id.tv_three);
            // Amount text is the title_money_fh resource followed by devOrdRealAmount formatted
            // with the title_2_f resource pattern.
            String amount = getResources().getString(R.string.title_money_fh) +
                    String.format(getResources().getString(R.string.title_2_f), data.getDevOrdRealAmount());
            tvAmount.setText(amount);
        }
    }
}
