/*
 * Screen for one device, passed in as a parcelable, that shows its free-time text and whether a
 * customer currently holds a free-pay share on it. Each onStart sends a GET for the device's
 * free-pay records, stores the first record in freeData and shows either the share layout or the
 * layout with the sharer's details and a take-back button. Taking back a share goes through a
 * confirm dialog, then sends a DELETE built from freeData and refetches on success, so freeData
 * must come from an earlier fetch. The share button opens LongAwayUpdateActivity for the same
 * device, and the refetch in onStart refreshes the view on return.
 */
package com.obrevex.warmbud.module.device;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.device.entity.DeviceManager;
import com.obrevex.warmbud.module.device.entity.FreepayInfo;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.HintDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LongAwayActivity extends BaseWarmBudActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tb_title)
    TextView tbTitle;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.tv_free_time)
    TextView tvFreeTime;

    @BindView(R.id.tv_day)
    TextView tvDay;

    @BindView(R.id.tv_nickname_phone)
    TextView tvNicknamePhone;

    @BindView(R.id.tv_device_no)
    TextView tvDeviceNo;

    @BindView(R.id.tv_share_hint)
    TextView tvShareHint;

    @BindView(R.id.btn_share)
    Button btnShare;

    @BindView(R.id.btn_back_free)
    Button btnBackFree;

    @BindView(R.id.layout_free_back)
    RelativeLayout layoutFreeBack;

    @BindView(R.id.layout_share)
    RelativeLayout layoutShare;

    /**
     * Read from the intent in initVariable; initView and each fetch dereference it, so the
     * activity cannot be started without the "device" extra.
     */
    private DeviceManager.DataBean mDeviceData;

    /**
     * The latest free-pay record, or a blank DataBean when the server returns none; deleteFreepay
     * takes the device id and customer id from it.
     */
    private FreepayInfo.DataBean freeData;

    /**
     * Whole days from the device's hour count, truncated by integer division: for example 50 hours
     * gives 2.
     */
    private int mDay = 0;

    /**
     * Customer record loaded from the local CustomerInfoDao store in initCustDB.
     */
    private CustomerInfoData infoData;

    /**
     * Confirm dialog whose right button starts deleteFreepay; its text is set only when the
     * take-back button is pressed.
     */
    private HintDialog hintDialog;

    /**
     * The "device" key here must match the one read in initVariable.
     */
    public static void newInstance(Activity activity, DeviceManager.DataBean deviceData) {
        Intent intent = new Intent(activity, LongAwayActivity.class);
        intent.putExtra("device",deviceData);
        activity.startActivity(intent);
    }

    @Override
    protected void initVariable() {
      mDeviceData = getIntent().getParcelableExtra("device");
    }

    @Override
    protected void initView() {
        // The dialog and its listener are set up once here, so the listener created later for the
        // take-back button only has to set the text and show it.
        hintDialog = new HintDialog(this);
        hintDialog.setStrRight(getResources().getString(R.string.confirm));
        hintDialog.setStrLeft(getResources().getString(R.string.think_btn));
        hintDialog.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFreepay();
            }
        });
        initBar();
        initCustDB();
        // The free-time and device-number texts are filled only for a positive hour count;
        // otherwise they keep the text from the layout.
        if (mDeviceData.getDayHour()>0){
            // The cast applies before the division, so a fractional hour count is truncated first
            // and then divided by 24.
            mDay = (int)mDeviceData.getDayHour()/24;
            tvFreeTime.setText(new StringBuffer().append(this.getResources().getString(R.string.str_free_day))
            .append(mDeviceData.getDayHourText()));
            tvDeviceNo.setText(new StringBuffer().append(this.getResources().getString(R.string.title_device_num))
            .append(":").append(mDeviceData.getDevName()));
        }
    }

    private void initCustDB() {
        infoData = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class).queryOne(new CustomerInfoData());
    }

    @Override
    protected void initData() {

    }

    private void initBar(){
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.share_device));
        initToolbar(this,toolbar,false,getResources().getColor(R.color.color_FF6012),false,true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // The whole left toolbar area, not only the back icon, closes the screen.
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 获取已经共享用户的信息
     */
    private void getDevicesFreepay() {
        // The shared loading dialog stays up until onNext or onError dismisses it.
        dialog.show();
        // The device id is appended straight to the base path from resources; the query parameter
        // map is left empty.
        String url = getResources().getString(R.string.devices_customers_freepay)
                + mDeviceData.getDevID();
        HashMap<String, Object> data = new HashMap<>();
        // The request runs on the io scheduler and results are delivered on the main thread, so
        // the callbacks can update views directly.
        RxRestClient.create()
                .url(url)
                .params(data)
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
                        dialog.dismiss();
                        FreepayInfo info = JSONUtils.JsonToObject(s, FreepayInfo.class);
                        // Only the first record is kept; a null or empty list is replaced by a
                        // blank DataBean so the checks below do not dereference null.
                        if (info.getData() != null && info.getData().size()>0){
                            freeData = info.getData().get(0);
                        }else{
                            freeData = new FreepayInfo.DataBean();
                        }
                        if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS))){
                            // A device id of 0 counts as no active share, so the share layout is
                            // shown instead of the sharer's details.
                            if (freeData.getDevID()==0) {
                                layoutFreeBack.setVisibility(View.GONE);
                                layoutShare.setVisibility(View.VISIBLE);
                            }else{
                                layoutFreeBack.setVisibility(View.VISIBLE);
                                layoutShare.setVisibility(View.GONE);
                                tvNicknamePhone.setText(new StringBuffer().append(freeData.getCustNickName()).append("/")
                                .append(freeData.getCustMobile()));
                                // Builds two lines, separated by a blank line, with the share
                                // start and end timestamps formatted by TimesUtils.
                                tvDay.setText(new StringBuffer().append(getResources().getString(R.string.share_device))
                                .append(getResources().getString(R.string.start_time)).append(":")
                                        .append(TimesUtils.lTimedateYYMMDDHHMMSS(freeData.getDevCustFPBegin()))
                                .append("\n").append("\n").append(getResources().getString(R.string.share_device))
                                .append(getResources().getString(R.string.end_time)).append(":")
                                        .append(TimesUtils.lTimedateYYMMDDHHMMSS(freeData.getDevCustFPEnd())));

                                // The take-back listener is attached only when an active share is
                                // found.
                                btnBackFree.setOnClickListener(new View.OnClickListener(){
                                    @Override
                                    public void onClick(View v) {
                                        hintDialog.setStrContent(getResources().getString(R.string.dialog_back_hint));
                                        hintDialog.show();
                                    }
                                });

                            }
                        }else {
                            // On a non-success code the take-back layout is shown without its
                            // details being filled.
                            layoutFreeBack.setVisibility(View.VISIBLE);
                            layoutShare.setVisibility(View.GONE);
                        }
                        // Attached after every response, whatever the result code, so the share
                        // button always opens the update screen for the same device.
                        btnShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LongAwayUpdateActivity.newInstance(LongAwayActivity.this,mDeviceData);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Errors go to NetError401 after the loading dialog is closed.
                        NetError401.Error401(LongAwayActivity.this,e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Revokes the share in freeData by DELETE to the same base path plus its device id, with the
     * customer id under the resource key custID; on a success code it refetches so the layouts
     * switch back.
     */
    private void deleteFreepay(){
        dialog.show();
        String url = getResources().getString(R.string.devices_customers_freepay)
                + freeData.getDevID();
        HashMap<String,Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.custID),freeData.getCustID());
        RxRestClient.create()
                .url(url)
                .params(map)
                .build()
                .delete()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        BaseResponse response = JSONUtils.JsonToObject(s,BaseResponse.class);
                        // A failed revoke only closes the loading dialog and leaves the current
                        // layout as it is.
                        if (response.code.equals(getResources().getString(R.string.RESULT_SUCCESS))){
                            getDevicesFreepay();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(LongAwayActivity.this,e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        getDevicesFreepay();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_long_away;
    }
}
