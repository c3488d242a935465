/*
 * Runs the points store IntegralStoreActivity and the screens it leads to. These are a ten-item
 * turntable whose stop must follow the prize the server picks, and a code-lottery exchange that
 * goes from a list row through quantity, address choice and order confirmation. The records screen
 * with its two tabs is covered too. Several tests change one server answer to a failure or an edge
 * value and put the default back in a finally block. lastDraw() finds the newest draw POST so that
 * tests can read its path and body.
 */
package com.obrevex.warmbud.module.task;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.address.AddressManagerActivity;
import com.obrevex.warmbud.module.address.entity.AddressList;
import com.obrevex.warmbud.standin.ServerStandIn;
import com.obrevex.warmbud.weight.LotteryView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J56 code-lottery exchange, J57 turntable draw, J55 draw records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h3000dp")
public class IntegralStoreActivityTest {
    private final AppRun run = new AppRun();

    /**
     * Scans from newest to oldest for a POST whose path begins with /api/lottery_draw and returns
     * it, or null if there is none.
     */
    private static ServerStandIn.Recorded lastDraw() {
        List<ServerStandIn.Recorded> all = AppRun.server().requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).method.equals("POST") && all.get(i).path.startsWith("/api/lottery_draw")) {
                return all.get(i);
            }
        }
        return null;
    }

    @Test
    public void turntableStopsOnTheServersPrize() {
        IntegralStoreActivity store = run.open(IntegralStoreActivity.class, new Intent());
        run.settle();
        LotteryView wheel = store.lotteryview;
        // Once loaded, the wheel holds ten items; the failure tests below expect the same count.
        assertEquals(10, wheel.getListBitmap().size());

        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.path.equals("/files/img/btn_lottery.png")));
        run.touch("Draw");
        assertEquals("/api/lottery_draw/3", lastDraw().path);
        assertTrue(lastDraw().body.contains("numOfTimes=1"));
        // getmLuckNum gives the index the wheel stops on. The item at that index must be the
        // server's prize, custLottItemID 1, which ties the stop to the answer.
        int prize = wheel.getmLuckNum();
        assertEquals(1, wheel.getListBitmap().get(prize).custLottItemID);
        // Both result texts are looked for only after six seconds of main-looper time, the same
        // wait the next test uses for each spin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(run.texts().contains("You won Prize 1"));
        assertTrue(run.texts().contains("70.0"));
    }

    @Test
    public void prizeMissingFromTheWheelDoesNotRepeatTheLastOne() throws Exception {
        IntegralStoreActivity store = run.open(IntegralStoreActivity.class, new Intent());
        run.settle();
        run.touch("Draw");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The first spin ends with a dialog, and its right button is pressed before the second
        // draw.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // The second draw is answered with custLottItemID 99 and a name of its own.
        AppRun.server().put("POST", "api/lottery_draw", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"custLottItemID\":99,\"custLottItemName\":\"Not on the wheel\"}}");
        try {
            store.findViewById(R.id.btn_lottery).performClick();
            run.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            // After that spin, the text of the earlier prize must not show again, and the draw
            // button must be enabled.
            assertFalse(run.texts().contains("You won Prize 1"));
            assertTrue(store.findViewById(R.id.btn_lottery).isEnabled());
        } finally {
            AppRun.server().put("POST", "api/lottery_draw", new String(java.nio.file.Files.readAllBytes(
                    java.nio.file.Paths.get("stubs/server-data/POST/api/lottery_draw.json")), "UTF-8"));
        }
    }

    @Test
    public void failedCustomerInfoStillShowsTheWheel() throws Exception {
        AppRun.server().put("GET", "api/customers_info", "{\"code\":\"500\",\"message\":\"busy\"}");
        try {
            IntegralStoreActivity store = run.open(IntegralStoreActivity.class, new Intent());
            run.settle();
            assertEquals(10, store.lotteryview.getListBitmap().size());
        } finally {
            com.obrevex.warmbud.module.coupon.NewMyCouponActivityTest.restore("api/customers_info");
        }
    }

    @Test
    public void refusedActivityListLoadsAgainOnReturn() throws Exception {
        AppRun.server().put("GET", "api/lottery_active", "{\"code\":\"500\",\"message\":\"busy\"}");
        IntegralStoreActivity store;
        try {
            store = run.open(IntegralStoreActivity.class, new Intent());
        } finally {
            // The lottery_active answer is restored right after the failing open, so the refresh
            // below gets the normal list.
            com.obrevex.warmbud.module.coupon.NewMyCouponActivityTest.restore("api/lottery_active");
        }
        store.refreshLayout.autoRefresh(); // what onResume does when the user comes back
        run.settle();
        assertEquals(10, store.lotteryview.getListBitmap().size());
    }

    @Test
    public void balanceEqualToTheCostMayDraw() throws Exception {
        // integralBalance "10" is the balance the test name calls equal to the cost of one draw;
        // the click must still send a draw.
        AppRun.server().put("GET", "api/customers_info", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"custID\":\"1\",\"integralBalance\":\"10\"}}");
        try {
            IntegralStoreActivity store = run.open(IntegralStoreActivity.class, new Intent());
            run.settle();
            int before = AppRun.server().requests().size();
            store.findViewById(R.id.btn_lottery).performClick();
            run.settle();
            // Passes only if the newest draw POST is among the requests recorded after the click,
            // so an older draw cannot satisfy it.
            assertTrue(AppRun.server().requests().subList(before, AppRun.server().requests().size()).contains(lastDraw()));
        } finally {
            com.obrevex.warmbud.module.coupon.NewMyCouponActivityTest.restore("api/customers_info");
        }
    }

    @Test
    public void codeLotteryExchangeWithAPickedAddress() {
        IntegralStoreActivity store = run.open(IntegralStoreActivity.class, new Intent());
        RecyclerView lotteries = store.itemRecycler;
        lotteries.getChildAt(0).performClick();
        IntegerLotteryActivity detail = (IntegerLotteryActivity) run.follow();
        run.tap(detail.findViewById(R.id.tv_location_address));
        // Tapping the address starts AddressManagerActivity for a result; that request is only
        // checked here and is not answered.
        assertEquals(AddressManagerActivity.class.getName(), shadowOf(detail).getNextStartedActivityForResult().intent.getComponent().getClassName());
        detail.findViewById(R.id.btn_config).performClick();
        // btn_add is pressed once in the quantity dialog, and the confirm screen then shows "x2",
        // the same count that is later sent as numOfTimes=2.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        ConfirmOrderActivity confirm = (ConfirmOrderActivity) run.follow();
        assertTrue(run.texts().contains("x2"));

        run.tap(confirm.findViewById(R.id.tv_name));
        ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(AddressManagerActivity.class.getName(), pick.intent.getComponent().getClassName());
        AddressList.DataBean other = new AddressList.DataBean();
        other.setCustAddrID(7);
        other.setCustAddrName("Other receiver");
        // Answers the pick with result code 200 and an address bean with id 7; the screen must
        // show its name and later send custAddrID=7.
        shadowOf(confirm).receiveResult(pick.intent, 200, new Intent().putExtra("address", other));
        assertTrue(run.texts().contains("Other receiver"));

        confirm.findViewById(R.id.btn_submit_order).performClick();
        run.settle();
        // The exchange posts to the same endpoint as the wheel, but its last segment is 1, where
        // the wheel's was 3.
        assertEquals("/api/lottery_draw/1", lastDraw().path);
        assertTrue(lastDraw().body.contains("custAddrID=7") && lastDraw().body.contains("numOfTimes=2"));
        assertTrue(run.follow() instanceof IntegerSuccessActivity);
        run.current.findViewById(R.id.btn_record).performClick();
        assertTrue(run.follow() instanceof MyStoreActivity);
    }

    @Test
    public void drawRecordsOfBothKindsAndTheirDetail() {
        MyStoreActivity records = run.open(MyStoreActivity.class, new Intent());
        assertTrue(run.texts().contains("Prize 1"));
        // The records screen first loads lottery_logs with custLottType=2; switching to the
        // "Lottery codes" tab loads custLottType=1.
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.path.equals("/api/lottery_logs") && r.query.contains("custLottType=2")));

        TaskCenterActivityTest.rowOf(records.findViewById(R.id.layout_tabs), "Lottery codes").performClick();
        run.settle();
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.path.equals("/api/lottery_logs") && r.query.contains("custLottType=1")));
        // The fragment at index 1 is read after the tab switch, and the first row of its recycler
        // opens IntegralDetailActivity.
        View page = records.getSupportFragmentManager().getFragments().get(1).getView();
        ((RecyclerView) page.findViewById(R.id.recycler)).getChildAt(0).performClick();
        assertTrue(run.follow() instanceof IntegralDetailActivity);
        assertTrue(run.texts().contains("Points lottery"));
    }

    @Test
    public void lotteryCodeWithoutPictureIsListed() throws Exception {
        // A record whose picture field is empty must still show its name in the codes tab.
        AppRun.server().put("GET", "api/lottery_logs", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"content\":[{\"custLottName\":\"No picture\",\"custLottImg\":\"\"}]}}");
        try {
            MyStoreActivity records = run.open(MyStoreActivity.class, new Intent());
            TaskCenterActivityTest.rowOf(records.findViewById(R.id.layout_tabs), "Lottery codes").performClick();
            run.settle();
            assertTrue(run.texts().contains("No picture"));
        } finally {
            com.obrevex.warmbud.module.coupon.NewMyCouponActivityTest.restore("api/lottery_logs");
        }
    }

    @Test
    public void getPointsOpensTheTaskCentre() {
        IntegralStoreActivity store = run.open(IntegralStoreActivity.class, new Intent());
        run.tap(store.getString(R.string.btn_get_integral));
        assertTrue(run.follow() instanceof TaskCenterActivity);
        assertTrue(store.isFinishing());
    }

    @Test
    public void failedLoadClosesTheLoadingDialog() {
        IntegralStoreActivity store = run.open(IntegralStoreActivity.class, new Intent());
        // Inside AppRun.offline, the row click opens the detail screen, and its failed load must
        // end with the latest dialog hidden.
        AppRun.offline(() -> {
            store.itemRecycler.getChildAt(0).performClick();
            run.follow();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        });
    }
}
