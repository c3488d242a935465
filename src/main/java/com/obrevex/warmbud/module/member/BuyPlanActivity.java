/*
 * Lets a customer buy device time plans for a chosen device or membership cards, and carries a
 * device time purchase through order creation and payment. Loading the membership level chains
 * into loading the active devices for the spinner, and picking a device reloads the recharge plans
 * for its generation. Two tabs switch between the recharge grid and the card grid, and a selection
 * in either grid sets the price in the bottom frame. Buying device time posts an order, fetches
 * the balance for the pay dialog, then pays from balance after a password check or hands returned
 * parameters to IPayLogic.
 */
package com.obrevex.warmbud.module.member;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.framework.utils.ToastUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.calletec.widget.recycleview.FullyGridLayoutManager;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.customer.entity.CustomersLevelsInfo;
import com.obrevex.warmbud.module.device.entity.ActiveList;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.member.entity.BuyPlanOrders;
import com.obrevex.warmbud.module.member.entity.LevelsList;
import com.obrevex.warmbud.module.member.entity.RechargeList;
import com.obrevex.warmbud.module.member.entity.RechargeOrderCreate;
import com.obrevex.warmbud.module.member.menus.ChannelsMenu;
import com.obrevex.warmbud.module.service.entity.CustomerBalance;
import com.obrevex.warmbud.module.setting.withdraw.WithdrawPasswordActivity;
import com.obrevex.warmbud.module.wallet.entity.WithdrawPassword;
import com.obrevex.warmbud.module.wallet.enums.PayWayEnum;
import com.obrevex.warmbud.module.wallet.recharge.entity.PayWx;
import com.obrevex.warmbud.module.wallet.weight.ServicePayDialog;
import com.obrevex.warmbud.module.web.WebActivity;
import com.obrevex.warmbud.utils.AnimationUtils;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.RichTextUtil;
import com.obrevex.warmbud.utils.pay.IPayLogic;
import com.obrevex.warmbud.weight.BuyPlanDialog;
import com.obrevex.warmbud.weight.HintDialog;
import com.obrevex.warmbud.weight.MyScrollView;
import com.obrevex.warmbud.weight.PayDialog;
import com.sunfusheng.progress.GlideApp;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.angmarch.views.NiceSpinner;

/**
 * Most screen state lives in fields shared by the network callbacks, which all run on the main
 * thread because each request observes on AndroidSchedulers.mainThread(). The loading dialog
 * `dialog` is inherited and is shown by one step and often dismissed by the next step in a chain.
 */
public class BuyPlanActivity extends BaseWarmBudActivity {
    /**
     * The views below are injected by ButterKnife from the ids in activity_member_buy_plan, so
     * they can be used only after binding has run.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.bottom_frame)
    LinearLayout bottomFrame;
    @BindView(R.id.frame_member)
    ConstraintLayout frameMember;
    @BindView(R.id.btn_now_buy)
    Button btnNowBuy;
    @BindView(R.id.btn_buy_card_list)
    Button btnBuyCardList;
    @BindView(R.id.btn_member_equity)
    TextView btnMemberEquity;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.scroll)
    MyScrollView scroll;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.layout_error)
    LinearLayout layoutError;
    @BindView(R.id.tv_hint_member)
    TextView tvHintMember;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.glideImageView)
    CircleImageView glideImageView;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_member_value)
    TextView tvMemberValue;
    @BindView(R.id.spinner_device)
    NiceSpinner spinnerDevice;
    @BindView(R.id.linear_spinner_device)
    LinearLayout linearSpinnerDevice;
    @BindView(R.id.btn_device_time)
    Button btnDeviceTime;
    @BindView(R.id.btn_buy_card)
    Button btnBuyCard;
    @BindView(R.id.iv_ck)
    ImageView ivCk;
    @BindView(R.id.iv_xz)
    ImageView ivXz;
    @BindView(R.id.buy_recycler)
    RecyclerView buyRecycler;
    @BindView(R.id.linear_device_time_buy)
    LinearLayout linearDeviceTimeBuy;
    @BindView(R.id.tv_go_title)
    TextView tvGoTitle;
    @BindView(R.id.hint_warning)
    TextView hintWarning;
    private BuyPlanDialog bPDialog;
    // Currently selected membership card
    private LevelsList.DataBean dataBean;
    /**
     * Backs MenusAdapter; the adapter keeps this same list, so getLevelsList appends into it and
     * then only has to call notifyDataSetChanged.
     */
    private List<LevelsList.DataBean> menusStr = new ArrayList<>();
    private MenusAdapter menusAdapter;
    // Accumulated scroll distance
    private int mDistanceY = 0;
    private CommonNavigator navigator;
    private List<String> indicatorStr = new ArrayList<>();
    /**
     * Static, so its value outlives this activity and is seen by any later instance; it holds
     * whatever AnimationUtils.buyPlanAnimation last returned for the bottom frame.
     */
    private static boolean IS_BOTTOM_FRAME = true;
    /**
     * 0 selects the device time tab and 1 the membership card tab; planTableType() and the buy
     * button both branch on it.
     */
    private int planTableType = 0;

    /**
     * Spinner rows. Index 0 is a prompt row built in getDevicesPurchaseList, and the devices from
     * the server follow it, so a spinner position indexes this list directly.
     */
    private List<ActiveList.DataBean> mDevicesPurchase = new ArrayList<>();
    /**
     * Level returned by getCustomersLevelsInfo; stays null when that request fails, and
     * initHintText and the card purchase read it.
     */
    private CustomersLevelsInfo.DataBean mCustomersLevel;


    private RechargeList.DataBean mRecharget;   // Currently selected recharge plan
    /**
     * Backs RechargeAdapter; getDeviceTimeBuy clears it before each request and refills it from
     * the response.
     */
    private List<RechargeList.DataBean> mRechargeData = new ArrayList<>();
    private RechargeAdapter rechargeAdapter;
    /**
     * Shows the balance and order amount, and reports the chosen pay way to the listener set in
     * initDialog.
     */
    private PayDialog payDialog;
    private RechargeOrderCreate.DataBean mRechargeOrder; // Created recharge order
    /**
     * Customer row read from the local database in initVariable; null when none is stored, in
     * which case the header keeps its layout defaults.
     */
    private CustomerInfoData mInfoData;

    /**
     * Set to the sysAccRechID of the last recharge plan clicked; -1 until a plan is clicked.
     */
    private long custRechID = -1;
    /**
     * Device id of the picked spinner row, -1 until a row is picked; postRechargeOrderAccount
     * refuses to create an order while it is not positive.
     */
    private int devID = -1;
    /**
     * Offers the way to WithdrawPasswordActivity when getWithdrawPassword reports that no
     * withdrawal password is set.
     */
    private HintDialog mHintDialog;

    /**
     * Result of the last getWithdrawPassword call; while it is null the hint dialog's right button
     * does nothing.
     */
    private WithdrawPassword mPassword = null;

    /**
     * Starts as an empty DataBean so its generation can be read before any spinner selection; the
     * spinner listener replaces it with the picked row.
     */
    private ActiveList.DataBean spinnerDeviceNumberStr = new ActiveList.DataBean();
    /**
     * Collects the withdrawal password for a balance payment and passes it to postPayWx.
     */
    private ServicePayDialog mServicePayDialog;

    /**
     * Starts this screen from the given activity with a plain intent and no extras.
     */
    public static void newInstance(Activity from) {
        from.startActivity(new Intent(from, BuyPlanActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_buy_plan;
    }

    @Override
    protected void initVariable() {

        // Reads one stored customer record through the DAO, using an empty CustomerInfoData as the
        // query example.
        mInfoData = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class).queryOne(new CustomerInfoData());
    }

    @Override
    protected void initData() {
        // Starts the request chain: level info first, then the device list, whichever way the
        // level request ends.
        getCustomersLevelsInfo();
    }

    @Override
    protected void initView() {

        // Load the stored customer avatar
        if (mInfoData != null){
            // Stays empty when the stored avatar is null or blank; the placeholder and error
            // drawables cover that case.
            String uri = "";
            if (mInfoData.custAvatar != null && !mInfoData.custAvatar.equals("")) {
                // Avatar paths that already start with "api" get only the host prefixed; any other
                // path also gets the api/v2/ segment inserted.
                if (mInfoData.custAvatar.startsWith("api")){
                    uri = "https://app.service.example/" + mInfoData.custAvatar;
                }else {
                    uri = "https://app.service.example/api/v2/" + mInfoData.custAvatar;
                }
            }
            GlideApp.with(getActivity())
                    .load(uri)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_account_login)
                            .error(R.drawable.icon_account_login)
                            .dontAnimate()
                            .centerCrop())
                    .into(glideImageView);
            tvNickName.setText(mInfoData.custNickName);
        }

        // The adapters are created before planTableType() runs, because the requests it starts
        // call notifyDataSetChanged on them in their callbacks.
        initBar();

        initAdapter();

        scroll.smoothScrollTo(0, 20);
        scroll.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollX, int scrollY) {
                // Any scroll brings the bottom frame back when an earlier item click has taken it
                // away.
                if (!IS_BOTTOM_FRAME){
                    IS_BOTTOM_FRAME = AnimationUtils.buyPlanAnimation(true, bottomFrame);
                }

                // Each reported scrollY is added to the running total, so the fade below follows
                // the summed values, not a single reading.
                mDistanceY = mDistanceY + scrollY;

                // Fade in the toolbar background until the scroll passes its bottom
                int toolbarHeight = toolbar.getBottom();

                // The background fades in as the running total approaches the toolbar's bottom
                // edge. For example, with the bottom at 200 and a total of 100, scale is 0.5 and
                // alpha is 127.5, which is cast to 127. Above 200 the solid resource colour is
                // used.
                if (mDistanceY <= toolbarHeight) {
                    float scale = (float) mDistanceY / toolbarHeight;
                    float alpha = (255 * scale);
                    // The colour 255, 96, 18 is hex FF6012, so the faded colour matches the colour
                    // named by the resource in the else branch.
                    toolbar.setBackgroundColor(Color.argb((int) alpha, 255, 96, 18));
                } else {
                    toolbar.setBackgroundResource(R.color.color_FF6012);
                }
            }
        });
        // Shows the tab picked by planTableType, 0 when the screen opens, and starts that tab's
        // data request.
        planTableType();
        onClickListener();
        // Dialogs are built here once; the payment callbacks later only show and dismiss them.
        initDialog();
    }

    /**
     * Shows the error layout and hides both plan lists; planTableType() hides the error layout
     * again on the next tab switch.
     */
    private void noData() {
        layoutError.setVisibility(View.VISIBLE);
        linearDeviceTimeBuy.setVisibility(View.GONE);
        recycler.setVisibility(View.GONE);
    }

    /**
     * Wires the two tab buttons, the buy button and the card list button.
     */
    private void onClickListener() {
        // Device time tab
        btnDeviceTime.setOnClickListener(v -> {
            planTableType = 0;
            planTableType();
        });

        // Membership card tab
        btnBuyCard.setOnClickListener(v -> {
            planTableType = 1;
            planTableType();
        });

        btnNowBuy.setOnClickListener(v -> {
            MobclickAgent.onEvent(BuyPlanActivity.this, "BuyPlanActivity btnNowBuy");
            // On the device time tab the purchase goes through order creation here; on the card
            // tab a card must be selected first.
            if (planTableType == 0) {
                postRechargeOrderAccount();
            } else if (dataBean == null) {
                ToastUtils.showErrToast(getResources().getString(R.string.hint_select_buy_plan));
            } else {
                // The card purchase continues in MemberConfirmBuyCardActivity with the selected
                // card and the customer's level, which is null if the level request failed.
                MemberConfirmBuyCardActivity.newInstance(BuyPlanActivity.this, dataBean, mCustomersLevel);
            }
        });

        btnBuyCardList.setOnClickListener(v -> BuyPlanDetailActivity.newInstance(BuyPlanActivity.this));

    }

    /**
     * Applies planTableType to the tab buttons, the two banner images and the two lists, then
     * loads the data for the visible tab.
     */
    private void planTableType() {
        layoutError.setVisibility(View.GONE);
        // A tab switch also brings back a bottom frame that an item click took away.
        if (!IS_BOTTOM_FRAME){
            IS_BOTTOM_FRAME = AnimationUtils.buyPlanAnimation(true, bottomFrame);
        }
        if (planTableType == 0) {
            ivXz.setVisibility(View.VISIBLE);
            ivCk.setVisibility(View.GONE);
            btnDeviceTime.setBackground(getResources().getDrawable(R.drawable.btn_device_select));
            btnDeviceTime.setTextColor(getResources().getColor(R.color.white));
            btnBuyCard.setTextColor(getResources().getColor(R.color.color_FF6012));
            btnBuyCard.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
            linearDeviceTimeBuy.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
            // Every switch to this tab requests plans for the picked device's generation, or
            // generation 3, the same as the spinner's prompt row, while no device is picked.
            getDeviceTimeBuy(devID > 0 ? spinnerDeviceNumberStr.getDevGeneration() : 3);
        } else if (planTableType == 1) {
            ivXz.setVisibility(View.GONE);
            ivCk.setVisibility(View.VISIBLE);
            btnDeviceTime.setBackground(getResources().getDrawable(R.drawable.btn_device_unselected));
            btnBuyCard.setBackground(getResources().getDrawable(R.drawable.btn_select));
            btnBuyCard.setTextColor(getResources().getColor(R.color.white));
            btnDeviceTime.setTextColor(getResources().getColor(R.color.color_FF6012));
            linearDeviceTimeBuy.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
            // The card list is fetched only while it is empty, so after the first successful load
            // switching back to this tab makes no request.
            if (menusStr.size() <= 0) {
                getLevelsList();
            }
        }
    }

    /**
     * Sets the toolbar title, the back actions and the right-hand history entry.
     */
    private void initBar() {
        tbTitle.setText(getResources().getString(R.string.title_card_plan));
        initToolbar(BuyPlanActivity.this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        tvRight.setText(getResources().getString(R.string.title_buy_history));
        tvRight.setTextColor(getResources().getColor(R.color.white));

        layoutLeft.setOnClickListener(v -> BuyPlanActivity.this.finish());

        ivBack.setOnClickListener(v -> BuyPlanActivity.this.finish());

        // The history entry is hidden, so its listener below fires only if something makes the
        // view visible again.
        tvRight.setVisibility(View.INVISIBLE);
        tvRight.setOnClickListener(v -> {
            // Analytics event recorded through MobclickAgent before opening the purchase history
            // list.
            MobclickAgent.onEvent(BuyPlanActivity.this, "BuyPlanActivity tvRight \u8d2d\u4e70\u5386\u53f2");
            BuyCardListActivity.newInstance(BuyPlanActivity.this);
        });
    }

    private void  initAdapter(){
        // Two columns, with vertical scrolling turned off so the grid does not scroll by itself
        // inside the enclosing MyScrollView.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(BuyPlanActivity.this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        menusAdapter = new MenusAdapter(menusStr);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(menusAdapter);

        // A card click selects that card, shows the upgrade hint and puts its price in the bottom
        // frame.
        menusAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                tvHintMember.setVisibility(View.VISIBLE);
                dataBean = menusStr.get(position);
                // The flags are rewritten only when the clicked card is not already selected, so a
                // second click on the same card skips the refresh. Each bean is changed in place,
                // and set() stores the same object back.
                if (!dataBean.isFlag()){
                    for (int m = 0; m < menusStr.size(); m++){
                        LevelsList.DataBean bean = menusStr.get(m);
                        bean.setFlag(false);
                        if (position == m){
                            bean.setFlag(true);
                        }
                        menusStr.set(m , bean);
                    }
                    menusAdapter.notifyDataSetChanged();
                }
                // The value returned by the call with false is stored in the static flag, which
                // the scroll listener and planTableType() test later.
                IS_BOTTOM_FRAME = AnimationUtils.buyPlanAnimation(false, bottomFrame);
                // The bottom price is the currency prefix resource followed by the card's money.
                tvMoney.setText(getResources().getString(R.string.title_money_fh) + dataBean.getCustLevMoney());
                String str = getString(R.string.hint_member_upgrade) + dataBean.getCustUptLevName();

                // The upgrade level name is passed as the segment to colour, and an empty string
                // replaces a null name.
                tvHintMember.setText(RichTextUtil.getColorString(str, (dataBean.getCustUptLevName() == null)?"" : dataBean.getCustUptLevName(),getResources().getColor(R.color.color_FF6012)));

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        // Same two-column grid as above, for the recharge plans of the device time tab.
        FullyGridLayoutManager rechargeManager = new FullyGridLayoutManager(BuyPlanActivity.this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rechargeAdapter = new RechargeAdapter(mRechargeData);
        buyRecycler.setLayoutManager(rechargeManager);
        buyRecycler.setAdapter(rechargeAdapter);

        // A recharge plan click hides the upgrade hint, records the plan and its id, and puts its
        // price in the bottom frame.
        rechargeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                tvHintMember.setVisibility(View.GONE);
                // mRecharget is what postRechargeOrderAccount and postPayWx read, and it is
                // cleared by each getDeviceTimeBuy call.
                mRecharget = mRechargeData.get(position);
                custRechID = mRecharget.getSysAccRechID();
                // Same selection rule as the card grid: all flags are cleared and only the clicked
                // row is set, and this happens only when the row was not already selected.
                if (!mRecharget.isFlag()){
                    for (int m = 0; m < mRechargeData.size(); m++){
                        RechargeList.DataBean bean = mRechargeData.get(m);
                        bean.setFlag(false);
                        if (position == m){
                            bean.setFlag(true);
                        }
                        mRechargeData.set(m , bean);
                    }
                    rechargeAdapter.notifyDataSetChanged();
                }
                IS_BOTTOM_FRAME = AnimationUtils.buyPlanAnimation(false, bottomFrame);
                tvMoney.setText(getResources().getString(R.string.title_money_fh) + mRecharget.getSysAccRechPrice());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Draws one recharge plan per grid cell; the selected row, marked by its flag, gets the deep
     * orange backgrounds.
     */
    private class RechargeAdapter extends CommonAdapter<RechargeList.DataBean> {

        public RechargeAdapter(List<RechargeList.DataBean> datas) {
            super(BuyPlanActivity.this, R.layout.item_buy_plan_recharge, datas);
        }

        @Override
        protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, RechargeList.DataBean bean, int position) {
            TextView tvNumberAdd = holder.getView(R.id.tv_number_add);
            // The extra-number label in the shared item layout is not used for recharge plans.
            tvNumberAdd.setVisibility(View.GONE);

            ConstraintLayout layout = holder.getView(R.id.card_layout);

            LinearLayout linear = holder.getView(R.id.linear_number);

            TextView tv_number = holder.getView(R.id.tv_number);
            // The label is the plan name followed by its free device days in parentheses with a
            // fixed suffix.
            StringBuffer sb = new StringBuffer(bean.getSysAccRechName())
                    .append("(").append(bean.getSysAccRechDevFreeDays()).append("\u5929)");
            tv_number.setText(sb);

            TextView tv_money = holder.getView(R.id.tv_money);
            StringBuffer money = new StringBuffer(getResources().getString(R.string.title_money_fh)).append("").append(bean.getSysAccRechPrice());
            tv_money.setText(money);

            // Backgrounds are set in both branches, so a recycled cell never keeps the previous
            // row's selection look.
            if (bean.isFlag()) {
                layout.setBackground(getResources().getDrawable(R.drawable.radius_round_linear_ff6217_5));
                linear.setBackground(getResources().getDrawable(R.drawable.radius_croci_top_right_left_ff6012_5));
            } else {
                layout.setBackground(getResources().getDrawable(R.drawable.radius_round_linear_feeae1_5));
                linear.setBackground(getResources().getDrawable(R.drawable.radius_croci_top_right_left_feeae1_5));
            }

        }
    }

    /**
     * Draws one membership card per grid cell: price, income, bonus income, expiry hint, the
     * device line and the experience line.
     */
    private class MenusAdapter extends CommonAdapter<LevelsList.DataBean> {

        public MenusAdapter(List<LevelsList.DataBean> datas) {
            super(BuyPlanActivity.this, R.layout.item_buy_plan, datas);
        }

        @Override
        protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, LevelsList.DataBean bean, int position) {
            ConstraintLayout layout = holder.getView(R.id.card_layout);

            TextView tv_money = holder.getView(R.id.tv_money);
            TextView tv_number = holder.getView(R.id.tv_number);
            TextView tv_number_add = holder.getView(R.id.tv_number_add);
            TextView tv_card_hint = holder.getView(R.id.tv_card_hint);

            StringBuffer money = new StringBuffer(getResources().getString(R.string.title_money_fh)).append(bean.getCustLevMoney());
            tv_money.setText(money);

            // Starting from an empty StringBuffer, the income is followed by the time unit string.
            StringBuffer sb = new StringBuffer("").append(bean.getCustLevAccIncome())
                    .append(getString(R.string.dw_time));
            tv_number.setText(sb);

            // Cards with no bonus income hide the "+" label; the text is still set, so it is
            // correct once a recycled cell shows it again.
            tv_number_add.setVisibility((bean.getCustLevAccFreeIncome() == 0)?View.GONE:View.VISIBLE);
            tv_number_add.setText("+" +bean.getCustLevAccFreeIncome() + getString(R.string.dw_time));

            // The hint_card_str format takes the card's expiry value as its argument.
            tv_card_hint.setText(String.format(getResources().getString(R.string.hint_card_str),bean.getCustLevAccIncExpired()));
            LinearLayout linear = holder.getView(R.id.linear_number);
            LinearLayout linearDevice = holder.getView(R.id.linear_device);
            TextView tvDeviceContent = holder.getView(R.id.tv_device_content);
            // The device line appears only when custLevIsDevice is 1.
            if (bean.getCustLevIsDevice() == 1){
                linearDevice.setVisibility(View.VISIBLE);
                tvDeviceContent.setText(getResources().getString(R.string.hint_device_one));
            }else {
                linearDevice.setVisibility(View.GONE);
            }

            LinearLayout linear_empirical_values = holder.getView(R.id.linear_empirical_values);
            // The experience line shows for the ON_LINE channel code and hides for OFF_LINE; for
            // any other code its visibility is left unchanged.
            if (ChannelsMenu.ON_LINE.code == bean.getCustLevChanel()){
                linear_empirical_values.setVisibility(View.VISIBLE);
            } else if (ChannelsMenu.OFF_LINE.code == bean.getCustLevChanel()){
                linear_empirical_values.setVisibility(View.GONE);
            }

            TextView tv_empirical_values_content = holder.getView(R.id.tv_empirical_values_content);
            String e_str = new StringBuilder()
                    .append(bean.getCustLevelExperience())
                    .append(getString(R.string.membership_experience_value))
                    .toString();
            // RichTextUtil.getColorString is given the card's money as the segment to colour
            // inside the experience text.
            tv_empirical_values_content.setText(RichTextUtil.getColorString(e_str, bean.getCustLevMoney() + "",getResources().getColor(R.color.color_FF6012)));

            // Selected cards also switch the bonus label to white so it stays readable on the
            // darker background.
            if (bean.isFlag()) {
                layout.setBackground(getResources().getDrawable(R.drawable.radius_round_linear_ff6217_5));
                linear.setBackground(getResources().getDrawable(R.drawable.radius_croci_top_right_left_ff6012_5));
                tv_number_add.setTextColor(getResources().getColor(R.color.white));
            } else {
                layout.setBackground(getResources().getDrawable(R.drawable.radius_round_linear_feeae1_5));
                linear.setBackground(getResources().getDrawable(R.drawable.radius_croci_top_right_left_feeae1_5));
                tv_number_add.setTextColor(getResources().getColor(R.color.color_FF6012));
            }

        }
    }

    // Loads the customer's membership level
    private void getCustomersLevelsInfo(){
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
                        CustomersLevelsInfo levelsInfo = JSONUtils.JsonToObject(s, CustomersLevelsInfo.class);
                        if (levelsInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))){
                            mCustomersLevel = levelsInfo.getData();
                            // The channel and layout of the level are also stored in static
                            // MyApplication fields, where other screens can read them.
                            MyApplication.mLevChanel = levelsInfo.getData().getCustLevChanel();
                            MyApplication.mLevel = levelsInfo.getData().getCustLevLayout();
                            tvMemberName.setText(mCustomersLevel.getCustLevName());
                            // initProgressBar and initHintText both read mCustomersLevel, so they
                            // run only after it has been set.
                            initProgressBar();
                            initHintText();
                        }
                        // The device list is loaded whether or not the level request succeeded,
                        // and onError below does the same.
                        getDevicesPurchaseList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getDevicesPurchaseList();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // Loads the customer's active devices for the spinner
    private void getDevicesPurchaseList() {
        String url = getResources().getString(R.string.devices_active_list);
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
                        ActiveList body = JSONUtils.JsonToObject(s, ActiveList.class);
                        if (body.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            mDevicesPurchase.clear();
                            // The prompt row has an empty code and generation 3; picking it
                            // requests the generation 3 plans.
                            ActiveList.DataBean bean = new ActiveList.DataBean();
                            bean.setDevCode("");
                            bean.setDevGeneration(3);
                            bean.setDevName(getResources().getString(R.string.hint_select_buy_deivce));
                            mDevicesPurchase.add(bean);
                            // Only a success code refills the list; any other code leaves the
                            // previous rows and spinner untouched.
                            if (body.getData().size() > 0) {
                                mDevicesPurchase.addAll(body.getData());
                            }
                            // A failure while setting the adapter is only logged; the listener is
                            // still attached below.
                            try {
                                SpinnerDeviceAdapter myAdapter = new SpinnerDeviceAdapter(mDevicesPurchase);
                                spinnerDevice.setAdapter(myAdapter);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            spinnerDevice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The position indexes mDevicesPurchase directly because the
                                    // adapter was built on that same list.
                                    spinnerDeviceNumberStr = mDevicesPurchase.get(position);
                                    devID = spinnerDeviceNumberStr.getDevID();
                                    // The warning shows for every generation except 1; its text is
                                    // one of two fixed strings, chosen by whether the generation
                                    // is 2.
                                    hintWarning.setVisibility((1 != spinnerDeviceNumberStr.getDevGeneration())? View.VISIBLE : View.GONE);
                                    hintWarning.setText((spinnerDeviceNumberStr.getDevGeneration() == 2)? "* \u60a8\u9009\u62e9\u7684\u662f\u6696\u8eab\u4eea" : "* \u60a8\u9009\u62e9\u7684\u662f\u5c0f\u6696\u5439");
                                    // Shown here and dismissed by getDeviceTimeBuy when its
                                    // request ends.
                                    dialog.show();
                                    getDeviceTimeBuy(spinnerDeviceNumberStr.getDevGeneration());
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        dialog.dismiss();
                        // NetError401.Error401 receives the failure together with this activity.
                        NetError401.Error401(BuyPlanActivity.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Spinner adapter over the device rows; each row shows only the device name.
     */
    private class SpinnerDeviceAdapter extends BaseAdapter {
        private List<ActiveList.DataBean> items;
        class ViewHolder {
            TextView labelText;
        }

        public SpinnerDeviceAdapter(List<ActiveList.DataBean> items) {
            this.items = items;
        }

        public int getCount() {
            return items.size();
        }

        /**
         * Returns the device name, not the bean; code that needs the bean reads mDevicesPurchase
         * by position.
         */
        public String getItem(int i) {
            return items.get(i).getDevName();
        }

        public long getItemId(int i) {
            return i;
        }

        /**
         * Reuses the recycled view and its tagged ViewHolder when there is one; otherwise it
         * inflates the platform's single text line layout.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(BuyPlanActivity.this).inflate(android.R.layout.simple_list_item_1, null);
                holder.labelText = (TextView) view.findViewById(android.R.id.text1);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.labelText.setText(items.get(i).getDevName());
            return view;
        }
    }

    /**
     * The experience is cast to int against a fixed maximum of 6000; for example, an experience of
     * 1500 fills a quarter of the bar.
     */
    private void initProgressBar(){
        progressBar.setMax(6000);
        progressBar.setProgress((int) mCustomersLevel.getCustLevelExperience());
    }

    /**
     * Builds the clickable agreement text and loads the banner images for both tabs. It needs
     * mCustomersLevel, which is set just before the call.
     */
    private void initHintText() {
        List<String> keys = new ArrayList<>();
        keys.add(getResources().getString(R.string.tv_member_equity));
        // Two clickable keys are registered, each with a colour and a listener, and RichTextUtil
        // matches them against the text built below.
        keys.add(getString(R.string.user_usage_agreements));

        Map<String, Integer> colors = new HashMap<>();
        colors.put(getResources().getString(R.string.tv_member_equity), getResources().getColor(R.color.color_FF6012));
        colors.put(getResources().getString(R.string.user_usage_agreements), getResources().getColor(R.color.color_FF6012));

        Map<String, View.OnClickListener> listenerMap = new HashMap<>();
        listenerMap.put(getResources().getString(R.string.tv_member_equity), v -> {
            MobclickAgent.onEvent(BuyPlanActivity.this, "BuyPlanActivity listenerMap " + ChannelsMenu.ON_LINE.msg);
            // The equity page depends on the level channel; a code that is neither ON_LINE nor
            // OFF_LINE opens nothing.
            if (mCustomersLevel.getCustLevChanel() == ChannelsMenu.ON_LINE.code){
                WebActivity.newInstance(BuyPlanActivity.this, getResources().getString(R.string.vipOnline_h5), getResources().getString(R.string.tv_member_equity));
            } else if (mCustomersLevel.getCustLevChanel() == ChannelsMenu.OFF_LINE.code){
                WebActivity.newInstance(BuyPlanActivity.this, getResources().getString(R.string.vipOffline_h5), getResources().getString(R.string.tv_member_equity));
            }
        });
        listenerMap.put(getResources().getString(R.string.user_usage_agreements), v -> {
            MobclickAgent.onEvent(BuyPlanActivity.this, "BuyPlanActivity listenerMap \u7528\u6237\u4f7f\u7528\u534f\u8bae");
            WebActivity.newInstance(BuyPlanActivity.this, getResources().getString(R.string.useagree_h5), getResources().getString(R.string.user_usage_agreements));
        });

        String tv_xz = "\u201c" + getResources().getString(R.string.user_usage_agreements) + "\u201d";
        Glide.with(this).load("https://app.service.example" + getResources().getString(R.string.on_time_h5)).into(ivXz);

        // Like the equity link, the card tab banner is loaded only for the ON_LINE or OFF_LINE
        // channel.
        if (mCustomersLevel.getCustLevChanel() == ChannelsMenu.ON_LINE.code){
            Glide.with(this).load("https://app.service.example" + getResources().getString(R.string.on_line_h5)).into(ivCk);
        } else if (mCustomersLevel.getCustLevChanel() == ChannelsMenu.OFF_LINE.code){
            Glide.with(this).load("https://app.service.example" + getResources().getString(R.string.un_line_h5)).into(ivCk);
        }

        // LinkMovementMethod lets the click spans set on the text below receive taps.
        tvGoTitle.setMovementMethod(LinkMovementMethod.getInstance());
        tvGoTitle.setText(RichTextUtil.getColorString(tv_xz, keys, colors, listenerMap));
    }

    /**
     * Fetches the membership cards. It runs only while the list is empty, so the append below does
     * not duplicate entries.
     */
    private void getLevelsList(){
        String url = getResources().getString(R.string.customers_levels_list);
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
                        LevelsList body = JSONUtils.JsonToObject(s, LevelsList.class);

                        if (body.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (body.getData() != null){
                                menusStr.addAll(body.getData());
                                // An empty list, a null list and a failure code all end in
                                // noData(); the adapter is refreshed in every onNext case.
                                if (body.getData().size() <= 0){
                                    noData();
                                }
                            }else {
                                noData();
                            }

                        }else{
                            noData();
                        }
                        menusAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        noData();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Reloads the recharge plans for a device generation. It is called on each switch to the
     * device tab and on each spinner pick, and it dismisses the loading dialog when the request
     * ends.
     */
    private void getDeviceTimeBuy(int mDevGeneration) {
        // Clearing the plans and the selected plan first means a buy tap before the reply arrives
        // finds no plan and shows the select-plan toast.
        mRechargeData.clear();
        mRecharget = null;
        String url = getResources().getString(R.string.recharge_account_list);
        HashMap<String, Object> params = new HashMap<>();
        // The generation is sent as a query parameter under the key read from the devGeneration
        // resource.
        params.put(getResources().getString(R.string.devGeneration), mDevGeneration);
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
                        RechargeList body = JSONUtils.JsonToObject(s, RechargeList.class);
                        // Only a success code refreshes the grid; a null list, an empty list or a
                        // failure code shows the error layout instead.
                        if (body.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (body.getData() == null){
                                noData();
                            }else {
                                if (body.getData().size() > 0) {
                                    mRechargeData.addAll(body.getData());
                                }else {
                                    noData();
                                }
                            }
                            rechargeAdapter.notifyDataSetChanged();
                        }else{
                            noData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        noData();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Creates the recharge order for the picked device and plan, then moves on to the balance
     * lookup.
     */
    private void postRechargeOrderAccount() {
        // A device is checked before a plan. For example, with devID -1 and a plan selected the
        // toast asks for a device; with devID 5 and no plan it asks for a plan.
        if (devID <= 0 || mRecharget == null){
            ToastUtils.showErrToast(getResources().getString(devID <= 0 ? R.string.hint_select_buy_deivce : R.string.hint_select_buy_plan));
            return;
        }
        dialog.show();
        // The plan id is appended to the order URL, and the device id and its generation travel as
        // POST parameters.
        String url = getResources().getString(R.string.recharge_order_create) + mRecharget.getSysAccRechID();
        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.devID), devID);
        map.put(getResources().getString(R.string.devGeneration), spinnerDeviceNumberStr.getDevGeneration());

        RxRestClient.create()
                .url(url)
                .params(map)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        RechargeOrderCreate orderCreate = JSONUtils.JsonToObject(s, RechargeOrderCreate.class);
                        if (orderCreate.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // The created order supplies the order number and amount that the pay
                            // dialogs and postPayWx read later.
                            mRechargeOrder = orderCreate.data;
                            // The balance request dismisses the loading dialog
                            getBalanceCustomersNum();
                        } else {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fills the pay dialog with the balance and the order amount and shows it; this ends the
     * loading dialog started in postRechargeOrderAccount.
     */
    private void getBalanceCustomersNum() {
        String Url = getResources().getString(R.string.balance_customers_num);
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create()
                .url(Url)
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
                        // The response code is not checked; the parsed data is passed straight to
                        // the pay dialog.
                        CustomerBalance customerBalance = JSONUtils.JsonToObject(s, CustomerBalance.class);
                        payDialog.setMoney(customerBalance.data);
                        payDialog.setOrderMoney(mRechargeOrder.custRechMoney);
                        payDialog.show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the three payment dialogs and wires how they lead into getWithdrawPassword and
     * postPayWx.
     */
    private void initDialog(){
        mHintDialog = new HintDialog(this);
        mHintDialog.setLeftVisible(View.VISIBLE);
        mHintDialog.setRightVisible(View.VISIBLE);
        mHintDialog.setStrContent(getString(R.string.hint_please_setting_jy_money));
        mHintDialog.setStrLeft(getResources().getString(R.string.cancel));
        mHintDialog.setStrRight(getString(R.string.hint_setting_go));
        mHintDialog.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHintDialog.dismiss();
            }
        });
        mHintDialog.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the password setup screen with an empty first argument and the isData flag
                // from the last password check.
                if (mPassword != null) {
                    MobclickAgent.onEvent(BuyPlanActivity.this, "DeviceTypeOrderDetailActivity mHintDialog");
                    WithdrawPasswordActivity.newInstance(BuyPlanActivity.this, "", mPassword.isData());
                }
            }
        });

        payDialog = new PayDialog(this);
        payDialog.setonOnConfirmListener(new PayDialog.ConfirmListener() {
            @Override
            public void onConfirm(int payType) {
                // A pay confirmation is ignored until an order has been created.
                if(mRechargeOrder == null){
                    return;
                }
                // A balance payment first checks that a withdrawal password exists; the other ways
                // go straight to postPayWx with no password.
                if (PayWayEnum.BALANCE.code == payType) {
                    getWithdrawPassword();
                } else {
                    postPayWx(payType);
                }
            }
        });

        mServicePayDialog = new ServicePayDialog(BuyPlanActivity.this);
        mServicePayDialog.setmConfirmListener(new ServicePayDialog.ConfirmListener() {
            @Override
            public void onConfirm(String password) {
                // The entered password turns the request into a balance payment; the dialog closes
                // at once, before the reply arrives.
                postPayWx(PayWayEnum.BALANCE.code, password);
                mServicePayDialog.dismiss();
            }
        });

    }

    /**
     * Checks whether the customer has a withdrawal password. With one, it asks for it for the
     * order amount; without one, it offers the setup hint.
     */
    private void getWithdrawPassword() {
        String uri = getResources().getString(R.string.customers_withdraw_password);
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create()
                .url(uri)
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
                        mPassword = JSONUtils.JsonToObject(s, WithdrawPassword.class);
                        // Any failure code opens neither dialog.
                        if (mPassword.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (mPassword.isData()) {
                                mServicePayDialog.setMoney(mRechargeOrder.custRechMoney);
                                mServicePayDialog.show();
                            } else {
                                mHintDialog.show();

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(BuyPlanActivity.this ,e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The empty password makes onNext in the full overload parse the reply as PayWx.
     */
    private void postPayWx(int payType){
        postPayWx(payType, "");
    }

    /**
     * Requests payment for the created order. A balance payment with a password ends on the
     * success screen; the other ways pass the returned data to IPayLogic.
     */
    private void postPayWx(int payType, String password) {
        dialog.show();
        HashMap<String, Object> map = new HashMap<>();


        String url = getResources().getString(R.string.pay_wx_app_pay_mini);
        // The pay type value sent depends on the chosen way; only BALANCE adds the password, and
        // any other code sends no pay type.
        if (payType == PayWayEnum.WECHAT.code) {
            map.put(getResources().getString(R.string.payType_params), getResources().getString(R.string.pay_app_wx_params));
        } else if (payType == PayWayEnum.ALIPAY.code) {
            map.put(getResources().getString(R.string.payType_params), getResources().getString(R.string.pay_app_ali_params));
        } else if (payType == PayWayEnum.BALANCE.code) {
            map.put(getResources().getString(R.string.payType_params), getResources().getString(R.string.pay_balance_params));
            map.put(getResources().getString(R.string.password), password);
        }

        // These parameters come from the selected plan and the created order, so both must still
        // be set when the reply is handled.
        map.put(getResources().getString(R.string.sysAccRechID), mRecharget.getSysAccRechID());
        map.put(getResources().getString(R.string.orderNo), mRechargeOrder.custRechNo);
        map.put(getResources().getString(R.string.totalAmount), mRechargeOrder.custRechMoney);
        // sceneType is sent as the fixed value 9.
        map.put(getResources().getString(R.string.sceneType), 9);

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
                        dialog.dismiss();
                        // A balance payment with a password ends on TimeCardSuccessActivity and
                        // closes this screen, but only when the code is success.
                        if (payType == PayWayEnum.BALANCE.code && !password.equals("")){
                            BaseResponse response = JSONUtils.JsonToObject(s, BaseResponse.class);
                            if (response.code.equals(getResources().getString(R.string.RESULT_SUCCESS))){
                                TimeCardSuccessActivity.newInstance(BuyPlanActivity.this, mRecharget.getSysAccRechID(), mRechargeOrder.custRechNo);
                                finish();
                            }
                        }else {
                            PayWx payWx = JSONUtils.JsonToObject(s, PayWx.class);
                            if (payWx.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                if (payType == PayWayEnum.WECHAT.code) {
                                    // A null payload is parsed as an empty string, and when no
                                    // object comes back the payment is not started.
                                    JSONObject json = JSON.parseObject(payWx.getData() != null ? payWx.getData() : "");
                                    if (json == null) {
                                        return;
                                    }
                                    // These variables hold, in order, the appid, partnerid,
                                    // prepayid, noncestr, timestamp and sign values, and they are
                                    // passed to startWXPayBuyPlan in that order.
                                    String appid = (String) json.get("appid");
                                    String dealersId = (String) json.get("partnerid");
                                    String out_trade_no = (String) json.get("prepayid");
                                    String total_amount = (String) json.get("noncestr");
                                    String body = (String) json.get("timestamp");
                                    String subject = (String) json.get("sign");

                                    // The call receives 0 and an empty BuyPlanOrders.DataBean,
                                    // followed by the six values and the plan id and order number.
                                    IPayLogic.getIntance(BuyPlanActivity.this).startWXPayBuyPlan(0, new BuyPlanOrders.DataBean(), appid, dealersId, out_trade_no, total_amount, body, subject, mRecharget.getSysAccRechID(), mRechargeOrder.custRechNo);
                                } else if (payType == PayWayEnum.ALIPAY.code) {
                                    // The Alipay data string is passed unparsed, with the same
                                    // leading 0 and empty bean as the WECHAT call.
                                    IPayLogic.getIntance(BuyPlanActivity.this).startAliPayBuyPlan(0, new BuyPlanOrders.DataBean(), payWx.getData(), mRecharget.getSysAccRechID(), mRechargeOrder.custRechNo);
                                } else if (payType == PayWayEnum.BANKS.code) {
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
