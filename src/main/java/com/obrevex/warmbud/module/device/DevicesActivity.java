/*
 * Shows a paged list of the user's devices fetched from the server and sends a tapped device to a
 * screen chosen by its status. getDevicesList requests one page and appends the rows to dList.
 * dList is the same list the adapter holds, so notifying the adapter redraws the rows. The
 * isRefresh flag is cleared while a request is pending and set again when it ends, so overlapping
 * loads are dropped. mPages decides both the page that is requested and which refresh indicator is
 * closed afterwards.
 */
package com.obrevex.warmbud.module.device;

import android.Manifest;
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

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.ble.BleScanActivity;
import com.obrevex.warmbud.module.device.entity.DevicesList;
import com.obrevex.warmbud.module.device.enums.DeviceStatusEnum;
import com.obrevex.warmbud.module.member.menus.ChannelsMenu;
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

public class DevicesActivity extends BaseWarmBudActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn_equipment_usage_details)
    TextView btnEquipmentUsageDetails;
    /**
     * Wraps dList itself rather than a copy, so rows appear by changing dList and calling
     * notifyDataSetChanged; it must exist before any response reaches onNext.
     */
    private DevicesAdapter mAdapter;

    /**
     * Page number sent as the page query parameter; 1 marks the first page, and the callbacks use
     * it to choose between finishRefresh and finishLoadMore.
     */
    private int mPages = 1;
    /**
     * Works as an in-flight guard: it is set false just before a request starts and true again in
     * onNext or onError, so initData, onRefresh or onLoadMore do nothing while a response is
     * awaited.
     */
    private boolean isRefresh = true;
    /**
     * Rows gathered across all loaded pages; click positions index into this list, so it must stay
     * in step with what the adapter shows.
     */
    List<DevicesList.DataBean> dList = new ArrayList<>();

    @Override
    protected void initVariable() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_devices;
    }

    @Override
    protected void initData() {
        // The first load starts only if no request is already pending.
        if (isRefresh) {
            isRefresh = false;
            getDevicesList();
        }
    }


    private void getDevicesList() {
        // The dialog stays up until onNext or onError dismisses it; onComplete does not touch it.
        dialog.show();
        String url = getResources().getString(R.string.devices_investor);
        HashMap<String, Object> param = new HashMap<>();
        // The parameter key is read from a string resource, so the request carries whatever key
        // that resource holds with the current mPages value.
        param.put(getResources().getString(R.string.page), mPages);
        // The network call runs on the io scheduler, and results come back on the main thread
        // because the callbacks touch views and the adapter.
        RxRestClient.create()
                .url(url)
                .params(param)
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
                        // The guard is released before parsing, so another load may start once
                        // this response has arrived.
                        isRefresh = true;
                        DevicesList dListBean = JSONUtils.JsonToObject(s, DevicesList.class);
                        // When the code is not the success string, dList is left unchanged, but
                        // the refresh indicator is still closed below.
                        if (dListBean.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (dListBean.getData() != null) {
                                // Rows are appended, not replaced: ten rows from page 1 followed
                                // by ten from page 2 leave twenty in dList.
                                dList.addAll(dListBean.getData());
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        // A request made with mPages equal to 1 came from the first load or a
                        // refresh, so the refresh header is closed; any other page closes the
                        // load-more footer.
                        if (mPages == 1) {
                            refreshLayout.finishRefresh();
                        } else {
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
                            refreshLayout.finishLoadMore();
                        }
                        // The dialog and the guard are released first, then the error is handed to
                        // NetError401 with this activity.
                        NetError401.Error401(DevicesActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initAdapter() {
        mAdapter = new DevicesAdapter(dList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The status is tested in this order; the three disabled or repair states only
                // show an error toast and open nothing.
                if (dList.get(position).getDevStatus() == DeviceStatusEnum.REPAIRS.code) {
                    showErrToast(getResources().getString(R.string.hint_system_disabled));
                } else if (dList.get(position).getDevStatus() == DeviceStatusEnum.MEMBER_DISABLED.code) {
                    showErrToast(getResources().getString(R.string.hint_device_repair));
                } else if (dList.get(position).getDevStatus() == DeviceStatusEnum.SYSTEM_DISABLED.code) {
                    showErrToast(getResources().getString(R.string.hint_member_disabled));
                } else if (dList.get(position).getDevStatus() == DeviceStatusEnum.NOT_ACTIVATED.code) {
                    // The scan screen opens only when every permission is granted.
                    RxPermissions rxPermissions = new RxPermissions(DevicesActivity.this);
                    rxPermissions.request(Manifest.permission.CAMERA,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.BLUETOOTH,
                            Manifest.permission.BLUETOOTH_ADMIN,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    // The event is logged whether or not the permissions were
                                    // granted; only the scan screen depends on the result.
                                    MobclickAgent.onEvent(DevicesActivity.this, "DevicesActivity " + DeviceStatusEnum.NOT_ACTIVATED.code);
                                    if (aBoolean) {
                                        BleScanActivity.newInstance(DevicesActivity.this);
                                    }
                                }
                            });
                } else {
                    // Any status not matched above, such as an activated device, leads to a
                    // management screen.
                    DevicesList.DataBean item = dList.get(position);
                    MobclickAgent.onEvent(DevicesActivity.this, "DevicesActivity " + "DevStatus" + item.getDevStatus());
                    // A device of generation 1 opens FristDevicesManagerActivity, and every other
                    // generation opens DevicesManagerActivity; the tapped item is passed to either
                    // one.
                    if (item.getDevGeneration() == 1) {
                        FristDevicesManagerActivity.newInstance(DevicesActivity.this, item);
                    } else {
                        DevicesManagerActivity.newInstance(DevicesActivity.this, item);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Both listeners are registered, but the two lines below turn off the pull gestures. While
        // those stay false, onRefresh and onLoadMore are not triggered by the user.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
    }

    private void initBar() {
        // The right toolbar text is hidden; the left layout, given a white back icon below, is the
        // only toolbar action.
        tvRight.setVisibility(View.GONE);
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_devices));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Tapping the left area closes this screen.
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        initBar();
        initAdapter();
        btnEquipmentUsageDetails.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // The tap is logged before the usage-details screen opens.
                MobclickAgent.onEvent(DevicesActivity.this, "DevicesActivity " + "btnEquipmentUsageDetails " );
                DeviceOrderActivity.newInstance(DevicesActivity.this);
            }
        });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh goes back to page 1 only when no request is pending.
        if (isRefresh) {
            isRefresh = false;
            mPages = 1;
            getDevicesList();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (isRefresh) {
            isRefresh = false;
            // mPages is advanced before the request is made, so a load-more from page 1 asks for
            // page 2.
            mPages += 1;
            getDevicesList();
        }
    }

    public static void newInstance(Activity context) {
        Intent intent;
        intent = new Intent(context, DevicesActivity.class);
        // The launching activity's context is used, and the intent carries no extras.
        context.startActivity(intent);
    }

    /**
     * Binds each DataBean into one item_devices row; holders are reused, so every view it changes
     * is reset on each call.
     */
    private class DevicesAdapter extends CommonAdapter<DevicesList.DataBean> {

        public DevicesAdapter(List<DevicesList.DataBean> languages) {
            super(DevicesActivity.this, R.layout.item_devices, languages);
        }

        @Override
        protected void convert(ViewHolder holder, DevicesList.DataBean item, int i) {
            TextView devName = (TextView) holder.getView(R.id.tv_device_code);
            // The concatenation turns the name into a String before setting it.
            devName.setText(item.getDevName() + "");
            TextView device_energy = (TextView) holder.getView(R.id.tv_energy_value);
            TextView device_hint = (TextView) holder.getView(R.id.tv_san_hint);
            TextView device_manager = (TextView) holder.getView(R.id.tv_device_manager);
            TextView title_device_manager = (TextView) holder.getView(R.id.title_device_manager);
            TextView tvPlaceManager = (TextView) holder.getView(R.id.tv_place_manager);
            TextView titlePlaceManager = (TextView) holder.getView(R.id.title_place_manager);
            // The hint line is hidden and the energy text cleared by default; both are set only
            // for not-activated devices below.
            device_hint.setVisibility(View.GONE);
            device_energy.setText("");
            // Devices on the online channel hide the place-manager pair, and other channels show
            // it. Both cases show the device-manager pair and may be overridden by the status
            // branch below.
            if (ChannelsMenu.ON_LINE.code == item.getDevChanel()) {
                device_manager.setVisibility(View.VISIBLE);
                title_device_manager.setVisibility(View.VISIBLE);
                tvPlaceManager.setVisibility(View.GONE);
                titlePlaceManager.setVisibility(View.GONE);
            } else {
                device_manager.setVisibility(View.VISIBLE);
                title_device_manager.setVisibility(View.VISIBLE);
                tvPlaceManager.setVisibility(View.VISIBLE);
                titlePlaceManager.setVisibility(View.VISIBLE);
            }
            // The customer names are appended to a new StringBuffer, which is set as the view's
            // text.
            device_manager.setText(new StringBuffer().append(item.getDevCustName()));
            tvPlaceManager.setText(new StringBuffer().append(item.getSiteCustName()));

            // The status is checked after the channel so that a not-activated device overrides the
            // visibility set above. It hides all four manager views and shows the hint with the
            // device captcha formatted into it.
            if (item.getDevStatus() == DeviceStatusEnum.NOT_ACTIVATED.code) {
                device_energy.setText(DevicesActivity.this.getString(R.string.tv_scan_activation));
                device_energy.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                device_hint.setText(String.format(getResources().getString(R.string.hint_scan_nonactivated), item.getDevCaptcha()));
                device_hint.setVisibility(View.VISIBLE);
                device_manager.setVisibility(View.GONE);
                title_device_manager.setVisibility(View.GONE);
                tvPlaceManager.setVisibility(View.GONE);
                titlePlaceManager.setVisibility(View.GONE);
            } else if (item.getDevStatus() == DeviceStatusEnum.ACTIVATE.code) {
                // Each listed status sets the left drawable explicitly, because a reused holder
                // would otherwise keep the icon from its previous row.
                device_energy.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else if (item.getDevStatus() == DeviceStatusEnum.MEMBER_DISABLED.code) {
                // A member-disabled device gets the under-repair icon.
                device_energy.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_under_repair), null, null, null);
            } else if (item.getDevStatus() == DeviceStatusEnum.SYSTEM_DISABLED.code) {
                // System-disabled and repairs devices both get the disabled icon.
                device_energy.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_disabled), null, null, null);
            } else if (item.getDevStatus() == DeviceStatusEnum.REPAIRS.code) {
                device_energy.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_disabled), null, null, null);
            }
        }
    }

}
