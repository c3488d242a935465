/*
 * Runs an in-service countdown screen for a device order. The screen is a list whose first three
 * rows are the remaining-time panel, a lottery strip and a comment header, followed by paged
 * comments. Remaining time lives in the static timeWork, in milliseconds; a "changeUI" broadcast
 * received while the screen is resumed copies it into the shared CountDownEntity and rebinds the
 * panel row. The panel button opens a stop or a start dialog; those buttons set mType and call
 * bleConnect, which reaches a connected device with the order's name and runs
 * startCommandSequence. JSON commands go out through sendData, and replies in
 * startBleNotiftCallback chain server calls and a final cmd 4 write whose reply broadcasts
 * "activityControl" start or stop.
 */
package com.obrevex.warmbud.module.service;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.calletec.widget.recycleview.FullyGridLayoutManager;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.HotActivity;
import com.obrevex.warmbud.module.home.entity.BleRssiDevice;
import com.obrevex.warmbud.module.home.entity.InserviceList;
import com.obrevex.warmbud.module.home.fragment.entity.LotteryList;
import com.obrevex.warmbud.module.orders.entity.DevicesOrdersInfo;
import com.obrevex.warmbud.module.service.entity.CountDownEntity;
import com.obrevex.warmbud.module.service.entity.DeviceStaus;
import com.obrevex.warmbud.module.service.entity.DevicesOrdersStartBefore;
import com.obrevex.warmbud.module.service.entity.RemarkList;
import com.obrevex.warmbud.module.task.IntegralStoreActivity;
import com.obrevex.warmbud.module.web.WebActivity;
import com.obrevex.warmbud.utils.BleUtils;
import com.obrevex.warmbud.utils.ImageUtil;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.RichTextUtil;
import com.obrevex.warmbud.weight.DeviceActivateDialog;
import com.obrevex.warmbud.weight.ExpandTextView;
import com.obrevex.warmbud.weight.HintDialog;
import com.obrevex.warmbud.weight.RoundedCornersTransform;
import com.obrevex.warmbud.weight.nine.AssNineGridView;
import com.obrevex.warmbud.weight.nine.AssNineGridViewClickAdapter;
import com.obrevex.warmbud.weight.nine.ImageInfo;
import com.obrevex.warmbud.weight.play.StanderdGSYVideoPlayer;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.sunfusheng.progress.GlideApp;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 倒计时页面
 */
public class NewCountDownActivity extends BaseWarmBudActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.item_count_down)
    ConstraintLayout itemCountDown;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    /**
     * Built on the first bind of the lottery row over mEntity.lotteryList itself, so later binds
     * only need notifyDataSetChanged to show the refilled list.
     */
    private HotAdapter hotAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Guard for list requests: true while no lottery or comment request is running. It is set
     * false when a refresh or load-more starts and set true again only in getRemarkList's
     * callbacks.
     */
    private boolean isRefresh = true;
    /**
     * Comment page last requested, starting at 1. It is rolled back by one when a later page
     * fails, so the next load-more asks for the same page again.
     */
    private int mPage = 1;

    /**
     * Single data holder shared with CountDownAdapter. Its lotteryList and contentList are cleared
     * on refresh and appended by the requests, and its timeWork mirrors the static timeWork for
     * the panel row.
     */
    private CountDownEntity mEntity = new CountDownEntity();
    private CountDownAdapter mAdapter;
    /**
     * Wanted switch state for the device, sent as "switch" in cmd 4 and compared with the device's
     * reported switchx in the cmd 10 reply: 1 for starting and 0 for pausing.
     */
    private int mSwitch = 0;
    /**
     * Remaining work time in milliseconds. Being static, it keeps its value across instances of
     * this screen, and initView only overwrites it when a usable end time arrives in the intent.
     */
    public static long timeWork;
    //记录列表应该滚动到的位置
    private int mToPosition;
    /**
     * Set when a smooth scroll target lies below the visible rows, so the next idle scroll state
     * can finish the move with a second call.
     */
    private boolean mShouldScroll;
    /**
     * Selects the command path: 0 runs the start path (cmd 10 with mSwitch 1), 1 the pause path
     * (cmd 10 with mSwitch 0) and 2 the direct cmd 4 path through the start-before request. It
     * also picks the panel button's text; -1 when the intent carries no type.
     */
    private int mType = -1;
    /**
     * Intent used to start CountDownService; onDestroy builds a fresh one if this instance never
     * started the service.
     */
    private Intent cDSIntent;
    /**
     * Holds every OrientationUtils created for comment videos, so onDestroy can release all their
     * listeners; a rebound holder swaps its old entry out first.
     */
    private final List<OrientationUtils> mOrientationUtilsList = new ArrayList<>();
    private HintDialog mStopDialog;
    /**
     * Holds several units over time: the end time in milliseconds from the intent, then whole
     * seconds left after initView, a rounded second count after a pause reply, and an absolute
     * millisecond time in the mType 2 path.
     */
    private long iTime = 0;
    InserviceList.DataBean mInserviceData = new InserviceList.DataBean();
    private HintDialog mStartDialog;
    private boolean isHintDialog = false;
    /**
     * Right-hand title text of the row last seen at the list's top edge, kept when that row has no
     * such title view.
     */
    private String mFloatLayoutBtnTitle = "";
    /**
     * Failure dialog shown by showDeviceHint; its retry button starts a new connection attempt.
     */
    private DeviceActivateDialog mDialog;

    /**
     * Passes the end time, the order data and the path type as extras and finishes the calling
     * activity. Failures are only printed, so the caller may stay open if the start throws.
     */
    public static void newInstance(Activity context, long itime, InserviceList.DataBean data, int type) {
        try {
            Intent intent = new Intent(context, NewCountDownActivity.class);
            intent.putExtra("itime", itime);
            intent.putExtra("data", data);
            intent.putExtra("type", type);
            context.startActivity(intent);
            context.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initVariable() {
        // Missing extras give type -1 and itime 0; with itime 0 initView leaves the static
        // timeWork as it was.
        mType = getIntent().getIntExtra("type", -1);
        iTime = getIntent().getLongExtra("itime", 0);
        mInserviceData = getIntent().getParcelableExtra("data");
    }

    @Override
    protected void initView() {
        initBar();
        itemCountDown.setBackgroundColor(getResources().getColor(R.color.color_f4f4f4));
        // The adapter must exist before initData's auto refresh, because onRefresh calls
        // mAdapter.notifyDataSetChanged.
        refresh();
        // Reads mType, so it relies on initVariable having filled mType first.
        initTimerService();
        initDialog();
        tvRightTitle.setOnClickListener(new NewCountDownActivity$CommentClick(this));
        try {
            // Values of 1000 or less are not taken as an end time. Example: itime = now + 90000
            // gives timeWork 90000 ms, and the next lines give iTime 90 seconds.
            if (iTime > 0 && iTime > 1000) {
                timeWork = iTime - new Date().getTime();
                mEntity.timeWork = timeWork;
            }
            iTime = timeWork / 1000;
            mEntity.mCountTime = iTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_count_down;
    }

    @Override
    protected void initData() {
        // Triggers onRefresh, which loads page 1 of the lottery list and then the comments.
        refreshLayout.autoRefresh();
    }

    private void initBar() {
        tbTitle.setText(getResources().getString(R.string.title_in_service));
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(NewCountDownActivity.this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // The left toolbar area only closes the screen; the countdown service keeps running until
        // onDestroy stops it.
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Fetches the order info by the order ID appended to the URL and shows a toast only when the
     * code is not the success code. A success result is parsed but not stored, and the progress
     * dialog closes on either outcome.
     */
    private void getDevicesOrdersInfo() {
        dialog.show();
        String url = getResources().getString(R.string.devices_orders_info) + mInserviceData.getDevOrdID();
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create().url(url).params(params).build().get().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        BaseResponse data = JSONUtils.JsonToObject(s, DevicesOrdersInfo.class);
                        if (!data.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            showErrToast("" + data.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(NewCountDownActivity.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Builds the three dialogs once. Every button checks that timeWork is positive before calling
     * bleConnect, so an expired countdown only shows the not-enough-time toast.
     */
    private void initDialog() {
        mDialog = new DeviceActivateDialog(this);
        mDialog.setTvRightStr(getString(R.string.btn_agin_refresh));
        mDialog.setonOnConfirmListener(new DeviceActivateDialog.ConfirmListener() {
            @Override
            public void onConfirm(String content) {
                // Only the retry button reconnects. mSwitch is reset to 0 and the current mType is
                // kept.
                if (content.equals(getString(R.string.btn_agin_refresh))) {
                    if (timeWork > 0) {
                        mSwitch = 0;
                        bleConnect();
                    } else {
                        showErrToast("剩余时间不充足，无法重新启动");
                    }
                }
                // The analytics event is sent for every button of this dialog, whether or not a
                // reconnect was started.
                MobclickAgent.onEvent(NewCountDownActivity.this, "NewCountDownActivity mDialog  timeWork =" + timeWork + " mType =" + mType + "SWITCH =" + mSwitch);
            }
        });
        // One hint text, with one fixed phrase colored orange, is shared by the stop and start
        // dialogs.
        CharSequence ssb = RichTextUtil.getColorString(getResources().getString(R.string.hint_count_down), "断电处理", getResources().getColor(R.color.color_FF6012));
        mStopDialog = new HintDialog(this);
        mStopDialog.setSsb(ssb);
        mStopDialog.setStrLeft(getResources().getString(R.string.btn_service_stop));
        mStopDialog.setStrRight(getResources().getString(R.string.btn_outage_manage));
        // Stop dialog, right button: mType becomes 0 only when time remains, so bleConnect then
        // runs the start path of startCommandSequence.
        mStopDialog.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isHintDialog = true;
                if (timeWork > 0) {
                    mType = 0;
                    bleConnect();
                } else {
                    showErrToast("剩余时间不充足，无法重新启动");
                }
                MobclickAgent.onEvent(NewCountDownActivity.this, "CountDownActivity mStopDeviceDialog  timeWork =" + timeWork + " mType =" + mType);
            }
        });
        mStopDialog.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //暂停设备
                mType = 1;
                isHintDialog = true;
                if (timeWork > 0) {
                    bleConnect();
                } else {
                    showErrToast("剩余时间不充足，无法重新启动");
                }
                MobclickAgent.onEvent(NewCountDownActivity.this, "NewCountDownActivity mHintDialog  timeWork =" + timeWork + " mType =" + mType);
            }
        });

        // Start dialog, shown while mType is neither 0 nor 2. Its right button takes the pause
        // path (mType 1) and its left button the start path (mType 0).
        mStartDialog = new HintDialog(this);
        mStartDialog.setSsb(ssb);
        mStartDialog.setStrLeft(getResources().getString(R.string.btn_start_device));
        mStartDialog.setStrRight(getResources().getString(R.string.btn_outage_manage));
        mStartDialog.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeWork > 0) {
                    mType = 1;
                    bleConnect();
                } else {
                    showErrToast("剩余时间不充足，无法重新启动");
                }
                MobclickAgent.onEvent(NewCountDownActivity.this, "CountDownActivity mStopDeviceDialog  timeWork =" + timeWork + " mType =" + mType);
            }
        });
        mStartDialog.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = 0;
                if (timeWork > 0) {
                    bleConnect();
                } else {
                    showErrToast("剩余时间不充足，无法重新启动");
                }
                MobclickAgent.onEvent(NewCountDownActivity.this, "NewCountDownActivity mHintDialog  timeWork =" + timeWork + " mType =" + mType);
            }
        });
    }

    /**
     * Reuses an existing link when a connected device's name equals the order's device name;
     * otherwise drops all links and callbacks. It then either asks for Bluetooth to be enabled or
     * goes on to the location check and scan.
     */
    private void bleConnect() {
        if (dialog != null) {
            dialog.show();
        }
        List<BleRssiDevice> devices = mBle.getConnectedDevices();
        boolean isOtherDevice = false;
        if (devices.size() > 0) {
            // Each connected device whose name matches starts the command sequence; isOtherDevice
            // only records that a match was found.
            for (BleRssiDevice device : devices) {
                if (device.getBleName().equals(mInserviceData.getDevName())) {
                    isOtherDevice = true;
                    showOkToast("已连接蓝牙设备");
                    startCommandSequence();
                }
            }
            // No matching device among the connected ones: removeBle disconnects them all before a
            // fresh scan, so sendData's first connected device is the one the scan connects.
            if (!isOtherDevice) {
                removeBle();
                if (!mBle.isBleEnable()) {
                    initBleStatus();
                    checkBlueStatus();
                } else {
                    checkGpsStatus();
                }
            }
        } else {
            if (!mBle.isBleEnable()) {
                initBleStatus();
                checkBlueStatus();
            } else {
                checkGpsStatus();
            }
        }
    }

    @Override
    public void checkGpsStatus() {
        super.checkGpsStatus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!BleUtils.isGpsOpen(this)) {
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("为了更精确的扫描到Bluetooth LE设备,请打开GPS定位")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent, REQUEST_GPS);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
            } else {
                mBle.startScan(scanCallback);
            }
        } else {
            mBle.startScan(scanCallback);
        }
    }


    /**
     * Scan callback that connects the first scanned device named like the order's device. If the
     * scan stops without such a device, it closes the progress dialog.
     */
    private BleScanCallback<BleRssiDevice> scanCallback = new BleScanCallback<BleRssiDevice>() {
        // Reset at each scan start and set once a matching device is found, so onStop can tell a
        // failed scan from one that led to a connect.
        boolean isConnecting = false;

        @Override
        public void onStart() {
            super.onStart();
            isConnecting = false;
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onLeScan(BleRssiDevice bleDevice, final int rssi, byte[] scanRecord) {
            // Devices without a name or with another name are ignored, so only the order's device
            // is ever connected.
            if (TextUtils.isEmpty(bleDevice.getBleName())) {
                return;
            }
            if (!bleDevice.getBleName().equals(mInserviceData.getDevName())) {
                return;
            }
            // The connect runs under the library's lock, and the device is stored in
            // MyApplication.mBleDevice before connecting.
            synchronized (mBle.getLocker()) {
                isConnecting = true;
                MyApplication.mBleDevice = bleDevice;
                mBle.connect(bleDevice, connectCallback);
            }


        }

        @Override
        public void onStop() {
            super.onStop();
            // When a connect was started, the progress dialog stays up for the connect and command
            // flow to close.
            if (!isConnecting) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Connect callback: a failed connect (except error code 2034) shows the device hint and tears
     * down the link, a timeout only closes the progress dialog, and readiness leads to
     * startCommandSequence.
     */
    private BleConnectCallback<BleRssiDevice> connectCallback =
            new BleConnectCallback<BleRssiDevice>() {

                @Override
                public void onConnectionChanged(final BleRssiDevice device) {
                }

                @Override
                public void onConnectCancel(final BleRssiDevice device) {
                    super.onConnectCancel(device);

                }

                @Override
                public void onConnectException(final BleRssiDevice device, int errorCode) {
                    super.onConnectException(device, errorCode);
                    // Error code 2034 is left alone; any other code opens the retry dialog with
                    // "exception" appended to the device-name text.
                    if (errorCode != 2034) {
                        showDeviceHint("exception");
                        removeBle();
                    }

                }

                @Override
                public void onConnectTimeOut(final BleRssiDevice device) {
                    super.onConnectTimeOut(device);
                    dialog.dismiss();
                }

                @Override
                public void onServicesDiscovered(final BleRssiDevice device,
                                                 BluetoothGatt gatt) {
                    super.onServicesDiscovered(device, gatt);
                }

                @Override
                public void onReady(final BleRssiDevice bleDevice) {
                    super.onReady(bleDevice);
                    // The notify registered here uses a fresh device object from the address and
                    // name and does nothing on change. The reply handler is attached later by
                    // sendData after each successful write.
                    MyApplication.mBleDevice = bleDevice;
                    BleRssiDevice device = new BleRssiDevice(bleDevice.getBleAddress(), bleDevice.getBleName());
                    mBle.enableNotify(device, true, new BleNotifyCallback<BleRssiDevice>() {
                        @Override
                        public void onChanged(final BleRssiDevice bleDevice,
                                              final BluetoothGattCharacteristic characteristic) {

                        }
                    });
                    startCommandSequence();
                }
            };

    /**
     * First step after a link is ready. mType 0 and 1 both send cmd 10 to read the device's switch
     * state, differing only in mSwitch; mType 2 skips the status query and goes straight to the
     * start-before request.
     */
    private void startCommandSequence() {
        try {
            // Blocks the calling thread for 500 ms before the first write; when reached from
            // bleConnect this is the main thread.
            Thread.sleep(500);
            if (mType == 0) {
                mSwitch = 1;
                // Restores timeWork from iTime seconds. Example: after a pause reply that set
                // iTime to 180, timeWork becomes 180000 ms.
                timeWork = iTime * 1000;
                postJSON = "{\n" +
                        "    \"cmd\": 10\n" +
                        "}\n";
                sendData(postJSON);
            } else if (mType == 1) {
                mSwitch = 0;
                postJSON = "{\n" +
                        "    \"cmd\": 10\n" +
                        "}\n";
                sendData(postJSON);
            } else if (mType == 2) {
                // Turns timeWork into an absolute end time in milliseconds held in iTime, then
                // asks the server for the device secrets.
                iTime = timeWork + new Date().getTime();
                getDevicesOrdersStartBefore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Closes the progress dialog and shows the retry dialog, whose text is the formatted
     * device-name hint followed by errorMessage.
     */
    private void showDeviceHint(String errorMessage) {
        dialog.dismiss();
        mDialog.setContent(String.format(getString(R.string.hint_device_name), mInserviceData.getDevName()) + errorMessage);
        mDialog.show();
    }

    /**
     * Clears the shared device, detaches both callbacks and disconnects every device. It runs
     * after each finished or failed command round, so the next action always reconnects.
     */
    private void removeBle() {
        MyApplication.mBleDevice = null;
        mBle.cancelCallback(scanCallback);
        mBle.cancelCallback(connectCallback);
        mBle.disconnectAll();
    }

    /**
     * Collects notification chunks into the shared json buffer until they form valid JSON, then
     * acts on the reply's cmd: 18 reports a key error, 4 ends a start or pause, and 10 reports the
     * device's switch state.
     */
    public BleNotifyCallback<BleRssiDevice> startBleNotiftCallback = new BleNotifyCallback<BleRssiDevice>() {
        @Override
        public void onChanged(final BleRssiDevice bleDevice,
                              final BluetoothGattCharacteristic characteristic) {
            try {
                // Clears the last command text before the reply is handled.
                postJSON = "";
                characteristic.getUuid();
                // Chunks are appended, so a reply split over notifications builds up. Example: a
                // first chunk {"cmd":10, fails the JSON check and is kept; the second chunk
                // "switch":1} completes it.
                json = new StringBuffer(json).append(new String(characteristic.getValue())).toString();
                System.out.println(json + "\n");
                // Cuts anything after the last closing brace, such as a trailing newline, before
                // the JSON check.
                if (json.lastIndexOf("}") != -1) {
                    json = json.substring(0, json.lastIndexOf("}") + 1);
                }
                // Incomplete JSON returns early without clearing the buffer, so the next chunk is
                // appended to it.
                if (!isJSON(json)) return;
                Gson gson = new Gson();
                map = gson.fromJson(json, Map.class);
                // Gson parses JSON numbers into a Map as Double, hence the double casts. A missing
                // "res" throws on the cast after cmd is set, which leaves res at -1.
                double cmd = -1, res = -1;
                try {
                    cmd = (double) map.get("cmd");
                    res = (double) map.get("res");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Fires for cmd 18 with res -1 or with no res field.
                if (cmd == 18 && res == -1) {
                    dialog.dismiss();
                    showErrToast(getString(R.string.ble_device_key_error));
                }

                // Reply to cmd 4. res 0 means accepted, and mSwitch tells whether a start or a
                // pause was sent.
                if (cmd == 4) {
                    // A refused command disconnects and closes the progress dialog before the
                    // failure toast.
                    if (res != 0) {
                        removeBle();
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        showErrToast(getString(R.string.ble_device_fail));
                    } else if (mSwitch == 1) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The countdown service is started only on the start path;
                        // initTimerService does nothing if the service already runs.
                        if (mType != 1) {
                            initTimerService();
                        }
                        Intent intent = new Intent();
                        intent.setAction("activityControl");
                        intent.putExtra("data", "start");
                        sendBroadcast(intent);
                        // The start broadcast goes out before the link is dropped; the device
                        // keeps running on the worktime it was sent.
                        removeBle();
                    } else {
                        // Rounds the remaining time down to whole minutes and adds one minute, in
                        // seconds. Example: timeWork 125000 ms gives 125000 / 60 / 1000 = 2, then
                        // 2 * 60 + 60 = 180.
                        iTime = timeWork / 60 / 1000 * 60 + 60;
                        // Reports the pause to the server; the stop broadcast and disconnect below
                        // do not wait for its result.
                        postStopDeviceService(iTime);
                        Intent intent = new Intent();
                        intent.setAction("activityControl");
                        intent.putExtra("data", "stop");
                        sendBroadcast(intent);
                        removeBle();
                    }
                }
                try {
                    // Status reply to cmd 10. switchx 0 means off and 1 means on, while mSwitch
                    // holds the wanted state.
                    if (cmd == 10) {
                        DeviceStaus status = JSONUtils.JsonToObject(json, DeviceStaus.class);
                        // Pairs the reported state with the wanted one: off while starting
                        // (mSwitch 1) or on while pausing (mSwitch 0) goes on to the start-before
                        // request. An off device while pausing, an on device while starting, or
                        // any other value ends the attempt with a toast.
                        if (status.switchx == 0) {
                            //停止
                            if (mSwitch == 1) {
                                // Off and wanted on leads further only on the start path; with
                                // another mType the progress dialog stays up and nothing is sent.
                                if (mType == 0) {
                                    getDevicesOrdersStartBefore();
                                }
                            } else {
                                removeBle();
                                showErrToast(getString(R.string.ble_device_no_start));
                                dialog.dismiss();
                            }

                        } else if (status.switchx == 1) {
                            if (mSwitch == 0) {
                                getDevicesOrdersStartBefore();
                            } else {
                                showErrToast(getString(R.string.ble_device_loading));
                                removeBle();
                                dialog.dismiss();
                            }
                        } else {
                            showErrToast(getString(R.string.ble_device_load_error));
                            removeBle();
                            dialog.dismiss();
                        }
                    }
                    // The buffer is reset only after a complete reply, so the next reply starts
                    // empty.
                    json = "";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Sends the device code and Bluetooth MAC address for the order and stores the reply in
     * mStartBefore, whose secrets fill new_crc and old_crc in every cmd 4 sent afterwards.
     */
    private void getDevicesOrdersStartBefore() {
        String url = getResources().getString(R.string.devices_orders_start_before) + mInserviceData.getDevOrdID();
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.devCode), mInserviceData.getDevCode());
        params.put(getResources().getString(R.string.devBleMacAddr), mInserviceData.getDevBleMacAddr());
        RxRestClient.create().url(url).params(params).build().get().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        mStartBefore = JSONUtils.JsonToObject(s, DevicesOrdersStartBefore.class);
                        if (mStartBefore.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            postJSON = "";
                            // Start path: timeWork in whole minutes is passed on, e.g. 125000 ms
                            // gives 2, and the chain ends in putOrdersContinueStart's cmd 4.
                            if (mType == 0) {
                                //重置剩余时间
                                postStartBeforePause(timeWork / 60 / 1000);
                            } else if (mType == 2) {
                                // The mType 2 path sends worktime in seconds, e.g. 90000 ms gives
                                // 90; zero or less ends with the not-enough-time toast.
                                long times = timeWork / 1000;
                                if (times > 0) {
                                    postJSON = "{\n" +
                                            "    \"cmd\": 4," +
                                            "\n    \"switch\": " + mSwitch + "," +
                                            "\n    \"worktime\": " + times + "," +
                                            "\n    \"new_crc\": " + mStartBefore.getData().devSecret + "," +
                                            "\n    \"old_crc\":" + mStartBefore.getData().devInitSecret + "\n" +
                                            "}\n";
                                    sendData(postJSON);
                                } else {
                                    showErrToast("剩余时间不充足，无法重新启动");
                                }

                            } else if (mType == 1) {
                                // Pause path: the cmd 4 has no worktime, and switch carries
                                // mSwitch, which the pause path set to 0.
                                postJSON = "{\n" +
                                        "    \"cmd\": 4," +
                                        "\n    \"switch\": " + mSwitch + "," +
                                        "\n    \"new_crc\": " + mStartBefore.getData().devSecret + "," +
                                        "\n    \"old_crc\":" + mStartBefore.getData().devInitSecret + "\n" +
                                        "}\n";
                                sendData(postJSON);
                            }
                        } else {
                            // A non-success code shows the server message and closes the progress
                            // dialog, so no command is sent.
                            showErrToast(mStartBefore.message);
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        NetError401.Error401(NewCountDownActivity.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 暂停订单的时候联动重置剩余时间
     */
    private void postStartBeforePause(long timers) {
        // Posts the pause reset for the order. Both success and error go on to
        // putOrdersContinueStart with the same minute count, so a failed reset never blocks the
        // restart.
        String url = getResources().getString(R.string.orders_start_before_pause) + mInserviceData.getDevOrdID();
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create().url(url).params(params).build().post().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        putOrdersContinueStart(timers);
                    }

                    @Override
                    public void onError(Throwable e) {
                        putOrdersContinueStart(timers);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 暂停设备
     */
    private void postStopDeviceService(long seconds) {
        String url = getResources().getString(R.string.pause_device) + mInserviceData.getDevOrdID();
        HashMap<String, Object> params = new HashMap<>();
        // seconds arrives already rounded to whole minutes, so this is the minute count: 180 gives
        // 3.
        params.put(getResources().getString(R.string.realQuantity), seconds / 60);
        RxRestClient.create().url(url).params(params).build().put().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        // The progress dialog closes here, which ends the pause flow; the success
                        // message is shown through the same toast helper used for errors.
                        dialog.dismiss();
                        BaseResponse data = JSONUtils.JsonToObject(s, BaseResponse.class);
                        if (data.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            //暂停成功
                            showErrToast("设备已暂停");
                        } else {
                            showErrToast(data.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(NewCountDownActivity.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Reply of the last start-before request; putOrdersContinueStart reads its secrets, so it must
     * run after a successful getDevicesOrdersStartBefore.
     */
    private DevicesOrdersStartBefore mStartBefore = new DevicesOrdersStartBefore();

    /**
     * 暂停后继续启动设备
     */
    private void putOrdersContinueStart(long timeLong) {
        // Tells the server the device starts now, sending the current time as startTime. On
        // success it sends the final start command.
        String url = getResources().getString(R.string.start_device) + mInserviceData.getDevOrdID();
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.startTime), TimesUtils.lTimedateYYMMDDHHMMSS(new Date().getTime()));
        RxRestClient.create().url(url).params(params).build().put().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        BaseResponse data = JSONUtils.JsonToObject(s, BaseResponse.class);
                        if (data.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // mType 0 and mSwitch 1 send the cmd 4 reply into the started branch.
                            mType = 0;
                            mSwitch = 1;
                            // worktime is the remaining time in seconds, e.g. 180000 ms gives 180.
                            postJSON = "{\n" +
                                    "    \"cmd\": 4," +
                                    "\n    \"switch\": " + mSwitch + "," +
                                    "\n    \"worktime\": " + (timeWork / 1000) + "," +
                                    "\n    \"new_crc\": " + mStartBefore.getData().devSecret + "," +
                                    "\n    \"old_crc\":" + mStartBefore.getData().devInitSecret + "\n" +
                                    "}\n";
                            sendData(postJSON);
                        } else {
                            dialog.dismiss();
                            showErrToast(data.message);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        NetError401.Error401(NewCountDownActivity.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * First step of a refresh. The lottery list is appended to mEntity when the code is the
     * success code; success, failure and error all go on to getRemarkList.
     */
    private void getLotteryList() {
        String url = getResources().getString(R.string.customers_lottery_list);
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create().url(url).params(params).build().get().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        LotteryList mLotteryList = JSONUtils.JsonToObject(s, LotteryList.class);
                        if (mLotteryList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            mEntity.lotteryList.addAll(mLotteryList.data);
                        }
                        // Chaining here ensures the comment request, which resets isRefresh and
                        // ends the refresh, always runs.
                        getRemarkList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getRemarkList();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads page mPage of comments for the order's service package into mEntity.contentList. It
     * ends the refresh for page 1 or the load-more for later pages and reopens the isRefresh
     * guard.
     */
    private void getRemarkList() {
        String url = getResources().getString(R.string.service_remark_list) + mInserviceData.getSerPckID();
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.page), mPage);
        RxRestClient.create().url(url).params(params).build().get().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        isRefresh = true;
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        RemarkList mRemarkList = JSONUtils.JsonToObject(s, RemarkList.class);
                        if (getResources().getString(R.string.RESULT_SUCCESS).equals(mRemarkList.code)) {
                            // Pages are appended, so a refresh must clear contentList first, which
                            // onRefresh does.
                            mEntity.contentList.addAll(mRemarkList.data.content);
                        } else if (mPage > 1) {
                            // A failed later page rolls mPage back, e.g. page 3 fails and mPage
                            // returns to 2, so the next load-more asks for page 3 again.
                            mPage -= 1;
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error page 1 only ends the refresh, while a later page also rolls
                        // mPage back.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                            mPage -= 1;
                        }
                        isRefresh = true;
                        NetError401.Error401(NewCountDownActivity.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * A pull to refresh while a request runs is ignored. Otherwise both lists are cleared and
     * shown empty before page 1 is requested.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        if (isRefresh) {
            mPage = 1;
            mEntity.lotteryList.clear();
            mEntity.contentList.clear();
            mAdapter.notifyDataSetChanged();
            isRefresh = false;
            getLotteryList();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        if (isRefresh) {
            isRefresh = false;
            mPage += 1;
            getRemarkList();
        }
    }

    /**
     * Starts CountDownService only when it is not running, passing mType. It then broadcasts
     * "activityControl" with "stop" for the pause path (mType 1) and "start" otherwise, reusing
     * the same intent.
     */
    private void initTimerService() {
        if (!BaseWarmBudActivity.isServiceRunning("com.obrevex.warmbud.module.service.CountDownService", this)) {
            cDSIntent = new Intent(this, CountDownService.class);
            cDSIntent.putExtra("type", mType);
            startService(cDSIntent);
            cDSIntent.setAction("activityControl");
            if (mType == 1) {
                cDSIntent.putExtra("data", "stop");
            } else {
                cDSIntent.putExtra("data", "start");
            }
            sendBroadcast(cDSIntent);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the service only if it runs; this works even when another instance started it,
        // since a new intent for the same class is built.
        if (BaseWarmBudActivity.isServiceRunning("com.obrevex.warmbud.module.service.CountDownService", this)) {
            if (cDSIntent == null)
                cDSIntent = new Intent(this, CountDownService.class);
            stopService(cDSIntent);
        }
        // Releases the listeners of every video orientation helper created for comment rows.
        for (OrientationUtils utils : mOrientationUtilsList) {
            utils.releaseListener();
        }
        super.onDestroy();
    }

    /**
     * Any "changeUI" broadcast posts UPDATE_TIMER, so the panel row is redrawn on the main thread.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Message msg = new Message();
            msg.what = UPDATE_TIMER;
            handler.sendMessage(msg);
        }
    };

    /**
     * Called from onResume and undone in onPause, so timer updates arrive only while the screen is
     * in front.
     */
    private void registerBroad() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("changeUI");
        registerReceiver(broadcastReceiver, filter);
    }

    private static final int UPDATE_TIMER = 1;

    /**
     * Copies the static timeWork into mEntity and rebinds only adapter position 0, the countdown
     * row.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TIMER:
                    synchronized (this) {
                        mEntity.timeWork = timeWork;
                        mAdapter.notifyItemChanged(0);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Wires refresh and load-more to this activity, builds the adapter over mEntity and adds a
     * scroll listener. The listener finishes long smooth scrolls, shows the floating header over
     * the list and stops videos that scroll out of view.
     */
    private void refresh() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new CountDownAdapter(mEntity);
        linearLayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(mAdapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A scroll started by smoothMoveToPosition for a far target is finished here once
                // scrolling stops.
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                    // 调用smoothMoveToPosition()执行平稳滑动
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //recyclerview滚动隐藏显示
                View itemView = recyclerView.findChildViewUnder(recyclerView.getMeasuredWidth() / 2, 1);
                // The row at the list's top edge decides the floating header: it shows only while
                // that row's right title matches the comment button text.
                if (itemView != null) {
                    TextView tvRightTitle = itemView.findViewById(R.id.tv_right_title);
                    if (tvRightTitle != null)
                        mFloatLayoutBtnTitle = tvRightTitle.getText().toString();
                    if (mFloatLayoutBtnTitle.equals(getResources().getString(R.string.btn_comment))) {
                        itemCountDown.setVisibility(View.VISIBLE);
                    } else {
                        itemCountDown.setVisibility(View.GONE);
                    }
                }
                // GSY play positions are comment indexes, so 3 is added to map them back to
                // adapter rows. Example: comment 0 plays in row 3.
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition() + 3;
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("LifsongPlay")
                            && (position < firstVisibleItem || position > lastVisibleItem)) {
                        //是否全屏
                        if (!GSYVideoManager.isFullState(getActivity())) {
                            // Only a video with the comment list's play tag that is outside the
                            // visible rows and not in full screen is released, and its row is
                            // rebound.
                            GSYVideoManager.releaseAllVideos();
                            mAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        });
    }

    /**
     * Scrolls the list so that position ends at the top. A target above the visible rows uses the
     * plain smooth scroll, and a visible one scrolls by its child's top. A target below the
     * visible rows is first scrolled into view, then finished by a second call when scrolling
     * stops.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // Example of the third case: rows 4 to 9 visible and target 12. The first call brings 12
        // into view; on idle, rows 7 to 12 may be visible, giving movePosition 5 and a scroll by
        // that child's top.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * Two-column grid of lottery entries: at most the first two of lotteryList.
     */
    class HotAdapter extends CommonAdapter<LotteryList.DataBean> {
        /**
         * Item layout for one lottery entry; the grid of two columns is set by the hot row
         * binding.
         */
        public HotAdapter(List<LotteryList.DataBean> data) {
            super(NewCountDownActivity.this, R.layout.item_home_hot_adapter, data);
        }

        @Override
        protected void convert(ViewHolder holder, LotteryList.DataBean item, int position) {
            ImageView iv_icon = holder.getView(R.id.iv_icon);
            // Rounds all four corners by the dp_5 dimension.
            RoundedCornersTransform transform = new RoundedCornersTransform(getActivity(), getResources().getDimensionPixelSize(R.dimen.dp_5));
            transform.setNeedCorner(true, true, true, true);
            String headUrl = item.custLottImg;
            // Image paths starting with "/api" get only the host prepended, other paths get the
            // host's "/api/v2/" base, and null becomes an empty string; errors show the
            // placeholder drawable.
            if (headUrl != null) {
                if (headUrl.startsWith("/api")) {
                    headUrl = "https://app.host-service.example" + item.custLottImg;
                } else {
                    headUrl = "https://app.host-service.example/api/v2/" + item.custLottImg;
                }
            } else {
                headUrl = "";
            }
            GlideApp.with(NewCountDownActivity.this).load(headUrl)
                    .apply(new RequestOptions()
                            .error(R.drawable.zwt)
                            .dontAnimate().centerCrop())
                    .transform(transform)
                    .into(iv_icon);
            TextView tv_title = holder.getView(R.id.tv_title);
            tv_title.setText(item.custLottName);
        }

        @Override
        public int getItemCount() {
            // 最多显示两个
            return Math.min(2, super.getItemCount());
        }
    }


    /**
     * Last command text sent to the device; the reply handler and the server calls clear it.
     */
    private String postJSON = "";

    /**
     * Writes the command as bytes to the first connected device and returns the library's write
     * result. Only a successful write enables notifications with startBleNotiftCallback, so
     * replies are handled only for writes that went out.
     */
    public boolean sendData(String cmds) {
        final List<BleRssiDevice> devices = mBle.getConnectedDevices();
        // With no connected device the progress dialog closes, a toast shows and false is returned
        // without writing.
        if (devices.size() < 1) {
            dialog.dismiss();
            showErrToast("没有找到该蓝牙设备");
            return false;
        }
        boolean result = mBle.write(devices.get(0), cmds.getBytes(), new BleWriteCallback<BleRssiDevice>() {
            @Override
            public void onWriteSuccess(BleRssiDevice device, BluetoothGattCharacteristic characteristic) {
                //发送成功回调
                mBle.enableNotify(devices.get(0), true, startBleNotiftCallback);
            }
        });
        return result;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the receiver is never left registered while
        // paused.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers again on each resume, after each pause unregistered it.
        registerBroad();
    }

    /**
     * Adapter over mEntity: row 0 is the countdown panel, row 1 the lottery strip, row 2 the
     * comment header, and rows from 3 show comment contentList[row - 3].
     */
    class CountDownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int type_count_down = 0;
        private final int type_hot = 1;
        private final int type_menu_comment_title = 2;
        private final int type_other = 3;
        /**
         * The same CountDownEntity the activity fills, so changes to its lists only need a notify.
         */
        private CountDownEntity mData;

        public CountDownAdapter(CountDownEntity mData) {
            this.mData = mData;
        }

        /**
         * Wraps each URL as both the large image and the thumbnail, in list order.
         */
        private List<ImageInfo> getImageInfos(int position, List<String> urlList) {
            List<ImageInfo> imageInfos = new ArrayList<>();
            for (String url : urlList) {
                ImageInfo info = new ImageInfo();
                info.setBigImageUrl(url);
                info.setThumbnailUrl(url);
                imageInfos.add(info);
            }
            return imageInfos;
        }

        /**
         * position is the comment index: adapterPosition less the three fixed rows.
         */
        private void menuComemntData(final MenuCommentViewHolder commentViewHolder, final int adapterPosition) {
            final int position = adapterPosition - 3;
            List<String> urlList = new ArrayList<>();
            // Throws if the index is outside contentList, so rows from 3 must match the list size
            // that getItemCount reports.
            RemarkList.DataBean.ContentBean mContentData = mData.contentList.get(position);
            String devOrdRemImages = mContentData.devOrdRemImages;
            // Image URLs are comma separated. Absolute http or https URLs are kept, paths starting
            // with "/api" get the host, and other paths get the host's "/api/v2/" base.
            if (devOrdRemImages != null && !devOrdRemImages.equals("")) {
                String[] urlarrs = null;
                try {
                    urlarrs = devOrdRemImages.split(",");
                    for (String url : urlarrs) {
                        if (url.startsWith("https") || url.startsWith("http")) {
                            urlList.add(url);
                        } else {
                            if (url.startsWith("/api")) {
                                urlList.add("https://app.host-service.example" + url);
                            } else {
                                urlList.add("https://app.host-service.example/api/v2/" + url);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                List<ImageInfo> mImageList = getImageInfos(position, urlList);
                //判断是否有mp4的格式存在，如果存在，特殊处理
                if (mImageList.size() > 0) {
                    // Only the first URL is checked: if it ends in ".mp4", that one video is shown
                    // and any other URLs are not displayed. Example: "a.mp4,b.jpg" shows only the
                    // video a.mp4.
                    if (mImageList.get(0).getBigImageUrl().endsWith(".mp4")) {
                        commentViewHolder.nine_image.setVisibility(View.GONE);
                        commentViewHolder.video_player.setVisibility(View.VISIBLE);
                        commentViewHolder.video_player.setUp(mImageList.get(0).getBigImageUrl(), true, "");
                        //生成
                        ImageView imageView = new ImageView(NewCountDownActivity.this);
                        //设置缩略布局填充方式
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // The cover is a screenshot of the video loaded into a new centre-cropped
                        // image view.
                        ImageView cover = ImageUtil.loadVideoScreenshot(NewCountDownActivity.this, mImageList.get(0).getBigImageUrl(), imageView, 1);
                        //增加封面
                        commentViewHolder.video_player.setPlayPosition(position);
                        // Tag and play position let the scroll listener find and release this
                        // video when its row leaves the screen.
                        commentViewHolder.video_player.setPlayTag("LifsongPlay");
                        commentViewHolder.video_player.setThumbImageView(cover);
                        //设置旋转
                        if (commentViewHolder.orientationUtils != null) {
                            // A reused holder drops its old orientation helper before getting a
                            // new one, so the list holds one helper per bound video holder.
                            commentViewHolder.orientationUtils.releaseListener();
                            mOrientationUtilsList.remove(commentViewHolder.orientationUtils);
                        }
                        commentViewHolder.orientationUtils = new OrientationUtils(NewCountDownActivity.this, commentViewHolder.video_player);
                        mOrientationUtilsList.add(commentViewHolder.orientationUtils);
                        // Restarting on completion loops the video.
                        commentViewHolder.video_player.setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onAutoComplete(String url, Object... objects) {
                                super.onAutoComplete(url, objects);
                                //循环播放
                                commentViewHolder.video_player.startPlayLogic();
                            }
                        });
                    } else {
                        // Image comments get a new nine-grid adapter on each bind, and the video
                        // player is hidden.
                        commentViewHolder.nine_image.setAdapter(new AssNineGridViewClickAdapter(getActivity(), mImageList));
                        commentViewHolder.nine_image.setVisibility(View.VISIBLE);
                        commentViewHolder.video_player.setVisibility(View.GONE);
                    }
                }
            } else {
                // No images: the grid and the video player are hidden.
                commentViewHolder.nine_image.setVisibility(View.GONE);
                commentViewHolder.video_player.setVisibility(View.GONE);
            }
            String iconUrl = mContentData.custAvatar;
            if (iconUrl != null) {
                // Avatar paths follow a different rule from images: a path starting with "api"
                // without a slash gets the host and a slash, and any other path gets the host's
                // "/api/v2/" base.
                if (iconUrl.startsWith("api")) {
                    iconUrl = "https://app.host-service.example/" + mContentData.custAvatar;
                } else {
                    iconUrl = "https://app.host-service.example/api/v2/" + mContentData.custAvatar;
                }
            } else {
                iconUrl = "";
            }
            GlideApp.with(NewCountDownActivity.this).load(iconUrl)
                    .error(R.drawable.icon_account_login)
                    .into(commentViewHolder.iv_head);
            commentViewHolder.tv_nick_name.setText(mContentData.custNickName);
            //将时间戳转换成年月日格式
            commentViewHolder.tv_signature.setText(TimesUtils.lTimedateYYMMDDHHMMSS(mContentData.devOrdRemCreate));
            // A value of 1 shows the highlighted thumbs-up icon, anything else the normal one.
            if (1 == mContentData.custIsThumbsUp) {
                commentViewHolder.iv_add.setImageDrawable(getResources().getDrawable(R.drawable.ic_good_highlight));
            } else {
                commentViewHolder.iv_add.setImageDrawable(getResources().getDrawable(R.drawable.ic_good_normal));
            }
            // Counts above 999 show as "999+".
            commentViewHolder.tv_attention.setText(mContentData.thumbsUpCount > 999 ? "999+" : "" + mContentData.thumbsUpCount);
            commentViewHolder.btn_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //发送点赞请求
                    RemarkList.DataBean.ContentBean data = mData.contentList.get(adapterPosition - 3);
                    // The item is read again when clicked, but the position captured at bind time
                    // is the one postRemarkThumbsup updates.
                    postRemarkThumbsup(position, data);
                }
            });
            // The content text is set again on each bind; tapping its special text toggles
            // expansion.
            commentViewHolder.tv_content.setCurrentText(mContentData.devOrdRemConment);
            commentViewHolder.tv_content.setClickListener(new ExpandTextView.ClickListener() {
                @Override
                public void onSpecialTextClick(boolean toExpand) {
                    commentViewHolder.tv_content.setExpand(!toExpand);
                }

                @Override
                public void onContentTextClick() {

                }
            });
        }

        /**
         * Posts the thumbs-up toggle for the comment. Any response reaching onNext flips the local
         * flag and moves the count by one from data's current value, then redraws the whole list.
         */
        private void postRemarkThumbsup(int position, RemarkList.DataBean.ContentBean data) {
            dialog.show();
            String url = getResources().getString(R.string.service_remark_thumbsup) + data.devOrdRemID;
            HashMap<String, Object> params = new HashMap<>();
            params.put(getResources().getString(R.string.page), mPage);
            RxRestClient.create().url(url).params(params).build().post().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            // Example: data with flag 0 and count 5 becomes flag 1 and count 6;
                            // with flag 1 and count 6 it becomes flag 0 and count 5.
                            if (data.custIsThumbsUp == 0) {
                                //点赞成功
                                mData.contentList.get(position).custIsThumbsUp = 1;
                                mData.contentList.get(position).thumbsUpCount = data.thumbsUpCount + 1;
                            } else {
                                //取消点赞成功
                                mData.contentList.get(position).custIsThumbsUp = 0;
                                mData.contentList.get(position).thumbsUpCount = data.thumbsUpCount - 1;
                            }
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            NetError401.Error401(NewCountDownActivity.this, e);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

        @Override
        public int getItemCount() {
            // Always the three fixed rows plus one row per comment; with no comments the fixed
            // rows still show.
            if (mData.contentList.size() > 0) {
                return 3 + mData.contentList.size();
            } else {
                return 3;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            // The view type comes from getItemViewType, so each case can cast the holder to the
            // class onCreateViewHolder made for it.
            int type = holder.getItemViewType();
            switch (type) {
                case type_menu_comment_title:
                    MenuCommentTitleViewHolder commentTitleViewHolder = (MenuCommentTitleViewHolder) holder;
                    commentTitleViewHolder.itemCountDown.setBackgroundColor(getResources().getColor(R.color.color_f4f4f4));
                    commentTitleViewHolder.tvRightTitle.setOnClickListener(new NewCountDownActivity$CountDownAdapter$CommentClick(this));
                    break;
                case type_hot:
                    HotViewHolder hotViewHolder = (HotViewHolder) holder;
                    hotViewHolder.itemHomeAdapter.setBackgroundColor(getResources().getColor(R.color.color_f4f4f4));
                    hotViewHolder.ivIcon.setImageDrawable(NewCountDownActivity.this.getResources().getDrawable(R.drawable.icon_hot_activity));
                    hotViewHolder.tvRightTitle.setText(getResources().getString(R.string.select_more));
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_right_back_6217);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
                    hotViewHolder.tvRightTitle.setCompoundDrawables(null, null, drawable, null);
                    hotViewHolder.tvRightTitle.setTextColor(getResources().getColor(R.color.color_FF6012));
                    hotViewHolder.tvRightTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HotActivity.newInstance(NewCountDownActivity.this);
                        }
                    });
                    // The grid is filled only once lottery entries exist; the item click listener
                    // is set again on each bind and opens the entry's URL in the web screen.
                    if (mData.lotteryList.size() > 0) {
                        if (hotAdapter == null) {
                            hotAdapter = new HotAdapter(mData.lotteryList);
                            hotViewHolder.rvOrder.setLayoutManager(new FullyGridLayoutManager(NewCountDownActivity.this, 2));
                            hotViewHolder.rvOrder.setAdapter(hotAdapter);
                        } else {
                            hotAdapter.notifyDataSetChanged();
                        }
                        hotAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                WebActivity.newInstance(getOuterActivity(), mData.lotteryList.get(position).custLottUrl, mData.lotteryList.get(position).custLottName);
                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                return false;
                            }
                        });
                    }
                    break;
                case type_count_down:
                    CountDownViewHolder countDownViewHolder = (CountDownViewHolder) holder;
                    // Splits the seconds left into hour, minute and second fields; any field of
                    // zero or below shows "00".
                    String[] timeArr = TimesUtils.getHMS(timeWork / 1000).split(":");
                    String hour = timeArr[0];
                    String minute = timeArr[1];
                    String second = timeArr[2];
                    countDownViewHolder.tvTimeH.setText(new StringBuffer().append(Integer.valueOf(hour) <= 0 ? "00" : hour));
                    countDownViewHolder.tvTimeM.setText(new StringBuffer().append(Integer.valueOf(minute) <= 0 ? "00" : minute));
                    countDownViewHolder.tvTimeS.setText(new StringBuffer().append(Integer.valueOf(second) <= 0 ? "00" : second));
                    // The button text follows mType: the control text for paths 0 and 2, the
                    // continue text otherwise.
                    if (mType == 0 || mType == 2) {
                        countDownViewHolder.btnControlEquipment.setText(getResources().getString(R.string.btn_control_equipment));
                    } else {
                        countDownViewHolder.btnControlEquipment.setText(getResources().getString(R.string.btn_continue_equipment));
                    }
                    countDownViewHolder.ivCountDownTop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntegralStoreActivity.newInstance(NewCountDownActivity.this);
                        }
                    });
                    countDownViewHolder.btnControlEquipment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With time left, paths 0 and 2 open the stop dialog and any other
                            // mType the start dialog; otherwise only the not-enough-time toast
                            // shows.
                            if (timeWork > 0) {
                                if (mType == 0 || mType == 2) {
                                    mStopDialog.show();
                                } else {
                                    mStartDialog.show();
                                }
                            } else {
                                showErrToast("剩余时间不充足，无法重新启动");
                            }
                        }
                    });
                    break;
                default:
                    MenuCommentViewHolder commentViewHolder = (MenuCommentViewHolder) holder;
                    // Comment rows are bound only when comments exist; getItemCount then reports
                    // one row per comment, so row - 3 stays in range.
                    if (mData.contentList.size() > 0) {
                        menuComemntData(commentViewHolder, i);
                    }
                    break;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Positions 0, 1 and 2 map to the fixed row types and every later row to type_other.
            if (position == 0) {
                return type_count_down;
            } else if (1 == position) {
                return type_hot;
            } else if (2 == position) {
                return type_menu_comment_title;
            } else {
                return type_other;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // The numbers compared here equal the type constants: 0 panel, 1 lottery, 2 header,
            // anything else a comment.
            if (i == 0) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_count_down_top, viewGroup, false);
                return new CountDownViewHolder(view);
            } else if (1 == i) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_home_adapter_hot, viewGroup, false);
                return new HotViewHolder(view);
            } else if (2 == i) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_count_down_menu_comment, viewGroup, false);
                return new MenuCommentTitleViewHolder(view);
            } else {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_comment, viewGroup, false);
                return new MenuCommentViewHolder(view);
            }

        }

        /**
         * Holds the views of one comment row and the orientation helper for its video, which is
         * replaced on each bind that shows a video.
         */
        class MenuCommentViewHolder extends RecyclerView.ViewHolder {
            public CircleImageView iv_head;
            public TextView tv_nick_name;
            public TextView tv_signature;
            public LinearLayout btn_attention;
            public TextView tv_attention;
            public ExpandTextView tv_content;
            public AssNineGridView nine_image;
            public ImageView iv_add;
            public StanderdGSYVideoPlayer video_player;
            public OrientationUtils orientationUtils;

            public MenuCommentViewHolder(@NonNull View itemView) {
                super(itemView);
                iv_head = itemView.findViewById(R.id.iv_head);
                tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
                tv_signature = itemView.findViewById(R.id.tv_signature);
                btn_attention = itemView.findViewById(R.id.btn_attention);
                tv_attention = itemView.findViewById(R.id.tv_attention);
                tv_content = itemView.findViewById(R.id.tv_content);
                iv_add = itemView.findViewById(R.id.iv_add);
                nine_image = itemView.findViewById(R.id.nine_image);
                video_player = itemView.findViewById(R.id.video_player);
            }
        }

        /**
         * Views of the comment header row; the binding sets its background and its right-title
         * click.
         */
        class MenuCommentTitleViewHolder extends RecyclerView.ViewHolder {
            ConstraintLayout itemCountDown;
            ImageView ivIcon;
            TextView tvRightTitle;

            public MenuCommentTitleViewHolder(@NonNull View itemView) {
                super(itemView);
                itemCountDown = itemView.findViewById(R.id.item_count_down);
                ivIcon = itemView.findViewById(R.id.iv_icon);
                tvRightTitle = itemView.findViewById(R.id.tv_right_title);
            }
        }

        /**
         * Views of the lottery row, including the inner list that hosts HotAdapter.
         */
        class HotViewHolder extends RecyclerView.ViewHolder {

            ImageView ivIcon;
            LinearLayout itemHomeAdapter;
            TextView tvRightTitle;
            RecyclerView rvOrder;

            public HotViewHolder(@NonNull View itemView) {
                super(itemView);
                ivIcon = itemView.findViewById(R.id.iv_icon);
                itemHomeAdapter = itemView.findViewById(R.id.item_home_adapter);
                tvRightTitle = itemView.findViewById(R.id.tv_right_title);
                rvOrder = itemView.findViewById(R.id.rv_order);
            }
        }

        /**
         * Views of the countdown panel: three time fields, the top image that opens the integral
         * store, and the control button.
         */
        class CountDownViewHolder extends RecyclerView.ViewHolder {
            ImageView ivCountDownTop;
            TextView tvTimeH, tvTimeM, tvTimeS;
            Button btnControlEquipment;

            public CountDownViewHolder(@NonNull View itemView) {
                super(itemView);
                ivCountDownTop = itemView.findViewById(R.id.iv_count_down_top);
                tvTimeH = itemView.findViewById(R.id.tv_time_h);
                tvTimeM = itemView.findViewById(R.id.tv_time_m);
                tvTimeS = itemView.findViewById(R.id.tv_time_s);
                btnControlEquipment = itemView.findViewById(R.id.btn_control_equipment);
            }
        }

        /**
         * Gives the item click listener the activity as the context for opening the web screen.
         */
        final NewCountDownActivity getOuterActivity() {
            return NewCountDownActivity.this;
        }
    }
}
