/*
 * Shows the agency's devices as a three-column grid of name labels fetched from a server endpoint.
 * The base activity's initView hook builds the toolbar and the adapter, and initData starts the
 * request. The adapter and the network callback share the devicesInfos list. The callback refills
 * that list in place and tells the adapter to redraw, so mAdapter must exist before a response
 * arrives. The subscription is kept in mDisposable and disposed in onDestroy.
 */
package com.obrevex.warmbud.module.invite;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.recycleview.FullyGridLayoutManager;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.invite.entity.MerchantsDevicesInfo;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.AverageGridItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商家的设备介绍
 */

public class MerchantsDevicesActivity extends BaseWarmBudActivity {
    /**
     * These fields must not be private, because MerchantsDevicesActivity_ViewBinding assigns them
     * directly from the same package.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    private MerchantsDevicesAdapter mAdapter;
    /**
     * This same list instance is handed to the adapter, so its contents are replaced in place and
     * the field is never reassigned.
     */
    private List<MerchantsDevicesInfo.DataBean> devicesInfos = new ArrayList<>();
    /**
     * Holds the request subscription so that onDestroy can cancel it and no callback reaches the
     * views after the activity ends.
     */
    private Disposable mDisposable;

    /**
     * Inflates item_merchants_devices for each entry and fills only the label with the device
     * name.
     */
    private class MerchantsDevicesAdapter extends CommonAdapter<MerchantsDevicesInfo.DataBean> {
        public MerchantsDevicesAdapter(List<MerchantsDevicesInfo.DataBean> data) {
            super(MerchantsDevicesActivity.this, R.layout.item_merchants_devices, data);
        }

        @Override
        protected void convert(ViewHolder holder, MerchantsDevicesInfo.DataBean item, int position) {
            TextView tvLabel = holder.getView(R.id.tv_label);
            tvLabel.setText(item.getDevName());
        }
    }

    /**
     * Shows the progress dialog, issues a GET to the agency_devices_list URL on the IO scheduler
     * and handles the reply on the main thread.
     */
    private void getAgencyDevicesList() {
        dialog.show();
        String url = getResources().getString(R.string.agency_devices_list);
        // The map stays empty, so the request carries no parameters.
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create()
                .url(url)
                .params(params)
                .build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(String response) {
                        dialog.dismiss();
                        // When the code differs from RESULT_SUCCESS, the previous items stay in
                        // the list, so a failed reload keeps showing the last good data.
                        MerchantsDevicesInfo merchantsDevicesInfo = JSONUtils.JsonToObject(response, MerchantsDevicesInfo.class);
                        if (merchantsDevicesInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                             // Clearing before addAll replaces the items instead of appending a
                             // second copy on each reload.
                             devicesInfos.clear();
                             devicesInfos.addAll(merchantsDevicesInfo.getData());
                        }
                        // Runs even when the code is not a success; in that case it only redraws
                        // the unchanged list.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed before the error is handed on, so it is not left
                        // showing on failure.
                        dialog.dismiss();
                        NetError401.Error401(MerchantsDevicesActivity.this, e);
                    }

                    // Nothing to do here, because onNext already dismissed the dialog.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initAdapter() {
        mAdapter = new MerchantsDevicesAdapter(devicesInfos);
        // Three columns per row; for example, 7 devices fill rows of 3, 3 and 1.
        rvOrder.setLayoutManager(new FullyGridLayoutManager(getActivity(), 3));
        rvOrder.addItemDecoration(new AverageGridItemDecoration(getActivity()));
        rvOrder.setAdapter(mAdapter);
    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_member_device));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // The whole left layout, not only the icon, is the tap target for going back.
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Starts the screen instead of returning an instance; no extras are needed because the request
     * takes no input.
     */
    public static void newInstance(Activity activity) {
        Intent intent = new Intent(activity, MerchantsDevicesActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initData() {
        getAgencyDevicesList();
    }

    @Override
    protected void initView() {
        initBar();
        initAdapter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_merchants_devices;
    }

    @Override
    protected void onDestroy() {
        // mDisposable is null if no subscription happened, and disposing an already finished
        // subscription is skipped.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
