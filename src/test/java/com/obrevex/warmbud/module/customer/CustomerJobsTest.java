/*
 * Runs the customer-service, feedback, repair request, repair order, device swap and family
 * account screens under Robolectric. Each test opens a screen through AppRun, taps views and
 * dialogs, and checks the most recent matching request the server recorded. Static helpers act out
 * user gestures: pick opens a spinner's popup and taps its first row, pull dispatches a finger
 * drag to a refresh layout, and pickPicture answers the image picker with a file it writes. The
 * last helper scans recorded requests from newest to oldest and is also used by other test
 * classes. Replaced replies are restored in finally blocks.
 */
package com.obrevex.warmbud.module.customer;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.customer.entity.RepairList;
import com.obrevex.warmbud.module.logistics.LogisticsDetailsActivity;
import com.obrevex.warmbud.module.warning.ScanActivity;
import com.obrevex.warmbud.standin.ServerStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static com.obrevex.warmbud.module.service.StartServiceActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J68-J72: customer service, feedback, repair request, repair orders and detail, device swap. */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own AppRun.
     */
    private final AppRun run = new AppRun();

    @Before
    public void grant() {
        // Grants camera and storage permissions before each test, so screens that check them go on
        // to the scanner and the picker instead of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void customerServiceCopiesFactoryAddressAndOpensFeedback() {
        CustomerActivity customer = run.open(CustomerActivity.class, new Intent());
        assertTrue(run.texts().contains("Address:1 Sample Road, Sample City"));
        customer.findViewById(R.id.tv_copy_address).performClick();
        ClipboardManager clip = (ClipboardManager) customer.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only containment is checked: the copied text must include "Service centre", not match
        // the whole clip.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("Service centre"));
        customer.findViewById(R.id.linear_scan).performClick();
        assertEquals(OpinionActivity.class, run.follow().getClass());
    }

    @Test
    public void feedbackIsRefusedEmptyThenPostedWithItsUploadedPicture() {
        OpinionActivity opinion = run.open(OpinionActivity.class, new Intent());
        opinion.findViewById(R.id.btn_submit).performClick();
        run.settle();
        // Submitting with empty content must post nothing. last returns null when no POST to
        // api/guestbook was recorded.
        assertNull(last("POST", "api/guestbook"));

        ((EditText) opinion.findViewById(R.id.et_content)).setText("It stops");
        pickPicture(opinion);
        // The picture is uploaded as soon as it is picked, under its local name a.png. The
        // guestbook post later carries sample.png instead of that local name.
        assertTrue(last("POST", "api/vodpic").body.contains("a.png"));
        opinion.findViewById(R.id.btn_submit).performClick();
        run.settle();
        String body = last("POST", "api/guestbook").body;
        // Both encodings are accepted because form encoders write a space either as %20 or as +.
        assertTrue(body.contains("custGbContent=It%20stops") || body.contains("custGbContent=It+stops"));
        assertTrue(body.contains("sample.png"));
    }

    @Test
    public void repairNeedsADeviceThenPostsScannedNumberCourierAndPicture() {
        AfterSalesActivity sales = run.open(AfterSalesActivity.class, new Intent());
        sales.findViewById(R.id.btn_submit).performClick();
        // With no device chosen, submit must not bring up a showing dialog; the check passes with
        // no dialog at all or a dismissed one.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // Device and courier come from the first rows of their spinners. The body check below
        // expects devID=1 and devRepExpress=EX1 from these choices.
        pick(sales.findViewById(R.id.spinner_device_number));
        pick(sales.findViewById(R.id.spinner_kd_company));
        sales.findViewById(R.id.et_kd_code).performClick();
        run.settle();
        // Tapping the tracking-number field starts ScanActivity. Its result extra SF123 is fed
        // back and must end up in devRepExpNo.
        Intent scan = shadowOf(sales).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(sales).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "SF123"));
        ((EditText) sales.findViewById(R.id.et_content)).setText("No heat");
        pickPicture(sales);
        sales.findViewById(R.id.btn_submit).performClick();
        // The request is sent only after the confirm dialog's btn_right is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        run.settle();

        String body = last("POST", "api/devices_repair").body;
        // body is passed as the message, so a failing check prints what was posted.
        assertTrue(body, body.contains("devID=1") && body.contains("devRepExpress=EX1") && body.contains("devRepExpNo=SF123"));
        assertTrue(body.contains("devRepPics=") && body.contains("sample.png"));
        assertEquals(AfterSalesOrderActivity.class, run.follow().getClass());
    }

    @Test
    public void repairUploadsAgainThePictureWhoseUploadFailed() {
        AfterSalesActivity sales = run.open(AfterSalesActivity.class, new Intent());
        pick(sales.findViewById(R.id.spinner_device_number));
        pick(sales.findViewById(R.id.spinner_kd_company));
        ((EditText) sales.findViewById(R.id.et_kd_order_number)).setText("SF123");
        ((EditText) sales.findViewById(R.id.et_content)).setText("No heat");
        // The picture is picked while offline, so its first upload fails. Submitting afterwards
        // must still post devRepPics with sample.png, meaning the picture was uploaded again.
        AppRun.offline(() -> pickPicture(sales));
        sales.findViewById(R.id.btn_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        run.settle();
        String body = last("POST", "api/devices_repair").body;
        assertTrue(body, body.contains("devRepPics=") && body.contains("sample.png"));
    }

    @Test
    public void repairOrdersLoadAgainThePageThatFailed() {
        AfterSalesOrderActivity orders = run.open(AfterSalesOrderActivity.class, new Intent());
        View layout = orders.findViewById(R.id.refreshLayout);
        RecyclerView list = orders.findViewById(R.id.recycler);
        // Waits for the first page of rows, then scrolls to the last row so an upward drag can
        // load more.
        waitFor(run, () -> list.getChildCount() > 0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        run.settle();
        // The first load-more runs offline and fails. The test waits until the footer is no longer
        // shown before retrying online.
        AppRun.offline(() -> pull(layout, -300));
        waitFor(run, () -> !orders.findViewById(R.id.footer).isShown());
        pull(layout, -300);
        // Waits until the latest list request is no longer for page 1, then requires page=2: the
        // failed page is asked for again, not skipped.
        waitFor(run, () -> !last("GET", "api/devices_repair_list").query.contains("page=1"));
        assertTrue(last("GET", "api/devices_repair_list").query.contains("page=2"));
    }

    @Test
    public void repairOrdersCanBePulledAgainAfterAnUnreadableReply() throws Exception {
        try {
            // An HTML body cannot be parsed as JSON. before holds whatever was recorded earlier
            // (possibly null), and Recorded objects are compared by identity, so the wait ends
            // only when the screen's own request is recorded.
            AppRun.server().put("GET", "api/devices_repair_list", "<html>");
            ServerStandIn.Recorded before = last("GET", "api/devices_repair_list");
            AfterSalesOrderActivity orders = run.open(AfterSalesOrderActivity.class, new Intent());
            waitFor(run, () -> last("GET", "api/devices_repair_list") != before);
            ServerStandIn.Recorded first = last("GET", "api/devices_repair_list");
            // A downward drag of 300 pixels asks for a refresh. A newer recorded request shows the
            // list can still be pulled after the unreadable reply.
            pull(orders.findViewById(R.id.refreshLayout), 300);
            waitFor(run, () -> last("GET", "api/devices_repair_list") != first);
            assertTrue(last("GET", "api/devices_repair_list") != first);
        } finally {
            com.obrevex.warmbud.module.coupon.NewMyCouponActivityTest.restore("api/devices_repair_list");
        }
    }

    @Test
    public void repairOrderRowOpensDetailWhoseStatusDecidesTheAction() throws Exception {
        AfterSalesOrderActivity orders = run.open(AfterSalesOrderActivity.class, new Intent());
        // Status 7 is served before the row click, so the detail screen for id 1 offers
        // btn_confirm, and confirming posts to devices_repair_receiving/1.
        AppRun.server().put("GET", "api/repair/1", repair(7));
        ViewGroup list = orders.findViewById(R.id.recycler);
        list.getChildAt(0).performClick();
        Activity details = run.follow();
        assertEquals(AfterSalesDetailsActivity.class, details.getClass());
        details.findViewById(R.id.btn_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        run.settle();
        assertTrue(last("POST", "api/devices_repair_receiving/1") != null);

        // Puts the data-set repair/1 reply back inline. The detail for id 9 is then served with
        // status 9, which must show the finished state and hide btn_confirm.
        AppRun.server().put("GET", "api/repair/1", new String(Files.readAllBytes(Paths.get("stubs/server-data/GET/api/repair.json"))));
        AppRun.server().put("GET", "api/repair/9", repair(9));
        RepairList.DataBean.ContentBean rep = new RepairList.DataBean.ContentBean();
        rep.setDevRepID(9);
        details = run.open(AfterSalesDetailsActivity.class, new Intent().putExtra("devRep", rep));
        // run.texts() is the message, so a miss prints every visible text.
        assertTrue(run.texts().toString(), run.texts().contains(details.getString(R.string.title_sale_last_in) + ":" + details.getString(R.string.state_finish)));
        assertEquals(View.GONE, details.findViewById(R.id.btn_confirm).getVisibility());
    }

    @Test
    public void repairDetailTrackingNumberOpensItsLogistics() {
        RepairList.DataBean.ContentBean rep = new RepairList.DataBean.ContentBean();
        rep.setDevRepID(1);
        AfterSalesDetailsActivity details = run.open(AfterSalesDetailsActivity.class, new Intent().putExtra("devRep", rep));
        run.tap(details.findViewById(R.id.tv_send_out_tracking_number));
        assertEquals(LogisticsDetailsActivity.class, run.follow().getClass());
    }

    @Test
    public void swapDeviceOnRepairPutsTheNewDevice() {
        RepairList.DataBean.ContentBean rep = new RepairList.DataBean.ContentBean();
        rep.setDevRepID(5);
        rep.setDevName("Warmer 1");
        UpdateDeviceNoActivity swap = run.open(UpdateDeviceNoActivity.class, new Intent().putExtra("devRep", rep));
        pick(swap.findViewById(R.id.spinner_device_number));
        swap.findViewById(R.id.btn_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        run.settle();
        // The PUT path ends with the devRepID 5 set on rep, and devID=1 comes from the spinner's
        // first row. The screen must then finish with result code 200.
        assertTrue(last("PUT", "api/devices_repair_url/5").body.contains("devID=1"));
        assertEquals(200, shadowOf(swap).getResultCode());
    }

    @Test
    public void familyAccountNeedsACardCountThenAddsTheValidatedPhone() {
        FamilyAccountActivity family = run.open(FamilyAccountActivity.class, new Intent()
                .putExtra("nickName", new com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData()));
        family.findViewById(R.id.btn_family_account).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_phone)).setText("13800000007");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        run.settle();
        // Entering a phone and pressing btn_right must first validate that number through
        // balance_sub_mobile_valid.
        assertTrue(last("GET", "api/balance_sub_mobile_valid/13800000007") != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        run.settle();
        // Confirming without a card count must post nothing. After 2 is typed, the post carries
        // the phone, custBalType=1 and a sysAccIDList field.
        assertNull(last("POST", "api/balance_sub_customers"));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_card_number)).setText("2");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        run.settle();
        String body = last("POST", "api/balance_sub_customers").body;
        assertTrue(body, body.contains("phone_number=13800000007") && body.contains("custBalType=1") && body.contains("sysAccIDList="));
    }

    @Test
    public void familyAccountEditsASubAccountsCardsThenUnbindsIt() {
        com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData me = new com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData();
        me.custID = "7";
        FamilyAccountActivity family = run.open(FamilyAccountActivity.class, new Intent().putExtra("nickName", me));
        ViewGroup rows = family.findViewById(R.id.recycler);
        // Row 0 must not show an unbind button. The test expects row 2 to be a sub-account whose
        // card count field opens at 1.
        assertFalse(rows.getChildAt(0).findViewById(R.id.btn_unbind).isShown());
        rows.getChildAt(2).findViewById(R.id.btn_one).performClick();
        assertEquals("1", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_card_number)).getText().toString());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_card_number_10)).setText("3");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        run.settle();
        String body = last("PUT", "api/balance_sub_customers/1").body;
        // The body holds URL-encoded JSON; decoded, this fragment reads
        // "sysAccID":2,"custBalSubMaxPer":3, with 3 being the value typed into et_card_number_10.
        assertTrue(body, body.contains("%22sysAccID%22%3A2%2C%22custBalSubMaxPer%22%3A3"));
        rows.getChildAt(2).findViewById(R.id.btn_two).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        run.settle();
        // Unbinding must send a DELETE whose path holds the custID 7 set on me, followed by 1.
        assertTrue(last("DELETE", "api/balance_sub_customers/7/1") != null);
    }

    /**
     * The reply always carries devRepID 1 and devID 1 whatever the status, so any repair/<n> path
     * served with it describes the same device.
     */
    static String repair(int status) {
        return "{\"code\":\"200\",\"data\":{\"devRepID\":1,\"devID\":1,\"devRepDevID\":1,\"devName\":\"Warmer 1\","
                + "\"devRepPics\":null,\"devRepStatus\":" + status + "}}";
    }

    /** Picks the first other item of a NiceSpinner as a user does: open its drop-down, tap the row. */
    static void pick(View spinner) {
        spinner.performClick();
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Depending on the spinner, the popup content is either the ListView itself or a container
        // whose first child is the ListView.
        ListView list = content instanceof ListView ? (ListView) content : (ListView) ((ViewGroup) content).getChildAt(0);
        list.performItemClick(null, 0, 0);
    }

    /** A finger drag by dy pixels on the refresh layout (down to refresh, up to load more). */
    static void pull(View layout, float dy) {
        // Dispatches four events at x 50, starting at y 400 and 10 ms apart: down, a move a third
        // of the way, a move to 400+dy, then up there. For example, dy -300 moves to y 300 and
        // then y 100, an upward drag.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, 400 + dy / 3, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 50, 400 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 50, 400 + dy, 0));
        // The method is static and has no AppRun of its own, so a fresh one is used to settle the
        // queued work.
        new AppRun().settle();
    }

    /** Taps the grid's add cell and answers the picker with one picture. */
    static void pickPicture(Activity screen) {
        ViewGroup grid = screen.findViewById(R.id.recycler_image);
        // The add cell is expected to be the last child of the picture grid.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_add).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        ArrayList<String> items = new ArrayList<>();
        items.add(screen.getFilesDir() + "/a.png");
        try {
            // Writes three bytes to a.png so the upload has a real file to read. The IOException
            // is rethrown unchecked because this helper is also called from lambdas such as
            // AppRun.offline(() -> pickPicture(sales)).
            Files.write(Paths.get(items.get(0)), new byte[]{1, 2, 3});
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", items));
        new AppRun().settle();
    }

    public static ServerStandIn.Recorded last(String method, String path) {
        List<ServerStandIn.Recorded> all = AppRun.server().requests();
        // Walks backwards so the newest matching request wins, matching the path by suffix. The
        // loop returns null when nothing matches, which callers use to assert that no request was
        // sent.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).method.equals(method) && all.get(i).path.endsWith(path)) {
                return all.get(i);
            }
        }
        return null;
    }
}
