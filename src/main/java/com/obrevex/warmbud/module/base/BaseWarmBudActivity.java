/*
 * Shared base for the app's screens: it holds BLE library and scan-result fields, offers static
 * helpers for Gson parsing and running-service lookup, and runs a chain of Bluetooth checks.
 * checkBlueStatus asks the system to enable Bluetooth when it is off and otherwise calls
 * checkGpsStatus. That method does nothing here, so the chain ends unless a subclass overrides it.
 * initBleStatus registers a callback that repeats the GPS step when Bluetooth turns on and stops
 * any running scan when it turns off. onResume and onPause bracket each visible period with
 * analytics page start and end events keyed by the package name.
 */
package com.obrevex.warmbud.module.base;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleStatusCallback;

import com.google.gson.Gson;
import com.calletec.framework.base.activity.ZgBaseActivity;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.home.entity.BleRssiDevice;
import com.obrevex.warmbud.module.home.entity.DeviceSeventeen;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

public abstract class BaseWarmBudActivity extends ZgBaseActivity {

    /**
     * 32 * 1024 = 32768 bytes.
     */
    public static final int IMAGE_SIZE = 32 * 1024;//图片大小
    /**
     * Request code for the return from the system location settings screen; BleListActivity
     * matches it in onActivityResult.
     */
    public static final int REQUEST_GPS = 4;
    public List<BleRssiDevice> bleRssiDevices;
    public String json = "";
    public Map map = null;
    /**
     * Typed with BleRssiDevice so scan and connect callbacks on this instance deliver
     * BleRssiDevice objects.
     */
    public Ble<BleRssiDevice> mBle = Ble.getInstance();

    /**
     * Builds a fresh Gson for each call; the caller must cast the Object result to clazz, and
     * malformed input makes Gson throw rather than return a value.
     */
    public static Object JsonToObject(String json, Class clazz) {//将json字符串转化为实体类对象
        return new Gson().fromJson(json, clazz);
    }

    /**
     * Scans at most 100 running services reported by ActivityManager and matches the fully
     * qualified class name exactly; unlike isServiceExisted it does not check the uid, so another
     * app's service with the same class name also matches.
     */
    public static boolean isServiceRunning(String serviceClassName, Context context) {

        //获取系统服务中的ActivityManager
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //从ActivityManager中获取正在运行的最多100个服务
        final List<ActivityManager.RunningServiceInfo> runningServiceInfos = activityManager.getRunningServices(100);
        // An empty list returns early; the loop below would give false as well.
        if (runningServiceInfos.size() <= 0) {
            return false;
        }
        //遍历
        for (ActivityManager.RunningServiceInfo serviceInfo : runningServiceInfos) {
            if (serviceInfo.service.getClassName().equals(serviceClassName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * When BLE is unsupported, only an error toast is shown and execution continues into the
     * enable check. Request code 1 is the one onActivityResult in subclasses must match for the
     * enable prompt's result.
     */
    public void checkBlueStatus() {
        if (!mBle.isSupportBle(this)) {
            showErrToast(getResources().getString(R.string.ble_not_supported));
        }

        if (!mBle.isBleEnable()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, 1);
        } else {
            checkGpsStatus();
        }
    }

    /**
     * Turning Bluetooth on re-enters the chain at the GPS step, skipping the enable prompt.
     * Turning it off stops a running scan, so no scan results arrive while the adapter is off.
     */
    public void initBleStatus() {
        mBle.setBleStatusCallback(new BleStatusCallback() {
            @Override
            public void onBluetoothStatusChanged(boolean isOn) {
                if (isOn) {
                    checkGpsStatus();
                } else {
                    if (mBle.isScanning()) {
                        mBle.stopScan();
                    }
                }
            }
        });
    }

    /**
     * End of the check chain; BleListActivity overrides it to check GPS and start scanning.
     */
    public void checkGpsStatus() {

    }

    /**
     * Returns true only when the text parses into DeviceSeventeen and its cmd is not 17. A cmd of
     * 17 also clears the json field and returns false. Any exception thrown while parsing or
     * reading cmd is printed and yields false.
     */
    public boolean isJSON(String json) {
        try {
            DeviceSeventeen device = JSONUtils.JsonToObject(json, DeviceSeventeen.class);
            if (device.cmd == 17) {
                this.json = "";
                return false;
            }
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    /**
     * 判断服务是否开启
     */
    public boolean isServiceExisted(String className) {
        ActivityManager myManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(Integer.MAX_VALUE);
        // Unlike isServiceRunning, this asks for up to Integer.MAX_VALUE entries and also requires
        // the service's uid to equal this process's uid, so only services running under this app's
        // uid count.
        int myUid = android.os.Process.myUid();
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).uid == myUid
                    && runningService.get(i).service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onPause() {
        // Every screen extending this class reports under the same page name, the package name,
        // unless it overrides these methods.
        super.onPause();
        MobclickAgent.onPageEnd(getPackageName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getPackageName());
    }
}
