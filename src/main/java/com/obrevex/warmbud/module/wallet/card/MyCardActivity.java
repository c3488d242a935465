/*
 * Shows the user's cards in a pull-to-refresh list that loads its entries one page at a time from
 * a server. onRefresh and onLoadMore set the page number and call loadData. loadData fetches that
 * page off the main thread, appends the parsed entries to myCardList and has MyCardAdapter redraw.
 * Tapping an item opens MyCardNextActivity with that entry. mPage and isRefresh are shared by both
 * listeners and both response callbacks: isRefresh is cleared when a request starts and set again
 * when its response or error arrives, so only one request runs at a time.
 */
package com.obrevex.warmbud.module.wallet.card;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import com.obrevex.warmbud.module.wallet.card.entity.MyCardInfo;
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

public class MyCardActivity extends BaseWarmBudActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView rvOrder;//列表
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新加载布局

    private MyCardAdapter mAdapter;
    /**
     * This is the backing list given to MyCardAdapter. It changes only through clear in onRefresh
     * and addAll in loadData, and each change is followed by notifyDataSetChanged.
     */
    private List<MyCardInfo.DataBean.ContentBean> myCardList = new ArrayList<>();//我的时空卡
    /**
     * The page being requested, starting at 1. If page 2 is loaded and load-more raises this to 3
     * and that request fails, it drops back to 2, so the next load-more asks for page 3 again.
     */
    private int mPage = 1;
    /**
     * True means no request is in flight; both listeners do nothing while it is false.
     */
    private boolean isRefresh = true;//下拉刷新

    public static void newInstance(Activity activity) {
        Intent intent = new Intent(activity, MyCardActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_card;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        initBar();
        initRecycler();
    }

    @Override
    protected void initData() {
        // The first load runs through onRefresh, which initRecycler registers as the refresh
        // listener.
        refreshLayout.autoRefresh();//第一次进入触发自动刷新
    }

    //初始化标题栏
    private void initBar(){
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_my_time_card));
        initToolbar(this,toolbar,false,getResources().getColor(R.color.color_FF6012),false,true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //初始化recycler
    private void initRecycler(){
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new MyCardAdapter(myCardList);
        rvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOrder.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                MobclickAgent.onEvent(MyCardActivity.this,"MyCardActivity mAdapter ");
                MyCardNextActivity.newInstance(MyCardActivity.this,myCardList.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // While a request is running this call does nothing, so mPage cannot be raised twice for
        // one page.
        if (isRefresh) {
            isRefresh = false;
            mPage++;
            loadData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (isRefresh) {
            isRefresh = false;
            mPage = 1;
            // Clearing and redrawing before the request empties the screen at once, so page 1
            // results are appended to an empty list.
            myCardList.clear();
            mAdapter.notifyDataSetChanged();
            loadData();
        }
    }
    /*
    * 加载用户收益数据,查询用户收益信息
    * */
    private void loadData() {
        String url = getResources().getString(R.string.orders_income);
        HashMap<String,Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.page),mPage);
        // The request runs on an IO thread and its callbacks come back on the main thread, where
        // the views and myCardList are touched.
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
                    public void onNext(String stringObjectResponse) {
                        // When mPage is 1 this response answers a refresh, so the refresh
                        // indicator stops; otherwise the load-more footer stops.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // The guard is reopened before the code is checked, so the next refresh or
                        // load-more is accepted even when this response carries an error code.
                        isRefresh = true;
                        MyCardInfo myCardInfo = JSONUtils.JsonToObject(stringObjectResponse, MyCardInfo.class);
                        // A success code with missing or empty content adds nothing and keeps
                        // mPage, so an empty page still counts as loaded.
                        if (myCardInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (myCardInfo.getData() != null && myCardInfo.getData().getContent() != null && myCardInfo.getData().getContent().size() > 0) {
                                myCardList.addAll(myCardInfo.getData().getContent());
                            }
                        } else if (mPage > 1) {
                            // A non-success code on a later page steps mPage back so the same page
                            // is requested next time; on page 1 it stays at 1.
                            mPage--;
                        }
                        // Runs in every case; a failed response leaves the list as it was.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only stops the indicator, reopens the guard and steps a
                        // load-more page back. The list keeps whatever it held.
                        isRefresh = true;
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                            mPage--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    //2.购买方式 1: 购买、5: 系统赠送
    enum TimeType {
        /**
         * Each code is compared with an entry's source type in convert, which shows the matching
         * msg.
         */
        Buy_CARD(1, "购买"),
        SYSTEM_PRESENTED(5, "赠送");
        public int code; // 消息code
        public String msg; // 消息对应的信息

        TimeType(int i, String s) {
            this.code = i;
            this.msg = s;
        }
    }
    /**
     * Binds one card entry to item_my_card. Rows are reused, so every view is set on each call.
     */
    private class MyCardAdapter extends CommonAdapter<MyCardInfo.DataBean.ContentBean> {
        public MyCardAdapter(List<MyCardInfo.DataBean.ContentBean> myCardList) {
            super(MyCardActivity.this, R.layout.item_my_card,myCardList);
        }
        @Override
        protected void convert(ViewHolder holder, MyCardInfo.DataBean.ContentBean contentBean, int position) {
            // Stays empty for any source type other than 1 or 5, which leaves empty parentheses
            // after the card name.
            String status ="";
            if (TimeType.Buy_CARD.code == contentBean.getSourceType()){
                status = TimeType.Buy_CARD.msg;
            } else if (TimeType.SYSTEM_PRESENTED.code == contentBean.getSourceType()){
                status = TimeType.SYSTEM_PRESENTED.msg;
            }
            ConstraintLayout clCard = holder.getView(R.id.layout_card);
            TextView tvTimeCard = holder.getView(R.id.tv_time_card);//时空卡名称
            tvTimeCard.setText(contentBean.getSysAccName() + getString(R.string.dw_yuan_time_card)+"("+status+")");//卡名称-(来源：系统赠送)
            TextView tvUseTime = holder.getView(R.id.tv_use_time);//已使用次数/总次数
            // The used count is total minus balance: with custLevAccIncome 10 and custInBalance 3
            // the row shows 7 used out of 10, and each number is followed by the unit string.
            tvUseTime.setText(getString(R.string.str_use)+(contentBean.getCustLevAccIncome() - contentBean.getCustInBalance())+getResources().getString(R.string.dw_time)+"/"+contentBean.getCustLevAccIncome()+getResources().getString(R.string.dw_time));
            TextView tvDate = holder.getView(R.id.tv_date);//开始到结束日期
            // The start and end dates come from custInCreate and custInExpired, each formatted by
            // TimesUtils and placed into the resource template.
            tvDate.setText(String.format(getResources().getString(R.string.text_coupone_time),
                    TimesUtils.lTimedateYYMMDD(contentBean.getCustInCreate()),
                    TimesUtils.lTimedateYYMMDD(contentBean.getCustInExpired())));
            TextView tvTimeOut = holder.getView(R.id.tv_time_out);//是否已经过期
            // The empty string for cards that are not expired clears any text a reused row still
            // shows.
            tvTimeOut.setText(contentBean.isCustIsExpired() ? getString(R.string.status_time_out) : "");//设置过期文字
            clCard.setBackground(contentBean.isCustIsExpired() ? getResources().getDrawable(R.drawable.bg_myself_card_time_out):getResources().getDrawable(R.drawable.bg_myself_card));//设置卡背景
        }
    }
}
