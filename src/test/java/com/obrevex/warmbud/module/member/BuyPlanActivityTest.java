/*
 * Buys plans through BuyPlanActivity, with MoneyRun.login run before each test and the PaidAliPay
 * shadow installed for the whole class; requests are read back through MoneyRun.sent. Device time
 * goes from spinner, plan row and buy through a recharge order and the payment dialog to
 * TimeCardSuccessActivity. Member cards go through MemberConfirmBuyCardActivity, a
 * customers_orders post and a payment sheet. The other tests cover the refusal toasts when nothing
 * is chosen, the device generation kept across a tab switch, a new order after an address change,
 * and the add-address route when the default address answer has no data.
 */
package com.obrevex.warmbud.module.member;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.address.AddressManagerActivity;
import com.obrevex.warmbud.module.address.entity.AddressList;
import com.obrevex.warmbud.utils.pay.MoneyRun;
import com.obrevex.warmbud.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J43/J45: buying device time (Alipay paid) and a member card (WeChat, no app: unpaid). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MoneyRun.PaidAliPay.class)
public class BuyPlanActivityTest {
    private final AppRun run = new AppRun();

    @Before
    public void login() {
        MoneyRun.login();
    }

    @Test
    public void deviceTimePaidByAlipayOpensTimeCardSuccess() {
        BuyPlanActivity plan = run.open(BuyPlanActivity.class, new Intent());
        run.tap(plan.findViewById(R.id.spinner_device));
        // The spinner shows a list popup, and item 0 picks the first device, which appears as
        // devID=1 in the order body.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(0);
        run.settle();
        // Next the first plan row in buy_recycler is chosen.
        run.tap(((ViewGroup) plan.findViewById(R.id.buy_recycler)).getChildAt(0));
        plan.findViewById(R.id.btn_now_buy).performClick();
        run.settle();

        assertTrue(MoneyRun.sent("POST", "api/recharge_order_create/1").body.contains("devID=1"));
        // The ways to pay are shown in a dialog, and its Alipay button leads to the pay request
        // checked below.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alipay).performClick();
        run.settle();

        // With the PaidAliPay shadow in place for this class, this pay request with sceneType=9
        // ends in TimeCardSuccessActivity.
        assertTrue(MoneyRun.sent("GET", "api/pay_wx_app_pay_mini").query.contains("sceneType=9"));
        assertEquals(TimeCardSuccessActivity.class, run.follow().getClass());
    }

    @Test
    public void pickedDeviceGenerationStaysAfterTabSwitch() {
        BuyPlanActivity plan = run.open(BuyPlanActivity.class, new Intent());
        run.tap(plan.findViewById(R.id.spinner_device));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(0);
        run.settle();
        // The tab is switched away and back, and the account list is requested again.
        // devGeneration=2 shows that the device picked before the switch was kept.
        run.tap(plan.findViewById(R.id.btn_buy_card));
        run.tap(plan.findViewById(R.id.btn_device_time));
        assertTrue(MoneyRun.sent("GET", "api/recharge_account_list").query.contains("devGeneration=2"));
    }

    @Test
    public void nothingChosenIsRefused() {
        BuyPlanActivity plan = run.open(BuyPlanActivity.class, new Intent());
        // Only requests made after this count are checked for POSTs.
        int before = AppRun.server().requests().size();
        plan.findViewById(R.id.btn_now_buy).performClick();
        run.settle();
        // On the device time tab with nothing chosen, buying gives the select-device hint.
        assertEquals(plan.getString(R.string.hint_select_buy_deivce), ShadowToast.getTextOfLatestToast());

        plan.findViewById(R.id.btn_buy_card).performClick();
        run.settle();
        plan.findViewById(R.id.btn_now_buy).performClick();
        run.settle();
        // On the card tab with no plan chosen, buying gives the select-plan hint instead.
        assertEquals(plan.getString(R.string.hint_select_buy_plan), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(plan).getNextStartedActivity());
        assertTrue(AppRun.server().requests().subList(before, AppRun.server().requests().size()).stream()
                .noneMatch(r -> r.method.equals("POST")));
    }

    @Test
    public void memberCardByWeChatWithoutTheAppStaysUnpaid() {
        BuyPlanActivity plan = run.open(BuyPlanActivity.class, new Intent());
        run.tap(plan.findViewById(R.id.btn_buy_card));
        // The card tab hides the device plan list and uses the separate recycler tapped next.
        assertFalse(plan.findViewById(R.id.buy_recycler).isShown());
        run.tap(((ViewGroup) plan.findViewById(R.id.recycler)).getChildAt(0));
        plan.findViewById(R.id.btn_now_buy).performClick();
        MemberConfirmBuyCardActivity confirm = (MemberConfirmBuyCardActivity) run.follow();
        confirm.findViewById(R.id.btn_confirm).performClick();
        run.settle();

        // The check on custLevel= only proves that the key is present, not its value.
        assertTrue(MoneyRun.sent("POST", "api/customers_orders").body.contains("custLevel="));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The balance button is hidden in this sheet, and WeChat is then the way to pay used
        // below.
        assertEquals(View.GONE, sheet.findViewById(R.id.btn_balance).getVisibility());
        sheet.findViewById(R.id.btn_wx_pay).performClick();
        run.settle();
        assertTrue(MoneyRun.sent("GET", "api/pay_wx_app_pay").query.contains("sceneType=1"));

        // Nothing is started after the WeChat pay call. The WeChat answer screen with code 0
        // closes itself, yet the confirm screen starts nothing and stays open, so the card stays
        // unpaid.
        assertNull(shadowOf(confirm).getNextStartedActivity());
        WXPayEntryActivity answer = run.open(WXPayEntryActivity.class, MoneyRun.weChatAnswer(0));
        assertTrue(answer.isFinishing());
        assertNull(shadowOf(confirm).getNextStartedActivity());
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void changedAddressGetsANewOrder() {
        BuyPlanActivity plan = run.open(BuyPlanActivity.class, new Intent());
        run.tap(plan.findViewById(R.id.btn_buy_card));
        run.tap(((ViewGroup) plan.findViewById(R.id.recycler)).getChildAt(0));
        plan.findViewById(R.id.btn_now_buy).performClick();
        MemberConfirmBuyCardActivity confirm = (MemberConfirmBuyCardActivity) run.follow();
        confirm.findViewById(R.id.btn_confirm).performClick();
        run.settle();
        assertTrue(MoneyRun.sent("POST", "api/customers_orders").body.contains("custAddrID=1"));
        // Dismissing the sheet keeps the confirm screen open for the address change.
        ShadowDialog.getLatestDialog().dismiss();

        confirm.findViewById(R.id.title_update_address_info).performClick();
        AddressList.DataBean other = new AddressList.DataBean();
        other.setCustAddrID(2);
        // The address screen's result is handed back with code 200 and an address extra holding ID
        // 2. Confirming again then posts a new order with custAddrID=2 instead of reusing the
        // first one.
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivityForResult().intent, 200,
                new Intent().putExtra("address", other));
        confirm.findViewById(R.id.btn_confirm).performClick();
        run.settle();
        assertTrue(MoneyRun.sent("POST", "api/customers_orders").body.contains("custAddrID=2"));
    }

    @Test
    public void memberCardWithoutAnAddressOffersToAddOne() throws Exception {
        // This answer has code 200 but no data field, which gives the confirm screen no default
        // address.
        AppRun.server().put("GET", "api/address_default_info", "{\"code\":\"200\",\"message\":\"ok\"}");
        try {
            BuyPlanActivity plan = run.open(BuyPlanActivity.class, new Intent());
            run.tap(plan.findViewById(R.id.btn_buy_card));
            run.tap(((ViewGroup) plan.findViewById(R.id.recycler)).getChildAt(0));
            plan.findViewById(R.id.btn_now_buy).performClick();
            MemberConfirmBuyCardActivity confirm = (MemberConfirmBuyCardActivity) run.follow();
            // Tapping the add-new-address text starts AddressManagerActivity for result.
            run.tap(confirm.getString(R.string.title_add_new_address));
            assertEquals(AddressManagerActivity.class.getName(), shadowOf(confirm).getNextStartedActivityForResult().intent.getComponent().getClassName());
        } finally {
            // The usual address_default_info answer is put back through the coupon test's restore
            // helper, even when an assertion above fails.
            com.obrevex.warmbud.module.coupon.NewMyCouponActivityTest.restore("api/address_default_info");
        }
    }
}
