/*
 * Shows a confirmation screen for redeeming points on a lottery item, and submits the redemption.
 * A caller starts it through newInstance, which packs a draw count, a shipping address and the
 * lottery item into the intent. initVariable reads these back, along with the customer record from
 * the local database, and initData fills the address, the item image and the point totals from
 * those fields. Submitting posts the address ID, the balance type and the draw count to the
 * lottery endpoint, and opens the success screen when the server reports success. An address
 * picked in the address manager comes back through onActivityResult and replaces addressData, so
 * the next submit sends the new address.
 */
package com.obrevex.warmbud.module.task;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.DialogUtils;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.address.AddressManagerActivity;
import com.obrevex.warmbud.module.address.entity.AddressList;
import com.obrevex.warmbud.module.address.entity.DefaultAddress;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.task.entity.IntegralStoreEntity;
import com.obrevex.warmbud.module.task.entity.LotteryDrawEntity;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.HintDialog;
import com.sunfusheng.progress.GlideApp;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 抽奖确认订单页
 */
public class ConfirmOrderActivity extends BaseWarmBudActivity {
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
    @BindView(R.id.btn_address)
    LinearLayoutCompat btn_address;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_address_detail)
    TextView tv_address_detail;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_goods_num)
    TextView tv_goods_num;
    @BindView(R.id.tv_code_title)
    TextView tv_code_title;
    @BindView(R.id.tv_code_num)
    TextView tv_code_num;
    @BindView(R.id.tv_integral_number)
    TextView tv_integral_number;
    @BindView(R.id.tv_total_integral)
    TextView tv_total_integral;
    @BindView(R.id.tv_hold_integral)
    TextView tv_hold_integral;
    @BindView(R.id.btn_submit_order)
    Button btn_submit_order;
    /**
     * Prompt dialog with a cancel button and an address-manager button; initDialog sets its text
     * and the cancel action.
     */
    private HintDialog mAddressDialog;
    private CustomerInfoDao customerInfoDao;
    /**
     * Customer row read from the local database; initData shows its integralBalance as the points
     * the user holds.
     */
    private CustomerInfoData customerInfoData;

    /**
     * Shipping address for the order; it starts as the one passed in the intent, is replaced by a
     * pick returned to onActivityResult, and postLotteryDraw sends its ID.
     */
    private DefaultAddress.DataBean addressData;
    /**
     * Number of draws to redeem, read from the intent with 0 when the extra is absent; it
     * multiplies the per-draw points and is sent as the draw count.
     */
    private int number = 0;
    /**
     * Lottery item being redeemed; it supplies the ID appended to the draw URL, the image path,
     * the name and the points per draw.
     */
    private IntegralStoreEntity.DataBean inStoreEntity;

    /**
     * Starts the screen with the three extras that initVariable reads under the same keys, then
     * finishes the calling activity.
     */
    public static void newInstance(Activity context, int number, DefaultAddress.DataBean addressData, IntegralStoreEntity.DataBean entity) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("number", number);
        intent.putExtra("addressData", addressData);
        intent.putExtra("integral", entity);

        context.startActivity(intent);
        context.finish();
    }

    /**
     * 配置默认地址信息
     */
    private void getDefaultAddress() {
        dialog.show();
        String url = getResources().getString(R.string.address_default_info);
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient
                .create()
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
                    public void onNext(String data) {
                        dialog.dismiss();
                        DefaultAddress result = JSONUtils.JsonToObject(data, DefaultAddress.class);
                        if (result.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (result.getData() != null) {
                                addressData = result.getData();

                                tv_name.setText(addressData.getCustAddrName());
                                tv_phone.setText(addressData.getCustAddrMobile());
                                tv_address.setText(addressData.getCustAddrProvince() + addressData.getCustAddrCity() + addressData.getCustAddrRegion());
                                tv_address_detail.setText(addressData.getCustAddrDetail());
                            }

                            mAddressDialog.setRightClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    /* 跳转到地址管理页 */
                                    AddressManagerActivity.newInstance(ConfirmOrderActivity.this, 1, result.getData() == null ? 0 : result.getData().getCustAddrID());
                                    mAddressDialog.dismiss();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(ConfirmOrderActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void initBar() {
        tbTitle.setText(getResources().getString(R.string.title_config_order));
        initToolbar(getActivity(), toolbar, getActivity().getResources().getColor(R.color.color_FF6012), true);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // The whole left area of the toolbar, not only the arrow icon, closes the screen.
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Only the cancel button gets an action here, and it just closes the dialog.
     */
    private void initDialog() {
        mAddressDialog = new HintDialog(this);
        mAddressDialog.setStrContent(getResources().getString(R.string.hint_please_config_address));
        mAddressDialog.setStrLeft(getResources().getString(R.string.cancel));
        mAddressDialog.setStrRight(getResources().getString(R.string.title_address_manager));
        mAddressDialog.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAddressDialog.dismiss();
            }
        });
    }

    /* 兑换抽奖 */
    private void postLotteryDraw(int num) {
        // The loading dialog opened here is closed in onNext or in onError, whichever the request
        // reaches.
        dialog.show();
        // The item's lottery ID is appended to the endpoint path, which ties the draw to
        // inStoreEntity.
        String url = getResources().getString(R.string.lottery_draw) + inStoreEntity.getCustLottID();
        HashMap<String, Object> params = new HashMap<>();

        // Parameter keys come from string resources; the address ID is whatever addressData holds
        // at click time, including a pick made in the address manager.
        params.put(getResources().getString(R.string.custAddrID), addressData.getCustAddrID());
        // Balance type 1 selects paying with points.
        params.put(getResources().getString(R.string.custBalType), 1);//积分
        params.put(getResources().getString(R.string.numOfTimes), num);
        RxRestClient
                .create()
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
                    public void onNext(String data) {
                        dialog.dismiss();
                        // The body is parsed as LotteryDrawEntity, but only the code and message
                        // fields of BaseResponse are read.
                        BaseResponse result = JSONUtils.JsonToObject(data, LotteryDrawEntity.class);
                        // Success means a code equal to R.string.RESULT_SUCCESS; any other code
                        // shows the server's message in an alert and leaves the screen open for
                        // another try.
                        if (result.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            IntegerSuccessActivity.newInstance(ConfirmOrderActivity.this);
                        } else {
                            DialogUtils.AlertDialog(ConfirmOrderActivity.this, result.message, null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Request failures are handed to NetError401 after the loading dialog is
                        // dismissed.
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initData() {

        // A null name or phone is shown as an empty string.
        tv_name.setText(addressData.getCustAddrName() == null ? "" : addressData.getCustAddrName());
        tv_phone.setText(addressData.getCustAddrMobile() == null ? "" : addressData.getCustAddrMobile());
        tv_address.setText(addressData.getCustAddrProvince() + addressData.getCustAddrCity() + addressData.getCustAddrRegion());
        tv_address_detail.setText(addressData.getCustAddrDetail());

        // Paths starting with "resource/" get one base URL as a prefix and all other paths get a
        // different one; Glide then loads the full URL.
        String icon = inStoreEntity.getCustLottImg();
        if (icon.startsWith("resource/")) {
            icon = "https://app.vendor.example/api/v2/" + icon;
        } else
            icon = "https://app.vendor.example" + icon;
        // The zwt drawable shows while the image loads and stays if loading fails; centerCrop
        // fills the icon view.
        GlideApp.with(this)
                .load(icon)
                .apply(new RequestOptions().placeholder(R.drawable.zwt).error(R.drawable.zwt).dontAnimate().centerCrop())
                .into(iv_icon);
        tv_goods_name.setText(inStoreEntity.getCustLottName());
        // The item quantity is fixed at one; tv_code_num shows the draw count instead.
        tv_goods_num.setText("x1");
        tv_code_num.setText("x" + number);

        // Both totals are number times the points per draw, so 3 draws at 100 points show 300 in
        // each label.
        tv_integral_number.setText(String.format(getResources().getString(R.string.total_integral_confirm), number * inStoreEntity.getCustLottPoints()));
        tv_total_integral.setText(String.format(getResources().getString(R.string.total_integral), number * inStoreEntity.getCustLottPoints()));
        // The held points come from the locally stored customer record, not from the server.
        tv_hold_integral.setText(String.format(getResources().getString(R.string.current_hold_integral), customerInfoData.integralBalance));
    }

    @Override
    protected void initVariable() {
        // These keys match the ones newInstance writes; a missing draw count reads as 0, which
        // makes both totals show 0.
        number = getIntent().getIntExtra("number", 0);
        addressData = getIntent().getParcelableExtra("addressData");
        inStoreEntity = getIntent().getParcelableExtra("integral");

        // Loads the customer record from the local database through a DAO obtained from
        // BaseDaoFactory.
        customerInfoDao = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class);
        customerInfoData = customerInfoDao.queryOne(new CustomerInfoData());
    }

    @Override
    protected void initView() {
        initBar();
        initDialog();
        // The address row opens the address manager to pick the shipping address.
        btn_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the ID of the currently shown address to the address manager.
                AddressManagerActivity.newInstance(ConfirmOrderActivity.this, 1, addressData.getCustAddrID());
            }
        });
        btn_submit_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the draw count taken from the intent; the address is read from addressData
                // at the moment of the click.
                postLotteryDraw(number);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request/result pair changes the address: the one picked in the address
        // manager goes on the order. Any other result leaves the address passed in by the caller.
        if (requestCode == 400 && resultCode == 200) {
            // The picked AddressList entry is copied field by field into a new
            // DefaultAddress.DataBean, because addressData holds that other type; the labels are
            // then refreshed the same way initData sets them.
            AddressList.DataBean picked = data.getParcelableExtra("address");
            addressData = new DefaultAddress.DataBean();
            addressData.setCustAddrID(picked.getCustAddrID());
            addressData.setCustAddrName(picked.getCustAddrName());
            addressData.setCustAddrMobile(picked.getCustAddrMobile());
            addressData.setCustAddrProvince(picked.getCustAddrProvince());
            addressData.setCustAddrCity(picked.getCustAddrCity());
            addressData.setCustAddrRegion(picked.getCustAddrRegion());
            addressData.setCustAddrDetail(picked.getCustAddrDetail());
            tv_name.setText(addressData.getCustAddrName());
            tv_phone.setText(addressData.getCustAddrMobile());
            tv_address.setText(addressData.getCustAddrProvince() + addressData.getCustAddrCity() + addressData.getCustAddrRegion());
            tv_address_detail.setText(addressData.getCustAddrDetail());
        }

    }
}
