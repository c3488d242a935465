/*
 * Shows a pull-to-refresh, paged list of a customer's coupons and, on request, the range list of
 * one coupon in a dialog. initVariable reads the amount data and tab state from the arguments,
 * initView builds the range dialog and an adapter over mData, and LoadData or onFragmentResume
 * start a refresh through the refresh layout. onRefresh clears mData and asks for page 1,
 * onLoadMore asks for the next page, and both go through getCouponsList, whose responses append to
 * the same mData the adapter reads. isRefresh keeps those requests one at a time, and both request
 * methods register their subscriptions in mDisposables so onDestroyView can drop them.
 */
package com.obrevex.warmbud.module.coupon.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Paged coupon list of one tab of NewCouponActivity: the amount type and coupon state come from
 * the fragment's own arguments.
 */
public class NewCouponFragment extends BaseHomeFragment implements OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Backing list shared with mAdapter: onRefresh empties it, successful page responses append to
     * it, and the adapter is notified after each change.
     */
    private List<NewCoupons.DataBean.ContentBean> mData = new ArrayList<>();
    private CouponAdapter mAdapter;
    private CouponMenuList.DataBean dataBean = new CouponMenuList.DataBean();
    private String money;
    /**
     * Created once in initView and reused for the range list of every coupon.
     */
    private CouponDevicesDialog mDialog;
    /**
     * Allows one list request at a time. It is cleared when a request starts and set again in
     * onNext, onError and onDestroyView.
     */
    private boolean isRefresh = true;
    /**
     * One-based page number: onRefresh sets it to 1, onLoadMore raises it before the request, and
     * a failed load-more lowers it again so the same page is asked for next time.
     */
    private int mPage = 1;
    /**
     * Page size sent with every list request.
     */
    private int mLimit = 10;
    /**
     * Coupon state of this tab, sent as the couponType parameter and read by the adapter for the
     * card background; initVariable replaces this 0 with -1 when the argument is absent.
     */
    private int couType = 0;
    /**
     * The requests in flight, disposed in onDestroyView.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    /**
     * Fetches page mPage of mLimit coupons and appends them to mData, for this tab's amount type
     * and coupon state.
     */
    private void getCouponsList() {
        // The URL and every parameter key come from string resources, so getResources needs the
        // fragment attached when this runs.
        String url = getResources().getString(R.string.customer_coupons_list);
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.couAmount), dataBean.getCouAmount());
        params.put(getResources().getString(R.string.couponType), couType);
        params.put(getResources().getString(R.string.limit), mLimit);
        params.put(getResources().getString(R.string.page), mPage);

        // The request runs on the io scheduler and the callbacks on the main thread, so mData and
        // the views are only touched on the UI thread.
        RxRestClient.create().url(url)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so onDestroyView can dispose it before the views are unbound.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String response) {

                        // Reopened before the code is checked, so the next refresh or load-more
                        // may start whatever the response says.
                        isRefresh = true;
                        NewCoupons newCoupons = JSONUtils.JsonToObject(response, NewCoupons.class);
                        // Items are appended and the adapter notified only for the success code.
                        // Any other code stops the indicator and steps a load-more page back.
                        if (newCoupons.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // With no data or no content nothing is appended, but the adapter is
                            // still notified.
                            if (newCoupons.getData() != null) {
                                List<NewCoupons.DataBean.ContentBean> data = newCoupons.getData().getContent();
                                if (data != null) {
                                    mData.addAll(data);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        // The page number tells which indicator is running: page 1 came from
                        // onRefresh, higher pages from onLoadMore. Example: a load-more for page 3
                        // answered with a non-success code finishes the footer and sets mPage back
                        // to 2.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                            if (!newCoupons.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                mPage = mPage - 1;
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefresh = true;
                        // 401没有认证、登录
                        NetError401.Error401(getActivity(), e);
                        // Any failure stops the running indicator; for a load-more the page is
                        // stepped back, so after a failed page 4 mPage is 3 and the next load-more
                        // asks for page 4 again.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                            mPage = mPage - 1;
                        }


                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Fetches the range list of one customer coupon and shows it in mDialog, with the inherited
     * progress dialog up until a response or error arrives.
     */
    private void getCouponsRangeList(long custCouID) {
        dialog.show();
        String url = getResources().getString(R.string.coupons_range_list);
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.custCouID), custCouID);

        RxRestClient.create().url(url)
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
                    public void onNext(String response) {
                        // Dismissed before the code check, so the progress dialog closes on every
                        // response.
                        dialog.dismiss();
                        CouponsRangeList list = JSONUtils.JsonToObject(response, CouponsRangeList.class);
                        if (list.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            List<CouponsRangeList.DataBean> data = list.getData();
                            // An empty or missing list shows the no-data toast instead of the
                            // dialog; a non-success code shows nothing at all.
                            if (data == null || data.size() <= 0) {
                                showErrToast(getString(R.string.no_data));
                                return;
                            }
                            // The new list is set before show, so the dialog never opens with the
                            // previous coupon's entries.
                            mDialog.setList(data);
                            mDialog.show();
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


    /**
     * Binds one coupon card. The background follows this tab's couType, while the amount text
     * follows the item's own coupon type.
     */
    private class CouponAdapter extends CommonAdapter<NewCoupons.DataBean.ContentBean>{

        /**
         * Built over mData in initAdapter, so rows follow whatever getCouponsList appends.
         */
        public CouponAdapter(List<NewCoupons.DataBean.ContentBean> datas) {
            super(getActivity(), R.layout.item_coupon, datas);
        }

        @Override
        protected void convert(ViewHolder holder, NewCoupons.DataBean.ContentBean item, int position) {

            ConstraintLayout coupon_layout = holder.getView(R.id.coupon_layout);
            // 2 selects bg_out_of_date and 1 selects bg_coupon_no. Any other value uses bg_coupon.
            if (couType == 2){
                coupon_layout.setBackgroundResource(R.drawable.bg_out_of_date);
            }else if (couType == 1){
                coupon_layout.setBackgroundResource(R.drawable.bg_coupon_no);
            }else{
                coupon_layout.setBackgroundResource(R.drawable.bg_coupon);
            }

            // Only coupon types 0 and 1 set this text; any other type leaves tv_money unchanged.
            // Discount amounts above 1 are formatted as they are, others multiplied by 10 first:
            // 0.85 becomes 8.5 and 8.5 stays 8.5.
            TextView tv_money = holder.getView(R.id.tv_money);
            //代金券
            if (item.getCouType() == CouponEnums.CASH_COUPON.code) {
                tv_money.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).append(item.getCouAmount()).toString());
            } else if (item.getCouType() == CouponEnums.DISCOUNT_COUPON.code) {
                //打折券
                tv_money.setText(new StringBuffer().append(
                        String.format(getResources().getString(R.string.title_1_f), item.getCouAmount()>1?item.getCouAmount():item.getCouAmount()*10))
                        .append(getString(R.string.title_discount_fh)).toString());
            }

            TextView tv_coupon_type = holder.getView(R.id.tv_coupon_type);
            tv_coupon_type.setText(item.getCouName());
            TextView tv_description = holder.getView(R.id.tv_description);
            // The minimum spend is filled into the title_description_d format.
            String format = String.format(getResources().getString(R.string.title_description_d), item.getCouMinConsume());
            tv_description.setText(format);

            String format_time = "";
            // An expiry of 0 selects the hint_coupon_forever text; otherwise the begin and expiry
            // timestamps are both formatted as dates and joined.
            if (item.getCustCouExpire() == 0) {
                format_time = getString(R.string.title_date) + getString(R.string.hint_coupon_forever);
            } else {
                format_time = getString(R.string.title_date) + TimesUtils.lTimedateYYMMDD(item.getCustCouUseBegin()) + "至" + TimesUtils.lTimedateYYMMDD(item.getCustCouExpire());
            }
            TextView tv_time = holder.getView(R.id.tv_time);
            tv_time.setText(format_time);


            //分配设备
            TextView btn_assignments = holder.getView(R.id.btn_assign_devices);
            // The button shows for every restriction code other than NO_LIMIT's 0, so partner and
            // device limits both get it.
            if (item.getCustCouType() == CouTypeEnum.NO_LIMIT.code) {
                btn_assignments.setVisibility(View.GONE);
            } else {
                btn_assignments.setVisibility(View.VISIBLE);
            }

            // A new listener is set on each bind, so a recycled row asks for the range list of the
            // coupon it shows now.
            btn_assignments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCouponsRangeList(item.getCustCouID());
                }
            });

        }
    }


    /**
     * Both listeners are this fragment, which routes pulls and scrolls to onRefresh and
     * onLoadMore.
     */
    private void initAdapter() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new CouponAdapter(mData);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(mAdapter);
    }

    private void initDialog() {
        mDialog = new CouponDevicesDialog(getActivity());
    }

    @Override
    public void LoadData() {
        // autoRefresh starts the header animation and calls onRefresh, which loads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initVariable() {
        // Reads the keys written by newInstance; a missing couType gives -1, which the adapter
        // draws with bg_coupon.
        dataBean = getArguments().getParcelable("data");
        money = getArguments().getString("money");
        couType = getArguments().getInt("couType", -1);

    }

    @Override
    public void initView() {
        // The dialog comes first because the adapter's button handler shows mDialog.
        initDialog();
        initAdapter();
    }

    /**
     * Packs the amount data and tab state under the keys initVariable reads back.
     */
    public BaseHomeFragment newInstance(boolean isFlag, CouponMenuList.DataBean data, int couType) {
        NewCouponFragment fragment = new NewCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFlag", isFlag);
        bundle.putParcelable("data", data);
        bundle.putInt("couType", couType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();

        // Each resume reloads from page 1; if a request is still in flight, onRefresh skips it
        // because isRefresh is false.
        refreshLayout.autoRefresh();
    }


    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ignored while a request is in flight; the page is raised before the request so the
        // response treats it as a load-more.
        if (isRefresh) {
            isRefresh = false;
            mPage = mPage + 1;
            getCouponsList();
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (isRefresh) {
            // The old rows are cleared and the adapter told at once, so the list is empty while
            // page 1 loads.
            mData.clear();
            mAdapter.notifyDataSetChanged();
            isRefresh = false;
            mPage = 1;
            getCouponsList();
        }

    }

    @Override
    public void onDestroyView() {
        // clear disposes the pending requests so their callbacks do not reach unbound views, and
        // leaves the container usable when the view is created again.
        mDisposables.clear();
        // A disposed request never reopens the guard, so it is reopened here.
        isRefresh = true;
        super.onDestroyView();
    }

    @Override
    public int getLayoutResId() {
        // This layout holds the four views bound through NewCouponFragment_ViewBinding.
        return R.layout.layout_refresh2;
    }
}
