/*
 * Collects an after-sales repair request and posts it: the device, the courier company, the
 * tracking number, the return address, a fault description, and up to nine pictures or one video.
 * Loading runs a fixed chain of GET requests: the device list, then the default address, then the
 * courier companies, then the factory address. Each step starts the next one from its onNext, so
 * an onError stops the chain there. Picked media arrive in onActivityResult and fill mSelect and
 * the grid list mSelectAdapter. postImages or postVideo upload them, and the server paths land in
 * mImages. postDevicesRepair runs from the confirm button of mHintDialog; it validates the form,
 * joins the mImages paths and posts, and it can first upload pictures that were picked but never
 * uploaded. The shared progress dialog is shown before each request and dismissed in that
 * request's callbacks.
 */
package com.obrevex.warmbud.module.customer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.address.AddressManagerActivity;
import com.obrevex.warmbud.module.address.entity.AddressList;
import com.obrevex.warmbud.module.address.entity.DefaultAddress;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.chuichuicircle.entity.FileImage;
import com.obrevex.warmbud.module.chuichuicircle.entity.MultifilesImage;
import com.obrevex.warmbud.module.device.entity.ActiveList;
import com.obrevex.warmbud.module.device.entity.DeviceManager;
import com.obrevex.warmbud.module.warning.entity.ExpressCompany;
import com.obrevex.warmbud.utils.ImageUtil;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.GlideLoader;
import com.obrevex.warmbud.weight.HintDialog;
import com.obrevex.warmbud.weight.UploadFileDialog;
import com.obrevex.warmbud.weight.nine.AssImgPreviewActivity;
import com.obrevex.warmbud.weight.nine.ImageInfo;
import com.obrevex.warmbud.weight.play.StanderdGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.recyclerview.CommonAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * 发起售后
 */
public class AfterSalesActivity extends BaseWarmBudActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Despite the et prefix this is an image button, not a text field. The tracking number itself
     * comes back through onActivityResult under request code 200 and is written into
     * etKDOrderNumber.
     */
    @BindView(R.id.et_kd_code)
    ImageView etKDCode;
    @BindView(R.id.spinner_device_number)
    NiceSpinner spinnerDeviceNumber;
    @BindView(R.id.spinner_kd_company)
    NiceSpinner spinnerKDCompany;
    /**
     * Read and trimmed twice in postDevicesRepair: once to check it is not empty and once for the
     * devRepExpNo value.
     */
    @BindView(R.id.et_kd_order_number)
    EditText etKDOrderNumber;
    /**
     * The fault text; postDevicesRepair refuses an empty value and sends the trimmed text under
     * two keys.
     */
    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.title_failure_cause)
    TextView titleFailureCause;

    @BindView(R.id.btn_submit)
    Button btn_submit;
    /**
     * The three-column grid of picked media, driven by mAdapter over mSelectAdapter.
     */
    @BindView(R.id.recycler_image)
    RecyclerView recyclerImage;

    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.title_address_info)
    TextView titleAddressInfo;
    @BindView(R.id.layout_update_address_info)
    LinearLayout layoutUpdateAddressInfo;
    @BindView(R.id.tv_company_address)
    TextView tv_company_address;
    @BindView(R.id.tv_name_company)
    TextView tv_name_company;
    @BindView(R.id.tv_phone_company)
    TextView tv_phone_company;

    /**
     * Its content is not set anywhere in this class, so its filling must happen in the factory
     * address observer or the layout.
     */
    @BindView(R.id.layout_company_address_info)
    LinearLayout layout_company_address_info;
    /**
     * Hidden once the user picks an address in the address manager result.
     */
    @BindView(R.id.tv_copy_address)
    TextView tv_copy_address;


    /**
     * Confirmation dialog shown by the submit button's click handler in
     * AfterSalesActivity$SubmitClick; its right button is what actually sends the repair request
     * through postDevicesRepair.
     */
    HintDialog mHintDialog;
    /**
     * initVariable replaces this with the "device" extra. When the activity is started through the
     * no-argument newInstance, getParcelableExtra returns null, so this field becomes null. An
     * exception during the read leaves the blank bean in place.
     */
    private DeviceManager.DataBean mDeviceManager = new DeviceManager.DataBean();
    /**
     * Shared visibility for the delete icon of every grid cell, applied first in convert. It
     * starts GONE and becomes VISIBLE after a long press on any thumbnail; nothing in this class
     * sets it back. Image cells then force their own icon VISIBLE anyway, so the flag mainly
     * affects add and video cells.
     */
    private int isAdapterClearVisible = View.GONE;
    /**
     * Null until the courier spinner reports a selection. Position 0 is the placeholder whose code
     * is "", and postDevicesRepair rejects both the null case and the "" case.
     */
    private ExpressCompany.DataBean spinnerExpressCompany;
    /**
     * Backing list of the device spinner. Index 0 is always the hint placeholder, so a spinner
     * position is also an index into this list.
     */
    private List<ActiveList.DataBean> mDevicesPurchase = new ArrayList<>();
    /**
     * Starts as a blank bean so the submit click can call getDevID without a null check;
     * AfterSalesActivity$SubmitClick treats a DevID of 0 as no device chosen.
     */
    ActiveList.DataBean spinnerDeviceNumberStr = new ActiveList.DataBean();
    /**
     * Server-side paths of the uploaded media. Each upload response replaces it wholesale, an
     * image-upload failure or a video failure resets it, and the delete icons remove entries at
     * the same index as the grid cell.
     */
    private MultifilesImage mImages = new MultifilesImage();
    /**
     * Used by both pickImage and pickVideo, so onActivityResult tells images from a video only by
     * the .mp4 suffix of the first path.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    private static final int REQUEST_IMAGE = 2;
    /**
     * Zero means no return address is known yet, and postDevicesRepair refuses to submit in that
     * state. It is set from the default-address response or from the address picked in the address
     * manager.
     */
    private int mAddressID = 0;
    /** Set while the pictures are uploaded on submit; the upload's answer then posts the repair. */
    private boolean mPostAfterUpload;

    /**
     * Local paths from the latest pick, null until the first pick. It is also handed back to the
     * picker as its preselection, and getImageInfos builds the preview list from it.
     */
    private ArrayList<String> mSelect;
    private List<ExpressCompany.DataBean> mCompanyData = new ArrayList<>();
    /**
     * Data of the grid: the local paths plus, when there is room, a trailing "" that renders as
     * the add cell. The NineGridAdapter constructor appends the first "" so an empty grid still
     * shows one add cell.
     */
    private ArrayList<String> mSelectAdapter;
    //用于使用九宫格图片
    private NineGridAdapter mAdapter;


    /**
     * Chooser for photos or video, built in uploadFileDialog. Index 1 leads to pickImage, index 2
     * to pickVideo, and any other index dismisses it.
     */
    private UploadFileDialog mUploadFileDialog;

    /**
     * Orientation helper of the most recently bound video cell. convert releases the previous one
     * before replacing it, and onDestroy releases the last one.
     */
    private OrientationUtils mOrientationUtils;

    /** The loading chain's requests (device list, addresses, companies), disposed at destroy. */
    final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Passes the device as a parcelable "device" extra, which initVariable reads back.
     */
    public static void newInstance(Activity context, DeviceManager.DataBean data) {
        Intent intent = new Intent(context, AfterSalesActivity.class);
        intent.putExtra("device", data);
        context.startActivity(intent);
    }

    /**
     * Starts the screen with no "device" extra.
     */
    public static void newInstance(Activity context) {
        context.startActivity(new Intent(context, AfterSalesActivity.class));
    }

    /**
     * The read is wrapped in a try; on an exception the stack trace is printed and mDeviceManager
     * keeps its initial blank bean.
     */
    @Override
    protected void initVariable() {

        try {

            mDeviceManager = getIntent().getParcelableExtra("device");

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Starts the loading chain. The device list request leads in turn to the address, courier and
     * factory address requests.
     */
    @Override
    protected void initData() {

        getDevicesPurchaseList();

    }


    /**
     * 打开扫描界面扫描条形码
     * 扫描回调判断条形码返回值
     */
    @Override
    protected void initView() {

        // initDialog must run before any submit click, because the submit path reaches
        // postDevicesRepair through mHintDialog. nineImageGrid creates mSelectAdapter and
        // mAdapter, which onActivityResult uses without null checks.
        initBar();
        initDialog();


        // Substitutes 200 into the failure-cause title through its format placeholder.
        titleFailureCause.setText(String.format(getResources().getString(R.string.title_failure_cause), 200));

        uploadFileDialog();
        nineImageGrid();


        // Goes through AfterSalesActivity$ScanClick, which requests the camera permission and then
        // opens the scanner.
        etKDCode.setOnClickListener(new AfterSalesActivity$ScanClick(this));

        btn_submit.setOnClickListener(new AfterSalesActivity$SubmitClick(this));
    }


    /**
     * 获取扫码二维码
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker result replaces the whole selection: mSelectAdapter is cleared and refilled,
        // so the grid shows exactly the new pick and not the old one plus the new one.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE) {
            if (resultCode == RESULT_OK) {

                mSelectAdapter.clear();

                mSelect = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);

                mSelectAdapter.addAll(mSelect);

                if (mSelect.size() > 0) {

                    // A first path ending in .mp4 is treated as a video. Only that path is
                    // uploaded, and no add cell is appended, so the grid shows just the video
                    // cell.
                    if (mSelect.get(0).endsWith(".mp4")) {

                        postVideo(mSelect.get(0));

                    } else {

                        // Below nine images an add cell is appended. For example, three picks give
                        // four cells with the add cell last; nine picks fill the grid and leave no
                        // add cell.
                        if (mSelect.size() != 9) {
                            mSelectAdapter.add(new String(""));
                        }

                        // Images are uploaded right after the pick, and the answer replaces
                        // mImages. mPostAfterUpload is normally false here, so no repair is posted
                        // from this upload.
                        postImages(mSelect);
                    }
                }


                // Redraws the grid after mSelectAdapter has been changed.
                mAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 200) {

            // Request code 200 carries the scanned tracking number in the "result" extra; a
            // cancelled result leaves the field unchanged.
            if (resultCode == RESULT_OK) {
                String trackingNumber = data.getStringExtra("result");
                etKDOrderNumber.setText(trackingNumber);
            }
        } else if (requestCode == 400) {
            // For request code 400, result code 200 carries the chosen address in the "address"
            // extra. Result code 300 makes the default address load again.
            if (resultCode == 200) {
                AddressList.DataBean address = data.getParcelableExtra("address");
                if (address != null) {
                    // This id is what postDevicesRepair sends, so the picked address overrides the
                    // default one.
                    mAddressID = address.getCustAddrID();

                    tv_copy_address.setVisibility(View.GONE);

                    layoutUpdateAddressInfo.setVisibility(View.VISIBLE);
                    tvName.setText(getResources().getString(R.string.title_name) + ":" + address.getCustAddrName());
                    tvPhone.setText(getResources().getString(R.string.title_contact_number) + ":" + address.getCustAddrMobile());
                    tvAddress.setText(getResources().getString(R.string.title_address) + ":" + address.getCustAddrProvince() + address.getCustAddrCity() + address.getCustAddrRegion() + address.getCustAddrDetail());
                    // Rebinds the title click so that reopening the address manager passes this
                    // address's id rather than the default one.
                    titleAddressInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MobclickAgent.onEvent(AfterSalesActivity.this, "AfterSalesActivity titleAddressInfo ");
                            AddressManagerActivity.newInstance(AfterSalesActivity.this, 1, address.getCustAddrID());
                        }
                    });
                }


            } else if (resultCode == 300) {
                // Reloads the default address. Its onNext continues into getKdName and
                // getFactoryAddress, so the courier list and the factory address are fetched again
                // too.
                dialog.show();
                getDefaultAddress();
            }
        }
    }


    /**
     * 初始化头部
     */
    private void initBar() {

        // Colors the toolbar and shows the order-list action in tvPush before initToolbar applies
        // the same color.
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tvPush.setText(getResources().getString(R.string.title_after_order));
        tvPush.setVisibility(View.VISIBLE);
        tbTitle.setText(getResources().getString(R.string.after_sale));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));

        // Back goes through AfterSalesActivity$BackClick, which finishes the activity.
        ivBack.setOnClickListener(new AfterSalesActivity$BackClick(this));

        // Opens the after-sales order list through AfterSalesActivity$OrderListClick without
        // closing this screen.
        tvPush.setOnClickListener(new AfterSalesActivity$OrderListClick(this));


    }


    /**
     * 获取设备租赁列表非空
     */
    private void getDevicesPurchaseList() {
        // The progress dialog stays up across the chain. Each step dismisses it in onNext or
        // onError, but only this first step shows it.
        dialog.show();
        String url = getResources().getString(R.string.devices_active_list);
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
                    public void onError(Throwable e) {

                        dialog.dismiss();
                        // The chain stops on an error, because getDefaultAddress is only called
                        // from onNext.
                        NetError401.Error401(AfterSalesActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        ActiveList list = JSONUtils.JsonToObject(s, ActiveList.class);
                        // The spinner is filled only on a success code, but getDefaultAddress runs
                        // afterwards either way.
                        if (list.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            mDevicesPurchase.clear();

                            // Placeholder at index 0 showing the select-device hint, with an empty
                            // device code.
                            ActiveList.DataBean bean = new ActiveList.DataBean();
                            bean.setDevCode("");
                            bean.setDevName(getResources().getString(R.string.hint_select_deivce));
                            mDevicesPurchase.add(bean);

                            if (list.getData().size() > 0) {
                                List<ActiveList.DataBean> data = list.getData();
                                //还要将第一代设备移除开去
                                for (int i = 0; i < data.size(); i++) {
                                    // Generation-1 devices are dropped from the list. i is stepped
                                    // back after each remove so that the element shifted into slot
                                    // i is checked too. For example, [g1, g1, g2] removes index 0,
                                    // resets i to 0, removes again, and keeps g2.
                                    if (data.get(i).getDevGeneration() == 1) {
                                        data.remove(i);
                                        i -= 1;
                                    }
                                }

                                mDevicesPurchase.addAll(data);

                            }

                            try {
                                // The adapter is built over mDevicesPurchase itself, so spinner
                                // positions match indexes in that list.
                                SpinnerDeviceAdapter adapter = new SpinnerDeviceAdapter(mDevicesPurchase);
                                spinnerDeviceNumber.setAdapter(adapter);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            spinnerDeviceNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Position 0 stores the placeholder, whose DevID is whatever a
                                    // blank bean holds.
                                    spinnerDeviceNumberStr = mDevicesPurchase.get(position);

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }

                        // Runs whatever the response code was, so an unsuccessful device list
                        // still lets the addresses load.
                        getDefaultAddress();

                    }
                });
    }


    /**
     * 获取默认的售后地址
     */

    private void getDefaultAddress() {

        // Shares the progress dialog with the chain; it is called from getDevicesPurchaseList and
        // from the 300 address result.
        String url = getResources().getString(R.string.address_default_info);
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
                    public void onError(Throwable e) {

                        dialog.dismiss();
                        NetError401.Error401(AfterSalesActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        // The address fields below are read from the response object captured by
                        // the click listeners, so a later click uses this response and not a newer
                        // one.
                        DefaultAddress address = JSONUtils.JsonToObject(s, DefaultAddress.class);

                        if (address.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {

                            // With no default address, the add link is shown and the details are
                            // hidden. mAddressID is left as it was, so it stays 0 on the first
                            // load.
                            if (address.getData() == null) {
                                tvAddAddress.setVisibility(View.VISIBLE);
                                layoutUpdateAddressInfo.setVisibility(View.GONE);
                                tvAddAddress.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MobclickAgent.onEvent(AfterSalesActivity.this, "AfterSalesActivity tvAddAddress ");
                                        // In this branch data is null, so the address manager
                                        // opens with id 0.
                                        AddressManagerActivity.newInstance(AfterSalesActivity.this, 1, address.getData() == null ? 0 : address.getData().getCustAddrID());
                                    }
                                });
                            }


                            // With a default address, the details are shown and mAddressID is set,
                            // which is enough for postDevicesRepair to pass its address check.
                            if (address.getData() != null) {
                                tvAddAddress.setVisibility(View.GONE);
                                layoutUpdateAddressInfo.setVisibility(View.VISIBLE);
                                mAddressID = address.getData().getCustAddrID();
                                tvName.setText(getResources().getString(R.string.title_name) + ":" + address.getData().getCustAddrName());
                                tvPhone.setText(getResources().getString(R.string.title_contact_number) + ":" + address.getData().getCustAddrMobile());
                                tvAddress.setText(getResources().getString(R.string.title_address) + ":" + address.getData().getCustAddrProvince() + address.getData().getCustAddrCity() + address.getData().getCustAddrRegion() + address.getData().getCustAddrDetail());
                                // The title switches to the update-address label only when an
                                // address exists.
                                titleAddressInfo.setText(getResources().getString(R.string.title_update_address_info));
                                titleAddressInfo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MobclickAgent.onEvent(AfterSalesActivity.this, "AfterSalesActivity titleAddressInfo ");
                                        AddressManagerActivity.newInstance(AfterSalesActivity.this, 1, address.getData() == null ? 0 : address.getData().getCustAddrID());
                                    }
                                });
                            }


                        }

                        // Continues the chain whatever the response code was.
                        getKdName();

                    }
                });
    }


    /**
     * 获取物流快递名称
     */
    private void getKdName() {
        // Fetches the courier companies into mCompanyData, then hands on to getFactoryAddress.
        String url = getResources().getString(R.string.devices_express_company);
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
                    public void onError(Throwable e) {

                        dialog.dismiss();
                        NetError401.Error401(AfterSalesActivity.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        // Cleared first so that a reload after a 300 address result does not
                        // duplicate the entries.
                        mCompanyData.clear();

                        // Placeholder at index 0 with code "". postDevicesRepair treats a selected
                        // code of "" the same as no selection.
                        ExpressCompany.DataBean bean = new ExpressCompany.DataBean();
                        bean.setName(getResources().getString(R.string.hint_please_kd_company));
                        bean.setCodeX("");
                        mCompanyData.add(bean);

                        ExpressCompany company = JSONUtils.JsonToObject(s, ExpressCompany.class);
                        // The placeholder is added even on failure, but the spinner only gets an
                        // adapter on a success code.
                        if (company.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {

                            if (company.getData().size() > 0) {
                                mCompanyData.addAll(company.getData());

                            }
                            try {
                                // The adapter is built over mCompanyData itself, so spinner
                                // positions match indexes in that list.
                                ExpressCompanyAdapter adapter = new ExpressCompanyAdapter(mCompanyData);
                                spinnerKDCompany.setAdapter(adapter);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            spinnerKDCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Stores the bean at the selected position; position 0 stores
                                    // the placeholder.
                                    spinnerExpressCompany = mCompanyData.get(position);

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        }

                        // Called whatever the response code;
                        // AfterSalesActivity$FactoryAddressObserver handles the result.
                        getFactoryAddress();

                    }
                });
    }


    /**
     * 工厂地址信息
     */
    private void getFactoryAddress() {
        // Last step of the chain. The result goes to AfterSalesActivity$FactoryAddressObserver,
        // not to an inline observer like the other steps.
        String url = getResources().getString(R.string.address_factory);
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AfterSalesActivity$FactoryAddressObserver(this));
    }


    /**
     * 提交请求
     */
    private void postDevicesRepair() {

        // Checks run in a fixed order: tracking number, courier, address, then content. The first
        // failure shows its toast and returns before any request is made.
        String orderNumber = etKDOrderNumber.getText().toString().trim();
        if (orderNumber.equals("")) {
            showErrToast(getResources().getString(R.string.hint_kd_order_number));
            return;
        }

        // Null means the courier spinner never reported a selection; an empty code means the
        // placeholder is selected.
        if (spinnerExpressCompany == null) {
            showErrToast(getResources().getString(R.string.hint_please_kd_company));
            return;
        } else if (spinnerExpressCompany != null && spinnerExpressCompany.getCodeX().equals("")) {
            showErrToast(getResources().getString(R.string.hint_please_kd_company));
            return;
        }


        // Zero means no default address existed and none was picked from the address manager.
        if (mAddressID == 0) {
            showErrToast(getString(R.string.hint_select_shipping_address));
            return;
        }

        String content = etContent.getText().toString().trim();
        if (content.equals("")) {
            showErrToast(getResources().getString(R.string.hint_warning_content));
            return;
        }

        String url = getResources().getString(R.string.devices_repair);


        HashMap<String, Object> params = new HashMap<>();
        // DevID of the bean stored by the device spinner, or of the initial blank bean if nothing
        // was picked.
        params.put(getResources().getString(R.string.devID), spinnerDeviceNumberStr.getDevID());

        // Safe to call here, because the checks above guarantee a non-null courier with a
        // non-empty code.
        params.put(getResources().getString(R.string.devRepExpress), spinnerExpressCompany.getCodeX());
        params.put(getResources().getString(R.string.devRepExpNo), etKDOrderNumber.getText().toString().trim());

        params.put(getResources().getString(R.string.custAddrID), mAddressID);
        // The same trimmed fault text is sent under both custIsuBrief and devRepInfo.
        params.put(getResources().getString(R.string.custIsuBrief), etContent.getText().toString().trim() == null ? "" : etContent.getText().toString().trim());
        params.put(getResources().getString(R.string.devRepInfo), etContent.getText().toString().trim() == null ? "" : etContent.getText().toString().trim());

        // Joins the uploaded paths with commas and no trailing separator. For example, ["a", "b",
        // "c"] becomes "a,b,c"; both later branches append ",path" the same way.
        String picPaths = "";
        if (mImages.getData() != null && mImages.getData().size() > 0) {
            if (mImages.getData() != null && mImages.getData().size() > 0) {

                for (int i = 0; i < mImages.getData().size(); i++) {
                    if (i == 0) {
                        picPaths = mImages.getData().get(i);
                    } else if (i == mImages.getData().size() - 1) {
                        picPaths = picPaths + "," + mImages.getData().get(i);
                    } else {
                        picPaths = picPaths + "," + mImages.getData().get(i);
                    }
                }

                params.put(getResources().getString(R.string.devRepPics), picPaths);
            }
        } else if (mSelect != null && mSelect.size() > 0 && !mPostAfterUpload) {
            // The pictures are not uploaded yet: upload them first, the repair is posted when they are in.
            mPostAfterUpload = true;
            // Stops here; the upload's onNext calls postDevicesRepair again, and validation runs
            // once more on that call.
            postImages(mSelect);
            return;
        }
        // Reached on a direct submit or on the second call after an upload. If that upload
        // returned no paths, the flag makes the second call skip the upload branch and post
        // without devRepPics, so the two methods cannot loop. Clearing the flag lets a later
        // submit upload again.
        mPostAfterUpload = false;


        // Shown here; only onNext or onError of this request dismiss it.
        dialog.show();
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
                    public void onError(Throwable e) {

                        dialog.dismiss();
                        NetError401.Error401(AfterSalesActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        BaseResponse base = JSONUtils.JsonToObject(s, BaseResponse.class);
                        // On success, the order list is opened and this screen finishes, so back
                        // does not return to the filled form.
                        if (base.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            showOkToast("报修成功");

                            MobclickAgent.onEvent(AfterSalesActivity.this, "AfterSalesActivity 报修成功");
                            AfterSalesOrderActivity.newInstance(AfterSalesActivity.this);
                            finish();

                        } else {
                            // A failure code keeps the form as it is and shows the server message.
                            showErrToast(base.message);
                        }

                    }
                });


    }

    /**
     * 初始化提示Dilog
     */
    private void initDialog() {

        // The dialog's right button, labelled confirm, is the only caller of postDevicesRepair in
        // this class apart from the upload callback.
        mHintDialog = new HintDialog(this);
        mHintDialog.setStrLeft(getResources().getString(R.string.cancel));
        mHintDialog.setStrRight(getResources().getString(R.string.confirm));

        mHintDialog.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postDevicesRepair();
            }
        });
    }

    /**
     * Adapter of the courier spinner. It keeps the list reference it is given and shows each
     * company's name in a one-line row.
     */
    private class ExpressCompanyAdapter extends BaseAdapter {

        private List<ExpressCompany.DataBean> items;

        public ExpressCompanyAdapter(List<ExpressCompany.DataBean> items) {
            this.items = items;
        }


        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public String getItem(int position) {
            // Returns the company name, not the bean; callers that need the code use mCompanyData
            // by position instead.
            return items.get(position).getName();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Rows are reused through the ViewHolder stored as the view's tag, so findViewById
            // runs only when a row is inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(AfterSalesActivity.this).inflate(android.R.layout.simple_list_item_1, null);
                holder.text = (TextView) convertView.findViewById(android.R.id.text1);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.text.setText(items.get(position).getName());
            return convertView;
        }

        class ViewHolder {
            TextView text;
        }
    }

    /**
     * Adapter of the device spinner. It keeps the list reference it is given and shows each
     * device's name in a one-line row.
     */
    private class SpinnerDeviceAdapter extends BaseAdapter {

        private List<ActiveList.DataBean> items;

        public SpinnerDeviceAdapter(List<ActiveList.DataBean> items) {
            this.items = items;
        }


        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public String getItem(int position) {
            // Returns the device name, not the bean; the selection listener reads mDevicesPurchase
            // by position instead.
            return items.get(position).getDevName();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Rows are reused through the ViewHolder stored as the view's tag, so findViewById
            // runs only when a row is inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(AfterSalesActivity.this).inflate(android.R.layout.simple_list_item_1, null);
                holder.text = (TextView) convertView.findViewById(android.R.id.text1);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.text.setText(items.get(position).getDevName());
            return convertView;
        }

        class ViewHolder {
            TextView text;
        }
    }


    /**
     * 获取图片list
     *
     * @return
     */
    private List<ImageInfo> getImageInfos() {

        // Builds the preview list from the local paths in mSelect, using each path for both the
        // large image and the thumbnail. Image cell positions match mSelect indexes because the
        // grid lists the same paths in order, followed only by the add cell.
        List<ImageInfo> infos = new ArrayList<>();
        for (String url : mSelect) {
            ImageInfo info = new ImageInfo();
            info.setBigImageUrl(url);
            info.setThumbnailUrl(url);
            infos.add(info);
        }

        return infos;
    }


    /**
     * 适配器 NineGridAdapter
     */
    private class NineGridAdapter extends CommonAdapter<String> {


        /**
         * Grid adapter over mSelectAdapter. Each string picks a cell type: "" is the add cell, a
         * path ending in .mp4 is a video, and any other path is an image.
         */
        private Context context;
        OnAddPicturesListener addPicturesListener;

        public NineGridAdapter(Context context, List<String> datas, RecyclerView recyclerView) {

            super(context, R.layout.item_img, datas);
            this.context = context;
            // Appends the add cell to the caller's list, so the grid opens with a single add cell.
            datas.add("");

        }


        public void setOnAddPicturesListener(OnAddPicturesListener addPicturesListener) {
            this.addPicturesListener = addPicturesListener;
        }


        @Override
        protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, String item, int position) {

            final RelativeLayout layoutThum = (RelativeLayout) holder.getView(R.id.layout_thum);
            final RelativeLayout layoutVideo = (RelativeLayout) holder.getView(R.id.layout_video);
            final StanderdGSYVideoPlayer videoPlayer = (StanderdGSYVideoPlayer) holder.getView(R.id.video_player);
            final ImageView ivClearVideo = (ImageView) holder.getView(R.id.iv_clear_video);
            final ImageView ivClear = (ImageView) holder.getView(R.id.iv_clear);
            final ImageView ivThum = (ImageView) holder.getView(R.id.iv_thum);
            final ImageView ivAdd = (ImageView) holder.getView(R.id.iv_add);

            // Applies the shared flag first; the image branch below overrides it with VISIBLE.
            ivClear.setVisibility(isAdapterClearVisible);


            // An empty string is the add cell: only the add icon shows.
            if (item.equals("")) {

                layoutVideo.setVisibility(View.GONE);
                layoutThum.setVisibility(View.GONE);
                ivAdd.setVisibility(View.VISIBLE);

            } else if (item.endsWith(".mp4")) {

                // A video cell plays the path in place, with a thumbnail taken from the video.
                layoutThum.setVisibility(View.GONE);
                ivAdd.setVisibility(View.GONE);
                layoutVideo.setVisibility(View.VISIBLE);
                videoPlayer.setUp(item, true, "");
                ImageView imageView = new ImageView(AfterSalesActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                videoPlayer.setThumbImageView(ImageUtil.loadVideoScreenshot(AfterSalesActivity.this, item, imageView, 1));

                //设置旋转
                if (mOrientationUtils != null) mOrientationUtils.releaseListener();
                // Releases the previous helper's listener before replacing it, so only the latest
                // video cell keeps an orientation listener.
                mOrientationUtils = new OrientationUtils(AfterSalesActivity.this, videoPlayer);

                // 播放结束后重新播放
                videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // Restarting in onAutoComplete makes the video loop.
                        videoPlayer.startPlayLogic();
                    }
                });

            } else {
                // An image cell always shows its delete icon, whatever isAdapterClearVisible
                // holds.
                ivClear.setVisibility(View.VISIBLE);
                layoutThum.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.GONE);
                layoutVideo.setVisibility(View.GONE);

            }

            ivClearVideo.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Removing the video and appending "" brings the add cell back, so the
                            // grid goes from [video] to [""].
                            if (getDatas().size() > 0) {
                                getDatas().remove(position);
                                getDatas().add("");
                            }

                            // The uploaded path and the local path at the same index go too,
                            // keeping mImages and mSelect aligned with the grid.
                            if (mImages.getData() != null && mImages.getData().size() > 0) {
                                mImages.getData().remove(position);
                                mSelect.remove(position);
                            }

                            notifyDataSetChanged();
                        }
                    }
            );
            ivClear.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // An add cell is appended only if the list does not already end with
                            // one. For example, ["a", "b", ""] with index 0 deleted becomes ["b",
                            // ""]; nine images with one deleted become eight plus "".
                            if (getDatas().size() > 0) {
                                getDatas().remove(position);

                                if (!getDatas().get(getDatas().size() - 1).equals("")) {
                                    getDatas().add("");
                                }
                            }

                            // Removes by the same position from mImages and mSelect, which keeps
                            // the three lists aligned index for index while no upload is pending.
                            if (mImages.getData() != null && mImages.getData().size() > 0) {
                                mImages.getData().remove(position);
                                mSelect.remove(position);
                            }

                            notifyDataSetChanged();
                        }
                    }
            );
            // Glide loads every cell's item into the thumbnail, whatever the cell type.
            Glide.with(context).load(item).into(ivThum);

            // One listener class serves both views and branches on the clicked view's id.
            ivThum.setOnClickListener(new PicturesClickListener(position));
            ivAdd.setOnClickListener(new PicturesClickListener(position));


            // A long press reveals the delete icon on every cell by flipping the shared flag and
            // redrawing the grid.
            ivThum.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    isAdapterClearVisible = View.VISIBLE;
                    notifyDataSetChanged();
                    return false;
                }
            });
        }


        /**
         * Holds the position of the cell at the time it was bound.
         */
        private class PicturesClickListener implements View.OnClickListener {

            int position;

            public PicturesClickListener(int position) {
                this.position = position;
            }


            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.iv_thum:
                        // Opens the preview on all picked images, starting at the tapped index.
                        Intent intent = new Intent(context, AssImgPreviewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(AssImgPreviewActivity.IMAGE_INFO, (Serializable) getImageInfos());
                        bundle.putInt(AssImgPreviewActivity.CURRENT_ITEM, position);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        break;

                    // The add cell goes through the listener that nineImageGrid registers.
                    case R.id.iv_add:
                        if (addPicturesListener != null) {
                            addPicturesListener.onAdd();

                        }
                        break;
                }
            }
        }
    }


    /**
     * Callback fired by the add cell of the grid.
     */
    public interface OnAddPicturesListener {
        void onAdd();
    }


    /**
     * Builds the three-column grid. mSelectAdapter is created here and handed to the adapter,
     * whose constructor adds the first add cell. onActivityResult later edits mSelectAdapter and
     * then notifies mAdapter.
     */
    private void nineImageGrid() {


        mSelectAdapter = new ArrayList<>();
        recyclerImage.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new NineGridAdapter(this, mSelectAdapter, recyclerImage);
        recyclerImage.setAdapter(mAdapter);

        mAdapter.setOnAddPicturesListener(new OnAddPicturesListener() {

            @Override
            public void onAdd() {

                // RxPermissions emits true only when every requested permission is granted; a
                // single denial shows the toast and no picker opens.
                new RxPermissions(AfterSalesActivity.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean isCamera) throws Exception {
                                if (isCamera) {

                                    pickImage();

                                } else {
                                    showErrToast("请同意相册权限");
                                }
                            }
                        });

            }
        });


    }


    /**
     * 上传图片
     */
    private void postImages(List<String> imagePaths) {
        // Uploads the picked images and stores the server paths in mImages; when mPostAfterUpload
        // is set, it hands on to postDevicesRepair.
        dialog.show();
        String url = getResources().getString(R.string.vodpic);
        HashMap<String, Object> params = new HashMap<>();
        List<File> files = new ArrayList<>();
        // Skips the "" add cell and any path whose file no longer exists. For example, ["a.jpg",
        // ""] uploads only a.jpg.
        for (String imagePath : imagePaths) {
            if (imagePath.equals("")) continue;
            File file = new File(imagePath);
            if (!file.exists()) continue;
            files.add(file);
        }

        // All files go in one request as a list under the "file" key.
        params.put("file", files);

        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .uploadMore()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Clearing the flag drops a pending submit, so the user has to submit
                        // again.
                        mPostAfterUpload = false;
                        // Keeps the local selection and drops older uploaded paths, so the next
                        // submit uploads it again.
                        mImages = new MultifilesImage();
                        showErrToast("图片上传失败");
                        NetError401.Error401(AfterSalesActivity.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        // The response replaces mImages even on a failure code, so older upload
                        // paths are lost either way.
                        mImages = JSONUtils.JsonToObject(s, MultifilesImage.class);
                        if (!mImages.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            mPostAfterUpload = false;
                            showErrToast(mImages.message);
                        } else if (mPostAfterUpload) {
                            postDevicesRepair();
                        }
                    }
                });
    }

    /**
     * 上传视屏
     *
     * @param videoPath
     */
    private void postVideo(String videoPath) {
        // Uploads one video file and stores its server path in mImages as a one-element list.
        dialog.show();
        String url = getResources().getString(R.string.vodfiles);
        File file = new File(videoPath);
        // A missing file stops the method before any request; the grid still shows the picked
        // video.
        if (!file.exists()) {
            dialog.dismiss();
            showErrToast("视频上传失败");
            return;
        }

        RxRestClient.create()
                .url(url)
                .file(file)
                .build()
                .upload()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // A failed video upload clears the selection and the uploaded paths and
                        // resets the grid to a single add cell.
                        mSelect.clear();
                        mImages = new MultifilesImage();
                        mSelectAdapter.clear();
                        mSelectAdapter.add("");
                        mAdapter.notifyDataSetChanged();
                        showErrToast("视频上传失败");
                        NetError401.Error401(AfterSalesActivity.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        // On success mImages holds just the video's path, which postDevicesRepair
                        // then sends as devRepPics.
                        FileImage fileImage = JSONUtils.JsonToObject(s, FileImage.class);
                        if (!fileImage.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            showErrToast("视频上传失败");
                        } else {
                            List<String> files = new ArrayList<>();
                            files.add(fileImage.data);
                            mImages.setData(files);
                        }
                        // The grid is redrawn after both outcomes; a failure code keeps the video
                        // cell but leaves mImages unchanged.
                        mAdapter.notifyDataSetChanged();

                    }
                });
    }


    /**
     * 选择照片或视频
     */
    private void uploadFileDialog() {
        // Index 1 picks images after a storage and camera permission request, index 2 picks a
        // video and also asks for audio recording, and any other index closes the dialog.
        mUploadFileDialog = new UploadFileDialog(this);
        mUploadFileDialog.setonOnConfirmListener(new UploadFileDialog.ConfirmListener() {
            @Override
            public void onConfirm(int index) {

                if (1 == index) {
                    //拍照或者选择照片
                    new RxPermissions(AfterSalesActivity.this)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean isCamera) throws Exception {
                                    if (isCamera) {

                                        pickImage();

                                    } else {
                                        showErrToast("请同意相册权限");
                                    }
                                }
                            });

                } else if (2 == index) {
                    //录视屏
                    new RxPermissions(AfterSalesActivity.this)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean isCamera) throws Exception {
                                    if (isCamera) {
                                        pickVideo();

                                    } else {
                                        showErrToast("请同意相册权限");
                                    }
                                }
                            });

                } else {
                    // Any index other than 1 or 2 only closes the chooser.
                    mUploadFileDialog.dismiss();
                }
            }
        });


    }


    /**
     * Allows up to nine items with the camera offered, and preselects the previous pick through
     * mSelect. The result returns under REQUEST_SELECT_IMAGES_CODE.
     */
    private void pickImage() {
        ImagePicker.getInstance()
                .setTitle(getString(R.string.title_photo_album))
                .showCamera(true)
                .showImage(true)
                .showVideo(true)
                .filterGif(false)
                .setMaxCount(9)
                .setSingleType(true)
                .setImagePaths(mSelect)
                .setImageLoader(new GlideLoader())
                .start(AfterSalesActivity.this, REQUEST_SELECT_IMAGES_CODE);
    }

    /**
     * Offers videos only, with one item at most; the result returns under the same request code as
     * images.
     */
    private void pickVideo() {
        ImagePicker.getInstance().setTitle(getString(R.string.title_photo_album)).showCamera(true).showImage(false).showVideo(true).filterGif(false).setMaxCount(1).setSingleType(true).setImagePaths(mSelect).setImageLoader(new GlideLoader()).start(AfterSalesActivity.this, REQUEST_SELECT_IMAGES_CODE);

    }


    /**
     * Releases the last video cell's orientation listener and disposes the loading chain before
     * the base class tears the activity down.
     */
    @Override
    protected void onDestroy() {
        if (mOrientationUtils != null) mOrientationUtils.releaseListener();
        mDisposables.dispose();
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        // The layout whose views the bound fields above refer to.
        return R.layout.activity_after_sales;
    }
}
