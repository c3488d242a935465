/*
 * Covers the orders area after MoneyRun.login. HomeActivity opened with vpager 2 leads to
 * OrdersActivity, and its first unpaid order opens OrdersDetailsActivity. Continuing the payment
 * with Alipay ends in the cancel toast, with no orders_valid_pay request and an unpaid state
 * passed on. The other tests retry a failed load-more inside OrdersUnPayFragment and check that
 * InServiceActivity asks for the running orders and shows the paused tab.
 */
package com.obrevex.warmbud.module.orders;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.home.HomeActivity;
import com.obrevex.warmbud.module.orders.fragment.OrdersUnPayFragment;
import com.obrevex.warmbud.utils.pay.MoneyRun;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J51/J52: the order tabs (an unpaid order paid by Alipay, which leaves it unpaid) and the in-service lists. */
@RunWith(RobolectricTestRunner.class)
public class OrdersActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void unpaidOrderFromMyTabPaidByAlipayStaysUnpaid() {
        MoneyRun.login();
        // Location, Bluetooth and storage permissions are granted before HomeActivity opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The vpager extra 2 opens the home page on which the orders title tapped next is found.
        run.open(HomeActivity.class, new Intent().putExtra("vpager", 2));
        run.tap(run.current.getString(R.string.title_orders));
        OrdersActivity orders = (OrdersActivity) run.follow();
        // The first list request after OrdersActivity opens carries orderType=0.
        assertTrue(MoneyRun.sent("GET", "api/devices_orders_use_list").query.contains("orderType=0"));
        run.tap(((ViewGroup) orders.findViewById(R.id.recycler)).getChildAt(0));
        OrdersDetailsActivity detail = (OrdersDetailsActivity) run.follow();
        assertNotNull(MoneyRun.sent("GET", "api/devices_orders_info/1"));

        run.tap(detail.getString(R.string.btn_continue_pay));
        run.tap(detail.getString(R.string.pay_way_alipay));
        assertNotNull(MoneyRun.sent("GET", "api/pay_ali_app_pay"));
        // The Alipay call ends in this cancel toast, and because nothing was paid,
        // orders_valid_pay/1 is never requested.
        assertEquals("取消了支付", ShadowToast.getTextOfLatestToast());
        assertNull(MoneyRun.sent("GET", "api/orders_valid_pay/1"));
        // The screen started next receives the unpaid state string, so the order stays unpaid.
        assertEquals(detail.getString(R.string.state_unpay), shadowOf(detail).getNextStartedActivity().getStringExtra("state"));
    }

    @Test
    public void failedLoadMoreOfUnpaidOrdersIsAskedForAgain() {
        MoneyRun.login();
        OrdersActivity orders = run.open(OrdersActivity.class, new Intent());
        // The first fragment in the manager is the unpaid tab, and its own refresh layout is
        // passed along with it to AppRun.
        OrdersUnPayFragment unpaid = (OrdersUnPayFragment) orders.getSupportFragmentManager().getFragments().get(0);
        RefreshLayout layout = unpaid.getView().findViewById(R.id.refreshLayout);
        run.loadMoreAfterAFailedOne(unpaid, layout);
        assertTrue(MoneyRun.sent("GET", "api/devices_orders_use_list").query.contains("page=2"));
    }

    @Test
    public void inServiceShowsTheRunningOrders() {
        MoneyRun.login();
        run.open(InServiceActivity.class, new Intent());
        // The running orders list request carries devOrdInService=loading in its query.
        assertTrue(MoneyRun.sent("GET", "api/orders_inservice_list").query.contains("devOrdInService=loading"));
        assertTrue(run.texts().contains(run.current.getString(R.string.tab_paused)));
    }
}
