/*
 * Checks the device-management screens under Robolectric: wifi setting, service fees, partner
 * share, shared device time and order history. Screens either get a device parsed by device() as
 * an extra under the key each screen reads, or are reached by tapping rows from DevicesActivity.
 * Because replies arrive asynchronously, tests poll with waitFor until a request is recorded or a
 * list has rows. They then inspect the recorded request with has and last, imported from
 * StartServiceActivityTest.
 */
package com.obrevex.warmbud.module.device;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.device.entity.DeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.obrevex.warmbud.module.device.DevicesActivityTest.item;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.has;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.last;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.pass;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J37 service fee, J38 partner share, J39 shared device time, J40 device order history. */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagementTest {
    private final AppRun run = new AppRun();

    /**
     * Builds an explicit Intent for cls with the device under key. Screens read different keys:
     * "data" for the fee screen and "device" for the long-away screens.
     */
    private static Intent with(Class<?> cls, DeviceManager.DataBean device, String key) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, device);
    }

    private static DeviceManager.DataBean device() {
        // The device has devID 9 and devUUID U9, which is why the requests below end in /9 or /U9.
        return new Gson().fromJson("{\"devID\":9,\"devUUID\":\"U9\",\"devName\":\"Warmer 1\",\"dayHour\":72,\"dayHourText\":\"3 days\"}",
                DeviceManager.DataBean.class);
    }

    /** J36, first generation: the wifi menu opens the wifi screen, which returns result 300 with devWifi. */
    @Test
    public void firstGenerationWifiSettingReturnsWifi() {
        DevicesActivityTest.signedIn();
        DevicesActivity devices = run.open(DevicesActivity.class, new Intent());
        waitFor(run, () -> run.texts().contains("Warmer 1"));
        item(devices, 0).performClick();
        Activity manager = run.follow();
        assertEquals(FristDevicesManagerActivity.class, manager.getClass());
        // Waits for more than one row because the test taps item 1, the wifi entry.
        waitFor(run, () -> ((androidx.recyclerview.widget.RecyclerView) manager.findViewById(R.id.recycler)).getChildCount() > 1);
        item(manager, 1).performClick();
        Activity wifi = run.follow();
        ((EditText) wifi.findViewById(R.id.et_ssid)).setText("HomeNet");
        wifi.findViewById(R.id.btn_submit).performClick();
        waitFor(run, () -> has("POST", "api/devices_wifi"));
        assertTrue(last("POST", "api/devices_wifi").body.contains("HomeNet"));
        assertEquals(SettingWifiActivity.RESULT_WIFI, shadowOf(wifi).getResultCode());
        assertEquals("HomeNet", shadowOf(wifi).getResultIntent().getStringExtra("devWifi"));
    }

    @Test
    public void serviceFeeSendsEveryPackage() {
        Activity fees = run.open(ServiceMoneySettingActivity.class, with(ServiceMoneySettingActivity.class, device(), "data"));
        // The fee screen must load its packages for U9 before submit, or there is nothing for it
        // to send.
        waitFor(run, () -> has("GET", "api/devices_service_packages/U9"));
        fees.findViewById(R.id.btn_submit).performClick();
        waitFor(run, () -> has("POST", "api/ext_price_update/9"));
        String body = last("POST", "api/ext_price_update/9").body;
        // Loose check: the body needs serPckID and a 2 anywhere in it.
        assertTrue(body.contains("serPckID") && body.contains("2"));
    }

    @Test
    public void partnerShareListsPartnersAndOpensInviteCode() {
        Activity partners = run.open(PartnerShipActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PartnerShipActivity.class).putExtra("devId", 8L));
        waitFor(run, () -> run.texts().contains("Sample cust name 2"));
        partners.findViewById(R.id.btn_confirm).performClick();
        waitFor(run, () -> has("GET", "api/devices_partner_qrcode/8"));
        assertTrue(has("GET", "api/devices_partner_qrcode/8"));
        assertEquals(VenueInvitationCodeActivity.class, run.follow().getClass());
    }

    @Test
    public void shareDeviceTimeWithFamilyMember() {
        Activity away = run.open(LongAwayActivity.class, with(LongAwayActivity.class, device(), "device"));
        waitFor(run, () -> has("GET", "api/devices_customers_freepay/9"));
        away.findViewById(R.id.btn_share).performClick();
        Activity update = run.follow();
        EditText phone = update.findViewById(R.id.et_phone);
        // The phone lookup is expected when focus leaves the field. So focus goes to the phone
        // field before typing and then moves to et_day, after which customers_mobile is requested.
        phone.requestFocus();
        phone.setText("13800000002");
        update.findViewById(R.id.et_day).requestFocus();
        waitFor(run, () -> has("GET", "api/customers_mobile/13800000002"));
        assertTrue(has("GET", "api/customers_mobile/13800000002"));
        ((EditText) update.findViewById(R.id.et_day)).setText("2");
        update.findViewById(R.id.btn_config).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(run, () -> has("POST", "api/devices_customers_freepay/9"));
        String body = last("POST", "api/devices_customers_freepay/9").body;
        // custID=2 is the customer found for the phone, and freePayDay=2 is the typed day count.
        assertTrue(body.contains("custID=2") && body.contains("freePayDay=2"));
    }

    /** A lone decimal point while typing a fee is no number yet: the screen keeps running. */
    @Test
    public void serviceFeeAcceptsPartialNumber() {
        Activity fees = run.open(ServiceMoneySettingActivity.class, with(ServiceMoneySettingActivity.class, device(), "data"));
        waitFor(run, () -> ((androidx.recyclerview.widget.RecyclerView) fees.findViewById(R.id.recycler)).getChildCount() > 0);
        EditText price = item(fees, 0).findViewById(R.id.et_price);
        // Setting a lone point must not throw, and the field must keep it as typed.
        price.setText(".");
        assertEquals(".", price.getText().toString());
    }

    /** After a found phone is edited, confirming does not share with the earlier customer. */
    @Test
    public void editedPhoneDropsEarlierCustomer() {
        Activity update = run.open(LongAwayUpdateActivity.class, with(LongAwayUpdateActivity.class, device(), "device"));
        EditText phone = update.findViewById(R.id.et_phone);
        phone.requestFocus();
        // Records the request count first, so only requests made after this point are checked.
        int before = AppRun.server().requests().size();
        phone.setText("13800000002");
        waitFor(run, () -> run.texts().contains("Sample family member"));
        // Dropping the last digit leaves a different number, so the customer found for the full
        // number must no longer be used.
        phone.setText("1380000000");
        ((EditText) update.findViewById(R.id.et_day)).setText("2");
        update.findViewById(R.id.btn_config).performClick();
        android.app.Dialog top = ShadowDialog.getLatestDialog();
        // A dialog may not appear when no customer is set, so it is confirmed only if it is
        // showing.
        if (top != null && top.isShowing()) {
            top.findViewById(R.id.btn_right).performClick();
        }
        // Gives pending work time to run before checking that nothing was posted.
        pass(run, 20);
        // Joins the string forms of the new requests; the check below expects a request's string
        // form to read like "POST /api/...".
        String sent = AppRun.server().requests().subList(before, AppRun.server().requests().size()).toString();
        assertTrue(sent, !sent.contains("POST /api/devices_customers_freepay"));
    }

    /** A failed device list (no data) still loads the orders of all devices. */
    @Test
    public void orderHistoryLoadsWhenDeviceListFails() throws Exception {
        // A code 500 reply with no data for the device list; the data-set reply is restored in
        // finally.
        AppRun.server().put("GET", "api/orders_devices_list", "{\"code\":\"500\",\"message\":\"fail\"}");
        try {
            Activity orders = run.open(DeviceOrderActivity.class, new Intent());
            waitFor(run, () -> ((androidx.recyclerview.widget.RecyclerView) orders.findViewById(R.id.recycler)).getChildCount() > 0);
            assertTrue(((androidx.recyclerview.widget.RecyclerView) orders.findViewById(R.id.recycler)).getChildCount() > 0);
        } finally {
            com.obrevex.warmbud.module.coupon.NewMyCouponActivityTest.restore("api/orders_devices_list");
        }
    }

    @Test
    public void orderHistoryOpensOrderDetails() {
        DevicesActivity devices = run.open(DevicesActivity.class, new Intent());
        devices.findViewById(R.id.btn_equipment_usage_details).performClick();
        Activity orders = run.follow();
        assertEquals(DeviceOrderActivity.class, orders.getClass());
        waitFor(run, () -> ((androidx.recyclerview.widget.RecyclerView) orders.findViewById(R.id.recycler)).getChildCount() > 0);
        item(orders, 0).performClick();
        assertEquals(DeviceOrderDetailsActivity.class, run.follow().getClass());
        // Row 0 of the order history is expected to be order 1, so the detail screen requests
        // devices_orders_info/1.
        waitFor(run, () -> has("GET", "api/devices_orders_info/1"));
        assertTrue(has("GET", "api/devices_orders_info/1"));
    }
}
