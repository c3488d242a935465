/*
 * Success screen for an account recharge. newInstance opens it with the payment data put under the
 * "goodsPay" extra, while the shown callbacks only set the layout and do nothing else.
 */
package com.obrevex.warmbud.module.wallet.account_recharge;

import android.app.Activity;
import android.content.Intent;

import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.wallet.account_recharge.entity.GoodsPayment;

/**
 * 账户充值成功
 */
public class AccountRechargeSuccessActivity extends BaseWarmBudActivity {

    /**
     * 功能描述：跳转到本页
     *
     * @param activity 活动
     */
    public static void newInstance(Activity activity, GoodsPayment.DataBean dataBean) {
        Intent intent = new Intent(activity, AccountRechargeSuccessActivity.class);
        // The extra key "goodsPay" is the name under which the payment data must be read back from
        // the intent.
        intent.putExtra("goodsPay", dataBean);
        activity.startActivity(intent);

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_recharge_sccess;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initVariable() {

    }


}
