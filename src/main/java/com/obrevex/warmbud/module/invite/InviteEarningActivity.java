/*
 * Shows the invite earnings as a paged RecyclerView with pull-to-refresh and load-more. initView
 * sets up the hint dialog, the toolbar and the adapter, and the adapter setup calls autoRefresh,
 * whose onRefresh callback asks for page 1. Refresh and load-more both go through
 * getIncomeSourcetypeList, and the isRefresh flag keeps to one request at a time. The response
 * handler writes rows into oeList, which the adapter shares, and on failure it puts mPage back to
 * mLoadedPage. Each subscription is collected in mDisposables, which onDestroy clears.
 */
package com.obrevex.warmbud.module.invite;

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

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.invite.entity.InviteEarningList;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.RichTextUtil;
import com.obrevex.warmbud.weight.HintDialog;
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

public class InviteEarningActivity extends BaseWarmBudActivity implements OnLoadMoreListener, OnRefreshListener{
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.layout_right)
    ConstraintLayout layoutRight;
    @BindView(R.id.title_device_num)
    TextView titleDeviceNum;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.footer)
    ClassicsFooter footer;

    private InviteEarningAdapter mAdapter;
    /**
     * Shared with mAdapter. Each page is appended to it, and it is cleared only when page 1 loads.
     */
    private List<InviteEarningList.DataBean.ContentBean> oeList = new ArrayList<>();
    /**
     * Page number sent with the next request. onLoadMore increments it and onRefresh resets it to
     * 1.
     */
    private int mPage=1;
    /**
     * Last page that loaded successfully. mPage goes back to it when a request fails.
     */
    private int mLoadedPage=1;
    /**
     * Rows per page, sent as the limit parameter.
     */
    private int mLimit =10;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * True when no request is in flight. onRefresh and onLoadMore set it false before they
     * request, and onNext and onError set it true again, so a refresh or load-more that arrives
     * mid-request is ignored.
     */
    private boolean isRefresh=true;
    private HintDialog hintDialog;

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, InviteEarningActivity.class));
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_earning;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        // initAdapter runs last because its autoRefresh starts the first request.
        initDialog();
        initBar();
        initAdapter();
    }

    @Override
    protected void initData() {

    }

    /**
     * 获取交易类型数据
     */
    private void getIncomeSourcetypeList() {
        // Sends a GET to the referrer balance list URL with the current mPage and mLimit under
        // keys read from string resources.
        final String url = getResources().getString(R.string.referrer_balance_list);
        //请求参数
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(getResources().getString(R.string.page),mPage);
        hashMap.put(getResources().getString(R.string.limit), mLimit);

        // Runs the request on the io scheduler and delivers callbacks on the main thread, so they
        // can touch views and the adapter.
        RxRestClient.create().url(url).params(hashMap).build().get().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the disposable so onDestroy can cancel a pending request.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        isRefresh =true;
                        InviteEarningList earningList= JSONUtils.JsonToObject(s,InviteEarningList.class);
                        // Copies mPage so one value decides clearing, mLoadedPage and the finish
                        // call. For example, page 1 succeeding clears the old rows and then calls
                        // finishRefresh, while page 3 succeeding appends and calls finishLoadMore.
                        int page = mPage;
                        // Any code other than RESULT_SUCCESS leaves the rows as they are and rolls
                        // mPage back. For example, page 4 failing with mLoadedPage 3 leaves mPage
                        // at 3, so the next load-more asks for page 4 again.
                        if(earningList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))){
                            if(page ==1){
                                oeList.clear();
                            }
                            oeList.addAll(earningList.getData().getContent());
                            mLoadedPage = page;
                        }else{
                            mPage = mLoadedPage;
                        }
                        mAdapter.notifyDataSetChanged();
                        if(page ==1){
                            refreshLayout.finishRefresh();
                        }else{
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        isRefresh =true;
                        // mPage is checked before it is reset, so the finish call matches the page
                        // that failed.
                        if(mPage ==1){
                            refreshLayout.finishRefresh();
                        }else{
                            refreshLayout.finishLoadMore();
                        }
                        mPage = mLoadedPage;
                        // Passes the throwable to NetError401.Error401 with this activity.
                        NetError401.Error401(InviteEarningActivity.this,e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 初始化交易类型 Adapter
     */
    private void initAdapter() {
        // The adapter gets oeList itself, so the clear and addAll in onNext appear after
        // notifyDataSetChanged.
        mAdapter = new InviteEarningAdapter(oeList);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(InviteEarningActivity.this);
        refreshLayout.setOnLoadMoreListener(InviteEarningActivity.this);
        // autoRefresh fires onRefresh, which loads page 1.
        refreshLayout.autoRefresh();

    }
    /**
     * Binds one item_earnings row per ContentBean: date, income source label and amount.
     */
    private class InviteEarningAdapter extends CommonAdapter<InviteEarningList.DataBean.ContentBean> {

        public InviteEarningAdapter(List<InviteEarningList.DataBean.ContentBean> items) {
            super(InviteEarningActivity.this, R.layout.item_earnings, items);
        }

        @Override
        protected void convert(ViewHolder holder, InviteEarningList.DataBean.ContentBean contentBean, int position) {
            TextView  tv_time =holder.getView(R.id.tv_time);
            // Formats getCustCreate with TimesUtils.lTimedateYYMMDD.
            tv_time.setText(TimesUtils.lTimedateYYMMDD(contentBean.getCustCreate()));
            //交易金额
            TextView  tv_money = holder.getView(R.id.tv_money);
            TextView  tv_device_num=holder.getView(R.id.tv_device_num);
            String incomeSourcetypename="";
            // Source type 0 gives the share bonus title and 1 gives the referral bonus title. Any
            // other value leaves the label empty but still visible.
            if( 0 ==contentBean.getCustInSourceType()){
                incomeSourcetypename=getResources().getString(R.string.title_share_bonuses);
            }else if (1 == contentBean.getCustInSourceType()){
                incomeSourcetypename=getResources().getString(R.string.title_referral_bonuses);
            }
            tv_device_num.setVisibility(View.VISIBLE);
            tv_device_num.setText(incomeSourcetypename);
            tv_money.setCompoundDrawablesWithIntrinsicBounds(null, null,getResources().getDrawable(R.drawable.icon_gray_right),null);
            tv_money.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_1));
            // Amount text is the title_money_fh string followed by getCustInBalance.
            tv_money.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).append(contentBean.getCustInBalance()).toString());
        }
    }

    /**
     * 初始化导航栏
     */
    private void initBar() {
        // Shows the column title and applies the color_FF6012 toolbar background, the white back
        // icon and the warning icon on the right.
        titleDeviceNum.setVisibility(View.VISIBLE);
        titleDeviceNum.setText(getResources().getString(R.string.title_earning_type));
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_invite_earnings));
        ivRight.setImageDrawable(getResources().getDrawable(R.drawable.icon_warning));
        // 绘制toolbar
        initToolbar(this, toolbar, false,getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new InviteEarningActivity$BackClick(this));

        layoutRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hint= getString(R.string.dialog_hint_invite_earning);
                List<String> strs=new ArrayList<>();
                // Each entry of strs has a key in hashMap giving its color, and both get
                // color_FF6012 before RichTextUtil.getColorString builds the dialog text.
                strs.add("<推荐奖励>");
                strs.add("<共享奖励>");
                HashMap<String,Integer> hashMap =new HashMap<>();
                hashMap.put("<推荐奖励>",getResources().getColor(R.color.color_FF6012));
                hashMap.put("<共享奖励>",getResources().getColor(R.color.color_FF6012));
                CharSequence  ssb=RichTextUtil.getColorString(hint,strs,hashMap);
                hintDialog.setSsb(ssb);
                hintDialog.show();
            }
        });
    }

    /**
     * 初始化dialog
     */
    private void initDialog() {
        // Builds one dialog with the left button hidden and the right one labelled okey. Each tap
        // on the right layout reuses it.
        hintDialog = new HintDialog(this);
        hintDialog.setLeftVisible(View.GONE);
        hintDialog.setStrRight(getResources().getString(R.string.okey));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page only when no request is running. A skipped load-more leaves mPage
        // unchanged.
        if(isRefresh){
            isRefresh=false;
            mPage++;
            getIncomeSourcetypeList();
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if(isRefresh){
            isRefresh=false;
            // Reset to page 1. onNext replaces the old rows only when page 1 loads successfully.
            mPage=1;
            getIncomeSourcetypeList();
        }

    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests so their callbacks do not run against this destroyed activity.
        mDisposables.clear();
        super.onDestroy();
    }
}
