/*
 * Shows the points task center: a pull-to-refresh list with an optional top card (avatar,
 * nickname, points balance, sign-in streak) followed by one row per points task. Each refresh,
 * started from onResume through autoRefresh, runs three requests in a fixed chain: customer info,
 * then sign-in days, then the task list, each launched from the previous request's onNext. The
 * isRefresh flag keeps a pull from starting a second chain while a request is pending. The fresh
 * mAdapters list is filled by initTopAdapter and initTaskMenu, then handed to the DelegateAdapter.
 * A task row's button goes through goActivity to the screen that matches the task's page code.
 */
package com.obrevex.warmbud.module.task;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calletec.framework.base.adapter.BaseDelegateAdapter;
import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.ble.BleScanActivity;
import com.obrevex.warmbud.module.chuichuicircle.PublishMomentsActivity;
import com.obrevex.warmbud.module.health.HealthDataActivity;
import com.obrevex.warmbud.module.home.HomeActivity;
import com.obrevex.warmbud.module.home.HomeTaskActivity;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfo;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.home.fragment.entity.HealthInfo;
import com.obrevex.warmbud.module.home.fragment.enums.InviteEnum;
import com.obrevex.warmbud.module.login.PersonalDataActivity;
import com.obrevex.warmbud.module.member.BuyPlanActivity;
import com.obrevex.warmbud.module.member.entity.PointsTaskInfo;
import com.obrevex.warmbud.module.member.entity.SigninDayInfo;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.RichTextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.progress.GlideApp;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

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
 * 描述:        积分任务中心界面
 */
public class TaskCenterActivity extends BaseWarmBudActivity implements OnRefreshListener {

    /**
     * Toolbar, list and refresh container, bound by view id from activity_task_center.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.footer)
    ClassicsFooter footer;


    /**
     * Views of the top card. They are reassigned on every bind of that card, so they point at the
     * most recently bound holder.
     */
    CircleImageView iv_head;
    TextView tv_name;
    LinearLayoutCompat linear_integral;
    TextView tv_integral;
    LinearLayoutCompat linear_integral_shop;
    LinearLayout linear_sign_in;
    TextView tv_sign_in;
    LinearLayout linear_invite;

    /**
     * Views of a task row. Each row bind overwrites them, so after a bind they refer only to the
     * last row bound and are used only within that bind.
     */
    ConstraintLayout menuLayout;
    CircleImageView iconMenus;
    TextView tv_title;
    TextView tv_cust_po_brief;
    Button btn_go;

    /**
     * 获取客户信息
     **/
    private CustomerInfo mCustomerInfo;

    /**
     * Data from the last successful customer-info response. It keeps its earlier value if a later
     * response fails or has no data, and it must be non-null for the top card to be added.
     */
    CustomerInfoData customerInfo;

    /**
     * Local database access for CustomerInfoData, created in initVariable. Each successful
     * customer-info load writes its data through it.
     */
    private CustomerInfoDao customerInfoDao;
    /**
     * Task rows of the current load. getPointTask replaces it with a new empty list, so a response
     * with no data gives an empty menu section.
     */
    List<PointsTaskInfo.DataBean> taskMenus;
    /**
     * Sign-in days of the last load, handed to the sign-in screen by the header and the sign-in task.
     */
    private SigninDayInfo.DataBean signinDay;


    /**
     * Adapter操作的Type下表
     **/
    private int SELF_TOP_VIEW_TYPE = 1;
    /**
     * The top card and task rows use distinct view types so they do not recycle each other's views
     * inside the shared DelegateAdapter.
     */
    private int SELF_MENU_VIEW_TYPE = 2;
    /**
     * Cleared when a chain starts and set back when a request of the chain answers or fails. A
     * pull that arrives while it is false is ignored.
     */
    private boolean isRefresh = true;
    /**
     * The list's single adapter. It lays out the section adapters from mAdapters in list order.
     */
    private DelegateAdapter delegateAdapter = null;
    private BaseDelegateAdapter topAdapter = null;
    private BaseDelegateAdapter menuAdapter = null;
    /**
     * Section adapters for the current refresh. onRefresh recreates it empty so sections from
     * earlier loads are not repeated.
     */
    private List<DelegateAdapter.Adapter> mAdapters;
    /**
     * Collects every request subscription so onDestroy can cancel the ones still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Opens this screen from the given activity with no extras, because all data comes from the
     * refresh chain.
     */
    public static void newInstance(Activity context) {
        Intent intent = new Intent(context, TaskCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_task_center;
    }

    @Override
    protected void initVariable() {
        // Gets the DAO keyed by the DAO class and its entity class. It must exist before
        // getCustomersInfo writes results.
        customerInfoDao = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The toolbar is set up first, then the list and refresh container.
        initBar();
        initRefresh();
    }

    private void initBar() {
        tbTitle.setText(getResources().getString(R.string.title_task_center));

        // Tints the toolbar with the screen's orange theme color, the same color used for the
        // sign-in day count.
        initToolbar(getActivity(), toolbar, getActivity().getResources().getColor(R.color.color_FF6012), true);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // The whole left area closes the screen, not only the back icon.
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initRefresh() {
        // DelegateAdapter needs a VirtualLayoutManager to place each section according to its
        // LayoutHelper.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recycler.setLayoutManager(virtualLayoutManager);
        // Gives the list its own recycled-view pool. The cap of eight applies to view type 0 only.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recycler.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 8);
        // Set on the list once. Later refreshes only swap its section list through setAdapters.
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        recycler.setAdapter(delegateAdapter);
        refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; the task list is loaded whole, with no paging.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (isRefresh) {
            mAdapters = new ArrayList<>();
            isRefresh = false;
            getCustomersInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();



        // Refreshes on every return to the screen, so points and task states changed elsewhere
        // show up. autoRefresh reaches onRefresh through the refresh layout.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled before teardown so no callback touches the views of a
        // destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * 获取客户信息
     **/
    private void getCustomersInfo() {
        // The endpoint path comes from a string resource, and no query parameters are sent.
        String url = getResources().getString(R.string.customers_info);
        HashMap<String, Object> params = new HashMap<>();
        // The request runs on the io scheduler, and results arrive on the main thread, where views
        // and adapters may be changed.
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
                        // Registered so onDestroy can cancel it.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // Closes the progress dialog held by the base class.
                        dialog.dismiss();
                        isRefresh = true;

                        // Parses the raw JSON body into CustomerInfo.
                        mCustomerInfo = JSONUtils.JsonToObject(s, CustomerInfo.class);

                        String resultCode = mCustomerInfo.code;
                        // Success means only a code equal to the RESULT_SUCCESS resource. On any
                        // other code, customerInfo keeps its earlier value.
                        if (resultCode.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (mCustomerInfo.data != null) {
                                customerInfo = mCustomerInfo.data;
                                // Writes the fresh customer data into the local database through
                                // the DAO.
                                customerInfoDao.update(customerInfo, new CustomerInfoData());

                            }
                        }


                        // Runs whether or not the customer-info code was a success, so the sign-in
                        // and task sections still load.
                        getSigninDay();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure ends the chain here. The spinner stops, no section is
                        // published, and the list keeps its earlier sections.
                        refreshLayout.finishRefresh();
                        isRefresh = true;
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void getSigninDay() {
        // Sign-in day endpoint, again with no query parameters.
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
                        // Registered so onDestroy can cancel it.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        isRefresh = true;

                        SigninDayInfo signinDayInfo = JSONUtils.JsonToObject(s, SigninDayInfo.class);

                        String resultCode = signinDayInfo.code;
                        if (resultCode.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (signinDayInfo.getData() != null) {
                                // Kept in a field so a sign-in task row can later pass it to
                                // SignInActivity.
                                signinDay = signinDayInfo.getData();
                                // The top section is added only when the sign-in data and the
                                // customer info are present.
                                // Because this runs before getPointTask, the top section sits
                                // ahead of the menu in mAdapters and appears first on screen.
                                if (customerInfo != null) {
                                    initTopAdapter(signinDayInfo.getData());
                                }

                            }
                        }

                        // Moves on to the task list even when the sign-in response carried a
                        // failure code.
                        getPointTask();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure here stops the chain before getPointTask, so no section list
                        // is published for this refresh.
                        refreshLayout.finishRefresh();
                        isRefresh = true;
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void getPointTask() {
        // A new list rather than a cleared one: the previous menu adapter reads the old list
        // through its captured reference until setAdapters replaces it.
        taskMenus = new ArrayList<>();
        String url = getResources().getString(R.string.customers_points_task);
        HashMap<String, Object> params = new HashMap<>();
        // Sends the value "android" under the key held in the from string resource.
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
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        isRefresh = true;
                        // Stops the spinner on the last step of the chain, before the menu is
                        // built.
                        refreshLayout.finishRefresh();

                        PointsTaskInfo info = JSONUtils.JsonToObject(s, PointsTaskInfo.class);

                        String resultCode = info.code;
                        if (resultCode.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (info.data != null) {
                                // Copies the returned rows into taskMenus, which the new menu
                                // adapter reads.
                                taskMenus.addAll(info.data);
                            }
                        }

                        // Builds the menu even after a failure code, which gives an empty menu
                        // section. Only this step publishes mAdapters, so the top card becomes
                        // visible here too.
                        initTaskMenu();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure here leaves any top card in mAdapters unpublished, because
                        // only initTaskMenu calls setAdapters.
                        refreshLayout.finishRefresh();
                        isRefresh = true;
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void initTaskMenu() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        //设置子布局View的viewType， 一个主界面整体是以一个Adapter为主的
        //所以每个子布局View的ViewType如果相同就可以复用
        //注意如果不想复用View，一定要保证ViewType不一样才可以
        //如果要复用的ViewType一样即可
        final List<PointsTaskInfo.DataBean> menus = taskMenus;
        // One section with taskMenus.size() rows of the menu item layout, all of view type 2. For
        // example, five tasks give five rows.
        menuAdapter = new BaseDelegateAdapter(this, linearLayoutHelper, R.layout.item_menus_integral_task, taskMenus.size(), SELF_MENU_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                menuLayout = (ConstraintLayout) holder.getView(R.id.menu_layout);
                iconMenus = (CircleImageView) holder.getView(R.id.icon_menus);
                tv_title = (TextView) holder.getView(R.id.tv_title);
                tv_cust_po_brief = (TextView) holder.getView(R.id.tv_cust_po_brief);
                btn_go = (Button) holder.getView(R.id.btn_go);

                // 菜单列表
                PointsTaskInfo.DataBean bean = menus.get(position);

                // The task's icon path is appended to the fixed host. The placeholder image shows
                // while loading and on failure.
                Glide.with(TaskCenterActivity.this)
                        .load("https://server.example" + bean.custPoIcon)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.zwt)
                                .error(R.drawable.zwt)
                                .dontAnimate()
                                .centerCrop())
                        .into(iconMenus);

                // A positive reward gets a highlighted suffix. For example, name "Sign in" with
                // value 5 shows "Sign in +5", with " +5" in the accent color. Zero or negative
                // values show the name only.
                if (bean.custPoValue > 0) {
                    String custPoValue = " +" + bean.custPoValue;
                    String custPoName = bean.custPoName;
                    SpannableStringBuilder builder = new RichTextUtil()
                            .append(custPoName)
                            .append(custPoValue, getResources().getColor(R.color.color_FB5E3D))
                            .finish();
                    tv_title.setText(builder);
                } else {
                    tv_title.setText(bean.custPoName);
                }
                // Inserts the task's brief into the cust_po_brief format string.
                tv_cust_po_brief.setText(String.format(getResources().getString(R.string.cust_po_brief), bean.custPoBrief));

                // Label for an open task. It is replaced below when custPoLogStatus marks the task
                // as done.
                String btnTitle = getString(R.string.go_finish);
                if (bean.custPoLogStatus) {
                    btn_go.setBackground(getResources().getDrawable(R.drawable.radius_croci_d6d7dc_100));
                    btn_go.setTextColor(getResources().getColor(R.color.color_FF939393));
                    btnTitle = getResources().getString(R.string.state_finish);
                    // A recycled row may still carry the listener of an open task; clearing it
                    // makes a done task do nothing on tap.
                    btn_go.setOnClickListener(null);
                } else {
                    btn_go.setBackground(getResources().getDrawable(R.drawable.shape_ce3232_6012_r_100));
                    btn_go.setTextColor(getResources().getColor(R.color.white));

                    // A new listener on each bind captures this row's own bean.
                    btn_go.setOnClickListener(new GoActivityClickListener(TaskCenterActivity.this, bean));
                }
                btn_go.setText(btnTitle);

            }
        };

        mAdapters.add(menuAdapter);
        delegateAdapter.setAdapters(mAdapters);

        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * 任务按钮点击，打开任务对应的页面
     **/
    static class GoActivityClickListener implements View.OnClickListener {
        /**
         * Activity whose goActivity handles the tap.
         */
        final TaskCenterActivity activity;
        /**
         * Task bound to the row when the listener was created.
         */
        final PointsTaskInfo.DataBean bean;

        GoActivityClickListener(TaskCenterActivity activity, PointsTaskInfo.DataBean bean) {
            this.activity = activity;
            this.bean = bean;
        }

        /**
         * Forwards the tap, with the captured task, to goActivity.
         */
        @Override
        @SingleClick
        public void onClick(View v) {
            activity.goActivity(bean);
        }
    }



    /**
     * Compares the task's page code with each InviteEnum code in turn; the first match opens its
     * screen, and an unmatched code does nothing. An empty code skips navigation but the analytics
     * event is still logged.
     */
    final void goActivity(PointsTaskInfo.DataBean bean) {
        // Logs an analytics event named after the page code before any check, so empty codes are
        // counted too.
        MobclickAgent.onEvent(this, "TaskCenterActivity " + bean.custPoPages);
        String custPoPages = bean.custPoPages;
        if (!custPoPages.equals("")) {
            // From here the page code must be a decimal integer string.
            int code = Integer.valueOf(custPoPages);
            if (code == InviteEnum.BUY_CARD.mCode) { // 充值VIP
                BuyPlanActivity.newInstance(TaskCenterActivity.this);
            } else if (code == InviteEnum.MYSELF_INFO.mCode) { // 完善个人信息
                PersonalDataActivity.newInstance(TaskCenterActivity.this);
            } else if (code == InviteEnum.HEALTH_DATA.mCode) { // 完善健康数据

                // Health data needs a request first. The health screen opens from that request's
                // success callback.
                getCustomersHealthInfo();

            } else if (code == InviteEnum.NEWS.mCode) { // 浏览咨询
                HomeTaskActivity.newInstance(TaskCenterActivity.this, InviteEnum.NEWS.mCode);
            } else if (code == InviteEnum.ACTIVITIES.mCode) { // 浏览活动
                HomeTaskActivity.newInstance(TaskCenterActivity.this, InviteEnum.ACTIVITIES.mCode);
            } else if (code == InviteEnum.CIRCLE.mCode) { // 浏览圈子
                HomeActivity.newInstance(TaskCenterActivity.this, 0);
            } else if (code == InviteEnum.SCAN.mCode) { // 扫一扫
                // All seven permissions are requested together. The callback gets true only if
                // every one is granted, and only then does the scan screen open.
                RxPermissions rxPermission = new RxPermissions(TaskCenterActivity.this);
                rxPermission.request(//
                        Manifest.permission.CAMERA, //
                        Manifest.permission.ACCESS_COARSE_LOCATION, //
                        Manifest.permission.ACCESS_FINE_LOCATION, //
                        Manifest.permission.BLUETOOTH, //
                        Manifest.permission.BLUETOOTH_ADMIN,//
                        Manifest.permission.READ_EXTERNAL_STORAGE,//
                        Manifest.permission.WRITE_EXTERNAL_STORAGE //
                ).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // The event is logged whatever the answer.
                        MobclickAgent.onEvent(TaskCenterActivity.this, "TaskCenterActivity btnScan");
                        if (granted) {
                            BleScanActivity.newInstance(TaskCenterActivity.this);
                        }
                    }
                });
            } else if (code == InviteEnum.SIGNIN.mCode) { // 每日签到
                // Passes the sign-in days stored by the last load; the value is null if that
                // request has never succeeded.
                SignInActivity.newInstance(TaskCenterActivity.this, signinDay);
            } else if (code == InviteEnum.INVITE.mCode) { // 邀请会员
                InviteIntegralActivity.newInstance(TaskCenterActivity.this);
            } else if (code == InviteEnum.POST_CIRCLE.mCode) { // 发圈
                MobclickAgent.onEvent(TaskCenterActivity.this, "TaskCenterActivity 发圈");
                PublishMomentsActivity.newInstance(TaskCenterActivity.this);
            } else if (code == InviteEnum.RECHARGE.mCode) { // 充值VIP
                MobclickAgent.onEvent(TaskCenterActivity.this, "TaskCenterActivity 充值VIP");
                BuyPlanActivity.newInstance(TaskCenterActivity.this);
            }
        }
    }


    /**
     * Adds the top card section to mAdapters without publishing it. It becomes visible when
     * initTaskMenu calls setAdapters.
     */
    private void initTopAdapter(final SigninDayInfo.DataBean bean) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        //设置子布局View的viewType， 一个主界面整体是以一个Adapter为主的
        //所以每个子布局View的ViewType如果相同就可以复用
        //注意如果不想复用View，一定要保证ViewType不一样才可以
        //如果要复用的ViewType一样即可
        topAdapter = new BaseDelegateAdapter(this, linearLayoutHelper, R.layout.item_task_center_top, 1, SELF_TOP_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                iv_head = (CircleImageView) holder.getView(R.id.iv_head);
                tv_name = (TextView) holder.getView(R.id.tv_name);
                linear_integral = (LinearLayoutCompat) holder.getView(R.id.linear_integral);
                tv_integral = (TextView) holder.getView(R.id.tv_integral);
                linear_integral_shop = (LinearLayoutCompat) holder.getView(R.id.linear_integral_shop);
                linear_sign_in = (LinearLayout) holder.getView(R.id.linear_sign_in);
                tv_sign_in = (TextView) holder.getView(R.id.tv_sign_in);
                linear_invite = (LinearLayout) holder.getView(R.id.linear_invite);
                // Stays empty when the customer has no avatar.
                String avatar = "";
                if (!(customerInfo.custAvatar == null) && !customerInfo.custAvatar.equals("")) {
                    // Paths that start with "api" are joined to the host root, and other paths get
                    // the v2 API prefix. For example, "img/a.png" becomes host +
                    // "/api/v2/img/a.png".
                    if (customerInfo.custAvatar.startsWith("api")) {
                        avatar = "https://server.example/" + customerInfo.custAvatar;
                    } else {
                        avatar = "https://server.example/api/v2/" + customerInfo.custAvatar;
                    }
                }

                // Each header view is filled only if the bound layout actually contains it.
                if (iv_head != null) {
                    GlideApp.with(getActivity())
                            .load(avatar)
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_account_login)
                                    .error(R.drawable.icon_account_login)
                                    .dontAnimate()
                                    .centerCrop()
                            )
                            .into(iv_head);
                }

                if (tv_name != null) {
                    tv_name.setText(customerInfo.custNickName);
                }

                if (tv_integral != null) {
                    tv_integral.setText(customerInfo.integralBalance);
                }

                linear_integral.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyIntegralActivity.newInstance(TaskCenterActivity.this);
                    }
                });


                // Opens the points store and closes this screen, unlike the other header links,
                // which leave it open underneath.
                linear_integral_shop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 积分商城
                        IntegralStoreActivity.newInstance(TaskCenterActivity.this);
                        finish();
                    }
                });

                // Fills the sign-in day count into the tb_lx_qd format, then colors the count's
                // digits orange. For example, a count of 7 colors the text "7" in the resulting
                // string.
                String signinText =
                        String.format(
                                getResources().getString(R.string.tb_lx_qd),
                                bean.getCustomersSigninDay());
                CharSequence colorString = RichTextUtil.getColorString(signinText, bean.getCustomersSigninDay() + "", getResources().getColor(R.color.color_FF6012));
                if (tv_sign_in != null) {
                    tv_sign_in.setText(colorString);
                }


                // Opens sign-in with the bean passed to initTopAdapter, the same object stored in
                // signinDay.
                linear_sign_in.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 签到
                        SignInActivity.newInstance(TaskCenterActivity.this, bean);
                    }
                });

                // 邀请会员/帮助
                linear_invite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InviteIntegralActivity.newInstance(TaskCenterActivity.this);
                    }
                });

            }
        };

        mAdapters.add(topAdapter);

    }

    /**
     * Loads the member's health record and opens the health data screen with it, showing the
     * progress dialog while waiting.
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
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        HealthInfo info = JSONUtils.JsonToObject(s, HealthInfo.class);

                        // On a failure code, the server's message is shown and no screen opens.
                        if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            MobclickAgent.onEvent(TaskCenterActivity.this, "IntegralTaskActivity 获取会员健康信息");
                            HealthDataActivity.newInstance(getActivity(), info.getData());
                        } else {
                            showErrToast(info.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed on failure as well before the error goes to the
                        // shared handler.
                        dialog.dismiss();
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
