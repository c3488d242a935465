/*
 * Opens the manual device list, waits until the scanned device "Warmer 1" shows, taps the first
 * row and waits for the connected-state text. The item, pass and waitFor helpers come from other
 * tests.
 */
package com.obrevex.warmbud.module.ble;

import android.app.Activity;
import android.content.Intent;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obrevex.warmbud.module.device.DevicesActivityTest.item;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.pass;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.waitFor;
import static org.junit.Assert.assertTrue;

/** J41: the manual list shows the scanned device; a tap connects it. */
@RunWith(RobolectricTestRunner.class)
public class BleListActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void scannedDeviceIsListedAndConnects() {
        Activity list = run.open(BleListActivity.class, new Intent());
        // Scanning runs in the background, so the row is polled for rather than expected at once.
        waitFor(run, () -> run.texts().contains("Warmer 1"));

        item(list, 0).performClick();
        waitFor(run, () -> run.texts().contains(list.getString(R.string.ble_state_connected)));
        assertTrue(run.texts().contains(list.getString(R.string.ble_state_connected)));
    }
}
