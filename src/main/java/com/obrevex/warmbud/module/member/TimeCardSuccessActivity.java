/*
 * Shows a result screen that reads a recharge ID and an order number from its launching intent. If
 * an ID arrived, it sends one GET request carrying both values while a progress dialog shows. The
 * user leaves through backHome, which the toolbar's left area and the back-home button both call.
 * The scan button instead asks for camera, location, Bluetooth and storage permissions, and opens
 * BleScanActivity once all are granted. The hardware back key is consumed here.
 */
package com.obrevex.warmbud.module.member;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.calletec.framework.net.Rx.RxRestClient;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.ble.BleScanActivity;
import com.obrevex.warmbud.module.home.HomeActivity;
import com.obrevex.warmbud.utils.NetError401;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TimeCardSuccessActivity extends BaseWarmBudActivity {

    @BindView(R.id.btn_scan_start_device)    Button    btnScanStartDevice;
    @BindView(R.id.btn_back_home)            Button    btnBackHome;
    @BindView(R.id.layout_left)              ConstraintLayout layoutLeft;
    @BindView(R.id.iv_back)                  ImageView ivBack;
    @BindView(R.id.toolbar)                  Toolbar           toolbar;
    @BindView(R.id.tb_title)                 TextView  tbTitle; //标题
    @BindView(R.id.tv_right)                 TextView tvRight;

    /**
     * -1 means no recharge ID arrived; initData sends the request only when this holds some other
     * value.
     */
    private long sysAccRechID = -1;
    /**
     * Overwritten in initVariable by the intent extra, which is null rather than empty when the
     * launcher put none.
     */
    private String custOrdNo = "";

    /**
     * 返回主页
     */
    private void backHome(){
        // Runs before HomeActivity starts and before this screen finishes; what it removes is
        // decided inside MyApplication.
        MyApplication.deleteActivitys();
        MobclickAgent.onEvent(this, "TimeCardSuccessActivity backHome");
        HomeActivity.newInstance(this, R.anim.screen_zoom_in, R.anim.screen_zoom_out);
        finish();
    }

    /**
     * 请求微信支付积分接口
     */
    private void getPayWxPoint(){
        // Closed again in onNext when a reply arrives or in onError when the request fails.
        dialog.show();
        String url = getResources().getString(R.string.pay_wx_points);
        HashMap<String,Object> params = new HashMap<>();
        // Parameter keys come from string resources, so a key changes with the resource, not here;
        // the ID goes in as a long.
        params.put(getResources().getString(R.string.sysAccRechID),sysAccRechID);
        params.put(getResources().getString(R.string.custOrdNo),custOrdNo);
        // The request runs on an IO thread and its callbacks on the main thread, which the dialog
        // and error handling need because they touch views.
        RxRestClient
                .create()
                .url(url)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                // The reply string s is not read; a reply only closes the dialog.
                dialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                // Failures go to NetError401.Error401 with this activity as context, and that
                // method decides what the user sees.
                NetError401.Error401(TimeCardSuccessActivity.this,e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 初始化标题栏
     */
    private void initBar(){
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_pay_success));
        initToolbar(this, toolbar, false,
                getResources().getColor(R.color.color_FF6012),
                false,true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // The left toolbar area calls backHome rather than finish, so it leads to the same place
        // as the back-home button.
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backHome();
            }
        });
    }

    /**
     * Starts this screen with the two extras under the same keys initVariable reads; passing -1 as
     * sysAccRechID makes the screen skip the request.
     */
    public static void newInstance(Activity activity, long sysAccRechID, String custOrdNo) {
        Intent intent = new Intent(activity, TimeCardSuccessActivity.class);
        intent.putExtra("sysAccRechID", sysAccRechID);
        intent.putExtra("custOrdNo", custOrdNo);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Relies on initVariable having run first; otherwise the field still holds its initial -1
        // and no request goes out.
        if(sysAccRechID!=-1){
            getPayWxPoint();
        }
    }

    @Override
    protected void initVariable() {
        custOrdNo = getIntent().getStringExtra("custOrdNo");
        // Falls back to -1 when the extra is missing, which initData treats as no ID.
        sysAccRechID = getIntent().getLongExtra("sysAccRechID",-1);
    }

    @Override
    protected void initView() {

        initBar();
        btnBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backHome();
            }
        });

        btnScanStartDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RxPermissions emits a single true only when every listed permission is granted,
                // so one denial keeps the scan screen from opening.
                RxPermissions rxPermissions = new RxPermissions(TimeCardSuccessActivity.this);
                rxPermissions
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.BLUETOOTH,
                                Manifest.permission.BLUETOOTH_ADMIN,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                // The analytics event is recorded whether or not the permissions
                                // were granted.
                                MobclickAgent.onEvent(TimeCardSuccessActivity.this,
                                        "TimeCardSuccessActivity ");
                                if (granted) {
                                    BleScanActivity.newInstance(TimeCardSuccessActivity.this);
                                }
                            }
                        });
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_time_card_success;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // 禁用返回键
            case KeyEvent.KEYCODE_BACK:
                // Returning true consumes the back key, so the system never finishes this activity
                // on back and leaving it goes through backHome.
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
