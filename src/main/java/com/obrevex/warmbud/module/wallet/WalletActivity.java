/*
 * Shows the wallet screen as a pull-to-refresh list with two sections: a balance card on top and a
 * menu of wallet pages below it. A refresh can be started by autoRefresh in refresh() or by a
 * local broadcast. It first requests level info and, on success, requests wallet info; only that
 * second response builds or updates the two section adapters and ends the refresh. The isRefresh
 * flag stops a new pull from starting a second chain: onRefresh clears it, and the paths that end
 * a chain set it back. The card's views are stored in fields when the card is bound, so later
 * wallet responses can rewrite their text and click handlers directly.
 */
package com.obrevex.warmbud.module.wallet;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calletec.framework.base.adapter.BaseDelegateAdapter;
import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.coupon.NewCouponActivity;
import com.obrevex.warmbud.module.customer.entity.CustomersLevelsInfo;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.home.fragment.entity.NavBar;
import com.obrevex.warmbud.module.invite.InviteEarningActivity;
import com.obrevex.warmbud.module.login.aop.annotation.LoginFilter;
import com.obrevex.warmbud.module.orders.earnings.OrderEarningsActivity;
import com.obrevex.warmbud.module.setting.withdraw.WithdrawPasswordActivity;
import com.obrevex.warmbud.module.wallet.card.MyCardActivity;
import com.obrevex.warmbud.module.wallet.entity.WalletInfo;
import com.obrevex.warmbud.module.wallet.entity.WithdrawPassword;
import com.obrevex.warmbud.module.wallet.recharge.RechargeIdentitiesActivity;
import com.obrevex.warmbud.module.wallet.withdraw.WithdrawActivity;
import com.obrevex.warmbud.module.wallet.withdraw.WithdrawDetailActivity;
import com.obrevex.warmbud.utils.NetError401;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Implements both refresh listeners, but refresh() disables load-more, so only onRefresh starts
 * network requests.
 */
public class WalletActivity extends BaseWarmBudActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tb_title)
    TextView tbTitle;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView rvOrder;

    @BindView(R.id.footer)
    ClassicsFooter footer;


    /**
     * These are passed as the view type of the card section and the menu section, one value per
     * section.
     */
    private int SELF_TOP_VIEW_TYPE = 0x0000001;
    private int SELF_MENU_VIEW_TYPE = 0x0000002;

    /**
     * initTopAdapter creates this list anew, so initMenuAdapter, which appends to it, must run
     * after it. The order of adding sets the on-screen order: card first, then menu.
     */
    List<DelegateAdapter.Adapter> mAdapters;
    DelegateAdapter delegateAdapter = null;


    /**
     * Stays null until the first successful wallet response. getCustomersWallet treats a non-null
     * value as the sign that the card section already exists.
     */
    BaseDelegateAdapter topAdapter = null;
    BaseDelegateAdapter menuAdapter = null;

    /**
     * These card views are captured in topAdapter's onBindViewHolder and stay null until the card
     * is first bound.
     */
    LinearLayout btnWithdraw;
    TextView tvWithdraw;
    LinearLayout btnWithdrawDetail;
    /**
     * The menu adapter reads entries by position at bind and click time. Index 0 must stay the
     * time-card entry, because getCustomersWallet rewrites navBars.get(0).tempStr on later
     * refreshes.
     */
    List<NavBar> navBars = new ArrayList<>();


    TextView tvCurrentMoney;
    TextView tvCountMoney;

    /**
     * True while no request chain is running. onRefresh sets it false; it is set true again when
     * the level request fails or errors, when the wallet request succeeds or errors, and by the
     * broadcast receiver.
     */
    boolean isRefresh = true;
    private CustomerInfoDao mCustomer = null;
    private CustomerInfoData mCustomerInfo = new CustomerInfoData();

    /**
     * Makes initView register the receiver once, and makes onDestroy unregister it only if it was
     * registered.
     */
    private boolean mReceiverTag = false;   //广播接受者标识


    /**
     * 获取等级信息
     */
    private void getCustomersLevelsInfo() {
        // First step of a refresh chain. Only a success code passes on to getCustomersWallet,
        // which then ends the refresh. Any other code ends the refresh here and resets isRefresh
        // so the user can pull again.
        String url = getResources().getString(R.string.customers_levels_info);
        RxRestClient.create().url(url).params(new HashMap<>()).build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        CustomersLevelsInfo customersLevelsInfo = JSONUtils.JsonToObject(s, CustomersLevelsInfo.class);
                        // The response code is compared as a string with the RESULT_SUCCESS
                        // resource.
                        if (customersLevelsInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            getCustomersWallet(customersLevelsInfo.getData());
                        } else {
                            isRefresh = true;
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error, dismisses the shared progress dialog and stops the
                        // refresh animation. Resetting isRefresh lets the next pull start a new
                        // chain.
                        dialog.dismiss();
                        isRefresh = true;
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 请求提现 还没有提现密码 取设置密码
     *
     * @param incomeBalance
     */
    final void getWithdrawPassword(String incomeBalance) {
        // Shows the progress dialog for this lookup; both onNext and onError dismiss it.
        dialog.show();
        String url = getResources().getString(R.string.customers_withdraw_password);
        RxRestClient.create().url(url).params(new HashMap<>()).build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        WithdrawPassword withdrawPassword = JSONUtils.JsonToObject(s, WithdrawPassword .class);
                        // Only a success code moves to another screen. Any other code leaves the
                        // user on the wallet screen with the dialog closed.
                        if (withdrawPassword.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            MobclickAgent.onEvent(WalletActivity.this, "WalletActivity getWithdrawPassword " + withdrawPassword.isData());
                            // The boolean in data picks the next screen. True opens
                            // WithdrawActivity with the balance string; false opens
                            // WithdrawPasswordActivity with an empty string and false.
                            if (withdrawPassword.isData()) {
                                WithdrawActivity.newInstance(WalletActivity.this, incomeBalance);
                            } else {
                                WithdrawPasswordActivity.newInstance(WalletActivity.this, "", withdrawPassword.isData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(WalletActivity.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 钱包页面跳转
     */
    final void goMenuActivity(NavBar navBar) {
        // Chooses the target by comparing the entry's title with localized strings, so each title
        // built in initMenuAdapter must equal one of these resources. A title that matches none
        // opens nothing. An analytics event carrying the title is logged first.
        MobclickAgent.onEvent(WalletActivity.this, "WalletActivity goMenuActivity " + navBar.title);
        if (navBar.title.equals(getResources().getString(R.string.title_income_expenditure))) {
            OrderEarningsActivity.newInstance(WalletActivity.this);
        } else if (navBar.title.equals(getResources().getString(R.string.title_invite_earnings))) {
            InviteEarningActivity.newInstance(WalletActivity.this);
        } else if (navBar.title.equals(getResources().getString(R.string.title_discount_coupon))) {
            // The coupon screen is opened with the argument 1.
            NewCouponActivity.newInstance(WalletActivity.this, 1);
        } else if (navBar.title.equals(getResources().getString(R.string.title_recharge_detail))) {
            RechargeIdentitiesActivity.newInstance(WalletActivity.this);
        } else if (navBar.title.equals(getResources().getString(R.string.title_withdraw_detail))) {
            WithdrawDetailActivity.newInstance(WalletActivity.this);
        } else if (navBar.title.equals(getResources().getString(R.string.title_my_time_card))) {
            MyCardActivity.newInstance(WalletActivity.this);
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull that comes while a chain is running is ignored. The flag is cleared before the
        // request, so a second pull during the first one is dropped.
        if (isRefresh) {
            isRefresh = false;
            getCustomersLevelsInfo();
        }
    }

    /**
     * Left empty because refresh() disables load-more.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }


    private void initBar() {
        // Hides the right-hand toolbar text and gives the bar an orange background and a white
        // back icon. Tapping the left area closes the screen.
        tvRight.setVisibility(View.GONE);
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_wallet));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    /**
     * 菜单栏
     */
    final void initMenuAdapter(CustomersLevelsInfo.DataBean dataBean) {
        // Clears the list first so repeated calls do not duplicate entries.
        navBars.clear();
        // Builds the right-hand text for the time-card entry. For example, if
        // getCustLevIncomeTotal gives 3, the text is the residue-degree label, then ",3", then the
        // time-unit label.
        String timeCard = getResources().getString(R.string.title_residue_degree) + "," + dataBean.getCustLevIncomeTotal() + getResources().getString(R.string.dw_time);
        NavBar time_card = new NavBar(getString(R.string.title_my_time_card), R.drawable.my_time_card, R.drawable.icon_gray_right);
        time_card.tempStr = timeCard;
        navBars.add(time_card);
        NavBar coupon = new NavBar(getResources().getString(R.string.title_discount_coupon), R.drawable.icon_discount_coupon, R.drawable.icon_gray_right);
        navBars.add(coupon);
        NavBar income_expenditure = new NavBar(getString(R.string.title_income_expenditure), R.drawable.icon_expenditure_detail, R.drawable.icon_gray_right);
        navBars.add(income_expenditure);
        NavBar withdraw_Detail = new NavBar(getResources().getString(R.string.title_withdraw_detail), R.drawable.icon_withdraw_detail, R.drawable.icon_gray_right);
        navBars.add(withdraw_Detail);
        // The list ends with five entries in this order: time card, coupon, income and
        // expenditure, withdraw detail, recharge detail.
        navBars.add(new NavBar(getString(R.string.title_recharge_detail), R.drawable.icon_withdraw_detail, R.drawable.icon_gray_right));


        // The item count is fixed at construction to the list size (5 here). Entries added later
        // would not show until a new adapter is made.
        menuAdapter = new BaseDelegateAdapter(WalletActivity.this, new LinearLayoutHelper(), R.layout.item_wallet, navBars.size(), SELF_MENU_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                LinearLayout linearMenu = holder.getView(R.id.linear_menu);
                TextView tvMenu = holder.getView(R.id.tv_menu);
                TextView tvMenuRight = holder.getView(R.id.tv_right);
                // The left icon comes from mIcon. A right icon value mIconNomal of 0 means no
                // right-hand drawable is set.
                tvMenu.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(navBars.get(position).mIcon), null, null, null);
                tvMenuRight.setCompoundDrawablesWithIntrinsicBounds(null, null, navBars.get(position).mIconNomal == 0 ? null : getResources().getDrawable(navBars.get(position).mIconNomal), null);
                tvMenu.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_10));
                tvMenuRight.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_10));
                // Of the five entries, only the time-card entry is given tempStr here.
                tvMenuRight.setText(navBars.get(position).tempStr);
                tvMenu.setText(navBars.get(position).title);
                linearMenu.setOnClickListener(new View.OnClickListener() {
                    @LoginFilter(userDefine = 1)
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured at bind time and reads whatever entry is at
                        // that index when the tap happens.
                        goMenuActivity(navBars.get(position));
                    }
                });
            }
        };

        // Appending after topAdapter places the menu below the card.
        mAdapters.add(menuAdapter);
    }

    /**
     * 钱包详情
     */
    final void initTopAdapter(WalletInfo walletInfo) {
        // A new list each call, so any adapters added to an earlier list are dropped.
        mAdapters = new LinkedList<>();
        // The card section has exactly one item.
        topAdapter = new BaseDelegateAdapter(WalletActivity.this, new LinearLayoutHelper(), R.layout.layout_wallet_cart, 1, SELF_TOP_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Storing these views in fields lets getCustomersWallet update the card later
                // without rebinding it.
                btnWithdraw = holder.getView(R.id.btn_withdraw);
                tvWithdraw = holder.getView(R.id.tv_withdraw);
                btnWithdrawDetail = holder.getView(R.id.btn_withdraw_detail);
                tvCurrentMoney = holder.getView(R.id.tv_current_money);
                tvCountMoney = holder.getView(R.id.tv_count_money);

                // walletInfo is the response captured when this adapter was created, so rebinding
                // shows that first response. Later responses reach the card through the stored
                // fields instead.
                WalletInfo.DataBean dataBean = walletInfo.getData();
                // With no data, the first line shows "--". With data it shows the currency label
                // followed by incomeTotal.
                tvCurrentMoney.setText(new StringBuffer()
                        .append(dataBean == null ? "-" : getResources().getString(R.string.title_money_fh))
                        .append(dataBean == null ? "-" : dataBean.getIncomeTotal()));
                // With no data, this line reads as the balance label, a colon, then "--". With
                // data it shows the currency label followed by incomeBalance.
                tvCountMoney.setText(new StringBuffer()
                        .append(getResources().getString(R.string.title_returns_balance)).append(":")
                        .append(dataBean == null ? "-" : getResources().getString(R.string.title_money_fh))
                        .append(dataBean == null ? "-" : dataBean.getIncomeBalance()));

                tvWithdraw.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @LoginFilter(userDefine = 1)
                    @Override
                    public void onClick(View v) {
                        // Without wallet data, tapping withdraw does nothing.
                        if (dataBean != null) {
                            getWithdrawPassword(dataBean.getIncomeBalance());
                        }
                    }
                });
                btnWithdrawDetail.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @LoginFilter(userDefine = 1)
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(WalletActivity.this,"WalletActivity btnWithdrawDetail ");
                        WithdrawDetailActivity.newInstance(WalletActivity.this);
                    }
                });
            }
        };
        mAdapters.add(topAdapter);
    }

    /**
     * 获取钱包信息
     */
    private void getCustomersWallet(CustomersLevelsInfo.DataBean dataBean) {
        // Second step of the refresh chain. It receives the level data from getCustomersLevelsInfo
        // so the menu can show the time-card count.
        String url = getResources().getString(R.string.customers_wallet);
        RxRestClient.create().url(url).params(new HashMap<>()).build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        // Dismisses the dialog and resets the flag before parsing, so this chain
                        // counts as finished once a response arrives.
                        dialog.dismiss();
                        isRefresh = true;
                        WalletInfo walletInfo = JSONUtils.JsonToObject(s, WalletInfo.class);
                        // The card already exists, so its views are rewritten in place. The text
                        // views are null-checked because the card may not have been bound yet.
                        if (topAdapter != null) {
                            if (tvCurrentMoney != null) {
                                tvCurrentMoney.setText(new StringBuffer().append(walletInfo.getData() == null ? "-" : getResources().getString(R.string.title_money_fh)).
                                        append(walletInfo.getData() == null ? "-" : walletInfo.getData().getIncomeTotal()));
                            }
                            if (tvCountMoney != null) {

                                tvCountMoney.setText(new StringBuffer().append(getResources().getString(R.string.title_returns_balance))
                                        .append(":").append(walletInfo.getData() == null ? "-" : getResources().getString(R.string.title_money_fh))
                                        .append(walletInfo.getData() == null ? "-" : walletInfo.getData().getIncomeBalance()));
                            }
                            // Replaces the listener set at bind time, so a tap withdraws the
                            // balance from this latest response.
                            tvWithdraw.setOnClickListener(new View.OnClickListener() {
                                @LoginFilter(userDefine = 1)
                                @Override
                                public void onClick(View v) {
                                    if (walletInfo.getData() != null) {
                                        getWithdrawPassword(walletInfo.getData().getIncomeBalance());
                                    }
                                }
                            });
                            // Also rebinds the withdraw-detail button; a tap logs an analytics
                            // event and opens the withdraw detail screen.
                            btnWithdrawDetail.setOnClickListener(new View.OnClickListener() {
                                @LoginFilter(userDefine = 1)
                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onEvent(WalletActivity.this,"WalletActivity btnWithdrawDetail ");
                                    WithdrawDetailActivity.newInstance(WalletActivity.this);
                                }
                            });
                        } else {
                            // On the first successful response, builds the card adapter and a
                            // fresh mAdapters list holding it.
                            initTopAdapter(walletInfo);
                        }

                        // The menu is built only once. Later refreshes keep the same entries and
                        // only update the time-card count.
                        if (menuAdapter == null) {
                            initMenuAdapter(dataBean);
                            // The delegate adapter is given the list only once, after both
                            // sections have been added.
                            delegateAdapter.setAdapters(mAdapters);
                        } else {
                            // Rebuilds the time-card text the same way initMenuAdapter does and
                            // redraws only row 0.
                            navBars.get(0).tempStr = getResources().getString(R.string.title_residue_degree) + "," + dataBean.getCustLevIncomeTotal() + getResources().getString(R.string.dw_time);
                            menuAdapter.notifyItemChanged(0);
                        }
                        // Ends the pull animation once both sections are up to date.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Ends the animation, resets the flag so the user can pull again, and
                        // passes the error to NetError401.
                        refreshLayout.finishRefresh();
                        isRefresh = true;
                        NetError401.Error401(WalletActivity.this, e);


                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Starts the wallet screen from the given activity, with no extras.
     */
    public static void newInstance(Activity activity) {
        Intent intent = new Intent(activity, WalletActivity.class);
        activity.startActivity(intent);
    }


    /**
     * Sets up the list before the first refresh. delegateAdapter must exist before
     * getCustomersWallet calls setAdapters on it.
     */
    private void refresh() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        rvOrder.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rvOrder.setRecycledViewPool(viewPool);
        // Allows up to 8 recycled views for view type 0.
        viewPool.setMaxRecycledViews(0, 8);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        rvOrder.setAdapter(delegateAdapter);

        //刷新
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableRefresh(true);//启用刷新
        refreshLayout.setEnableLoadMore(false);//禁用加载
        // Starts the first load: autoRefresh triggers onRefresh, which begins the request chain.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initVariable() {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView() {
        // Reads one CustomerInfoData row through the DAO into mCustomerInfo.
        mCustomer = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class);
        mCustomerInfo = mCustomer.queryOne(new CustomerInfoData());
        initBar();
        // Runs after initBar, so the toolbar is set up before the first automatic refresh starts.
        refresh();
        if(!mReceiverTag){
            IntentFilter filter = new IntentFilter();
            //必须要与发送的广播action一致
            filter.addAction(getResources().getString(R.string.ACTION_WALLT_BROADCAST));
            // Registered with LocalBroadcastManager, so only broadcasts sent inside the app with
            // this action reach the receiver.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mWalletChangedReceiver, filter);
            //记录标识量
            mReceiverTag = true;
        }
    }

    //广播接受者
    private BroadcastReceiver mWalletChangedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Re-checks the action against the same resource used in the filter.
            if (action.equals(getResources().getString(R.string.ACTION_WALLT_BROADCAST))) {
                // Sets the flag to true before autoRefresh so that the onRefresh it triggers is
                // not ignored.
                isRefresh = true;
                refreshLayout.autoRefresh();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flag and unregisters only if initView registered the receiver.
        if(mReceiverTag){
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
            mReceiverTag=false;
            localBroadcastManager.unregisterReceiver(mWalletChangedReceiver);
        }
    }
}
