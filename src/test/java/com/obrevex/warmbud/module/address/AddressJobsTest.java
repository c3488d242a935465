/*
 * Drives the address screens through AppRun against the test server: picking an address for the
 * repair screen, opening the edit form of a row, and adding an address. Request bodies are read
 * back with CustomerJobsTest.last. Results travel between screens by hand: the started intent is
 * kept, the next screen is followed, and its result is replayed into the caller with
 * receiveResult.
 */
package com.obrevex.warmbud.module.address;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calletec.framework.utils.SharedPreferencesUtils;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.address.entity.AddressList;
import com.obrevex.warmbud.module.customer.AfterSalesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.obrevex.warmbud.module.customer.CustomerJobsTest.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J78: address list, pick for a caller, add (login-gated) and create with a region. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {
    /**
     * Tracks the current screen; texts() and tap() act on it.
     */
    private final AppRun run = new AppRun();

    @Test
    public void pickedAddressGoesBackToTheRepairScreen() {
        AfterSalesActivity sales = run.open(AfterSalesActivity.class, new Intent());
        // Starts the list for a result from the repair screen; the started intent is kept because
        // receiveResult must be given the same intent.
        AddressManagerActivity.newInstance(sales, 1, 1);
        Intent start = shadowOf(sales).peekNextStartedActivityForResult().intent;
        Activity list = run.follow();
        ((ViewGroup) list.findViewById(R.id.rv_address_manager)).getChildAt(1).performClick();
        assertEquals(200, shadowOf(list).getResultCode());
        shadowOf(sales).receiveResult(start, 200, shadowOf(list).getResultIntent());
        // follow() moved current to the list, so it is pointed back at the caller before reading
        // its texts.
        run.current = sales;
        assertTrue(run.texts().contains("Name:Sample addr name 2"));
    }

    @Test
    public void editOpensTheFormWithTheRowsAddress() {
        AddressManagerActivity list = run.open(AddressManagerActivity.class, new Intent().putExtra("type", 2));
        // find() returns the first matching view in depth order, so this taps the first row's edit
        // button.
        run.tap(list.getString(R.string.btn_edit));
        NewAddressActivity edit = (NewAddressActivity) run.follow();
        assertEquals("Sample addr name", ((EditText) edit.findViewById(R.id.et_addressee)).getText().toString());
    }

    @Test
    public void newAddressIsRefusedWithoutRegionThenPostedAndPassedOn() {
        // Logged in first, since adding an address is gated on login.
        SharedPreferencesUtils.setLoginInfo(RuntimeEnvironment.getApplication(), "isLogin", true, "user1", "r", "a");
        AddressManagerActivity list = run.open(AddressManagerActivity.class, new Intent().putExtra("type", 1));
        list.findViewById(R.id.tv_push).performClick();
        Intent start = shadowOf(list).peekNextStartedActivityForResult().intent;
        NewAddressActivity add = (NewAddressActivity) run.follow();
        ((EditText) add.findViewById(R.id.et_addressee)).setText("Li");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000005");
        ((EditText) add.findViewById(R.id.et_detailed_address)).setText("2 Road");
        add.findViewById(R.id.btn_save_address).performClick();
        run.settle();
        // No region chosen yet, so saving must not post; last returns null when no such request
        // exists.
        assertNull(last("POST", "api/address/1"));

        add.findViewById(R.id.tv_address).performClick();
        // Confirms the region picker's preset choice, then ticks the default-address option.
        run.tap("Confirm");
        run.tap("Set as default address");
        add.findViewById(R.id.btn_save_address).performClick();
        run.settle();
        String body = last("POST", "api/address/1").body;
        // The body is also the failure message, so a failing run shows what was posted.
        assertTrue(body, body.contains("custAddrName=Li") && body.contains("custAddrCity=") && body.contains("custAddrDetail=2"));
        assertTrue(body, body.contains("isDefault=1"));
        assertEquals(300, shadowOf(add).getResultCode());
        // The list must pass result 300 on to its own caller.
        shadowOf(list).receiveResult(start, 300, null);
        assertEquals(300, shadowOf(list).getResultCode());
    }
}
