/*
 * The caller passes a DeviceManager.DataBean through newInstance, and initVariable unpacks it into
 * mDevice. initView reads mDevice to prefill the name field, so it needs initVariable to have run
 * first; it also wires back to finish and submit to postWifi. postWifi checks the typed name and
 * posts it with the device ID and password off the main thread. Only a success code from the
 * server sets the result and closes the screen; any other reply leaves the user on this screen to
 * retry.
 */
package com.obrevex.warmbud.module.device;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.device.entity.DeviceManager;
import com.obrevex.warmbud.module.device.entity.SetWifiInfo;
import com.obrevex.warmbud.utils.NetError401;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Sets the Wi-Fi network (name and password) a managed device joins. The setting goes to the
 * server for the device (devices_wifi); the device's new devWifi goes back to the caller with
 * result code RESULT_WIFI.
 */
public class SettingWifiActivity extends BaseWarmBudActivity {

    /**
     * Both codes are 300: newInstance starts the screen with REQUEST_WIFI, and a successful submit
     * sets RESULT_WIFI.
     */
    public static final int REQUEST_WIFI = 300;
    public static final int RESULT_WIFI = 300;

    /**
     * Filled from the "device" extra; stays null if the extra is missing, and then postWifi stops
     * after validating the name.
     */
    private DeviceManager.DataBean mDevice;
    private EditText etSsid;
    private EditText etPwd;

    /**
     * Started for result, so the caller only gets RESULT_WIFI and a "devWifi" extra after a
     * successful submit; leaving by back sets no result here.
     */
    public static void newInstance(Activity activity, DeviceManager.DataBean device) {
        Intent intent = new Intent(activity, SettingWifiActivity.class);
        intent.putExtra("device", device);
        activity.startActivityForResult(intent, REQUEST_WIFI);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting_wifi;
    }

    @Override
    protected void initVariable() {
        // getParcelableExtra returns null when the extra was not put, which the null checks in
        // initView and postWifi allow for.
        mDevice = getIntent().getParcelableExtra("device");
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ((TextView) findViewById(R.id.tb_title)).setText(getResources().getString(R.string.btn_setting_wifi));
        ((ImageView) findViewById(R.id.iv_back)).setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etSsid = findViewById(R.id.et_ssid);
        etSsid.setHint(getResources().getString(R.string.hint_input_wifi_name));
        etPwd = findViewById(R.id.et_wifi_pwd);
        etPwd.setHint(getResources().getString(R.string.hint_input_wifi_pwd));
        // Only the network name is prefilled from the device's current devWifi; the password field
        // always starts empty.
        if (mDevice != null && mDevice.getDevWifi() != null) {
            etSsid.setText(mDevice.getDevWifi());
        }
        TextView btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setText(getResources().getString(R.string.btn_submit));
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postWifi();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * For example, typing "  Home  " sends "Home" as devWifi, while the password is sent exactly
     * as typed, untrimmed and possibly empty.
     */
    private void postWifi() {
        String ssid = etSsid.getText().toString().trim();
        // A name of only spaces trims to empty and is rejected with the same hint text the field
        // shows.
        if (ssid.equals("")) {
            showErrToast(getResources().getString(R.string.hint_input_wifi_name));
            return;
        }
        // With no device there is no devID to send, so the method returns silently after the name
        // check.
        if (mDevice == null) {
            return;
        }
        // Shown before the request starts; both onNext and onError dismiss it, and onComplete
        // leaves it alone.
        dialog.show();
        HashMap<String, Object> params = new HashMap<>();
        // Parameter keys are read from string resources, so the server's field names live in
        // resources, not in this code.
        params.put(getResources().getString(R.string.devID), mDevice.getDevID());
        params.put(getResources().getString(R.string.devWifi), ssid);
        params.put(getResources().getString(R.string.devWifiPwd), etPwd.getText().toString());
        // The post runs on the io scheduler and its result is delivered on the main thread, where
        // the dialog, toasts and finish are used.
        RxRestClient.create()
                .url(getResources().getString(R.string.devices_wifi))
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
                        dialog.dismiss();
                        SetWifiInfo info = JSONUtils.JsonToObject(s, SetWifiInfo.class);
                        // Success means code equals the RESULT_SUCCESS string; any other code
                        // shows the server's message and keeps the screen open.
                        if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            Intent data = new Intent();
                            // Returns the server's devWifi when data is present, otherwise the
                            // trimmed name typed here.
                            data.putExtra("devWifi", info.getData() == null ? ssid : info.getData().getDevWifi());
                            setResult(RESULT_WIFI, data);
                            showOkToast(getResources().getString(R.string.hint_submit_success));
                            finish();
                        } else {
                            showErrToast(info.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(SettingWifiActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
