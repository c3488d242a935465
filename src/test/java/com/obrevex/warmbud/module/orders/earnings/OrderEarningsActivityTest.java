/*
 * Opens the earnings list as a logged-in user and checks two paths. Tapping the first row opens
 * the entry detail, and the detail request asks for custInID=1. A load-more that failed is asked
 * for again for page 2.
 */
package com.obrevex.warmbud.module.orders.earnings;

import android.content.Intent;
import android.view.ViewGroup;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.utils.pay.MoneyRun;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J53: income and expenses, one entry's detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderEarningsActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void entryOpensItsDetail() {
        MoneyRun.login();
        OrderEarningsActivity list = run.open(OrderEarningsActivity.class, new Intent());
        ((ViewGroup) list.findViewById(R.id.recycler)).getChildAt(0).performClick();
        assertEquals(EarningDetailsActivity.class, run.follow().getClass());
        // The detail request's whole query must be exactly custInID=1.
        assertEquals("custInID=1", MoneyRun.sent("GET", "api/income_devices_orders_info").query);
    }

    @Test
    public void failedLoadMoreIsAskedForAgain() {
        MoneyRun.login();
        OrderEarningsActivity list = run.open(OrderEarningsActivity.class, new Intent());
        RefreshLayout layout = list.findViewById(R.id.refreshLayout);
        // After the failed load-more and its retry, the expense list request must still ask for
        // page 2, so the failure must not move the page counter on.
        run.loadMoreAfterAFailedOne(list, layout);
        assertTrue(MoneyRun.sent("GET", "api/income_devices_orders_expenses_list").query.contains("page=2"));
    }
}
