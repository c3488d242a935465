/*
 * Shows service packages for the current device in a two-column grid and opens an order screen
 * when a package is tapped. LoadData fetches the package list over RxJava, parses it into
 * DeviceTypeList, appends the packages to typeList and refreshes FreedomAdapter, which was built
 * over that same list. dtData keeps the response's data object so FreedomItemClickListener can
 * pass it along with the tapped package. initView must create mAdapter before a response arrives,
 * since onNext calls it, and onDestroy disposes the pending request.
 */
package com.obrevex.warmbud.module.service.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.recycleview.FullyGridLayoutManager;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.service.base.BaseRegionFragment;
import com.obrevex.warmbud.module.service.entity.DeviceTypeList;
import com.obrevex.warmbud.utils.NetError401;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 自由模式
 */
public class FreedomFragment extends BaseRegionFragment {

    @BindView(R.id.rv_order)
    RecyclerView rvOrder;

    private FreedomAdapter mAdapter;
    /**
     * Given to mAdapter and read by FreedomItemClickListener by position, so changes to it must be
     * followed by a notify call.
     */
    List<DeviceTypeList.DataBean.ServicePackagesListBean> typeList = new ArrayList<>();

    private DeviceTypeList deviceTypeList = null;
    DeviceTypeList.DataBean dtData;

    private Disposable mDisposable;

    /**
     * Builds the URL from a resource prefix plus MyApplication.mUUID, sends serPckType as 2, runs
     * the GET on the io scheduler and handles the result on the main thread.
     */
    private void getPckagesList() {
        String url = getResources().getString(R.string.devices_service_packages) + MyApplication.mUUID;
        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.serPckType), 2);
        RxRestClient.create().url(url).params(map).build().get().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so onDestroy can cancel the request if the fragment is destroyed before the
                // response arrives.
                mDisposable = d;
            }

            @Override
            public void onNext(String response) {
                // The dialog is dismissed in both onNext and onError, whatever the result code.
                dialog.dismiss();
                DeviceTypeList list = JSONUtils.JsonToObject(response, DeviceTypeList.class);
                // Only a code equal to RESULT_SUCCESS updates the grid; any other code leaves the
                // list unchanged.
                if (list.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                    if (list.getData() != null) {
                        dtData = list.getData();
                        // Appends without clearing, and dtData is set in the same branch, so any
                        // item in the list implies dtData is not null.
                        typeList.addAll(list.getData().getServicePackagesList());
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                // Failures are handed to NetError401 together with the host activity.
                NetError401.Error401(getActivity(), e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_recycler;
    }

    @Override
    public void initVariable() {
    }

    @Override
    public void LoadData() {
        getPckagesList();
    }

    @Override
    public void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        // The adapter is given typeList, the same list that onNext appends to and that the click
        // listener indexes.
        mAdapter = new FreedomAdapter(typeList);
        rvOrder.setLayoutManager(new FullyGridLayoutManager(getActivity(), 2));
        rvOrder.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new FreedomItemClickListener(this));
    }

    private class FreedomAdapter extends CommonAdapter<DeviceTypeList.DataBean.ServicePackagesListBean> {

        public FreedomAdapter(List<DeviceTypeList.DataBean.ServicePackagesListBean> mData) {
            super(FreedomFragment.this.getActivity(), R.layout.item_device_type, mData);
        }

        @Override
        protected void convert(ViewHolder holder, DeviceTypeList.DataBean.ServicePackagesListBean bean, int position) {
            CircleImageView ivIcon = holder.getView(R.id.iv_icon);
            TextView tvTitle = holder.getView(R.id.tv_title);
            TextView tvMoneyTime = holder.getView(R.id.tv_money_time);

            String imgUrl = "";
            if (bean.serPckImg != null) {
                // Image paths starting with /api are appended straight to the host, any other path
                // gets a versioned API prefix, and a null path leaves the URL empty.
                if (bean.serPckImg.startsWith("/api")) {
                    imgUrl = "https://app.livsonging.com" + bean.serPckImg;
                } else {
                    imgUrl = "https://app.livsonging.com/api/v2/" + bean.serPckImg;
                }
            }

            // The same zwt drawable serves as the placeholder while loading and as the image on
            // failure.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.zwt).error(R.drawable.zwt).dontAnimate();
            Glide.with(FreedomFragment.this).load(imgUrl).apply(options.centerCrop()).into(ivIcon);

            tvTitle.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).append(bean.serPckPrice));

            // Second line: the price converted with Double.valueOf and formatted with the
            // title_1_f pattern, then the minute unit, a space, and serPckPrice +
            // devSerPckExtPrice.
            tvMoneyTime.setText(new StringBuffer().append(String.format(getResources().getString(R.string.title_1_f), Double.valueOf(bean.serPckPrice))).append(getResources().getString(R.string.dw_minute))
                    .append(" ").append(bean.serPckPrice + bean.devSerPckExtPrice));

        }
    }

    /**
     * Called on an existing instance, but returns a new FreedomFragment whose arguments hold
     * isFlag under that key.
     */
    public BaseRegionFragment newInstance(boolean isFlag) {
        FreedomFragment fragment = new FreedomFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFlag", isFlag);
        fragment.setArguments(bundle);
        return fragment;
    }
}
