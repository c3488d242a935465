/*
 * Drives the invite hub, the merchant member hub with its statistics screens, the promoter poster,
 * inviter-code binding and the earnings list under Robolectric. Each test opens a screen with
 * AppRun, acts on it, and checks the latest request for a method and path through the static last
 * helper from CustomerJobsTest, the text on screen, the next activity, or the latest toast or
 * dialog. scan draws a view into a bitmap and decodes it with the ZXing QR reader, so tests
 * compare the text a scanned code carries. Some tests set static fields of MyApplication before
 * opening a screen, and tests that replace a server answer restore it in finally.
 */
package com.obrevex.warmbud.module.invite;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.ble.BleScanActivity;
import com.obrevex.warmbud.module.customer.entity.CustomersLevelsInfo;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.member.MerchantsMemberActivity;
import com.obrevex.warmbud.module.web.WebActivity;
import com.obrevex.warmbud.weight.InviteDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.obrevex.warmbud.module.customer.CustomerJobsTest.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J74-J77: invite hub, merchant screens, binding an inviter code, invite earnings. */
@RunWith(RobolectricTestRunner.class)
public class InviteJobsTest {
    private final AppRun run = new AppRun();

    @Test
    public void inviteHubShowsIncomeAndOpensInvitedList() {
        InviteActivity invite = run.open(InviteActivity.class, new Intent()
                .putExtra("cliDataBean", new CustomersLevelsInfo.DataBean()).putExtra("mCustomerInfo", new CustomerInfoData()));
        // Opening the hub must request referrer info, and the income from the stored answer must
        // appear as text.
        assertTrue(last("GET", "api/customers_referrer_info") != null);
        assertTrue(run.texts().contains("¥12.5"));
        // The server's QR code image, on screen and in the poster that is saved.
        assertNotNull(((ImageView) invite.findViewById(R.id.bg_scan)).getDrawable());
        assertNotNull(((ImageView) invite.findViewById(R.id.bg_scan_save)).getDrawable());
        run.tap(invite.getString(R.string.title_invite_friend));
        assertEquals(InviteFriendActivity.class, run.follow().getClass());
    }

    @Test
    public void memberTapsAnEquityCellAndInvitesFromBelowTheGrid() {
        // Both the shared level and the channel on the level data are set before the screen opens,
        // so it is built with them.
        MyApplication.mLevel = 1;
        CustomersLevelsInfo.DataBean online = new CustomersLevelsInfo.DataBean();
        online.setCustLevChanel(1);
        InviteActivity invite = run.open(InviteActivity.class, new Intent()
                .putExtra("cliDataBean", online).putExtra("mCustomerInfo", new CustomerInfoData()));
        run.tap(invite.getString(R.string.title_more_bonuses));
        assertEquals(WebActivity.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
        run.tap(invite.findViewById(R.id.btn_invite));
        // The invite button must end in a toast whose text equals this escaped string exactly.
        assertEquals("\u672a\u5b89\u88c5\u5fae\u4fe1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void merchantHubOpensMonthStatisticsAndTheirDetails() {
        CustomerInfoData merchant = new CustomerInfoData();
        merchant.agCustType = "1";
        MerchantsMemberActivity hub = run.open(MerchantsMemberActivity.class, new Intent().putExtra("data", merchant));
        ListView menu = hub.findViewById(R.id.list_menu);
        // performItemClick takes a null row view, position 2 and id 2; the item at that position
        // must open StatisticsActivity.
        menu.performItemClick(null, 2, 2);
        StatisticsActivity stats = (StatisticsActivity) run.follow();
        ((ViewGroup) stats.findViewById(R.id.recycler)).getChildAt(0).performClick();
        assertEquals(StatisticsDetailsActivity.class, run.follow().getClass());
        // The details screen asks for its month as a query parameter.
        assertTrue(last("GET", "api/agency_extend_month").query.contains("month=2026-01"));
    }

    @Test
    public void memberInviteOpensThePromoterPosterWithItsName() {
        CustomerInfoData member = new CustomerInfoData();
        member.agCustType = "1";
        MerchantsMemberActivity hub = run.open(MerchantsMemberActivity.class, new Intent().putExtra("data", member));
        ((ListView) hub.findViewById(R.id.list_menu)).performItemClick(null, 0, 0);
        run.follow().findViewById(R.id.btn_invite_extend_member).performClick();
        Activity promoter = run.follow();
        assertEquals(InvitePromoterActivity.class, promoter.getClass());
        assertTrue(run.texts().contains("Sample user"));
        promoter.findViewById(R.id.tv_right).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof InviteDialog && ShadowDialog.getLatestDialog().isShowing());
        run.tap(promoter.getString(R.string.title_wx_friend));
        assertEquals("\u672a\u5b89\u88c5\u5fae\u4fe1", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The text a scanner reads from the view as drawn on a white page. */
    public static String scan(View view) throws Exception {
        // Width and height come from the last layout; a view never laid out has zero size and
        // createBitmap then throws IllegalArgumentException.
        int w = view.getWidth(), h = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painting white first gives the decoder light pixels wherever the view draws nothing.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        int[] pixels = new int[w * h];
        // getPixels fills the array row by row with stride w, the layout RGBLuminanceSource reads;
        // decode throws NotFoundException when no code is found, which fails the calling test.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void inviteCodesScanAsShown() throws Exception {
        InviteActivity invite = run.open(InviteActivity.class, new Intent()
                .putExtra("cliDataBean", new CustomersLevelsInfo.DataBean()).putExtra("mCustomerInfo", new CustomerInfoData()));
        assertEquals("Sample QR code", scan(invite.findViewById(R.id.bg_scan)));
        assertEquals("Sample QR code", scan(invite.findViewById(R.id.bg_scan_save)));
        CustomerInfoData member = new CustomerInfoData();
        member.agCustType = "1";
        MerchantsMemberActivity hub = run.open(MerchantsMemberActivity.class, new Intent().putExtra("data", member));
        ((ListView) hub.findViewById(R.id.list_menu)).performItemClick(null, 0, 0);
        Activity merchant = run.follow();
        assertEquals("Sample QR code", scan(merchant.findViewById(R.id.bg_scan)));
        assertEquals("Sample QR code", scan(merchant.findViewById(R.id.bg_scan_save)));
        // These shared fields are set before the promoter screen opens, and its code then carries
        // them as a query: agID 7 and agName Sample agency give AgID=7&agFullName=Sample%20agency,
        // the space encoded as %20.
        MyApplication.getInstance().appCustInfo.agID = "7";
        MyApplication.getInstance().appCustInfo.agName = "Sample agency";
        merchant.findViewById(R.id.btn_invite_extend_member).performClick();
        Activity promoter = run.follow();
        assertEquals("customer_agency?AgID=7&agFullName=Sample%20agency", scan(promoter.findViewById(R.id.bg_scan)));
        assertEquals("customer_agency?AgID=7&agFullName=Sample%20agency", scan(promoter.findViewById(R.id.bg_scan_save)));
    }

    @Test
    public void inviterCodeIsRefusedEmptyThenBound() {
        BindInviteActivity bind = run.open(BindInviteActivity.class, new Intent());
        // With the box empty, submit must send no bind request.
        bind.findViewById(R.id.btn_submit).performClick();
        run.settle();
        assertNull(last("POST", "api/referrer_bind"));
        ((EditText) bind.findViewById(R.id.et_content)).setText("ABC123");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the single-click guard
        bind.findViewById(R.id.btn_submit).performClick();
        run.settle();
        // The typed code travels as parentCode in the bind body, and the screen then finishes.
        assertTrue(last("POST", "api/referrer_bind").body.contains("parentCode=ABC123"));
        assertTrue(bind.isFinishing());
    }

    @Test
    public void inviterCodeScanOpensTheScanner() {
        BindInviteActivity bind = run.open(BindInviteActivity.class, new Intent());
        // Camera, location, Bluetooth and storage permissions are granted up front; the tap alone
        // must then start BleScanActivity.
        shadowOf(bind.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        run.tap(bind.getString(R.string.title_scan));
        assertEquals(BleScanActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void earningsAreListedByPage() {
        run.open(InviteEarningActivity.class, new Intent());
        // The first page is asked for with a page size of 10.
        assertTrue(last("GET", "api/referrer_balance_list").query.contains("limit=10"));
        assertTrue(run.texts().contains("¥2.0"));
    }

    @Test
    public void inviteHubOpensWithoutLevelData() {
        MyApplication.mLevel = 1;
        // Here the cliDataBean extra is left out, and the income text must still appear.
        run.open(InviteActivity.class, new Intent().putExtra("mCustomerInfo", new CustomerInfoData()));
        assertTrue(run.texts().contains("¥12.5"));
    }

    @Test
    public void failedEarningsLoadMoreAsksTheSamePageAgain() {
        InviteEarningActivity earning = run.open(InviteEarningActivity.class, new Intent());
        RecyclerView list = earning.findViewById(R.id.recycler);
        View layout = earning.findViewById(R.id.refreshLayout);
        // The first pull-up runs with the server unreachable, the second online. The retry must
        // ask page=2 again: first load page 1, failed pull page 2, retry page 2 and not 3, so a
        // failure must not advance the page counter.
        AppRun.offline(() -> run.pullUp(list, layout));
        run.pullUp(list, layout);
        assertTrue(last("GET", "api/referrer_balance_list").query.contains("page=2"));
    }

    @Test
    public void emptyFirstMonthPageThenFailedLoadMoreAsksPageTwo() throws Exception {
        // A first month page with null content; the later pull-ups must still ask for page 2.
        AppRun.server().put("GET", "api/agency_extend_month", "{\"code\":\"200\",\"data\":{\"content\":null}}");
        try {
            StatisticsDetailsActivity details = run.open(StatisticsDetailsActivity.class, new Intent().putExtra("months", "2026-01"));
            RecyclerView list = details.findViewById(R.id.recycler);
            View layout = details.findViewById(R.id.refreshLayout);
            AppRun.offline(() -> run.pullUp(list, layout));
            run.pullUp(list, layout);
            assertTrue(last("GET", "api/agency_extend_month").query.contains("page=2"));
        } finally {
            com.obrevex.warmbud.module.coupon.NewMyCouponActivityTest.restore("api/agency_extend_month");
        }
    }
}
