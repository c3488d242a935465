/*
 * Shows the details of one after-sales repair order and lets the user act on it. The list item
 * passed in the intent supplies the repair id; getRepair fetches the full record, fills the text
 * fields, and sets the visibility of the logistics, device-number and media blocks. It also sets
 * the action button's text. That text alone decides what a click does: open
 * UpdateDeviceNoActivity, or confirm receipt through a dialog that posts to the server and closes
 * the screen. The loaded record is kept in mRepairDate for the click listeners, and the video
 * player's orientation helper is kept so onDestroy can release it.
 */
package com.obrevex.warmbud.module.customer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.customer.entity.RepairInfo;
import com.obrevex.warmbud.module.customer.entity.RepairList;
import com.obrevex.warmbud.module.customer.enums.AfterSalesStatusEnum;
import com.obrevex.warmbud.module.logistics.LogisticsDetailsActivity;
import com.obrevex.warmbud.utils.ImageUtil;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.HintDialog;
import com.obrevex.warmbud.weight.nine.AssNineGridView;
import com.obrevex.warmbud.weight.nine.AssNineGridViewClickAdapter;
import com.obrevex.warmbud.weight.nine.ImageInfo;
import com.obrevex.warmbud.weight.play.StanderdGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AfterSalesDetailsActivity extends BaseWarmBudActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_after_sales_num)
    TextView tvAfterSalesNum;
    @BindView(R.id.tv_device_num)
    TextView tvDeviceNum;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_after_way)
    TextView tvAfterWay;
    @BindView(R.id.tv_sale_last_in)
    TextView tvSaleLastIn;
    @BindView(R.id.linear_select_logistics)
    LinearLayout linearSelectLogistics;
    @BindView(R.id.linear_send_out_tracking_number)
    LinearLayout linearSendOutTrackingNumber;
    @BindView(R.id.tv_send_out_tracking_number)
    TextView tvSendOutTrackingNumber;
    @BindView(R.id.tv_send_out_tracking_name)
    TextView tvSendOutTrackingName;
    @BindView(R.id.nine_image)
    AssNineGridView nineImage;
    @BindView(R.id.video_player)
    StanderdGSYVideoPlayer videoPlayer;
    @BindView(R.id.linear_device_num)
    LinearLayout linearDeviceNum;
    @BindView(R.id.tv_old_device_num)
    TextView tvOldDeviceNum;
    @BindView(R.id.tv_new_device_num)
    TextView tvNewDeviceNum;
    @BindView(R.id.linear_select_logistics_back)
    LinearLayout linearSelectLogisticsBack;
    @BindView(R.id.tv_send_back_tracking_number)
    TextView tvSendBackTrackingNumber;
    @BindView(R.id.tv_send_back_tracking_name)
    TextView tvSendBackTrackingName;
    @BindView(R.id.linear_logistics_back_info)
    LinearLayout linearLogisticsBackInfo;
    @BindView(R.id.tv_addresses_name)
    TextView tvAddressesName;
    @BindView(R.id.tv_addresses_phone)
    TextView tvAddressesPhone;
    @BindView(R.id.linear_addresses)
    LinearLayout linearAddresses;
    @BindView(R.id.tv_direction)
    TextView tvDirection;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;


    private HintDialog mHintDialog;
    /**
     * Confirm dialog for receiving the repaired or replacement device; its right button calls
     * postDevicesRepairReceiving, which needs mRepairDate to be loaded first.
     */
    private HintDialog mActivateDeviceDialog;

    /**
     * The default instance is replaced in initVariable by the parcelable extra, which supplies the
     * repair id used in getRepair's URL.
     */
    private RepairList.DataBean.ContentBean mDevRep = new RepairList.DataBean.ContentBean();
    /**
     * Set only after a successful load and null until then; the button and logistics listeners
     * read it when clicked, not when they are attached.
     */
    private RepairInfo.DataBean mRepairDate;
    /**
     * Created only when the first media item is a video, so a non-null value also means the player
     * needs releasing in onDestroy.
     */
    private OrientationUtils mOrientationUtils;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_after_sales_details;
    }

    @Override
    protected void initVariable() {
        // The key must match the one written in newInstance; getRepair reads the id from this
        // object, so it has to be read before data loading starts.
        mDevRep = getIntent().getParcelableExtra("devRep");
    }

    @Override
    protected void initView() {

        initBar();
        initDialog();
    }

    @Override
    protected void initData() {
        getRepair();
    }

    private void getRepair() {
        // The shared progress dialog is dismissed in both onNext and onError, so every finished
        // request closes it.
        dialog.show();
        // The repair id is appended to the endpoint path and the parameter map stays empty, so the
        // GET carries no query values.
        String url = getString(R.string.repair) + mDevRep.getDevRepID();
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

                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        RepairInfo info = JSONUtils.JsonToObject(s, RepairInfo.class);
                        // Any code other than the success string shows the server's message, and
                        // the views keep their previous content.
                        if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            mRepairDate = info.getData();

                            if (mRepairDate != null) {
                                tvAfterSalesNum.setText(getResources().getString(R.string.title_after_sales_num) + ": " + mRepairDate.getDevRepNo());


                                // A null device name falls back to the repair's own device name;
                                // the same fallback is used for the old-device line and for the
                                // name handed to the update screen.
                                tvDeviceNum.setText(getResources().getString(R.string.title_device_num) + ": " + (mRepairDate.getDevName() == null ? mRepairDate.getDevRepDevName() : mRepairDate.getDevName()));

                                tvCreateTime.setText(getResources().getString(R.string.title_create_time) + ": " + TimesUtils.lTimedateYYMMDDHHMMSS(mRepairDate.getDevRepCreate()));

                                tvAfterWay.setText(getResources().getString(R.string.title_after_way) + ": " + mRepairDate.getDevRepInfo());

                                // A null or empty outbound tracking number leaves the outbound
                                // logistics block unchanged; so inside the else branch the number
                                // is never null and its fallback text is not reached.
                                if (mRepairDate.getDevRepExpNo() == null || mRepairDate.getDevRepExpNo().equals("")) {
                                    //还未寄出
                                } else {
                                    linearSelectLogistics.setVisibility(View.VISIBLE);
                                    linearSendOutTrackingNumber.setVisibility(View.VISIBLE);
                                    tvSendOutTrackingNumber.setText(getResources().getString(R.string.title_send_out_tracking_number) + ": " + (mRepairDate.getDevRepExpNo() == null ? "暂无快递单号" : mRepairDate.getDevRepExpNo()));
                                    tvSendOutTrackingName.setText(getResources().getString(R.string.title_send_out_tracking_name) + ": " + (mRepairDate.getDevExpressName() == null ? "" : mRepairDate.getDevExpressName()));
                                }

                                //根据售后状态，显示相应文字
                                if (mRepairDate.getDevRepStatus() == AfterSalesStatusEnum.REPAIRS.code) {
                                    btnConfirm.setVisibility(View.VISIBLE);
                                } else {
                                    btnConfirm.setVisibility(View.GONE);
                                    String status = "";
                                    // The branches rely on the enum codes being ordered. For
                                    // example, a status at or below READ shows the receipt text.
                                    // One above READ and up to RETURNED_FACTORY shows the
                                    // in-service text. From RBACK to Deliver_Goods it shows a
                                    // completed-and-mailed text. CLIENTS_RECEIVING shows the
                                    // finished text and hides the button. A status matching none
                                    // of these leaves status empty, so the line reads only the
                                    // label and a colon, and the button stays hidden.
                                    if (mRepairDate.getDevRepStatus() <= AfterSalesStatusEnum.READ.code) {
                                        status = getString(R.string.status_company_receipt);
                                        btnConfirm.setVisibility(View.VISIBLE);
                                    } else if (mRepairDate.getDevRepStatus() > AfterSalesStatusEnum.READ.code && mRepairDate.getDevRepStatus() <= AfterSalesStatusEnum.RETURNED_FACTORY.code) {
                                        status = getString(R.string.status_device_in_after_sales);
                                        btnConfirm.setVisibility(View.VISIBLE);
                                    } else if (mRepairDate.getDevRepStatus() >= AfterSalesStatusEnum.RBACK.code && mRepairDate.getDevRepStatus() <= AfterSalesStatusEnum.Deliver_Goods.code) {
                                        //售后完成
                                        if (mRepairDate.getDevRepDevID() > 0 && mRepairDate.getDevID() > 0) {
                                            if (mRepairDate.getDevRepDevID() != mRepairDate.getDevID()) {
                                                //更换过新表
                                                status = getString(R.string.status_after_sales_over_update_device_in_mail);
                                            } else {
                                                status = getString(R.string.status_after_sales_over_in_mail);
                                            }
                                        }
                                        btnConfirm.setVisibility(View.VISIBLE);
                                    } else if (mRepairDate.getDevRepStatus() == AfterSalesStatusEnum.CLIENTS_RECEIVING.code) {
                                        status = getResources().getString(R.string.state_finish);
                                        btnConfirm.setVisibility(View.GONE);
                                    }
                                    tvSaleLastIn.setText(getResources().getString(R.string.title_sale_last_in) + ":" + status);
                                }

                                // The label is the real state switch for the click handler below.
                                // For example, any status below Deliver_Goods gets the
                                // update-device label, and a click opens the update screen.
                                // Deliver_Goods or above gets the activate label, and a click
                                // opens the confirm dialog.
                                String btnText = mRepairDate.getDevRepStatus() < AfterSalesStatusEnum.Deliver_Goods.code ? getString(R.string.btn_update_device_no) : getResources().getString(R.string.title_activate_device);
                                btnConfirm.setText(btnText);
                                btnConfirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Logs an analytics event whose name includes the current
                                        // button label, so each action is counted separately.
                                        MobclickAgent.onEvent(AfterSalesDetailsActivity.this,"AfterSalesDetailsActivity btnConfirm " + btnConfirm.getText().toString().trim());
                                        if (btnConfirm.getText().toString().trim().equals(getString(R.string.btn_update_device_no))) {
                                            //更换新表
                                            // The list bean may carry only the id (scan path), so the loaded name goes with it.
                                            mDevRep.setDevName(mRepairDate.getDevName() == null ? mRepairDate.getDevRepDevName() : mRepairDate.getDevName());
                                            // Passes the list bean on; the name was copied onto it
                                            // just above so the next screen has a device name.
                                            UpdateDeviceNoActivity.newInstance(AfterSalesDetailsActivity.this, mDevRep);
                                        } else if (btnConfirm.getText().toString().trim().equals(getString(R.string.title_activate_device))) {

                                            //激活新表对话框
                                            mActivateDeviceDialog.setStrContent(String.format(getString(R.string.hint_after_sales_activate_device), mRepairDate.getDevRepDevID() != mRepairDate.getDevID() ? mRepairDate.getDevRepDevName() : mRepairDate.getDevName()));
                                            mActivateDeviceDialog.show();
                                        }
                                    }
                                });

                                // Both ids must be positive before the old and new device lines
                                // are touched; otherwise the block keeps its layout state.
                                if (mRepairDate.getDevRepDevID() > 0 && mRepairDate.getDevID() > 0) {
                                    if (mRepairDate.getDevRepDevID() != mRepairDate.getDevID()) {
                                        //新旧表不同
                                        linearDeviceNum.setVisibility(View.VISIBLE);
                                        tvOldDeviceNum.setText(getResources().getString(R.string.title_old_device_num) + ":" + (mRepairDate.getDevName() == null ? mRepairDate.getDevRepDevName() : mRepairDate.getDevName()));
                                        tvNewDeviceNum.setText(getResources().getString(R.string.title_new_device_num) + ":" + mRepairDate.getDevRepDevName());
                                    } else {
                                        //新旧表相同
                                        linearDeviceNum.setVisibility(View.GONE);
                                        tvOldDeviceNum.setText(getResources().getString(R.string.title_old_device_num) + ":" + (mRepairDate.getDevName() == null ? mRepairDate.getDevRepDevName() : mRepairDate.getDevName()));
                                    }
                                }

                                // The return-shipment blocks are hidden outright when there is no
                                // return tracking number, unlike the outbound block, which is only
                                // ever shown.
                                if (mRepairDate.getStoExpressNo() == null || mRepairDate.getStoExpressNo().equals("")) {
                                    linearSelectLogisticsBack.setVisibility(View.GONE);
                                    linearLogisticsBackInfo.setVisibility(View.GONE);
                                } else {
                                    linearSelectLogisticsBack.setVisibility(View.VISIBLE);
                                    linearLogisticsBackInfo.setVisibility(View.VISIBLE);
                                    tvSendBackTrackingNumber.setText(getResources().getString(R.string.title_send_back_tracking_number) + ": " + (mRepairDate.getStoExpressNo() != null ? mRepairDate.getStoExpressNo() : "暂无快递单号"));
                                    tvSendBackTrackingName.setText(getResources().getString(R.string.title_send_back_tracking_name) + ": " + (mRepairDate.getStoExpressName() != null ? mRepairDate.getStoExpressName() : ""));

                                }

                                tvAddressesName.setText(getResources().getString(R.string.title_addresses_name) + ": " + mRepairDate.getDevRepReceiver());
                                tvAddressesPhone.setText(getResources().getString(R.string.title_addresses_phone) + ": " + mRepairDate.getDevRepPhone());

                                // Province, city, region and street are joined with no separators
                                // between them.
                                tvDirection.setText(getResources().getString(R.string.title_direction) + ": " + mRepairDate.getDevRepProvince() + mRepairDate.getDevRepCity() + mRepairDate.getDevRepRegion() + mRepairDate.getDevRepAddress());


                                // Listeners are reattached on every successful load, replacing the
                                // ones from an earlier load, and read mRepairDate when clicked.
                                linearSelectLogistics.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MobclickAgent.onEvent(AfterSalesDetailsActivity.this,"AfterSalesDetailsActivity linearSelectLogistics 查看寄出物流信息");
                                        // Opens the outbound shipment tracking with the repair's
                                        // own number, carrier code and carrier name.
                                        LogisticsDetailsActivity.newInstance(AfterSalesDetailsActivity.this, mRepairDate.getDevRepExpNo(), mRepairDate.getDevRepExpress(), mRepairDate.getDevExpressName());
                                    }
                                });

                                linearSelectLogisticsBack.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MobclickAgent.onEvent(AfterSalesDetailsActivity.this,"AfterSalesDetailsActivity linearSelectLogisticsBack 查看寄回物流信息");
                                        // Opens the return shipment tracking using the store-side
                                        // number, carrier code and carrier name.
                                        LogisticsDetailsActivity.newInstance(AfterSalesDetailsActivity.this, mRepairDate.getStoExpressNo(), mRepairDate.getStoExpress(), mRepairDate.getStoExpressName());
                                    }
                                });
                                // Media is handled last; a null or empty picture string leaves the
                                // grid and player as they are.
                                initNineImage(mRepairDate.getDevRepPics());
                            }
                        } else {
                            showErrToast(info.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Network failures are passed to NetError401 with this activity as
                        // context; no toast is shown here.
                        NetError401.Error401(AfterSalesDetailsActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_after_order));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));

        // The custom left area, not the system back arrow, closes the screen.
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initDialog() {
        // Built with cancel and confirm labels, but its confirm listener has an empty body.
        mHintDialog = new HintDialog(this);
        mHintDialog.setStrLeft(getResources().getString(R.string.cancel));
        mHintDialog.setStrRight(getResources().getString(R.string.confirm));
        mHintDialog.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        //激活新表弹窗
        mActivateDeviceDialog = new HintDialog(this);
        mActivateDeviceDialog.setStrLeft(getResources().getString(R.string.cancel));
        mActivateDeviceDialog.setStrRight(getResources().getString(R.string.confirm));
        mActivateDeviceDialog.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postDevicesRepairReceiving();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact request and result code pair triggers a reload. The reload refetches the
        // record and rebinds every view and listener.
        if (requestCode == 400 && resultCode == 200) {

            getRepair();
        }
    }


    @Override
    protected void onDestroy() {
        // The player is released only when video mode created the orientation helper; image-only
        // screens skip this.
        if (mOrientationUtils != null) {
            videoPlayer.getCurrentPlayer().release();
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        super.onDestroy();
    }

    /**
     * Each URL becomes both the full-size and the thumbnail address; an empty input list gives an
     * empty result.
     */
    private List<ImageInfo> getImageInfos(List<String> lists) {
        List<ImageInfo> newList = new ArrayList<ImageInfo>();
        for (String str : lists) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setBigImageUrl(str);
            imageInfo.setThumbnailUrl(str);
            newList.add(imageInfo);
        }
        return newList;
    }

    /**
     * Expects a comma-separated list. Null or an empty string leaves both the image grid and the
     * video player as laid out.
     */
    private void initNineImage(String pics) {
        if (pics != null && !pics.equals("")) {

            List<String> list = new ArrayList<>();

            try {
                // Entries are not trimmed, so a space after a comma stops an absolute URL from
                // matching the prefix check below.
                for (String s : pics.split(",")) {
                    // The http check alone already covers https. Absolute URLs are kept as they
                    // are.
                    if (s.startsWith("https") || s.startsWith("http")) {
                        list.add(s);
                    } else {
                        // Relative paths starting with api are joined to the backend base address.
                        // Any other relative path is joined to the base plus the versioned api
                        // path, so "x.jpg" ends up under that versioned folder.
                        if (s.startsWith("api")) {
                            list.add("https://app.backend.example/" + s);

                        } else {
                            list.add("https://app.backend.example/api/v2/" + s);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            List<ImageInfo> data = getImageInfos(list);
            if (data.size() > 0) {
                // Only the first entry is checked and played. When it ends in .mp4 the whole grid
                // is hidden, even if later entries are images.
                if (data.get(0).getBigImageUrl().endsWith(".mp4")) {
                    nineImage.setVisibility(View.GONE);
                    videoPlayer.setVisibility(View.VISIBLE);
                    videoPlayer.setUp(data.get(0).getBigImageUrl(), true, "");

                    ImageView imageView = new ImageView(this.getActivity());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The thumbnail is taken from the video itself via ImageUtil, with 1L passed
                    // as the frame argument.
                    ImageView thumbView = ImageUtil.loadVideoScreenshot(this.getActivity(), data.get(0).getBigImageUrl(), imageView, 1L);
                    videoPlayer.setThumbImageView(thumbView);
                    // A reload can reach this point again, so the previous orientation listener is
                    // released before a new helper replaces it.
                    if (mOrientationUtils != null) {
                        mOrientationUtils.releaseListener();
                    }
                    mOrientationUtils = new OrientationUtils(AfterSalesDetailsActivity.this.getActivity(), videoPlayer);

                    // Restarting playback on completion makes the video loop.
                    videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {

                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                            videoPlayer.startPlayLogic();
                        }
                    });


                } else {
                    // Image mode hides the player and gives the grid a click adapter over all
                    // entries.
                    videoPlayer.setVisibility(View.GONE);
                    nineImage.setAdapter(new AssNineGridViewClickAdapter(this.getActivity(), data));
                    nineImage.setVisibility(View.VISIBLE);
                }


            }
        }
    }


    /**
     * 跳转
     *
     * @param activity
     * @param devRep
     */
    public static void newInstance(Activity activity, RepairList.DataBean.ContentBean devRep) {

        // Writes the list bean under the same key that initVariable reads.
        Intent intent = new Intent(activity, AfterSalesDetailsActivity.class);
        intent.putExtra("devRep", devRep);
        activity.startActivity(intent);
    }

    //设备维修确定收货
    private void postDevicesRepairReceiving() {
        dialog.show();
        // The repair id from the loaded record is appended to the path, and the POST sends an
        // empty parameter map.
        String url = getResources().getString(R.string.devices_repair_receiving) + mRepairDate.getDevRepID();
        HashMap<String, Object> params = new HashMap<>();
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
                    }

                    @Override
                    public void onNext(String json) {
                        dialog.dismiss();
                        BaseResponse baseResponse = JSONUtils.JsonToObject(json, BaseResponse.class);
                        // On success the screen shows a confirmation toast and finishes. On
                        // failure it stays open with the server's message.
                        if (baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            showOkToast(getString(R.string.hint_devices_repair_receiving));
                            finish();
                        } else {
                            showErrToast(baseResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(AfterSalesDetailsActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
