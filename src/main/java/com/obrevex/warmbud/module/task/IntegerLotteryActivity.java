/*
 * Shows one points-store lottery item passed in through the Intent and lets the user start a draw
 * once a delivery address is known. Setup follows the base activity's hooks: initVariable reads
 * the item and the customer DAO, initView builds the toolbar and both dialogs, and initData fills
 * the item views and starts a chain of two requests. The chain first fetches member info, which
 * refreshes the stored customer row and the draw dialog's current balance, then fetches the
 * default address into addressData. addressData is shared by the confirm button, the address row,
 * the draw dialog and onActivityResult, which replaces it with an address the user picked.
 */
package com.obrevex.warmbud.module.task;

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

import com.bumptech.glide.request.RequestOptions;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.address.AddressManagerActivity;
import com.obrevex.warmbud.module.address.entity.AddressList;
import com.obrevex.warmbud.module.address.entity.DefaultAddress;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfo;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.task.entity.IntegralStoreEntity;
import com.obrevex.warmbud.module.task.weight.ImmediatelyDrawDialog;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.HintDialog;
import com.sunfusheng.progress.GlideApp;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class IntegerLotteryActivity extends BaseWarmBudActivity {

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
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_integral_number)
    TextView tv_integral_number;
    @BindView(R.id.linear_location_address)
    LinearLayout linear_location_address;
    @BindView(R.id.tv_location_address)
    TextView tv_location_address;
    @BindView(R.id.btn_config)
    Button btn_config;
    private HintDialog mAddressDialog;
    /**
     * Item shown on this screen, read from the "integral" extra; initData reads it directly, so
     * the screen has to be started through newInstance.
     */
    private IntegralStoreEntity.DataBean inStoreEntity;
    /**
     * Last quantity confirmed in the draw dialog; it starts at 1 and is handed back to the dialog
     * each time it opens, so the choice carries over while the screen lives.
     */
    private int number = 1;
    private CustomerInfo mCustomerInfo;
    private CustomerInfoData customerInfo;
    private CustomerInfoDao customerInfoDao;
    /**
     * Current delivery address; null until the default-address reply carries one or the user picks
     * one, and while it is null the confirm button shows the address hint dialog instead of the
     * draw dialog.
     */
    private DefaultAddress.DataBean addressData;
    private ImmediatelyDrawDialog immediatelyDrawDialog;
    /**
     * Holds every request subscription so onDestroy can cancel any that are still running.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    /**
     * 获取会员信息
     */
    private void getCustomersInfo() {
        // The loading dialog stays up across both requests: it is dismissed by getDefaultAddress
        // or by either error path, not when this request succeeds.
        dialog.show();
        String url = getResources().getString(R.string.customers_info);
        Map<String, Object> params = new HashMap<>();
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
                    public void onNext(String response) {
                        mCustomerInfo = JSONUtils.JsonToObject(response, CustomerInfo.class);
                        //返回成功
                        if (mCustomerInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (mCustomerInfo.data != null) {
                                customerInfo = mCustomerInfo.data;
                                customerInfoDao.update(customerInfo, new CustomerInfoData());
                            }
                        }
                        // The balance reaches the draw dialog whenever data is present, even if
                        // the code is not the success code.
                        if (mCustomerInfo.data != null) {
                            immediatelyDrawDialog.setCurrentIntegral(mCustomerInfo.data.integralBalance);
                        }
                        // The address request starts only after member info has arrived, so a
                        // failed member request also skips the address fetch and leaves
                        // addressData as it was.
                        getDefaultAddress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取默认收货地址
     */
    private void getDefaultAddress() {
        String url = getResources().getString(R.string.address_default_info);
        Map<String, Object> params = new HashMap<>();
        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .get().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String response) {
                        dialog.dismiss();
                        DefaultAddress defaultAddress = JSONUtils.JsonToObject(response, DefaultAddress.class);
                        //获取信息正确
                        if (defaultAddress.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // An empty data field keeps the previous addressData, so a successful
                            // reply without a default does not erase an address the user already
                            // picked.
                            addressData = defaultAddress.getData() == null ? addressData : defaultAddress.getData();
                            if (addressData != null) {
                                // Example: province A, city B and region C are shown as "A,B,C".
                                String address = addressData.getCustAddrProvince() + "," + addressData.getCustAddrCity() + "," + addressData.getCustAddrRegion();
                                tv_location_address.setText(address);
                            }
                            // The hint dialog's right button gets its action only after a
                            // successful reply; it opens address management with type 1 and the
                            // server's default address id, or 0 when the server sent none.
                            mAddressDialog.setRightClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AddressManagerActivity.newInstance(IntegerLotteryActivity.this, 1, defaultAddress.getData() == null ? 0 : defaultAddress.getData().getCustAddrID());
                                    mAddressDialog.dismiss();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(IntegerLotteryActivity.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    private void initBar() {
        tbTitle.setText(getResources().getString(R.string.title_shop_detail));
        // Colours the toolbar with the screen's orange and passes true as the last flag to the
        // base class helper.
        initToolbar(getActivity(), toolbar, getActivity().getResources().getColor(R.color.color_FF6012), true);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Builds both dialogs once; initView calls this before initData, so the click handlers and
     * request callbacks always find them created.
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

        immediatelyDrawDialog = new ImmediatelyDrawDialog(this);
        immediatelyDrawDialog.setConfirmListener(new ImmediatelyDrawDialog.ConfirmListener() {
            @Override
            public void onConfirm(int number) {
                // Keeps the confirmed quantity so the dialog reopens with it, then opens the order
                // screen with the quantity, the current address and the item.
                IntegerLotteryActivity.this.number = number;
                //结算订单页面
                ConfirmOrderActivity.newInstance(IntegerLotteryActivity.this, number, addressData, inStoreEntity);

            }
        });
    }


    public static void newInstance(Activity activity, IntegralStoreEntity.DataBean inStoreEntity) {
        Intent intent = new Intent(activity, IntegerLotteryActivity.class);
        // Stores the item under the same "integral" key that initVariable reads back.
        intent.putExtra("integral", inStoreEntity);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {

        // Paths starting with "resource/" get one base prefix and any other path a different one;
        // both are joined without adding a slash, so the stored path has to fit its prefix as is.
        String imgUrl = inStoreEntity.getCustLottImg();
        if (imgUrl.startsWith("resource/")) {
            imgUrl = "https://app.lottery-host.example/api/v2/" + inStoreEntity.getCustLottImg();
        } else {
            imgUrl = "https://app.lottery-host.example" + inStoreEntity.getCustLottImg();
        }
        // The same drawable serves as placeholder and error image, and dontAnimate swaps it in
        // without a fade.
        GlideApp.with(this)
                .load(imgUrl)
                .apply(new RequestOptions().placeholder(R.drawable.zwt).error(R.drawable.zwt).dontAnimate())
                .into(iv_icon);
        tv_name.setText(inStoreEntity.getCustLottName());
        // The item's points value is formatted into the string resource's placeholder.
        String integer_num = String.format(getResources().getString(R.string.hint_integral_num_integer_lottery), inStoreEntity.getCustLottPoints());
        tv_integral_number.setText(integer_num);
        btn_config.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A draw needs an address: with none, the hint dialog offers the way to address
                // management instead.
                if (addressData != null) {
                    immediatelyDrawDialog.setNumber(number);
                    // The item's points value is given as the total; the quantity is set
                    // separately just above.
                    immediatelyDrawDialog.setTotalIntegral(inStoreEntity.getCustLottPoints());
                    immediatelyDrawDialog.show();
                } else {
                    mAddressDialog.show();
                }

            }
        });

        // 结束时间
        tv_time.setText(String.format(getResources().getString(R.string.close_time_luck_draw), TimesUtils.lTimedateYYMMDDHHMMSS(inStoreEntity.getCustLottPeriEnd())));

        linear_location_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens address management with type 1 and the current address id, or 0 when no
                // address is set yet.
                AddressManagerActivity.newInstance(IntegerLotteryActivity.this, 1, addressData == null ? 0 : addressData.getCustAddrID());
            }
        });

        // Started last, after every listener is set, so the replies find the dialogs and views
        // ready.
        getCustomersInfo();
    }

    @Override
    protected void initVariable() {
        inStoreEntity = getIntent().getParcelableExtra("integral");
        // The DAO is looked up by its own class and its entity class.
        customerInfoDao = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class);
    }

    @Override
    protected void initView() {
        initBar();
        // initBar runs before initDialog; neither depends on the other, but both must finish
        // before initData.
        initDialog();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_integer_lottery;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //重新设置默认地址
        if (requestCode == 400 && resultCode == 200) {
            // Only request code 400 with result code 200 is handled; the picked AddressList entry
            // is copied field by field into a fresh DefaultAddress bean, because the two types
            // differ, and the row text is rebuilt in the same "province,city,region" form.
            addressData = new DefaultAddress.DataBean();
            AddressList.DataBean address = data.getParcelableExtra("address");
            addressData.setCustAddrProvince(address.getCustAddrProvince());
            addressData.setCustAddrCity(address.getCustAddrCity());
            addressData.setCustAddrRegion(address.getCustAddrRegion());
            addressData.setCustAddrID(address.getCustAddrID());
            addressData.setCustAddrName(address.getCustAddrName());
            addressData.setCustAddrMobile(address.getCustAddrMobile());
            String addressContent = addressData.getCustAddrProvince() + "," + addressData.getCustAddrCity() + "," + addressData.getCustAddrRegion();
            tv_location_address.setText(addressContent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests before the base teardown so no callback touches views after the
        // screen is gone.
        mDisposables.dispose();
        super.onDestroy();
    }
}
