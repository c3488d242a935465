/*
 * Drives a device activation screen: it shows a device's name and activation status, and it sends
 * the user's captcha and location to the server to activate it. The list entry, name and uuid
 * arrive as intent extras in initVariable, and initView then reads them to build the toolbar,
 * timers, dialog and switches. Requesting a code issues a GET and starts a 59-second cooldown on
 * the code button. Activating issues a POST, and on success a 3-second timer closes the page. Both
 * requests store their subscriptions in one CompositeDisposable, and onDestroy clears it along
 * with both timers.
 */
package com.obrevex.warmbud.module.device;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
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
import com.obrevex.warmbud.module.device.entity.Qrcode;
import com.obrevex.warmbud.module.home.fragment.enums.ExperienceEnum;
import com.obrevex.warmbud.utils.BleUtils;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.gps.LocationUtils;
import com.obrevex.warmbud.weight.HintDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class DeviceActivateActivity extends BaseWarmBudActivity {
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

    /**
     * Refreshed from LocationUtils both in onSwitch and on every activate tap, and may be null, in
     * which case empty strings are sent as coordinates.
     */
    Location mLocation;

    private HintDialog hintDialog;

    /**
     * Holds the subscriptions of both network calls so onDestroy can drop them and no result
     * callback touches views after the screen is gone.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * The initial empty bean is replaced in initVariable by the "scan_ble" extra, which becomes
     * null if the extra is absent.
     */
    private ScanBleInfo.DataBean mScanBle = new ScanBleInfo.DataBean();
    private String name, uuid;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_device_activate;
    }

    @Override
    protected void initVariable() {
        // The three keys must match those written by newInstance; uuid is later appended to both
        // request URLs.
        mScanBle = getIntent().getParcelableExtra("scan_ble");
        name = getIntent().getStringExtra("name");
        uuid = getIntent().getStringExtra("uuid");
    }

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

    private void initDialog() {
        hintDialog = new HintDialog(this);
        hintDialog.setLeftVisible(View.GONE);
        hintDialog.setStrRight(getResources().getString(R.string.confirm));

    }

    private void initTimer() {
        btnGetActivateCode.setText(getResources().getString(R.string.get_activate_code));
        // Runs 59 seconds with 1-second ticks, created once here and restarted on each successful
        // code request.
        countDownTimer = new CountDownTimer(59000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the remaining whole seconds: a tick with 41500 ms left prints 41, and the
                // button stays disabled until onFinish.
                btnGetActivateCode.setText(String.format(getResources().getString(R.string.hint_reload), millisUntilFinished / 1000));
                btnGetActivateCode.setEnabled(false);

            }

            @Override
            public void onFinish() {
                btnGetActivateCode.setText(getResources().getString(R.string.get_activate_code));
                btnGetActivateCode.setEnabled(true);
                // Replaces the initial plain listener with one marked @SingleClick, so taps after
                // the first cooldown go through that annotation's handling.
                btnGetActivateCode.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        getActivateCode();
                    }
                });
            }
        };

        // closes the dialog and the page shortly after a successful activation
        finishTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                hintDialog.dismiss();
                finish();
            }
        };

    }

    /**
     * Starts the screen with the extras that initVariable reads back under the same keys.
     */
    public static void newInstance(Activity activity, ScanBleInfo.DataBean dataBean, String name, String uuid) {
        Intent intent = new Intent(activity, DeviceActivateActivity.class);
        intent.putExtra("scan_ble", dataBean);
        intent.putExtra("name", name);
        intent.putExtra("uuid", uuid);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        initBar();
        initTimer();
        initDialog();

        tvDeviceName.setText(name);
        String state;
        // Only the NOT_ACTIVATED code counts as not activated, and any other status hides the
        // activate button so activation cannot be resent.
        if (mScanBle.getStatus() == ExperienceEnum.NOT_ACTIVATED.code) {
            state = getResources().getString(R.string.status_no_activated);
        } else {
            state = getResources().getString(R.string.status_activated);
            btnDeviceActivate.setVisibility(View.GONE);
        }
        tvDeviceState.setText(state);
        // Sets the switches from the GPS and Bluetooth state at this moment; they are not
        // refreshed later.
        onSwitch();
        btnDeviceActivate.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Takes a fresh location just before posting so the coordinates reflect the tap
                // time rather than screen creation.
                mLocation = LocationUtils.getInstance(DeviceActivateActivity.this).showLocation();
                postDevicesActiveSUCCESS();
            }
        });
        btnGetActivateCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivateCode();
            }
        });
    }

    //获取激活码
    final void getActivateCode() {
        String deviceUrl = getResources().getString(R.string.devices_captcha);
        // The endpoint is a string resource with the device uuid appended directly, so the
        // resource must end where the uuid belongs.
        String url = deviceUrl + uuid;
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);


                    }

                    @Override
                    public void onNext(String s) {
                        // Closes the shared loading dialog from the base class before handling the
                        // result.
                        dialog.dismiss();
                        Qrcode qrcode
                                = JSONUtils.JsonToObject(s, Qrcode.class);
                        String code = qrcode.code;
                        // Success is decided by comparing the response code string to the
                        // RESULT_SUCCESS resource, and anything else shows the server's message
                        // instead.
                        if (code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            StringBuilder stringBuilder = new StringBuilder();
                            // Inserts qrcode.getData() into a fixed Chinese notice about the SMS
                            // delivery.
                            stringBuilder.append("激活码已通过短信发送至您手机号")
                                    .append(qrcode.getData())
                                    .append("中,请注意查收！此手机号码为您的设备快递收件号码");
                            hintDialog.setSsb(stringBuilder);
                            hintDialog.show();
                            // The cooldown starts only after the server confirms, so a failed
                            // request leaves the button usable.
                            if (countDownTimer != null) {
                                countDownTimer.start();
                            } else {
                                initTimer();
                            }

                        } else {
                            hintDialog.setSsb(new StringBuilder(qrcode.message));
                            hintDialog.show();

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Passes any network failure to NetError401, which receives the activity
                        // and the throwable.
                        NetError401.Error401(DeviceActivateActivity.this, e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //开关监听
    @PermissionDenied
    private void onSwitch() {
        // 地理位置
        mLocation = LocationUtils.getInstance(this).showLocation();
        // The location switch mirrors whether GPS is on, and its text style follows the checked
        // state.
        if (BleUtils.isGpsOpen(this)) {
            switchGeographical.setChecked(true);
            switchGeographical.setSwitchTextAppearance(this, R.style.s_true);
        } else {
            switchGeographical.setChecked(false);
            switchGeographical.setSwitchTextAppearance(this, R.style.s_false);
        }
        // Toggling only restyles the switch and does not turn GPS on or off; the Bluetooth switch
        // below works the same way.
        switchGeographical.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switchGeographical.setSwitchTextAppearance(DeviceActivateActivity.this, R.style.s_true);
                } else {
                    switchGeographical.setSwitchTextAppearance(DeviceActivateActivity.this, R.style.s_false);
                }
            }
        });
        //蓝牙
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
                    switchOpenPhoneBle.setSwitchTextAppearance(DeviceActivateActivity.this, R.style.s_true);
                } else {
                    switchOpenPhoneBle.setSwitchTextAppearance(DeviceActivateActivity.this, R.style.s_false);
                }
            }

        });
    }

    @Override
    protected void initData() {

    }


    final void postDevicesActiveSUCCESS() {
        // A blank or whitespace-only captcha stops here with a toast and no request.
        if (etBindCode.getText().toString().trim().equals("")) {
            showErrToast(getString(R.string.hint_bind_code_null));
            return;
        }
        // Shown before the request and closed in both onNext and onError.
        dialog.show();
        String deviceUrl = getResources().getString(R.string.devices_active);
        String url = deviceUrl + uuid;
        HashMap<String, Object> params = new HashMap<>();
        // Parameter names come from string resources, and a missing location sends an empty string
        // instead of a number.
        params.put(getResources().getString(R.string.custDevLongitude), mLocation == null ? "" : mLocation.getLongitude());
        params.put(getResources().getString(R.string.custDevLatitude), mLocation == null ? "" : mLocation.getLatitude());
        params.put(getResources().getString(R.string.devCaptcha), etBindCode.getText().toString().trim());
        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);


                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        BaseResponse response
                                = JSONUtils.JsonToObject(s, BaseResponse.class);
                        String code = response.code;
                        // On success the page shows the activated state, hides the activate button
                        // and offers a confirm button that closes the screen.
                        if (code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            tvDeviceState.setText(getResources().getString(R.string.status_activated));
                            hintDialog.setSsb(String.format(getString(R.string.hint_activity_sccuess)));
                            hintDialog.setRightClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                            hintDialog.show();
                            btnDeviceActivate.setVisibility(View.GONE);
                            // finishTimer dismisses the dialog and finishes after 3 seconds if the
                            // user does not confirm first.
                            if (finishTimer != null) {
                                finishTimer.start();
                            } else {
                                initTimer();
                            }
                        } else {
                            // A non-success code keeps the page open and shows the server message
                            // as a toast.
                            showErrToast(response.message);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(DeviceActivateActivity.this, e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });



    }


    /**
     * Both timers are created in initTimer and set to null in onDestroy.
     */
    private CountDownTimer countDownTimer;
    private CountDownTimer finishTimer;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    protected void onDestroy() {
        // Timers are cancelled before destruction so onFinish cannot update buttons, dismiss the
        // dialog or call finish on a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (finishTimer != null) {
            finishTimer.cancel();
            finishTimer = null;
        }
        // clear disposes the pending requests but keeps the container reusable, which is harmless
        // here since the activity is ending.
        mDisposables.clear();

        super.onDestroy();
    }

}
