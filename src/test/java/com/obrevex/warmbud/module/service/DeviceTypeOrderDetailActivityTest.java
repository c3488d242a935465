/*
 * Covers the order confirmation screen, which is opened with two Gson-parsed beans: the package
 * and the device. One test submits the order, pays from the balance with a six-digit password and
 * lands on the BLE start screen. Another checks that a failed coupon list still lets the time-card
 * request go out. The last checks that a time card's price survives a pause and resume. Server
 * answers changed by a test are put back in finally blocks.
 */
package com.obrevex.warmbud.module.service;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.service.entity.DeviceTypeList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

import static com.obrevex.warmbud.module.service.StartServiceActivityTest.has;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.last;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.pass;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J28: submit the order, pay from the balance with the password, then the BLE start opens. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTypeOrderDetailActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void submitOrdersThenBalanceAsksPassword() {
        MyApplication.mUUID = "U28";
        Gson gson = new Gson();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceTypeOrderDetailActivity.class)
                .putExtra("data", gson.fromJson("{\"serPckID\":5,\"serPckName\":\"P\",\"serPckPrice\":10.0,\"serPckTime\":30}",
                        DeviceTypeList.DataBean.ServicePackagesListBean.class))
                .putExtra("dtData", gson.fromJson("{\"devName\":\"Warmer 1\",\"devUUID\":\"U28\"}", DeviceTypeList.DataBean.class));
        DeviceTypeOrderDetailActivity order = run.open(DeviceTypeOrderDetailActivity.class, intent);
        // Ten passes advance one second of simulated time.
        pass(run, 10);

        // A balance of 100 covers the package price of 10. The finally block puts the balance back
        // to 1.0 for later tests.
        AppRun.server().put("GET", "api/balance_customers_num", "{\"code\":\"200\",\"message\":\"ok\",\"data\":100.0}");
        try {
            order.findViewById(R.id.btn_submit).performClick();
            waitFor(run, () -> has("POST", "api/devices_orders_payment/5"));
        } finally {
            AppRun.server().put("GET", "api/balance_customers_num", "{\"code\":\"200\",\"message\":\"ok\",\"data\":1.0}");
        }
        // The payment request must carry the device UUID U28 from MyApplication.mUUID.
        assertTrue(last("POST", "api/devices_orders_payment/5").body.contains("U28"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_balance).performClick();
        waitFor(run, () -> has("GET", "api/customers_withdraw_password"));

        assertTrue(has("GET", "api/customers_withdraw_password"));
        Dialog password = ShadowDialog.getLatestDialog();
        // icv holds the password input fields; the whole password is typed into the last one.
        android.view.ViewGroup icv = password.findViewById(R.id.icv);
        ((android.widget.EditText) icv.getChildAt(icv.getChildCount() - 1)).setText("123456");
        // No further click follows, so entering the password alone must send the pay request.
        waitFor(run, () -> has("POST", "api/customers_cash_balance_pay"));

        assertTrue(last("POST", "api/customers_cash_balance_pay").body.contains("password=123456"));
        assertEquals(StartServiceActivity.class.getName(),
                shadowOf(order).getNextStartedActivity().getComponent().getClassName());
    }

    /** The coupon list fails to load: the time cards are loaded all the same. */
    @Test
    public void failedCouponListStillLoadsTimeCards() {
        // The crash list is not checked here; only the later request is.
        AppRun.crashesWhileIoIsHeld(io -> {
            run.open(DeviceTypeOrderDetailActivity.class, intent("{\"serPckID\":9,\"serPckPrice\":10.0}"));
            // The first batch of held work is released inside AppRun.offline, the way this test
            // makes the coupon list fail. The second triggerActions then releases what was queued
            // after it.
            AppRun.offline(io::triggerActions);
            run.settle();
            io.triggerActions();
            run.settle();
        });
        // The time-card request for package 9 must still have been sent.
        assertTrue(has("GET", "api/service_packages_account/9"));
    }

    /** A time card in use keeps its price when the screen pauses and resumes. */
    @Test
    public void timeCardPriceStaysAfterPauseAndResume() throws Exception {
        // Serves one time card for package 5. With price 10 and an extra price of 2.0, the payable
        // shown is the currency symbol followed by 2.0.
        AppRun.server().put("GET", "api/service_packages_account", "{\"code\":\"200\",\"data\":[{\"serPckID\":5,"
                + "\"custBalCPriority\":1,\"serPckAccPrice\":1,\"custID\":\"1\",\"sysAccName\":\"Card\",\"isMaster\":1,\"custInBalance\":5,\"sysAccID\":1}]}");
        try {
            DeviceTypeOrderDetailActivity order = run.open(DeviceTypeOrderDetailActivity.class,
                    intent("{\"serPckID\":5,\"serPckPrice\":10.0,\"devSerPckExtPrice\":2.0}"));
            pass(run, 10);
            TextView payable = order.findViewById(R.id.tv_actual_payment);
            // The text is built from the currency-symbol resource plus "2.0", matching how the
            // screen shows it.
            String cardPrice = order.getString(R.string.title_money_fh) + "2.0";
            assertEquals(cardPrice, payable.getText().toString());

            // Pause and resume go through instrumentation directly, so only those two callbacks
            // run and the views keep their state.
            ShadowInstrumentation.getInstrumentation().callActivityOnPause(order);
            ShadowInstrumentation.getInstrumentation().callActivityOnResume(order);
            assertEquals(cardPrice, payable.getText().toString());
        } finally {
            // Restores the default time-card answer even if an assertion failed.
            com.obrevex.warmbud.module.coupon.NewMyCouponActivityTest.restore("api/service_packages_account");
        }
    }

    /**
     * Builds the screen's intent from the given package JSON and a fixed device with UUID U28.
     */
    private static Intent intent(String data) {
        Gson gson = new Gson();
        return new Intent(RuntimeEnvironment.getApplication(), DeviceTypeOrderDetailActivity.class)
                .putExtra("data", gson.fromJson(data, DeviceTypeList.DataBean.ServicePackagesListBean.class))
                .putExtra("dtData", gson.fromJson("{\"devName\":\"Warmer 1\",\"devUUID\":\"U28\"}", DeviceTypeList.DataBean.class));
    }
}
