/*
 * Screen reached after an order payment (its title uses the pay-success string), letting the user
 * start the device or return home. On entry it reads the paid order from the intent and, unless
 * told otherwise, sends a request to add points for the payment. Pressing start runs a chain of
 * three requests: a device status check, then a pre-start pause, then the start call. On success
 * it opens the countdown screen with a computed end time. The inherited dialog is shown once at
 * the head of the chain and dismissed by whichever step ends it.
 */
package com.obrevex.warmbud.module.service.frist_generation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.device.entity.DevicesOrdersPayment;
import com.obrevex.warmbud.module.home.HomeActivity;
import com.obrevex.warmbud.module.service.entity.DeviceStatusInfo;
import com.obrevex.warmbud.module.service.entity.DevicesOrdersStartBefore;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.DeviceActivateDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;

public class FristStartServiceActivity extends BaseWarmBudActivity {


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
    @BindView(R.id.btn_now_start)
    Button btnNowStart;
    @BindView(R.id.btn_back_home)
    Button btnBackHome;
    @BindView(R.id.linear_btn)
    LinearLayout linearBtn;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    /**
     * The paid order from the "payment" extra. Its device ID, order ID, order number and service
     * package time feed every request below, so it must be non-null before any of them runs.
     */
    private DevicesOrdersPayment.DataBean mOrdersPayment;
    private String mName = "";
    private DeviceActivateDialog mDialog;
    private DevicesOrdersStartBefore mStartBefore;
    private boolean isAddIntegral = false;
    private String devOrderNO = "";

    @Override
    protected void initData() {

        // Depends on initVariable having already filled isAddIntegral. The request runs in the
        // background and does not touch the dialog.
        if (isAddIntegral) {
            getPayWxPoint();
        }
    }

    @Override
    protected void initVariable() {
        mOrdersPayment = getIntent().getParcelableExtra("payment");
        // An absent extra defaults to true, so the points request runs unless a caller explicitly
        // passes false.
        isAddIntegral = getIntent().getBooleanExtra("isAddIntegral", true);
        mName = getIntent().getStringExtra("name");
    }

    @Override
    protected void initView() {

        // dialog and json are inherited fields. This dialog is the one shown by
        // getFristDevicesStatus and dismissed at the end of each request chain.
        dialog.setCountDown(false);

        json = "";

        //初始化 toolbar
        initBar();

        listenerBtn();


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_start_service;
    }


    /**
     * 查询设备状态，状态符合时开启设备
     */
    final void getFristDevicesStatus() {
        // Package-private so StartNowClickListener can call it. The dialog shown here stays up
        // through postStartBeforePause and postDeviceStart, and is dismissed by whichever step
        // stops the chain.
        dialog.show();
        // The device ID is appended directly to the status path. The params map is left empty.
        String subUrl =
                getResources().getString(R.string.devices_status) + mOrdersPayment.getDevID();
        HashMap<String, Object> map = new HashMap<>();

        RxRestClient.create().url(subUrl).params(map).build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {


                        DeviceStatusInfo deviceStatusInfo = JSONUtils.JsonToObject(response,
                                DeviceStatusInfo.class);
                        // A success code alone is not enough: data must also equal the expected
                        // status string before the chain continues. Any other status text is shown
                        // to the user as the error.
                        if (deviceStatusInfo.code.equals(getResources().
                                getString(R.string.RESULT_SUCCESS))) {

                            if (deviceStatusInfo.data.equals(getResources()
                                    .getString(R.string.first_device_status))) {

                                //开启设备
                                postStartBeforePause();
                            } else {
                                dialog.dismiss();
                                showErrToast(deviceStatusInfo.data);
                            }
                        } else {
                            dialog.dismiss();
                            showErrToast(deviceStatusInfo.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Transport or HTTP failures are passed to NetError401 after the dialog is
                        // dismissed.
                        dialog.dismiss();
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 支付成功后请求积分
     */
    private void getPayWxPoint() {
        String subUrl = getResources().getString(R.string.pay_wx_dev_orders);
        HashMap<String, Object> map = new HashMap<>();
        // The order number is sent as the devOrdNo parameter of a GET.
        map.put(getResources().getString(R.string.devOrdNo), mOrdersPayment.getOrderNo());
        RxRestClient.create().url(subUrl).params(map).build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The response body is ignored. Only a transport error is reported.
                    @Override
                    public void onNext(String response) {


                    }

                    @Override
                    public void onError(Throwable e) {

                        NetError401.Error401(FristStartServiceActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initBar() {
        tbTitle.setText(getResources().getString(R.string.title_pay_success));
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false
                , true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaving via the toolbar's left area behaves like the back-home button: it opens
                // home with argument 0 and finishes this screen.
                HomeActivity.newInstance(FristStartServiceActivity.this, 0);
                finish();
            }
        });
    }

    private void listenerBtn() {
        btnNowStart.setOnClickListener(new StartNowClickListener(FristStartServiceActivity.this));
        btnBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.newInstance(FristStartServiceActivity.this, 0);
                finish();
            }
        });


    }

    /**
     * Passes the order, name and points flag as extras, then finishes the calling activity so it
     * is not left under this screen. Any exception is printed and swallowed, so the caller gets no
     * signal that the launch failed.
     */
    public static void newInstance(Activity activity, DevicesOrdersPayment.DataBean payment,
                                   String name, boolean isAddIntegral) {
        try {
            Intent intent = new Intent(activity, FristStartServiceActivity.class);
            intent.putExtra("payment", payment);
            intent.putExtra("name", name);
            intent.putExtra("isAddIntegral", isAddIntegral);
            activity.startActivity(intent);
            activity.finish();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 开启设备
     *
     * @param jsonDute 设备的启动时间，为 TIME_NOT_SET 时取当前时间
     */
    private void postDeviceStart(String jsonDute) {

        String dueTime = "";
        // TIME_NOT_SET is a marker meaning start now, so the current time is formatted with
        // TimesUtils. Any other value is sent unchanged. equals is called on the argument, so it
        // must be non-null. The only caller passes the marker.
        if (jsonDute.equals("TIME_NOT_SET")) {

            dueTime = TimesUtils.lTimedateYYMMDDHHMMSS(new Date().getTime());
        } else {
            dueTime = jsonDute;
        }
        String subUrl =
                getResources().getString(R.string.frist_devices_orders_start)
                        + mOrdersPayment.getDevOrdID();
        HashMap<String, Object> map = new HashMap<>();
        // Sent as the startTime field of a POST to the order's start path.
        map.put(getResources().getString(R.string.startTime), dueTime);

        RxRestClient.create().url(subUrl).params(map).build().post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {

                        // Dismissed before the code check, so a failure code leaves the user on
                        // this screen with no message.
                        dialog.dismiss();
                        BaseResponse baseResponse =
                                JSONUtils.JsonToObject(response, BaseResponse.class);
                        if (baseResponse.code.equals(getResources().
                                getString(R.string.RESULT_SUCCESS))) {
                            // The end time counts from when the response arrives, not from
                            // dueTime, and the package time is treated as minutes. Example: a
                            // package time of 30 gives 30 * 60 * 1000 = 1,800,000 ms after now.
                            // The L suffixes keep the product in long arithmetic.
                            long startTimeLong = new Date().getTime();
                            long endTimerLong =
                                    mOrdersPayment.getSerPckTime() * 60L * 1000L + startTimeLong;


                            //跳转对应的倒计时
                            FristCountDownActivity.newInstance(FristStartServiceActivity.this,
                                    endTimerLong, mOrdersPayment, 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        dialog.dismiss();
                        NetError401.Error401(FristStartServiceActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 启动前的暂停
     */
    private void postStartBeforePause() {

        // Posts to the pause path with the order ID appended and no body parameters.
        String subUrl =
                getResources().getString(R.string.orders_start_before_pause)
                        + mOrdersPayment.getDevOrdID();
        HashMap<String, Object> map = new HashMap<>();

        RxRestClient.create().url(subUrl).params(map).build().post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {

                        BaseResponse baseResponse =
                                JSONUtils.JsonToObject(response, BaseResponse.class);
                        if (baseResponse.code.equals(getResources().
                                getString(R.string.RESULT_SUCCESS))) {
                            // Only a success here continues to the start request. Otherwise the
                            // dialog closes without showing the server message.
                            postDeviceStart("TIME_NOT_SET");
                        } else {

                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        dialog.dismiss();
                        NetError401.Error401(FristStartServiceActivity.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
