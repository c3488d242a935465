/*
 * Robolectric test for buying goods for pick-up. The MoneyRun.PaidAliPay shadow is set on the
 * class, so the Alipay step reports the order as paid. The test sets the quantity, checks that the
 * agreement must be ticked, then pays and expects the success page.
 */
package com.obrevex.warmbud.module.wallet.recharge;

import android.app.Activity;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.wallet.account_recharge.AccountRechargeSuccessActivity;
import com.obrevex.warmbud.module.wallet.recharge.entity.RechargeMachineList;
import com.obrevex.warmbud.utils.pay.MoneyRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J50/J45: goods bought for pick-up, paid by Alipay (set paid), end on the success page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MoneyRun.PaidAliPay.class)
public class RechargeDetailsActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void pickUpTwoPaidByAlipayOpensSuccess() {
        MoneyRun.login();
        // The goods option has id 7 and a price of 9.9. These values come back in the order body
        // and the total shown.
        RechargeMachineList.DataBean.GoodsOptionsListBean goods = new RechargeMachineList.DataBean.GoodsOptionsListBean();
        goods.setGdOptID("7");
        goods.setGdOptPrice("9.9");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RechargeDetailsActivity.newInstance(host, goods);
        run.current = host;
        RechargeDetailsActivity details = (RechargeDetailsActivity) run.follow();
        // Pick-up, then +1, +1, −1 gives a quantity of 2, so the total is 2 × 9.9 = ¥19.80.
        details.findViewById(R.id.btn_pick_up).performClick();
        details.findViewById(R.id.tv_fh_add).performClick();
        details.findViewById(R.id.tv_fh_add).performClick();
        details.findViewById(R.id.tv_fh_jian).performClick();
        assertTrue(run.texts().contains("¥19.80"));

        details.findViewById(R.id.btn_recharge).performClick();
        run.settle();
        // With the agreement not ticked, a toast is shown and no order request is sent.
        assertEquals(details.getString(R.string.please_ok_read_user_recharge), ShadowToast.getTextOfLatestToast());
        assertNull(MoneyRun.sent("POST", "api/goods_payment_order"));
        details.findViewById(R.id.rb_ok).performClick();
        details.findViewById(R.id.btn_recharge).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alipay).performClick();
        run.settle();

        String body = MoneyRun.sent("POST", "api/goods_payment_order").body;
        // The body has quantity 2, option id 7 and pick-up way 1, all from the choices above.
        assertTrue(body, body.contains("cust_ord_quantity=2") && body.contains("gd_opt_ids=7") && body.contains("cust_orc_pick_up_way=1"));
        // The pay-data request carries sceneType=2.
        assertTrue(MoneyRun.sent("GET", "api/pay_ali_app_pay").query.contains("sceneType=2"));
        assertTrue(MoneyRun.sent("POST", "api/goods_payment_success/GO0001").body.contains("payAmount=100"));
        // After the paid result the success page starts and the details screen finishes.
        assertEquals(AccountRechargeSuccessActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertTrue(details.isFinishing());
    }
}
