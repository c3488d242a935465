/*
 * Builds the "my" page: a profile header card and a content card stacked in one RecyclerView
 * through a vlayout DelegateAdapter, filled by pull-to-refresh. Each refresh reads the cached
 * customer row from the local database, then runs five GET requests in strict sequence: customer
 * info, member level, device order total time, agency invite and health info. Each step starts the
 * next from its onNext. The last step builds the two cards the first time and later updates their
 * captured views in place. The isRefresh flag allows one chain at a time, and every onError clears
 * it. A local broadcast, LoadData and an accepted agency invite all start a new refresh through
 * autoRefresh.
 */
package com.obrevex.warmbud.module.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calletec.framework.base.adapter.BaseDelegateAdapter;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.framework.utils.SharedPreferencesUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.calletec.widget.recycleview.FullyGridLayoutManager;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.chuichuicircle.MyChuiChuiCircleActivity;
import com.obrevex.warmbud.module.chuichuicircle.RankingActivity;
import com.obrevex.warmbud.module.customer.CustomerActivity;
import com.obrevex.warmbud.module.customer.FamilyAccountActivity;
import com.obrevex.warmbud.module.customer.entity.CustomersLevelsInfo;
import com.obrevex.warmbud.module.device.DevicesActivity;
import com.obrevex.warmbud.module.health.HealthDataActivity;
import com.obrevex.warmbud.module.home.fragment.base.BaseHomeFragment;
import com.obrevex.warmbud.module.home.fragment.db.CmctCustomersAddressDao;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CmctCustomersAddressData;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerAgencyInvite;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfo;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.home.fragment.entity.HealthInfo;
import com.obrevex.warmbud.module.home.fragment.entity.NavBar;
import com.obrevex.warmbud.module.home.fragment.entity.OrdersTotalTime;
import com.obrevex.warmbud.module.home.fragment.enums.AgCustType;
import com.obrevex.warmbud.module.invite.InviteActivity;
import com.obrevex.warmbud.module.login.PersonalDataActivity;
import com.obrevex.warmbud.module.logistics.LogisticsActivity;
import com.obrevex.warmbud.module.member.BuyPlanActivity;
import com.obrevex.warmbud.module.member.MerchantsMemberActivity;
import com.obrevex.warmbud.module.orders.OrdersActivity;
import com.obrevex.warmbud.module.setting.SettingActivity;
import com.obrevex.warmbud.module.task.IntegralStoreActivity;
import com.obrevex.warmbud.module.task.TaskCenterActivity;
import com.obrevex.warmbud.module.wallet.WalletActivity;
import com.obrevex.warmbud.module.web.WebActivity;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.alipay.AliPushUtils;
import com.obrevex.warmbud.weight.HintDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.progress.GlideApp;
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

/**
 * 我的
 */

public class MySelfFragment extends BaseHomeFragment implements OnRefreshListener {
    /**
     * Pull-to-refresh host; this fragment is its listener, and every refresh in this class starts
     * through its autoRefresh.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The single page list; refresh() gives it a VirtualLayoutManager and the DelegateAdapter that
     * holds the header and content cards.
     */
    @BindView(R.id.recycler)
    RecyclerView rvOrder;
    /**
     * Left area of the toolbar; initToolbarOnclick shows it and makes it open the logistics
     * screen.
     */
    @BindView(R.id.layout_left_home)
    ConstraintLayout layoutLeftHome;
    @BindView(R.id.iv_back_home)
    ImageView ivLogistics;
    @BindView(R.id.footer)
    ClassicsFooter footer;

    @BindView(R.id.toolbar_home)
    Toolbar toolbar;
    @BindView(R.id.tb_title_home)
    TextView tbTitle;

    /**
     * View type passed to the header card's BaseDelegateAdapter; the content card uses
     * SELF_CONTENT_VIEW_TYPE.
     */
    private int SELF_TOP_VIEW_TYPE = 1;
    private int SELF_MENUS_VIEW_TYPE = 2;
    private int SELF_CONTENT_VIEW_TYPE = 3;
    /**
     * Created in the instance initializer below, so it already exists when initView registers it.
     */
    private BroadcastReceiver mMySelfChangedReceiver;
    //广播接收器标记：false=未注册，true=注册中
    private boolean mReceiverTag = false;
    /**
     * True while no refresh chain is running. onRefresh sets it false; only the health step's
     * onNext or any step's onError sets it back. LoadData and the broadcast receiver start a
     * refresh only while it is true.
     */
    private boolean isRefresh = true;
    /**
     * Holds the Disposable of every request in this class; onDestroy clears it, which disposes
     * them so no callback touches views after the fragment is gone.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Created once in refresh(); it receives its adapter list only when the content card is first
     * built.
     */
    private DelegateAdapter delegateAdapter = null;
    /**
     * Each accepted onRefresh replaces this with a new list. initTop and contentLayout append to
     * it, top card first, because the health step calls initTop before contentLayout.
     */
    private List<DelegateAdapter.Adapter> mAdapters;
    private BaseDelegateAdapter topAdapter = null;
    private BaseDelegateAdapter contentAdapter = null;
    /**
     * Cached customer row, read from the database in onRefresh and again in the health step.
     * queryOne may yield null, so readers check for null first.
     */
    private CustomerInfoData mCustomerInfo = new CustomerInfoData();
    /**
     * DAOs come from initCusterDB. Step one writes the customer and address rows, and the health
     * step reads them back.
     */
    private CustomerInfoDao mCustomer = null;
    private CmctCustomersAddressDao mCustomerAddressDB = null;
    /**
     * Rebuilt by initMenusList on every header bind; the menu click handler indexes it by adapter
     * position, so it must match the list given to menusAdapter.
     */
    private ArrayList<NavBar> menuList = null;
    private RecyclerView menuRecycler;
    private MenuAdapter menusAdapter;
    private HealthInfo.DataBean mHealthInfo = new HealthInfo.DataBean();
    /**
     * Running sum of vertical scroll deltas; for example, scrolling down 120 px then up 40 px
     * leaves 80.
     */
    private int mDistanceY = 0;
    //头部控件
    private CircleImageView glideImageView;
    private TextView tvNickName;
    private TextView tvCh;
    private TextView tvCh1;
    private TextView tvDate;
    private ConstraintLayout constraintMember;
    private ImageView ivIcon;
    private TextView tvMemberValue;
    private ImageView CLayout;
    private ConstraintLayout layoutLogin;

    /**
     * Content card views, captured in the content bind. initContentOnClick and the health step's
     * in-place update read them.
     */
    ConstraintLayout layoutHealth;
    LinearLayoutCompat btnBlowRanking;

    TextView tvHeight;
    TextView tvWeight;
    TextView tvUpdateData;
    /**
     * Member level data. It is replaced only when the level response has the success code, so a
     * failed reply keeps the previous value. It stays null until the first success, and
     * initMemberCard does nothing while it is null.
     */
    private CustomersLevelsInfo.DataBean cliDataBean;
    /**
     * Built in initDialog before any request can run. The agency invite step shows it when an
     * invitation is pending.
     */
    private HintDialog hintDialog;
    /**
     * Last parsed customer info response. initMenusList reads its agCustType, and the merchants
     * menu passes its data on.
     */
    private CustomerInfo customerInfo = null;
    private ImageView ivScoresTask;
    private TextView tvCall;
    private TextView tvSetting;
    LinearLayoutCompat btnTaskGetIntegral;

    /**
     * Runs only while no chain is in flight, so repeated calls do not stack refreshes.
     */
    @Override
    public void LoadData() {
        if (isRefresh) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_myself;
    }

    @Override
    public void initVariable() {
    }

    /**
     * Order matters: the receiver is registered, then the invite dialog and DAOs are created
     * before refresh() wires the listener. A refresh reaches both the DAOs (in onRefresh) and
     * hintDialog (in the agency step).
     */
    @Override
    public void initView() {

        // The flag prevents a second registration if initView runs again before onDestroy.
        if (!mReceiverTag) {
            mReceiverTag = true;
            IntentFilter iFilter = new IntentFilter();
            iFilter.addAction(getResources().getString(R.string.ACTION_MySelf_BROADCAST));
            // LocalBroadcastManager delivers only broadcasts sent inside this app process.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMySelfChangedReceiver, iFilter);
        }

        initDialog();
        initCusterDB();
        refresh();
        initToolbarOnclick();
    }

    /**
     * Returns a new fragment, not this one, with the flag stored under the "isFlag" key of its
     * arguments.
     */
    public BaseHomeFragment newInstance(boolean isFlag) {
        MySelfFragment fragment = new MySelfFragment();
        Bundle args = new Bundle();
        args.putBoolean("isFlag", isFlag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pending requests are disposed first so no chain step runs after destruction. The receiver is
     * unregistered only if the flag shows it was registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mDisposables.clear();
        if (mReceiverTag) {
            mReceiverTag = false;
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMySelfChangedReceiver);
        }

    }

    //动态广播接收器
    {
        // Instance initializer: it runs at construction, so mMySelfChangedReceiver is non-null
        // before initView uses it.
        mMySelfChangedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Compares against the same string resource used in the IntentFilter, so only that
                // action triggers a refresh, and only while no chain is running.
                if (action.equals(getResources().getString(R.string.ACTION_MySelf_BROADCAST))) {
                    if (isRefresh) {
                        refreshLayout.autoRefresh();
                    }
                }
            }
        };
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Applies the same toolbar setup as initToolbarOnclick on each resume, so the transparent
        // toolbar is restored whenever the page returns.
        initToolbar(getActivity(), toolbar, true, getResources().getColor(R.color.transparent), true, false);
    }

    private void initToolbarOnclick() {
        initToolbar(getActivity(), toolbar, true, getResources().getColor(R.color.transparent), true, false);
        layoutLeftHome.setVisibility(View.VISIBLE);
        ivLogistics.setBackgroundResource(R.drawable.icon_logistics);
        layoutLeftHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Umeng analytics event; every event id in this class is "MySelfFragment "
                // followed by the control or menu title.
                MobclickAgent.onEvent(getActivity(), "MySelfFragment " + "ivLogistics");
                LogisticsActivity.newInstance(getActivity());
            }
        });
    }

    private void initCusterDB() {

        // Typed DAOs from the shared factory; each is bound to its entity class.
        mCustomer = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class);
        mCustomerAddressDB = BaseDaoFactory.getOurInstance().getBaseDao(CmctCustomersAddressDao.class, CmctCustomersAddressData.class);
    }

    private void refresh() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        rvOrder.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rvOrder.setRecycledViewPool(viewPool);
        // Sets the pool's cap for view type 0 to 8 recycled views.
        viewPool.setMaxRecycledViews(0, 8);

        delegateAdapter = new DelegateAdapter(layoutManager, false);
        rvOrder.setAdapter(delegateAdapter);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is enabled; there is no paging on this page.
        refreshLayout.setEnableLoadMore(false);

        rvOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is positive when scrolling down, so the total grows downward and shrinks
                // going back up.
                mDistanceY += dy;
            }
        });
    }

    //上拉,下拉刷新产生的回调
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        if (isRefresh) {
            isRefresh = false;
            mAdapters = new ArrayList<>();
            try {
                // A failed database read is logged, and the previous mCustomerInfo is kept.
                mCustomerInfo = mCustomer.queryOne(new CustomerInfoData());
            } catch (Exception e) {
                e.printStackTrace();
            }

            getCustomersInfo();
        }
    }

    /**
     * pull customer info
     */
    private void getCustomersInfo() {

        final String url = getResources().getString(R.string.customers_info);

        // Every request here uses the same pattern: GET off the main thread on the IO scheduler,
        // callbacks on the main thread, and the Disposable added to mDisposables.
        RxRestClient.create().url(url).params(new HashMap<>()).build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String string) {
                        dialog.dismiss();
                        customerInfo = JSONUtils.JsonToObject(string, CustomerInfo.class);
                        // Rows are written only when the code matches RESULT_SUCCESS and data is
                        // present. The address goes to its own table and is re-attached in the
                        // health step.
                        if (customerInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (customerInfo.data != null) {
                                mCustomer.insert(customerInfo.data);
                                mCustomerAddressDB.insert(customerInfo.data.cmctCustomersAddress);
                            }
                            // Push binding runs only while the stored push flag is false and the
                            // response carries data; the binding uses custID.
                            if (customerInfo.data != null && !SharedPreferencesUtils.getAliPush(getContext()))
                                AliPushUtils.getInstance(getContext()).pushBindAccess(getActivity(), customerInfo.data.custID);
                        }
                        // Called whatever the response code, so a non-success reply still lets the
                        // chain continue with cached data.
                        getCustomersLevelsInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shared failure path: stop the spinner, allow refreshes again, and pass
                        // the error to NetError401. The later steps are not started.
                        refreshLayout.finishRefresh();
                        isRefresh = true;
                        dialog.dismiss();
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * pull customers levels
     */
    private void getCustomersLevelsInfo() {

        final String url = getResources().getString(R.string.customers_levels_info);
        RxRestClient.create().url(url).params(new HashMap<>()).build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);

                    }

                    @Override
                    public void onNext(String string) {
                        dialog.dismiss();
                        CustomersLevelsInfo customersLevelsInfo = JSONUtils.JsonToObject(string, CustomersLevelsInfo.class);
                        if (customersLevelsInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // Only a success code replaces cliDataBean; any other code keeps the
                            // old value.
                            cliDataBean = customersLevelsInfo.getData();
                        }
                        getDevicesOrdersTotaltime();
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishRefresh();
                        isRefresh = true;
                        dialog.dismiss();
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * get devices ordersTotalTime
     */
    private void getDevicesOrdersTotaltime() {
        final String url = getResources().getString(R.string.devices_orders_totaltime);

        RxRestClient.create().url(url).params(new HashMap<>()).build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        OrdersTotalTime ordersTotalTime = JSONUtils.JsonToObject(s, OrdersTotalTime.class);
                        // Null data becomes an empty DataBean, so the later steps never receive
                        // null.
                        getAgencyInvite(ordersTotalTime.getData() == null ? new OrdersTotalTime.DataBean() : ordersTotalTime.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishRefresh();
                        isRefresh = true;
                        dialog.dismiss();
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * Step four. It shows the invite dialog when an invitation is pending but does not wait for
     * the user's answer before running the health step.
     */
    public void getAgencyInvite(OrdersTotalTime.DataBean ordersTotalTime) {

        final String url = getResources().getString(R.string.customers_agency_invite);
        RxRestClient.create().url(url).params(new HashMap<>()).build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String string) {
                        CustomerAgencyInvite customerAgencyInvite = JSONUtils.JsonToObject(string, CustomerAgencyInvite.class);
                        CustomerAgencyInvite.DataBean data = customerAgencyInvite.getData();
                        if (data != null && data.isInvite()) {
                            // The agency name fills the placeholder in the hint_agency_info format
                            // string.
                            hintDialog.setStrContent(String.format(getString(R.string.hint_agency_info), data.getAgName()));
                            hintDialog.show();
                        }
                        getCustomersHealthInfo(ordersTotalTime);
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishRefresh();
                        isRefresh = true;
                        dialog.dismiss();
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * pull customers HealthInfo
     */
    private void getCustomersHealthInfo(OrdersTotalTime.DataBean ordersTotalTime) {

        final String url = getResources().getString(R.string.customers_health_info);

        RxRestClient.create().url(url).params(new HashMap<>()).build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {

                        // Cleared first, so a new refresh is allowed even if later UI work fails.
                        isRefresh = true;
                        dialog.dismiss();
                        HealthInfo healthInfo = JSONUtils.JsonToObject(s, HealthInfo.class);

                        // Re-reads the rows step one stored, then attaches the separately stored
                        // address to the customer object.
                        mCustomerInfo = mCustomer.queryOne(new CustomerInfoData());

                        CmctCustomersAddressData cmctCustomersAddress = mCustomerAddressDB.queryOne(new CmctCustomersAddressData());

                        if (mCustomerInfo != null)
                            mCustomerInfo.cmctCustomersAddress = cmctCustomersAddress;
                        mHealthInfo = healthInfo.getData();
                        // A null topAdapter means first load, or reset after an accepted invite:
                        // the header is built. Otherwise the captured header views are updated
                        // directly.
                        if (topAdapter == null) {
                            initTop(mCustomerInfo);
                        } else {
                            if (mCustomerInfo != null) {

                                // A null or empty avatar gives an empty URL. A path starting with
                                // "api" is joined to the site root, and any other path to the
                                // versioned API base; for example "img/a.png" becomes versioned
                                // base + "img/a.png".
                                String url = (mCustomerInfo.custAvatar != null && !mCustomerInfo.custAvatar.equals("")) ?
                                        (!mCustomerInfo.custAvatar.startsWith("api")) ?
                                                "https://app.example/api/v2/" + mCustomerInfo.custAvatar
                                                : "https://app.example/" + mCustomerInfo.custAvatar
                                        : "";
                                GlideApp.with(getActivity()).load(url)
                                        .apply(new RequestOptions()
                                                .placeholder(R.drawable.icon_account_login)
                                                .error(R.drawable.icon_account_login)
                                                .dontAnimate()
                                                .centerCrop()).into(glideImageView);
                            }

                            if (tvNickName != null && mCustomerInfo != null)
                                tvNickName.setText(mCustomerInfo.custNickName);

                            initMemberCard(mCustomerInfo);
                        }
                        // With the content card present, only the height and weight texts are
                        // refreshed. A null value shows "- -"; otherwise the value is followed by
                        // the unit string, so height 170 reads "170" plus dw_cm.
                        if (contentAdapter != null) {
                            if (tvHeight != null) {
                                tvHeight.setText(mHealthInfo.getHeight() == null ? "- -" : mHealthInfo.getHeight() + getResources().getString(R.string.dw_cm));
                                tvWeight.setText(mHealthInfo.getWeight() != null ? mHealthInfo.getWeight() + getResources().getString(R.string.dw_kg) : "- -");
                            }
                        } else {
                            // First build: the content card is appended after the header appended
                            // above, then the whole list goes to the DelegateAdapter.
                            contentLayout(ordersTotalTime, mHealthInfo);
                            delegateAdapter.setAdapters(mAdapters);
                        }
                        // Rebinding re-runs both bind methods, which read the current
                        // mCustomerInfo, cliDataBean and mHealthInfo fields.
                        delegateAdapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishRefresh();
                        isRefresh = true;
                        dialog.dismiss();
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Creates the one-item header card and appends it to mAdapters. Its bind reads the
     * mCustomerInfo field at bind time, not the argument. Each bind re-captures views, reloads
     * avatar and nickname, wires clicks, fills the member card and rebuilds the menu grid.
     */
    private void initTop(CustomerInfoData info) {
        topAdapter = new BaseDelegateAdapter(getActivity(), new LinearLayoutHelper(), R.layout.layout_my_self_top_new, 1, SELF_TOP_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                layoutLogin = (ConstraintLayout) holder.getView(R.id.layout_login);
                glideImageView = holder.getView(R.id.glideImageView);

                tvNickName = holder.getView(R.id.tv_nick_name);
                tvCh = holder.getView(R.id.tv_ch);
                tvCh1 = holder.getView(R.id.tv_ch_1);
                tvDate = holder.getView(R.id.tv_date);
                menuRecycler = holder.getView(R.id.recycler);
                constraintMember = holder.getView(R.id.constraint_member);
                ivIcon = holder.getView(R.id.iv_icon);
                tvMemberValue = holder.getView(R.id.tv_member_value);
                CLayout = holder.getView(R.id.constraint_layout);
                tvCall = holder.getView(R.id.tv_call);
                tvSetting = holder.getView(R.id.tv_setting);

                // The plan entry is made visible on every bind; a clicked plan entry opens
                // BuyPlanActivity.
                CLayout.setVisibility(View.VISIBLE);

                if (mCustomerInfo != null) {

                    String url = (mCustomerInfo.custAvatar != null && !mCustomerInfo.custAvatar.equals("")) ?
                            (!mCustomerInfo.custAvatar.startsWith("api")) ?
                                    "https://app.example/api/v2/" + mCustomerInfo.custAvatar
                                    : "https://app.example/" + mCustomerInfo.custAvatar
                            : "";
                    GlideApp.with(getActivity()).load(url)
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_account_login)
                                    .error(R.drawable.icon_account_login)
                                    .dontAnimate()
                                    .centerCrop()).into(glideImageView);
                }
                // The nickname is set only when mCustomerInfo is present, as in the avatar block
                // above.
                if (tvNickName != null && mCustomerInfo != null) {
                    tvNickName.setText(mCustomerInfo.custNickName);
                }

                // initMemberCard sets this same listener again when level data is present.
                CLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MobclickAgent.onEvent(getActivity(), "MySelfFragment " + "CLayout");
                        BuyPlanActivity.newInstance(getActivity());
                    }
                });

                layoutLogin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MobclickAgent.onEvent(getActivity(), "MySelfFragment " + "layoutLogin");
                        PersonalDataActivity.newInstance(getActivity());
                    }
                });

                tvSetting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MobclickAgent.onEvent(getActivity(), "MySelfFragment " + "ivSetting");
                        SettingActivity.newInstance(getActivity());
                    }
                });

                tvCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MobclickAgent.onEvent(getActivity(), "MySelfFragment " + "ivCall");
                        CustomerActivity.newInstance(getActivity());
                    }
                });

                // Must follow the view captures above, because initMemberCard uses tvMemberValue,
                // ivIcon and CLayout.
                initMemberCard(mCustomerInfo);
                // The list is rebuilt before the adapter is made, so the click handler's
                // menuList.get(position) addresses the same entries the grid shows.
                initMenusList();

                menusAdapter = new MenuAdapter(menuList);
                // Four columns: seven entries show as rows of four and three, and eight (with the
                // merchants entry) as two full rows.
                menuRecycler.setLayoutManager(new FullyGridLayoutManager(getActivity(), 4));
                menuRecycler.setAdapter(menusAdapter);
                menusAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                        itemOnClickMenus(menuList.get(position).title);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }
        };
        // Needs mAdapters to already exist; onRefresh creates it before the chain can reach this
        // point.
        mAdapters.add(topAdapter);


    }

    /**
     * Does nothing without level data. Otherwise it stores the level channel and layout in static
     * fields of MyApplication, sets the level name (null shows empty) and loads the level icon.
     */
    private void initMemberCard(CustomerInfoData mCustomerInfo) {
        if (cliDataBean == null) {
            return;
        }
        //记录会员信息
        MyApplication.mLevChanel = cliDataBean.getCustLevChanel();
        MyApplication.mLevel = cliDataBean.getCustLevLayout();

        // tvMemberValue and CLayout are used without a null check, so the header views must
        // already have been captured.
        tvMemberValue.setText(cliDataBean.getCustLevName() == null ? "" : cliDataBean.getCustLevName());
        if (ivIcon != null) {
            // Both "/api" and "api" prefixes go to the site root, and anything else goes to the
            // versioned base. For example "/api/l.png" becomes root + "api/l.png".
            String url = (!cliDataBean.getCustLevIcon().startsWith("/api") && !cliDataBean.getCustLevIcon().startsWith("api")) ?
                    "https://app.example/api/v2/" + cliDataBean.getCustLevIcon() :
                    "https://app.example/" + cliDataBean.getCustLevIcon().replaceFirst("^/", "");
            GlideApp.with(getActivity()).load(url)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_team_honor_member)
                            .error(R.drawable.icon_on_line_gold_membe)
                            .dontAnimate()
                            .centerCrop()).into(ivIcon);
        }

        // Same target and action as the listener set in initTop, so the plan entry behaves the
        // same whichever method ran last.
        CLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(getActivity(), "MySelfFragment " + "CLayout");

                BuyPlanActivity.newInstance(getActivity());
            }
        });
    }

    /**
     * Builds the content card and appends it to mAdapters after the header. The ordersTotalTime
     * and healthInfo arguments are not read by the bind.
     */
    private void contentLayout(OrdersTotalTime.DataBean ordersTotalTime, final HealthInfo.DataBean healthInfo) {

        // The content card is a single item (count 1). Each bind shows the current mHealthInfo.
        contentAdapter = new BaseDelegateAdapter(getActivity(), new LinearLayoutHelper(), R.layout.layout_my, 1, SELF_CONTENT_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                layoutHealth = holder.getView(R.id.layout_health);
                btnBlowRanking = holder.getView(R.id.btn_blow_ranking);
                btnTaskGetIntegral = holder.getView(R.id.btn_task_get_integral);
                tvHeight = holder.getView(R.id.tv_height);
                tvWeight = holder.getView(R.id.tv_weight);
                tvUpdateData = holder.getView(R.id.tv_update_data);

                tvHeight.setText(mHealthInfo.getHeight() == null ? "- -" : mHealthInfo.getHeight() + getResources().getString(R.string.dw_cm));
                tvWeight.setText(mHealthInfo.getWeight() != null ? mHealthInfo.getWeight() + getResources().getString(R.string.dw_kg) : "- -");

                // Runs after the captures above because the listener setup reads those fields.
                initContentOnClick();
            }

        };
        mAdapters.add(contentAdapter);
    }

    /**
     * Wires the content card's four click targets. Both health targets pass mHealthInfo as it is
     * at click time, so they carry the latest refreshed data.
     */
    private void initContentOnClick() {
        btnTaskGetIntegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(getActivity(), "MySelfFragment " + "btn_task_get_integral ");
                TaskCenterActivity.newInstance(getActivity());
            }
        });

        tvUpdateData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(getActivity(), "MySelfFragment " + "tvUpdateData ");
                HealthDataActivity.newInstance(getActivity(), mHealthInfo);
            }
        });

        layoutHealth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(getActivity(), "MySelfFragment " + "layoutHealth ");
                HealthDataActivity.newInstance(getActivity(), mHealthInfo);
            }
        });

        btnBlowRanking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event id includes a Chinese label for the ranking entry, unlike the other
                // content events.
                MobclickAgent.onEvent(getActivity(), "MySelfFragment " + "tvTitle 吹吹排名");
                RankingActivity.newInstance(getActivity());
            }
        });
    }

    /**
     * Seven fixed entries in display order. A merchants entry is appended only when the last
     * customer response has data and its agCustType differs from NOT_MERCHANTS_MEMBER's code
     * turned into a string by concatenation.
     */
    private void initMenusList() {
        menuList = new ArrayList<>();
        menuList.add(new NavBar(getResources().getString(R.string.title_wallet), R.drawable.icon_wallte, 0));
        menuList.add(new NavBar(getResources().getString(R.string.title_orders), R.drawable.icon_orders, 0));
        menuList.add(new NavBar(getResources().getString(R.string.chuichuis), R.drawable.icon_my_chuichui, 0));
        menuList.add(new NavBar(getResources().getString(R.string.title_devices), R.drawable.icon_devices, 0));
        menuList.add(new NavBar(getString(R.string.title_help), R.drawable.icon_help, 0));
        menuList.add(new NavBar(getString(R.string.title_family_account), R.drawable.icon_family_account_menu, 0));
        menuList.add(new NavBar(getString(R.string.title_integral_store), R.drawable.icon_integral_store, 0));

        if (customerInfo != null && customerInfo.data != null && !customerInfo.data.agCustType.equals(AgCustType.NOT_MERCHANTS_MEMBER.code + "")) {
            menuList.add(new NavBar(getString(R.string.title_merchants_member), R.drawable.icon_merchants_member, 0));
        }


    }

    /**
     * Routes by comparing the tapped title with the same string resources used in initMenusList. A
     * title matching no branch only logs the analytics event.
     */
    private void itemOnClickMenus(String type) {

        MobclickAgent.onEvent(getActivity(), "MySelfFragment " + type);
        if (type.equals(getResources().getString(R.string.title_wallet))) {

            WalletActivity.newInstance(getActivity());
        } else if (type.equals(getResources().getString(R.string.title_orders))) {

            OrdersActivity.newInstance(getActivity());
        } else if (type.equals(getResources().getString(R.string.chuichuis))) {

            MyChuiChuiCircleActivity.newInstance(getActivity());
        } else if (type.equals(getResources().getString(R.string.title_devices))) {

            DevicesActivity.newInstance(getActivity());
        } else if (type.equals(getResources().getString(R.string.title_help))) {
            WebActivity.newInstance(getActivity(), getResources().getString(R.string.help_h5), getResources().getString(R.string.title_use_help));
        } else if (type.equals(getResources().getString(R.string.title_invite))) {
            // The invite screen needs level data; without it the tap is silently ignored.
            if (cliDataBean == null) {
                return;
            }
            InviteActivity.newInstance(getActivity(), cliDataBean, mCustomerInfo);
        } else if (type.equals(getString(R.string.title_family_account))) {
            FamilyAccountActivity.newInstance(getActivity(), mCustomerInfo);
        } else if (type.equals(getResources().getString(R.string.title_merchants_member))) {
            // customerInfo.data is non-null here whenever the entry exists, because initMenusList
            // adds it only then.
            MerchantsMemberActivity.newInstance(getActivity(), customerInfo.data);
        } else if (type.equals(getResources().getString(R.string.title_integral_store))) {
            IntegralStoreActivity.newInstance(getActivity());
        }
    }

    /**
     * The right (agree) button posts action 1 and the left (refuse) button posts action 2. The
     * dialog must exist before the agency step can show it.
     */
    private void initDialog() {
        hintDialog = new HintDialog(getActivity());
        hintDialog.setStrRight(getString(R.string.btn_agreement));
        hintDialog.setStrLeft(getString(R.string.btn_refuse));
        hintDialog.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postAgencyInvite(1);
            }
        });
        hintDialog.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postAgencyInvite(2);
            }
        });
    }

    /**
     * Posts the user's answer with the action value under the key named by the action string
     * resource. This request is not part of the refresh chain and does not touch isRefresh.
     */
    private void postAgencyInvite(int types) {
        dialog.show();
        final String url = getResources().getString(R.string.customers_agency_invite);
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.action), types);
        RxRestClient.create().url(url).params(params).build().post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String string) {
                        dialog.dismiss();
                        // On agree, the adapter list is emptied and all card adapters are nulled,
                        // so the next refresh builds both cards again, including a rebuilt menu. A
                        // refusal only closes the progress dialog.
                        if (types == 1) {
                            mAdapters.clear();
                            topAdapter = null;
                            menusAdapter = null;
                            contentAdapter = null;
                            refreshLayout.autoRefresh();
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
     * Binds one grid cell per NavBar entry with the icon and title; the tap handler is set in
     * initTop.
     */
    private class MenuAdapter extends CommonAdapter<NavBar> {

        public MenuAdapter(List<NavBar> list) {
            super(getActivity(), R.layout.item_title_image, list);
        }

        @Override
        protected void convert(ViewHolder holder, NavBar entity, int position) {
            ImageView ivIcon = holder.getView(R.id.title_img);
            TextView tv = holder.getView(R.id.title_text);
            // The invite entry pulses from 0.9x to 1.1x over 1000 ms while wobbling from -10 to 10
            // degrees about its center. Each 100 ms pass reverses, and 10 repeats give 11 passes,
            // about 1100 ms.
            if (entity.title.equals(getResources().getString(R.string.title_invite))) {
                Animation scaleAnim = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f);
                Animation rotateAnim = new RotateAnimation(-10f, 10f, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F);
                scaleAnim.setDuration(1000);
                rotateAnim.setDuration(100);
                rotateAnim.setRepeatMode(Animation.REVERSE);
                rotateAnim.setRepeatCount(10);

                // With false, each animation in the set keeps its own interpolator.
                AnimationSet set = new AnimationSet(false);
                set.addAnimation(scaleAnim);
                set.addAnimation(rotateAnim);
                ivIcon.startAnimation(set);
            }
            // Icon and title are set only when mIcon is non-zero; an entry with 0 leaves both
            // views as they were.
            if (entity.mIcon != 0) {
                ivIcon.setBackgroundResource(entity.mIcon);
                tv.setText(entity.title == null ? "" : entity.title);
            }
        }
    }

}
