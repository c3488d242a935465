/*
 * Shows a paged list of after-sales repair records loaded from the server, refreshed by pulling
 * down and extended by loading more at the bottom. initView sets up the adapter over mRepairList
 * and registers the activity as refresh and load-more listener, and initData starts an automatic
 * refresh that reaches onRefresh. onRefresh resets the list and page, while onLoadMore moves to
 * the next page, and both call getDevicesRepairList. Its observer appends each received page to
 * the shared list, closes the header or footer depending on mPage, and steps the page back after a
 * failed load-more. The isRefresh flag lets only one request run at a time.
 */
package com.obrevex.warmbud.module.customer;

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
import com.obrevex.warmbud.module.customer.entity.RepairList;
import com.obrevex.warmbud.module.customer.enums.AfterSalesStatusEnum;
import com.obrevex.warmbud.utils.NetError401;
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
 * 售后订单
 */
public class AfterSalesOrderActivity extends BaseWarmBudActivity implements OnRefreshListener, OnLoadMoreListener {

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

    /**
     * True while no request is pending; onRefresh and onLoadMore ignore calls while it is false,
     * and onNext and onError set it back.
     */
    private boolean isRefresh = true;
    /**
     * 1-based page sent to the server; the callbacks read it to tell a refresh (1) from a
     * load-more (greater than 1).
     */
    private int mPage = 1;
    private AfterSalesOrderAdpter mAdapter;
    /**
     * Same list instance the adapter draws from, so changes here appear after
     * notifyDataSetChanged; a refresh clears it and every page is appended to it.
     */
    private List<RepairList.DataBean.ContentBean> mRepairList = new ArrayList<>();

    /**
     * 获取我的检测设备的报修列表
     */
    private void getDevicesRepairList() {
        String url = getResources().getString(R.string.devices_repair_list);
        HashMap<String, Object> params = new HashMap<>();
        // The query key for the page number comes from a string resource, not a literal.
        params.put(getResources().getString(R.string.page), mPage);
        // The request runs on an IO thread and results arrive on the main thread, so the callbacks
        // can update the list, adapter and refresh layout.
        RxRestClient.create().url(url).
                params(params).build().get().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        // Reset before parsing so that a later pull or scroll can start a request
                        // even if parsing throws.
                        isRefresh = true;
                        try {
                            RepairList repairList = JSONUtils.JsonToObject(value, RepairList.class);
                            if (repairList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                if (repairList.getData() != null) {
                                    // Items are added only while mPage does not exceed totalPages;
                                    // with totalPages 3 and mPage 4 nothing is added and mPage
                                    // stays 4 because the code is a success.
                                    if (repairList.getData().getTotalPages() >= mPage)
                                        mRepairList.addAll(repairList.getData().getContent());
                                }
                                // Called only for a success code; a refresh has already redrawn
                                // the cleared list.
                                mAdapter.notifyDataSetChanged();
                            }
                            // Page 1 means the request came from onRefresh, so the header is
                            // closed; any later page closes the footer instead.
                            if (mPage == 1) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                                // A failure code on a later page undoes the increment from
                                // onLoadMore; if page 3 fails, mPage returns to 2 and the next
                                // load-more asks for 3 again.
                                if (!repairList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                    mPage--;
                                }
                            }
                        } catch (Exception e) {
                            // Reached when the body cannot be parsed into RepairList or its code
                            // is null; the indicators are closed with false to show a failed load.
                            e.printStackTrace();
                            if (mPage == 1) {
                                refreshLayout.finishRefresh(false);
                            } else {
                                mPage--;
                                refreshLayout.finishLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors reset the flag, dismiss the base class dialog, pass the
                        // error to NetError401, then close the header or footer and roll back
                        // mPage as onNext does.
                        isRefresh = true;
                        dialog.dismiss();
                        NetError401.Error401(getActivity(), e);
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            mPage--;
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * init bar
     */
    private void initBar() {

        // The toolbar background and the colour passed to initToolbar are the same resource, so
        // both use one shade.
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_after_order));

        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);

        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));

        // Tapping the left toolbar area closes this screen through
        // AfterSalesOrderActivity$BackClick.
        layoutLeft.setOnClickListener(new AfterSalesOrderActivity$BackClick(this));
    }

    /**
     * 入口
     *
     * @param activity
     */
    public static void newInstance(Activity activity) {
        // Starts the screen with no extras; all content is fetched by the screen itself.
        Intent intent = new Intent(activity, AfterSalesOrderActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_after_sales_order;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initData() {
        // autoRefresh reaches onRefresh through the listener registered in initView, which fetches
        // page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {

        initBar();

        // The adapter wraps mRepairList itself, not a copy, so clearing or appending here changes
        // what it shows.
        mAdapter = new AfterSalesOrderAdpter(mRepairList);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                MobclickAgent.onEvent(AfterSalesOrderActivity.this, "AfterSalesOrderActivity mAdapter");
                // The clicked position is used as an index into mRepairList, which is the
                // adapter's data list.
                AfterSalesDetailsActivity.newInstance(AfterSalesOrderActivity.this, mRepairList.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // mPage is increased before the request so the callbacks see the page that was asked for.
        if (isRefresh) {
            isRefresh = false;
            mPage++;
            getDevicesRepairList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (isRefresh) {
            isRefresh = false;
            // The list is cleared and redrawn before the request, so old rows disappear while page
            // 1 loads.
            mPage = 1;
            mRepairList.clear();
            mAdapter.notifyDataSetChanged();
            getDevicesRepairList();
        }
    }

    /**
     * Inflates item_after_sales_order for each repair record and fills it in convert.
     */
    public class AfterSalesOrderAdpter extends CommonAdapter<RepairList.DataBean.ContentBean> {

        public AfterSalesOrderAdpter(List<RepairList.DataBean.ContentBean> datas) {
            super(AfterSalesOrderActivity.this, R.layout.item_after_sales_order, datas);
        }

        @Override
        protected void convert(ViewHolder holder, RepairList.DataBean.ContentBean devicesRepair, int position) {

            TextView tvState = (TextView) holder.getView(R.id.tv_state);
            TextView tvAfterSalesNum = (TextView) holder.getView(R.id.tv_after_sales_num);
            TextView tvDeviceNum = (TextView) holder.getView(R.id.tv_device_num);
            TextView tvCreateTime = (TextView) holder.getView(R.id.tv_create_time);

            // Status is chosen in order: up to READ gives "to be sent", above READ up to
            // RETURNED_FACTORY gives "in after-sales", equal to RBACK gives "sent back", equal to
            // CLIENTS_RECEIVING gives "finished", anything else gives an empty label; RBACK and
            // CLIENTS_RECEIVING match only if they fall outside the first two ranges.
            String state = devicesRepair.getDevRepStatus() <= AfterSalesStatusEnum.READ.code ? getString(R.string.status_be_sent) :
                    devicesRepair.getDevRepStatus() > AfterSalesStatusEnum.READ.code && devicesRepair.getDevRepStatus() <= AfterSalesStatusEnum.RETURNED_FACTORY.code ? getString(R.string.status_in_after_sales) :
                            devicesRepair.getDevRepStatus() == AfterSalesStatusEnum.RBACK.code ? getString(R.string.status_sent_back) :
                                    devicesRepair.getDevRepStatus() == AfterSalesStatusEnum.CLIENTS_RECEIVING.code ? getResources().getString(R.string.state_finish) : "";
            tvState.setText(state);
            //售后编号
            tvAfterSalesNum.setText(getString(R.string.title_after_sales_num) + ":" + devicesRepair.getDevRepNo());
            //设备编号
            tvDeviceNum.setText(getResources().getString(R.string.title_device_num) + ":" + devicesRepair.getDevName());
            //创建时间
            tvCreateTime.setText(TimesUtils.lTimedateYYMMDDHHMMSS(devicesRepair.getDevRepCreate()));
        }
    }
}
