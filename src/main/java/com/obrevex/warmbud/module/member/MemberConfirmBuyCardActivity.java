/*
 * Shows an order confirmation for buying a membership level. The target level and the buyer's
 * current level arrive as intent extras. The level's rights are fetched and listed in a
 * three-column grid, and for levels with a device flag of 1 the default shipping address is loaded
 * too. A toggled agreement flag gates the confirm button. Confirm posts an order and caches it in
 * planOrders, then opens PayDialog; the chosen pay way fetches payment parameters for that order
 * and hands them to IPayLogic for WeChat or Alipay.
 */
package com.obrevex.warmbud.module.member;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.recycleview.FullyGridLayoutManager;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.address.AddressManagerActivity;
import com.obrevex.warmbud.module.address.entity.AddressList;
import com.obrevex.warmbud.module.address.entity.DefaultAddress;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.customer.entity.CustomersLevelsInfo;
import com.obrevex.warmbud.module.member.entity.BuyPlanOrders;
import com.obrevex.warmbud.module.member.entity.LevelsInfo;
import com.obrevex.warmbud.module.member.entity.LevelsList;
import com.obrevex.warmbud.module.member.menus.ChannelsMenu;
import com.obrevex.warmbud.module.wallet.enums.PayWayEnum;
import com.obrevex.warmbud.module.wallet.recharge.entity.PayWx;
import com.obrevex.warmbud.module.web.WebActivity;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.RichTextUtil;
import com.obrevex.warmbud.utils.pay.IPayLogic;
import com.obrevex.warmbud.weight.HintDialog;
import com.obrevex.warmbud.weight.PayDialog;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberConfirmBuyCardActivity extends BaseWarmBudActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.tb_title)
    TextView tbTitle;

    @BindView(R.id.tv_number_money)
    TextView tvNumberMoney;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_hint_member)
    TextView tvHintMember;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Holds the chosen address; the paths that touch it set either it or addressLayout visible and
     * hide the other, and levels the server marks as not shipping a device hide both.
     */
    @BindView(R.id.linear_address)
    LinearLayout linearAddress;
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.tv_user_usage_protocol)
    TextView tvUserUsageProtocol;
    /**
     * Bound to the add-address prompt that getDefaultAddress shows when the user has no default
     * address; tapping it opens AddressManagerActivity.
     */
    @BindView(R.id.btn_add_address)
    LinearLayout addressLayout;
    /**
     * Gets a click listener only once an address is shown, from getDefaultAddress or from
     * onActivityResult, the latter replacing the former.
     */
    @BindView(R.id.title_update_address_info)
    TextView titleUpdateAddressInfo;


    private RightsAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; loadLevelsInfo fills it in place, so it must call
     * notifyDataSetChanged afterwards.
     */
    private List<String> member;

    /**
     * Target level from the "levels" extra; getCustLevIsDevice() == 1 means a shipping address is
     * required and loaded.
     */
    private LevelsList.DataBean levels;

    private PayDialog payDialog;

    /**
     * Buyer's current level from the "customersLevel" extra; only its experience is read, in the
     * online channel branch.
     */
    private CustomersLevelsInfo.DataBean mCustomersLevel;

    /**
     * Order returned by postBuyPlanOrders, or null while none exists. postPayWx reads its number
     * and amount, so it must be set before paying, which the PayDialog listener checks.
     */
    private BuyPlanOrders.DataBean planOrders;

    /**
     * Zero means no address chosen yet; postBuyPlanOrders refuses device levels while it is zero
     * and otherwise sends it as custAddrID.
     */
    private int mAddressID;

    /**
     * 协议选择状态
     */
    private boolean isChecked;

    @Override
    protected void initData() {
        // Only the level details are requested here; the address lookup is chained from that
        // request's callbacks for device levels.
        loadLevelsInfo();
    }

    @Override
    protected void initVariable() {
        // Keys match newInstance's putExtra calls; initView and every request read both objects
        // without null checks, so the activity must be started with these extras.
        mCustomersLevel = getIntent().getParcelableExtra("customersLevel");
        levels = getIntent().getParcelableExtra("levels");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_confirm_buy_card;
    }

    @Override
    protected void initView() {
        initBar();

        initUserUsageProtocol();

        initAdapter();

        initDialog();

        // Reads levels, so initVariable must already have run; with an income total of 12 and a
        // price of 99 the text is "12" + dw_time + "/99" + dw_y.
        tvNumberMoney.setText(levels.getCustLevAccIncomeTotal() + getResources().getString(R.string.dw_time) + "/" + levels.getCustLevMoney() +
                getString(R.string.dw_y));

        // MyApplication.mLevChanel picks the hint: offline shows only the new level name, online
        // also shows the combined experience, and any other value leaves the layout's text.
        if (ChannelsMenu.OFF_LINE.code == MyApplication.mLevChanel) {
            tvHintMember.setText(getResources().getString(R.string.title_member_level) + ":" + levels.getCustUptLevName());
        } else if (ChannelsMenu.ON_LINE.code == MyApplication.mLevChanel) {

            // The two experiences are summed and cast to int, so a sum of 150.7 is shown as 150.
            tvHintMember.setText(getResources().getString(R.string.tv_member_exp) + ":" + (int) (mCustomersLevel.getCustLevelExperience() + levels.getCustLevelExperience()) + "\n" +
                    getResources().getString(R.string.title_member_level) + ":" + levels.getCustUptLevName());

        }
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreement is checked first, so nothing is posted or shown while the box is
                // unticked.
                if (!isChecked) {
                    showErrToast(getResources().getString(R.string.hint_read_and_agree_user_protocol));
                    return;
                }

                // An existing order is reused rather than posting a second one; it is cleared
                // whenever the address changes.
                if (planOrders == null) {
                    postBuyPlanOrders();
                } else {
                    payDialog.show();
                }
            }
        });
    }

    /**
     * Builds the protocol sentence with the agreement name coloured and tied to listener, which
     * opens the agreement page in WebActivity.
     */
    private void initUserUsageProtocol() {
        String userUsageProtocol = getResources().getString(R.string.user_usage_protocol);
        String targetStr = getResources().getString(R.string.user_usage_agreements);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(MemberConfirmBuyCardActivity.this, "MemberConfirmBuyCardActivity listener 用户使用协议按钮");

                WebActivity.newInstance(MemberConfirmBuyCardActivity.this, getResources().getString(R.string.useagree_h5),
                        getResources().getString(R.string.user_usage_agreements));
            }
        };

        CharSequence builder = RichTextUtil.getColorString(userUsageProtocol,
                targetStr, getResources().getColor(R.color.color_FF6012), listener);

        tvUserUsageProtocol.setText(builder);

        // Called once here, this sets the initial icon and flips isChecked from its default false
        // to true.
        initRadioButton();

        // Taps anywhere on the text toggle the agreement through UserProtocolClickListener, which
        // routes them via SingleClickAspect.
        tvUserUsageProtocol.setOnClickListener(new UserProtocolClickListener(this));
        // LinkMovementMethod delivers taps to clickable spans in the text, which is how listener
        // inside builder can receive them.
        tvUserUsageProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Flips isChecked and swaps the marker icon to match; setup ticks it on each open. Package-private so
     * UserProtocolClickListener can call it.
     */
    final void initRadioButton() {
        Drawable drawable;
        if (!isChecked) {
            isChecked = true;
            drawable = getResources().getDrawable(R.drawable.ic_marker_active);
        } else {
            isChecked = false;
            drawable = getResources().getDrawable(R.drawable.ic_marker_inactive);
        }

        // The marker sits left of the text at its intrinsic size, 5dp away.
        tvUserUsageProtocol.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tvUserUsageProtocol.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_5));
    }

    /**
     * Built once and shown again on later confirms; onConfirm gets the pay way code that postPayWx
     * compares against PayWayEnum.
     */
    private void initDialog() {
        payDialog = new PayDialog(this);
        payDialog.setType(1);
        payDialog.setonOnConfirmListener(new PayDialog.ConfirmListener() {
            @Override
            public void onConfirm(int type) {
                // Guards postPayWx, which dereferences planOrders, against running before an order
                // exists.
                if (planOrders == null) return;
                postPayWx(type);
            }
        });
    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_config_order));
        initToolbar(MemberConfirmBuyCardActivity.this, toolbar, false, getResources().getColor(R.color.color_FF6012),
                false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // The left toolbar area acts as back and just closes the screen.
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initAdapter() {
        member = new ArrayList<>();
        mAdapter = new RightsAdapter(member);
        // Three columns, so a device level's three rights fill one row and other levels show two.
        recycler.setLayoutManager(new FullyGridLayoutManager(MemberConfirmBuyCardActivity.this, 3));
        recycler.setAdapter(mAdapter);
    }

    /**
     * Fetches details for the upgrade level at customers_levels_info/custUptLevel and fills the
     * rights list. The loader shown here stays up for device levels until getDefaultAddress
     * finishes.
     */
    private void loadLevelsInfo() {
        dialog.show();
        String url = getResources().getString(R.string.customers_levels_info) + "/" + levels.getCustUptLevel();
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create().url(url).params(params).build().get().subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                // Runs before the response is parsed, so the address is loaded even when the level
                // request returns a failure code; only the last request in the chain dismisses the
                // loader.
                if (levels.getCustLevIsDevice() == 1) {
                    getDefaultAddress();
                } else {
                    dialog.dismiss();
                }

                LevelsInfo info = JSONUtils.JsonToObject(s, LevelsInfo.class);

                if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                    LevelsInfo.DataBean levelsInfo = info.getData();
                    if (levelsInfo != null) {
                        // Address sections are hidden by the server's device flag, while the
                        // rights list below branches on the flag from the intent extra.
                        if (levelsInfo.getCustLevIsDevice() != 1) {
                            addressLayout.setVisibility(View.GONE);
                            linearAddress.setVisibility(View.GONE);
                        }

                        // Rights lines are inserted at fixed indexes into the empty list; a
                        // division of 0.5 gives "可享受50.0%会员共享收益", since the value is multiplied by
                        // 100.0 and appended as a double.
                        if (levels.getCustLevIsDevice() == 1) {
                            member.add(0, getResources().getString(R.string.hint_device_one));
                            member.add(1, new StringBuffer().append("可享受")
                                    .append(levelsInfo.getCustLevDivision() * 100.0).append("%会员共享收益")
                                    .toString());
                            member.add(2, "可享受会员推荐收益");
                        } else {
                            member.add(0, new StringBuffer().append("可享受")
                                    .append(levelsInfo.getCustLevDivision() * 100.0).append("%会员共享收益")
                                    .toString());
                            member.add(1, "可享受会员推荐收益");
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Mirrors onNext so the loader is dismissed on failure for non-device levels and
                // the address is still tried for device levels.
                if (levels.getCustLevIsDevice() == 1) {
                    getDefaultAddress();
                } else {
                    dialog.dismiss();
                }

                NetError401.Error401(MemberConfirmBuyCardActivity.this, e);

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Renders each rights string into the tv_earnings text of one item_member_cbc_rights cell.
     */
    private class RightsAdapter extends CommonAdapter<String> {

        public RightsAdapter(List<String> data) {
            super(MemberConfirmBuyCardActivity.this, R.layout.item_member_cbc_rights, data);
        }

        @Override
        protected void convert(ViewHolder holder, String s, int position) {
            TextView tv = holder.getView(R.id.tv_earnings);
            tv.setText(s);
        }
    }

    /**
     * Entry point for other screens; the two extras are read back by the same keys in
     * initVariable.
     */
    public static void newInstance(Activity context, LevelsList.DataBean levels,
                                   CustomersLevelsInfo.DataBean customersLevel) {
        Intent intent = new Intent(context, MemberConfirmBuyCardActivity.class);
        intent.putExtra("levels", levels);
        intent.putExtra("customersLevel", customersLevel);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 400 is handled. Result 200 carries the picked address in the "address"
        // extra; result 300 reloads the default address.
        switch (requestCode) {
            case 400:
                switch (resultCode) {
                    case 200:
                        AddressList.DataBean addressList = data.getParcelableExtra("address");

                        if (addressList != null) {
                            // This ID is what postBuyPlanOrders sends as custAddrID. An order made
                            // for another address is dropped so the next confirm creates a new one.
                            if (mAddressID != addressList.getCustAddrID()) {
                                planOrders = null;
                            }
                            mAddressID = addressList.getCustAddrID();
                            addressLayout.setVisibility(View.GONE);
                            linearAddress.setVisibility(View.VISIBLE);
                            tvName.setText(getResources().getString(R.string.title_name) + ":" + addressList.getCustAddrName());
                            tvPhone.setText(getResources().getString(R.string.title_contact_number) + ":" + addressList.getCustAddrMobile());
                            tvAddress.setText(getResources().getString(R.string.title_address) + ":"
                                    + addressList.getCustAddrProvince()
                                    + addressList.getCustAddrCity() + addressList.getCustAddrRegion() + addressList.getCustAddrDetail());

                            // Reads mAddressID at click time, so the manager opens with the latest
                            // chosen address.
                            titleUpdateAddressInfo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    MobclickAgent.onEvent(MemberConfirmBuyCardActivity.this, "MemberConfirmBuyCardActivity titleUpdateAddressInfo ");

                                    AddressManagerActivity.newInstance(MemberConfirmBuyCardActivity.this, 1, mAddressID);
                                }
                            });
                        }

                        break;

                    case 300:
                        // Shows the loader because getDefaultAddress only dismisses it and never
                        // shows it itself.
                        dialog.show();
                        getDefaultAddress();
                        break;
                }
                break;
        }
    }

    /**
     * Looks up the user's default address and shows either it or the add-address prompt. Callers
     * show the loader first; both callbacks dismiss it.
     */
    private void getDefaultAddress() {
        String url = getResources().getString(R.string.address_default_info);
        HashMap<String, Object> params = new HashMap<>();

        RxRestClient.create().url(url).params(params).build().get().subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                dialog.dismiss();
                DefaultAddress defaultAddress = JSONUtils.JsonToObject(s, DefaultAddress.class);

                if (defaultAddress.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {

                    // No default exists, so getData() stays null and the prompt's click opens the
                    // manager with ID 0.
                    if (defaultAddress.getData() == null) {
                        addressLayout.setVisibility(View.VISIBLE);
                        linearAddress.setVisibility(View.GONE);
                        addressLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                MobclickAgent.onEvent(MemberConfirmBuyCardActivity.this,
                                        "MemberConfirmBuyCardActivity addressLayout ");

                                AddressManagerActivity.newInstance(MemberConfirmBuyCardActivity.this, 1,
                                        defaultAddress.getData() == null ? 0 : defaultAddress.getData().getCustAddrID());
                            }
                        });
                    }

                    if (defaultAddress.getData() != null) {
                        addressLayout.setVisibility(View.GONE);
                        linearAddress.setVisibility(View.VISIBLE);
                        // Same rule as onActivityResult: an order cached for another address is
                        // dropped.
                        if (mAddressID != defaultAddress.getData().getCustAddrID()) {
                            planOrders = null;
                        }
                        mAddressID = defaultAddress.getData().getCustAddrID();
                        tvName.setText(getResources().getString(R.string.title_name) + ":" + defaultAddress.getData().getCustAddrName());
                        tvPhone.setText(getResources().getString(R.string.title_contact_number) +
                                ":" + defaultAddress.getData().getCustAddrMobile());
                        tvAddress.setText(getResources().getString(R.string.title_address) + ":"
                                + defaultAddress.getData().getCustAddrProvince()
                                + defaultAddress.getData().getCustAddrCity()
                                + defaultAddress.getData().getCustAddrRegion()
                                + defaultAddress.getData().getCustAddrDetail());

                        titleUpdateAddressInfo.setText(getResources().getString(R.string.title_update_address_info));
                        // Captures defaultAddress, so it passes the fetched default's ID even
                        // after a later pick; a pick through onActivityResult replaces this
                        // listener with one that reads mAddressID.
                        titleUpdateAddressInfo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                MobclickAgent.onEvent(MemberConfirmBuyCardActivity.this,
                                        "MemberConfirmBuyCardActivity titleUpdateAddressInfo ");

                                AddressManagerActivity.newInstance(MemberConfirmBuyCardActivity.this, 1,
                                        defaultAddress.getData() == null ? 0 : defaultAddress.getData().getCustAddrID());
                            }
                        });

                    }

                }

            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                NetError401.Error401(MemberConfirmBuyCardActivity.this, e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Creates the order for the target level, then opens PayDialog. Device levels need a chosen
     * address; others send mAddressID as it stands, zero if none was chosen.
     */
    private void postBuyPlanOrders() {
        if (levels.getCustLevIsDevice() == 1) {
            if (mAddressID == 0) {
                showErrToast(getResources().getString(R.string.hint_select_shipping_address));
                return;
            }
        }

        dialog.show();

        String url = getResources().getString(R.string.customers_orders);


        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.custLevel), levels.getCustLevel());
        params.put(getResources().getString(R.string.custAddrID), mAddressID);
        // The brief is always sent empty.
        params.put(getResources().getString(R.string.custOrdBrief), "");

        RxRestClient.create().url(url).params(params).build().post().subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(
                new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String payInfo) {
                        dialog.dismiss();
                        BuyPlanOrders orders = JSONUtils.JsonToObject(payInfo, BuyPlanOrders.class);
                        // On success the order is cached and payment starts at once. Otherwise the
                        // server message appears in a one-button HintDialog and planOrders stays
                        // null, so confirm will post again.
                        if (orders.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            planOrders = orders.getData();
                            payDialog.show();
                        } else {
                            HintDialog hintDialog = new HintDialog(MemberConfirmBuyCardActivity.this);
                            hintDialog.setStrContent(orders.message);
                            hintDialog.setStrRight(getResources().getString(R.string.confirm));
                            hintDialog.setLeftVisible(View.GONE);
                            hintDialog.show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors close the loader and are reported. planOrders stays null,
                        // so the next confirm tap tries again.
                        dialog.dismiss();
                        NetError401.Error401(MemberConfirmBuyCardActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Picks the payment endpoint from the PayDialog pay way and requests payment parameters for
     * the cached order, then starts WeChat or Alipay through IPayLogic.
     */
    private void postPayWx(final int payWay) {
        dialog.show();

        String payWx = "";
        if (payWay == PayWayEnum.WECHAT.code) {
            payWx = getResources().getString(R.string.pay_wx_app_pay);
        } else if (payWay == PayWayEnum.ALIPAY.code) {
            payWx = getResources().getString(R.string.pay_ali_app_pay);
        } else if (payWay == PayWayEnum.BANKS.code) {
            payWx = getResources().getString(R.string.pay_union_app_pay);
        }

        String url = payWx;

        HashMap<String, Object> params = new HashMap<>();
        // Requires planOrders to be set; the PayDialog listener returns early when it is null.
        params.put(getResources().getString(R.string.orderNo), planOrders.getCustOrdNo());
        params.put(getResources().getString(R.string.totalAmount), planOrders.getCustOrdAmount());
        // Scene type is always 1 for these requests.
        params.put(getResources().getString(R.string.sceneType), 1);

        RxRestClient.create().url(url).params(params).build().get().subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(
                new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String payInfo) {
                        dialog.dismiss();
                        PayWx mPayWx = JSONUtils.JsonToObject(payInfo, PayWx.class);

                        if (mPayWx.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (payWay == PayWayEnum.WECHAT.code) {
                                JSONObject obj = null;

                                // A null data field is replaced by an empty string before parsing;
                                // if parsing yields null the method returns without starting
                                // payment.
                                String data = "";
                                if (mPayWx.getData() != null) {
                                    data = mPayWx.getData();
                                }

                                obj = JSON.parseObject(data);
                                if (obj == null) {
                                    return;
                                }

                                // The six WeChat fields are read as strings from the parsed object
                                // and passed to startWXPayBuyPlan in this order together with the
                                // order.
                                String appId = (String) obj.get("appid");
                                String partnerId = (String) obj.get("partnerid");
                                String prepayId = (String) obj.get("prepayid");
                                String nonceStr = (String) obj.get("noncestr");
                                String timeStamp = (String) obj.get("timestamp");
                                String sign = (String) obj.get("sign");

                                IPayLogic.getIntance(MemberConfirmBuyCardActivity.this).startWXPayBuyPlan(planOrders, appId, partnerId, prepayId, nonceStr,
                                        timeStamp, sign);
                            } else if (payWay == PayWayEnum.ALIPAY.code) {
                                // Alipay takes the data string as is, without parsing.
                                IPayLogic.getIntance(MemberConfirmBuyCardActivity.this).startAliPayBuyPlan(planOrders, mPayWx.getData());
                            } else if (payWay == PayWayEnum.BANKS.code) {

                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the loader is dismissed; planOrders stays set, so the next confirm
                        // reopens PayDialog without posting a new order.
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
