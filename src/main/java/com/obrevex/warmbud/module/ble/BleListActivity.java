/*
 * Screen that scans for BLE devices, lists those with a name, and connects or disconnects the
 * tapped one, storing the latest reported device in MyApplication.mBleDevice. initView sets up the
 * toolbar and list and registers the Bluetooth on/off callback. It then runs the check chain: an
 * enable prompt or checkGpsStatus, then startScan. Last, it toggles any device already held in
 * MyApplication.mBleDevice. Scan results go through scanCallback into bleRssiDevices and are
 * announced to the adapter. Connection changes return through connectCallback, which swaps the
 * updated device into matching list entries and redraws the list.
 */
package com.obrevex.warmbud.module.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleStatusCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.model.ScanRecord;

import com.calletec.framework.utils.ToastUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.adapter.LeDeviceListAdapter;
import com.obrevex.warmbud.module.home.entity.BleRssiDevice;
import com.obrevex.warmbud.utils.BleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class BleListActivity extends BaseWarmBudActivity {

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
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    /**
     * Hides the base class field of the same name; all code in this class uses this one, created
     * in initAdapter.
     */
    public List<BleRssiDevice> bleRssiDevices;
    LeDeviceListAdapter deviceListAdapter;
    /**
     * Private field hiding the base mBle; both are obtained from Ble.getInstance().
     */
    private Ble<BleRssiDevice> mBle = Ble.getInstance();

    /**
     * Must run before scanning or connecting, because scanCallback, connectCallback and the click
     * handler read bleRssiDevices and deviceListAdapter; initView calls it first for that reason.
     */
    private void initAdapter() {
        bleRssiDevices = new ArrayList<>();
        // The cast holds because the list was created as an ArrayList just above.
        deviceListAdapter = new LeDeviceListAdapter(this, (ArrayList<BleRssiDevice>) bleRssiDevices);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Item change and move animations each last 300 ms.
        recycler.getItemAnimator().setChangeDuration(300);
        recycler.getItemAnimator().setMoveDuration(300);
        recycler.setAdapter(deviceListAdapter);
        deviceListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // position indexes bleRssiDevices, the same list given to the adapter.
                BleRssiDevice bleDevice = bleRssiDevices.get(position);
                if (bleDevice == null) return;
                // A running scan is stopped before any connection change.
                if (mBle.isScanning()) {
                    mBle.stopScan();
                }
                // A tap toggles the state. A connected device is disconnected. Otherwise every
                // device the library reports as connected is disconnected first, so this screen
                // ends with only the tapped device connecting. The dialog shown here is dismissed
                // in onConnectionChanged.
                if (bleDevice.isConnected()) {
                    mBle.disconnect(bleDevice);
                } else if (!bleDevice.isConnected()) {
                    try {
                        dialog.show();
                        List<BleRssiDevice> bleRssiDivides;
                        bleRssiDivides = mBle.getConnectedDevices();
                        for (BleRssiDevice s : bleRssiDivides) {
                            mBle.disconnect(s);
                        }
                        mBle.connect(bleDevice, connectCallback);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unhandled.
                return false;
            }
        });
    }

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void newInstance(Activity context) {
        Intent intent = new Intent(context, BleListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same flow as the base version but reaches the library through Ble.getInstance() each time;
     * request code 1 is handled in onActivityResult below.
     */
    @Override
    public void checkBlueStatus() {
        if (!Ble.getInstance().isSupportBle(this)) {
            showErrToast(getResources().getString(R.string.ble_not_supported));
        }

        if (!Ble.getInstance().isBleEnable()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, 1);
        } else {
            checkGpsStatus();
        }
    }

    public BleScanCallback<BleDevice> scanCallback = new BleScanCallback<BleDevice>() {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onStop() {
            super.onStop();
            // Closes the search dialog when the scan ends.
            dialog.dismiss();
        }

        @Override
        public void onLeScan(BleDevice device, int rssi, byte[] scanRecord) {
            dialog.setHintText("蓝牙搜索");
            dialog.show();
            if (TextUtils.isEmpty(device.getBleName())) {
                return;
            }
            synchronized (Ble.getInstance().getLocker()) {
                if (null != bleRssiDevices) {
                    // Entries are matched by BLE address. A known device's RSSI is replaced only
                    // if it differs and the last update was more than 1000 ms ago. For example, an
                    // entry updated at t=5000 ignores a new value at t=5800 and takes one at
                    // t=6100. No adapter notify follows that change.
                    for (int i = 0; i < bleRssiDevices.size(); i++) {
                        BleRssiDevice bleDevice = bleRssiDevices.get(i);
                        if (TextUtils.equals(bleDevice.getDevice().getBleAddress(), device.getBleAddress())) {
                            if (bleDevice.getRssi() != rssi
                                    && (System.currentTimeMillis() - bleDevice.getRssiUpdateTime() > 1000)) {
                                bleDevice.setRssiUpdateTime(System.currentTimeMillis());
                                bleDevice.setRssi(rssi);
                            }
                            // A known address returns here without adding a row and without
                            // reaching the dismiss at the end.
                            return;
                        }
                    }
                    // A new address is wrapped with its parsed scan record and RSSI and appended.
                    // Its index, size - 1, is announced to the adapter; a third device, for
                    // example, is inserted at position 2.
                    BleRssiDevice bleRssiDevice = new BleRssiDevice(device, ScanRecord.parseFromBytes(scanRecord), rssi);
                    bleRssiDevices.add(bleRssiDevice);
                    deviceListAdapter.notifyItemInserted(bleRssiDevices.size() - 1);
                }
            }
            dialog.dismiss();
        }
    };

    /**
     * Passed to every connect call in this screen, so its onConnectionChanged sees each state
     * change of devices connected from here.
     */
    public BleConnectCallback<BleRssiDevice> connectCallback = new BleConnectCallback<BleRssiDevice>() {
        @Override
        public void onConnectCancel(BleRssiDevice device) {
            super.onConnectCancel(device);
        }

        @Override
        public void onConnectException(BleRssiDevice device, int errorCode) {
            super.onConnectException(device, errorCode);
            // The library's raw error code is shown to the user.
            ToastUtils.showToast("连接异常，异常状态码:" + errorCode);
        }

        @Override
        public void onConnectTimeOut(BleRssiDevice device) {
            super.onConnectTimeOut(device);
            ToastUtils.showToast("连接超时:" + device.getBleName());
        }

        @Override
        public void onConnectionChanged(BleRssiDevice mBleDevice) {
            dialog.dismiss();
            MyApplication.mBleDevice = mBleDevice;
            if (mBleDevice.isConnected()) {
                mBleDevice.setConnectionState(BleDevice.CONNECTED);
                showOkToast(mBleDevice.getBleName() + "已连接");
            } else if (mBleDevice.isConnecting()) {
                mBleDevice.setConnectionState(BleDevice.CONNECTING);
            } else if (mBleDevice.isDisconnected()) {
                mBleDevice.setConnectionState(BleDevice.DISCONNECT);
            }
            for (BleRssiDevice bleRssiDevice : bleRssiDevices) {
                if (bleRssiDevice.getDevice().getBleAddress().equals(mBleDevice.getBleAddress())) {
                    bleRssiDevice.setDevice(mBleDevice);
                }
            }
            deviceListAdapter.notifyDataSetChanged();
        }

        @Override
        public void onReady(BleRssiDevice device) {
            super.onReady(device);
        }
    };

    /**
     * Toggles the device stored in MyApplication.mBleDevice. A connected device is disconnected
     * and a connecting one is cancelled. A disconnected one is connected through connectCallback.
     * With nothing stored, it does nothing. initView calls it at startup, so a device left from an
     * earlier visit changes state when this screen opens.
     */
    public void connect() {
        BleDevice bleDevice = MyApplication.mBleDevice;
        if (bleDevice == null) return;
        if (bleDevice.isConnected()) {
            mBle.disconnect(MyApplication.mBleDevice);
        } else if (MyApplication.mBleDevice.isConnecting()) {
            mBle.cancelConnecting(MyApplication.mBleDevice);
        } else if (MyApplication.mBleDevice.isDisconnected()) {
            mBle.connect(MyApplication.mBleDevice, connectCallback);
        }
    }

    @Override
    public void checkGpsStatus() {
        // On Android 6.0 (API 23) and later with GPS off, the user is asked to open location
        // settings. The return arrives with REQUEST_GPS, and onActivityResult runs this check
        // again. Cancel only closes the dialog, so no scan starts. In every other case scanning
        // starts with scanCallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !BleUtils.isGpsOpen(this)) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("为了更精确的扫描到Bluetooth LE设备,请打开GPS定位")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //转到手机设置界面，用户设置GPS
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, REQUEST_GPS); //设置完成后返回到原来的界面
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create()
                    .show();

        } else {
            Ble.getInstance().startScan(scanCallback);
        }
    }

    @Override
    public void initBleStatus() {
        Ble.getInstance().setBleStatusCallback(new BleStatusCallback() {
            @Override
            public void onBluetoothStatusChanged(boolean isOn) {
                if (isOn) {
                    checkGpsStatus();
                } else {
                    if (Ble.getInstance().isScanning()) {
                        Ble.getInstance().stopScan();
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        // The toolbar background and the colour passed to initToolbar use the same colour
        // resource.
        toolbar.setBackgroundResource(R.color.bg_6C4CF2);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.bg_6C4CF2), false, true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pull-to-refresh and load-more are both off, so the refresh layout only wraps the list.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        initAdapter();
        // Order matters: the list exists before any callback can touch it, the on/off callback is
        // in place before the chain starts, and the stored-device toggle runs last.
        initBleStatus();
        checkBlueStatus();
        connect();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_CANCELED) {
            finish();
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            Ble.getInstance().startScan(scanCallback);
        } else if (requestCode == REQUEST_GPS) {
            checkGpsStatus();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The status callback is removed before super so it stops firing for this screen.
        Ble.getInstance().setBleStatusCallback(null);
        super.onDestroy();
    }
}
