/*
 * Shows a paged list of the coupons usable for the amount, money and device UUID passed in the
 * fragment arguments. Pull-to-refresh clears the list and reloads page 1, and load-more asks for
 * the next page. Both go through getCouponsList, which appends each page to the shared mData list
 * behind the adapter. The isRefresh flag lets only one request run at a time. Each row's
 * assign-devices button fetches the devices that coupon is limited to and shows them in
 * CouponDevicesDialog.
 */
package com.obrevex.warmbud.module.coupon.fragment;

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
import com.obrevex.warmbud.module.coupon.entity.CouponMenuList;
import com.obrevex.warmbud.module.coupon.entity.NewCoupons;
import com.obrevex.warmbud.module.coupon.enums.CouTypeEnum;
import com.obrevex.warmbud.module.coupon.enums.CouponEnums;
import com.obrevex.warmbud.module.customer.entity.CouponsRangeList;
import com.obrevex.warmbud.module.home.fragment.base.BaseHomeFragment;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.CouponDevicesDialog;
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

public class NewMyCouponFragment extends BaseHomeFragment implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private CouponAdapter mAdapter;
    /**
     * The same list object is handed to CouponAdapter, so clearing or appending here followed by
     * notifyDataSetChanged is how the rows change.
     */
    List<NewCoupons.DataBean.ContentBean> mData = new ArrayList<>();
    private CouponDevicesDialog mDialog;
    /**
     * Replaced in initVariable by the parcelable under "data"; its couAmount is sent with every
     * list request.
     */
    private CouponMenuList.DataBean dataBean = new CouponMenuList.DataBean();
    private String money;
    private String uuid;
    /**
     * Set back to true in both onNext and onError, so a failed request does not block later
     * refreshes or loads.
     */
    private boolean isRefresh = true;//请求未结束时为false，防止重复请求
    /**
     * One-based page sent to the server. It is rolled back when a page after the first fails, so
     * the same page is asked for again.
     */
    private int mPage = 1;
    private int mLimit = 10;


    @Override
    public int getLayoutResId() {
        return R.layout.layout_refresh2;
    }

    @Override
    public void initView() {
        initAdapter();
        initDialog();

    }

    @Override
    public void initVariable() {
        // getArguments() is dereferenced without a check, so the fragment must be created with
        // arguments such as those newInstance sets, or this throws.
        dataBean = this.getArguments().getParcelable("data");
        money = this.getArguments().getString("money");
        uuid = this.getArguments().getString("uuid");
    }

    @Override
    public void LoadData() {
        // autoRefresh plays the refresh animation and calls onRefresh, which runs the first-page
        // load. It is skipped while a request is in flight.
        if (isRefresh) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Called on an existing instance but returns a new fragment. The bundle keys must match the
     * ones initVariable reads.
     */
    public BaseHomeFragment newInstance(boolean isFlag, CouponMenuList.DataBean data, String money, String uuid) {
        NewMyCouponFragment fragment = new NewMyCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFlag", isFlag);
        bundle.putParcelable("data", data);
        bundle.putString("money", money);
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initAdapter() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // The adapter is built before any data arrives and stays bound to mData for the fragment's
        // life.
        mAdapter = new CouponAdapter(mData);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(mAdapter);
        //添加点击事件
        mAdapter.setOnItemClickListener(new NewMyCouponFragment$SelectCouponClick(this));
    }

    /**
     * @see 初始化dialog
     */
    private void initDialog() {
        mDialog = new CouponDevicesDialog(getActivity());
    }



    /**
     * @see 获取优惠券
     */
    private void getCouponsList() {
        String url = getResources().getString(R.string.coupons_usable_list);
        HashMap<String, Object> params = new HashMap<>();
        // Query: couAmount, money, devUUID, limit (10 per page) and the current page number.
        params.put(getResources().getString(R.string.couAmount), dataBean.getCouAmount());
        params.put(getString(R.string.money), money);
        params.put(getString(R.string.devUUID), uuid);
        params.put(getResources().getString(R.string.limit), mLimit);
        params.put(getResources().getString(R.string.page), mPage);

        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())  //调用在了子线程
                .observeOn(AndroidSchedulers.mainThread()) //回调在了主线程
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // Cleared before parsing, so that even if parsing throws outside the try
                        // block, the next pull is not locked out.
                        isRefresh = true;
                        NewCoupons newCoupons = JSONUtils.JsonToObject(s, NewCoupons.class);
                        // Stops whichever indicator started this request: page 1 comes from a
                        // refresh, any later page from load-more.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // Any exception in this block, such as a null response object or code, is
                        // printed and dropped, and the adapter is not notified.
                        try {
                            if (newCoupons.code.equals(getString(R.string.RESULT_SUCCESS))) {
                                if (newCoupons.getData() != null) {
                                    List<NewCoupons.DataBean.ContentBean> list = newCoupons.getData().getContent();
                                    if (list != null) {
                                        mData.addAll(list);
                                    }
                                }
                                mAdapter.notifyDataSetChanged();
                            } else if (mPage > 1) {
                                mPage -= 1;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefresh = true;
                        NetError401.Error401(getActivity(), e);
                        // Same rollback as a failed response: only load-more pages are
                        // decremented, so page 1 is never pushed below 1.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                            mPage -= 1;
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request, and onNext or onError lowers it again if the
        // request fails.
        if (isRefresh) {
            isRefresh = false;
            mPage += 1;
            getCouponsList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (isRefresh) {
            // The list is emptied and redrawn before the request, so page 1 replaces the old
            // content instead of being appended to it.
            mData.clear();
            mAdapter.notifyDataSetChanged();
            isRefresh = false;
            mPage = 1;
            getCouponsList();
        }
    }

    /**
     * @see 适配器
     */
    private class CouponAdapter extends CommonAdapter<NewCoupons.DataBean.ContentBean> {

        public CouponAdapter(List<NewCoupons.DataBean.ContentBean> datas) {
            super(getActivity(), R.layout.item_coupon, datas);
        }

        @Override
        protected void convert(ViewHolder holder, NewCoupons.DataBean.ContentBean coupon, final int position) {
            TextView tv_money = holder.getView(R.id.tv_money);
            //优惠券类型：现金券、折扣券
            if (coupon.getCouType() == CouponEnums.CASH_COUPON.code) {
                tv_money.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh))
                        .append(coupon.getCouAmount()).toString());
            } else if (coupon.getCouType() == CouponEnums.DISCOUNT_COUPON.code) {
                tv_money.setText(new StringBuffer().append(String.format(getResources().getString(R.string.title_1_f),
                        coupon.getCouAmount() > 1 ? coupon.getCouAmount() : coupon.getCouAmount() * 10))
                        .append(getString(R.string.title_discount_fh)).toString()
                );
            }

            ((TextView) holder.getView(R.id.tv_coupon_type)).setText(coupon.getCouName());
            ((TextView) holder.getView(R.id.tv_description)).setText(String.format(getResources().getString(R.string.title_description_d), coupon.getCouMinConsume()));

            //过期时间为0时显示永久
            String time;
            // An expiry of 0 means no end date. Otherwise the range runs from custCouUseBegin to
            // custCouExpire, both formatted by TimesUtils.
            if (coupon.getCustCouExpire() == 0) {
                time = getString(R.string.title_date) + getString(R.string.hint_coupon_forever);
            } else {
                time = getString(R.string.title_date) + TimesUtils.lTimedateYYMMDD(coupon.getCustCouUseBegin()) + "至" + TimesUtils.lTimedateYYMMDD(coupon.getCustCouExpire());
            }
            ((TextView) holder.getView(R.id.tv_time)).setText(time);

            TextView btn = holder.getView(R.id.btn_assign_devices);
            // Only coupons that are not NO_LIMIT show the button. The click listener below is
            // attached in both cases.
            if (coupon.getCustCouType() == CouTypeEnum.NO_LIMIT.code) {
                btn.setVisibility(View.GONE);
            } else {
                btn.setVisibility(View.VISIBLE);
            }
            // A new listener is set on every bind, so a recycled row always points at the coupon
            // it currently shows.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //指定设备
                    getCouponsRangeList(coupon.getCustCouID());
                }
            });
        }
    }

    /**
     * Loads the devices a customer coupon applies to. The progress dialog shown before the request
     * is dismissed in both onNext and onError.
     */
    private void getCouponsRangeList(long couID) {
        //指定设备
        dialog.show();
        String url = getResources().getString(R.string.coupons_range_list);
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.custCouID), couID);
        RxRestClient.create().url(url)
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
                        dialog.dismiss();
                        CouponsRangeList couponsRangeList = JSONUtils.JsonToObject(s, CouponsRangeList.class);
                        // Only a success code with a non-empty list opens mDialog, and an empty
                        // list shows a no-data toast. Other codes close the progress dialog and
                        // show nothing.
                        if (couponsRangeList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            List<CouponsRangeList.DataBean> data = couponsRangeList.getData();
                            if (data != null && data.size() > 0) {
                                //展示
                                mDialog.setList(data);
                                mDialog.show();
                            } else {
                                showErrToast(getString(R.string.no_data));
                            }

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

}
