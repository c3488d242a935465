/*
 * Shows a device's service package types as pages and connects over Bluetooth LE to the device
 * whose advertised name equals the name passed in. newInstance puts the device and name into the
 * intent, initVariable reads them, and initView builds the header, one RegionFragment per package
 * type and the first page, then calls initConnect. initConnect drops earlier callbacks and
 * connections, then either runs the inherited Bluetooth-enable checks or the location check that
 * starts a scan. A scan match calls connect; the connect callback updates the header when the
 * device is ready, and on timeout it scans again a limited number of times. onPause tears the
 * connection down while isRemoveBle is true.
 */
package com.obrevex.warmbud.module.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;

import com.calletec.framework.base.adapter.BaseViewpagerAdapter;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.ble.entity.ScanBleInfo;
import com.obrevex.warmbud.module.home.entity.BleRssiDevice;
import com.obrevex.warmbud.module.service.base.BaseRegionFragment;
import com.obrevex.warmbud.module.service.fragment.RegionFragment;
import com.obrevex.warmbud.utils.BleUtils;
import com.obrevex.warmbud.weight.DeviceActivateDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class DeviceTypeActivity extends BaseWarmBudActivity {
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
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_free_time)
    TextView tvFreeTime;
    @BindView(R.id.iv_bt)
    ImageView ivBt;
    @BindView(R.id.bnve)
    MagicIndicator indicator;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.f_content)
    FrameLayout fContent;
    /**
     * Compared with equals against each scanned device name, so matching is exact and
     * case-sensitive.
     */
    private String mName = "";
    private CommonNavigator navigator;
    /**
     * Parallel to fragments: index i holds the title of the package type whose page is
     * fragments.get(i).
     */
    private List<String> indicatorStr = new ArrayList<>();
    private List<BaseRegionFragment> fragments = new ArrayList<>();

    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Index of the page shown first; 0 is the first package type.
     */
    private int mViewPager = 0;
    /**
     * When true, onPause cancels callbacks and disconnects; connect errors and timeouts set it
     * back to true.
     */
    public boolean isRemoveBle = true;
    public DeviceActivateDialog mDialog;
    public ScanBleInfo.DataBean mDevice;

    /**
     * The device bean is read back with getParcelableExtra, so it must be Parcelable.
     */
    public static void newInstance(Activity mActivity, ScanBleInfo.DataBean mDataBean, String name) {
        Intent intent = new Intent(mActivity, DeviceTypeActivity.class);
        intent.putExtra("device", mDataBean);
        intent.putExtra("name", name);
        mActivity.startActivity(intent);
    }

    @Override
    protected void initVariable() {
        mBle = Ble.getInstance();
        // initView dereferences mDevice, so the "device" extra must be present.
        mDevice = getIntent().getParcelableExtra("device");
        mName = getIntent().getStringExtra("name");
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_device_type;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Pages are shown in fContent through fragment transactions, while the pager and its
        // indicator stay hidden.
        vp.setVisibility(View.GONE);
        fContent.setVisibility(View.VISIBLE);
        indicator.setVisibility(View.GONE);
        dialog.setCountDown(false);
        ivBt.setBackground(getResources().getDrawable(R.drawable.ic_bluetooth_no));
        // A missing name shows as empty text.
        tvDeviceName.setText(null == mName ? "" : mName);

        // Privileged devices show the free-day label followed by the device's day/hour text.
        if (mDevice.isCustIsPrivilege()) {
            tvFreeTime.setVisibility(View.VISIBLE);
            StringBuffer freeTime = new StringBuffer();
            String freeDayLabel = getResources().getString(R.string.str_free_day);
            freeTime.append(freeDayLabel).append(mDevice.getDayHourText());
            tvFreeTime.setText(freeTime);
        } else {
            tvFreeTime.setVisibility(View.GONE);
        }
        initDialog();
        initBar();
        initMagicIndicator();
        // A device without service package types shows no page (switchPages reads fragments.get(0)).
        if (!fragments.isEmpty()) {
            switchPages(mViewPager);
        }
        initConnect();
    }

    /**
     * Clearing old callbacks and connections first lets the dialog's retry button call this again
     * without doubling scans or connects.
     */
    private void initConnect() {
        removeBle();
        // With Bluetooth off the inherited enable flow runs; with it on, the location check
        // follows and leads to a scan.
        if (!mBle.isBleEnable()) {
            initBleStatus();
            checkBlueStatus();
        } else {
            checkGpsStatus();
        }
    }

    private void initBar() {
        dialog.setCountDown(false);
        tbTitle.setText(getResources().getString(R.string.title_device_type));
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012),
                false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initDialog() {
        mDialog = new DeviceActivateDialog(this);
        mDialog.setTvRightStr(getString(R.string.btn_agin_refresh));
        mDialog.setonOnConfirmListener(new DeviceActivateDialog.ConfirmListener() {
            @Override
            public void onConfirm(String content) {
                // The confirm text is compared with the same string set as the right button's
                // text, so only that button retries; every confirm logs an analytics event.
                if (content.equals(getString(R.string.btn_agin_refresh))) {
                    initConnect();
                }
                MobclickAgent.onEvent(DeviceTypeActivity.this, "DeviceTypeActivity mDialog");
            }
        });
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back with no repeat dismisses the dialog; returning false still lets the default
                // key handling run.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    mDialog.dismiss();
                }
                return false;
            }
        });
    }

    private void initMagicIndicator() {
        // Example: three package types give three titles and three fragments tagged true, false,
        // false.
        if (mDevice.getServicePackageTypes() != null && mDevice.getServicePackageTypes().size() > 0) {
            for (int i = 0; i < mDevice.getServicePackageTypes().size(); i++) {
                ScanBleInfo.DataBean.ServicePackageTypesBean packageType = mDevice.getServicePackageTypes().get(i);
                indicatorStr.add(packageType.getLabel());
                boolean isTag = i == 0 ? true : false;
                fragments.add(new RegionFragment().newInstance(isTag, packageType.getType()));
            }
        }

        vp.setAdapter(new BaseViewpagerAdapter(getSupportFragmentManager(), fragments));
        navigator = new CommonNavigator(getActivity());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return indicatorStr.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.color_FF6012));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(indicatorStr.get(position));
                titleView.setNormalColor(getResources().getColor(R.color.color_FF939393));
                titleView.setSelectedColor(getResources().getColor(R.color.color_FF6012));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(position);
                    }
                });
                return titleView;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Both branches return 1.0, so every title gets equal width.
                if (index == 0) {
                    return 1.0f;
                }
                return 1.0f;
            }
        });
        indicator.setNavigator(navigator);
        mFragmentContainerHelper.attachMagicIndicator(indicator);
    }


    /**
     * One transaction hides every other added fragment, then shows the chosen one or adds it to
     * f_content on first use; switchId must be below fragments.size().
     */
    private void switchPages(int switchId) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int index = 0; index < fragments.size(); index++) {
            if (index != switchId) {
                BaseRegionFragment mFragment = fragments.get(index);
                if (mFragment.isAdded()) {
                    fragmentTransaction.hide(mFragment);
                }
            }
        }
        BaseRegionFragment mFragment = fragments.get(switchId);
        if (mFragment.isAdded()) {
            fragmentTransaction.show(mFragment);
        } else {
            fragmentTransaction.add(R.id.f_content, mFragment);
        }
        // Commits even when state is already saved, accepting that this change may be lost on
        // restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 搜索蓝牙
     */
    @Override
    public void checkGpsStatus() {
        // On API 23 and above with GPS off the user is asked to open location settings and no scan
        // starts; otherwise the progress dialog shows and scanning begins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !BleUtils.isGpsOpen(this)) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("为了更精确的扫描到Bluetooth LE设备,请打开GPS定位")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, REQUEST_GPS);
                        }
                    }).setNegativeButton("取消", null).create().show();
        } else {
            dialog.show();
            mBle.startScan(scanCallback);
        }
    }

    /**
     * connecting is reset when a scan starts, so the progress dialog closes on scan stop only when
     * no connect was begun.
     */
    private BleScanCallback<BleRssiDevice> scanCallback = new BleScanCallback<BleRssiDevice>() {
        boolean connecting = false;

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }

        @Override
        public void onStart() {
            super.onStart();
            connecting = false;
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void onStop() {
            super.onStop();
            if (!connecting) {
                dialog.dismiss();
            }
        }

        @Override
        public void onLeScan(BleRssiDevice mBleDevice, int rssi, byte[] scanRecord) {
            // Unnamed devices and any name other than mName are skipped.
            if (TextUtils.isEmpty(mBleDevice.getBleName())) {
                return;
            }
            if (!mBleDevice.getBleName().equals(mName)) {
                return;
            }
            // Connecting under the library's locker keeps concurrent scan results from calling
            // connect at the same time.
            synchronized (mBle.getLocker()) {
                connecting = true;
                // The app-wide device reference is updated here and again on connection change and
                // ready.
                MyApplication.mBleDevice = mBleDevice;
                mBle.connect(mBleDevice, connectCallback);
            }
        }
    };

    /**
     * Fills the hint with mName; failures, such as a dialog on a closed window, are only printed.
     */
    public void showDeviceHint() {
        try {
            if (mDialog != null) {
                mDialog.setContent(String.format(getString(R.string.hint_device_name), mName));
                mDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts at 1 and each timeout adds 1 while it is below 4, so at most three extra scans happen
     * (1 to 2, 2 to 3, 3 to 4); nothing in this class resets it.
     */
    int retryCount = 1;

    private BleConnectCallback<BleRssiDevice> connectCallback = new BleConnectCallback<BleRssiDevice>() {

        @Override
        public void onConnectCancel(BleRssiDevice device) {
            super.onConnectCancel(device);
        }

        @Override
        public void onConnectException(BleRssiDevice device, int errorCode) {
            super.onConnectException(device, errorCode);
            // Errors only close the progress dialog and mark the connection for teardown; no new
            // scan is started.
            try {
                isRemoveBle = true;
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onConnectTimeOut(BleRssiDevice device) {
            super.onConnectTimeOut(device);
            dialog.dismiss();
            isRemoveBle = true;
            if (retryCount < 4) {
                retryCount++;
                mBle.startScan(scanCallback);
            }
        }


        @Override
        public void onConnectionChanged(BleRssiDevice mBleDevice) {
            MyApplication.mBleDevice = mBleDevice;
        }

        @Override
        public void onReady(BleRssiDevice mBleDevice) {
            super.onReady(mBleDevice);
            try {
                MyApplication.mBleDevice = mBleDevice;
                tvDeviceName.setText(mName);
                ivBt.setBackground(getResources().getDrawable(R.drawable.icon_bluetooth));
                // Notifications are enabled on a new device object built from the ready device's
                // address and name; the notify callback is empty, so changes are ignored here.
                BleRssiDevice device = new BleRssiDevice(mBleDevice.getBleAddress(), mBleDevice.getBleName());
                mBle.enableNotify(device, true, new BleNotifyCallback<BleRssiDevice>() {
                    @Override
                    public void onChanged(BleRssiDevice device, BluetoothGattCharacteristic characteristic) {
                    }
                });
                // A scan still running after connecting is stopped so it cannot start another
                // connect.
                if (mBle.isScanning()) {
                    mBle.stopScan();
                }
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServicesDiscovered(BleRssiDevice device, BluetoothGatt gatt) {
            super.onServicesDiscovered(device, gatt);
        }
    };


    /**
     * Cancels both callbacks and disconnects every device the library holds, not only this one.
     */
    private void removeBle() {
        mBle.cancelCallback(scanCallback);
        mBle.cancelCallback(connectCallback);
        mBle.disconnectAll();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Teardown on pause is skipped while isRemoveBle is false, keeping the connection across
        // the pause.
        if (isRemoveBle) {
            removeBle();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

}
