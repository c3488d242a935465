/*
 * Drives the coupon chooser and the my-coupons screen under Robolectric with a tall screen
 * qualifier, checking what they ask the server for and what they show or broadcast. The chooser is
 * opened with money and uuid extras and the my-coupons screen with type 1. Each test opens a
 * screen with run.open, clicks rows or tabs, and calls run.settle before checking
 * AppRun.server().requests() or run.texts(). Tests that replace a reply put the data-set document
 * back in a finally block, so later tests see the stock reply.
 */
package com.obrevex.warmbud.module.coupon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.coupon.entity.NewCoupons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J59 choosing a coupon for a device order, J60 my coupons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h3000dp")
public class NewMyCouponActivityTest {
    private final AppRun run = new AppRun();

    /**
     * Returns the recycler of the fragment at index page. This assumes the fragments are listed in
     * tab order and their views already exist; otherwise getView returns null and findViewById
     * throws.
     */
    private static RecyclerView list(androidx.fragment.app.FragmentActivity host, int page) {
        return host.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.recycler);
    }

    /** Serves the data set's own document for path again. */
    public static void restore(String path) throws java.io.IOException {
        // Reads stubs/server-data/GET/<path>.json from the working directory as UTF-8 and
        // registers it for GET on path. For example, restore("api/coupons_usable_list") reads
        // stubs/server-data/GET/api/coupons_usable_list.json. A missing file throws IOException,
        // which the calling finally blocks pass on.
        AppRun.server().put("GET", path, new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs/server-data/GET/" + path + ".json")), "UTF-8"));
    }

    @Test
    public void chosenCouponGoesBackToTheOrder() {
        // Collects every matching local broadcast, so the assertions below can read the first one
        // with get(0).
        List<Intent> got = new ArrayList<>();
        Context app = RuntimeEnvironment.getApplication();
        NewMyCouponActivity choose = run.open(NewMyCouponActivity.class, new Intent().putExtra("money", "20.0").putExtra("uuid", "U1"));
        // The receiver is registered after the screen opens but before the row click, so the
        // broadcast sent by choosing a coupon is the first entry in got.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent);
            }
        }, new IntentFilter(app.getString(R.string.DEVICE_TYPE_ORDER_DETAILS_BROADCAST)));
        // Opening the chooser already requested the usable list. The check pins the exact
        // couAmount and devUUID values the activity puts in the query for the money and uuid
        // extras.
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.path.equals("/api/coupons_usable_list") && r.query.contains("couAmount=10.0") && r.query.contains("devUUID=U1")));

        // Child 1 of the first tab's list is the second row. The test expects clicking it to
        // broadcast that coupon with type 1 and to finish the chooser.
        list(choose, 0).getChildAt(1).performClick();
        run.settle();
        assertEquals("Sample cou name 2", ((NewCoupons.DataBean.ContentBean) got.get(0).getParcelableExtra("coupon")).getCouName());
        assertEquals(1, got.get(0).getIntExtra("type", 0));
        assertTrue(choose.isFinishing());
    }

    @Test
    public void couponDevicesShowTheCouponAskedFor() throws Exception {
        String restricted = "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"content\":[{\"custCouID\":5,\"couName\":\"Restricted\",\"custCouType\":1}]}}";
        // Put before opening, so the chooser's first load returns only this coupon, and it becomes
        // row 0.
        AppRun.server().put("GET", "api/coupons_usable_list", restricted);
        try {
            NewMyCouponActivity choose = run.open(NewMyCouponActivity.class, new Intent().putExtra("money", "20.0").putExtra("uuid", "U1"));
            // The button is kept so it can be clicked twice; the second click must show the new
            // range reply rather than the earlier result.
            View devices = list(choose, 0).getChildAt(0).findViewById(R.id.btn_assign_devices);
            devices.performClick();
            run.settle();
            assertTrue(run.texts().contains("Warmer 2"));
            // The range reply changes between clicks, which shows whether the second click asks
            // the server again: Warmer 3 must appear and Warmer 2 must be gone.
            AppRun.server().put("GET", "api/coupons_range_list", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"devID\":3,\"devName\":\"Warmer 3\"}]}");
            devices.performClick();
            run.settle();
            assertTrue(run.texts().contains("Warmer 3"));
            assertFalse(run.texts().contains("Warmer 2"));
        } finally {
            // Both documents are restored even when an assertion fails, because both may have been
            // replaced inside the try.
            restore("api/coupons_usable_list");
            restore("api/coupons_range_list");
        }
    }

    @Test
    public void loadMoreAfterAFailedOneAsksForTheSamePage() {
        NewMyCouponActivity choose = run.open(NewMyCouponActivity.class, new Intent().putExtra("money", "20.0").putExtra("uuid", "U1"));
        com.obrevex.warmbud.module.coupon.fragment.NewMyCouponFragment tab =
                (com.obrevex.warmbud.module.coupon.fragment.NewMyCouponFragment) choose.getSupportFragmentManager().getFragments().get(0);
        com.scwang.smartrefresh.layout.api.RefreshLayout layout = tab.getView().findViewById(R.id.refreshLayout);
        // Drives a failed load-more followed by another attempt. The latest usable-list request
        // must still ask for page=2, the page whose load failed.
        run.loadMoreAfterAFailedOne(tab, layout);
        assertTrue(com.obrevex.warmbud.module.customer.CustomerJobsTest.last("GET", "api/coupons_usable_list").query.contains("page=2"));
    }

    @Test
    public void leavingMyCouponsWhileTheListLoadsDoesNotCrash() {
        AppRun.server();
        // Inside the block, IO work is held. The screen is created and torn down while its list
        // request is still pending. Then io.triggerActions releases the request, so its reply
        // arrives after destroy, and the collected list of throwables must be empty.
        List<Throwable> crashes = AppRun.crashesWhileIoIsHeld(io -> {
            org.robolectric.android.controller.ActivityController<NewCouponActivity> screen =
                    org.robolectric.Robolectric.buildActivity(NewCouponActivity.class, new Intent().putExtra("type", 1)).setup();
            run.current = screen.get();
            run.settle();
            screen.pause().stop().destroy();
            io.triggerActions();
            run.settle();
        });
        assertEquals(java.util.Collections.emptyList(), crashes);
    }

    @Test
    public void myCouponTabsAskForTheirOwnState() {
        NewCouponActivity mine = run.open(NewCouponActivity.class, new Intent().putExtra("type", 1));
        assertTrue(run.texts().contains("Sample cou name"));
        ((android.view.ViewGroup) mine.findViewById(R.id.layout_tabs)).getChildAt(2).performClick();
        run.settle();
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.path.equals("/api/customer_coupons_list") && r.query.contains("couponType=2")));
    }
}
