package com.obrevex.warmbud.module.orders;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.utils.pay.MoneyRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J51: the order tabs and the in-service lists. */
@RunWith(RobolectricTestRunner.class)
public class OrdersActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void unpaidTabListsOrdersThatOpenTheirDetail() {
        MoneyRun.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OrdersActivity orders = run.open(OrdersActivity.class, new Intent());
        assertTrue(MoneyRun.sent("GET", "api/devices_orders_use_list").query.contains("orderType=0"));
        ((ViewGroup) orders.findViewById(R.id.recycler)).getChildAt(0).performClick();
        run.settle();
        assertEquals(OrdersDetailsActivity.class, run.follow().getClass());
        assertNotNull(MoneyRun.sent("GET", "api/devices_orders_info/1"));
    }

    @Test
    public void inServiceShowsTheRunningOrders() {
        MoneyRun.login();
        run.open(InServiceActivity.class, new Intent());
        assertTrue(MoneyRun.sent("GET", "api/orders_inservice_list").query.contains("devOrdInService=loading"));
        assertTrue(run.texts().contains(run.current.getString(R.string.tab_paused)));
    }
}
