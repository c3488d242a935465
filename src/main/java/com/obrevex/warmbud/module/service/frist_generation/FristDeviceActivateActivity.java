/*
 * Shows a scanned device's name and activation state and lets the user activate it by sending a
 * bind code with the phone's location to a server. Launch goes through newInstance, whose extras
 * initVariable reads back. initView then fills the toolbar, status text and switches and wires the
 * two buttons. Pressing activate refreshes the location and calls postDevicesActiveSUCCESS, which
 * posts on an IO thread and handles the reply on the main thread, marking the device activated and
 * offering a dialog that closes the screen. The second button places a phone call to a number from
 * resources once the call permission is granted.
 */
package com.obrevex.warmbud.module.service.frist_generation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.com.heaton.blelibrary.ble.Ble;

import com.calletec.framework.base.aoparms.annotation.PermissionDenied;
import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.ble.entity.ScanBleInfo;
import com.obrevex.warmbud.module.home.fragment.enums.ExperienceEnum;
import com.obrevex.warmbud.utils.BleUtils;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.gps.LocationUtils;
import com.obrevex.warmbud.weight.HintDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FristDeviceActivateActivity extends BaseWarmBudActivity {

    /**
     * These fields are filled by FristDeviceActivateActivity_ViewBinding, which looks each view up
     * by the id given in its annotation.
     */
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
    @BindView(R.id.tv_device_state)
    TextView tvDeviceState;
    @BindView(R.id.switch_geographical)
    Switch switchGeographical;
    @BindView(R.id.switch_open_phone_ble)
    Switch switchOpenPhoneBle;
    @BindView(R.id.btn_device_activate)
    Button btnDeviceActivate;
    @BindView(R.id.et_bind_code)
    EditText etBindCode;
    @BindView(R.id.btn_get_activate_code)
    Button btnGetActivateCode;
    private HintDialog hintDialog;
    /**
     * Starts as an empty bean but is replaced by the "scan_ble" extra in initVariable, so initView
     * reads whatever the caller passed.
     */
    private ScanBleInfo.DataBean mScanBle = new ScanBleInfo.DataBean();
    private String name;
    private String uuid;
    private CountDownTimer countDownTimer;
    private CountDownTimer finishTimer;
    /**
     * Set both when the switches are first shown and again on each activate press; it may be null,
     * in which case the coordinates are sent as empty strings.
     */
    Location mLocation;


    /**
     * Paints the toolbar in color_FF6012 with a white back icon; the whole left area, not only the
     * icon, finishes the activity when tapped.
     */
    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_activate_device));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * One-button dialog: the left button is hidden and the right one reads as a confirmation, used
     * later to report a successful activation.
     */
    private void initDialog() {
        hintDialog = new HintDialog(this);
        hintDialog.setLeftVisible(View.GONE);
        hintDialog.setStrRight(getResources().getString(R.string.confirm));
    }

    /**
     * The three extra keys must match those read in initVariable, and the scan bean is read back
     * with getParcelableExtra.
     */
    public static void newInstance(Activity activity, ScanBleInfo.DataBean scanBleInfo, String name, String uuid) {
        Intent intent = new Intent(activity, FristDeviceActivateActivity.class);
        intent.putExtra("scan_ble", scanBleInfo);
        intent.putExtra("name", name);
        intent.putExtra("uuid", uuid);
        activity.startActivity(intent);
    }


    @Override
    protected void initVariable() {
        mScanBle = getIntent().getParcelableExtra("scan_ble");
        name = getIntent().getStringExtra("name");
        uuid = getIntent().getStringExtra("uuid");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_device_activate;
    }

    @Override
    protected void initView() {
        btnGetActivateCode.setText(getResources().getString(R.string.title_customer_service));
        initBar();
        initDialog();
        tvDeviceName.setText(name);
        String s;
        // Any status other than the not-activated code counts as activated and hides the activate
        // button, so an already active device can't be sent again from here.
        if (mScanBle.getStatus() == ExperienceEnum.NOT_ACTIVATED.code) {
            s = getResources().getString(R.string.status_no_activated);
        } else {
            s = getResources().getString(R.string.status_activated);
            btnDeviceActivate.setVisibility(View.GONE);
        }
        tvDeviceState.setText(s);
        onSwitch();
        btnDeviceActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // The location is read again on each press so the request carries the latest fix
                // rather than the one from when the screen opened.
                mLocation = LocationUtils.getInstance(FristDeviceActivateActivity.this).showLocation();
                postDevicesActiveSUCCESS();
            }
        });

        btnGetActivateCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the permission is denied nothing happens. Only a grant leads to ACTION_CALL,
                // which dials the resource number directly instead of opening the dialer.
                new RxPermissions(FristDeviceActivateActivity.this).request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            //判断权限是否允许
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(new StringBuffer("tel:")
                                    .append(getString(R.string.phone_tel)).toString()));
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }

    //Switch地理位置给定option方法判断开关状态
    @PermissionDenied
    private void onSwitch() {
        // Both switches only show the state found at this moment: GPS via BleUtils and Bluetooth
        // via Ble. Their listeners change just the text style and turn neither GPS nor Bluetooth
        // on or off.
        mLocation = LocationUtils.getInstance(FristDeviceActivateActivity.this).showLocation();
        if (BleUtils.isGpsOpen(this)) {
            switchGeographical.setChecked(true);
            switchGeographical.setSwitchTextAppearance(this, R.style.s_true);
        } else {
            switchGeographical.setChecked(false);
            switchGeographical.setSwitchTextAppearance(this, R.style.s_false);
        }
        switchGeographical.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switchGeographical.setSwitchTextAppearance(FristDeviceActivateActivity.this, R.style.s_true);
                } else {
                    switchGeographical.setSwitchTextAppearance(FristDeviceActivateActivity.this, R.style.s_false);
                }
            }
        });

        if (Ble.getInstance().isBleEnable()) {
            switchOpenPhoneBle.setSwitchTextAppearance(this, R.style.s_true);
            switchOpenPhoneBle.setChecked(true);
        } else {
            switchOpenPhoneBle.setSwitchTextAppearance(this, R.style.s_false);
            switchOpenPhoneBle.setChecked(false);
        }
        switchOpenPhoneBle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switchOpenPhoneBle.setSwitchTextAppearance(FristDeviceActivateActivity.this, R.style.s_true);
                } else {
                    switchOpenPhoneBle.setSwitchTextAppearance(FristDeviceActivateActivity.this, R.style.s_false);
                }
            }
        });
    }

    //激活设备
    final void postDevicesActiveSUCCESS() {
        // A code of only spaces counts as empty: after trimming, a toast is shown and neither the
        // request nor the loading dialog starts.
        if (etBindCode.getText().toString().trim().equals("")) {
            showErrToast(getString(R.string.hint_bind_code_null));
            return;
        }
        dialog.show();
        // The device uuid is appended to the base path from resources with no separator added, so
        // base P and uuid U give P followed directly by U.
        String url = getResources().getString(R.string.devices_active) + uuid;
        HashMap<String, Object> params = new HashMap<>();
        // Parameter names come from string resources, and the same trimmed code checked above is
        // sent as the captcha value.
        params.put(getResources().getString(R.string.custDevLongitude), mLocation == null ? "" : mLocation.getLongitude());
        params.put(getResources().getString(R.string.custDevLatitude), mLocation == null ? "" : mLocation.getLatitude());
        params.put(getResources().getString(R.string.devCaptcha), etBindCode.getText().toString().trim());
        RxRestClient
                .create()
                .url(url)
                .params(params)
                .build().post()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        // The loading dialog is dismissed on both the reply and the error path, so
                        // it does not stay up after a failed call.
                        dialog.dismiss();
                        BaseResponse baseResponse = JSONUtils.JsonToObject(response, BaseResponse.class);
                        // Success is judged from the code field in the parsed body, not the HTTP
                        // status. Any other code shows the server's message in a toast and leaves
                        // the screen as it was.
                        if (baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            tvDeviceState.setText(getResources().getString(R.string.status_activated));
                            hintDialog.setSsb(String.format(getString(R.string.hint_activity_sccuess)));
                            hintDialog.setRightClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                            hintDialog.show();
                            // Hiding the button after success keeps the same device from being
                            // activated twice from this screen.
                            btnDeviceActivate.setVisibility(View.GONE);
                        } else {
                            showErrToast(baseResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Network and HTTP errors go to NetError401, which receives this activity
                        // to act on.
                        NetError401.Error401(FristDeviceActivateActivity.this,e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (finishTimer != null) {
            finishTimer.cancel();
            finishTimer = null;
        }
        super.onDestroy();
    }
}
