/*
 * Shows one device's details and an action menu for it, with the device passed in through the
 * intent. initVariable reads the device bean, initView loads the locally stored customer record
 * and styles the toolbar, and initData starts the investor-info request. Its response fills the
 * text rows and builds menuList from the device's channel and from whether the stored customer's
 * custID matches the device owner, the site owner or neither. initAdapter shows that list in a
 * three-column grid and routes taps, by title, to follow-up requests or other screens. The
 * requests read mDataBean and the click checks read mCustomerInfo, so initVariable and initView
 * must run before any request.
 */
package com.obrevex.warmbud.module.device;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.obrevex.warmbud.module.member.menus.ChannelsMenu;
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
import java.util.Map;

/**
 * 设备管理
 */
public class DevicesManagerActivity extends BaseWarmBudActivity {
    /**
     * Views bound from the layout given by getLayoutResId. The investor-info response sets
     * visibility and text on only some of them in each branch, so a view a branch doesn't touch
     * keeps its layout default or whatever an earlier load (for example the reload after
     * unbinding) left there.
     */
    @BindView(R.id.linear_devices_manager)
    LinearLayout linearDevicesManager;
    @BindView(R.id.linear_place_manager)
    LinearLayout linearPlaceManager;
    @BindView(R.id.tv_devices_manager)
    TextView tvDevicesManager;
    @BindView(R.id.tv_place_manager)
    TextView tvPlaceManager;
    @BindView(R.id.title_device_order_income)
    TextView titleDeviceOrderIncome;
    @BindView(R.id.tv_device_order_income)
    TextView tvDeviceOrderIncome;
    @BindView(R.id.linear_device_order_income)
    LinearLayout linearDeviceOrderIncome;
    @BindView(R.id.tv_device_code)
    TextView tvDeviceCode;
    @BindView(R.id.tv_energy)
    TextView tvEnergy;
    @BindView(R.id.layout_free)
    LinearLayout layoutFree;
    @BindView(R.id.tv_free_time)
    TextView tvFreeTime;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;

    /**
     * Replaced by a new instance on every initAdapter call, so it always wraps the menuList built
     * by the latest response.
     */
    private DevicesManagerMenu mAdapter;
    /**
     * Device bean read from the intent. Every request takes the device ID from it, and the payment
     * QR screen also takes the device name from it.
     */
    private DevicesList.DataBean mDataBean;
    /**
     * DAO built in initView, used only there to load mCustomerInfo.
     */
    private CustomerInfoDao mCustomer = null;
    /**
     * Stored customer whose custID is compared with the device owner (devCustID) and site owner
     * (siteCustID) IDs to pick the menu and rows.
     */
    private CustomerInfoData mCustomerInfo;
    /**
     * Each response branch reassigns this to a fresh list before initAdapter runs. The click
     * listener reads this field while the adapter holds the list it was built with, and the two
     * stay in step because a rebuild always follows a reassignment.
     */
    private List<NavBar> menuList = new ArrayList<>();

    /**
     * Stores the bean under "data_bean", the key initVariable reads back with getParcelableExtra,
     * so the bean has to be Parcelable.
     */
    public static void newInstance(Activity activity, DevicesList.DataBean mDataBean) {
        Intent intent = new Intent(activity, DevicesManagerActivity.class);
        intent.putExtra("data_bean", mDataBean);
        activity.startActivity(intent);
    }

    /**
     * 获取投资人详细信息
     */
    private void getDevicesInvestorInfo() {
        // The progress dialog is dismissed in onNext or onError, whichever the request reaches.
        dialog.show();
        String url = getResources().getString(R.string.devices_investor_info);
        Map<String, Object> mParams = new HashMap<>();
        // The only query parameter is the device ID, under a parameter name taken from resources.
        mParams.put(getResources().getString(R.string.devID), mDataBean.getDevID());
        // The request runs on the IO scheduler and its result is observed on the main thread, so
        // the callbacks below can update views directly.
        RxRestClient.create().url(url).params(mParams).build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String result) {
                        dialog.dismiss();
                        // Only a code equal to the success string updates the screen. Any other
                        // code falls through with no message, and the dialog has already been
                        // dismissed.
                        DeviceManager deviceManager = JSONUtils.JsonToObject(result, DeviceManager.class);
                        if (deviceManager.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            DeviceManager.DataBean data = deviceManager.getData();
                            // The device row shows the device-number label, a colon and the device
                            // name.
                            tvDeviceCode.setText(new StringBuffer()
                                    .append(getResources().getString(R.string.title_device_num))
                                    .append(":").append(data.getDevName()));
                            // The free-time row needs both a positive day-hour value and the
                            // stored customer being the device owner. For example, dayHour 0, or a
                            // different owner, hides it.
                            if (data.getDayHour() > 0 && data.getDevCustID().equals(mCustomerInfo.custID)) {
                                layoutFree.setVisibility(View.VISIBLE);
                                tvFreeTime.setText(new StringBuffer()
                                        .append(getResources().getString(R.string.str_free_day))
                                        .append(data.getDayHourText()));
                            } else {
                                layoutFree.setVisibility(View.GONE);
                            }
                            // Energy is printed through the title_1_f format string and appended
                            // after the energy label.
                            tvEnergy.setText(new StringBuffer()
                                    .append(getResources().getString(R.string.title_energy))
                                    .append(String.format(getResources().getString(R.string.title_1_f),
                                            deviceManager.getData().getDevEnergy()))
                                    .toString());
                            // 在线
                            if (ChannelsMenu.ON_LINE.code == data.getDevChanel()) {
                                tvOne.setVisibility(View.VISIBLE);
                                tvOne.setText(getString(R.string.title_device_manager_earnings)
                                        + ":" + data.getDevRatio() + "%");
                                tvDevicesManager.setText(deviceManager.getData().getDevCustName());
                                linearDeviceOrderIncome.setVisibility(View.GONE);
                                linearPlaceManager.setVisibility(View.GONE);
                                menuList = new ArrayList<>();
                                menuList.add(new NavBar(getResources().getString(R.string.title_payment_code),
                                        R.drawable.icon_payment_code, 0));
                                menuList.add(new NavBar(getResources().getString(R.string.title_repairs),
                                        R.drawable.icon_repairs, 0));

                                if (data.getDayHour() > 0) {
                                    menuList.add(new NavBar(getResources().getString(R.string.share_device),
                                            R.drawable.icon_long_away, 0));
                                }
                                initAdapter(data);
                            } else {
                                // Not online, and the stored customer isn't the device owner. The
                                // menu is payment code and service fee setting, and the
                                // device-manager row stays hidden unless a device partner name is
                                // present. If the customer isn't the site owner either, the check
                                // after this branch replaces all of this.
                                if (!data.getDevCustID().equals(mCustomerInfo.custID)) {
                                    menuList = new ArrayList<>();
                                    menuList.add(new NavBar(getResources().getString(R.string.title_payment_code),
                                            R.drawable.icon_payment_code, 0));
                                    menuList.add(new NavBar(getResources().getString(R.string.title_service_money_setting),
                                            R.drawable.icon_service_money_setting, 0));
                                    linearDevicesManager.setVisibility(View.GONE);
                                    tvTwo.setVisibility(View.VISIBLE);
                                    tvTwo.setText(getResources().getString(R.string.title_devices_manager_place_manager_earnings)
                                            + ":" + data.getSiteRatio() + "%");
                                    // A non-empty device partner name shows the partner row with
                                    // that name and the partner yield, which is built from the
                                    // device ratio.
                                    if (data.getDevPartnerCustName() != null && !data.getDevPartnerCustName().equals("")) {
                                        linearDeviceOrderIncome.setVisibility(View.VISIBLE);
                                        linearDevicesManager.setVisibility(View.VISIBLE);
                                        tvThree.setVisibility(View.VISIBLE);
                                        titleDeviceOrderIncome.setText(getResources().getString(R.string.title_equipment_partner));
                                        tvDeviceOrderIncome.setText(data.getDevPartnerCustName());
                                        tvThree.setText(getResources().getString(R.string.title_devices_manager_partner_yield)
                                                + ":" + data.getDevRatio() + "%");
                                    }
                                } else {
                                    // Device owner who is also the site owner. This is the largest
                                    // menu: five entries, or six when dayHour > 0. It also shows
                                    // both the device and site earnings ratios.
                                    if (data.getSiteCustID().equals(mCustomerInfo.custID)) {
                                        menuList = new ArrayList<>();
                                        menuList.add(new NavBar(getResources().getString(R.string.title_payment_code),
                                                R.drawable.icon_payment_code, 0));
                                        menuList.add(new NavBar(getResources().getString(R.string.title_repairs),
                                                R.drawable.icon_repairs, 0));
                                        menuList.add(new NavBar(getResources().getString(R.string.title_invitation_code_venue),
                                                R.drawable.icon_invitation_code_venue, 0));
                                        menuList.add(new NavBar(getResources().getString(R.string.title_service_money_setting),
                                                R.drawable.icon_service_money_setting, 0));
                                        menuList.add(new NavBar(getResources().getString(R.string.title_partnership_share),
                                                R.drawable.icon_untying_equipment, 0));
                                        if (data.getDayHour() > 0) {
                                            menuList.add(new NavBar(getResources().getString(R.string.share_device),
                                                    R.drawable.icon_long_away, 0));
                                        }
                                        tvOne.setVisibility(View.VISIBLE);
                                        tvTwo.setVisibility(View.VISIBLE);
                                        tvOne.setText(getString(R.string.title_device_manager_earnings)
                                                + ":" + data.getDevRatio() + "%");
                                        tvTwo.setText(getResources().getString(R.string.title_devices_manager_place_manager_earnings)
                                                + ":" + data.getSiteRatio() + "%");
                                    } else {
                                        // Device owner but not site owner. Here the menu offers
                                        // releasing the site binding in place of the venue
                                        // invitation code and the service fee setting, and only
                                        // the device earnings ratio is shown.
                                        menuList = new ArrayList<>();
                                        menuList.add(new NavBar(getResources().getString(R.string.title_payment_code),
                                                R.drawable.icon_payment_code, 0));
                                        menuList.add(new NavBar(getResources().getString(R.string.title_repairs),
                                                R.drawable.icon_repairs, 0));
                                        menuList.add(new NavBar(getResources().getString(R.string.title_release_tying_place),
                                                R.drawable.icon_untying_equipment, 0));
                                        menuList.add(new NavBar(getResources().getString(R.string.title_partnership_share),
                                                R.drawable.icon_untying_equipment, 0));
                                        if (data.getDayHour() > 0) {
                                            menuList.add(new NavBar(getResources().getString(R.string.share_device),
                                                    R.drawable.icon_long_away, 0));
                                        }
                                        tvOne.setVisibility(View.VISIBLE);
                                        tvOne.setText(getString(R.string.title_device_manager_earnings)
                                                + ":" + data.getDevRatio() + "%");
                                    }
                                    // Both device-owner paths show the device-manager and partner
                                    // rows. An empty partner name shows the no-partner text.
                                    linearDevicesManager.setVisibility(View.VISIBLE);
                                    linearDeviceOrderIncome.setVisibility(View.VISIBLE);
                                    titleDeviceOrderIncome.setText(getResources().getString(R.string.title_equipment_partner));
                                    tvDeviceOrderIncome.setText(data.getDevPartnerCustName().equals("") ?
                                            getString(R.string.str_no_partner) : data.getDevPartnerCustName());
                                }

                                // Neither device owner nor site owner. This overrides the
                                // non-owner setup above: the menu drops to the payment code alone,
                                // and the ratio rows give way to a single partner yield row. A
                                // customer who owns only the site skips this check and keeps the
                                // payment and service fee menu from the first branch.
                                if (!data.getDevCustID().equals(mCustomerInfo.custID) &&
                                        !data.getSiteCustID().equals(mCustomerInfo.custID)) {
                                    linearPlaceManager.setVisibility(View.VISIBLE);
                                    linearDevicesManager.setVisibility(View.VISIBLE);
                                    tvOne.setVisibility(View.GONE);
                                    tvTwo.setVisibility(View.GONE);
                                    tvThree.setVisibility(View.VISIBLE);
                                    linearDeviceOrderIncome.setVisibility(View.VISIBLE);
                                    menuList = new ArrayList<>();
                                    menuList.add(new NavBar(getResources().getString(R.string.title_payment_code),
                                            R.drawable.icon_payment_code, 0));

                                    // Device partner is applied first and site partner second, so
                                    // when both names are set the site partner's title, name and
                                    // site ratio win. When neither is set, the row keeps earlier
                                    // text.
                                    if (data.getDevPartnerCustName() != null && !data.getDevPartnerCustName().equals("")) {
                                        titleDeviceOrderIncome.setText(getResources().getString(R.string.title_equipment_partner));
                                        tvDeviceOrderIncome.setText(data.getDevPartnerCustName());
                                        tvThree.setText(getResources().getString(R.string.title_devices_manager_partner_yield)
                                                + ":" + data.getDevRatio() + "%");
                                    }
                                    if (data.getSitePartnerCustName() != null && !data.getSitePartnerCustName().equals("")) {
                                        titleDeviceOrderIncome.setText(getResources().getString(R.string.title_place_partner));
                                        tvDeviceOrderIncome.setText(data.getSitePartnerCustName());
                                        tvThree.setText(getString(R.string.title_device_manager_place_partner_yield)
                                                + ":" + data.getSiteRatio() + "%");
                                    }
                                }
                                // Every non-online path ends here with one rebuild, after all the
                                // overrides to menuList above.
                                initAdapter(data);
                                tvDevicesManager.setText(deviceManager.getData().getDevCustName());
                                tvPlaceManager.setText(deviceManager.getData().getSiteCustName());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures dismiss the dialog and go to NetError401 with the
                        // throwable.
                        dialog.dismiss();
                        NetError401.Error401(DevicesManagerActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Grid adapter that binds each NavBar to the item_title_image layout, with the image as a
     * background resource and the title as text.
     */
    private class DevicesManagerMenu extends CommonAdapter<NavBar> {
        public DevicesManagerMenu(List<NavBar> list) {
            super(DevicesManagerActivity.this, R.layout.item_title_image, list);
        }

        @Override
        protected void convert(ViewHolder holder, NavBar navBar, int position) {
            ImageView img = holder.getView(R.id.title_img);
            TextView text = holder.getView(R.id.title_text);
            int icon = navBar.mIcon;
            // An entry with icon 0 returns before its image or title is set, so it shows neither.
            if (icon == 0)
                return;
            img.setBackgroundResource(icon);
            String title = navBar.title;
            // A null title is shown as an empty string.
            text.setText(title == null ? "" : title);
        }
    }

    /**
     * Creates a fresh adapter and a three-column grid manager on each call. The click listener
     * captures deviceData from this response, so it acts on the latest loaded device.
     */
    private void initAdapter(DeviceManager.DataBean deviceData) {
        // 指定布局管理器为网格布局
        mAdapter = new DevicesManagerMenu(menuList);
        recycler.setLayoutManager(new FullyGridLayoutManager(DevicesManagerActivity.this, 3));
        recycler.setAdapter(mAdapter);
        // 设置适配器点击监听
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Taps are routed by comparing the tapped entry's title with resource strings.
                // Renaming a menu title resource therefore changes both the label and which branch
                // runs, and an entry whose title matches no branch does nothing.
                if (menuList.get(position).title.equals(getResources().getString(R.string.title_payment_code))) {
                    getDevicesPayQrcode();
                } else if (menuList.get(position).title.equals(getResources().getString(R.string.title_repairs))) {
                    // deviceData is the fresh DeviceManager.DataBean from the response.
                    // Repairs, service-fee setting and share-device use it. Partnership share
                    // reads the intent field mDataBean instead.
                    if (deviceData == null) {
                        showErrToast("设备信息不正确");
                        return;
                    }
                    // Each status check shows a toast and returns before the analytics event, so
                    // only a device that passes all four checks reaches the after-sales screen.
                    if (deviceData.getDevStatus() == DeviceStatusEnum.REPAIRS.code) {
                        showErrToast(getResources().getString(R.string.hint_system_disabled));
                        return;
                    }
                    if (deviceData.getDevStatus() == DeviceStatusEnum.MEMBER_DISABLED.code) {
                        showErrToast(getResources().getString(R.string.hint_device_repair));
                        return;
                    }
                    if (deviceData.getDevStatus() == DeviceStatusEnum.SYSTEM_DISABLED.code) {
                        showErrToast(getResources().getString(R.string.hint_member_disabled));
                        return;
                    }

                    if (deviceData.getDevStatus() == DeviceStatusEnum.NOT_ACTIVATED.code) {
                        showErrToast(getString(R.string.hint_not_activated));
                        return;
                    }
                    // Logs an analytics event, then opens after-sales with the response device
                    // data.
                    MobclickAgent.onEvent(DevicesManagerActivity.this,
                            "DevicesManagerActivity mAdapter 报修");
                    AfterSalesActivity.newInstance(DevicesManagerActivity.this, deviceData);
                } else if (menuList.get(position).title
                        .equals(getResources().getString(R.string.title_service_money_setting))) {

                    // Same null guard as repairs. There is no status check before the service fee
                    // setting screen.
                    if (deviceData == null) {
                        showErrToast("设备信息不正确");
                        return;
                    }
                    MobclickAgent.onEvent(DevicesManagerActivity.this,
                            "DevicesManagerActivity mAdapter 服务费设置");
                    ServiceMoneySettingActivity.newInstance(DevicesManagerActivity.this, deviceData);
                } else if (menuList.get(position).title
                        .equals(getResources().getString(R.string.title_invitation_code_venue))) {
                    // 场地方邀请码
                    getDevicesManagerQrcode();
                } else if (menuList.get(position).title
                        .equals(getResources().getString(R.string.title_partnership_share))) {
                    // 合伙人分成
                    MobclickAgent.onEvent(DevicesManagerActivity.this,
                            "DevicesManagerActivity mAdapter 合伙人分成");
                    // Partner share is given only the device ID, which comes from the intent bean.
                    PartnerShipActivity.newInstance(DevicesManagerActivity.this,
                            DevicesManagerActivity.this.mDataBean.getDevID());
                } else if (menuList.get(position).title
                        .equals(getResources().getString(R.string.title_release_tying_place))) {
                    // 解绑场地
                    postDevicesManagerRelease();
                } else if (menuList.get(position).title
                        .equals(getResources().getString(R.string.share_device))) {
                    // 时长赠送
                    MobclickAgent.onEvent(DevicesManagerActivity.this,
                            "DevicesManagerActivity mAdapter 时长赠送");
                    // Share device opens the duration-gift screen with the response device data.
                    // No null check is done here.
                    LongAwayActivity.newInstance(DevicesManagerActivity.this, deviceData);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    /**
     * 获取场地方邀请码
     */
    private void getDevicesManagerQrcode() {
        // The device ID is appended to the URL path, so the parameter map stays empty.
        dialog.show();
        String url = getResources().getString(R.string.devices_manager_qrcode) + mDataBean.getDevID();
        Map<String, Object> mParams = new HashMap<>();
        RxRestClient.create().url(url).params(mParams).build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String result) {
                        dialog.dismiss();
                        Qrcode qrcode = JSONUtils.JsonToObject(result, Qrcode.class);
                        if (qrcode.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            String mQrcodeUrl;
                            // A returned path that already starts with "/api" gets only the host
                            // prepended. Anything else gets the host plus a fixed API prefix. For
                            // example, "/api/q/7" isn't given the prefix a second time, while
                            // "q/7" is.
                            if (qrcode.getData().startsWith("/api")) {
                                mQrcodeUrl = "https://app.host.example" +
                                        qrcode.getData();
                            } else {
                                mQrcodeUrl = "https://app.host.example/api/v2/" +
                                        qrcode.getData();
                            }


                            // Logs an analytics event before opening the QR screen. A non-success
                            // code opens nothing and shows no message.
                            MobclickAgent.onEvent(DevicesManagerActivity.this,
                                    "DevicesManagerActivity mAdapter 驻场方邀请码");
                            // The venue variant is passed only the built URL. The payment variant
                            // below also passes the device name.
                            VenueInvitationCodeActivity.newInstance(DevicesManagerActivity.this
                                    , VenueInvitationCodeActivity.TYPE_VENUE, mQrcodeUrl);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(DevicesManagerActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * 获取二维码信息
     */
    private void getDevicesPayQrcode() {
        // Same flow as the venue invitation code, but against the pay-QR endpoint.
        dialog.show();
        String url = getResources().getString(R.string.devices_pay_qrcode) + mDataBean.getDevID();
        Map<String, Object> mParams = new HashMap<>();
        RxRestClient.create().url(url).params(mParams).build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String result) {
                        dialog.dismiss();
                        Qrcode qrcode = JSONUtils.JsonToObject(result, Qrcode.class);
                        if (qrcode.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            String mQrcodeUrl;
                            // URL assembly matches getDevicesManagerQrcode: the host alone for
                            // "/api" paths, and the host plus the API prefix otherwise.
                            if (qrcode.getData().startsWith("/api")) {
                                mQrcodeUrl = "https://app.host.example" +
                                        qrcode.getData();
                            } else {
                                mQrcodeUrl = "https://app.host.example/api/v2/" +
                                        qrcode.getData();
                            }

                            MobclickAgent.onEvent(DevicesManagerActivity.this,
                                    "DevicesManagerActivity 付款吗");

                            // The device name comes from the intent bean, not from the
                            // investor-info response.
                            VenueInvitationCodeActivity.newInstance(DevicesManagerActivity.this
                                    , VenueInvitationCodeActivity.TYPE_PAYMENT, mDataBean.getDevName(), mQrcodeUrl);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(DevicesManagerActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Styles the toolbar and title. The back icon is set after initToolbar and a click listener is
     * attached to the left area.
     */
    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_devices));
        //初始化ToolBar
        initToolbar(DevicesManagerActivity.this, toolbar, false,
                getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new DevicesManagerActivity$BackClick(this));
    }

    /**
     * 设备解绑
     */
    private void postDevicesManagerRelease() {
        // Unbinding is a POST to a URL with the device ID appended, and it carries an empty
        // parameter map.
        dialog.show();
        String url = getResources().getString(R.string.devices_manager_release) + mDataBean.getDevID();
        Map<String, Object> mParams = new HashMap<>();
        RxRestClient.create().url(url).params(mParams).build().post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String result) {
                        dialog.dismiss();
                        BaseResponse base = JSONUtils.JsonToObject(result, BaseResponse.class);
                        // On success it shows the release label followed by the success text, then
                        // reloads investor info. That reload rebuilds the rows and menu from the
                        // server's updated ownership.
                        if (base.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {

                            showOkToast(new StringBuffer()
                                    .append(getResources().getString(R.string.title_release_tying_place))
                                    .append(getResources().getString(R.string.title_success))
                                    .toString());
                            getDevicesInvestorInfo();

                        } else {
                            // Any other code shows the server's message as an error toast.
                            showErrToast(base.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(DevicesManagerActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        // Layout that supplies every view bound above.
        return R.layout.activity_devices_manager;
    }

    @Override
    protected void initVariable() {
        // Reads the bean stored by newInstance. Every request reads its device ID.
        mDataBean = getIntent().getParcelableExtra("data_bean");
    }

    @Override
    protected void initView() {
        // Gets the customer DAO from the shared factory. queryOne, given an empty
        // CustomerInfoData, returns the stored record used for the custID comparisons.
        mCustomer = BaseDaoFactory.getOurInstance().
                getBaseDao(CustomerInfoDao.class, CustomerInfoData.class);
        mCustomerInfo = mCustomer.queryOne(new CustomerInfoData());
        initBar();
    }

    @Override
    protected void initData() {
        // First load. It runs the same request that a successful unbind repeats.
        getDevicesInvestorInfo();
    }
}
