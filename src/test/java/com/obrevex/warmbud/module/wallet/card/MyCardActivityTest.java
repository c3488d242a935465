/*
 * Robolectric test that opens the logged-in time card list, taps the first card and then its
 * details link, and checks that the use history asks for page 1.
 */
package com.obrevex.warmbud.module.wallet.card;

import android.content.Intent;
import android.view.ViewGroup;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.utils.pay.MoneyRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J48: time cards, a card's page, its use history. */
@RunWith(RobolectricTestRunner.class)
public class MyCardActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void cardLeadsToItsUseHistory() {
        MoneyRun.login();
        MyCardActivity cards = run.open(MyCardActivity.class, new Intent());
        // On failure the message prints every text on screen.
        assertTrue(run.texts().toString(), run.texts().contains("Time card - time card (购买)"));
        ((ViewGroup) cards.findViewById(R.id.recycler)).getChildAt(0).performClick();
        MyCardNextActivity card = (MyCardNextActivity) run.follow();
        // Tapped by its visible text instead of a view id.
        run.tap("View details");
        run.follow();
        // The history screen's request carries page 1 in its path.
        assertNotNull(MoneyRun.sent("GET", "api/income_customers_orders_page/1"));
    }
}
