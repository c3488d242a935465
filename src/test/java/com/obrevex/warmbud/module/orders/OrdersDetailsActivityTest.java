/*
 * Drives the order detail screen through three flows: cancelling and then paying an unpaid order,
 * opening the pay dialog after a failed refresh, and resuming a paused order. MoneyRun's shadowed
 * Alipay class is installed through the class config. Each test first serves its own copy of the
 * order-info JSON through open. It then clicks views and checks the requests MoneyRun recorded, or
 * the activity started next. MoneyRun.login runs before every test.
 */
package com.obrevex.warmbud.module.orders;

import android.content.Intent;
import android.os.Looper;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.service.NewCountDownActivity;
import com.obrevex.warmbud.module.service.frist_generation.FristStartServiceActivity;
import com.obrevex.warmbud.utils.pay.MoneyRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J52/J45: an unpaid order is cancelled or paid (Alipay paid, then checked), a paused one resumed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MoneyRun.PaidAliPay.class)
public class OrdersDetailsActivityTest {
    /**
     * Shared helper that opens screens, settles pending work and follows to started activities.
     */
    private final AppRun run = new AppRun();

    @Before
    public void login() {
        MoneyRun.login();
    }

    /**
     * Reads the shared order-info file, rewrites its id and swaps one piece of text, then serves
     * the result for this order id before opening the screen. The state extra is the state_unpay
     * text when state is null and the state_finish text for any other value. For example, open(9,
     * "paused", ...) sends state_finish and serves a document where devOrdPause is true. Passing
     * empty from and to leaves the document as read.
     */
    private OrdersDetailsActivity open(long id, String state, String from, String to) throws Exception {
        String doc = new String(Files.readAllBytes(Paths.get("stubs/server-data/GET/api/devices_orders_info.json")), "UTF-8");
        // The id swap only matches the exact text "devOrdID": 1, with that spacing, so the file
        // must keep it.
        AppRun.server().put("GET", "api/devices_orders_info/" + id, doc.replace("\"devOrdID\": 1,", "\"devOrdID\": " + id + ",").replace(from, to));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrdersDetailsActivity.class)
                .putExtra("devOrderID", id).putExtra("state", RuntimeEnvironment.getApplication().getString(state == null ? R.string.state_unpay : R.string.state_finish));
        return run.open(OrdersDetailsActivity.class, intent);
    }

    @Test
    public void unpaidOrderIsCancelledOrPaidThenStarted() throws Exception {
        // The pay check answers true, so after payment the screen can go on to the start screen
        // checked at the end.
        AppRun.server().put("GET", "api/orders_valid_pay/8", "{\"code\":\"200\",\"message\":\"ok\",\"data\":true}");
        OrdersDetailsActivity detail = open(8, null, "", "");
        // tv_right is the close action; the order is expected to be closed by a POST for id 8.
        detail.findViewById(R.id.tv_right).performClick();
        run.settle();
        assertNotNull(MoneyRun.sent("POST", "api/devices_orders_close/8"));

        detail.findViewById(R.id.btn_continue_service).performClick();
        run.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alipay).performClick();
        run.settle();
        // The Alipay request is expected to carry sceneType=0 in its query.
        assertTrue(MoneyRun.sent("GET", "api/pay_ali_app_pay").query.contains("sceneType=0"));
        // Advances the main looper by three seconds of simulated time, after which the payment
        // check for order 8 is expected to have been sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        run.settle();
        assertNotNull(MoneyRun.sent("GET", "api/orders_valid_pay/8"));
        assertEquals(FristStartServiceActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void continuePayAfterAFailedRefreshOpensThePayDialog() throws Exception {
        OrdersDetailsActivity detail = open(10, null, "", "");
        // This is replaced only after the screen opened, so the first load succeeded and just the
        // later refresh gets code 500.
        AppRun.server().put("GET", "api/devices_orders_info/10", "{\"code\":\"500\",\"message\":\"busy\"}");
        // onResume is invoked by reflection to trigger the refresh without running the full
        // lifecycle.
        ReflectionHelpers.callInstanceMethod(detail, "onResume");
        run.settle();
        detail.findViewById(R.id.btn_continue_service).performClick();
        run.settle();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_alipay));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pausedOrderResumesCountdownUntilItsEnd() throws Exception {
        // A non-null state sends the state_finish text. The served order is paused, paid (status
        // 1) and has quantity 30.
        OrdersDetailsActivity detail = open(9, "paused", "\"devOrdPause\": false", "\"devOrdPause\": true, \"devOrdPayStatus\": 1, \"devOrdQuantity\": 30");
        detail.findViewById(R.id.btn_continue_service).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewCountDownActivity.class.getName(), next.getComponent().getClassName());
        // itime is an absolute end time in epoch milliseconds, so subtracting now gives the time
        // left. The check accepts any value above 28 and up to 29 minutes.
        long left = next.getLongExtra("itime", 0) - System.currentTimeMillis();
        assertTrue(left > 28 * 60000 && left <= 29 * 60000);
        // The parcelled order bean must carry the device code from the shared fixture.
        assertEquals("Sample dev code", ((com.obrevex.warmbud.module.home.entity.InserviceList.DataBean) next.getParcelableExtra("data")).getDevCode());
    }
}
