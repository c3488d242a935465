/*
 * Drives FristStartServiceActivity from a payment bean passed in the intent. Pressing
 * btn_now_start is expected to query devices_status for the devID and to post the start for the
 * devOrdID. On success the next activity is FristCountDownActivity and a start of
 * FristCountDownService is recorded. A failing status answer must leave the loading dialog closed.
 */
package com.obrevex.warmbud.module.service.frist_generation;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.device.entity.DevicesOrdersPayment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.obrevex.warmbud.module.service.StartServiceActivityTest.has;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.pass;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J30 + J32: the first-generation start goes through the server; its countdown runs FristCountDownService. */
@RunWith(RobolectricTestRunner.class)
public class FristStartServiceActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void startThroughServerOpensCountdownWithItsService() {
        // devID 3 and devOrdID 30 reappear below as the last path segments of the status request
        // and the start request.
        DevicesOrdersPayment.DataBean payment = new Gson().fromJson(
                "{\"devID\":3,\"devOrdID\":30,\"serPckTime\":30,\"orderNo\":\"N30\"}", DevicesOrdersPayment.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FristStartServiceActivity.class)
                .putExtra("payment", payment).putExtra("name", "Warmer 1").putExtra("isAddIntegral", false);
        FristStartServiceActivity start = run.open(FristStartServiceActivity.class, intent);

        start.findViewById(R.id.btn_now_start).performClick();
        waitFor(run, () -> has("POST", "api/frist_devices_orders_start/30"));

        assertTrue(has("GET", "api/devices_status/3"));
        assertTrue(has("POST", "api/frist_devices_orders_start/30"));
        Activity countdown = run.follow();
        assertEquals(FristCountDownActivity.class, countdown.getClass());
        // The service intent is read from the application's record of started services, so it is
        // found whichever context in the app started it.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FristCountDownService.class.getName(), service.getComponent().getClassName());
    }

    /** The status request answers with a failure code: the loading dialog closes. */
    @Test
    public void failedStatusClosesLoading() {
        // Makes the status request fail with code "500" and a message; the test then waits only
        // for that request and checks the dialog.
        AppRun.server().put("GET", "api/devices_status", "{\"code\":\"500\",\"message\":\"busy\"}");
        try {
            DevicesOrdersPayment.DataBean payment = new Gson().fromJson(
                    "{\"devID\":4,\"devOrdID\":40,\"serPckTime\":30,\"orderNo\":\"N40\"}", DevicesOrdersPayment.DataBean.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FristStartServiceActivity.class)
                    .putExtra("payment", payment).putExtra("name", "Warmer 1").putExtra("isAddIntegral", false);
            FristStartServiceActivity start = run.open(FristStartServiceActivity.class, intent);

            start.findViewById(R.id.btn_now_start).performClick();
            waitFor(run, () -> has("GET", "api/devices_status/4"));
            // getLatestDialog is the newest dialog created in this test; it must exist here and
            // must no longer be showing.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Puts back an ok answer with data "online" written inline, rather than one read from
            // a file as the other tests do.
            AppRun.server().put("GET", "api/devices_status", "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"online\"}");
        }
    }
}
