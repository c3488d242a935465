/*
 * Drives the start of a paid service order on a Bluetooth LE device. It finds and connects the
 * device whose advertised name matches the order, then runs a JSON command handshake over writes
 * and notifications, checked against the server. Command 8 reads device info and the server
 * returns secrets. Then either command 18 authenticates a first-time device and command 14 starts
 * broadcasting, or command 10 reads its status and a server pause call follows. After the user
 * presses start, the handshake ends in command 4, which starts the device, reports the start time
 * and opens the countdown screen.
 */
package com.obrevex.warmbud.module.service;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.google.gson.Gson;
import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.HomeActivity;
import com.obrevex.warmbud.module.home.entity.BleRssiDevice;
import com.obrevex.warmbud.module.home.entity.InserviceList;
import com.obrevex.warmbud.module.service.entity.DeviceInfo;
import com.obrevex.warmbud.module.service.entity.DeviceStaus;
import com.obrevex.warmbud.module.service.entity.DevicesOrdersStartBefore;
import com.obrevex.warmbud.utils.BleUtils;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.DeviceActivateDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses members not declared in this class, among them mBle, dialog, json, map, isJSON,
 * JsonToObject, the toast helpers and REQUEST_GPS. Every BLE callback below reads and writes the
 * fields of this instance.
 */
public class StartServiceActivity extends BaseWarmBudActivity {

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
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.btn_now_start)
    Button btnNowStart;
    @BindView(R.id.btn_back_home)
    Button btnBackHome;
    @BindView(R.id.linear_btn)
    LinearLayout linearBtn;

    /**
     * The scan must match this name exactly. It is also handed to the countdown screen as both
     * device name and device code.
     */
    private String mName = "";
    /**
     * Read from the intent and only passed on to the countdown screen; the server request takes
     * the address of the scanned device instead.
     */
    private String bluMacAddress = "";

    /**
     * When true, a successful handshake goes straight on to start command 4. It is set only once
     * isConnectTimeOut is false, that is after the start button, and cleared when the server call
     * fails or returns no data, or when the button finds secrets already present.
     */
    boolean isBleOutTime = false;//判断是否为蓝牙超时
    /**
     * Parsed from the command 8 reply. Its devID is sent to the server as the device code, so it
     * must be set before getDevicesOrdersStartBefore runs.
     */
    private DeviceInfo mDeviceInfo = null;
    /**
     * Server reply carrying devSecret and devInitSecret. It stays null until the first successful
     * fetch, which is why the start button re-runs command 8 while it or its data is null.
     */
    DevicesOrdersStartBefore mStartBefore;
    String deviceHintStr = "";
    /**
     * Starts true and the start button sets it false. While it is true, the first connection
     * timeout triggers one more scan.
     */
    boolean isConnectTimeOut = true;
    /**
     * Limits the timeout rescan to one per activity instance; nothing resets it.
     */
    private boolean isTimeOutRescanned = false;
    /**
     * Service length in minutes as passed in. Times 60 gives the worktime seconds sent to the
     * device; times 60000 gives the countdown milliseconds.
     */
    long serPckTime;//时间
    private long devOrdID;//服务订单实例识别码
    /**
     * True means no reply is awaited. sendData sets it false when it arms the timer, and any
     * complete reply sets it back.
     */
    private boolean isReceiveBle = true;//是否接到蓝牙的返回信息
    /**
     * Counts sends of the current command since the last reply; sendData stops retrying once it
     * reaches 3.
     */
    private int connTime = 0;//发送蓝牙次数
    /**
     * The timer resends this command. Every incoming notification clears it, so once the device
     * answers at all, a pending timer finishes without resending.
     */
    String postJSON = "";

    /**
     * Retry dialog shown when scanning, connecting or resending fails.
     */
    private DeviceActivateDialog mDialog;
    /**
     * Static, so it outlives this instance. It becomes true after a broadcast reply (command 14)
     * or a stopped status (switchx 0), and false on key errors, status errors or a refused pause
     * call. The start button only sends command 4 while it is true.
     */
    static boolean isStart;

    /**
     * onFinish runs about 500 ms after each start(), and onTick does nothing. On finish the timer
     * either resends the pending command, which sendData counts as another attempt, or reconnects
     * when no device is connected.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(500, 5000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (mBle.getConnectedDevices().size() > 0) {//已连接
                if (!postJSON.equals("")) {
                    // Resends only while a reply is still awaited. Setting isReceiveBle first lets
                    // sendData take its counting branch, so attempts go 1, 2, 3 and the next
                    // timeout gives up.
                    if (!isReceiveBle) {
                        isReceiveBle = true;//接收信息置为已执行
                        sendData(postJSON);
                    }
                }
            } else {
                // With the connection lost, the flow starts again from the scan path instead of
                // resending.
                initConnectBle();
            }
        }
    };
    /**
     * Read from the intent with default true, so a caller that omits the extra still triggers the
     * points request.
     */
    private boolean isAddIntegral = false;
    private String devOrderNO="";

    /**
     * Passes the order through intent extras, which initVariable reads back, then finishes the
     * caller so back navigation does not return to it. Any failure is only printed.
     */
    public static void newInstance(Activity context, long devOrdID, long serPckTime, String name, String bluMacAddress, boolean isAddIntegral,String devOrderNO) {
        try {
            Intent intent = new Intent(context, StartServiceActivity.class);
            intent.putExtra("devOrdID", devOrdID);
            intent.putExtra("serPckTime", serPckTime);
            intent.putExtra("name", name);
            intent.putExtra("bluMacAddress", bluMacAddress);
            intent.putExtra("isAddIntegral", isAddIntegral);
            intent.putExtra("devOrderNO", devOrderNO);
            context.startActivity(intent);
            context.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_start_service;
    }


    @Override
    protected void initData() {
        if(isAddIntegral){
            getPayWxPoint();//添加积分
        }

    }

    @Override
    protected void initVariable() {
        isAddIntegral = getIntent().getBooleanExtra("isAddIntegral",true);
        devOrderNO = getIntent().getStringExtra("devOrderNO");
        serPckTime = getIntent().getLongExtra("serPckTime", 0);
        devOrdID = getIntent().getLongExtra("devOrdID", 0);
        mName = getIntent().getStringExtra("name");
        try {
            bluMacAddress = getIntent().getStringExtra("bluMacAddress");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Fire-and-forget GET with the order number. The reply is ignored, and only an error reaches
     * the shared 401 handler.
     */
    private void getPayWxPoint() {
        String url = getResources().getString(R.string.pay_wx_dev_orders);
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.devOrdNo), devOrderNO);
        RxRestClient
                .create()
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

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetError401.Error401(StartServiceActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initView() {

        dialog.setCountDown(false);
        // A new order starts only after its own status or broadcast reply.
        isStart = false;

        // Clears the shared receive buffer so chunks left from an earlier screen are not joined to
        // the first reply.
        json = "";
        initBar();
        initDialog();
        listenerBtn();
    }

    private void initBar() {
        tbTitle.setText(getResources().getString(R.string.title_pay_success));
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // Back in the toolbar opens the home screen and closes this one instead of returning to
        // the previous activity.
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.newInstance(StartServiceActivity.this, 0);
                finish();
            }
        });

    }

    private void initDialog() {
        mDialog = new DeviceActivateDialog(this);//对话框提示
        mDialog.setTvRightStr(getString(R.string.btn_agin_refresh));
        mDialog.setonOnConfirmListener(new DeviceActivateDialog.ConfirmListener() {
            @Override
            public void onConfirm(String content) {
                // The dialog reports the pressed button by its text; only the refresh label starts
                // a new connection attempt.
                if (content.equals(getString(R.string.btn_agin_refresh))) {
                    initConnectBle();
                }
            }
        });
    }

    /**
     * Entry point for connecting, called on every onStart, from the retry dialog, the start button
     * and the timer. An already connected device with the right name skips the scan and goes
     * straight to command 8. Otherwise the old link is dropped, and Bluetooth, then location, are
     * checked before scanning.
     */
    final void initConnectBle() {
        List<BleRssiDevice> connectDevices = mBle.getConnectedDevices();
        if (connectDevices.size() > 0) {//已连接
            // Only the first connected device is examined, matching sendData, which also writes to
            // index 0.
            BleDevice device = connectDevices.get(0);
            try {
                // A device with another name is dropped and a fresh scan starts. A null name
                // throws here, and the catch below takes the same route.
                if (!device.getBleName().equals(mName)) {//设备名称不同
                    mBle.disconnectAll();
                    checkGpsStatus();
                } else {

                    dialog.show();
                    // The start button has been pressed, so this handshake should end by starting
                    // the device.
                    if (!isConnectTimeOut) {
                        isBleOutTime = true;
                    }
                    {
                        // Stored before sending so the timer can resend the same request if no
                        // reply arrives.
                        postJSON = "{\n" +
                                "    \"cmd\": 8\n" +
                                "}\n";//连接蓝牙获取信息
                        sendData("{\n" +
                                "    \"cmd\": 8\n" +
                                "}\n");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                mBle.disconnectAll();
                checkGpsStatus();
            }

        } else {//未连接

            removeBle();//清除上次的连接
            // With Bluetooth off, the enable flow runs instead of a scan. With it on, the location
            // check decides whether scanning can start.
            if (!mBle.isBleEnable()) {
                initBleStatus();
                checkBlueStatus();
            } else {//验证定位
                checkGpsStatus();
            }


        }
    }


    /**
     * Formats the hint with the device name and appends a short tag telling where it came from,
     * such as onStop, exception or sendData.
     */
    private void showDeviceHint(String content) {//提示信息
        try {
            mDialog.setContent(String.format(getString(R.string.hint_device_name), mName) + content);
            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Joins notification chunks in json until they form a complete JSON object, then dispatches on
     * its cmd field. Each branch either sends the next command, calls the server, or ends the flow
     * with a toast and a closed dialog.
     */
    public final BleNotifyCallback<BleRssiDevice> startBleNotiftCallback = new BleNotifyCallback<BleRssiDevice>() {
        @Override
        public void onChanged(BleRssiDevice device, BluetoothGattCharacteristic characteristic) {
            postJSON = "";
            characteristic.getUuid();
            try {
                // A reply may arrive split over several notifications, so chunks accumulate until
                // the text parses.
                json += new String(characteristic.getValue());
                {
                    System.out.println(json + "\n");
                    // Drops any bytes after the last closing brace, such as a trailing newline, so
                    // the parse check sees only the object.
                    if (json.lastIndexOf("}") != -1) {
                        json = json.substring(0, json.lastIndexOf("}") + 1);
                    }

                    // Incomplete object: the buffer is kept and the next chunk is awaited.
                    if (!isJSON(json))
                        return;

                    // A complete reply ends the retry cycle: the counter resets and the resend
                    // timer stops.
                    if (countDownTimer != null && !isReceiveBle) {//接到蓝牙信息
                        connTime = 0;
                        isReceiveBle = true;//接收信息置为已接收
                        if (countDownTimer != null)
                            countDownTimer.cancel();
                    }
                    double cmd = -1.0;
                    double res = -1.0;

                    Gson gson = new Gson();
                    // Gson reads every JSON number into a Map as a Double, hence the double casts.
                    // A missing key makes the unboxing throw and leaves that value, and any read
                    // after it, at -1. A cmd of -1 matches no branch; a res of -1 takes the
                    // failure path.
                    map = gson.fromJson(json, Map.class);
                    try {
                        cmd = (double) map.get("cmd");
                        res = (double) map.get("res");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //启动设备
                    if (cmd == 4){
                        // Start succeeded. The countdown end is now plus serPckTime minutes in
                        // milliseconds, so 30 minutes adds 30 × 60 × 1000 = 1,800,000 ms. The
                        // server is told the start time, the countdown screen opens and the BLE
                        // link is released.
                        if (res == 0) {
                            String startTime = (String) map.get("starttime");
                            //启动准备
                            long serverTime = serPckTime * 60 * 1000 + new Date().getTime();
                            postDeviceStart(startTime);
                            InserviceList.DataBean dataBean = new InserviceList.DataBean();
                            dataBean.setDevOrdID(devOrdID);
                            dataBean.setDevName(mName);
                            dataBean.setDevCode(mName);
                            dataBean.setDevBleMacAddr(bluMacAddress);
                            NewCountDownActivity.newInstance(StartServiceActivity.this, serverTime, dataBean,0);
                            // Cancels this screen's scan and connect callbacks and disconnects.
                            removeBle();//清除上次的连接
                        } else {
                            showErrToast(getString(R.string.ble_device_fail));
                        }
                        // The dialog closes on both outcomes of command 4.
                        dialog.dismiss();
                    }

                    if (cmd == 8) {
                        if (res == 0) {//获得初始信息
                            // Device info must be parsed before the server call, which reads
                            // mDeviceInfo.devID.
                            mDeviceInfo = (DeviceInfo) JsonToObject(json, DeviceInfo.class);
                            getDevicesOrdersStartBefore();
                        } else {
                            showErrToast(getString(R.string.ble_device_info_fail));
                            dialog.dismiss();
                        }

                    }
                    // 开始广播后启动设备
                    if (cmd == 14){
                        // Broadcasting has begun, so the device may now start: by this reply if
                        // start was already pressed, or later by the button.
                        isStart = true;
                        if (isBleOutTime) {
                            {
                                // Start command. worktime is in seconds, so serPckTime 30 gives
                                // 1800, and both secrets from the server reply are sent along.
                                postJSON = "{\n" +
                                        "    \"cmd\": 4,\n" +
                                        "    \"switch\": 1,\n" +                    //         0:暂停       1:启动
                                        "    \"worktime\": " + serPckTime * 60 + ",\n" +
                                        "    \"new_crc\": " + mStartBefore.getData().devSecret + ",\n" +
                                        "    \"old_crc\":" + mStartBefore.getData().devInitSecret + "\n" +
                                        "}\n";
                                sendData(postJSON);
                            }
                        }
                    }

                    //密码认证
                    if (cmd == 18) {
                        if (res == 0) {
                            // Authentication passed, so the device is asked to begin broadcasting
                            // with keep-alive values 60 and 180.
                            postJSON = "{" +
                                    "     \"cmd\": 14," +//开始广播
                                    "     \"keepalivetime\":60,     \"keepalivecnt\":180 }";
                            sendData(postJSON);

                        } else {
                            // Wrong key: clearing isStart keeps the start button from sending
                            // command 4.
                            isStart = false;
                            deviceHintStr = getString(R.string.ble_device_key_error);
                            showErrToast(deviceHintStr);
                            dialog.dismiss();
                        }
                    }

                    //设备状态
                    if (cmd == 10) {
                        // isStart is cleared first, so only a stopped device (switchx 0)
                        // re-enables starting.
                        DeviceStaus deviceStaus = JSONUtils.JsonToObject(json, DeviceStaus.class);
                        isStart = false;
                        if (deviceStaus.switchx == 0) {//          0：停机        1：运行中      2：其他状态
                            isStart = true;
                            // A stopped device needs the server's pause step before command 4 may
                            // follow.
                            postStartBeforePause();
                        } else if (deviceStaus.switchx == 1) {
                            deviceHintStr = getString(R.string.ble_device_loading);
                            showErrToast(deviceHintStr);
                            dialog.dismiss();
                        } else {
                            deviceHintStr = getString(R.string.ble_device_load_error);
                            showErrToast(deviceHintStr);
                            dialog.dismiss();
                        }
                    }

                    // Reached only after a complete reply was handled, so the next reply starts
                    // with an empty buffer.
                    json = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    };

    /**************************************服务器返回Json********************************************************************/

    private void getDevicesOrdersStartBefore() {
        // Asks the server whether this order may start on the device just read, sending the device
        // code from command 8 and the connected address. The returned data picks the next command:
        // 18 with the secrets for a first start, otherwise the status query 10.
        String url = getResources().getString(R.string.devices_orders_start_before) + devOrdID;
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.devCode), mDeviceInfo.devID);
        // The address comes from the device stored globally by onLeScan and onReady.
        params.put(getResources().getString(R.string.devBleMacAddr), MyApplication.mBleDevice.getBleAddress());
        RxRestClient
                .create()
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
                        //设备信息
                        mStartBefore = JSONUtils.JsonToObject(s, DevicesOrdersStartBefore.class);
                        // Only a success code continues; otherwise the server message is shown and
                        // auto-start is cancelled.
                        if (mStartBefore.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {

                            if (mStartBefore.getData() != null) {
                                // First start: the device still holds its initial key, so it is
                                // authenticated with the new and old secrets before broadcasting.
                                if (mStartBefore.getData().devIsFirst) {//判断是否为第一次启动
                                    dialog.setHintText("首次启动设备...");
                                    postJSON = "{\n" +
                                            "    \"cmd\": 18,\n" +//密码认证
                                            "    \"new_crc\":" + mStartBefore.getData().devSecret + ",\n" +
                                            "    \"old_crc\": " + mStartBefore.getData().devInitSecret + " \n"  //旧秘钥
                                            + "}\n";
                                    sendData(postJSON);
                                } else {//启动
                                    // Known device: its running state is queried, and the reply is
                                    // handled as command 10.
                                    postJSON = "{\n" +
                                            "    \"cmd\": 10\n" +//状态
                                            "}\n";
                                    sendData(postJSON);
                                }
                            } else {//字段缺失
                                // No data means no secrets, so the flow stops here; the button
                                // will re-run command 8.
                                dialog.dismiss();
                                isBleOutTime = false;
                            }
                        } else {
                            isBleOutTime = false;
                            showErrToast(mStartBefore.message);
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        dialog.dismiss();
                        NetError401.Error401(StartServiceActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * Home returns to the home screen. Start either runs the whole handshake or, when secrets and
     * isStart are already in place, sends command 4 directly.
     */
    private void listenerBtn() {
        btnBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.newInstance(StartServiceActivity.this, 0);
                finish();
            }
        });
        btnNowStart.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                dialog.setHintText("");
                dialog.show();
                // From now on a successful connection ends by starting the device, and the timeout
                // rescan is no longer offered.
                isConnectTimeOut = false;
                List<BleRssiDevice> connectedDevices = mBle.getConnectedDevices();
                if (connectedDevices != null && connectedDevices.size() > 0) {//有设备
                    // No secrets yet, so device info is requested again with auto-start on, and
                    // the handshake itself sends command 4.
                    if (mStartBefore == null || mStartBefore.getData() == null) {    //没有接收到密钥
                        isBleOutTime = true;
                        postJSON = "{\n" +
                                "    \"cmd\": 8\n" +
                                "}\n";
                        sendData(postJSON);
                        return;
                    }
                    // 判断是否可启动
                    isBleOutTime = false;
                    // isStart is true only after a broadcast reply or a stopped status for this
                    // order. If neither has arrived yet, the user is asked to press again.
                    if (isStart) {  // 启动设备
                        postJSON = "{\n" +
                                "    \"cmd\": 4,\n" +
                                "    \"switch\": 1,\n" +                    //         0:暂停       1:启动
                                "    \"worktime\": " + serPckTime * 60 + ",\n" +
                                "    \"new_crc\": " + mStartBefore.getData().devSecret + ",\n" +
                                "    \"old_crc\":" + mStartBefore.getData().devInitSecret + "\n" +
                                "}\n";
                        sendData(postJSON);
                    } else {
                        dialog.dismiss();
                        deviceHintStr = "您点击速度太快,请重新启动";
                        showErrToast(deviceHintStr);
                    }
                } else {
                    // No device is connected, so it reconnects; onReady will turn on auto-start
                    // because isConnectTimeOut is now false.
                    initConnectBle();
                }
            }
        });

    }

    /**
     * 设备启动后通知服务器
     */
    private void postDeviceStart(String startTime) {

        // Reports the start to the server. When the device gives no time, or the text
        // TIME_NOT_SET, the phone's current time formatted by TimesUtils is sent instead.
        if (startTime == null || startTime.equals("TIME_NOT_SET")) {
            startTime = TimesUtils.lTimedateYYMMDDHHMMSS(new Date().getTime());
        }

        String url = getResources().getString(R.string.devices_orders_start) + devOrdID;
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.startTime), startTime);
        RxRestClient
                .create()
                .url(url)
                .params(params)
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
                        // Closes the dialog on any reply; the command 4 handler has already opened
                        // the countdown screen.
                        dialog.dismiss();
                        BaseResponse baseResponse = JSONUtils.JsonToObject(s, BaseResponse.class);
                        baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS));

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(StartServiceActivity.this, e);
                    }
                });
    }


    /**
     * Server step needed before starting a stopped device; it posts with no parameters. On success
     * it sends command 4 if start was pressed; otherwise it closes the dialog and leaves isStart
     * true for the button.
     */
    private void postStartBeforePause() {
        String url = getResources().getString(R.string.orders_start_before_pause) + devOrdID;
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create().url(url).params(params).build().post().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the progress dialog closes, the shared 401 handler runs and
                        // no start command is sent.
                        dialog.dismiss();//取消弹窗
                        NetError401.Error401(StartServiceActivity.this, e);
                    }

                    @Override
                    public void onNext(String s) {
                        BaseResponse baseResponse = JSONUtils.JsonToObject(s, BaseResponse.class);
                        // A refusal clears isStart so the button cannot send command 4 for this
                        // order.
                        if (!baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            isStart = false;
                            showErrToast(baseResponse.message);
                            dialog.dismiss();
                            return;
                        }
                        //发送启动指令
                        if (isBleOutTime) {
                            {
                                postJSON = "{\n" +
                                        "    \"cmd\": 4,\n" +
                                        "    \"switch\": 1,\n" +
                                        "    \"worktime\": " + serPckTime * 60 + ",\n" +
                                        "    \"new_crc\": " + mStartBefore.getData().devSecret + ",\n" +
                                        "    \"old_crc\":" + mStartBefore.getData().devInitSecret + "\n" +
                                        "}\n";
                                sendData(postJSON);
                            }
                        } else {
                            dialog.dismiss();
                        }

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 清除上次的蓝牙连接
     */
    private void removeBle() {
        // Cancels both scan and connect callbacks before disconnecting, so a late scan result or
        // connect event from an earlier attempt does not reconnect or send commands.
        mBle.cancelCallback(scanCallback);
        mBle.cancelCallback(connectCallback);
        mBle.disconnectAll();
    }


    @Override
    public void checkGpsStatus() {
        // From Android 6.0, BLE scan results depend on location being on, so scanning waits until
        // the user enables it; earlier versions scan directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!BleUtils.isGpsOpen(this)) {
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("为了更精确的扫描到Bluetooth LE设备,请打开GPS定位")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // Scanning does not resume from here; after the settings screen
                                // returns, onStart calls initConnectBle again.
                                startActivityForResult(intent, REQUEST_GPS);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();

            } else {//已经打开GPS
                dialog.show();
                mBle.startScan(scanCallback);
            }
        } else {
            dialog.show();
            mBle.startScan(scanCallback);
        }
    }

    /**
     * Scans for the order's device by exact name and connects on a match. If the scan ends without
     * one, the retry dialog appears.
     */
    public BleScanCallback<BleRssiDevice> scanCallback = new BleScanCallback<BleRssiDevice>() {
        boolean isDeviceFound = false;

        @Override
        public void onStart() {
            super.onStart();
            // Reset for each scan so a match from an earlier scan does not hide a failed one.
            isDeviceFound = false;

            dialog.setHintText("蓝牙搜索");
            dialog.show();
        }

        @Override
        public void onStop() {
            super.onStop();
            dialog.dismiss();
            if (!isDeviceFound) {

                showDeviceHint("onStop");
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onLeScan(final BleRssiDevice mBleDevice, int rssi, byte[] scanRecord) {

            // Advertisers with no name or another name are ignored.
            if (TextUtils.isEmpty(mBleDevice.getBleName())) return;
            if (!mBleDevice.getBleName().equals(mName)) {
                return;
            }

            // Holds the library lock while recording the match, storing the device globally for
            // the server request, and connecting.
            synchronized (mBle.getLocker()) {
                isDeviceFound = true;
                MyApplication.mBleDevice = mBleDevice;
                mBle.connect(mBleDevice, connectCallback);
            }
        }

    };

    /**
     * Reacts to connection outcomes: errors show the retry dialog, a timeout may trigger one
     * rescan, and a ready link enables notifications and sends command 8.
     */
    private BleConnectCallback<BleRssiDevice> connectCallback = new BleConnectCallback<BleRssiDevice>() {

        @Override
        public void onConnectionChanged(BleRssiDevice device) {
        }

        @Override
        public void onConnectCancel(BleRssiDevice device) {
            super.onConnectCancel(device);
        }

        @Override
        public void onConnectException(BleRssiDevice device, int errorCode) {
            super.onConnectException(device, errorCode);
            try {
                dialog.dismiss();
                // Error code 2034 closes the dialog without the retry hint; every other code shows
                // it.
                if (errorCode != 2034) {
                    showDeviceHint("exception");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onConnectTimeOut(BleRssiDevice device) {
            super.onConnectTimeOut(device);
            dialog.dismiss();

            // A timeout starts a new scan only before the start button is pressed and only once
            // per instance; otherwise the dialog just closes.
            if (isConnectTimeOut && !isTimeOutRescanned) {
                isTimeOutRescanned = true;

                checkGpsStatus();
            }
        }

        @Override
        public void onServicesDiscovered(BleRssiDevice device, BluetoothGatt gatt) {
            super.onServicesDiscovered(device, gatt);
        }

        @Override
        public void onReady(BleRssiDevice mBleDevice) {
            super.onReady(mBleDevice);
            showOkToast(getString(R.string.str_conn_success));
            MyApplication.mBleDevice = mBleDevice;

            // Notifications are enabled on a copy built from address and name, with an empty
            // callback. Replies are handled by the callback enabled after each successful write in
            // sendData.
            BleRssiDevice device = new BleRssiDevice(mBleDevice.getBleAddress(), mBleDevice.getBleName());
            mBle.enableNotify(device, true, new BleNotifyCallback<BleRssiDevice>() {

                @Override
                public void onChanged(BleRssiDevice device, BluetoothGattCharacteristic characteristic) {
                }
            });
            try {
                // Waits 300 ms after enabling notifications before the first write.
                Thread.sleep(300);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Same rule as in initConnectBle: after the start button, the handshake ends with
            // command 4.
            if (!isConnectTimeOut) {
                isBleOutTime = true;
            }
            postJSON = "{\n" +
                    "    \"cmd\": 8\n" +
                    "}\n";//连接蓝牙获取信息
            sendData(postJSON);
        }
    };

    /**
     * 发送信息
     *
     * @param status 要发送的JSON指令
     * @return 是否写入成功
     */
    public boolean sendData(String status) {
        final List<BleRssiDevice> devices = mBle.getConnectedDevices();
        // With no reply pending, each send counts one attempt and arms the timer. Traced from 0,
        // the first send and two timer resends make connTime 1, 2 and 3, and the third timeout
        // finds 3 and stops. While a reply is pending, a new command is written without counting.
        if (countDownTimer != null && isReceiveBle && connTime < 3) {
            connTime += 1;
            isReceiveBle = false;
            countDownTimer.start();
        } else if (countDownTimer != null && isReceiveBle && connTime >= 3) {//多次没有接到蓝牙信息
            // Three sends went unanswered: give up and offer the retry dialog.
            connTime = 0;
            if (countDownTimer != null)
                countDownTimer.cancel();
            showDeviceHint("sendData");
            dialog.dismiss();
            return false;
        }
        // Even after the counting step, nothing is written without a connected device; the dialog
        // closes and a toast explains why.
        if (devices.size() < 1) {
            dialog.dismiss();
            showErrToast("没有找到该蓝牙设备");
            return false;
        }

        final String data = status;
        // Writes the command text as bytes to the first connected device and returns the library's
        // write result.
        return mBle.write(devices.get(0), data.getBytes(), new BleWriteCallback<BleRssiDevice>() {

            // Each successful write re-enables notifications with the reply handler, so replies
            // reach startBleNotiftCallback.
            @Override
            public void onWriteSuccess(BleRssiDevice device, BluetoothGattCharacteristic characteristic) {
                //发送成功
                // 请注意：有的时候，有些设备必须前面使能成功后，硬件才会给你发信息！

                mBle.enableNotify(devices.get(0), true, startBleNotiftCallback);

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 returning cancelled is handled here, by querying the Bluetooth state
        // again.
        if (requestCode == 1 && resultCode == RESULT_CANCELED) {
            mBle.isBleEnable();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops resends and resets the counters and the link, so nothing is
        // written while paused; onStart reconnects from scratch.
        countDownTimer.cancel();
        isReceiveBle = true;
        connTime = 0;
        removeBle();//清除上次的连接
    }


    @Override
    protected void onStart() {
        // Every return to the screen reconnects, including after the location settings screen.
        super.onStart();
        //重新衔接蓝牙
        initConnectBle();
    }
}
