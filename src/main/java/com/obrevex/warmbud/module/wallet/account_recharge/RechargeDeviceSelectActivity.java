/*
 * Lets the user pick one of their purchased devices and pay a recharge of the amount passed in
 * through the launching intent. The screen loads the device list into a single-selection list. The
 * submit button opens a payment dialog. Confirming it creates a recharge order on the server, then
 * requests payment parameters for that order and hands them to the payment launcher for WeChat,
 * bank or Alipay. The selected device and the amount are the state shared between these steps.
 * Each request runs on an IO thread, and its result is handled on the main thread.
 */
package com.obrevex.warmbud.module.wallet.account_recharge;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.device.entity.DevicesPurchaseList;
import com.obrevex.warmbud.module.wallet.account_recharge.entity.RechargeCreate;
import com.obrevex.warmbud.module.wallet.enums.PayWayEnum;
import com.obrevex.warmbud.module.wallet.recharge.entity.PayWx;
import com.obrevex.warmbud.utils.pay.IPayLogic;
import com.obrevex.warmbud.weight.PayDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RechargeDeviceSelectActivity extends BaseWarmBudActivity {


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
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn_submit)
    Button btnSubmit;


    private RechargeDeviceSelectAdapter mAdapter;
    /**
     * Recharge amount read from the "money" intent extra in initVariable; it stays 0.0 when the
     * extra is absent.
     */
    private double mMoney = 0.0;
    /**
     * The same list object is handed to the adapter. getPurchaseList fills it in place and item
     * clicks change its flags, so each change is followed by notifyDataSetChanged.
     */
    private List<DevicesPurchaseList.DataBean> mList = new ArrayList<>();
    /**
     * Currently selected device. It starts as an empty bean rather than null, so the confirm check
     * can read its device code before any row is tapped. A tap replaces it with the tapped list
     * element itself.
     */
    private DevicesPurchaseList.DataBean mDevicesPurchase = new DevicesPurchaseList.DataBean();


    /**
     * @Description 获取已购设备列表
     */
    private void getPurchaseList() {
        // The inherited dialog shown here is dismissed in both onNext and onError.
        dialog.show();
        String url = getResources().getString(R.string.devices_purchase_list);
        HashMap<String, Object> map = new HashMap<>();

        // The request carries an empty parameter map; the response string is parsed on the main
        // thread.
        RxRestClient.create()
                .url(url)
                .params(map)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String res) {
                        dialog.dismiss();
                        DevicesPurchaseList bean = JSONUtils.JsonToObject(res, DevicesPurchaseList.class);
                        // Only a success code adds rows, and any other code leaves the list
                        // unchanged. Rows are appended to the existing contents, not swapped in.
                        if (bean.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            mList.addAll(bean.getData());
                        }

                        // The refresh runs for every parsed response, so mAdapter must already
                        // exist; initAdapter, called from initView, creates it.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * @Description 设置适配器
     */
    private void initAdapter() {

        mAdapter = new RechargeDeviceSelectAdapter(mList);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

                // Single selection: every flag is cleared before the tapped row is flagged.
                // Example: with three rows and position 1 tapped, the flags become false, true,
                // false and mDevicesPurchase points at the second bean.
                if (mList.size() < 1) {
                    return;
                }
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setFlag(false);
                }
                mList.get(position).setFlag(true);
                mDevicesPurchase = mList.get(position);
                // A full refresh, so the previously checked row also redraws with the inactive
                // marker.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }
        });
    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_recharge_2));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        Drawable left = getResources().getDrawable(R.drawable.icon_back_white);
        ivBack.setImageDrawable(left);
        // Tapping the left toolbar area closes the screen without setting a result.
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * @Description 弹框
     */
    private void initDialog() {

        PayDialog payDialog = new PayDialog(this);
        payDialog.setType(1);

        // The listener receives the pay way code chosen in the dialog, and that same code drives
        // both the order request and the payment step.
        payDialog.setonOnConfirmListener(new PayDialog.ConfirmListener() {
            @Override
            public void onConfirm(int payWay) {

                // An empty or missing device code means no row has been chosen. The user sees the
                // select-device hint and no order is created.
                if (TextUtils.isEmpty(mDevicesPurchase.getDevCode())) {
                    showErrToast(getString(R.string.hint_select_deivce));
                    return;
                }
                postRechargeCreate(payWay);
            }
        });

        // The dialog opens without checking the selection; the device check happens only on
        // confirm, after a pay way is picked.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.show();
            }

        });
    }

    /**
     * Starts this screen with the amount under the "money" key, which initVariable reads back with
     * a default of 0.
     */
    public static void newInstance(Activity activity, double money) {
        Intent intent = new Intent(activity, RechargeDeviceSelectActivity.class);
        intent.putExtra("money", money);
        activity.startActivity(intent);
    }

    /**
     * @Description 创建充值订单
     */
    private void postRechargeCreate(int payWay) {

        String url = getResources().getString(R.string.recharge_create);
        HashMap<String, Object> map = new HashMap<>();
        // The order carries the amount, the chosen pay way code and the selected device's ID, each
        // under a key taken from string resources.
        map.put(getResources().getString(R.string.money), mMoney);
        map.put(getResources().getString(R.string.custRechPayWay), payWay);
        map.put(getResources().getString(R.string.devID), mDevicesPurchase.getDevID());

        RxRestClient.create()
                .url(url)
                .params(map)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String res) {
                        dialog.dismiss();

                        RechargeCreate bean = JSONUtils.JsonToObject(res, RechargeCreate.class);
                        // Only a success code moves on to fetching payment parameters, and the
                        // parsed order is passed along.
                        if (bean.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {

                            postPayWx(payWay, bean);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Shows the error message, or the throwable's string form when the message
                        // is null.
                        showErrToast(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * @Description   获取支付参数并调起支付
     */
    private void postPayWx(int payWay, RechargeCreate rechargeCreate) {

        String url = "";
        // Each pay way has its own endpoint, and the same pay way value later picks the matching
        // launcher.
        if (payWay == PayWayEnum.WECHAT.code) {
            url = getResources().getString(R.string.pay_wx_app_pay);
        } else if (payWay == PayWayEnum.BANKS.code) {
            url = getResources().getString(R.string.pay_union_app_pay);
        } else if (payWay == PayWayEnum.ALIPAY.code) {
            url = getResources().getString(R.string.pay_ali_app_pay);
        }

        HashMap<String, Object> map = new HashMap<>();
        // Payment is requested for the order number and pay amount returned with the created
        // order, not for mMoney.
        map.put(getResources().getString(R.string.orderNo), rechargeCreate.getData().getOrderNo());
        map.put(getResources().getString(R.string.totalAmount), rechargeCreate.getData().getPayAmount());
        map.put(getResources().getString(R.string.sceneType), 1);

        RxRestClient.create()
                .url(url)
                .params(map)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String res) {

                        dialog.dismiss();
                        PayWx payWx = JSONUtils.JsonToObject(res, PayWx.class);

                        if (payWx.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {


                            if (payWay == PayWayEnum.WECHAT.code) {
                                // For WeChat the data string holds a JSON object. Null data is
                                // replaced by an empty string before parsing, and a null parse
                                // result stops here without launching payment.
                                JSONObject jsonObject =  JSON.parseObject( payWx.getData()==null?"":payWx.getData());
                                if (jsonObject == null) {
                                    return;
                                }
                                // Six fields are read and cast to String; they go to the WeChat
                                // launcher together with the order data.
                                String appid = (String) jsonObject.get("appid");
                                String partnerid = (String) jsonObject.get("partnerid");
                                String prepayid = (String) jsonObject.get("prepayid");
                                String noncestr = (String) jsonObject.get("noncestr");
                                String timestamp = (String) jsonObject.get("timestamp");
                                String sign = (String) jsonObject.get("sign");
                                IPayLogic.getIntance(RechargeDeviceSelectActivity.this).startWXPayRechargeDeviceSelect(rechargeCreate.getData(),appid,partnerid,prepayid,noncestr,timestamp,sign);
                            } else if (payWay == PayWayEnum.BANKS.code) {
                                // The bank and Alipay launchers receive the data string unparsed,
                                // along with the order data.
                                IPayLogic.getIntance(RechargeDeviceSelectActivity.this).startUnionPayRechargeDeviceSelect( rechargeCreate.getData(), payWx.getData());
                            } else if (payWay == PayWayEnum.ALIPAY.code) {
                                IPayLogic.getIntance(RechargeDeviceSelectActivity.this).startAliPayRechargeDeviceSelect( rechargeCreate.getData(), payWx.getData());
                            }
                        } else {
                            // A non-success code shows the server's message.
                            showErrToast(payWx.message);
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


    /**
     * Adapter over mList that draws each row from its bean and shows the selection through the
     * flag set by the click listener.
     */
    private class RechargeDeviceSelectAdapter extends CommonAdapter<DevicesPurchaseList.DataBean> {

        public RechargeDeviceSelectAdapter(List<DevicesPurchaseList.DataBean> list) {
            super(RechargeDeviceSelectActivity.this, R.layout.item_recharge_device_select, list);
        }

        @Override
        protected void convert(ViewHolder holder, DevicesPurchaseList.DataBean item, int position) {
            TextView tvDeviceNum = holder.getView(R.id.tv_device_num);
            TextView tvDeviceEnergy = holder.getView(R.id.tv_energy);

            tvDeviceNum.setText(item.getDevCode());
            // The flagged row gets the checked icon and every other row the inactive marker, drawn
            // at the right of the energy text.
            Drawable drawable = item.isFlag() ? getResources().getDrawable(R.drawable.ic_icon_svg_right) : getResources().getDrawable(R.drawable.ic_marker_inactive);

            tvDeviceEnergy.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            // The energy text is the title_energy string followed directly by the value.
            tvDeviceEnergy.setText(new StringBuffer().append(getResources().getString(R.string.title_energy)).append(item.getDevEnergy()));
        }
    }

    @Override
    protected void initVariable() {
        // Falls back to 0 when the extra is missing.
        mMoney = getIntent().getDoubleExtra("money", 0);
    }

    @Override
    protected void initData() {

        getPurchaseList();
    }

    @Override
    protected void initView() {
        initBar();
        initDialog();
        initAdapter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recharge_device_select;
    }
}
