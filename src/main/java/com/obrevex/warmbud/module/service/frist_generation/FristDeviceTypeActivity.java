/*
 * Shows a device's service packages and lets the user pick one. Loading happens in two chained
 * requests: the frequently used packages are fetched first, and their result is passed into the
 * request for the full package list of the device's first package type. The two lists are joined
 * by package id, and a vlayout RecyclerView is filled with an optional horizontal "frequent" row
 * above a two-column grid. initAdapter must have created mAdapters and delegateAdapter before
 * either response arrives, because initTop and initContent append to them. Tapping a package
 * either places a balance-paid order or opens the order detail screen, depending on the customer's
 * privilege flag.
 */
package com.obrevex.warmbud.module.service.frist_generation;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calletec.framework.base.adapter.BaseDelegateAdapter;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.ble.entity.ScanBleInfo;
import com.obrevex.warmbud.module.device.entity.DevicesOrdersPayment;
import com.obrevex.warmbud.module.service.DeviceTypeActivity;
import com.obrevex.warmbud.module.service.entity.DeviceTypeList;
import com.obrevex.warmbud.module.service.entity.FrequentlyBean;
import com.obrevex.warmbud.module.wallet.enums.PayWayEnum;
import com.obrevex.warmbud.utils.NetError401;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FristDeviceTypeActivity extends BaseWarmBudActivity {
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView rvOrder;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_free_time)
    TextView tvFreeTime;
    @BindView(R.id.iv_wifi)
    ImageView ivWifi;

    /**
     * Sub-adapters in display order; initTop appends before initContent, so the frequent row comes
     * before the grid.
     */
    private List<DelegateAdapter.Adapter> mAdapters;
    /**
     * View types handed to BaseDelegateAdapter so the top row and the grid items are told apart.
     */
    private int SELF_TOP_VIEW_TYPE = 1; //自定义类型1
    private int SELF_CONTENT_VIEW_TYPE = 2; //自定义类型2
    /**
     * Package type sent as serPckType; stays -1 when the scanned device lists no package types.
     */
    private long devType = -1;


    private String devUUID = "";
    private String deviceStatus = "";
    private boolean serviceInfo;
    /**
     * Device passed in by the launcher; only its name is shown in the header.
     */
    private DeviceTypeList.DataBean deviceType = null;
    /**
     * Scan result whose privilege flag decides pricing display and click behaviour throughout the
     * screen.
     */
    ScanBleInfo.DataBean scanBle = null;
    private DelegateAdapter delegateAdapter = null;
    private BaseDelegateAdapter topAdapter = null;
    private BaseDelegateAdapter contentAdapter = null;
    /**
     * Data of the latest successful package response, kept for the order detail screen and for the
     * device name passed on after ordering.
     */
    DeviceTypeList.DataBean dtData;
    /**
     * Holds the two list requests so onDestroy can cancel them when the screen goes away.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_frist_device_type;
    }


    /**
     * Builds an empty DelegateAdapter on the recycler; sub-adapters are attached later, once the
     * package list response arrives.
     */
    private void initAdapter() {
        mAdapters = new ArrayList<>();
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        rvOrder.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

        //在virtual中在初始化设置冲洗复用之前一定要先设置这个
        rvOrder.setRecycledViewPool(viewPool);
        //这里需要注意的是，第一个参数指的是Adapter的ViewType
        viewPool.setMaxRecycledViews(0, 2);

        delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        rvOrder.setAdapter(delegateAdapter);
    }

    private void initBar() {
        tbTitle.setText(getResources().getString(R.string.title_device_type));
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * First step of loading: shows the progress dialog and queries the frequently used packages
     * for the app's device UUID. The dialog stays up on success because getpPckagesList dismisses
     * it; only the error path dismisses it here.
     */
    private void getFrequentlyList() {
        dialog.show();
        String url = getResources().getString(R.string.frequently_list);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(getResources().getString(R.string.devUUID), MyApplication.mUUID);
        RxRestClient.create()
                .url(url)
                .params(hashMap)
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
                    public void onNext(@NonNull String s) {
                        FrequentlyBean frequentlyBean = JSONUtils.JsonToObject(s, FrequentlyBean.class);
                        // A missing data field becomes an empty list, so the package request
                        // always runs after a successful response and simply renders no top row.
                        getpPckagesList(frequentlyBean.data != null ? frequentlyBean.data : new ArrayList<FrequentlyBean.DataBean>());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Second step of loading: requests every package of type devType, joins each frequent entry to
     * its full package record by serPckID, and then builds the top row (if any matches remain)
     * followed by the grid.
     */
    private void getpPckagesList(List<FrequentlyBean.DataBean> frequentlyList) {
        String url = getResources().getString(R.string.devices_service_packages) + MyApplication.mUUID;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(getResources().getString(R.string.serPckType), devType);
        RxRestClient.create()
                .url(url)
                .params(hashMap)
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
                    public void onNext(@NonNull String s) {
                        // Dismissed before the result code is checked, so a non-success response
                        // also closes the dialog but leaves the list empty.
                        dialog.dismiss();
                        DeviceTypeList deviceTypeList = JSONUtils.JsonToObject(s, DeviceTypeList.class);
                        if (getResources().getString(R.string.RESULT_SUCCESS).equals(deviceTypeList.code)) {
                            dtData = deviceTypeList.getData();
                            if (frequentlyList.size() > 0) {
                                if (deviceTypeList.getData().getServicePackagesList().size() > 0) {
                                    // attach the matching service package to each frequently used entry
                                    for (int i = 0; i < frequentlyList.size(); i++) {
                                        FrequentlyBean.DataBean dataBean = frequentlyList.get(i);
                                        for (int j = 0; j < deviceTypeList.getData().getServicePackagesList().size(); j++) {
                                            DeviceTypeList.DataBean.ServicePackagesListBean ddsBean = deviceTypeList.getData().getServicePackagesList().get(j);
                                            if (dataBean.serPckID == ddsBean.serPckID) {
                                                dataBean.ddsBean = ddsBean;
                                                frequentlyList.set(i, dataBean);

                                            }

                                        }
                                    }
                                    // Entries with no matching package are dropped, walking
                                    // backwards so a removal does not shift the indices still to
                                    // be visited. Example: frequent ids [3, 7] against packages
                                    // [7, 9] leave only the entry for 7.
                                    for (int i = frequentlyList.size() - 1; i >= 0; i--) {
                                        if (frequentlyList.get(i).ddsBean == null) {
                                            frequentlyList.remove(i);
                                        }
                                    }
                                    // The top row is only added when at least one frequent entry
                                    // survived the join, so FrequentlyAdapter never sees a null
                                    // ddsBean.
                                    if (frequentlyList.size() > 0) {
                                        initTop(frequentlyList);
                                    }
                                }
                            }
                            // The grid is added even when there are no frequent entries;
                            // initContent is also what pushes mAdapters into delegateAdapter, so
                            // it has to run after initTop.
                            initContent(deviceTypeList.getData().getServicePackagesList());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Adds a two-column grid with one cell per package, then publishes all sub-adapters and
     * refreshes the list.
     */
    private void initContent(List<DeviceTypeList.DataBean.ServicePackagesListBean> servicePackagesList) {

        contentAdapter = new BaseDelegateAdapter(getActivity(),
                new GridLayoutHelper(2), R.layout.item_device_type,
                servicePackagesList.size(), SELF_CONTENT_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull @NotNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                LinearLayout linearBtn = (LinearLayout) holder.getView(R.id.linear_btn);
                CircleImageView ivIcon = (CircleImageView) holder.getView(R.id.iv_icon);
                TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
                TextView tvMoneyTime = (TextView) holder.getView(R.id.tv_money_time);
                TextView tvOldMoney = (TextView) holder.getView(R.id.tv_old_money);
                TextView tvNewMoney = (TextView) holder.getView(R.id.tv_new_money);
                // Captured as a local so the click listener below keeps the package of this bind.
                DeviceTypeList.DataBean.ServicePackagesListBean bean = servicePackagesList.get(position);
                linearBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Privileged customers order straight away through postDevicesOrders;
                        // everyone else goes to the order detail screen with this package and
                        // dtData.
                        if (scanBle.isCustIsPrivilege()) {
                            postDevicesOrders(bean.serPckID);
                        } else {
                            MobclickAgent.onEvent(FristDeviceTypeActivity.this.getActivity(), "RegionFragment linearBtn");
                            FristDeviceTypeOrderDetailActivity.newInstance(FristDeviceTypeActivity.this.getActivity(), bean, dtData);
                        }
                    }
                });

                String imgUrl = bean.serPckImg;
                String url = "";
                // A null image path leaves the url empty, so Glide has no image to load and the
                // placeholder/error drawable is shown instead. Paths starting with "/api" are
                // joined directly to the host, and other paths get the versioned api prefix.
                if (imgUrl != null) {
                    if (imgUrl.startsWith("/api")) {
                        url = "https://app.service-host.example" + bean.serPckImg;
                    } else {
                        url = "https://app.service-host.example/api/v2/" + bean.serPckImg;
                    }
                }


                Glide.with(FristDeviceTypeActivity.this).load(url).apply(new RequestOptions()
                        .placeholder(R.drawable.zwt)
                        .error(R.drawable.zwt)
                        .dontAnimate().centerCrop()
                ).into(ivIcon);

                tvTitle.setText(bean.serPckName);
                // Privileged layout: the normal price is struck through, the new price shows ¥0,
                // and the duration line shows only minutes.
                if (scanBle.isCustIsPrivilege()) {

                    String stringOld = new StringBuffer().append(getResources().getString(R.string.title_money_fh))
                            .append(bean.serPckPrice + bean.devSerPckExtPrice).toString();
                    Spannable spanOld = new SpannableString(stringOld);
                    // The strikethrough covers the whole string, currency sign included.
                    spanOld.setSpan(new StrikethroughSpan(), 0, stringOld.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvOldMoney.setText(spanOld);
                    tvNewMoney.setText("￥0");
                    String minute = new StringBuffer().append(String.format(getResources().getString(R.string.title_1_f), bean.serPckTime))
                            .append(getResources().getString(R.string.dw_minute)).toString();
                    tvMoneyTime.setText(minute);
                } else {
                    tvOldMoney.setVisibility(View.GONE);
                    tvNewMoney.setVisibility(View.GONE);

                    String moneyString = new StringBuffer().append(String.format(getResources().getString(R.string.title_1_f), bean.serPckTime))
                            .append(getResources().getString(R.string.dw_minute))
                            .append(" ")
                            .append(getResources().getString(R.string.title_money_fh))
                            .append(bean.serPckPrice + bean.devSerPckExtPrice).toString();
                    tvMoneyTime.setText(moneyString);
                }

            }
        };
        // Setting the whole list replaces any sub-adapters set before; by this point it holds the
        // top row (if added) followed by this grid.
        mAdapters.add(contentAdapter);
        delegateAdapter.setAdapters(mAdapters);
        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * Adds a single-item linear section that hosts a nested horizontal RecyclerView of the
     * frequent packages. The adapter is only appended to mAdapters here; initContent publishes it.
     */
    private void initTop(List<FrequentlyBean.DataBean> frequentlyList) {
        topAdapter = new BaseDelegateAdapter(FristDeviceTypeActivity.this,
                new LinearLayoutHelper(), R.layout.item_common_type,
                1, SELF_TOP_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull @NotNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                LinearLayout linearCommonType = (LinearLayout) holder.getView(R.id.linear_common_type);
                RecyclerView rvFrequently = (RecyclerView) holder.getView(R.id.rv_order);
                // Each bind builds a fresh adapter over the same filtered list.
                MultiItemTypeAdapter frequentlyAdapter = new FrequentlyAdapter(frequentlyList);
                rvFrequently.setLayoutManager(new LinearLayoutManager(FristDeviceTypeActivity.this.getActivity(), LinearLayoutManager.HORIZONTAL, false));
                rvFrequently.setAdapter(frequentlyAdapter);
                frequentlyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Same branch as the grid: privileged customers order immediately, and
                        // others open the detail screen using the package joined in
                        // getpPckagesList.
                        if (scanBle.isCustIsPrivilege()) {
                            postDevicesOrders(frequentlyList.get(position).ddsBean.serPckID);
                        } else {
                            MobclickAgent.onEvent(FristDeviceTypeActivity.this.getActivity(), "RegionFragment initTop");
                            FristDeviceTypeOrderDetailActivity.newInstance(FristDeviceTypeActivity.this.getActivity(), frequentlyList.get(position).ddsBean, dtData);
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Returning false leaves long presses unconsumed.
                        return false;
                    }
                });

            }


        };
        mAdapters.add(topAdapter);
    }


    /**
     * Starts this screen; the extra keys must match the ones read in initVariable.
     */
    public static void newInstance(Activity activity, DeviceTypeList.DataBean dataBean, String devUUID, String deviceStatus, ScanBleInfo.DataBean scanBle, boolean serviceInfo) {
        Intent intent = new Intent(activity, FristDeviceTypeActivity.class);
        intent.putExtra("deviceType", dataBean);
        intent.putExtra("uuid", devUUID);
        intent.putExtra("deviceStatus", deviceStatus);
        intent.putExtra("scanBle", scanBle);
        intent.putExtra("serviceInfo", serviceInfo);
        activity.startActivity(intent);
    }

    /**
     * Posts an order for the package id on the app's device UUID, paid from balance with an empty
     * coupon list. The start-service screen opens only when the server reports a pay amount of 0;
     * any other amount does nothing further here.
     */
    final void postDevicesOrders(long serPckID) {
        String url = getResources().getString(R.string.devices_orders_payment) + serPckID;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(getResources().getString(R.string.devUUID), MyApplication.mUUID);
        hashMap.put(getResources().getString(R.string.devOrdPayStyle), PayWayEnum.BALANCE.code);
        hashMap.put(getResources().getString(R.string.custCouList), "");
        RxRestClient.create()
                .url(url)
                .params(hashMap)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // Dismisses the shared progress dialog on every response, whatever its
                        // result code.
                        dialog.dismiss();
                        DevicesOrdersPayment devicesOrdersPayment = JSONUtils.JsonToObject(s, DevicesOrdersPayment.class);
                        if (devicesOrdersPayment.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (devicesOrdersPayment.getData() != null) {
                                if (devicesOrdersPayment.getData().getPayAmount() == 0) {
                                    MobclickAgent.onEvent(getActivity(), "RegionFragment postDevicesOrders");
                                    // Passes the payment data and the device name from the last
                                    // package response, so dtData must already be set; clicks only
                                    // become possible after that response has been rendered.
                                    FristStartServiceActivity.newInstance(FristDeviceTypeActivity.this, devicesOrdersPayment.getData(), dtData.getDevName(), false);

                                }
                            }
                        } else {
                            // Non-success responses show the server's message to the user.
                            showErrToast(devicesOrdersPayment.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    protected void initData() {
        // Starts the chained load; getpPckagesList runs only after the frequent list request
        // succeeds, so an error in the first request leaves the screen empty.
        getFrequentlyList();
    }

    @Override
    protected void onDestroy() {
        // Cancels pending list requests so their callbacks don't touch views after the screen is
        // destroyed.
        mDisposables.clear();
        super.onDestroy();
    }

    @Override
    protected void initVariable() {
        // Reads the extras written by newInstance; scanBle is dereferenced right away, and
        // deviceStatus is dereferenced later in initView.
        deviceType = (DeviceTypeList.DataBean) getIntent().getParcelableExtra("deviceType");
        scanBle = (ScanBleInfo.DataBean) getIntent().getParcelableExtra("scanBle");
        devUUID = getIntent().getStringExtra("uuid");
        deviceStatus = getIntent().getStringExtra("deviceStatus");
        serviceInfo = getIntent().getBooleanExtra("serviceInfo", false);
        // Only the first listed package type is used to filter the packages.
        if (scanBle.getServicePackageTypes() != null) {
            if (scanBle.getServicePackageTypes().size() > 0) {
                devType = scanBle.getServicePackageTypes().get(0).getType();
            }

        }
    }

    @Override
    protected void initView() {

        // A status equal to the first_device_status resource gets the highlighted signal icon; any
        // other value gets the default icon.
        if (deviceStatus.equals(getResources().getString(R.string.first_device_status))) {
            ivWifi.setBackground(getResources().getDrawable(R.drawable.signal_highlight));
        } else {
            ivWifi.setBackground(getResources().getDrawable(R.drawable.signal_default));
        }

        tvDeviceName.setText(deviceType.getDevName() != null ? deviceType.getDevName() : "");
        // The free-time line is shown only for privileged customers and combines a fixed label
        // with the scan result's day/hour text.
        if (scanBle.isCustIsPrivilege()) {
            tvFreeTime.setVisibility(View.VISIBLE);
            StringBuffer sb = new StringBuffer();
            sb.append(getResources().getString(R.string.str_free_day))
                    .append(scanBle.getDayHourText());
            tvFreeTime.setText(sb);
        } else {
            tvFreeTime.setVisibility(View.GONE);
        }
        initBar();
        // Runs after the header is set up, so the recycler has its layout manager and
        // DelegateAdapter before initData's responses need them.
        initAdapter();
    }


    /**
     * Binds each surviving frequent entry as an icon and title, all taken from the package record
     * attached in getpPckagesList.
     */
    class FrequentlyAdapter extends CommonAdapter<FrequentlyBean.DataBean> {
        public FrequentlyAdapter(List<FrequentlyBean.DataBean> list) {
            super(FristDeviceTypeActivity.this, R.layout.item_frequently, list);
        }

        @Override
        protected void convert(ViewHolder holder, FrequentlyBean.DataBean bean, int position) {
            ImageView ivLogo = holder.getView(R.id.iv_logo);
            TextView tvTitle = holder.getView(R.id.tv_title);

            // ddsBean is non-null here because initTop is only reached after entries without a
            // matching package were removed.
            String imgUrl = bean.ddsBean.serPckImg;
            String url = "";
            if (imgUrl != null) {
                if (imgUrl.startsWith("/api")) {
                    url = "https://app.service-host.example" + bean.ddsBean.serPckImg;
                } else {
                    url = "https://app.service-host.example/api/v2/" + bean.ddsBean.serPckImg;
                }
            }
            // Unlike the grid cells, the image is not center-cropped.
            Glide.with(getActivity()).load(url).apply(new RequestOptions()
                    .placeholder(R.drawable.zwt)
                    .error(R.drawable.zwt)
                    .dontAnimate()).into(ivLogo);
            tvTitle.setText(bean.ddsBean.serPckName);
        }
    }

    /**
     * Renders a package cell like the grid in initContent, but reads the privilege flag from the
     * hosting activity, cast to DeviceTypeActivity, instead of from scanBle.
     */
    private class RegionAdapter extends CommonAdapter<DeviceTypeList.DataBean.ServicePackagesListBean> {
        public RegionAdapter(List<DeviceTypeList.DataBean.ServicePackagesListBean> list) {
            super(FristDeviceTypeActivity.this, R.layout.item_device_type, list);
        }

        @Override
        protected void convert(ViewHolder holder, DeviceTypeList.DataBean.ServicePackagesListBean bean, int position) {
            CircleImageView ivIcon = (CircleImageView) holder.getView(R.id.iv_icon);
            TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
            TextView tvMoneyTime = (TextView) holder.getView(R.id.tv_money_time);
            TextView tvOldMoney = (TextView) holder.getView(R.id.tv_old_money);
            TextView tvNewMoney = (TextView) holder.getView(R.id.tv_new_money);

            String imgUrl = bean.serPckImg;
            String url = "";
            if (imgUrl != null) {
                if (imgUrl.startsWith("/api")) {
                    url = "https://app.service-host.example" + bean.serPckImg;
                } else {
                    url = "https://app.service-host.example/api/v2/" + bean.serPckImg;
                }
            }
            Glide.with(FristDeviceTypeActivity.this).load(url).apply(new RequestOptions()
                    .placeholder(R.drawable.zwt)
                    .error(R.drawable.zwt)
                    .dontAnimate().centerCrop()
            ).into(ivIcon);
            tvTitle.setText(bean.serPckName);
            // Privileged customers see the struck-through normal price, ¥0 and the duration in
            // minutes; others see duration and price on one line.
            if (((DeviceTypeActivity) getActivity()).mDevice.isCustIsPrivilege()) {
                String stringOld = new StringBuffer().append(getResources().getString(R.string.title_money_fh))
                        .append(bean.serPckPrice + bean.devSerPckExtPrice).toString();
                Spannable spanOld = new SpannableString(stringOld);
                spanOld.setSpan(new StrikethroughSpan(), 0, stringOld.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvOldMoney.setText(spanOld);
                tvNewMoney.setText("￥0");
                String minute = new StringBuffer().append(String.format(getResources().getString(R.string.title_1_f), bean.serPckTime))
                        .append(getResources().getString(R.string.dw_minute)).toString();
                tvMoneyTime.setText(minute);

            } else {
                tvOldMoney.setVisibility(View.GONE);
                tvNewMoney.setVisibility(View.GONE);

                String moneyString = new StringBuffer().append(String.format(getResources().getString(R.string.title_1_f), bean.serPckTime))
                        .append(getResources().getString(R.string.dw_minute))
                        .append(" ")
                        .append(getResources().getString(R.string.title_money_fh))
                        .append(bean.serPckPrice + bean.devSerPckExtPrice).toString();
                tvMoneyTime.setText(moneyString);
            }
        }
    }
}
