/*
 * Shows and edits the customer's profile. The customer record and its address are read from the
 * local database and bound to the avatar, referrer, nickname, phone, gender and birthday views,
 * then sent back to the server on save. Picking an avatar first asks for storage and camera
 * permissions, then opens the image picker and uploads the chosen file at once; the upload reply
 * is kept in mImages, and the later save reads its avatar from there. Gender is held in mGender
 * and the birthday in the text of tvAge until save. A successful save writes the returned record
 * and address to the local tables, sends a local broadcast and closes the page.
 */
package com.obrevex.warmbud.module.login;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.calletec.widget.TimesUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.chuichuicircle.entity.FileImage;
import com.obrevex.warmbud.module.home.fragment.db.CmctCustomersAddressDao;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CmctCustomersAddressData;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfo;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.login.entity.Genders;
import com.obrevex.warmbud.module.login.weight.AddressDialog;
import com.obrevex.warmbud.module.login.weight.GenderDialog;
import com.obrevex.warmbud.weight.GlideLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 个人资料页面
 */
public class PersonalDataActivity extends BaseWarmBudActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_referrer_name)
    TextView tvReferrerName;
    @BindView(R.id.tv_nick_name)
    EditText tvNickName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.linear_head)
    LinearLayout linearHead;

    //资料
    private CustomerInfoData mCustomerInfo = new CustomerInfoData();
    //上传图片相关
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    /**
     * Reply of the last avatar upload. While its data is null, save sends the stored avatar path
     * instead.
     */
    private FileImage mImages = new FileImage();
    /**
     * Paths returned by the image picker. They are handed back to the picker so the previous
     * choice stays marked, and they are replaced on every picker result.
     */
    private ArrayList<String> mSelect = new ArrayList<>();


    //性别选择器
    GenderDialog mGenderDialog;
    /**
     * Gender sent on save. It is set from custSex when the page opens and replaced by each
     * confirmation in the gender dialog.
     */
    private Genders.DataBean mGender = new Genders.DataBean();

    private AddressDialog mAddressDialog;


    //顾客
    private CustomerInfoDao mCustomer = null;
    /*地址*/
    private CmctCustomersAddressDao mCustomerAddressDB = null;

    /**
     * Starts this page with no extras, because everything it shows is read from the local
     * database.
     */
    public static void newInstance(Activity activity) {
        Intent intent = new Intent(activity, PersonalDataActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_persion_data;
    }

    /**
     * Opens both DAOs and loads the customer record. initOnClick and postCustomersUpdate
     * dereference mCustomerInfo and its address, so both must be loaded before the views are
     * bound.
     */
    @Override
    protected void initVariable() {
        //获取顾客
        mCustomer = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class);
        //获取顾客地址
        mCustomerAddressDB = BaseDaoFactory.getOurInstance().getBaseDao(CmctCustomersAddressDao.class, CmctCustomersAddressData.class);
        //获取用户信息
        mCustomerInfo = mCustomer.queryOne(new CustomerInfoData());
        // A customer whose address row is not stored keeps the empty address of the record.
        CmctCustomersAddressData address = mCustomerAddressDB.queryOne(new CmctCustomersAddressData());
        if (address != null) {
            mCustomerInfo.cmctCustomersAddress = address;
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {
        initBar();
        initOnClick();
    }


    /**
     * Colours the toolbar and sets the title. It makes the back icon finish the page and the save
     * text call postCustomersUpdate.
     */
    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_personal_data));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                finish();
            }
        });
        tvPush.setText(getResources().getString(R.string.save));
        tvPush.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                postCustomersUpdate();
            }
        });
    }

    /**
     * Builds the avatar URL and fills the text fields, using empty strings in place of nulls. It
     * then hooks the avatar row to the permission request and sets up gender and birthday.
     */
    private void initOnClick() {
        //头像
        String url = mCustomerInfo.custAvatar;
        // A relative avatar path is joined to the server. Paths beginning with "api" go directly
        // under the host, and all others go under the versioned API path: "api/a.png" and
        // "img/a.png" therefore get different prefixes. A null or empty path loads an empty URL.
        if (url != null && !url.equals("")) {
            if (mCustomerInfo.custAvatar.startsWith("api")) {
                url = "https://api-host.example/" + mCustomerInfo.custAvatar;
            } else {
                url = "https://api-host.example/api/v2/" + mCustomerInfo.custAvatar;
            }
        } else {
            url = "";
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_account_login) //图片加载出来前，显示的图片
                .error(R.drawable.icon_account_login) //图片加载失败后，显示的图片
                .dontAnimate()
                .centerCrop();

        // The placeholder and the error image are the same account icon, so the view looks the
        // same while loading and after a failed load.
        Glide.with(this)
                .load(url)
                .apply(requestOptions)
                .into(ivHead);
        //推荐人姓名
        tvReferrerName.setText(mCustomerInfo.parentCustName == null ? "" : mCustomerInfo.parentCustName);
        //昵称
        tvNickName.setText(mCustomerInfo.custNickName == null ? "" : mCustomerInfo.custNickName);
        //手机号
        tvPhone.setText(mCustomerInfo.custMobile == null ? "" : mCustomerInfo.custMobile);
        //修改头像
        linearHead.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                //先请求相册权限
                new RxPermissions(PersonalDataActivity.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            // All three permissions must be granted. Otherwise the picker is not
                            // opened and a toast asks for album permission.
                            if (granted) {
                                // 选取头像
                                pickImage();
                            } else {
                                showErrToast("请同意相册权限");
                            }
                        });
            }
        });

        //性别选择
        clickGender();
        //生日选择
        clickAge();
    }


    /**
     * Shows the stored birthday and builds one DatePickerDialog that starts on that date, or on
     * today when none is stored. The dialog is created once here and reused on every tap.
     */
    private void clickAge() {

        Calendar calendar = Calendar.getInstance();
        // custBirthday must be null, an empty string or a millisecond count; any other text makes
        // Long.valueOf throw here.
        if (mCustomerInfo.custBirthday != null && !mCustomerInfo.custBirthday.equals("")) {
            calendar.setTimeInMillis(Long.valueOf(mCustomerInfo.custBirthday));
            tvAge.setText(TimesUtils.lTimedateYYMMDD(Long.valueOf(mCustomerInfo.custBirthday)));
        } else {
            // With no birthday, the field shows the same confidential string used for gender, and
            // save treats that text as no birthday.
            tvAge.setText(getResources().getString(R.string.gender_confidential));
        }

        dpd = new DatePickerDialog(
                this, R.style.ThemeDialog,
                new DatePickerDialog.OnDateSetListener() {
                    // 将选择的日期显示到TextView中，月份从0开始，显示需要+1
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // The picked date replaces the field text. For example, 7 March 1990
                        // arrives as monthOfYear 2 and is shown as 1990-3-7. Save parses this text
                        // back with TimesUtils.Timeyymmdd, so the format written here must be one
                        // it accepts.
                        tvAge.setText(year + "-" + (monthOfYear + 1) + "-"
                                + dayOfMonth);
                    }
                },
                // 设置初始日期
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        tvAge.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // A failure to show the dialog is reported in a toast instead of ending the page.
                try {
                    dpd.show();// 显示DatePickerDialog组件
                } catch (Exception e) {
                    e.printStackTrace();

                    showErrToast(e.toString());
                }
            }
        });
    }

    /**
     * Birthday picker built in clickAge; it stays null until initOnClick has run.
     */
    DatePickerDialog dpd = null;


    /**
     * 选择性别
     */
    private void clickGender() {
        mGenderDialog = new GenderDialog(this);
        Genders.DataBean bean = new Genders.DataBean();
        //选中性别并且 赋值 性别
        if (mCustomerInfo.custSex.equals("0")) {
            mGenderDialog.setGenders(getResources().getString(R.string.gender_confidential));

            bean.setGender(getResources().getString(R.string.gender_confidential));
            bean.setGenderId(0);
        } else if (mCustomerInfo.custSex.equals("1")) {
            mGenderDialog.setGenders(getResources().getString(R.string.gender_man));

            bean.setGender(getResources().getString(R.string.gender_man));
            bean.setGenderId(1);
        } else if (mCustomerInfo.custSex.equals("2")) {
            mGenderDialog.setGenders(getResources().getString(R.string.gender_woman));

            bean.setGender(getResources().getString(R.string.gender_woman));
            bean.setGenderId(2);
        }
        mGender = bean;

        // The label is read back from the dialog, so it shows whatever setGenders stored there.
        tvGender.setText(mGenderDialog.getmGender());

        mGenderDialog.setonOnConfirmListener(new GenderDialog.ConfirmListener() {
            @Override
            public void onConfirm(Genders.DataBean bean) {
                // A confirmed choice replaces mGender, and save sends its id, not the label text.
                mGender = bean;
                tvGender.setText(bean.getGender());
            }
        });

        tvGender.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                mGenderDialog.show();
            }
        });
    }


    /**
     * 调用图片选择器选择图片
     */
    final void pickImage() {
        // Allows at most one item, images or videos but not both, plus a camera option. mSelect
        // preselects the last pick, and the result returns to onActivityResult under
        // REQUEST_SELECT_IMAGES_CODE.
        ImagePicker
                .getInstance()
                .setTitle(getString(R.string.title_photo_album))//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(true)//设置是否展示视频
                .setMaxCount(1)//设置最大选择图片数目
                .setSingleType(true)//设置图片视频不能同时选择
                .setImagePaths(mSelect)//保存上一次选择图片的状态
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(this, REQUEST_SELECT_IMAGES_CODE);//REQUEST_SELECT_IMAGES_CODE为Intent调转的请求码
    }

    /*提交数据*/
    final void postCustomersUpdate() {
        // Collects the form into a map keyed by string resources and posts it. Brief and street
        // are sent empty and country as "zh", while province, city, region and detail come
        // unchanged from the stored address. The request runs on the io scheduler, and the reply
        // is handled on the main thread.
        dialog.show();
        String url = getResources().getString(R.string.customers_update);
        HashMap params = new HashMap();
        // The nickname is trimmed, so input made only of spaces is sent as an empty string.
        params.put(getResources().getString(R.string.custNickName), tvNickName.getText().toString().trim().equals("") ? "" : tvNickName.getText().toString().trim());
        // Gender is sent as the id held in mGender. The avatar that follows is the uploaded path
        // when the upload reply has data, else the stored one, so saving before an upload answers
        // keeps the old avatar.
        params.put(getResources().getString(R.string.custSex), mGender.getGenderId());
        //头像
        params.put(getResources().getString(R.string.custAvatar), mImages.data != null ? mImages.data
                : mCustomerInfo.custAvatar == null ? "" : mCustomerInfo.custAvatar);
        //手机号码
        params.put(getResources().getString(R.string.custMobile), mCustomerInfo.custMobile == null ? "" : mCustomerInfo.custMobile);
        //传记
        params.put(getResources().getString(R.string.custBrief), "");
        //国家，默认中文
        params.put(getResources().getString(R.string.custAddrCountry), "zh");
        //省份
        params.put(getResources().getString(R.string.custAddrProvince), mCustomerInfo.cmctCustomersAddress.custAddrProvince == null ? "" : mCustomerInfo.cmctCustomersAddress.custAddrProvince);
        //城市
        params.put(getResources().getString(R.string.custAddrCity), mCustomerInfo.cmctCustomersAddress.custAddrCity == null ? "" : mCustomerInfo.cmctCustomersAddress.custAddrCity);
        //县区
        params.put(getResources().getString(R.string.custAddrRegion), mCustomerInfo.cmctCustomersAddress.custAddrRegion == null ? "" : mCustomerInfo.cmctCustomersAddress.custAddrRegion);
        //街道
        params.put(getResources().getString(R.string.custAddrStreet), "");
        //地址详情
        params.put(getResources().getString(R.string.custAddrDetail), mCustomerInfo.cmctCustomersAddress.custAddrDetail == null ? "" : mCustomerInfo.cmctCustomersAddress.custAddrDetail);
        // A blank or unset birthday is sent as the string "0"; otherwise the displayed date is
        // sent as a long.
        String birthday = tvAge.getText().toString().trim();
        params.put(getResources().getString(R.string.custBirthday), birthday.equals("") || birthday.equals(getResources().getString(R.string.gender_confidential))
                ? "0" : Long.valueOf(TimesUtils.Timeyymmdd(birthday)));

        RxRestClient.create().url(url).params(params).build().post().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String response) {
                // The dialog is closed before parsing, so it goes away for both success and error
                // codes.
                dialog.dismiss();


                CustomerInfo customerInfo =
                        JSONUtils.JsonToObject(response, CustomerInfo.class);
                // Only a code equal to RESULT_SUCCESS counts as saved. Otherwise the server
                // message is shown and the page stays open.
                if (customerInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {


                    // A success reply without data neither stores anything nor closes the page.
                    if (customerInfo.data != null) {

                        // Stores the returned record and its address, then sends the local
                        // broadcast so receivers of that action learn of the change before this
                        // page finishes.
                        mCustomer.insert(customerInfo.data);
                        mCustomerAddressDB.insert(customerInfo.data.cmctCustomersAddress);

                        Intent intent = new Intent(getResources().getString(R.string.ACTION_MySelf_BROADCAST));
                        LocalBroadcastManager.getInstance(PersonalDataActivity.this)
                                .sendBroadcast(intent);
                        finish();
                    }

                } else {
                    //提示错误
                    showErrToast(customerInfo.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network failures close the progress dialog and show the error text in a toast.
                dialog.dismiss();
                showErrToast(e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Uploads one picked file to the customers files endpoint and keeps the parsed reply in
     * mImages for the next save.
     */
    private void postImages(List<String> photos) {
        dialog.show();
        File file = null;
        String url = "customers" + getResources().getString(R.string.files);
        // Empty paths are skipped, and any missing file aborts with a toast. When several paths
        // pass, file ends as the last one, since only a single file is uploaded.
        for (String photo : photos) {
            if (photo.equals("")) {
                continue;
            }
            file = new File(photo);
            if (!file.exists()) {
                dialog.dismiss();
                showErrToast(getString(R.string.hint_upload_file_fail));
                return;
            }
        }
        RxRestClient.create().url(url).file(file).build().upload().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String response) {
                dialog.dismiss();

                // mImages is replaced whatever the reply code, and save reads its data field.
                mImages = JSONUtils.JsonToObject(response, FileImage.class);
                if (!mImages.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                    showErrToast(getString(R.string.hint_upload_file_fail));
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error, mImages keeps its previous value, so save sends the last successful
                // upload or the stored avatar.
                dialog.dismiss();

                showErrToast(getString(R.string.hint_upload_file_fail));
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Handles only a successful result for the avatar request. The picked path is shown at once
     * from local storage while the upload runs, so the new image appears even if the upload later
     * fails.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*
          头像选择
         */
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {

            mSelect = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);

            postImages(mSelect);

            Glide.with(this).load(mSelect.get(0)).into(ivHead);
        }
    }


}
