/*
 * Lets the user pick a recharge amount from a list the server sends, then pays for it through a
 * chosen payment channel. The amounts come from one GET request and fill a three-column grid.
 * Tapping a cell marks it as the only selected one and stores its amount in dMoney. The confirm
 * button opens PayDialog only when an amount is selected. Confirming the dialog creates an order
 * in postRechargeCreate, which passes it to postPayWx to fetch the channel's payment data and hand
 * it to IPayLogic.
 */
package com.obrevex.warmbud.module.wallet.account_recharge;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.jpay.unionpay.UnionPay;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.wallet.account_recharge.entity.Moneys;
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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * 账户充值
 */
public class AccountRechargeActivity extends BaseWarmBudActivity {


    /**
     * The ViewBinding class for this activity finds these views by id and sets them, and its
     * unbind sets them back to null.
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
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * The adapter is built on this same list object, so getRechargeAccountList adds to it and
     * calls notifyDataSetChanged rather than giving the adapter a new list.
     */
    private List<Moneys.DataBean> mMoney = new ArrayList<>();

    private AccountRechargeAdapter mAdapter;
    /**
     * Holds the amount of the selected tier and is sent as the money parameter. It stays 0.0 until
     * a cell is tapped, and the confirm button checks for that.
     */
    private double dMoney = 0.0;

    /**
     * Every request adds its subscription here in onSubscribe, and onDestroy clears them all.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * 功能描述：跳转到本页
     *
     * @param activity 活动
     */
    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, AccountRechargeActivity.class));
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_recharge;
    }

    @Override
    protected void initData() {
        // Starts the only load of the amount list for this screen.
        getRechargeAccountList();
    }

    @Override
    protected void initView() {
        initBar();
        initRecycler();

        // One dialog is built here and reused for every confirm tap. Its callback passes the
        // chosen pay way code on as the custRechPayWay parameter.
        PayDialog payDialog = new PayDialog(this);
        payDialog.setType(1);
        payDialog.setonOnConfirmListener(new PayDialog.ConfirmListener() {
            @Override
            public void onConfirm(int type) {

                postRechargeCreate(type);
            }
        });


        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Before the first tap dMoney is exactly 0.0, so this shows a hint instead of the
                // dialog when no amount is chosen.
                if (dMoney != 0) {
                    payDialog.show();
                } else {
                    showToast(getString(R.string.hint_select_recharge_money));
                }
            }
        });
    }

    @Override
    protected void initVariable() {

    }


    /**
     * Any non-null result intent goes to UnionPay, whatever its requestCode. A JSONException
     * thrown while it is handled is only printed, and super still runs afterwards.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {


            String result = requestCode + " " + resultCode;
            if (null != data) {
                UnionPay.getInstance(this).onUnionPayResult(data);
            } else {
                Toast.makeText(this, "返回为NULL", Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes each tracked request, so no callback runs on this activity after it is
        // destroyed.
        mDisposables.clear();
        super.onDestroy();
    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_recharge_2));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));

        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //--------------------------------recycler---------------------------------------
    private void initRecycler() {
        mAdapter = new AccountRechargeAdapter(mMoney);
        // Three columns, so for example six amounts fill two rows.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Keeps a single selection: all flags are cleared first, then only the tapped one
                // is set. If cell 0 was selected and cell 2 is tapped, only cell 2 stays flagged
                // and dMoney takes its amount. The full refresh redraws cell 0 without its
                // highlight.
                for (int i = 0; i < mMoney.size(); i++) {
                    mMoney.get(i).setmFlag(false);
                }
                mMoney.get(position).setmFlag(true);
                dMoney = mMoney.get(position).getMoney();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unhandled.
                return false;
            }
        });
    }


    /**
     * Draws each amount as one item_text cell. Its look follows the item's flag, which the click
     * listener maintains.
     */
    private class AccountRechargeAdapter extends CommonAdapter<Moneys.DataBean> {

        public AccountRechargeAdapter(List<Moneys.DataBean> datas) {
            super(AccountRechargeActivity.this, R.layout.item_text, datas);
        }

        @Override
        protected void convert(ViewHolder holder, Moneys.DataBean item, int position) {
            TextView tv = holder.getView(R.id.tv);
            // A selected item gets a filled background with white text. Every other item gets an
            // outline with orange text.
            if (item.ismFlag()) {
                tv.setBackground(getResources().getDrawable(R.drawable.radius_croci_ffa400_10));
                tv.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv.setBackground(getResources().getDrawable(R.drawable.radius_croci_line_ffa400_10));
                tv.setTextColor(getResources().getColor(R.color.color_FF6012));
            }

            // The text is the currency prefix string followed by the amount as a double, for
            // example the prefix plus 50.0.
            tv.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh)).append(item.getMoney()));

        }
    }

    //--------------------------------recycler---------------------------------------


    //--------------------------------network---------------------------------------
    //获取账号充值档次列表
    private void getRechargeAccountList() {
        String url = getResources().getString(R.string.recharge_account_list);

        // The list request sends no parameters.
        HashMap<String, Object> params = new HashMap<>();

        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())    //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String string) {

                        dialog.dismiss();
                        Moneys moneys= JSONUtils.JsonToObject(string,Moneys.class);
                        // Amounts are added only when the reply code equals the success string.
                        // Any other code leaves the grid as it was and shows no message.
                        if(moneys.code.equals(getResources().getString(R.string.RESULT_SUCCESS))){
                            mMoney.addAll(moneys.getData());
                            mAdapter.notifyDataSetChanged();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only dismisses the dialog, so the grid stays empty and
                        // no error is shown.
                        dialog.dismiss();
                    }


                    @Override
                    public void onComplete() {


                    }
                });
    }


    /**
     * Posts the chosen amount and pay way code. Only a success code continues to postPayWx with
     * the created order; any other reply ends the flow, and a failed request shows its message.
     */
    private void postRechargeCreate(int type){
        String url = getResources().getString(R.string.recharge_create);
        HashMap<String, Object> params = new HashMap<>();
        // The parameter keys are read from string resources. The amount is the one stored by the
        // last grid tap.
        params.put(getResources().getString(R.string.money), dMoney);
        params.put(getResources().getString(R.string.custRechPayWay), type);
        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .post()
                .subscribeOn(Schedulers.io())    //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String string) {

                        dialog.dismiss();
                      RechargeCreate rechargeCreate= JSONUtils.JsonToObject(string,RechargeCreate.class);
                      if(rechargeCreate.code.equals(getResources().getString(R.string.RESULT_SUCCESS))){

                          // The same pay way code goes on, so postPayWx picks the endpoint that
                          // matches the channel the user chose.
                          postPayWx(type,rechargeCreate);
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
     * Chooses an app-pay endpoint by pay way code and sends a GET with the order number, the pay
     * amount and a sceneType of 1. On success it starts the matching IPayLogic flow with the
     * created order data. A failure code shows the server's message instead.
     */
    private void postPayWx(int payType,RechargeCreate rechargeCreate){

        String url="";
        if(payType== PayWayEnum.WECHAT.code){
            url=getResources().getString(R.string.pay_wx_app_pay);
        }else if(payType==PayWayEnum.BANKS.code){
            url=getResources().getString(R.string.pay_union_app_pay);
        }else if(payType==PayWayEnum.ALIPAY.code){
            url=getResources().getString(R.string.pay_ali_app_pay);
        }



        HashMap<String, Object> params = new HashMap<>();
        // The amount sent here is the order's pay amount from the create reply, not dMoney.
        params.put(getResources().getString(R.string.orderNo), rechargeCreate.getData().getOrderNo());
        params.put(getResources().getString(R.string.totalAmount), rechargeCreate.getData().getPayAmount());
        params.put(getResources().getString(R.string.sceneType), 1);

        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())    //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String string) {

                        dialog.dismiss();
                        PayWx payWx= JSONUtils.JsonToObject(string,PayWx.class);
                        if(payWx.code.equals(getResources().getString(R.string.RESULT_SUCCESS))){

                            if(payType== PayWayEnum.WECHAT.code){
                                // For WeChat, the data string is parsed as a JSON object, and null
                                // data is replaced by an empty string first. If parsing gives
                                // null, the method returns without starting a payment.
                                JSONObject jasonObject = JSON.parseObject(payWx.getData()!=null?payWx.getData():"");
                                if (jasonObject == null) {
                                    return;
                                }
                                // The six values are read by their WeChat key names and cast to
                                // String, so each must be a string in the reply. They are passed
                                // along with the created order data.
                                String appid = (String) jasonObject.get("appid");
                                String partnerid = (String) jasonObject.get("partnerid");
                                String prepayid = (String) jasonObject.get("prepayid");
                                String noncestr = (String) jasonObject.get("noncestr");
                                String timestamp = (String) jasonObject.get("timestamp");
                                String sign = (String) jasonObject.get("sign");
                                IPayLogic.getIntance(AccountRechargeActivity.this).startWXPayRechargeDeviceSelect(rechargeCreate.getData(),appid, partnerid, prepayid, noncestr, timestamp, sign);

                            }else if(payType==PayWayEnum.BANKS.code){
                                // UnionPay and Alipay receive the raw data string unparsed,
                                // together with the created order data.
                                IPayLogic.getIntance(AccountRechargeActivity.this).startUnionPayRechargeDeviceSelect(rechargeCreate.getData(),payWx.getData());
                            }else if(payType==PayWayEnum.ALIPAY.code){
                                IPayLogic.getIntance(AccountRechargeActivity.this).startAliPayRechargeDeviceSelect(rechargeCreate.getData(),payWx.getData());
                            }
                        }else{
                            showErrToast(payWx.message);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // If the exception has no message, its toString is shown instead.
                        showErrToast(e.getMessage() != null ? e.getMessage() : e.toString());
                    }


                    @Override
                    public void onComplete() {


                    }
                });
    }
    //--------------------------------network---------------------------------------
}
