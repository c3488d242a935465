/*
 * Shows the management screen for one device passed in by the caller: it loads the device's
 * details from the server and builds a grid of actions that depends on how the logged-in customer
 * relates to that device. newInstance puts the device bean into the intent, initVariable reads it
 * back, initView loads the stored customer, and initData then fetches the details. The response
 * fills the labels and menuList before initAdapter binds the grid. Grid taps are routed by item
 * title to other screens or to requests for QR codes, site release or the free-use flag, and a
 * successful release refetches and rebuilds everything.
 */
package com.obrevex.warmbud.module.device;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.calletec.widget.recycleview.FullyGridLayoutManager;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.customer.AfterSalesActivity;
import com.obrevex.warmbud.module.device.entity.DeviceManager;
import com.obrevex.warmbud.module.device.entity.DevicesList;
import com.obrevex.warmbud.module.device.entity.Qrcode;
import com.obrevex.warmbud.module.device.enums.DeviceStatusEnum;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.home.fragment.entity.NavBar;
import com.obrevex.warmbud.utils.NetError401;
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

/**
 * Views are bound by ButterKnife from activity_devices_manager, the layout that getLayoutResId
 * returns.
 */
public class FristDevicesManagerActivity extends BaseWarmBudActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.tv_device_code)
    TextView tvDeviceCode;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_energy)
    TextView tvEnergy;
    @BindView(R.id.linear_devices_manager)
    LinearLayout linearDevicesManager;
    @BindView(R.id.tv_devices_manager)
    TextView tvDevicesManager;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.linear_place_manager)
    LinearLayout linearPlaceManager;
    @BindView(R.id.tv_place_manager)
    TextView tvPlaceManager;
    @BindView(R.id.linear_device_order_income)
    LinearLayout linearDeviceOrderIncome;
    @BindView(R.id.title_device_order_income)
    TextView titleDeviceOrderIncome;
    @BindView(R.id.tv_device_order_income)
    TextView tvDeviceOrderIncome;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_free_time)
    TextView tvFreeTime;
    @BindView(R.id.layout_free)
    LinearLayout layoutFree;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * DAO for the locally stored customer record. It is used only in initView to read
     * mCustomerInfo, whose custID decides which of the three menus the device details produce.
     */
    private CustomerInfoDao mCustomer = null;
    private CustomerInfoData mCustomerInfo;

    /**
     * Grid entries, shared by the adapter and the click handler, which reads titles by position. A
     * fresh list replaces it each time device details arrive, and the free-use toggle overwrites
     * single entries in place.
     */
    private List<NavBar> menuList = new ArrayList<>();
    private DevicesManagerMenu mAdapter;
    /**
     * Device summary from the launching intent. It supplies the devID used in every request URL
     * and the device name shown on the payment-code screen.
     */
    private DevicesList.DataBean mDataBean;
    /**
     * Full device details from the server, null until the first successful detail response. The
     * repair and service-fee branches check it for that reason before using it.
     */
    private DeviceManager.DataBean mDeviceData;


    /**
     * 进入当前Activity
     */
    public static void newInstance(Activity activity, DevicesList.DataBean dataBean) {
        // The bean travels as a Parcelable extra under "data_bean", the same key initVariable
        // reads back.
        Intent intent = new Intent(activity, FristDevicesManagerActivity.class);
        intent.putExtra("data_bean", dataBean);
        activity.startActivity(intent);
    }

    @Override
        protected int getLayoutResId() {
            return R.layout.activity_devices_manager;
        }

        @Override
        protected void initData() {
            // Depends on mDataBean and mCustomerInfo being set already, because the request needs
            // the devID and the response compares customer IDs.
            getDevicesInvestorInfo();
        }

        @Override
        protected void initVariable() {
            // Must run before initData, because getDevicesInvestorInfo dereferences mDataBean to
            // get the devID.
            mDataBean = getIntent().getParcelableExtra("data_bean");
        }

        @Override
        protected void initView() {
            // Reads the single stored customer record, using an empty CustomerInfoData as the
            // query template. Its custID is later compared against the device's owner and site
            // IDs.
            mCustomer = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class);
            mCustomerInfo = mCustomer.queryOne(new CustomerInfoData());

            initBar();
            // The free-time row is hidden here, and nothing later in this class shows it again.
            layoutFree.setVisibility(View.GONE);

        }

        private void initBar() {
            toolbar.setBackgroundResource(R.color.color_FF6012);
            tbTitle.setText(getResources().getString(R.string.title_devices));
            initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);

            ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));

            // Taps on the left area of the toolbar close this screen.
            layoutLeft.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }


        /**
         * Fetches device details with a GET, passing the devID under the parameter name held in
         * R.string.devID. The request runs on the IO scheduler and results are delivered on the
         * main thread. On a success code it stores mDeviceData, fills the labels, chooses one of
         * three menus and rebuilds the grid. On any other code it only closes the progress dialog,
         * and on a network error it passes the throwable to NetError401.
         */
        private void getDevicesInvestorInfo() {
            dialog.show();
            String url = getResources().getString(R.string.devices_investor_info);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(getResources().getString(R.string.devID), mDataBean.getDevID());
            RxRestClient.create().url(url).params(hashMap)
                    .build().get()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String response) {
                            dialog.dismiss();
                            DeviceManager deviceManager = JSONUtils.JsonToObject(response, DeviceManager.class);
                            if (deviceManager.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                mDeviceData = deviceManager.getData();
                                // The label is built as the resource title, a colon, then the
                                // device name. For example, a title "No" and a name "A1" give
                                // "No:A1".
                                tvDeviceCode.setText(new StringBuffer().append(getResources().getString(R.string.title_device_num)).append(":").append(mDeviceData.getDevName()));
                                tvEnergy.setText(new StringBuffer().append(getResources().getString(R.string.title_energy)).append(String.format(getResources().getString(R.string.title_1_f), deviceManager.getData().getDevEnergy())).toString());
                                // First case: the device owner ID differs from the logged-in
                                // customer. This customer gets only the payment code and Wi-Fi
                                // setting, plus the site share. For example, a siteRatio of 30
                                // renders as the site-earnings label followed by ":30%".
                                if (!mDeviceData.getDevCustID().equals(mCustomerInfo.custID)) {
                                    menuList = new ArrayList<>();
                                    menuList.add(new NavBar(getResources().getString(R.string.title_payment_code), R.drawable.icon_payment_code, 0));
                                    menuList.add(new NavBar(getResources().getString(R.string.btn_setting_wifi), R.drawable.icon_setting_wifi, 0));
                                    linearDevicesManager.setVisibility(View.GONE);
                                    tvTwo.setVisibility(View.VISIBLE);
                                    tvTwo.setText(new StringBuilder().append(getResources().getString(R.string.title_devices_manager_place_manager_earnings)).append(":").append(mDeviceData.getSiteRatio()).append("%"));
                                    // The partner row and partner share appear only when a
                                    // non-empty partner name came back. Otherwise the
                                    // device-manager row, hidden just above, stays hidden.
                                    if (null != mDeviceData.getDevPartnerCustName() && !mDeviceData.getDevPartnerCustName().equals("")) {
                                        linearDeviceOrderIncome.setVisibility(View.VISIBLE);
                                        linearDevicesManager.setVisibility(View.VISIBLE);
                                        tvThree.setVisibility(View.VISIBLE);
                                        titleDeviceOrderIncome.setText(getResources().getString(R.string.title_equipment_partner));
                                        tvDeviceOrderIncome.setText(mDeviceData.getDevPartnerCustName());
                                        tvThree.setText(new StringBuilder().append(getResources().getString(R.string.title_devices_manager_partner_yield)).append(":").append(mDeviceData.getDevRatio()).append("%"));
                                    }
                                } else {
                                    // The owner matches, so the site customer is compared next.
                                    // When the logged-in customer is also the site customer, the
                                    // menu offers payment code, site invitation code, partnership
                                    // share and Wi-Fi, plus time sharing only when dayHour is
                                    // positive. With dayHour 3 that gives five items; with 0 it
                                    // gives four. Both the device and site shares are shown.
                                    if (mDeviceData.getSiteCustID().equals(mCustomerInfo.custID)) {
                                        menuList = new ArrayList<>();
                                        menuList.add(new NavBar(getResources().getString(R.string.title_payment_code), R.drawable.icon_payment_code, 0));
                                        menuList.add(new NavBar(getResources().getString(R.string.title_invitation_code_venue), R.drawable.icon_invitation_code_venue, 0));
                                        menuList.add(new NavBar(getResources().getString(R.string.title_partnership_share), R.drawable.icon_partnership_share, 0));
                                        menuList.add(new NavBar(getResources().getString(R.string.btn_setting_wifi), R.drawable.icon_setting_wifi, 0));
                                        if (mDeviceData.getDayHour() > 0) {
                                            menuList.add(new NavBar(getResources().getString(R.string.share_device), R.drawable.icon_long_away, 0));
                                        }
                                        tvOne.setVisibility(View.VISIBLE);
                                        tvTwo.setVisibility(View.VISIBLE);
                                        tvOne.setText(new StringBuilder().append(getString(R.string.title_device_manager_earnings)).append(":").append(mDeviceData.getDevRatio()).append("%"));
                                        tvTwo.setText(new StringBuilder().append(getResources().getString(R.string.title_devices_manager_place_manager_earnings)).append(":").append(mDeviceData.getSiteRatio()).append("%"));
                                    } else {
                                        // Owner but not site customer. Instead of the invitation
                                        // code and Wi-Fi, the menu offers site release and, as its
                                        // last item, the free-use toggle. Only the device share is
                                        // shown.
                                        menuList = new ArrayList<>();
                                        menuList.add(new NavBar(getResources().getString(R.string.title_payment_code), R.drawable.icon_payment_code, 0));
                                        menuList.add(new NavBar(getResources().getString(R.string.title_release_tying_place), R.drawable.icon_untying_equipment, 0));
                                        menuList.add(new NavBar(getResources().getString(R.string.title_partnership_share), R.drawable.icon_partnership_share, 0));
                                        if (mDeviceData.getDayHour() > 0) {
                                            menuList.add(new NavBar(getResources().getString(R.string.share_device), R.drawable.icon_long_away, 0));
                                        }
                                        String free;

                                        // The toggle label reflects the current flag: 0 offers
                                        // "open" and any other value offers "close". The click
                                        // handler maps each label to the opposite value sent to
                                        // the server.
                                        if (mDeviceData.getCustDevFreePay()==0){
                                            free=getString(R.string.open_equipment_free_authority);
                                        }else {
                                            free=getString(R.string.close_equipment_free_authority);
                                        }

                                        menuList.add(new NavBar(free, R.drawable.icon_open_access, 0));
                                        tvOne.setVisibility(View.VISIBLE);
                                        tvOne.setText(new StringBuilder().append(getString(R.string.title_device_manager_earnings)).append(":").append(mDeviceData.getDevRatio()).append("%"));
                                    }
                                    // In both owner cases the partner row is always shown, falling
                                    // back to the no-partner text when the name is null or empty.
                                    linearDevicesManager.setVisibility(View.VISIBLE);
                                    linearDeviceOrderIncome.setVisibility(View.VISIBLE);
                                    titleDeviceOrderIncome.setText(getResources().getString(R.string.title_equipment_partner));
                                    tvDeviceOrderIncome.setText(null == mDeviceData.getDevPartnerCustName() || mDeviceData.getDevPartnerCustName().equals("") ? getString(R.string.str_no_partner) : mDeviceData.getDevPartnerCustName());


                                }
                                // A new adapter is built for every successful response, so a
                                // refetch after releasing the site replaces the grid wholesale
                                // rather than updating it.
                                initAdapter();
                                tvDevicesManager.setText(deviceManager.getData().getDevCustName());
                                tvPlaceManager.setText(deviceManager.getData().getSiteCustName());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The dialog was shown before the request, so it has to be closed on
                            // the error path as well as in onNext.
                            dialog.dismiss();
                            NetError401.Error401(FristDevicesManagerActivity.this, e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        /**
         * Binds menuList to a three-column grid and installs the tap router.
         */
        private void initAdapter() {
            mAdapter = new DevicesManagerMenu(menuList);
            recycler.setLayoutManager(new FullyGridLayoutManager(this, 3));
            recycler.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Items are matched by their visible title, so each label in menuList must
                    // equal one of these resource strings exactly. A title that matches none of
                    // them does nothing.
                    if (menuList.get(position).title.equals(getResources().getString(R.string.title_payment_code))){
                        getDevicesPayQrcode();
                    } else if (menuList.get(position).title.equals(getResources().getString(R.string.title_repairs))) {
                        // The checks run in order, and the first matching device status stops the
                        // tap with a toast. Only a device in none of these four states reaches the
                        // repair screen.
                        if (mDeviceData==null){
                            showErrToast("设备信息不正确");
                            return;
                        }
                        if (mDeviceData.getDevStatus()==DeviceStatusEnum.REPAIRS.code){
                            showErrToast(getResources().getString(R.string.hint_system_disabled));
                            return;
                        }
                        if (mDeviceData.getDevStatus()==DeviceStatusEnum.MEMBER_DISABLED.code){
                            showErrToast(getResources().getString(R.string.hint_device_repair));
                            return;
                        }
                        if (mDeviceData.getDevStatus()==DeviceStatusEnum.SYSTEM_DISABLED.code){
                            showErrToast(getResources().getString(R.string.hint_member_disabled));
                            return;
                        }
                        if (mDeviceData.getDevStatus()==DeviceStatusEnum.NOT_ACTIVATED.code){
                            showErrToast(getString(R.string.hint_not_activated));
                            return;
                        }

                        // An analytics event is recorded before the repair screen opens.
                        MobclickAgent.onEvent(FristDevicesManagerActivity.this,"DevicesManagerActivity mAdapter 报修");
                        AfterSalesActivity.newInstance(FristDevicesManagerActivity.this, mDeviceData);
                    } else if (menuList.get(position).title.equals(getResources().getString(R.string.title_service_money_setting))) {
                        if (mDeviceData==null){
                            showErrToast("设备信息不正确");
                            return;
                        }
                        MobclickAgent.onEvent(FristDevicesManagerActivity.this,"DevicesManagerActivity mAdapter 服务费设置");
                        ServiceMoneySettingActivity.newInstance(FristDevicesManagerActivity.this, mDeviceData);
                    } else if (menuList.get(position).title.equals(getResources().getString(R.string.title_invitation_code_venue))) {
                        getDevicesManagerQrcode();
                    } else if (menuList.get(position).title.equals(getResources().getString(R.string.title_partnership_share))) {
                        MobclickAgent.onEvent(FristDevicesManagerActivity.this,"DevicesManagerActivity mAdapter 合伙人分成");
                        // The partnership screen needs only the devID from the intent bean, so
                        // this branch does not depend on mDeviceData.
                        PartnerShipActivity.newInstance(FristDevicesManagerActivity.this, mDataBean.getDevID());
                    } else if (menuList.get(position).title.equals(getResources().getString(R.string.title_release_tying_place))) {
                        postDevicesManagerRelease();
                    } else if (menuList.get(position).title.equals(getResources().getString(R.string.share_device))) {
                        MobclickAgent.onEvent(FristDevicesManagerActivity.this,"DevicesManagerActivity mAdapter 时长赠送");
                        LongAwayActivity.newInstance(FristDevicesManagerActivity.this, mDeviceData);
                    } else if (getResources().getString(R.string.btn_setting_wifi).equals(menuList.get(position).title)) {
                        SettingWifiActivity.newInstance(FristDevicesManagerActivity.this, mDeviceData);
                    }else if (menuList.get(position).title.equals(getResources().getString(R.string.open_equipment_free_authority))){
                        getManagerFreepay(1,position);
                    }else if (menuList.get(position).title.equals(getResources().getString(R.string.close_equipment_free_authority))){
                        getManagerFreepay(0,position);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
        });
    }


    /**
     * Renders each NavBar into item_title_image, setting the icon as the image view's background
     * and the title as its text.
     */
    private class DevicesManagerMenu extends CommonAdapter<NavBar> {

        public DevicesManagerMenu(List<NavBar> datas) {
            super(FristDevicesManagerActivity.this, R.layout.item_title_image, datas);
        }

        @Override
        protected void convert(ViewHolder holder, NavBar bean, int position) {
            ImageView icon = (ImageView) holder.getView(R.id.title_img);
            TextView text = (TextView) holder.getView(R.id.title_text);
            // Items with a zero icon are left unbound; every entry built in this class carries a
            // drawable, so all of them are filled. A null title is shown as an empty string.
            if (bean.mIcon != 0) {
                icon.setBackgroundResource(bean.mIcon);
                String name = bean.title;
                text.setText(null == name ? "" : name);
            }
        }
    }

    /**
     * 获取付款码
     */
    private void getDevicesPayQrcode() {
        // GETs the payment QR path with the devID appended to the URL and no query parameters. On
        // success it builds the full link and opens VenueInvitationCodeActivity in payment mode
        // with the device name. Other codes only close the dialog.
        dialog.show();
        String url = getResources().getString(R.string.devices_pay_qrcode) + mDataBean.getDevID();
        HashMap<String, Object> hashMap = new HashMap<>();
        RxRestClient.create().url(url).params(hashMap)
                .build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        dialog.dismiss();
                        Qrcode qrcode = JSONUtils.JsonToObject(response, Qrcode.class);
                        if (qrcode.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {

                            String url;
                            // Paths starting with "/api" are already rooted and get only the host
                            // prepended. Any other value is treated as relative to the v2 path.
                            // For example, "/api/q/1" becomes host plus "/api/q/1", while "q/1"
                            // becomes host plus "/api/v2/q/1".
                            if (qrcode.getData().startsWith("/api")){
                                url="https://app.host.example"+qrcode.getData();
                            }else {
                                url="https://app.host.example/api/v2/"+qrcode.getData();
                            }
                            // An analytics event is recorded before the QR screen opens.
                            MobclickAgent.onEvent(FristDevicesManagerActivity.this,"DevicesManagerActivity 付款吗");
                            VenueInvitationCodeActivity.newInstance(FristDevicesManagerActivity.this, VenueInvitationCodeActivity.TYPE_PAYMENT, mDataBean.getDevName(), url);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(FristDevicesManagerActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
        });
    }


    /**
     * 获取场地邀请码
     */
    private void getDevicesManagerQrcode() {
        // Follows the same request and link rules as the payment code, but opens the invitation
        // screen in venue mode and without the device name.
        dialog.show();
        String url = getResources().getString(R.string.devices_manager_qrcode) + mDataBean.getDevID();
        HashMap<String, Object> hashMap = new HashMap<>();
        RxRestClient.create().url(url).params(hashMap)
                .build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        dialog.dismiss();
                        Qrcode qrcode = JSONUtils.JsonToObject(response, Qrcode.class);
                        if (qrcode.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            String url;
                            if (qrcode.getData().startsWith("/api")){
                                url="https://app.host.example"+qrcode.getData();
                            }else {
                                url="https://app.host.example/api/v2/"+qrcode.getData();
                            }
                            MobclickAgent.onEvent(FristDevicesManagerActivity.this,"DevicesManagerActivity mAdapter 驻场方邀请码");

                            VenueInvitationCodeActivity.newInstance(FristDevicesManagerActivity.this, VenueInvitationCodeActivity.TYPE_VENUE, url);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(FristDevicesManagerActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 解除绑定场地
     */
    private void postDevicesManagerRelease() {
        // POSTs a release of the site binding for this devID. On success it shows a toast joined
        // from the release and success titles. On failure it shows the server's message.
        dialog.show();
        String url = getResources().getString(R.string.devices_manager_release) + mDataBean.getDevID();
        HashMap<String, Object> hashMap = new HashMap<>();
        RxRestClient.create().url(url).params(hashMap)
                .build().post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        dialog.dismiss();
                        BaseResponse baseResponse = JSONUtils.JsonToObject(response, BaseResponse.class);
                        if (baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            showOkToast(new StringBuffer().append(getResources().getString(R.string.title_release_tying_place))
                                    .append(getResources().getString(R.string.title_success)).toString());
                            // Refetching reloads labels and rebuilds the menu, since after the
                            // release the customer's relation to the device may select a different
                            // menu.
                            getDevicesInvestorInfo();
                        } else {
                            showErrToast(baseResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(FristDevicesManagerActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
        });
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the result code is checked, not the request code. The Wi-Fi value returned under
        // "devWifi" is written into mDeviceData, so later taps on the Wi-Fi item pass the updated
        // value without a refetch.
        if (resultCode==SettingWifiActivity.RESULT_WIFI){
            String wifi=data.getStringExtra("devWifi");
            mDeviceData.setDevWifi(wifi);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 开关设备免费授权
     * 参数:
     * &custDevFreePay=用户设备免费授权
     * 1:开启
     * 0:不开启
     */
    private void getManagerFreepay(int free, int position) {
        // Sends a PUT with the custDevFreePay parameter set to free for this device. On success
        // the tapped entry is relabelled to the opposite action: sending 1 turns the item into
        // "close", and sending 0 turns it into "open". A failure code leaves the label unchanged.
        dialog.show();
        String url = getResources().getString(R.string.devices_manager_freepay) + mDataBean.getDevID();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(getResources().getString(R.string.custDevFreePay), free);
        RxRestClient.create().url(url).params(hashMap)
                .build().put()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        dialog.dismiss();
                        BaseResponse baseResponse = JSONUtils.JsonToObject(response, BaseResponse.class);
                        if (baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            String title;
                            if (free==0){
                                title=getString(R.string.open_equipment_free_authority);
                            }else {
                                title=getString(R.string.close_equipment_free_authority);
                            }


                            // Only the tapped entry in menuList, the list handed to the adapter,
                            // is replaced before the grid is redrawn, so no refetch of device
                            // details is needed.
                            menuList.set(position, new NavBar(title, R.drawable.icon_open_access, 0));
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(FristDevicesManagerActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
