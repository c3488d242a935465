/*
 * Shows the details of one device order. A caller starts it through newInstance with an order key
 * as an intent extra. initVariable reads that key, and initData sends a GET request whose URL is a
 * string resource with the key appended, so the key must be read before the request is built. The
 * response arrives on the main thread and is parsed into DeviceOrderInfo; only when its code
 * matches the success string are its values written into the bound text views. The subscription is
 * kept in mDisposable so that onDestroy can cancel a request still in flight.
 */
package com.obrevex.warmbud.module.device;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.device.entity.DeviceOrderInfo;
import com.obrevex.warmbud.utils.NetError401;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Function:设备订单详情
 */
public class DeviceOrderDetailsActivity extends BaseWarmBudActivity {

    /**
     * Order key from the "contentBean" extra, used only as the suffix of the request URL.
     */
    private String mContentBean;

    /**
     * Handle of the pending detail request; it stays null until onSubscribe runs.
     */
    private Disposable mDisposable;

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
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_device_num)
    TextView tvDeviceNum;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_device_state)
    TextView tvDeviceState;
    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_menu_name)
    TextView tvMenuName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    /**
     * Passes beans unchanged as the "contentBean" extra that initVariable reads back.
     */
    public static void newInstance(Activity activity,String beans) {
        Intent intent = new Intent(activity, DeviceOrderDetailsActivity.class);
        intent.putExtra("contentBean",beans);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_device_order_details;
    }

    @Override
    protected void initVariable() {
        mContentBean = getIntent().getStringExtra("contentBean");
    }

    @Override
    protected void initView() {
        initBar();
    }

    @Override
    protected void initData() {
        getDevicesOrdersInfo();
    }

    @Override
    protected void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }



    /**
     * Shows the base class dialog before the request; onNext and onError both dismiss it, and
     * onComplete leaves it alone.
     */
    private void getDevicesOrdersInfo() {//获取设备订单
        dialog.show();
        // The key is appended with no separator, so any separator must already end the resource
        // string; the params map stays empty.
        String devicesOrdersInfo = getResources().getString(R.string.devices_orders_info) + mContentBean;
        HashMap<String, Object> params = new HashMap<>();
        // The request runs on the io scheduler and its callbacks run on the main thread, which
        // onNext needs because it writes to views.
        RxRestClient.create()
                .url(devicesOrdersInfo)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Error handling for this request is left entirely to NetError401, with
                        // this activity passed in.
                        NetError401.Error401(DeviceOrderDetailsActivity.this,e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the handle so that onDestroy can dispose it and no callback runs
                        // after the views are gone.
                        mDisposable = d;
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        DeviceOrderInfo info = JSONUtils.JsonToObject(s, DeviceOrderInfo.class);
                        // With any other code, every field keeps its layout default and the dialog
                        // is already dismissed.
                        if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            tvOrderNum.setText(info.getData().getDevOrdNo());
                            tvDeviceNum.setText(info.getData().getDevName());
                            // The real quantity is formatted with title_1_f, and the minute unit
                            // string is then appended.
                            tvServiceTime.setText(new StringBuffer().append(String.format(getResources().getString(R.string.title_1_f), info.getData().getDevOrdRealQuantity())).append(getResources().getString(R.string.dw_minute)).toString());
                            tvOrderMoney.setText(getResources().getString(R.string.title_money_fh)+String.format(getResources().getString(R.string.title_1_f), info.getData().getDevOrdRealAmount()));
                            // A status below 2 shows the unfinished label and 2 or above shows the
                            // finished one; for example, 1 gives unfinished and 3 gives finished.
                            String devOrdStatus = info.getData().getDevOrdStatus() < 2 ? getResources().getString(R.string.state_unfinish) : getResources().getString(R.string.state_finish);
                            tvMenuName.setText(info.getData().getSerPckName());
                            tvDeviceState.setText(devOrdStatus);
                            tvMobile.setText(info.getData().getCustMobile());
                            // A name longer than 8 characters is cut to its first 8 characters
                            // plus "...", so a 10-character name becomes 11 characters; a name of
                            // 8 or fewer is shown whole.
                            String custName = info.getData().getCustName().length() > 8 ? info.getData().getCustName().substring(0, 8) + "..." : info.getData().getCustName();
                            tvUserNickName.setText(custName);
                            // The creation time value goes through TimesUtils for formatting
                            // before it is displayed.
                            tvCreateTime.setText(TimesUtils.lTimedateYYMMDDHHMMSS(info.getData().getDevOrdCreate()));
                        }
                    }
                });
    }


    /*封装ToolBar界面*/
    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_order_details));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // The back area gets a click listener built around this activity.
        layoutLeft.setOnClickListener(new DeviceOrderDetailsActivity$BackClick(this));
    }


}
