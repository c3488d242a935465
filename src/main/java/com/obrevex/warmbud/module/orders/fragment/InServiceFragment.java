/*
 * Shows a pull-to-refresh list of order rows, fetched from one of three endpoints chosen by the
 * "type" argument. initVariable reads the type, and initView wires the refresh listeners and an
 * adapter over the shared mUnfinishOrder list. LoadData starts a refresh, which reaches onRefresh;
 * that sends the GET request unless one is already running. The response arrives on the main
 * thread, replaces the list contents in place and notifies the adapter. The adapter's convert then
 * formats each row according to the same type.
 */
package com.obrevex.warmbud.module.orders.fragment;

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
import com.obrevex.warmbud.module.home.entity.InserviceList;
import com.obrevex.warmbud.module.home.fragment.base.BaseHomeFragment;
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

public class InServiceFragment extends BaseHomeFragment implements OnRefreshListener,
        OnLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.footer)
    ClassicsFooter footer;

    /**
     * False while a request is running; a pull then sends no second request.
     */
    private boolean mRefresh = true;
    private InServiceAdapter mAdapter;
    /**
     * Read from the "type" argument in initVariable; 0, 1 and 2 each pick an endpoint in
     * getDevicesOrdersUseList and a row style in convert, and any other value leaves the URL
     * empty.
     */
    int mType;//0;//执行中订单列表  1暂停订单列表  2未启动列表
    /**
     * This same list instance is handed to the adapter in initRefresh, so it must be cleared and
     * refilled in place; assigning a new list here would leave the adapter showing the old one.
     */
    List<InserviceList.DataBean> mUnfinishOrder = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.layout_refresh2;
    }

    @Override
    public void initVariable() {
        Bundle bundle = getArguments();
        // When the bundle has no "type" key, the fragment falls back to type 0.
        mType = bundle.getInt("type", 0);
    }

    public InServiceFragment() {
    }

    /**
     * Puts the flag and type into the new fragment's arguments; the type is read back in
     * initVariable once the fragment is set up.
     */
    public BaseHomeFragment newInstance(boolean isFlag, int type) {
        BaseHomeFragment fragment = new InServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFlag", isFlag);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {

        initRefresh();
    }

    @Override
    public void LoadData() {
        // autoRefresh triggers onRefresh, so the first load passes through the same mRefresh guard
        // as a user's pull.
        refreshLayout.autoRefresh();
    }

    private void getDevicesOrdersUseList() {
        HashMap<String, Object> params = new HashMap<>();
        String url = "";
        if (mType == 0) {//执行中订单列表
            url = getResources().getString(R.string.orders_inservice_list);
            // Only type 0 sends a query parameter; its key comes from a string resource and its
            // value is "loading".
            params.put(getResources().getString(R.string.devOrdInService),
                    "loading");
        } else if (mType == 1) {//暂停订单列表
            url = getResources().getString(R.string.pause_list);

        } else if (mType == 2) {//未启动列表
            url = getResources().getString(R.string.orders_notstart_list);
        }

        // The request runs on an io thread and the callbacks run on the main thread, so onNext and
        // onError can touch the refresh layout and the adapter directly.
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

                        // The spinner is stopped and the guard reopened before parsing, so a
                        // response that fails to parse still lets the next pull send a new
                        // request.
                        refreshLayout.finishRefresh();
                        mRefresh = true;
                        //请求成功返回数据
                        InserviceList inserviceList =
                                JSONUtils.JsonToObject(s, InserviceList.class);
                        // A null parse result or a null code throws inside this try; the catch
                        // prints it and leaves the list unchanged.
                        try {
                            if (inserviceList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                // The rows replace those of the list the adapter holds. A response
                                // whose code is not success changes nothing, but the adapter is
                                // still notified.
                                mUnfinishOrder.clear();
                                mUnfinishOrder.addAll(inserviceList.getData());
                            }

                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed request the rows already shown stay; only the spinner stops
                        // and the guard reopens.
                        refreshLayout.finishRefresh();
                        mRefresh = true;
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    private void initRefresh() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // With load-more disabled, every row comes from the single refresh request.
        refreshLayout.setEnableLoadMore(false);


        // The adapter is given mUnfinishOrder itself, which onNext later refills.
        mAdapter = new InServiceAdapter(mUnfinishOrder);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new InServiceFragment$OpenOrderItemClick(this));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull that arrives while mRefresh is false sends no request.
        if (mRefresh) {
            mRefresh = false;
            getDevicesOrdersUseList();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    private class InServiceAdapter extends CommonAdapter<InserviceList.DataBean> {

        public InServiceAdapter(List<InserviceList.DataBean> datas) {
            super(getActivity(), R.layout.item_in_service, datas);
        }

        @Override
        protected void convert(ViewHolder holder, InserviceList.DataBean bean, int i) {

            //orderNumberTv 如果是执行中不显示
            TextView orderNumberTv = holder.getView(R.id.tv_order_num);
            TextView deviceNumberTv = holder.getView(R.id.tv_device_num);
            TextView serviceTime = holder.getView(R.id.tv_service_time);
            TextView creatTimeTv = holder.getView(R.id.tv_create_time);
            deviceNumberTv.setText(bean.getDevName() + "");
            //预约时长
            serviceTime.setText(new StringBuffer()
                    .append(getResources().getString(R.string.title_service_time))
                    .append(":")
                    .append(bean.getDevOrdQuantity())
                    .append(getResources().getString(R.string.dw_minute))
                    .toString());

            // The order number line appears for types 1 and 2 and is hidden for type 0.
            if (mType != 0) {
                orderNumberTv.setVisibility(View.VISIBLE);
                orderNumberTv.setText(getResources().getString(R.string.title_order_num) + bean.getDevOrdNo());
            } else {
                orderNumberTv.setVisibility(View.GONE);
            }
            if (mType == 1) {
                //由于剩余时间需要动态变化，所以需要进行计算
                long remainTime = bean.getDevOrdQuantity() - bean.getDevOrdRealQuantity();
                creatTimeTv.setText(new StringBuffer()
                        .append(getString(R.string.title_remaining_time))
                        .append(":")
                        .append(remainTime)
                        .append(getResources().getString(R.string.dw_minute))
                        .toString());
            } else {
                // Types 0 and 2 show the creation time instead, converted with Long.valueOf and
                // formatted by TimesUtils.
                creatTimeTv.setText(getResources().getString(R.string.title_create_time) +
                        ":" +
                        TimesUtils.lTimedateYYMMDDHHMMSS(Long.valueOf(bean.getDevOrdCreate())));
            }
        }
    }

}
