/*
 * Walks from the device list to a device's manager and its payment-code screen, and checks that a
 * reused row drops the activation text. It also holds the helpers signedIn and item, which other
 * device tests import. Tests wait with waitFor for rows or recorded requests before tapping and
 * then follow the started activity.
 */
package com.obrevex.warmbud.module.device;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevex.warmbud.AppRun;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.invite.InviteJobsTest;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.obrevex.warmbud.module.service.StartServiceActivityTest.has;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.pass;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J35 my devices -> J36 manage a device -> payment code -> J42 the code screen. */
@RunWith(RobolectricTestRunner.class)
public class DevicesActivityTest {
    private final AppRun run = new AppRun();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void deviceListToManagerToPaymentCode() throws Exception {
        signedIn();
        DevicesActivity devices = run.open(DevicesActivity.class, new Intent());
        waitFor(run, () -> run.texts().contains("Warmer 2"));

        // Row 1 is Warmer 2, and its payment code request is expected at devices_pay_qrcode/2.
        item(devices, 1).performClick();
        Activity manager = run.follow();
        assertEquals(DevicesManagerActivity.class, manager.getClass());
        waitFor(run, () -> has("GET", "api/devices_investor_info") && ((RecyclerView) manager.findViewById(R.id.recycler)).getChildCount() > 0);

        item(manager, 0).performClick();
        waitFor(run, () -> has("GET", "api/devices_pay_qrcode/2"));
        assertTrue(has("GET", "api/devices_pay_qrcode/2"));
        Activity code = run.follow();
        assertEquals(VenueInvitationCodeActivity.class, code.getClass());
        assertTrue(run.texts().contains("Warmer 2"));
        assertEquals("Sample QR code", InviteJobsTest.scan(code.findViewById(R.id.iv_scan)));
    }

    @Test
    public void activeRowBoundOverANotActivatedOneDropsTheActivationText() throws Exception {
        // Row 0 is not activated (devStatus 0) and shows the activation text; row 1 is active.
        AppRun.server().put("GET", "api/devices_investor", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"devStatus\":0,\"devName\":\"Warmer 1\",\"devID\":1},{\"devStatus\":1,\"devName\":\"Warmer 2\",\"devID\":2}]}");
        try {
            DevicesActivity devices = run.open(DevicesActivity.class, new Intent());
            RecyclerView list = devices.findViewById(R.id.recycler);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            assertEquals(devices.getString(R.string.tv_scan_activation), ((android.widget.TextView) row.itemView.findViewById(R.id.tv_energy_value)).getText().toString());
            ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).onBindViewHolder(row, 1);
            assertEquals("", ((android.widget.TextView) row.itemView.findViewById(R.id.tv_energy_value)).getText().toString());
        } finally {
            com.obrevex.warmbud.module.coupon.NewMyCouponActivityTest.restore("api/devices_investor");
        }
    }

    /** The signed-in customer's record, as the My tab stores it: not the owner of the sample devices. */
    public static void signedIn() {
        CustomerInfoData me = new CustomerInfoData();
        me.custID = "2";
        // Writes the record through the same dao type the screens use, so screens that read the
        // signed-in customer find custID 2.
        CustomerInfoDao dao = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class);
        dao.delete(new CustomerInfoData());
        dao.insert(me);
    }

    public static android.view.View item(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // callers wait for rows before calling this.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
