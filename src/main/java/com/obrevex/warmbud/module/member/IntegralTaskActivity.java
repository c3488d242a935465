/*
 * Builds the points-task screen: a header with avatar, points level, animated points total and
 * this week's sign-in row, then a title row and one row per points task, each group a vlayout
 * sub-adapter in a single RecyclerView. A refresh, fired by pulling, on each resume and after a
 * successful sign-in, runs three GET requests in a fixed chain: customer info, then this week's
 * sign-in days, then the task list. Only the last step rebuilds the adapter list and hands it to
 * the DelegateAdapter. The isRefresh flag stops a second chain from starting while one is in
 * flight. Tapping an unfinished task routes by its page code to another screen, a permission
 * request, a sign-in call or a fetch that comes before navigation.
 */
package com.obrevex.warmbud.module.member;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calletec.framework.base.adapter.BaseDelegateAdapter;
import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.framework.utils.ToastUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.calletec.widget.recycleview.FullyGridLayoutManager;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.ble.BleScanActivity;
import com.obrevex.warmbud.module.customer.entity.CustomersLevelsInfo;
import com.obrevex.warmbud.module.health.HealthDataActivity;
import com.obrevex.warmbud.module.home.HomeTaskActivity;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfo;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.home.fragment.entity.HealthInfo;
import com.obrevex.warmbud.module.home.fragment.enums.InviteEnum;
import com.obrevex.warmbud.module.invite.InviteActivity;
import com.obrevex.warmbud.module.login.PersonalDataActivity;
import com.obrevex.warmbud.module.member.entity.PointsTaskInfo;
import com.obrevex.warmbud.module.member.entity.SigninDayInfo;
import com.obrevex.warmbud.module.member.entity.SinginInfo;
import com.obrevex.warmbud.module.member.menus.MembersMenu;
import com.obrevex.warmbud.module.member.menus.WeekDay;
import com.obrevex.warmbud.utils.AnimalUtil;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.RichTextUtil;
import com.obrevex.warmbud.weight.HintDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.progress.GlideApp;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 积分任务页
 */
public class IntegralTaskActivity extends BaseWarmBudActivity implements OnRefreshListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.footer)
    ClassicsFooter footer;


    /**
     * Each sub-adapter gets its own view type, so header, title and task rows are never recycled
     * into one another.
     */
    private int SELF_TOP_VIEW_TYPE = 1;
    private int SELF_MENU_TITLE_VIEW_TYPE = 2;
    private int SELF_MENU_VIEW_TYPE = 3;
    //总的适配器
    private DelegateAdapter delegateAdapter = null;
    /**
     * Made once by initTop and then kept across refreshes; later refreshes rewrite the header
     * views captured from its last bind instead of building a new adapter.
     */
    private BaseDelegateAdapter topAdapter = null;
    private BaseDelegateAdapter menusTitleAdapter = null;
    private BaseDelegateAdapter menusAdapter = null;
    private List<DelegateAdapter.Adapter> mAdapters;
    private int mDistanceY = 0;
    private ConstraintLayout menuLayout;

    /**
     * True when no refresh chain is running. onRefresh clears it before starting; the error
     * handlers in each step and the final step's onNext set it back. If it stayed false, pulling
     * would only spin the indicator.
     */
    private boolean isRefresh = true;
    private Button btnGo;
    private CircleImageView iconMenus;

    CircleImageView avatarImage;
    TextView integralLevelText;
    TextView integralTotalText;
    TextView dayText;
    RecyclerView dateList;
    /**
     * Recreated at the start of getSigninDay and filled from the response, so the week row shows
     * only the latest fetch's entries.
     */
    private List<SigninDayInfo.DataBean.CustomersPointsLogVOListBean> signInList;
    private TextView tvTopTitle;
    private TextView tvBottomTitle;
    /**
     * Read from the launching intent and used only by the BUY_CARD branch of goActivity to check
     * the member's level layout.
     */
    private CustomersLevelsInfo.DataBean mCliDataBean;
    private TopDateAdapter tdAdapter;
    private CustomerInfoDao mCustomer;
    /**
     * Set by getCustomersInfo: the server data on success, or an empty object when the data field
     * is null. It stays null if no request has succeeded yet, which is why the header binders test
     * it before use.
     */
    private CustomerInfoData mCustomerInfo;
    /**
     * Replaced with a new list at the start of each getPointsTask. The task adapter captures this
     * list and its size when it is built.
     */
    private List<PointsTaskInfo.DataBean> taskMenus;
    /**
     * Holds only the three refresh-chain requests, so onDestroy can cancel them. The requests
     * started from a task click are not added here.
     */
    private CompositeDisposable mRefreshDisposables = new CompositeDisposable();
    /**
     * Set in getPointsTask just before initTop may run, because the header binder reads the
     * sign-in count from this field, not from a parameter.
     */
    private SigninDayInfo.DataBean mSigninDay;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_integral_task;
    }

    /**
     * Reads the extra under the same "cliDataBean" key that newInstance writes, and gets the DAO
     * that caches customer info locally.
     */
    @Override
    protected void initVariable() {
        mCliDataBean = getIntent().getParcelableExtra("cliDataBean");
        mCustomer = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class);
    }

    @Override
    protected void initData() {

    }

    /**
     * Sets up the toolbar and the RecyclerView and refresh wiring. No data is requested here;
     * loading starts from the autoRefresh in onResume.
     */
    @Override
    protected void initView() {
        initBar();
        refresh();
    }

    /**
     * 加载积分任务首页信息
     */
    private void getCustomersInfo() {
        // First step of the refresh chain. On success with data, the customer info is kept in
        // mCustomerInfo and also inserted into the local table. getSigninDay runs after any parsed
        // response, even a failure code, so the screen still loads. A network error ends the
        // chain: it stops the spinner, re-arms isRefresh and passes the error to NetError401.
        String url = getResources().getString(R.string.customers_info);
        HashMap<String, Object> params = new HashMap<>();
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
                        mRefreshDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        CustomerInfo info = JSONUtils.JsonToObject(s, CustomerInfo.class);
                        if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (info.data != null) {
                                mCustomerInfo = info.data;
                                mCustomer.insert(info.data);
                            } else {
                                mCustomerInfo = new CustomerInfoData();
                            }
                        }
                        getSigninDay();

                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishRefresh();
                        isRefresh = true;
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取本周签到日
     */
    private void getSigninDay() {
        // Second step. The list is reset before the request, so a failed fetch leaves the week row
        // empty rather than showing stale days. Entries are copied only when the code is success
        // and the list is non-empty. The whole response is then passed on, because the next step
        // needs its data for the header.
        signInList = new ArrayList<>();
        String url = getResources().getString(R.string.customers_signin_day);
        HashMap<String, Object> params = new HashMap<>();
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
                        mRefreshDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        SigninDayInfo signinDayInfo = JSONUtils.JsonToObject(s, SigninDayInfo.class);
                        if (signinDayInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (signinDayInfo.getData() != null) {
                                List<SigninDayInfo.DataBean.CustomersPointsLogVOListBean> signList = signinDayInfo.getData().getCustomersPointsLogVOList();
                                if (signList != null && signList.size() > 0) {
                                    signInList.addAll(signList);
                                }
                            }
                        }
                        getPointsTask(signinDayInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishRefresh();
                        isRefresh = true;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加载积分任务菜单
     */
    private void getPointsTask(SigninDayInfo signinDayInfo) {
        // Last step. It ends the spinner and re-arms isRefresh as soon as a response arrives. It
        // then fills the header, adds the header, title and task adapters to mAdapters in that
        // order, and the DelegateAdapter shows them top to bottom.
        taskMenus = new ArrayList<>();
        menusAdapter = null;
        String url = getResources().getString(R.string.customers_points_task);
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.from), "android");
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
                        mRefreshDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        isRefresh = true;
                        refreshLayout.finishRefresh();
                        PointsTaskInfo taskInfo = JSONUtils.JsonToObject(s, PointsTaskInfo.class);
                        if (taskInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (taskInfo.data != null) {
                                taskMenus.addAll(taskInfo.data);
                            }
                        }
                        //顶部头像等UI
                        SigninDayInfo.DataBean dataBean = null;
                        // A null data block becomes an empty DataBean so the header code below can
                        // call its getters without a null check.
                        if (signinDayInfo.getData() == null) {
                            dataBean = new SigninDayInfo.DataBean();
                        } else {
                            dataBean = signinDayInfo.getData();
                        }
                        mSigninDay = dataBean;
                        // On the first load topAdapter is null and initTop builds it; binding then
                        // fills the header. On later loads the views captured by that bind are
                        // updated in place with the new level, total, sign-in text and a fresh
                        // week adapter.
                        if (topAdapter != null) {
                            integralLevelText.setText(mCustomerInfo == null ? "" : mCustomerInfo.integralLevel);
                            if (integralTotalText != null && mCustomerInfo != null) {
                                AnimalUtil.numAnimal(IntegralTaskActivity.this, Float.valueOf(mCustomerInfo.integralTotal), 1000L, integralTotalText);
                            }
                            // The sign-in count is put into the tb_lx_qd template, and then just
                            // that number's text is colored. For example, a count of 3 gives a
                            // formatted string in which the "3" is shown in color_e74e28.
                            String signinText = String.format(getResources().getString(R.string.tb_lx_qd), dataBean.getCustomersSigninDay());
                            CharSequence coloredText = RichTextUtil.getColorString(signinText, dataBean.getCustomersSigninDay() + "", getResources().getColor(R.color.color_e74e28), null);
                            dayText.setText(coloredText);
                            tdAdapter = new TopDateAdapter(signInList);
                            // Seven columns, so the week's sign-in entries lie in one row, one
                            // cell per day.
                            FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(IntegralTaskActivity.this, 7);
                            dateList.setLayoutManager(gridLayoutManager);
                            dateList.setAdapter(tdAdapter);
                        } else {
                            initTop(dataBean);
                        }
                        // topAdapter is added to the fresh list made in onRefresh, since onRefresh
                        // drops the previous list on each refresh.
                        mAdapters.add(topAdapter);
                        //菜单title
                        initMenusTitle();
                        //菜单
                        initMenus();
                    }

                    @Override
                    public void onError(Throwable t) {
                        refreshLayout.finishRefresh();
                        isRefresh = true;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the single-item header adapter. Each bind stores the header's child views in the
     * activity's fields so getPointsTask can update them on later refreshes without rebinding.
     */
    private void initTop(SigninDayInfo.DataBean dataBean) {
        topAdapter = new BaseDelegateAdapter(IntegralTaskActivity.this, new LinearLayoutHelper(), R.layout.item_top_integral_task, 1, SELF_TOP_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                avatarImage = holder.getView(R.id.glideImageView);
                integralLevelText = holder.getView(R.id.tv_integral_name);
                integralTotalText = holder.getView(R.id.tv_integral);
                dayText = holder.getView(R.id.tv_day);
                dateList = holder.getView(R.id.rv_date);
                //头像
                String imgurl = "";
                if (mCustomerInfo != null && mCustomerInfo.custAvatar != null && !mCustomerInfo.custAvatar.equals("")) {
                    if (mCustomerInfo.custAvatar.startsWith("api")) {
                        imgurl = "https://app.example/" + mCustomerInfo.custAvatar;
                    } else {
                        imgurl = "https://app.example/api/v2/" + mCustomerInfo.custAvatar;
                    }
                }


                GlideApp.with(getActivity())
                        .load(imgurl)
                        .apply(new RequestOptions().placeholder(R.drawable.icon_account_login).error(R.drawable.icon_account_login).dontAnimate().centerCrop())
                        .into(avatarImage);
                integralLevelText.setText(mCustomerInfo == null ? "" : mCustomerInfo.integralLevel);
                // The total is parsed from the customer info with Float.valueOf and passed to
                // AnimalUtil.numAnimal with 1000L, which writes it into integralTotalText.
                if (mCustomerInfo != null) {
                    AnimalUtil.numAnimal(IntegralTaskActivity.this, Float.valueOf(mCustomerInfo.integralTotal), 1000L, integralTotalText);
                }
                // Uses mSigninDay rather than the method parameter, so a rebind shows the count
                // from the most recent refresh.
                String signinText = String.format(getResources().getString(R.string.tb_lx_qd), mSigninDay.getCustomersSigninDay());
                CharSequence coloredText = RichTextUtil.getColorString(signinText, mSigninDay.getCustomersSigninDay() + "", getResources().getColor(R.color.color_e74e28), null);
                dayText.setText(coloredText);
                tdAdapter = new TopDateAdapter(signInList);
                FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(IntegralTaskActivity.this, 7);
                dateList.setLayoutManager(gridLayoutManager);
                dateList.setAdapter(tdAdapter);

            }
        };
    }

    /**
     * 菜单title
     */
    private void initMenusTitle() {
        // Adds a single-row title adapter with no data of its own. It must be added after the
        // header and before the task rows to keep that order on screen.
        menusTitleAdapter = new BaseDelegateAdapter(IntegralTaskActivity.this, new LinearLayoutHelper(), R.layout.item_menus_title_integral_task, 1, SELF_MENU_TITLE_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

            }
        };
        mAdapters.add(menusTitleAdapter);
    }

    /**
     * 菜单
     */
    private void initMenus() {
        // The row count is fixed to the list's size when the adapter is made. Because taskMenus is
        // replaced on each refresh, a new adapter is needed each time, and this method does that.
        // It is also the only place setAdapters is called, so the new list is shown only after all
        // three groups are in it.
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        final List<PointsTaskInfo.DataBean> menus = taskMenus;
        menusAdapter = new BaseDelegateAdapter(IntegralTaskActivity.this, layoutHelper, R.layout.item_menus_integral_task, taskMenus.size(), SELF_MENU_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // As the task centre binds its rows: icon, name with the reward, brief, and a button
                // that opens the task's page unless the task is done.
                final PointsTaskInfo.DataBean bean = menus.get(position);
                iconMenus = holder.getView(R.id.icon_menus);
                btnGo = holder.getView(R.id.btn_go);
                GlideApp.with(getActivity()).load("https://app.example" + bean.custPoIcon)
                        .apply(new RequestOptions().placeholder(R.drawable.zwt).error(R.drawable.zwt).dontAnimate().centerCrop()).into(iconMenus);
                ((TextView) holder.getView(R.id.tv_title)).setText(bean.custPoValue > 0 ? bean.custPoName + " +" + bean.custPoValue : bean.custPoName);
                ((TextView) holder.getView(R.id.tv_cust_po_brief)).setText(String.format(getResources().getString(R.string.cust_po_brief), bean.custPoBrief));
                // Finished tasks get the grey background and finished text, and their click
                // listener is set to null. A recycled row that was clickable therefore can't keep
                // a stale click.
                btnGo.setBackgroundResource(bean.custPoLogStatus ? R.drawable.radius_croci_d6d7dc_100 : R.drawable.shape_ce3232_6012_r_100);
                btnGo.setText(bean.custPoLogStatus ? R.string.state_finish : R.string.go_finish);
                btnGo.setOnClickListener(bean.custPoLogStatus ? null : v -> goActivity(bean));
            }
        };
        mAdapters.add(menusAdapter);
        delegateAdapter.setAdapters(mAdapters);
    }

    /**
     * 上面日期
     */
    private class TopDateAdapter extends CommonAdapter<SigninDayInfo.DataBean.CustomersPointsLogVOListBean> {

        /**
         * Binds one cell per sign-in log entry of the week, each using the item_singn_in_integral
         * layout.
         */
        public TopDateAdapter(List<SigninDayInfo.DataBean.CustomersPointsLogVOListBean> mDatas) {
            super(IntegralTaskActivity.this, R.layout.item_singn_in_integral, mDatas);
        }

        /**
         * An entry marked done gets orange backgrounds and white text, and any other entry grey
         * ones. The weekday code is matched against each WeekDay constant, and a code that fits
         * none leaves the label empty. Points are shown with a leading plus, so 5 shows as "+5".
         */
        @Override
        protected void convert(ViewHolder holder, SigninDayInfo.DataBean.CustomersPointsLogVOListBean datas, int position) {
            TextView tvIntegral = holder.getView(R.id.tv_integral);
            TextView tvWeek = holder.getView(R.id.tv_week);
            ConstraintLayout layoutItem = holder.getView(R.id.layout);
            if (datas.isCustPoLogStatus()) {
                layoutItem.setBackground(getResources().getDrawable(R.drawable.radius_croci_ff6012_5));
                tvIntegral.setBackground(getResources().getDrawable(R.drawable.radius_croci_e74c00_100));
                tvIntegral.setTextColor(getResources().getColor(R.color.white));
                tvWeek.setTextColor(getResources().getColor(R.color.white));
            } else {
                layoutItem.setBackground(getResources().getDrawable(R.drawable.radius_croci_eaeaea_5));
                tvIntegral.setBackground(getResources().getDrawable(R.drawable.radius_croci_c7c7c7c7_100));
                tvIntegral.setTextColor(getResources().getColor(R.color.color_646464));
                tvWeek.setTextColor(getResources().getColor(R.color.color_646464));
            }
            String weekStr = "";
            if (datas.getCustPoLogCreateWeek() == WeekDay.WEEK_SEVEN.mCode) {
                weekStr = WeekDay.WEEK_SEVEN.msg;
            } else if (datas.getCustPoLogCreateWeek() == WeekDay.WEEK_MONDAY.mCode) {
                weekStr = WeekDay.WEEK_MONDAY.msg;
            } else if (datas.getCustPoLogCreateWeek() == WeekDay.WEEK_TUESDAY.mCode) {
                weekStr = WeekDay.WEEK_TUESDAY.msg;
            } else if (datas.getCustPoLogCreateWeek() == WeekDay.WEEK_WEDNESDAY.mCode) {
                weekStr = WeekDay.WEEK_WEDNESDAY.msg;
            } else if (datas.getCustPoLogCreateWeek() == WeekDay.WEEK_THURSDAY.mCode) {
                weekStr = WeekDay.WEEK_THURSDAY.msg;
            } else if (datas.getCustPoLogCreateWeek() == WeekDay.WEEK_FRIDAY.mCode) {
                weekStr = WeekDay.WEEK_FRIDAY.msg;
            } else if (datas.getCustPoLogCreateWeek() == WeekDay.WEEK_SATURDAY.mCode) {
                weekStr = WeekDay.WEEK_SATURDAY.msg;
            } else {
                weekStr = "";
            }
            tvWeek.setText(weekStr);
            tvIntegral.setText("+" + datas.getCustPoLogPoint());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Triggers the refresh listener every time the screen comes back, for example after
        // returning from a task page, so finished tasks and totals are fetched again.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        // Cancels any refresh-chain request still in flight, so its callbacks don't touch the
        // views of a destroyed activity.
        mRefreshDisposables.dispose();
        super.onDestroy();
    }

    /**
     * Opens this screen with the member-level data that initVariable reads back under the same
     * extra key.
     */
    public static void newInstance(Activity context, CustomersLevelsInfo.DataBean cliDataBean) {
        Intent intent = new Intent(context, IntegralTaskActivity.class);
        intent.putExtra("cliDataBean", cliDataBean);
        context.startActivity(intent);
    }

    /**
     * Sets up the vlayout manager, a shared view pool and the empty DelegateAdapter that
     * getPointsTask later fills. Refresh is enabled and load-more is turned off, since the page
     * has a single fixed set of rows.
     */
    private void refresh() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recycler.setLayoutManager(layoutManager);
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recycler.setRecycledViewPool(viewPool);
        // Caps the pool for view type 0 at 8 recycled views.
        viewPool.setMaxRecycledViews(0, 8);

        delegateAdapter = new DelegateAdapter(layoutManager, false);
        recycler.setAdapter(delegateAdapter);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Calls that arrive while a chain is running are ignored. Otherwise a new adapter list is
        // started and the chain begins with customer info.
        if (isRefresh) {
            mAdapters = new ArrayList<>();
            isRefresh = false;
            getCustomersInfo();
        }
    }

    /**
     * Styles the toolbar orange with a white back icon and title. Back closes the screen, and the
     * right-hand text logs an analytics event and opens the points history.
     */
    private void initBar() {
        tvRight.setTextColor(getResources().getColor(R.color.white));
        tvRight.setText(getResources().getString(R.string.title_integral_history));
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_integral_task));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(IntegralTaskActivity.this, "IntegralTaskActivity tvRight");
                HistoryIntegralActivity.newInstance(IntegralTaskActivity.this);
            }
        });

    }

    /**
     * Logs the page code to analytics, then dispatches on it. Codes that match no branch,
     * including -1, do nothing.
     */
    private void goActivity(PointsTaskInfo.DataBean dataBean) {
        MobclickAgent.onEvent(this, "IntegralTaskActivity " + dataBean.custPoPages);
        // The page code, not the reward (custPoValue), names the task's page; an empty code opens nothing.
        int code = dataBean.custPoPages.isEmpty() ? -1 : Integer.valueOf(dataBean.custPoPages);
        // Members whose level layout matches HONOR_MEMBER get a one-button notice instead of the
        // purchase screen.
        if (code == InviteEnum.BUY_CARD.mCode) {
            if (MembersMenu.HONOR_MEMBER.code == mCliDataBean.getCustLevLayout()) {
                HintDialog hintDialog = new HintDialog(this);
                hintDialog.setStrContent("此会员不能购买次卡");
                hintDialog.setLeftVisible(View.GONE);
                hintDialog.setStrRight(getResources().getString(R.string.confirm));
                hintDialog.show();
            } else {
                BuyPlanActivity.newInstance(this);
            }
        } else if (code == InviteEnum.MYSELF_INFO.mCode) {
            PersonalDataActivity.newInstance(IntegralTaskActivity.this);
        } else if (code == InviteEnum.HEALTH_DATA.mCode) {
            getCustomersHealthInfo();
        } else if (code == InviteEnum.NEWS.mCode) {
            HomeTaskActivity.newInstance(this, InviteEnum.NEWS.mCode);
        } else if (code == InviteEnum.ACTIVITIES.mCode) {
            HomeTaskActivity.newInstance(this, InviteEnum.ACTIVITIES.mCode);
        } else if (code == InviteEnum.CIRCLE.mCode) {
            HomeTaskActivity.newInstance(this, InviteEnum.CIRCLE.mCode);
        } else if (code == InviteEnum.SCAN.mCode) {
            // The scan screen opens only when every requested permission is granted.
            RxPermissions permissions = new RxPermissions(this);
            permissions.request(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            // The analytics event is logged whether or not the permissions were
                            // granted.
                            MobclickAgent.onEvent(IntegralTaskActivity.this, "IntegralTaskActivity btnScan");
                            if (granted) {
                                BleScanActivity.newInstance(IntegralTaskActivity.this);
                            }
                        }
                    });
        } else if (code == InviteEnum.SIGNIN.mCode) {
            postSignin();
        } else if (code == InviteEnum.INVITE.mCode) {
            getCustomersLevelsInfo();
        }

    }

    /**
     * 获取会员权益vip code
     */
    private void getCustomersLevelsInfo() {
        // Shows the progress dialog while the member-level data is fetched. On a success code it
        // opens the invite screen with that data, and otherwise it shows the server's message. The
        // dialog is dismissed on both response and error.
        dialog.show();
        String url = getResources().getString(R.string.customers_levels_info);
        HashMap<String, Object> params = new HashMap<>();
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

                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        CustomersLevelsInfo levelsInfo = JSONUtils.JsonToObject(s, CustomersLevelsInfo.class);
                        if (levelsInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            MobclickAgent.onEvent(IntegralTaskActivity.this, "IntegralTaskActivity getCustomersLevelsInfo");
                            //进入邀请码
                            InviteActivity.newInstance(IntegralTaskActivity.this, levelsInfo.getData());
                        } else {
                            showErrToast(levelsInfo.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dialog.dismiss();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 签到
     */
    private void postSignin() {
        // Calls the sign-in endpoint behind the progress dialog. On success it shows a toast and
        // starts a refresh, so the week row, sign-in count and task buttons show the new state. A
        // failure code shows the server's message instead.
        dialog.show();
        String url = getResources().getString(R.string.customers_signin);
        HashMap<String, Object> params = new HashMap<>();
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

                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        SinginInfo singinInfo = JSONUtils.JsonToObject(s, SinginInfo.class);
                        if (singinInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            ToastUtils.showOkToast(getString(R.string.tb_singin_success));
                            refreshLayout.autoRefresh();
                        } else {
                            ToastUtils.showErrToast(singinInfo.message);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        dialog.dismiss();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the member's health data and opens the health-data screen with it on a success code.
     * Errors dismiss the dialog and go to NetError401, like the first refresh step.
     */
    private void getCustomersHealthInfo() {
        dialog.show();
        String url = getResources().getString(R.string.customers_health_info);
        HashMap<String, Object> params = new HashMap<>();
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

                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        HealthInfo info = JSONUtils.JsonToObject(s, HealthInfo.class);
                        if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            MobclickAgent.onEvent(IntegralTaskActivity.this, "IntegralTaskActivity 获取会员健康信息");
                            HealthDataActivity.newInstance(getActivity(), info.getData());
                        } else {
                            showErrToast(info.message);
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
