/*
 * Turns a QR code into one of several server flows: an invitation, an agency binding, a
 * place-manager binding, a device-partner binding, or a device service order. A code arrives
 * either from the live camera scanner or from an album image decoded off the main thread, and both
 * paths end in handleScanResult. That method picks a flow by substring markers loaded from string
 * resources. Device codes then chain REST calls: an experience lookup, an in-service check and
 * possibly a balance-paid order, with a separate chain for codes that carry a code query value.
 * The scanner and three dialogs are shared by all flows, so many reply paths re-arm scanning with
 * restartScan(DELAY).
 */
package com.obrevex.warmbud.module.ble;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.google.zxing.Result;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.dialog.ErrorDialog;
import com.lcw.library.imagepicker.ImagePicker;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.ble.entity.AgencyValidInfo;
import com.obrevex.warmbud.module.ble.entity.BleInServiceInfo;
import com.obrevex.warmbud.module.ble.entity.ScanBleInfo;
import com.obrevex.warmbud.module.customer.AfterSalesDetailsActivity;
import com.obrevex.warmbud.module.customer.entity.RepairList;
import com.obrevex.warmbud.module.device.BindPlaceManagerActivity;
import com.obrevex.warmbud.module.device.DeviceActivateActivity;
import com.obrevex.warmbud.module.device.entity.DevicesOrdersPayment;
import com.obrevex.warmbud.module.home.entity.InServiceInfo;
import com.obrevex.warmbud.module.home.fragment.entity.VideoList;
import com.obrevex.warmbud.module.home.fragment.enums.ExperienceEnum;
import com.obrevex.warmbud.module.invite.entity.InviteParent;
import com.obrevex.warmbud.module.member.BuyPlanActivity;
import com.obrevex.warmbud.module.orders.InServiceActivity;
import com.obrevex.warmbud.module.service.DeviceTypeActivity;
import com.obrevex.warmbud.module.service.DeviceTypeOrderDetailActivity;
import com.obrevex.warmbud.module.service.StartServiceActivity;
import com.obrevex.warmbud.module.service.entity.DeviceStatusInfo;
import com.obrevex.warmbud.module.service.entity.DeviceTypeList;
import com.obrevex.warmbud.module.service.frist_generation.FristDeviceActivateActivity;
import com.obrevex.warmbud.module.service.frist_generation.FristDeviceTypeActivity;
import com.obrevex.warmbud.module.service.frist_generation.FristDeviceTypeOrderDetailActivity;
import com.obrevex.warmbud.module.service.frist_generation.FristStartServiceActivity;
import com.obrevex.warmbud.module.wallet.enums.PayWayEnum;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.QRUtils;
import com.obrevex.warmbud.weight.GlideLoader;
import com.obrevex.warmbud.weight.HintDialog;
import com.obrevex.warmbud.weight.MyViewfinderView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.huihui.easyzxing.activity.ZxingManager;

/**
 * State lives in two places. Fields are set up once in initView: the scanner and the three
 * HintDialog instances. Values come from the launching intent in initVariable. The static
 * MyApplication.mUUID also carries the current device id between the chained request steps, so
 * later steps read what earlier ones stored there.
 */
public class BleScanActivity extends BaseWarmBudActivity {
    /**
     * 从相册选择二维码图片
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 1;
    /**
     * Every restartScan call in this class passes this value, so changing it changes the re-arm
     * timing of all flows at once.
     */
    private static final long DELAY = 1000L;

    /**
     * The toolbar views are styled in initBar; layoutLeft is the tap target that closes the
     * scanner.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The preview surface's holder is given to ZxingManager in initZxing, and tapping it re-arms
     * scanning.
     */
    @BindView(R.id.preview_view)
    SurfaceView previewView;
    @BindView(R.id.viewfinder_view)
    MyViewfinderView viewfinderView;
    /**
     * Reflects the torch state returned by the scanner through its selected flag.
     */
    @BindView(R.id.iv_flashlight)
    ImageView ivFlashlight;
    /**
     * Opens the album picker only after the permission request succeeds.
     */
    @BindView(R.id.btn_photo_album)
    ImageView btnPhotoAlbum;

    /**
     * Reused by the partner confirmation, the invitation-failure prompt and the offline-device
     * prompt. Each caller overwrites the content and the handlers it needs. A handler set by one
     * flow stays until another flow replaces it. For example, after the offline prompt sets the
     * left button to finish(), a later partner confirmation's left button also closes the scanner.
     */
    private HintDialog mDialog;
    /**
     * Shown when a scanned device already has an active service. isInservice and fristIsInservice
     * rebind both buttons on every use, and both bind the left button to getIsInservice.
     */
    HintDialog mBleInServiceDialog;
    /**
     * Owns camera preview and decoding. It is created in initZxing, and the tap handlers on the
     * preview and viewfinder check it for null before use.
     */
    ZxingManager mZxingManager;

    /**
     * Slide animations built in initZxing; both are 500 ms horizontal translations relative to the
     * view's own width.
     */
    private TranslateAnimation mShowAction;
    private TranslateAnimation mHiddenAction;
    /**
     * Preselected service package id. It is the empty string when started through the one-argument
     * newInstance. It is null when started with a VideoList.DataBean, because that path puts no
     * serPckID extra. The order flows treat both values as "no preselected package".
     */
    String mSerPckID = "";
    /**
     * Null unless the activity was launched with a data bean. For devices other than generation
     * 2.0 it supplies package fields, or a package id, when the server reply has no package.
     */
    VideoList.DataBean mDataBean;
    /**
     * Confirmation shown before binding to an agency. The left button is fixed in initDialog; the
     * right button is rebound for each scan in getAgencyValid.
     */
    HintDialog agencyValidDialog;

    /**
     * Delegates with an empty id, so mSerPckID ends up as "" rather than null.
     */
    public static void newInstance(Activity activity) {
        newInstance(activity, "");
    }

    /**
     * No serPckID extra is put here, so initVariable reads null into mSerPckID and only mDataBean
     * is set.
     */
    public static void newInstance(Activity activity, VideoList.DataBean dataBean) {
        Intent intent = new Intent(activity, BleScanActivity.class);
        intent.putExtra("data_bean", dataBean);
        activity.startActivity(intent);
    }

    /**
     * The id is stored under the "serPckID" key that initVariable reads back.
     */
    public static void newInstance(Activity activity, String mSerPckID) {
        Intent intent = new Intent(activity, BleScanActivity.class);
        intent.putExtra("serPckID", mSerPckID);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ble_scan;
    }

    /**
     * Both extras are read without checks. Whichever one the chosen newInstance overload did not
     * supply comes back null.
     */
    @Override
    protected void initVariable() {
        mSerPckID = getIntent().getStringExtra("serPckID");
        mDataBean = getIntent().getParcelableExtra("data_bean");
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds the toolbar, the dialogs and the scanner, then wires the album button and the
     * tap-to-rescan handlers. The dialog handlers and tap handlers call mZxingManager only when
     * clicked, after initZxing has run.
     */
    @Override
    protected void initView() {
        initBar();
        initDialog();
        initZxing();
        btnPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RxPermissions emits one Boolean that is true only when all requested permissions
                // are granted. The picker therefore opens only when storage and camera access are
                // all allowed; otherwise a toast asks the user to allow album access.
                RxPermissions rxPermissions = new RxPermissions(BleScanActivity.this);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    pickImage();
                                } else {
                                    showErrToast("请同意相册权限");
                                }
                            }
                        });

            }
        });
        // Tapping the viewfinder or the preview is the manual way to resume scanning after a flow
        // has stopped without re-arming it.
        viewfinderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mZxingManager != null) {
                    mZxingManager.restartScan(DELAY);
                }
            }
        });

        previewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mZxingManager != null) {
                    mZxingManager.restartScan(DELAY);
                }
            }
        });
    }

    /**
     * Opens a single-image picker with no camera tile, no video and GIFs filtered out. Its result
     * returns to onActivityResult under REQUEST_SELECT_IMAGES_CODE.
     */
    private void pickImage() {
        ImagePicker.getInstance()
                .setTitle(getString(R.string.title_photo_album))
                .showCamera(false)
                .showImage(true)
                .showVideo(false)
                .filterGif(true)
                .setMaxCount(1)
                .setSingleType(true)
                .setImageLoader(new GlideLoader())
                .start(this, REQUEST_SELECT_IMAGES_CODE);
    }

    /**
     * Handles only the album request when it ends with RESULT_OK. The returned intent is used
     * without a null check, so that result code must come with an intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            ArrayList<String> imagePaths = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            // An empty selection returns without decoding and without re-arming the scanner.
            if (imagePaths.size() < 1) {
                return;
            }
            // The first chosen path is decoded in the background. QrCodeAsyncTask calls
            // handleQrCode with the result on the main thread.
            new QrCodeAsyncTask(this, imagePaths.get(0)).execute(imagePaths.get(0));
        }
    }

    /**
     * Sets the title, applies the orange toolbar color and swaps in the white back icon. Tapping
     * the left area closes the scanner.
     */
    private void initBar() {
        tbTitle.setText(getResources().getString(R.string.title_scan));
        toolbar.setBackgroundResource(R.color.color_FF6012);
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
     * Creates the three reusable dialogs once. Only buttons with fixed behavior are bound here:
     * the cancel buttons of mDialog and agencyValidDialog re-arm scanning. mDialog's right button
     * and both buttons of mBleInServiceDialog are bound later, for each scan result.
     */
    private void initDialog() {
        mDialog = new HintDialog(this);
        mDialog.setCancelable(false);
        mDialog.setStrLeft(getResources().getString(R.string.cancel));
        mDialog.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mZxingManager.restartScan(DELAY);
            }
        });
        mDialog.setStrRight(getResources().getString(R.string.confirm));

        // Its left label reads as "go look" and its right as "create new orders"; the matching
        // handlers are attached in the in-service checks.
        mBleInServiceDialog = new HintDialog(this);
        mBleInServiceDialog.setStrLeft(getString(R.string.go_look));
        mBleInServiceDialog.setCancelable(false);
        mBleInServiceDialog.setStrRight(getString(R.string.create_new_orders));

        agencyValidDialog = new HintDialog(this);
        agencyValidDialog.setCancelable(false);
        agencyValidDialog.setStrLeft(getString(R.string.think_again));
        agencyValidDialog.setStrRight(getString(R.string.btn_agree));
        agencyValidDialog.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mZxingManager.restartScan(DELAY);
            }
        });
    }

    /**
     * Builds the scanner over the SurfaceView holder and the custom viewfinder and registers the
     * decode listener.
     */
    private void initZxing() {
        mZxingManager = new ZxingManager(this, viewfinderView, previewView.getHolder(), false, true);
        mZxingManager.init();
        mZxingManager.setZxingManagerListener(new ZxingManager.ZxingManagerListener() {
            @Override
            public void onSuccess(Result result, Bitmap scaledBitmap) {
                // Each camera decode is logged to analytics with the Result's text form. It then
                // goes through handleScanResult, the same entry that album decodes reach through
                // handleQrCode.
                MobclickAgent.onEvent(BleScanActivity.this, "BleScanActivity mZxingManager " + result.toString());
                handleScanResult(result.getText());
            }
        });
        // Starts one own-width to the left (fromX -1) and slides to rest (toX 0). Y stays at 0,
        // and the duration is 500 ms.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        mShowAction.setDuration(500);

        // The reverse of mShowAction: from rest to one own-width to the left, also 500 ms.
        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        mHiddenAction.setDuration(500);

        // The return value of toggleFlashlight becomes the icon's selected state, so the icon
        // follows the torch state the scanner reports.
        ivFlashlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivFlashlight.setSelected(mZxingManager.toggleFlashlight());
            }
        });
    }

    /**
     * Entry for album decodes, called on the main thread. A null result means no QR code was found
     * in the image; it only shows a toast and does not re-arm the camera scanner.
     */
    public void handleQrCode(String result) {
        if (result == null) {
            showErrToast("该图片无法识别二维码");
            return;
        }
        handleScanResult(result);
    }

    /**
     * A static nested task that reaches the activity through a WeakReference, so a pending decode
     * does not keep a closed activity alive. If the activity has been collected by the time
     * decoding ends, the result is dropped.
     */
    static class QrCodeAsyncTask extends AsyncTask<String, Integer, String> {
        private WeakReference<Activity> mWeakReference;
        private String path;

        /**
         * The activity passed in must be a BleScanActivity, because onPostExecute casts it back to
         * that type.
         */
        public QrCodeAsyncTask(Activity activity, String path) {
            mWeakReference = new WeakReference<>(activity);
            this.path = path;
        }

        /**
         * Runs on a background thread and decodes the path stored by the constructor; a null
         * return reaches handleQrCode as "no code found".
         */
        @Override
        protected String doInBackground(String... strings) {
            return QRUtils.syncDecodeQRCode(path);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // get() returns null once the activity is gone, and the decoded string is then
            // discarded.
            BleScanActivity activity = (BleScanActivity) mWeakReference.get();
            if (activity != null) {
                activity.handleQrCode(result);
            }
        }
    }

    /**
     * Routes a decoded string by substring markers taken from string resources. The markers are
     * tested in order and the first match wins: customer_partner, then customer_agency, then
     * manager, then partner; anything else is treated as a device code. Because the tests use
     * contains(), a result that holds several markers takes the earliest matching branch. result
     * must be non-null, since equals is called on it directly.
     */
    private void handleScanResult(String result) {
        // An empty decode re-arms scanning at once and ends the method.
        if (result.equals("")) {
            mZxingManager.restartScan(DELAY);
            return;
        }
        // Parsed once at the top; only the partner branch and the device-code URI flow read its
        // query.
        Uri uri = Uri.parse(result);
        // Each test trims first, so leading or trailing whitespace in the code does not change the
        // branch taken.
        if (result.trim().contains(getResources().getString(R.string.customer_partner))) {
            postCustomersParent(result.trim());
        } else if (result.trim().contains(getResources().getString(R.string.customer_agency))) {
            // The agency branch checks eligibility first; the actual binding happens in bindAgency
            // only after the user confirms.
            getAgencyValid(result.trim());
        } else if (result.trim().contains(getResources().getString(R.string.manager))) {
            // Scanning is re-armed before leaving, so the scanner is live again if the user
            // returns from BindPlaceManagerActivity.
            mZxingManager.restartScan(DELAY);
            BindPlaceManagerActivity.newInstance(this, result.trim());
        } else if (result.trim().contains(getResources().getString(R.string.partner))) {
            // The devName query value is formatted into the confirmation text; it is null when the
            // query has no such key.
            String devName = uri.getQueryParameter("devName");
            if (mDialog != null) {
                mDialog.setCancelable(false);
                mDialog.setStrContent(String.format(getString(R.string.dialog_hint_ble_scan_str), devName));
                mDialog.setStrRight(getResources().getString(R.string.btn_config_bind));
                // The right button is rebound on every partner scan and captures the current
                // result, so it binds the latest code. The left button keeps whatever handler was
                // last set on mDialog.
                mDialog.setRightClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postDevicesParent(result.trim());
                    }
                });
                mDialog.show();
            }
        } else {
            // Device-code branch. A query whose text after '?' contains "code" marks a
            // first-generation device. Example: "x?code=AB12" splits on '?' into ["x",
            // "code=AB12"], then on '=' into ["code", "AB12"], so code becomes "AB12". Any other
            // query leaves code null, and the URI flow runs instead.
            String code = null;
            if (result != null) {
                String[] address = result.split("\\?");
                if (address.length > 0) {
                    try {
                        if (address[1].contains("code")) {
                            // The value is the piece between the first and second '='. With more
                            // than one parameter it also contains the text that follows up to the
                            // next '='.
                            String[] codeParts = address[1].split("\\=");
                            if (codeParts.length > 0) {
                                code = codeParts[1];
                            }
                        }
                    } catch (Exception e) {
                        // No query at all: not a device code. Nothing is sent; scanning resumes.
                        e.printStackTrace();
                        // The toast reads as "verification code incorrect".
                        showErrToast("验证码不正确");
                        mZxingManager.restartScan(DELAY);
                        return;
                    }
                }

            }
            // This wait dialog comes from the base activity. It stays up across the chained
            // requests and is dismissed by whichever later step ends the chain.
            dialog.show();
            if (code != null) {
                // The first-generation flow stores the code as the shared device id before its
                // lookup. The URI flow sets MyApplication.mUUID itself inside getExperience.
                MyApplication.mUUID = code;
                getFristExperience(code);
            } else {
                getExperience(uri);
            }

        }

    }

    /**
     * Device lookup for codes without a code value. The device id comes from the device_id
     * parameter for /bind_role URIs and from UUID otherwise. Only the second form also supplies
     * name, time, nonce and sign; for /bind_role these stay empty strings. The GET to
     * service_packages_experience sends all five keys, plus serPckCDev when a package id was
     * preselected. The status in the reply chooses between activation, after-sales and the
     * in-service check.
     */
    private void getExperience(Uri uri) {
        String devName = "";
        String time = "";
        String nonce = "";
        String sign = "";
        if (uri.toString().contains("/bind_role")) {
            MyApplication.mUUID = uri.getQueryParameter("device_id");
        } else {
            MyApplication.mUUID = uri.getQueryParameter("UUID");
            devName = uri.getQueryParameter("name");
            time = uri.getQueryParameter("time");
            nonce = uri.getQueryParameter("nonce");
            sign = uri.getQueryParameter("sign");
        }

        if (dialog != null) {
            dialog.show();
        }
        String url = getResources().getString(R.string.service_packages_experience);
        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.devUUID), MyApplication.mUUID);
        map.put(getResources().getString(R.string.name), devName);
        map.put(getResources().getString(R.string.nonce), nonce);
        map.put(getResources().getString(R.string.time), time);
        map.put(getResources().getString(R.string.sign), sign);
        // Checks for both null and empty, because mSerPckID is null when the activity was launched
        // with a data bean.
        if (mSerPckID != null && !mSerPckID.equals("")) {
            map.put(getResources().getString(R.string.serPckCDev), mSerPckID);
        }
        RxRestClient.create().url(url)
                .params(map)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        ScanBleInfo scanBleInfo = JSONUtils.JsonToObject(s, ScanBleInfo.class);
                        if (scanBleInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // The display name is read from the raw URI again. For /bind_role
                            // codes without a name key it is null, and the following screens
                            // receive null.
                            String tDevName = uri.getQueryParameter("name");
                            // Not activated: opens activation with the server data and the shared
                            // UUID, then closes the scanner. After-sales: opens the repair detail
                            // by devRepID and leaves the scanner open. Any other status goes on to
                            // isInservice with the wait dialog still showing.
                            if (scanBleInfo.getData().getStatus() == ExperienceEnum.NOT_ACTIVATED.code) {
                                dialog.dismiss();
                                MobclickAgent.onEvent(BleScanActivity.this, "BleScanActivity " + ExperienceEnum.AFTER_SALES.ms);
                                DeviceActivateActivity.newInstance(BleScanActivity.this, scanBleInfo.getData(), tDevName, MyApplication.mUUID);
                                finish();
                            } else if (ExperienceEnum.AFTER_SALES.code == scanBleInfo.getData().getStatus()) {
                                dialog.dismiss();
                                RepairList.DataBean.ContentBean contentBean = new RepairList.DataBean.ContentBean();
                                contentBean.setDevRepID(scanBleInfo.getData().getDevRepID());
                                MobclickAgent.onEvent(BleScanActivity.this, "BleScanActivity " + ExperienceEnum.AFTER_SALES.ms);
                                AfterSalesDetailsActivity.newInstance(BleScanActivity.this, contentBean);
                            } else {
                                isInservice(MyApplication.mUUID, tDevName, scanBleInfo);
                            }
                        } else {
                            dialog.dismiss();
                            // Server-side refusal with the server's message. Cancel re-arms
                            // scanning for another try, and OK closes the scanner. The dialog is
                            // not cancelable, so a button press is needed to leave it.
                            ErrorDialog errorDialog = new ErrorDialog(BleScanActivity.this);
                            errorDialog.setContent(scanBleInfo.message);
                            errorDialog.setLeftColor(R.color.color_FF6012);
                            errorDialog.setLeftBackground(R.color.white);
                            errorDialog.setLeftTitle(getResources().getString(R.string.cancel));
                            errorDialog.setRightBackground(R.color.color_FF6012);
                            errorDialog.setRightTitle(getResources().getString(R.string.okey));
                            errorDialog.setOnClickLeft(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mZxingManager.restartScan(DELAY);
                                }
                            });
                            errorDialog.setOnClickRight(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                            errorDialog.setCancelable(false);
                            errorDialog.show();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks orders_is_inservice/<uUID> whether the device already has an active service. If true,
     * mBleInServiceDialog lets the user view existing orders or create a new one. If false, the
     * new-order routing runs at once and the scanner closes. A non-success code only re-arms
     * scanning.
     */
    private void isInservice(String uUID, String tDevName, ScanBleInfo scanBleInfo) {
        String url = getResources().getString(R.string.orders_is_inservice) + uUID;
        HashMap<String, Object> map = new HashMap<>();
        RxRestClient.create().url(url)
                .params(map)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // This is the last request of the chain started in handleScanResult, so
                        // the wait dialog is dismissed before any branch.
                        dialog.dismiss();
                        BleInServiceInfo info = JSONUtils.JsonToObject(s, BleInServiceInfo.class);
                        if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // data is a Boolean read straight from the reply; true means the
                            // device is already in service.
                            if (info.data) {
                                if (mBleInServiceDialog != null) {
                                    mBleInServiceDialog.setCancelable(false);
                                    mBleInServiceDialog.setStrContent(getString(R.string.hint_scan_cjxdd));
                                    mBleInServiceDialog.setRightClick(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            MobclickAgent.onEvent(BleScanActivity.this, "BleScanActivity mBleInServiceDialog");
                                            // Preselected-package path. Non-privileged customers
                                            // go to the order detail screen with a
                                            // ServicePackagesListBean copied from the server
                                            // package, or left as constructed when that package is
                                            // null. Privileged customers skip the detail screen
                                            // and place a balance-paid order directly. That order
                                            // needs the package id, so a missing package stops
                                            // with a toast.
                                            if (mSerPckID != null && !mSerPckID.equals("")) {
                                                ScanBleInfo.DataBean dataBean = scanBleInfo.getData();
                                                ScanBleInfo.DataBean.YimeiServicePackagesBean yimeiServicePackagesBean = dataBean.getYimeiServicePackages();
                                                if (!dataBean.isCustIsPrivilege()) {
                                                    DeviceTypeList.DataBean.ServicePackagesListBean servicePackagesListBean = new DeviceTypeList.DataBean.ServicePackagesListBean();
                                                    if (yimeiServicePackagesBean != null) {
                                                        servicePackagesListBean.serPckImg = "";
                                                        servicePackagesListBean.serPckBrief = yimeiServicePackagesBean.getSerPckBrief() == null ? "" : yimeiServicePackagesBean.getSerPckBrief();
                                                        // The extension prices are set to 0 and the image to
                                                        // blank. Only the server package's id, name, brief,
                                                        // price and time are carried over, with null text
                                                        // turned into "".
                                                        servicePackagesListBean.serPckExtMaxPrice = 0;
                                                        servicePackagesListBean.serPckID = yimeiServicePackagesBean.getSerPckID();
                                                        servicePackagesListBean.serPckName = yimeiServicePackagesBean.getSerPckName() == null ? "" : yimeiServicePackagesBean.getSerPckName();
                                                        servicePackagesListBean.serPckPrice = yimeiServicePackagesBean.getSerPckPrice();
                                                        servicePackagesListBean.serPckTime = yimeiServicePackagesBean.getSerPckTime();
                                                        servicePackagesListBean.devSerPckExtPrice = 0;
                                                    }
                                                    // The device details for the order screen combine
                                                    // server fields with the scanned name and the uUID
                                                    // argument.
                                                    DeviceTypeList.DataBean dataBeanx = new DeviceTypeList.DataBean();
                                                    dataBeanx.setDevBleMacAddr(dataBean.getDevBleMacAddr());
                                                    dataBeanx.setDevCode(dataBean.getDevCode());
                                                    dataBeanx.setDevGeneration(dataBean.getDevGeneration());
                                                    dataBeanx.setDevName(tDevName);
                                                    dataBeanx.setDevUUID(uUID);

                                                    DeviceTypeOrderDetailActivity.newInstance(BleScanActivity.this,
                                                            servicePackagesListBean, dataBeanx);
                                                } else {
                                                    if (yimeiServicePackagesBean == null) {
                                                        showErrToast("数据为空");
                                                        // Returning here skips the finish() at the end of
                                                        // the handler, so the scanner stays open behind the
                                                        // toast.
                                                        return;
                                                    }
                                                    // The MAC address falls back to "" so that the
                                                    // service screen opened by postDevicesOrders
                                                    // receives a non-null string.
                                                    postDevicesOrders(yimeiServicePackagesBean.getSerPckID(),
                                                            uUID,
                                                            tDevName,
                                                            dataBean.getDevBleMacAddr() == null ? "" : dataBean.getDevBleMacAddr());
                                                }
                                            } else {
                                                // No preselected package. Generation 2.0 devices go
                                                // to the package picker whether or not mDataBean is
                                                // set. For any other generation the package picker
                                                // opens only when mDataBean is null; otherwise
                                                // mDataBean shapes the order.
                                                if (2.0 == scanBleInfo.getData().getDevGeneration()) {
                                                    DeviceTypeActivity.newInstance(BleScanActivity.this, scanBleInfo.getData(), tDevName);
                                                } else {
                                                    if (mDataBean == null) {
                                                        DeviceTypeActivity.newInstance(BleScanActivity.this, scanBleInfo.getData(), tDevName);
                                                    } else {
                                                        ScanBleInfo.DataBean dataBean = scanBleInfo.getData();
                                                        ScanBleInfo.DataBean.YimeiServicePackagesBean yimeiServicePackagesBean = dataBean.getYimeiServicePackages();
                                                        if (dataBean.isCustIsPrivilege()) {
                                                            // Privileged customers pay from balance. The
                                                            // server's package id is used when present,
                                                            // otherwise the id from the launching data bean.
                                                            postDevicesOrders(yimeiServicePackagesBean != null ? yimeiServicePackagesBean.getSerPckID() : mDataBean.serPckID,
                                                                    uUID, tDevName, dataBean.getDevBleMacAddr() == null ? "" : dataBean.getDevBleMacAddr());
                                                        } else {
                                                            DeviceTypeList.DataBean.ServicePackagesListBean servicePackagesListBean = new DeviceTypeList.DataBean.ServicePackagesListBean();
                                                            if (yimeiServicePackagesBean != null) {
                                                                servicePackagesListBean.serPckImg = "";
                                                                servicePackagesListBean.serPckBrief = yimeiServicePackagesBean.getSerPckBrief() == null ? "" : yimeiServicePackagesBean.getSerPckBrief();
                                                                servicePackagesListBean.serPckExtMaxPrice = 0;
                                                                servicePackagesListBean.serPckID = yimeiServicePackagesBean.getSerPckID();
                                                                servicePackagesListBean.serPckName = yimeiServicePackagesBean.getSerPckName() == null ? "" : yimeiServicePackagesBean.getSerPckName();
                                                                servicePackagesListBean.serPckPrice = yimeiServicePackagesBean.getSerPckPrice();
                                                                servicePackagesListBean.serPckTime = yimeiServicePackagesBean.getSerPckTime();
                                                                servicePackagesListBean.devSerPckExtPrice = 0;
                                                            } else {
                                                                // Without a server package, the order screen is
                                                                // filled from the launching data bean, including its
                                                                // image and its max price as the extension max
                                                                // price.
                                                                servicePackagesListBean.serPckImg = mDataBean.serPckImg;
                                                                servicePackagesListBean.serPckBrief = mDataBean.serPckBrief == null ? "" : mDataBean.serPckBrief;
                                                                servicePackagesListBean.serPckExtMaxPrice = mDataBean.serPckMaxPrice;
                                                                servicePackagesListBean.serPckID = mDataBean.serPckID;
                                                                servicePackagesListBean.serPckName = mDataBean.serPckName == null ? "" : mDataBean.serPckName;
                                                                servicePackagesListBean.serPckPrice = mDataBean.serPckPrice;
                                                                servicePackagesListBean.serPckTime = mDataBean.serPckTime;
                                                                servicePackagesListBean.devSerPckExtPrice = 0;
                                                            }
                                                            DeviceTypeList.DataBean dataBeanx = new DeviceTypeList.DataBean();
                                                            dataBeanx.setDevBleMacAddr(dataBean.getDevBleMacAddr());
                                                            dataBeanx.setDevCode(dataBean.getDevCode());
                                                            dataBeanx.setDevGeneration(dataBean.getDevGeneration());
                                                            dataBeanx.setDevName(tDevName);
                                                            dataBeanx.setDevUUID(uUID);

                                                            DeviceTypeOrderDetailActivity.newInstance(BleScanActivity.this,
                                                                    servicePackagesListBean, dataBeanx);
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached by every route in this click handler except
                                            // the toast-and-return case.
                                            finish();
                                        }
                                    });
                                    // The left button looks up the user's in-service orders
                                    // instead of creating a new one.
                                    mBleInServiceDialog.setLeftClick(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            getIsInservice();
                                        }
                                    });
                                    mBleInServiceDialog.show();
                                }
                            } else {
                                // Not in service: the same routing as the dialog's right button
                                // runs at once, with one difference in the preselected
                                // non-privileged case. There a missing server package stops with a
                                // toast instead of opening the detail screen with an unfilled
                                // bean, and a null MAC or device code becomes "".
                                MobclickAgent.onEvent(BleScanActivity.this, "BleScanActivity mBleInServiceDialog" + tDevName);
                                if (mSerPckID != null && !mSerPckID.equals("")) {
                                    ScanBleInfo.DataBean dataBean = scanBleInfo.getData();
                                    ScanBleInfo.DataBean.YimeiServicePackagesBean yimeiServicePackagesBean = dataBean.getYimeiServicePackages();
                                    if (!dataBean.isCustIsPrivilege()) {
                                        DeviceTypeList.DataBean.ServicePackagesListBean servicePackagesListBean = new DeviceTypeList.DataBean.ServicePackagesListBean();
                                        if (yimeiServicePackagesBean == null) {
                                            showErrToast("数据为空");
                                            return;
                                        }
                                        servicePackagesListBean.serPckImg = "";
                                        servicePackagesListBean.serPckBrief = yimeiServicePackagesBean.getSerPckBrief() == null ? "" : yimeiServicePackagesBean.getSerPckBrief();
                                        servicePackagesListBean.serPckExtMaxPrice = 0;
                                        servicePackagesListBean.serPckID = yimeiServicePackagesBean.getSerPckID();
                                        servicePackagesListBean.serPckName = yimeiServicePackagesBean.getSerPckName() == null ? "" : yimeiServicePackagesBean.getSerPckName();
                                        servicePackagesListBean.serPckPrice = yimeiServicePackagesBean.getSerPckPrice();
                                        servicePackagesListBean.serPckTime = yimeiServicePackagesBean.getSerPckTime();
                                        servicePackagesListBean.devSerPckExtPrice = 0;

                                        DeviceTypeList.DataBean dataBeanx = new DeviceTypeList.DataBean();
                                        dataBeanx.setDevBleMacAddr(dataBean.getDevBleMacAddr() == null ? "" : dataBean.getDevBleMacAddr());
                                        dataBeanx.setDevCode(dataBean.getDevCode() == null ? "" : dataBean.getDevCode());
                                        dataBeanx.setDevGeneration(dataBean.getDevGeneration());
                                        dataBeanx.setDevName(tDevName);
                                        dataBeanx.setDevUUID(uUID);

                                        DeviceTypeOrderDetailActivity.newInstance(BleScanActivity.this,
                                                servicePackagesListBean, dataBeanx);
                                    } else {
                                        if (yimeiServicePackagesBean == null) {
                                            showErrToast("数据为空");
                                            return;
                                        }
                                        postDevicesOrders(yimeiServicePackagesBean.getSerPckID(),
                                                uUID,
                                                tDevName,
                                                dataBean.getDevBleMacAddr() == null ? "" : dataBean.getDevBleMacAddr());
                                    }
                                } else {
                                    if (2.0 == scanBleInfo.getData().getDevGeneration()) {
                                        DeviceTypeActivity.newInstance(BleScanActivity.this, scanBleInfo.getData(), tDevName);
                                    } else {
                                        if (mDataBean == null) {
                                            DeviceTypeActivity.newInstance(BleScanActivity.this, scanBleInfo.getData(), tDevName);
                                        } else {
                                            ScanBleInfo.DataBean dataBean = scanBleInfo.getData();
                                            ScanBleInfo.DataBean.YimeiServicePackagesBean yimeiServicePackagesBean = dataBean.getYimeiServicePackages();
                                            if (dataBean.isCustIsPrivilege()) {
                                                postDevicesOrders(yimeiServicePackagesBean != null ? yimeiServicePackagesBean.getSerPckID() : mDataBean.serPckID, uUID, tDevName, dataBean.getDevBleMacAddr() == null ? "" : dataBean.getDevBleMacAddr());
                                            } else {
                                                DeviceTypeList.DataBean.ServicePackagesListBean servicePackagesListBean = new DeviceTypeList.DataBean.ServicePackagesListBean();
                                                if (yimeiServicePackagesBean != null) {
                                                    servicePackagesListBean.serPckImg = "";
                                                    servicePackagesListBean.serPckBrief = yimeiServicePackagesBean.getSerPckBrief() == null ? "" : yimeiServicePackagesBean.getSerPckBrief();
                                                    servicePackagesListBean.serPckExtMaxPrice = 0;
                                                    servicePackagesListBean.serPckID = yimeiServicePackagesBean.getSerPckID();
                                                    servicePackagesListBean.serPckName = yimeiServicePackagesBean.getSerPckName() == null ? "" : yimeiServicePackagesBean.getSerPckName();
                                                    servicePackagesListBean.serPckPrice = yimeiServicePackagesBean.getSerPckPrice();
                                                    servicePackagesListBean.serPckTime = yimeiServicePackagesBean.getSerPckTime();
                                                    servicePackagesListBean.devSerPckExtPrice = 0;
                                                } else {
                                                    servicePackagesListBean.serPckImg = mDataBean.serPckImg;
                                                    servicePackagesListBean.serPckBrief = mDataBean.serPckBrief == null ? "" : mDataBean.serPckBrief;
                                                    servicePackagesListBean.serPckExtMaxPrice = mDataBean.serPckMaxPrice;
                                                    servicePackagesListBean.serPckID = mDataBean.serPckID;
                                                    servicePackagesListBean.serPckName = mDataBean.serPckName == null ? "" : mDataBean.serPckName;
                                                    servicePackagesListBean.serPckPrice = mDataBean.serPckPrice;
                                                    servicePackagesListBean.serPckTime = mDataBean.serPckTime;
                                                    servicePackagesListBean.devSerPckExtPrice = 0;
                                                }
                                                DeviceTypeList.DataBean dataBeanx = new DeviceTypeList.DataBean();
                                                dataBeanx.setDevBleMacAddr(dataBean.getDevBleMacAddr());
                                                dataBeanx.setDevCode(dataBean.getDevCode());
                                                dataBeanx.setDevGeneration(dataBean.getDevGeneration());
                                                dataBeanx.setDevName(tDevName);
                                                dataBeanx.setDevUUID(uUID);

                                                DeviceTypeOrderDetailActivity.newInstance(BleScanActivity.this,
                                                        servicePackagesListBean, dataBeanx);
                                            }
                                        }
                                    }
                                }
                                // Closes the scanner after routing; the toast-and-return cases
                                // above skip it.
                                finish();
                            }

                        } else {
                            // A non-success code only re-arms scanning and shows no message.
                            mZxingManager.restartScan(DELAY);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(getActivity(), e);
                        mZxingManager.restartScan(DELAY);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the current user's in-service orders with no device filter. A positive count opens
     * InServiceActivity and closes the scanner; zero or missing data keeps it. Every success-code
     * reply re-arms scanning, including after finish() has been called. A failure code also shows
     * the server's message.
     */
    final void getIsInservice() {
        dialog.show();
        String url = getResources().getString(R.string.is_inservice);
        HashMap<String, Object> map = new HashMap<>();
        RxRestClient.create().url(url)
                .params(map)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        dialog.dismiss();
                        InServiceInfo info = JSONUtils.JsonToObject(s, InServiceInfo.class);
                        if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            InServiceInfo.DataBean dataBean = info.getData();
                            if (dataBean != null) {
                                if (dataBean.getCount() > 0) {//需要跳转到订单列表
                                    MobclickAgent.onEvent(BleScanActivity.this, "BleScanActivity getIsInservice");
                                    InServiceActivity.newInstance(getActivity(), dataBean);
                                    finish();
                                }
                            }

                            mZxingManager.restartScan(DELAY);
                        } else {
                            mZxingManager.restartScan(DELAY);
                            showErrToast(info.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only re-arms scanning; the wait dialog shown at the top of this method
                        // is not dismissed on this path.
                        mZxingManager.restartScan(DELAY);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Invitation flow. The text after the first '?' is appended verbatim to the customers_parent
     * endpoint and POSTed with an empty parameter map. Example: "…?abc=1" posts to
     * customers_parent + "abc=1". The code must contain '?', because parts[1] is read. Scanning is
     * re-armed before the reply arrives.
     */
    private void postCustomersParent(String result) {
        String[] parts = result.split("\\?");
        dialog.show();
        mZxingManager.restartScan(DELAY);
        String url = getResources().getString(R.string.customers_parent) + parts[1];
        HashMap<String, Object> map = new HashMap<>();
        RxRestClient.create().url(url)
                .params(map)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        dialog.dismiss();
                        InviteParent parent = JSONUtils.JsonToObject(s, InviteParent.class);
                        // Success: a toast (invite succeeded), then the first data item decides.
                        // If isIsCustLevelBuy is true, BuyPlanActivity opens. Each success outcome
                        // closes the scanner.
                        if (parent.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            List<InviteParent.DataBean> dataBeans = parent.getData();
                            mZxingManager.restartScan(DELAY);
                            showOkToast("邀请成功");

                            if (dataBeans != null) {
                                if (dataBeans.size() > 0) {
                                    if (dataBeans.get(0).isIsCustLevelBuy()) {
                                        MobclickAgent.onEvent(BleScanActivity.this, "BleScanActivity 邀请人信息" + dataBeans.get(0).isIsCustLevelBuy());
                                        BuyPlanActivity.newInstance(BleScanActivity.this);
                                        finish();
                                    } else {
                                        finish();
                                    }
                                } else {
                                    finish();
                                }
                            } else {
                                finish();
                            }
                        } else {
                            // Failure: mDialog gets the server message and a right button that
                            // opens BuyPlanActivity. It is shown only when the first data item has
                            // isIsCustLevelBuy. In every other case the message is shown as a
                            // toast and the scanner closes. mDialog's left button keeps whatever
                            // handler was last set.
                            mDialog.setStrContent(parent.message);
                            mDialog.setStrRight(getResources().getString(R.string.confirm));
                            mDialog.setRightClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onEvent(BleScanActivity.this, "BleScanActivity");
                                    mZxingManager.restartScan(DELAY);
                                    BuyPlanActivity.newInstance(BleScanActivity.this);
                                    finish();
                                }
                            });
                            List<InviteParent.DataBean> data = parent.getData();
                            if (data != null) {
                                if (data.size() > 0) {
                                    if (data.get(0).isIsCustLevelBuy()) {
                                        mDialog.show();
                                    } else {
                                        showErrToast(parent.message);
                                        finish();
                                    }
                                } else {
                                    showErrToast(parent.message);
                                    finish();
                                }
                            } else {
                                showErrToast(parent.message);
                                finish();
                            }
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network failure leaves the scanner open; scanning was already re-armed
                        // before the request.
                        dialog.dismiss();
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts the scanned query to customers_agency to bind the user to that agency. It is reached
     * only from agencyValidDialog's confirm button. Success shows a toast and closes the scanner;
     * a failure code or a network error keeps the scanner open and re-arms it.
     */
    final void bindAgency(String result) {
        String[] parts = result.split("\\?");
        dialog.show();
        // As in postCustomersParent, the code must contain '?', since parts[1] is read.
        String url = getResources().getString(R.string.customers_agency) + parts[1];
        HashMap<String, Object> map = new HashMap<>();
        RxRestClient.create().url(url)
                .params(map)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        dialog.dismiss();
                        BaseResponse baseResponse = JSONUtils.JsonToObject(s, BaseResponse.class);
                        if (baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            showOkToast(getString(R.string.hint_bind_success));
                            mZxingManager.restartScan(DELAY);
                            finish();
                        } else {
                            mZxingManager.restartScan(DELAY);
                            showErrToast(baseResponse.message);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dialog.dismiss();
                        mZxingManager.restartScan(DELAY);
                        NetError401.Error401(getActivity(), e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks customers_agency_valid whether the user may join an agency before any binding. The
     * request carries nothing from the scan; result is used only afterwards, to read agFullName
     * for the prompt and to bind. data true shows the confirmation. data false shows a toast that
     * the user is already a promotion member, then re-arms scanning.
     */
    private void getAgencyValid(String result) {
        dialog.show();
        // Scanning is re-armed before the reply arrives, so the camera keeps decoding while the
        // confirmation is open.
        mZxingManager.restartScan(DELAY);
        String url = getResources().getString(R.string.customers_agency_valid);
        HashMap<String, Object> map = new HashMap<>();
        RxRestClient.create().url(url)
                .params(map)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        dialog.dismiss();
                        AgencyValidInfo agencyValidInfo = JSONUtils.JsonToObject(s, AgencyValidInfo.class);
                        // A non-success code only dismisses the wait dialog, with no message.
                        if (agencyValidInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (agencyValidInfo.data) {
                                Uri uri = Uri.parse(result);
                                // The query key name comes from the agFullName string resource; a
                                // missing key gives null.
                                String agFullName = uri.getQueryParameter(getString(R.string.agFullName));
                                agencyValidDialog.setStrContent(String.format(getString(R.string.hint_agency_valid_dialog), agFullName));
                                // The right button is rebound for each scan and captures this
                                // result, so confirming binds the code just checked.
                                agencyValidDialog.setRightClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        bindAgency(result);
                                    }
                                });
                                agencyValidDialog.show();
                            } else {
                                showErrToast("您已成为推广会员");
                                mZxingManager.restartScan(DELAY);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Binds a device partner by POSTing the query part of the code to devices_partner. It runs
     * only after the user confirms mDialog. Success shows the server message and closes the
     * scanner; otherwise the scanner stays open and is re-armed.
     */
    private void postDevicesParent(String result) {
        String[] parts = result.split("\\?");
        dialog.show();
        // Re-armed before the reply, as in the other binding posts; a failure code re-arms again.
        mZxingManager.restartScan(DELAY);
        String url = getResources().getString(R.string.devices_partner) + parts[1];
        HashMap<String, Object> map = new HashMap<>();
        RxRestClient.create().url(url)
                .params(map)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        dialog.dismiss();
                        BaseResponse baseResponse = JSONUtils.JsonToObject(s, BaseResponse.class);
                        if (baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            showOkToast(baseResponse.message);
                            finish();
                        } else {
                            mZxingManager.restartScan(DELAY);
                            showErrToast(baseResponse.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mZxingManager.restartScan(DELAY);
                        dialog.dismiss();
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Places an order for package serPckID, paid from balance with no coupons, for the device in
     * MyApplication.mUUID, which the scan flow set earlier. Only a zero payAmount opens the
     * service screen, with the order id, package time, name, MAC and order number. A non-zero
     * amount navigates nowhere. The scanner is re-armed on every reply, including refusals and
     * network failures.
     */
    final void postDevicesOrders(long serPckID, String uUID, String tDevName, String devBleMacAddr) {
        dialog.show();
        // The package id is appended to the path; the device, pay style and coupon list travel as
        // parameters.
        String url = getResources().getString(R.string.devices_orders_payment) + serPckID;
        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.devUUID), MyApplication.mUUID);
        // devOrdPayStyle carries the BALANCE pay-way code, and custCouList is sent empty.
        map.put(getResources().getString(R.string.devOrdPayStyle), PayWayEnum.BALANCE.code);
        map.put(getResources().getString(R.string.custCouList), "");
        RxRestClient.create().url(url)
                .params(map)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        dialog.dismiss();
                        DevicesOrdersPayment info = JSONUtils.JsonToObject(s, DevicesOrdersPayment.class);
                        if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (info.getData() != null) {
                                DevicesOrdersPayment.DataBean dataBean = info.getData();
                                // Example: payAmount 0 opens StartServiceActivity with false as
                                // its fifth argument; payAmount 5 leaves the user on the scanner.
                                if (dataBean.getPayAmount() == 0) {
                                    MobclickAgent.onEvent(getActivity(), "RegionFragment postDevicesOrders");
                                    StartServiceActivity.newInstance(getActivity(),
                                            dataBean.getDevOrdID(),
                                            dataBean.getSerPckTime(),
                                            tDevName,
                                            devBleMacAddr,
                                            false,
                                            dataBean.getOrderNo());
                                }
                            }
                            mZxingManager.restartScan(DELAY);
                        } else {
                            mZxingManager.restartScan(DELAY);
                            showErrToast(info.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dialog.dismiss();
                        mZxingManager.restartScan(DELAY);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 初代版
     */
    private void getFristExperience(String code) {
        // First-generation lookup. It uses the same endpoint as getExperience but sends only
        // devUUID = code. Not activated asks before activating; after-sales opens the repair
        // details; other statuses continue with the device's service packages. The wait dialog
        // shown in handleScanResult stays up until one of these branches, or a later step,
        // dismisses it.
        String url = getResources().getString(R.string.service_packages_experience);
        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.devUUID), code);
        RxRestClient.create().url(url)
                .params(map)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        ScanBleInfo scanBleInfo = JSONUtils.JsonToObject(s, ScanBleInfo.class);
                        if (scanBleInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {//初代版
                            if (scanBleInfo.getData().getStatus() == ExperienceEnum.NOT_ACTIVATED.code) {
                                dialog.dismiss();
                                MobclickAgent.onEvent(BleScanActivity.this, "BleScanActivity " + ExperienceEnum.AFTER_SALES.ms);
                                // A new HintDialog for each reply, not one of the shared ones. Its
                                // right button opens first-generation activation with the server's
                                // devName and closes the scanner. Its left button re-arms
                                // scanning.
                                HintDialog hintDialog = new HintDialog(BleScanActivity.this);
                                hintDialog.setStrContent(getResources().getString(R.string.hint_no_activity));
                                hintDialog.setLeftVisible(View.VISIBLE);
                                hintDialog.setRightVisible(View.VISIBLE);
                                hintDialog.setStrRight(getResources().getString(R.string.btn_now_activate));
                                hintDialog.setStrLeft(getResources().getString(R.string.btn_not_activate));
                                hintDialog.setRightClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        FristDeviceActivateActivity.newInstance(BleScanActivity.this, scanBleInfo.getData(), scanBleInfo.getData().getDevName(), MyApplication.mUUID);
                                        hintDialog.dismiss();
                                        finish();
                                    }
                                });
                                hintDialog.setLeftClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mZxingManager.restartScan(DELAY);
                                        hintDialog.dismiss();
                                    }
                                });
                                hintDialog.show();
                            } else if (ExperienceEnum.AFTER_SALES.code == scanBleInfo.getData().getStatus()) {
                                dialog.dismiss();
                                RepairList.DataBean.ContentBean contentBean = new RepairList.DataBean.ContentBean();
                                contentBean.setDevRepID(scanBleInfo.getData().getDevRepID());
                                MobclickAgent.onEvent(BleScanActivity.this, "BleScanActivity " + ExperienceEnum.AFTER_SALES.ms);
                                AfterSalesDetailsActivity.newInstance(BleScanActivity.this, contentBean);
                            } else {
                                // The wait dialog is still showing; the package, status and
                                // in-service steps that follow dismiss it.
                                getFristDevicesServicePackages(code, scanBleInfo.getData());
                            }
                        } else {
                            dialog.dismiss();
                            // The same non-cancelable refusal dialog as in getExperience: cancel
                            // re-arms scanning, OK closes the scanner.
                            ErrorDialog errorDialog = new ErrorDialog(BleScanActivity.this);
                            errorDialog.setContent(scanBleInfo.message);
                            errorDialog.setLeftColor(R.color.color_FF6012);
                            errorDialog.setLeftBackground(R.color.white);
                            errorDialog.setLeftTitle(getResources().getString(R.string.cancel));
                            errorDialog.setRightBackground(R.color.color_FF6012);
                            errorDialog.setRightTitle(getResources().getString(R.string.okey));
                            errorDialog.setOnClickLeft(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mZxingManager.restartScan(DELAY);
                                }
                            });
                            errorDialog.setOnClickRight(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                            errorDialog.setCancelable(false);
                            errorDialog.show();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // As in getExperience, a network error does not re-arm scanning.
                        dialog.dismiss();
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 初代版
     */
    private void getFristDevicesServicePackages(String code, ScanBleInfo.DataBean data) {
        // GETs devices_service_packages/<code> with serPckType -1 and passes the returned device
        // data to the status check. A failure code or a network error closes the wait dialog and
        // re-arms scanning.
        String url = getResources().getString(R.string.devices_service_packages) + code;
        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.serPckType), -1);
        RxRestClient.create().url(url)
                .params(map)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        DeviceTypeList deviceTypeList = JSONUtils.JsonToObject(s, DeviceTypeList.class);
                        if (deviceTypeList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {

                            // getData() is handed on without a null check; getFristDevicesStatus
                            // reads its devID at once.
                            getFristDevicesStatus(deviceTypeList.getData(), code, data);
                        } else {
                            dialog.dismiss();
                            mZxingManager.restartScan(DELAY);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dialog.dismiss();
                        mZxingManager.restartScan(DELAY);
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 初代版
     */
    private void getFristDevicesStatus(DeviceTypeList.DataBean data, String code, ScanBleInfo.DataBean devicesInfo) {
        // Asks devices_status/<devID> for the device state, using the devID from the packages
        // reply. Only a status string equal to the first_device_status resource continues to
        // fristIsInservice; any other value shows mDialog as an offline prompt.
        String url = getResources().getString(R.string.devices_status) + data.getDevID();
        HashMap<String, Object> map = new HashMap<>();
        RxRestClient.create().url(url)
                .params(map)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        DeviceStatusInfo statusInfo = JSONUtils.JsonToObject(s, DeviceStatusInfo.class);
                        if (statusInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (statusInfo.data.equals(getResources().getString(R.string.first_device_status))) {
                                // Arguments map onto fristIsInservice(deviceBean, uUID, tDevName,
                                // info): code fills uUID and the status string fills tDevName,
                                // which then reaches FristDeviceTypeActivity unchanged.
                                fristIsInservice(data, code, statusInfo.data, devicesInfo);
                            } else {
                                dialog.dismiss();
                                // Offline prompt, reading as "device offline". The left button
                                // closes the scanner; the right one re-arms scanning and dismisses
                                // the prompt. Both handlers replace mDialog's earlier ones and
                                // remain for later uses of mDialog.
                                mDialog.setStrContent("设备离线");
                                mDialog.setStrRight(getResources().getString(R.string.btn_reload_scan));
                                mDialog.setLeftClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                });
                                mDialog.setRightClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mZxingManager.restartScan(DELAY);
                                        mDialog.dismiss();
                                    }
                                });
                                mDialog.show();
                            }
                        } else {
                            // A failure code shows the server message and re-arms scanning.
                            dialog.dismiss();
                            showErrToast(statusInfo.message);
                            mZxingManager.restartScan(DELAY);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dialog.dismiss();
                        mZxingManager.restartScan(DELAY);
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends the same balance-paid order request as postDevicesOrders. A zero payAmount opens
     * FristStartServiceActivity with the whole payment data instead of separate fields. Unlike
     * postDevicesOrders, it does not re-arm the scanner on success, on refusal or on a network
     * error.
     */
    final void fristPostDevicesOrders(long serPckID, String uUID, String tDevName, String devBleMacAddr) {
        dialog.show();
        String url = getResources().getString(R.string.devices_orders_payment) + serPckID;
        HashMap<String, Object> map = new HashMap<>();
        // As in postDevicesOrders, the device sent is MyApplication.mUUID, which handleScanResult
        // set to the scanned code.
        map.put(getResources().getString(R.string.devUUID), MyApplication.mUUID);
        map.put(getResources().getString(R.string.devOrdPayStyle), PayWayEnum.BALANCE.code);
        map.put(getResources().getString(R.string.custCouList), "");
        RxRestClient.create().url(url)
                .params(map)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        dialog.dismiss();
                        DevicesOrdersPayment info = JSONUtils.JsonToObject(s, DevicesOrdersPayment.class);
                        if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (info.getData() != null) {
                                DevicesOrdersPayment.DataBean dataBean = info.getData();
                                if (dataBean.getPayAmount() == 0) {
                                    MobclickAgent.onEvent(getActivity(), "RegionFragment postDevicesOrders");
                                    FristStartServiceActivity.newInstance(getActivity(),
                                            dataBean, tDevName, false);
                                }
                            }
                        } else {
                            showErrToast(info.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 初代版服务包，判断设备是否在服务中
     */
    private void fristIsInservice(DeviceTypeList.DataBean deviceBean, String uUID, String tDevName, ScanBleInfo.DataBean info) {
        String url = getResources().getString(R.string.orders_is_inservice) + uUID;
        HashMap<String, Object> map = new HashMap<>();
        RxRestClient.create().url(url)
                .params(map)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        dialog.dismiss();
                        BleInServiceInfo bleInServiceInfo = JSONUtils.JsonToObject(s, BleInServiceInfo.class);
                        if (bleInServiceInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (bleInServiceInfo.data) {//在服务期内
                                mBleInServiceDialog.setCancelable(false);
                                mBleInServiceDialog.setStrContent(getString(R.string.hint_scan_cjxdd));
                                mBleInServiceDialog.setRightClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MobclickAgent.onEvent(BleScanActivity.this, "BleScanActivity mBleInServiceDialog");
                                        if (mSerPckID != null && !mSerPckID.equals("")) {
                                            ScanBleInfo.DataBean.YimeiServicePackagesBean yimeiServicePackagesBean = info.getYimeiServicePackages();
                                            // Non-privileged customers get the first-generation
                                            // order detail screen; the package bean stays as
                                            // constructed when the server sent no package.
                                            if (!info.isCustIsPrivilege()) {
                                                DeviceTypeList.DataBean.ServicePackagesListBean servicePackagesListBean = new DeviceTypeList.DataBean.ServicePackagesListBean();
                                                if (yimeiServicePackagesBean != null) {
                                                    servicePackagesListBean.serPckImg = "";
                                                    servicePackagesListBean.serPckBrief = yimeiServicePackagesBean.getSerPckBrief() == null ? "" : yimeiServicePackagesBean.getSerPckBrief();
                                                    servicePackagesListBean.serPckExtMaxPrice = 0;
                                                    servicePackagesListBean.serPckID = yimeiServicePackagesBean.getSerPckID();
                                                    servicePackagesListBean.serPckName = yimeiServicePackagesBean.getSerPckName() == null ? "" : yimeiServicePackagesBean.getSerPckName();
                                                    servicePackagesListBean.serPckPrice = yimeiServicePackagesBean.getSerPckPrice();
                                                    servicePackagesListBean.serPckTime = yimeiServicePackagesBean.getSerPckTime();
                                                    servicePackagesListBean.devSerPckExtPrice = 0;
                                                }
                                                DeviceTypeList.DataBean dataBeanx = new DeviceTypeList.DataBean();
                                                dataBeanx.setDevBleMacAddr(info.getDevBleMacAddr());
                                                dataBeanx.setDevCode(info.getDevCode());
                                                dataBeanx.setDevGeneration(info.getDevGeneration());
                                                dataBeanx.setDevName(deviceBean.getDevName());
                                                dataBeanx.setDevUUID(deviceBean.getDevUUID());

                                                FristDeviceTypeOrderDetailActivity.newInstance(BleScanActivity.this,
                                                        servicePackagesListBean, dataBeanx);
                                            } else {
                                                // Privileged customers order directly. Unlike the
                                                // newer-device path, there is no fallback to
                                                // mDataBean here, so a missing package stops with a
                                                // toast and skips finish().
                                                if (yimeiServicePackagesBean == null) {
                                                    showErrToast("数据为空");
                                                    return;
                                                }
                                                fristPostDevicesOrders(yimeiServicePackagesBean.getSerPckID(),
                                                        deviceBean.getDevUUID(),
                                                        deviceBean.getDevName(),
                                                        info.getDevBleMacAddr() == null ? "" : info.getDevBleMacAddr());
                                            }
                                        } else {
                                            // bleInServiceInfo.data is true on this path, so the
                                            // next screen is told the device is in service.
                                            FristDeviceTypeActivity.newInstance(BleScanActivity.this, deviceBean, uUID, tDevName, info, bleInServiceInfo.data);
                                        }
                                        // Closes the scanner after routing, except when the
                                        // toast-and-return above ran.
                                        finish();
                                    }
                                });
                                // As in isInservice, the left button lists the user's in-service
                                // orders.
                                mBleInServiceDialog.setLeftClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getIsInservice();
                                    }
                                });
                                mBleInServiceDialog.show();
                            } else {//不在服务期内
                                MobclickAgent.onEvent(BleScanActivity.this, "BleScanActivity mBleInServiceDialog" + deviceBean.getDevName());
                                if (mSerPckID != null && !mSerPckID.equals("")) {
                                    ScanBleInfo.DataBean.YimeiServicePackagesBean yimeiServicePackagesBean = info.getYimeiServicePackages();
                                    // Not in service and preselected: a missing server package
                                    // stops with a toast before the detail screen, and a null MAC
                                    // or device code becomes "".
                                    if (!info.isCustIsPrivilege()) {
                                        DeviceTypeList.DataBean.ServicePackagesListBean servicePackagesListBean = new DeviceTypeList.DataBean.ServicePackagesListBean();
                                        if (yimeiServicePackagesBean == null) {
                                            showErrToast("数据为空");
                                            return;
                                        }
                                        servicePackagesListBean.serPckImg = "";
                                        servicePackagesListBean.serPckBrief = yimeiServicePackagesBean.getSerPckBrief() == null ? "" : yimeiServicePackagesBean.getSerPckBrief();
                                        servicePackagesListBean.serPckExtMaxPrice = 0;
                                        servicePackagesListBean.serPckID = yimeiServicePackagesBean.getSerPckID();
                                        servicePackagesListBean.serPckName = yimeiServicePackagesBean.getSerPckName() == null ? "" : yimeiServicePackagesBean.getSerPckName();
                                        servicePackagesListBean.serPckPrice = yimeiServicePackagesBean.getSerPckPrice();
                                        servicePackagesListBean.serPckTime = yimeiServicePackagesBean.getSerPckTime();
                                        servicePackagesListBean.devSerPckExtPrice = 0;

                                        DeviceTypeList.DataBean dataBeanx = new DeviceTypeList.DataBean();
                                        dataBeanx.setDevBleMacAddr(info.getDevBleMacAddr() == null ? "" : info.getDevBleMacAddr());
                                        dataBeanx.setDevCode(info.getDevCode() == null ? "" : info.getDevCode());
                                        dataBeanx.setDevGeneration(info.getDevGeneration());
                                        dataBeanx.setDevName(deviceBean.getDevName());
                                        dataBeanx.setDevUUID(deviceBean.getDevUUID());

                                        FristDeviceTypeOrderDetailActivity.newInstance(BleScanActivity.this,
                                                servicePackagesListBean, dataBeanx);
                                    } else {
                                        if (yimeiServicePackagesBean == null) {
                                            showErrToast("数据为空");
                                            return;
                                        }
                                        fristPostDevicesOrders(yimeiServicePackagesBean.getSerPckID(),
                                                deviceBean.getDevUUID(),
                                                deviceBean.getDevName(),
                                                info.getDevBleMacAddr() == null ? "" : info.getDevBleMacAddr());
                                    }
                                } else {
                                    // Here the in-service flag passed on is false.
                                    FristDeviceTypeActivity.newInstance(BleScanActivity.this, deviceBean, uUID, tDevName, info, bleInServiceInfo.data);
                                }
                                // Closes the scanner after either routing choice; the
                                // toast-and-return cases skip it.
                                finish();
                            }

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network failure dismisses the wait dialog without re-arming scanning.
                        dialog.dismiss();
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
