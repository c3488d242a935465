/*
 * Lists recharge records page by page in a pull-to-refresh list. A pull-down gesture lands in
 * onRefresh and a scroll to the end lands in onLoadMore. Each of them sets mPage and, only while
 * the isRefresh gate is open, closes the gate and calls getRechargeList. That method sends page
 * and limit as a GET on an io thread and handles the reply on the main thread. There it reopens
 * the gate, merges the parsed content into list and notifies mAdapter, which holds that same list
 * instance.
 */
package com.obrevex.warmbud.module.wallet.recharge;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.wallet.recharge.entity.RechargeIdentitiesList;
import com.obrevex.warmbud.utils.NetError401;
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

public class RechargeIdentitiesActivity extends BaseWarmBudActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    /**
     * Created in initAdapter over the list field itself, so list must be changed in place and
     * never replaced, or the adapter would keep showing the old instance.
     */
    private RechargeIdentitiesAdapter mAdapter;
    /**
     * One-based page number sent to the server: refresh resets it to 1, load-more adds 1, and a
     * failed or rejected load-more takes that 1 back.
     */
    private int mPage = 1;
    /**
     * Gate that is true while no request is in flight. It is cleared only when a request starts
     * and set again in both onNext and onError, so at most one load runs at a time.
     */
    private boolean isRefresh = true;
    private int mLimit = 10;
    private List<RechargeIdentitiesList.DataBean.ContentBean> list = new ArrayList<>();

    /**
     * Fetches page mPage with mLimit rows; the url and both parameter keys come from string
     * resources. After two load-more gestures, for example, the request carries page 3 and limit
     * 10.
     */
    private void getRechargeList() {
        String url = getResources().getString(R.string.recharge_list);
        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.page), mPage);
        map.put(getResources().getString(R.string.limit), mLimit);
        RxRestClient.create()
                .url(url)
                .params(map)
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
                        // Runs on the main thread because of observeOn, so views and list can be
                        // touched here directly.
                        dialog.dismiss();
                        isRefresh = true;
                        RechargeIdentitiesList response = JSONUtils.JsonToObject(s, RechargeIdentitiesList.class);
                        // A non-success code on page 1 leaves list untouched. On a later page it
                        // rolls mPage back, so page 3 rejected sets mPage to 2 and the next
                        // load-more asks for page 3 again.
                        if (response.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // A success with no data or no content changes neither list nor mPage.
                            if ((response.getData() != null) && (response.getData().getContent() != null)) {
                                // the first page replaces what was loaded before
                                if (mPage == 1) {
                                    list.clear();
                                }
                                list.addAll(response.getData().getContent());
                            }
                        } else if (mPage > 1) {
                            mPage -= 1;
                        }
                        // Runs on every reply, success or not, after list has been changed in
                        // place.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        isRefresh = true;
                        // The gate has to reopen on failure as well. Otherwise every later refresh
                        // or load-more would be ignored. A failed load-more page is asked for again.
                        if (mPage > 1) {
                            mPage -= 1;
                        }
                        // Hands the error to NetError401.Error401 only after the gate and page
                        // have been restored.
                        NetError401.Error401(RechargeIdentitiesActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initAdapter() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Starts the first load: autoRefresh leads into onRefresh, which asks for page 1 because
        // the gate starts out true.
        refreshLayout.autoRefresh();
        mAdapter = new RechargeIdentitiesAdapter(list);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
    }


    private class RechargeIdentitiesAdapter extends CommonAdapter<RechargeIdentitiesList.DataBean.ContentBean> {

        public RechargeIdentitiesAdapter(List<RechargeIdentitiesList.DataBean.ContentBean> datas) {
            super(RechargeIdentitiesActivity.this, R.layout.item_recharge_identities, datas);
        }

        /**
         * Fills one row with the create date from TimesUtils.lTimedateYYMMDD, an expiry text and
         * the money. An expiry of 0 shows the state_for_ever string; any other value shows the
         * formatted date followed by the out_style text, all inside parentheses.
         */
        @Override
        protected void convert(ViewHolder viewHolder, RechargeIdentitiesList.DataBean.ContentBean item, final int position) {
            ((TextView) viewHolder.getView(R.id.tv_create_time)).setText(TimesUtils.lTimedateYYMMDD(item.getCustRechCreate()));
            TextView textView = viewHolder.getView(R.id.tv_time);
            if (item.getCustRechIncomeExpire() == 0) {
                textView.setText(getResources().getString(R.string.state_for_ever));
            } else {
                StringBuffer buffer = new StringBuffer();
                buffer.append("(")
                        .append(TimesUtils.lTimedateYYMMDD(item.getCustRechIncomeExpire()))
                        .append(getResources().getString(R.string.out_style))
                        .append(")");
                textView.setText(buffer.toString());
            }
            ((TextView) viewHolder.getView(R.id.tv_money)).setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).append(item.getCustRechMoney()).toString());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recharge_identities;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Sets up the toolbar first, then the list and its first load.
     */
    @Override
    protected void initView() {
        initBar();
        initAdapter();
    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_recharge_detail));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // tvPush loses its background and shows the title_explain text.
        tvPush.setBackground(null);
        tvPush.setText(getResources().getString(R.string.title_explain));
    }

    /**
     * Opens this screen with an intent that carries no extras, so each new instance starts at page
     * 1.
     */
    public static void newInstance(Activity context) {
        Intent intent = new Intent(context, RechargeIdentitiesActivity.class);
        context.startActivity(intent);
    }

    /**
     * Asks for the next page only when no request is running. finishLoadMore is called either way,
     * so the footer closes right away and not when the reply arrives.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (isRefresh) {
            isRefresh = false;
            mPage += 1;
            getRechargeList();
        }
        refreshLayout.finishLoadMore();
    }

    /**
     * Resets to page 1 and reloads when the gate is open. The old rows stay visible until that
     * page comes back with content and the list is cleared.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (isRefresh) {
            isRefresh = false;
            mPage = 1;
            getRechargeList();
        }
        refreshLayout.finishRefresh();
    }
}
