/*
 * Runs the order screen for one goods option. It lets the user choose a quantity and a delivery
 * mode, and for mail delivery a receiver, a phone number and an address. Confirming the pay dialog
 * calls postPaymentOrder, which posts the order. A balance payment then returns to the home
 * screen, and any other pay way goes on to postPayWx, which fetches payment parameters and passes
 * them to IPayLogic. Click listeners write the shared fields (mType, mNumber, mMoney, province,
 * city, town), and the submit step reads them. UnionPay results come back through
 * onActivityResult.
 */
package com.obrevex.warmbud.module.wallet.recharge;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.jpay.unionpay.UnionPay;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.HomeActivity;
import com.obrevex.warmbud.module.home.fragment.db.CmctCustomersAddressDao;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CmctCustomersAddressData;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.login.entity.ChinaList;
import com.obrevex.warmbud.module.login.weight.AddressDialog;
import com.obrevex.warmbud.module.wallet.enums.DespatchModeEnum;
import com.obrevex.warmbud.module.wallet.enums.PayWayEnum;
import com.obrevex.warmbud.module.wallet.recharge.entity.PayWx;
import com.obrevex.warmbud.module.wallet.recharge.entity.RechargeDetails;
import com.obrevex.warmbud.module.wallet.recharge.entity.RechargeMachineList;
import com.obrevex.warmbud.utils.PhoneFormatUtils;
import com.obrevex.warmbud.utils.pay.IPayLogic;
import com.obrevex.warmbud.weight.PayDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.json.JSONException;

public class RechargeDetailsActivity extends BaseWarmBudActivity {
    //点击充值协议RadioButton默认为选中
    private boolean isChecked = true;
    //配送方式（邮寄或自提）
    private int mType = 0;
    //邮寄地址省
    private String mProvince = "";
    //邮寄地址市
    private String mCity = "";
    //邮寄地址地区
    private String mTown = "";
    //商品数量
    private int mNumber = 1;
    //商品选中实际金额
    private Double mMoney = 0.0;
    /**
     * The option passed in under the "goods" extra. Its price is the base of every total shown,
     * and its id is what the order request sends.
     */
    private RechargeMachineList.DataBean.GoodsOptionsListBean goodsOptionsListBean;
    //获取邮寄地址参数
    private CmctCustomersAddressDao mCustomerAddressDB = null;
    //获取个人信息参数
    private CustomerInfoDao mCustomer = null;

    /**
     * These fields are package-private and are filled by RechargeDetailsActivity_ViewBinding. They
     * must not be read before binding or after unbind, when they are null.
     */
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
    @BindView(R.id.btn_mail)
    TextView btnMail;
    @BindView(R.id.btn_pick_up)
    TextView btnPickUp;
    @BindView(R.id.linear_mail_recharge)
    LinearLayout linearMailRecharge;
    @BindView(R.id.et_goods_name)
    EditText etGoodsName;
    @BindView(R.id.et_contact_number)
    EditText etContactNumber;
    @BindView(R.id.tv_shipping_address)
    TextView tvShippingAddress;
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;
    @BindView(R.id.tv_fh_jian)
    TextView tvFHJian;
    @BindView(R.id.tv_fh_add)
    TextView tvFHAdd;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rb_ok)
    TextView rbOk;
    @BindView(R.id.tv_user_recharge_compact)
    TextView tvUserRechargeCompact;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.btn_recharge)
    Button btnRecharge;

    @Override
    protected void initData() {
    }

    /**
     * 接收上一页传的datea
     */
    @Override
    protected void initVariable() {
        // This requires the "goods" extra that newInstance puts. Without it the field is null, and
        // the next line throws a NullPointerException.
        goodsOptionsListBean = getIntent().getParcelableExtra("goods");
        // The price of a single unit. btnAddDel rebuilds the total from this price on every click,
        // so the total never carries rounding from an earlier multiplication.
        mMoney = Double.valueOf(goodsOptionsListBean.getGdOptPrice());
    }

    @Override
    protected void initView() {

        initBar();
        initContactNumber();
        // isChecked starts as true, and this call flips it to false and shows the inactive marker.
        // After the screen opens, the user has to tap rbOk once before paying is allowed.
        initRadioButtom();
        btnAddDel();
        initTopIndicatorStrOnClick();
        initAddress();

        // The PayDialog is created once and shared by every tap on btnRecharge. Its confirm
        // callback hands back the chosen pay-way code.
        PayDialog dialog = new PayDialog(this);
        dialog.setType(1);
        dialog.setonOnConfirmListener(new PayDialog.ConfirmListener() {
            @Override
            public void onConfirm(int type) {
                // type is compared later with the PayWayEnum codes (BALANCE, WECHAT, ALIPAY,
                // BANKS) to choose what happens after the order is created.
                postPaymentOrder(type);
            }
        });

        //点击支付以下弹出layout
        btnRecharge.setOnClickListener(v -> {
            // The pay dialog opens only while the agreement marker is active. Otherwise an error
            // toast asks the user to accept the agreement first.
            if (isChecked) {
                dialog.show();
            } else {
                showErrToast(getResources().getString(R.string.please_ok_read_user_recharge));
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recharge_details;
    }

    //充值+-
    private void btnAddDel() {
        // Shows the starting state, quantity 1 at the unit price. The amount is written as the
        // title_money_fh prefix followed by mMoney formatted with the title_2_f pattern.
        tvNum.setText(String.valueOf(mNumber));
        tvMoney.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).
                append(String.format(getResources().getString(R.string.title_2_f), mMoney)).toString());

        tvFHJian.setOnClickListener(v -> {
            mMoney = Double.valueOf(goodsOptionsListBean.getGdOptPrice());
            // The quantity never drops below 1. At 1, the minus click only redraws the single-unit
            // price. Example: with a unit price of 12.5 and a quantity of 3, one click gives 2 and
            // 25.0.
            if (mNumber <= 1) {
                mMoney = mMoney * mNumber;
                tvNum.setText(String.valueOf(mNumber));
                tvMoney.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).
                        append(String.format(getResources().getString(R.string.title_2_f), mMoney)).toString());
            } else {
                mNumber--;
                mMoney = mMoney * mNumber;
                tvNum.setText(String.valueOf(mNumber));
                tvMoney.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).
                        append(String.format(getResources().getString(R.string.title_2_f), mMoney)).toString());
            }
        });

        // Plus has no upper limit on the quantity. Example: with a unit price of 12.5 and a
        // quantity of 2, one click gives 3 and 37.5. mMoney is only displayed, since the order
        // request sends the quantity and the option id, not this amount.
        tvFHAdd.setOnClickListener(v -> {
            mMoney = Double.valueOf(goodsOptionsListBean.getGdOptPrice());
            mNumber++;
            mMoney = mMoney * mNumber;
            tvNum.setText(String.valueOf(mNumber));
            tvMoney.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).
                    append(String.format(getResources().getString(R.string.title_2_f), mMoney)).toString());
        });
    }

    //获取邮寄地址
    private void initAddress() {
        // queryOne is given an empty template, so it returns whichever stored address row the DAO
        // finds. A null result leaves the province, city and town fields empty, and that later
        // blocks a mail order.
        mCustomerAddressDB = BaseDaoFactory.getOurInstance().getBaseDao(CmctCustomersAddressDao.class,
                CmctCustomersAddressData.class);
        CmctCustomersAddressData mCmctCustomersAddressEntity = new CmctCustomersAddressData();
        mCmctCustomersAddressEntity = mCustomerAddressDB.queryOne(mCmctCustomersAddressEntity);
        if (mCmctCustomersAddressEntity != null) {
            mProvince = mCmctCustomersAddressEntity.custAddrProvince;
            mCity = mCmctCustomersAddressEntity.custAddrCity;
            mTown = mCmctCustomersAddressEntity.custAddrRegion;
            etDetailedAddress.setText(mCmctCustomersAddressEntity.custAddrDetail);
        }

        // The dialog is built once and preset with any stored province, city and town, so it can
        // open on the saved region.
        AddressDialog dialog = new AddressDialog(this);
        dialog.setProvince(mProvince);
        dialog.setCity(mCity);
        dialog.setTown(mTown);
        dialog.setmConfirmListener(new AddressDialog.ConfirmListener() {
            @Override
            public void onConfirm(ChinaList mChiefS, ChinaList.ChildrenBeanX mChiefSS, ChinaList.ChildrenBeanX.ChildrenBean mChiefSSS) {
                // Confirming the dialog replaces all three region names together and shows them
                // separated by single spaces.
                mProvince = mChiefS.getName();
                mCity = mChiefSS.getName();
                mTown = mChiefSSS.getName();
                tvShippingAddress.setText(mChiefS.getName() + " " + mChiefSS.getName() + " " + mChiefSSS.getName());
            }
        });

        tvShippingAddress.setOnClickListener(v -> {
            dialog.show();
        });
        // Each tap on the agreement marker toggles isChecked through initRadioButtom.
        rbOk.setOnClickListener(v -> {
            initRadioButtom();
        });
    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_recharge_details));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // The left toolbar area closes the screen without submitting anything.
        layoutLeft.setOnClickListener(v -> finish());
    }

    private void initContactNumber() {
        etContactNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each change the user types is passed through
                // PhoneFormatUtils.onTextChanged344 at once.
                PhoneFormatUtils.onTextChanged344(etContactNumber, s.toString());
            }
        });
    }

    //用户充值协议
    private void initRadioButtom() {
        // This method is a toggle, not an initializer. Each call inverts isChecked and redraws the
        // marker to match the new value.
        isChecked = !isChecked;
        Drawable mCompoundLeft;
        if (isChecked) {
            mCompoundLeft = getResources().getDrawable(R.drawable.ic_marker_active);
        } else {
            mCompoundLeft = getResources().getDrawable(R.drawable.ic_marker_inactive);
        }
        rbOk.setCompoundDrawablesWithIntrinsicBounds(mCompoundLeft, null, null, null);
        rbOk.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_5));
    }

    //获取个人中心本地数据库信息
    private void initSelfInfo() {
        mCustomer = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class,
                CustomerInfoData.class);
        CustomerInfoData mCustomerInfo = new CustomerInfoData();
        // As in initAddress, the lookup uses an empty template. A null result leaves the fields
        // unchanged.
        mCustomerInfo = mCustomer.queryOne(mCustomerInfo);
        if (mCustomerInfo != null) {
            etGoodsName.setText(mCustomerInfo.custNickName);
            // Writing custMobile into the field also goes through the formatting TextWatcher added
            // by initContactNumber.
            etContactNumber.setText(mCustomerInfo.custMobile);
        }
    }

    //初始化邮寄状态
    private void initTopIndicatorStr() {
        if (mType == DespatchModeEnum.EMAIL.code) {
            linearMailRecharge.setVisibility(View.VISIBLE);
            btnMail.setTextColor(getResources().getColor(R.color.color_FF6012));
            btnMail.setBackground(getResources().getDrawable(R.drawable.text_underline_bottom_ff6012));
            btnPickUp.setTextColor(getResources().getColor(R.color.color_FF939393));
            btnPickUp.setBackground(null);
            // Selecting mail on every occasion reloads the stored profile, so it overwrites any
            // receiver name or phone number the user has typed.
            initSelfInfo();
        } else {
            linearMailRecharge.setVisibility(View.GONE);
            btnPickUp.setTextColor(getResources().getColor(R.color.color_FF6012));
            btnPickUp.setBackground(getResources().getDrawable(R.drawable.text_underline_bottom_ff6012));
            btnMail.setTextColor(getResources().getColor(R.color.color_FF939393));
            btnMail.setBackground(null);
        }
    }

    //邮寄和自提点击
    private void initTopIndicatorStrOnClick() {
        btnMail.setOnClickListener(v -> {
            // The mode code is stored before the redraw because initTopIndicatorStr decides which
            // tab to highlight from mType.
            mType = DespatchModeEnum.EMAIL.code;
            initTopIndicatorStr();
        });

        btnPickUp.setOnClickListener(v -> {
            mType = DespatchModeEnum.PICK_UP.code;
            initTopIndicatorStr();
        });
    }

    //下一页的入口参数
    public static void newInstance(Activity context, RechargeMachineList.DataBean.GoodsOptionsListBean entity) {
        // The extra key must match the "goods" key read in initVariable.
        Intent intent = new Intent(context, RechargeDetailsActivity.class);
        intent.putExtra("goods", entity);
        context.startActivity(intent);
    }

    //提交支付订单
    private void postPaymentOrder(int type) {
        String payFetchOrder_url = getResources().getString(R.string.goods_payment_order);
        HashMap<String, Object> params = new HashMap<>();
        // The phone number is sent for both delivery modes, but it is only checked for emptiness
        // in mail mode.
        params.put(getResources().getString(R.string.cust_ord_phone), etContactNumber.getText().toString().trim());
        // Pick-up orders skip every check below and send no receiver or address. Mail orders stop
        // at the first empty field, with a toast and no request.
        if (mType == DespatchModeEnum.EMAIL.code) {
            if (etGoodsName.getText().toString().trim().equals("")) {
                showErrToast(getString(R.string.hint_input_goods_name));
                return;
            }
            params.put(getResources().getString(R.string.cust_ord_receiver), etGoodsName.getText().toString().trim());
            if (etContactNumber.getText().toString().trim().equals("")) {
                showErrToast(getString(R.string.hint_input_contact_number));
                return;
            }
            // Only the province is checked. City and town are set together with it, either by the
            // address dialog or from the stored address.
            if (mProvince.equals("")) {
                showErrToast(getResources().getString(R.string.please_select_address));
                return;
            }
            if (etDetailedAddress.getText().toString().trim().equals("")) {
                showErrToast(getResources().getString(R.string.please_enter_address));
                etDetailedAddress.requestFocus();
                return;
            }
            params.put(getResources().getString(R.string.cust_ord_province), mProvince);
            params.put(getResources().getString(R.string.cust_ord_city), mCity);
            params.put(getResources().getString(R.string.cust_ord_region), mTown);
            params.put(getResources().getString(R.string.cust_ord_address), etDetailedAddress.getText().toString().trim());
        }
        // This dialog is not the PayDialog local to initView. It is dismissed in both onNext and
        // onError.
        dialog.show();
        params.put(getResources().getString(R.string.cust_orc_pick_up_way), mType);
        params.put(getResources().getString(R.string.cust_ord_payway), type);
        params.put(getResources().getString(R.string.cust_ord_quantity), mNumber);
        // These four values are added after validation, so an aborted mail order never reaches
        // them.
        params.put(getResources().getString(R.string.gd_opt_ids), goodsOptionsListBean.getGdOptID());

        RxRestClient
                .create()
                .url(payFetchOrder_url)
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
                    public void onNext(String s) {
                        dialog.dismiss();
                        RechargeDetails resultEntity = JSONUtils.JsonToObject(s, RechargeDetails.class);
                        // A success code from the server does not by itself mean the goods are
                        // paid for. Only the balance pay way ends the flow here, and every other
                        // way needs the second request.
                        if (resultEntity.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // A balance payment is reported to MobclickAgent as an event and then
                            // restarts HomeActivity.
                            if (type == PayWayEnum.BALANCE.code) {
                                MobclickAgent.onEvent(RechargeDetailsActivity.this, "RechargeDetailsActivity postPaymentOrder " + PayWayEnum.BALANCE.msg);
                                HomeActivity.reStart(RechargeDetailsActivity.this);
                            } else {
                                // The order response is passed on because its data supplies the
                                // order number and amount, and it is later handed to IPayLogic.
                                postPayWx(type, resultEntity);
                            }
                        } else {
                            showErrToast(resultEntity.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors dismiss the dialog and show the error message.
                        dialog.dismiss();
                        showErrToast(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void postPayWx(int type, RechargeDetails resultEntity) {
        String payFetchOrder_url = "";
        // The endpoint is chosen by pay way: WeChat, Alipay and UnionPay each have their own
        // string resource.
        if (type == PayWayEnum.WECHAT.code) {
            payFetchOrder_url = getResources().getString(R.string.pay_wx_app_pay);
        } else if (type == PayWayEnum.ALIPAY.code) {
            payFetchOrder_url = getResources().getString(R.string.pay_ali_app_pay);
        } else if (type == PayWayEnum.BANKS.code) {
            payFetchOrder_url = getResources().getString(R.string.pay_union_app_pay);
        }
        HashMap<String, Object> params = new HashMap<>();
        // The amount sent is the server's payAmount from the order response, not the mMoney shown
        // on screen.
        params.put(getResources().getString(R.string.orderNo), resultEntity.getData().getOrderNo());
        params.put(getResources().getString(R.string.totalAmount), resultEntity.getData().getPayAmount());
        params.put(getResources().getString(R.string.sceneType), 2);
        // Unlike the order submission, this request is sent as a GET. Its result is observed on
        // the main thread so the dialog and toasts can be touched.
        RxRestClient
                .create()
                .url(payFetchOrder_url)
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
                        PayWx resultEntity2 = JSONUtils.JsonToObject(s, PayWx.class);
                        // A non-success code shows the server message; the dialog is already dismissed.
                        if (resultEntity2.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (type == PayWayEnum.WECHAT.code) {
                                // A null data string is parsed as an empty string. If no object
                                // results, the method returns silently with no toast and no
                                // payment.
                                JSONObject obj = JSON.parseObject(resultEntity2.getData() != null ? resultEntity2.getData() : "");
                                if (obj == null) {
                                    return;
                                }
                                // Each value is cast to String. The six fields are passed to the
                                // WeChat call in this order: appid, partnerid, prepayid, noncestr,
                                // timestamp, sign.
                                String appid = (String) obj.get("appid");
                                String partnerid = (String) obj.get("partnerid");
                                String prepayid = (String) obj.get("prepayid");
                                String noncestr = (String) obj.get("noncestr");
                                String timestamp = (String) obj.get("timestamp");
                                String sign = (String) obj.get("sign");
                                IPayLogic.getIntance(RechargeDetailsActivity.this).startWXPayRechargeDetails(
                                        resultEntity.getData(),
                                        appid,
                                        partnerid,
                                        prepayid,
                                        noncestr,
                                        timestamp,
                                        sign);
                            } else if (type == PayWayEnum.ALIPAY.code) {
                                // Alipay and UnionPay receive the raw data string from the second
                                // response without parsing, together with the order data from the
                                // first response.
                                IPayLogic.getIntance(RechargeDetailsActivity.this).startAliPayRechargeDetails(
                                        resultEntity.getData(),
                                        resultEntity2.getData());
                            } else if (type == PayWayEnum.BANKS.code) {
                                IPayLogic.getIntance(RechargeDetailsActivity.this).startUnionPayRechargeDetails(
                                        resultEntity.getData(),
                                        resultEntity2.getData());
                            }
                        } else {
                            showErrToast(resultEntity2.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showErrToast(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            String code = requestCode + " " + resultCode;
            // Any non-null result intent is passed to UnionPay, whatever the request or result
            // code. A null intent only shows a short toast.
            if (data != null) {
                UnionPay.getInstance(this).onUnionPayResult(data);
            } else {
                Toast.makeText(this, "返回为NULL", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The superclass handler still runs after the UnionPay handling, including when a
        // JSONException has been caught.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
