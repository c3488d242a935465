/*
 * Robolectric tests for topping up the account and topping up a device. Each test logs in with
 * MoneyRun, walks through the choice, confirm and pay dialog, and then reads the recorded
 * requests. The payment-success request must never appear. The device tests open the select screen
 * from a bare host activity and set run.current to that host, so run.follow returns the screen it
 * started. The WeChat test holds IO back and releases the create and pay-data calls one at a time.
 */
package com.obrevex.warmbud.module.wallet.account_recharge;

import android.content.Intent;
import android.view.ViewGroup;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.utils.pay.MoneyRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J50: a top-up is created and handed to Alipay, whose stand-in leaves it unpaid; a device top-up needs a device. */
@RunWith(RobolectricTestRunner.class)
public class AccountRechargeActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void topUpByAlipayStaysUnpaid() {
        MoneyRun.login();
        // "Recharge" on screen shows the page header has loaded.
        AccountRechargeActivity recharge = run.open(AccountRechargeActivity.class, new Intent());
        assertTrue(run.texts().contains("Recharge"));
        ((ViewGroup) recharge.findViewById(R.id.recycler)).getChildAt(1).performClick();
        recharge.findViewById(R.id.btn_confirm).performClick();
        // The pay method is chosen in the dialog that the confirm button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alipay).performClick();
        run.settle();

        // Picking the second option makes the create body carry 100. The pay data is then fetched,
        // but no payment success is posted and the screen stays open.
        assertTrue(MoneyRun.sent("POST", "api/recharge_create").body.contains("100"));
        assertNotNull(MoneyRun.sent("GET", "api/pay_ali_app_pay"));
        assertNull(MoneyRun.sent("POST", "api/recharge_payment_success"));
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void deviceTopUpRefusedWithoutDeviceThenSentForTheChosenOne() {
        MoneyRun.login();
        // newInstance starts the select screen from a plain host activity, with an amount of 50.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RechargeDeviceSelectActivity.newInstance(host, 50);
        run.current = host;
        RechargeDeviceSelectActivity select = (RechargeDeviceSelectActivity) run.follow();
        // Request count is taken so the refused attempt can be shown to send nothing.
        int sent = AppRun.server().requests().size();
        select.findViewById(R.id.btn_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alipay).performClick();
        run.settle();
        assertEquals(select.getString(R.string.hint_select_deivce), ShadowToast.getTextOfLatestToast());
        // Besides the hint toast, no request was added.
        assertEquals(sent, AppRun.server().requests().size());

        ((ViewGroup) select.findViewById(R.id.recycler)).getChildAt(1).performClick();
        // A device row is now chosen, and the flow goes through the same submit and Alipay steps.
        select.findViewById(R.id.btn_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alipay).performClick();
        run.settle();
        String body = MoneyRun.sent("POST", "api/recharge_create").body;
        // devID=2 comes from the second device row, and money=50.0 is the 50 passed to newInstance
        // as a decimal.
        assertTrue(body, body.contains("devID=2") && body.contains("money=50.0") && body.contains("custRechPayWay=3"));
        assertNull(MoneyRun.sent("POST", "api/recharge_payment_success"));
    }

    @Test
    public void deviceTopUpByWeChatWithoutPayDataStartsNothing() throws Exception {
        MoneyRun.login();
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RechargeDeviceSelectActivity.newInstance(host, 50);
        run.current = host;
        RechargeDeviceSelectActivity select = (RechargeDeviceSelectActivity) run.follow();
        // The pay-data reply carries null data, so there is nothing to start the WeChat payment
        // with.
        AppRun.server().put("GET", "api/pay_wx_app_pay", "{\"code\":\"200\",\"message\":\"ok\",\"data\":null}");
        try {
            ((ViewGroup) select.findViewById(R.id.recycler)).getChildAt(1).performClick();
            select.findViewById(R.id.btn_submit).performClick();
            // The create and pay-data requests are let through one after the other.
            assertEquals(Collections.emptyList(), AppRun.crashesWhileIoIsHeld(io -> {
                ShadowDialog.getLatestDialog().findViewById(R.id.btn_wx_pay).performClick();
                // Two rounds, one for the create request and one for the pay-data request that
                // follows it.
                for (int step = 0; step < 2; step++) {
                    io.triggerActions();
                    run.settle();
                }
            }));
            // The pay data was asked for, yet the screen stays open.
            assertNotNull(MoneyRun.sent("GET", "api/pay_wx_app_pay"));
            assertFalse(select.isFinishing());
        } finally {
            // Restores the default WeChat pay reply in finally, even if an assertion fails.
            com.obrevex.warmbud.module.coupon.NewMyCouponActivityTest.restore("api/pay_wx_app_pay");
        }
    }
}
