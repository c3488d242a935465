/*
 * Exercises the shipment screens that start from LogisticsActivity. Tapping a row opens card
 * tracking, the details screen posts an order receipt, and a failed load-more is retried. The
 * tests read the newest recorded request through CustomerJobsTest.last, which is given a method
 * and a path without its leading slash.
 */
package com.obrevex.warmbud.module.logistics;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.logistics.entity.LogisticsList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obrevex.warmbud.module.customer.CustomerJobsTest.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J79: shipment list, card shipment tracking, confirm receipt of the shipment's order. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsJobsTest {
    private final AppRun run = new AppRun();

    @Test
    public void shipmentRowShowsItsTracking() {
        // The row at index 1 is the second shipment, whose tracking number SF000002 is queried on
        // the tracking screen.
        LogisticsActivity list = run.open(LogisticsActivity.class, new Intent());
        ((ViewGroup) list.findViewById(R.id.recycler)).getChildAt(1).performClick();
        assertEquals(CardLogisticsDetailsActivity.class, run.follow().getClass());
        assertTrue(last("GET", "api/app_express_info").query.contains("number=SF000002"));
        assertTrue(run.texts().contains("Parcel step 2"));
    }

    @Test
    public void confirmReceiptPostsTheShipmentsOrderButRepairShipmentHasNone() {
        LogisticsActivity list = run.open(LogisticsActivity.class, new Intent());
        // newInstance with the first list entry starts the details screen, and run.follow returns
        // it as the activity now in front.
        LogisticsDetailsActivity.newInstance(list, list.mList.get(0));
        LogisticsDetailsActivity details = (LogisticsDetailsActivity) run.follow();
        details.findViewById(R.id.btn_confirm_receipt).performClick();
        run.settle();
        assertTrue(last("POST", "api/goods_order_receive").body.contains("custOrdID=1"));
        assertTrue(details.isFinishing());

        // This overload takes tracking values and a label but no order entry, and the
        // confirm-receipt button is hidden for it.
        LogisticsDetailsActivity.newInstance(list, "SF9", "EX1", "Express 1");
        assertEquals(View.GONE, run.follow().findViewById(R.id.btn_confirm_receipt).getVisibility());
    }

    @Test
    public void loadMoreAfterAFailedOneAsksForTheSamePage() {
        LogisticsActivity list = run.open(LogisticsActivity.class, new Intent());
        // The retry still asks for page=2, which shows that the failed attempt left the page
        // number where it was.
        run.loadMoreAfterAFailedOne(list, list.refreshLayout);
        assertTrue(last("GET", "api/customers_orders_stockout").query.contains("page=2"));
    }
}
