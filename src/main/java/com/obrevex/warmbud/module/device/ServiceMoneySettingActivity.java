/*
 * Lets the user edit the extra price of each service package on one device and submit the new
 * prices. The device bean arrives in the launching intent. initData fetches that device's packages
 * into mTypeList, and the adapter shows that same list as one editable price row per package. Each
 * row's text watcher parses the typed price, caps it, and writes it back into mTypeList at that
 * row's position. On submit, the prices and package ids are copied into mServicePackages and
 * posted as a JSON array; a success response closes the screen.
 */
package com.obrevex.warmbud.module.device;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.device.entity.DeviceManager;
import com.obrevex.warmbud.module.device.entity.ServicePackagesList;
import com.obrevex.warmbud.module.service.entity.DeviceTypeList;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.ServiceMoneyDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描    述  服务费设置界面
 */
public class ServiceMoneySettingActivity extends BaseWarmBudActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Holds mTypeList by reference, so appending to that list and calling notifyDataSetChanged is
     * enough to show new rows.
     */
    private ServiceMoneySettingAdapter mAdapter;

    /**
     * Rebuilt from mTypeList on every submit; holds only the price and id pairs that are sent to
     * the server.
     */
    private List<ServicePackagesList> mServicePackages = new ArrayList<>();

    /**
     * Replaced in initVariable by the intent extra. Its UUID builds the fetch URL and its ID
     * builds the update URL.
     */
    private DeviceManager.DataBean mData = new DeviceManager.DataBean();

    /**
     * Backing list for the rows; the text watchers change devSerPckExtPrice on these objects in
     * place, so this list always holds the latest edits.
     */
    private List<DeviceTypeList.DataBean.ServicePackagesListBean> mTypeList = new ArrayList<>();

    ServiceMoneyDialog smDialog;

    /**
     * Collects the fetch subscription so onDestroy can dispose it and stop callbacks from reaching
     * a destroyed activity.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    /*
    * 描述   获取服务套餐列表
    * */
    private void getDevicesServicePackages() {

        // The shared progress dialog is dismissed in both onNext and onError, so it closes whether
        // the request succeeds or fails.
        dialog.show();
        // The device UUID is appended directly to the configured path prefix, with no separator
        // added here.
        String url = getResources().getString(R.string.devices_service_packages) + mData.getDevUUID();
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.serPckType), -1);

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
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        // The response is used only when its code equals the success string;
                        // otherwise the dialog closes and the list stays as it was.
                        DeviceTypeList data = JSONUtils.JsonToObject(s, DeviceTypeList.class);
                        if (data.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {

                            if (data.getData() != null) {
                                // addAll appends, so entries already in mTypeList are kept.
                                mTypeList.addAll(data.getData().getServicePackagesList());
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Network failures, including authorization errors, are handed to
                        // NetError401 together with this activity.
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 描述  页面跳转
     */
    public static void newInstance(Activity activity, DeviceManager.DataBean data) {
        // The bean travels as a Parcelable under the key "data", and initVariable reads it back
        // with that same key, so callers should launch through this method.
        Intent intent = new Intent(activity, ServiceMoneySettingActivity.class);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    protected void initVariable() {
        // Replaces the default empty bean; mData must be set before initData builds the fetch URL
        // from it.
        mData = getIntent().getParcelableExtra("data");
    }

    @Override
    protected void initView() {
        smDialog = new ServiceMoneyDialog(this);
        initBar();
        initAdapter();
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first keeps repeated taps from stacking entries: with two packages,
                // tapping twice still sends two entries, not four.
                mServicePackages.clear();
                if (mTypeList.size() > 0) {
                    for (int i = 0; i < mTypeList.size(); i++) {
                        // Pairs each package's current price, possibly edited, with its package
                        // id, keeping list order.
                        mServicePackages.add(new ServicePackagesList(mTypeList.get(i).devSerPckExtPrice, mTypeList.get(i).serPckID));
                    }
                }
                // If nothing was loaded the list is empty, and postPriceUpdate stops with a toast
                // instead of sending a request.
                postPriceUpdate();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_service_money_setting;
    }

    @Override
    protected void initData() {
        getDevicesServicePackages();
    }

    @Override
    public void onDestroy() {
        // Disposing before super stops a late fetch response from touching views or the dialog
        // after teardown.
        mDisposables.dispose();
        super.onDestroy();
    }

    //初始化适配器
    private void initAdapter() {
        mAdapter = new ServiceMoneySettingAdapter(mTypeList);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(mAdapter);
        // The tap handler is empty, and the long-press handler returns false so the event is not
        // consumed.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Binds one package to one recycled row: it shows the name, time, base price and limit, and
     * keeps the edited price in sync with the list.
     */
    private class ServiceMoneySettingAdapter extends CommonAdapter<DeviceTypeList.DataBean.ServicePackagesListBean> {

        public ServiceMoneySettingAdapter(List<DeviceTypeList.DataBean.ServicePackagesListBean> datas) {
            super(ServiceMoneySettingActivity.this, R.layout.item_service_money_setting, datas);
        }

        @Override
        protected void convert(ViewHolder holder, DeviceTypeList.DataBean.ServicePackagesListBean data, int position) {
            EditText etPrice = holder.getView(R.id.et_price);
            TextView tvHint = holder.getView(R.id.tv_hint);
            TextView tvMoney = holder.getView(R.id.tv_money);
            TextView tvTime = holder.getView(R.id.tv_time);
            TextView tvTitle = holder.getView(R.id.tv_title);

            // A recycled EditText still carries the watcher from its previous row. Removing it
            // before setText stops the refill from writing this row's price into another row's
            // position.
            Object oldWatcher = etPrice.getTag(R.id.et_price);
            if (oldWatcher instanceof TextWatcher) {
                etPrice.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // The stored extra price is formatted with the two-decimal pattern and shown; this
            // runs before the new watcher is attached, so filling the field does not trigger a
            // write.
            etPrice.setText(String.format(getResources().getString(R.string.title_2_f), Double.valueOf(data.devSerPckExtPrice)));
            // The hint shows this package's maximum extra price.
            tvHint.setText(String.format(getResources().getString(R.string.hint_service_price_setting), Double.valueOf(data.serPckExtMaxPrice)));
            tvTitle.setText(new StringBuffer()
                    .append(getResources().getString(R.string.title_tc_name)).append(":")
                    .append(data.serPckName).toString());
            tvTime.setText(new StringBuffer()
                    .append(getResources().getString(R.string.title_experience_time)).append(":")
                    .append(data.serPckTime).append(getResources().getString(R.string.dw_minute)).toString());
            tvMoney.setText(new StringBuffer()
                    .append(getResources().getString(R.string.title_basic_price)).append(":")
                    .append(String.format(getResources().getString(R.string.title_2_f), Double.valueOf(data.serPckPrice))).toString());

            //监听输入框
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty input is ignored, so clearing the field keeps the last stored value.
                    if (mTypeList.size() > 0) {
                        if (s.toString().equals("")) {
                            return;
                        }
                        Float value;
                        try {
                            // A comma is treated as a decimal point, so "12,5" parses as 12.5;
                            // text that still cannot parse leaves the stored value unchanged.
                            value = Float.valueOf(s.toString().replace(',', '.'));
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Input above the limit is clamped. With a maximum of 20, typing 25
                        // rewrites the field to the maximum and stores 20, and the rewrite fires
                        // this watcher again with a value that is no longer above the limit.
                        if (value > data.serPckExtMaxPrice) {
                            etPrice.setText("" + data.serPckExtMaxPrice);
                            // position is the row index captured when this row was bound.
                            mTypeList.get(position).devSerPckExtPrice = data.serPckExtMaxPrice;
                        } else {
                            mTypeList.get(position).devSerPckExtPrice = value;
                        }
                    }
                }
            };
            etPrice.addTextChangedListener(watcher);
            // The watcher is stored under the et_price id so the next bind of this view can find
            // and remove it.
            etPrice.setTag(R.id.et_price, watcher);
        }
    }

    /*
    * 描述   修改服务套餐
    * */
    private void postPriceUpdate() {
        // Guards against an empty package list: a toast is shown and no request is sent.
        if (mServicePackages.size() < 1) {
            showErrToast("请选择套餐服务费");
            return;
        }

        dialog.show();
        // The update URL uses the device ID, while the fetch URL uses the UUID.
        String url = getResources().getString(R.string.ext_price_update) + mData.getDevID();
        HashMap<String, Object> params = new HashMap<>();
        // ArrayList.toString joins the elements' toString results in brackets. The result parses
        // as a JSON array only if each ServicePackagesList prints itself as a JSON object.
        String packagesJson = JSON.parseArray(mServicePackages.toString()).toString();
        // The whole array is sent as a single string parameter.
        params.put(getResources().getString(R.string.servicePackagesList), packagesJson);

        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        BaseResponse data = JSONUtils.JsonToObject(s, BaseResponse.class);
                        // On success a toast is shown and the screen closes; otherwise the
                        // server's message is shown and the user can edit and retry.
                        if (data.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            showOkToast(getString(R.string.hint_service_money_update_success));
                            finish();
                        } else {
                            showErrToast(data.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //初始化标题
    private void initBar() {
        tbTitle.setText(getResources().getString(R.string.title_service_money_setting));
        tvPush.setText(getResources().getString(R.string.title_fees_explain));
        toolbar.setBackgroundResource(R.color.color_FF6012);
        // The toolbar background and the colour passed to initToolbar use the same colour
        // resource.
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));

        // Both click handlers are separate listener classes that receive this activity.
        ivBack.setOnClickListener(new ServiceMoneySettingActivity$BackClick(this));
        tvPush.setOnClickListener(new ServiceMoneySettingActivity$ShowServiceMoneyDialogClick(this));
    }
}
