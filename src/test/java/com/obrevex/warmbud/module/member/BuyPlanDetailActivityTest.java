/*
 * Checks the two purchase history lists. BuyPlanDetailActivity, opened from the buy screen's list
 * button, requests recharge_order_list, and BuyCardListActivity requests customers_orders. The
 * first request of each asks for exactly page=1, and a failed load-more on the card list is asked
 * for again as page 2.
 */
package com.obrevex.warmbud.module.member;

import android.content.Intent;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.utils.pay.MoneyRun;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J44: purchase history from the buy screen, and the card purchase list. */
@RunWith(RobolectricTestRunner.class)
public class BuyPlanDetailActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void historiesListPurchases() {
        MoneyRun.login();
        BuyPlanActivity plan = run.open(BuyPlanActivity.class, new Intent());
        plan.findViewById(R.id.btn_buy_card_list).performClick();
        assertEquals(BuyPlanDetailActivity.class, run.follow().getClass());
        assertEquals("page=1", MoneyRun.sent("GET", "api/recharge_order_list").query);
        // "Warmer 1" is shown once the recharge_order_list answer fills the history rows.
        assertTrue(run.texts().toString().contains("Warmer 1"));

        run.open(BuyCardListActivity.class, new Intent());
        assertEquals("page=1", MoneyRun.sent("GET", "api/customers_orders").query);
    }

    @Test
    public void failedLoadMoreIsAskedForAgain() {
        MoneyRun.login();
        BuyCardListActivity list = run.open(BuyCardListActivity.class, new Intent());
        // The refresh layout is looked up by ID and handed to AppRun, which makes a load-more fail
        // and then repeats it.
        RefreshLayout layout = list.findViewById(R.id.refreshLayout);
        run.loadMoreAfterAFailedOne(list, layout);
        assertEquals("page=2", MoneyRun.sent("GET", "api/customers_orders").query);
    }
}
