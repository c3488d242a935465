/*
 * Shows the service packages for one device type as a virtual-layout list: an optional horizontal
 * row of frequently used packages above a two-column grid of all packages. LoadData starts two
 * chained GET requests, first the frequently used list for the current device UUID, then the
 * packages filtered by the type argument; the second response fills dtData and builds both
 * adapters. Tapping a package needs a connected BLE device, then either places a balance order at
 * once for privileged customers or opens the order detail screen. All requests share the base
 * class's progress dialog and one CompositeDisposable that is cleared on destroy.
 */
package com.obrevex.warmbud.module.service.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.heaton.blelibrary.ble.Ble;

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
import com.obrevex.warmbud.module.device.entity.DevicesOrdersPayment;
import com.obrevex.warmbud.module.service.DeviceTypeActivity;
import com.obrevex.warmbud.module.service.DeviceTypeOrderDetailActivity;
import com.obrevex.warmbud.module.service.StartServiceActivity;
import com.obrevex.warmbud.module.service.base.BaseRegionFragment;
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

public class RegionFragment extends BaseRegionFragment {

    /**
     * View types that keep the top row's single item and the grid cells apart inside the shared
     * DelegateAdapter.
     */
    private int SELF_TOP_VIEW_TYPE = 1;
    private int SELF_CONTENT_VIEW_TYPE = 2;


    /**
     * Package type taken from the "type" argument, -1 when absent; it is sent as the serPckType
     * query parameter.
     */
    private int mType = -1;

    @BindView(R.id.rv_order)
    RecyclerView rvOrder;

    /**
     * Device data from the last successful package response; order placement reads its name and
     * BLE address, and each click rewrites that address from the connected device.
     */
    DeviceTypeList.DataBean dtData;


    private RegionAdapter regionAdapter;
    private DelegateAdapter delegateAdapter = null;

    private BaseDelegateAdapter topAdapter = null;
    private BaseDelegateAdapter contentAdapter = null;

    /**
     * Sub-adapters in display order; the top row, when present, is added before the grid so it
     * renders above it.
     */
    private List<DelegateAdapter.Adapter> mAdapters;
    /**
     * Holds every request subscription so onDestroy can dispose them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    /**
     * First step of loading: shows the progress dialog and asks for the frequently used packages
     * of the current device; success hands the list to getpPckagesList, which dismisses the
     * dialog.
     */
    private void getFrequentlyList() {
        dialog.show();
        String url = getResources().getString(R.string.frequently_list);
        HashMap<String, Object> map = new HashMap();
        map.put(getResources().getString(R.string.devUUID), MyApplication.mUUID);

        RxRestClient.create()
                .url(url)
                .params(map)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // On failure the chain stops here, so no list is built.
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onNext(String s) {
                        FrequentlyBean frequentlyBean = JSONUtils.JsonToObject(s, FrequentlyBean.class);
                        // A null data list becomes an empty one so the next step's size check
                        // still works and only the grid is shown.
                        getpPckagesList(frequentlyBean.data != null ? frequentlyBean.data : new ArrayList<FrequentlyBean.DataBean>());

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }
                });
    }

    /**
     * Second step: fetches all packages for mType, attaches a full package to each frequently used
     * entry by serPckID, and builds the top row and then the grid.
     */
    private void getpPckagesList(List<FrequentlyBean.DataBean> topData) {
        String url = getResources().getString(R.string.devices_service_packages) + MyApplication.mUUID;

        HashMap<String, Object> map = new HashMap();
        map.put(getResources().getString(R.string.serPckType), mType);
        RxRestClient.create()
                .url(url)
                .params(map)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onNext(String s) {
                        // Dismissed before parsing, so the dialog also closes when the response
                        // code is not a success.
                        dialog.dismiss();

                        DeviceTypeList devicesCollection = JSONUtils.JsonToObject(s, DeviceTypeList.class);
                        // Only a success code builds the adapters; any other code leaves the list
                        // empty.
                        if (getResources().getString(R.string.RESULT_SUCCESS).equals(devicesCollection.code)) {
                            dtData = devicesCollection.getData();
                            // The top row is attempted only when both the frequently used list and
                            // the package list are non-empty.
                            if (topData.size() > 0) {
                                if (devicesCollection.getData().getServicePackagesList().size() > 0) {
                                    // Attach the matching service package to each frequently used entry
                                    for (int i = 0; i < topData.size(); i++) {
                                        FrequentlyBean.DataBean dataBean = topData.get(i);
                                        for (int j = 0; j < devicesCollection.getData().getServicePackagesList().size(); j++) {
                                            DeviceTypeList.DataBean.ServicePackagesListBean dsd = devicesCollection.getData().getServicePackagesList().get(j);
                                            // Every package is checked, so if two share an ID the
                                            // later one wins; entries with no match keep a null
                                            // ddsBean.
                                            if (dataBean.serPckID == dsd.serPckID) {
                                                dataBean.ddsBean = dsd;
                                                topData.set(i, dataBean);
                                            }
                                        }
                                    }
                                    // Keeps only matched entries, because the row's binder reads
                                    // ddsBean fields. Example: entries with IDs 5 and 9 against
                                    // packages 5 and 7 leave just entry 5, so the row shows one
                                    // item.
                                    List<FrequentlyBean.DataBean> matched = new ArrayList<>();
                                    for (FrequentlyBean.DataBean dataBean : topData) {
                                        if (dataBean.ddsBean != null) {
                                            matched.add(dataBean);
                                        }
                                    }
                                    // initTop only registers its adapter; the list is handed to
                                    // the DelegateAdapter in initContent, so initTop must run
                                    // before it.
                                    if (matched.size() > 0) {
                                        initTop(matched);
                                    }
                                }
                            }

                            // The grid is built on every success, even with an empty package list,
                            // giving a grid of zero cells.
                            initContent(devicesCollection.getData().getServicePackagesList());
                        }

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }
                });
    }

    /**
     * 以余额支付方式下单
     */
    final void postDevicesOrders(long serPckID) {
        // Places an order for one package paid from the balance; the package ID is appended to the
        // endpoint path.
        String url = getResources().getString(R.string.devices_orders_payment) + serPckID;

        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.devUUID), MyApplication.mUUID);
        // Pay style is the balance code and the coupon list is sent empty, so no coupon is
        // applied.
        map.put(getResources().getString(R.string.devOrdPayStyle), PayWayEnum.BALANCE.code);
        map.put(getResources().getString(R.string.custCouList), "");
        RxRestClient.create()
                .url(url)
                .params(map)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the dialog is dismissed; no error is shown for this
                        // request.
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        DevicesOrdersPayment payment = JSONUtils.JsonToObject(s, DevicesOrdersPayment.class);

                        // A success code with data is needed; any other code shows the server
                        // message as a toast.
                        if (payment.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (payment.getData() != null) {
                                // The service screen opens only when nothing is left to pay; any
                                // other amount leaves this screen unchanged.
                                if (payment.getData().getPayAmount() == 0) {
                                    MobclickAgent.onEvent(getActivity(), "RegionFragment postDevicesOrders");
                                    // Device name and BLE address come from dtData, which the
                                    // click handler refreshed just before this call.
                                    StartServiceActivity.newInstance(getActivity(),
                                            payment.getData().getDevOrdID(),
                                            payment.getData().getSerPckTime(),
                                            dtData.getDevName(),
                                            dtData.getDevBleMacAddr(),
                                            false,
                                            payment.getData().getOrderNo());
                                }
                            }

                        } else {
                            showErrToast(payment.message);
                        }


                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }
                });
    }


    /**
     * Entry point for loading; it only starts the first request, and the second follows from its
     * success.
     */
    @Override
    public void LoadData() {
        getFrequentlyList();
    }

    @Override
    public void onDestroy() {
        // Disposing the pending requests first keeps late responses from reaching the adapters or
        // the dialog after the fragment is gone.
        mDisposables.clear();
        super.onDestroy();
    }

    @Override
    public void initVariable() {
        // Arguments must have been set, as newInstance does; the type defaults to -1 when the key
        // is missing.
        mType = getArguments().getInt("type", -1);
    }

    @Override
    public void initView() {
        // Created here because initTop and initContent add to it when responses arrive, which is
        // after initView.
        mAdapters = new ArrayList<>();

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        rvOrder.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rvOrder.setRecycledViewPool(viewPool);
        // Caps pooled views of view type 0 at two within this list's own pool.
        viewPool.setMaxRecycledViews(0, 2);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        rvOrder.setAdapter(delegateAdapter);
    }

    /**
     * Builds a new fragment whose arguments carry the package type read by initVariable and an
     * isFlag value; the instance it is called on is not changed.
     */
    public BaseRegionFragment newInstance(boolean flag, int type) {
        RegionFragment fragment = new RegionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("isFlag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_recycler;
    }


    /**
     * Registers a one-item linear section whose single view holds a horizontal RecyclerView of the
     * matched entries.
     */
    private void initTop(List<FrequentlyBean.DataBean> topData) {
        topAdapter = new BaseDelegateAdapter(getActivity(), new LinearLayoutHelper(), R.layout.item_common_type, 1, SELF_TOP_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull @NotNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                LinearLayout lLinearLayout = holder.getView(R.id.linear_common_type);
                RecyclerView recyclerView = holder.getView(R.id.rv_order);

                // A new inner adapter and layout manager are set on every bind of the row, so each
                // rebind shows the current topData.
                FrequentlyAdapter frequentlyAdapter = new FrequentlyAdapter(topData);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(frequentlyAdapter);

                frequentlyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // The host is cast to DeviceTypeActivity; a null activity, as when
                        // detached, makes the tap do nothing.
                        DeviceTypeActivity deviceTypeActivity = (DeviceTypeActivity) getActivity();
                        if (deviceTypeActivity != null) {
                            // With no BLE device connected, only a hint is shown and no order
                            // starts.
                            if (Ble.getInstance().getConnectedDevices().size() == 0) {
                                deviceTypeActivity.showDeviceHint();
                            } else {
                                if (MyApplication.mBleDevice != null) {
                                    // The connected device's address overrides the one from the
                                    // server before it is passed to either screen.
                                    dtData.setDevBleMacAddr(MyApplication.mBleDevice.getBleAddress());
                                }
                                deviceTypeActivity.isRemoveBle = false;
                                // Privileged customers skip the detail screen and order directly
                                // from the balance.
                                if (deviceTypeActivity.mDevice.isCustIsPrivilege()) {
                                    // The position indexes the matched list, so ddsBean is never
                                    // null here.
                                    postDevicesOrders(topData.get(position).ddsBean.serPckID);
                                } else {
                                    MobclickAgent.onEvent(getActivity(), "RegionFragment initTop");
                                    DeviceTypeOrderDetailActivity.newInstance(getActivity(), topData.get(position).ddsBean, dtData);
                                }
                            }
                        }

                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }
        };
        mAdapters.add(topAdapter);
    }

    /**
     * Cells for the frequently used row showing icon and name from the attached package; each item
     * must have a non-null ddsBean, which the matched filter in getpPckagesList ensures.
     */
    class FrequentlyAdapter extends CommonAdapter<FrequentlyBean.DataBean> {

        public FrequentlyAdapter(List<FrequentlyBean.DataBean> datas) {
            super(getActivity(), R.layout.item_frequently, datas);
        }

        @Override
        protected void convert(ViewHolder viewHolder, FrequentlyBean.DataBean item, int position) {
            ImageView logo = ((ImageView) viewHolder.getView(R.id.iv_logo));
            TextView title = ((TextView) viewHolder.getView(R.id.tv_title));
            // Empty when the package has no image, leaving the view to the placeholder and error
            // drawable.
            String imgUrl = "";
            if (null != item.ddsBean.serPckImg) {
                // Paths already starting with "/api" are joined straight to the fixed host; any
                // other path gets "/api/v2/" in between, so "img/a.png" becomes host +
                // "/api/v2/img/a.png".
                if (item.ddsBean.serPckImg.startsWith("/api")) {
                    imgUrl = "https://app.service.example" + item.ddsBean.serPckImg;
                } else {
                    imgUrl = "https://app.service.example/api/v2/" + item.ddsBean.serPckImg;
                }
            }
            Glide.with(getActivity())
                    .load(imgUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.zwt) // 占位符
                            .error(R.drawable.zwt) // 出现错误
                            .dontAnimate() // 不播放动画
                    )
                    .into(logo);

            title.setText(item.ddsBean.serPckName);

        }

    }

    /**
     * Registers the two-column grid with one cell per package, then hands every collected
     * sub-adapter to the DelegateAdapter.
     */
    private void initContent(List<DeviceTypeList.DataBean.ServicePackagesListBean> data) {
        contentAdapter = new BaseDelegateAdapter(getActivity(), new GridLayoutHelper(2), R.layout.item_device_type, data.size(), SELF_CONTENT_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull @NotNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                LinearLayout linearBtn = holder.getView(R.id.linear_btn);
                CircleImageView imgIcon = holder.getView(R.id.iv_icon);
                TextView title = holder.getView(R.id.tv_title);
                TextView tvMoneyTime = (TextView) holder.getView(R.id.tv_money_time);
                TextView tvOldMoney = (TextView) holder.getView(R.id.tv_old_money);
                TextView tvNewMoney = (TextView) holder.getView(R.id.tv_new_money);
                // The position maps straight into the package list, since the cell count equals
                // data.size().
                DeviceTypeList.DataBean.ServicePackagesListBean ddb = data.get(position);
                // Same rules as the top row: a connected device is required, and privileged
                // customers order at once while others see the detail screen.
                linearBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeviceTypeActivity deviceTypeActivity = (DeviceTypeActivity) getActivity();
                        if (deviceTypeActivity != null) {
                            if (Ble.getInstance().getConnectedDevices().size() == 0) {
                                deviceTypeActivity.showDeviceHint();
                            } else {
                                if (MyApplication.mBleDevice != null) {
                                    dtData.setDevBleMacAddr(MyApplication.mBleDevice.getBleAddress());
                                }

                                deviceTypeActivity.isRemoveBle = false;
                                if (deviceTypeActivity.mDevice.isCustIsPrivilege()) {
                                    postDevicesOrders(ddb.serPckID);
                                } else {
                                    MobclickAgent.onEvent(getActivity(), "RegionFragment linearBtn");
                                    DeviceTypeOrderDetailActivity.newInstance(getActivity(), ddb, dtData);
                                }
                            }
                        }

                    }
                });

                String imgUrl = "";
                // Same URL rule as the top row: "/api" paths join the host directly, others get
                // "/api/v2/" inserted, and a null image leaves the URL empty.
                if (null != ddb.serPckImg) {
                    if (ddb.serPckImg.startsWith("/api")) {
                        imgUrl = "https://app.service.example" + ddb.serPckImg;
                    } else {
                        imgUrl = "https://app.service.example/api/v2/" + ddb.serPckImg;
                    }
                }
                Glide.with(RegionFragment.this)
                        .load(imgUrl) // 网络图片地址
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.zwt) // 占位符
                                .error(R.drawable.zwt) // 出现错误
                                .dontAnimate() // 不播放动画
                                .centerCrop() // 铺满
                        )
                        .into(imgIcon);
                title.setText(ddb.serPckName);
                DeviceTypeActivity deviceTypeActivity = (DeviceTypeActivity) getActivity();
                // Privileged customers see the normal price struck through, a price of ￥0 and the
                // service time alone.
                if (deviceTypeActivity.mDevice.isCustIsPrivilege()) {
                    StringBuffer oldMoney = new StringBuffer();
                    // The shown price is the currency sign followed by the value of serPckPrice +
                    // devSerPckExtPrice.
                    oldMoney.append(getResources().getString(R.string.title_money_fh)).append(ddb.serPckPrice + ddb.devSerPckExtPrice);
                    String oldMoneyText = oldMoney.toString();
                    Spannable spannable = new SpannableString(oldMoneyText);
                    // The strike covers the whole text, currency sign included.
                    spannable.setSpan(new StrikethroughSpan(), 0, oldMoneyText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvOldMoney.setText(spannable);
                    tvNewMoney.setText("￥0");

                    StringBuffer sb = new StringBuffer();
                    // The service time is formatted through title_1_f and followed by the minute
                    // unit.
                    sb.append(String.format(getResources().getString(R.string.title_1_f), ddb.serPckTime)).append(getResources().getString(R.string.dw_minute));
                    tvMoneyTime.setText(sb.toString());
                } else {
                    // Other customers get no separate price views; the price is appended to the
                    // time text instead.
                    tvOldMoney.setVisibility(View.GONE);
                    tvNewMoney.setVisibility(View.GONE);
                    StringBuffer sb = new StringBuffer();
                    sb.append(String.format(getResources().getString(R.string.title_1_f), ddb.serPckTime)).append(getResources().getString(R.string.dw_minute)).append(" ")
                            .append(getResources().getString(R.string.title_money_fh)).append(ddb.serPckPrice + ddb.devSerPckExtPrice);
                    tvMoneyTime.setText(sb.toString());
                }
            }
        };

        mAdapters.add(contentAdapter);
        // Top row (if any) and grid are set together; without the refresh that follows, the newly
        // set sections would not be laid out.
        delegateAdapter.setAdapters(mAdapters);
        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * A CommonAdapter cell binder with the same image, title and pricing rules as the grid cells
     * in initContent, over the same package entries.
     */
    private class RegionAdapter extends CommonAdapter<DeviceTypeList.DataBean.ServicePackagesListBean> {


        public RegionAdapter(List<DeviceTypeList.DataBean.ServicePackagesListBean> datas) {
            super(getActivity(), R.layout.item_device_type, datas);
        }

        @Override
        protected void convert(ViewHolder viewHolder, DeviceTypeList.DataBean.ServicePackagesListBean item, int position) {
            CircleImageView imgIcon = ((CircleImageView) viewHolder.getView(R.id.iv_icon));
            TextView title = ((TextView) viewHolder.getView(R.id.tv_title));
            TextView tvMoneyTime = (TextView) viewHolder.getView(R.id.tv_money_time);
            TextView tvOldMoney = (TextView) viewHolder.getView(R.id.tv_old_money);
            TextView tvNewMoney = (TextView) viewHolder.getView(R.id.tv_new_money);

            String imgUrl = "";
            if (null != item.serPckImg) {
                if (item.serPckImg.startsWith("/api")) {
                    imgUrl = "https://app.service.example" + item.serPckImg;
                } else {
                    imgUrl = "https://app.service.example/api/v2/" + item.serPckImg;
                }
            }
            Glide.with(RegionFragment.this)
                    .load(imgUrl) // 网络图片地址
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.zwt) // 占位符
                            .error(R.drawable.zwt) // 出现错误
                            .dontAnimate() // 不播放动画
                            .centerCrop() // 铺满
                    )
                    .into(imgIcon);
            title.setText(item.serPckName);
            DeviceTypeActivity deviceTypeActivity = (DeviceTypeActivity) getActivity();
            // Privileged customers get a struck-through full price and ￥0; the others see the
            // price after the service time.
            if (deviceTypeActivity.mDevice.isCustIsPrivilege()) {
                StringBuffer oldMoney = new StringBuffer();
                oldMoney.append(getResources().getString(R.string.title_money_fh)).append(item.serPckPrice + item.devSerPckExtPrice);
                String oldMoneyText = oldMoney.toString();
                Spannable spannable = new SpannableString(oldMoneyText);
                spannable.setSpan(new StrikethroughSpan(), 0, oldMoneyText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvOldMoney.setText(spannable);
                tvNewMoney.setText("￥0");
                StringBuffer sb = new StringBuffer();
                sb.append(String.format(getResources().getString(R.string.title_1_f), item.serPckTime)).append(getResources().getString(R.string.dw_minute));
                tvMoneyTime.setText(sb.toString());
            } else {
                tvOldMoney.setVisibility(View.GONE);
                tvNewMoney.setVisibility(View.GONE);
                StringBuffer sb = new StringBuffer();
                sb.append(String.format(getResources().getString(R.string.title_1_f), item.serPckTime)).append(getResources().getString(R.string.dw_minute)).append(" ")
                        .append(getResources().getString(R.string.title_money_fh)).append(item.serPckPrice + item.devSerPckExtPrice);
                tvMoneyTime.setText(sb.toString());
            }

        }
    }
}
