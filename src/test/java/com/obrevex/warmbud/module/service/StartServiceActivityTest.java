/*
 * Drives the start screen through the BLE start sequence and holds static helpers that the other
 * service tests import. pass and waitFor advance simulated and real time, deviceOff resets the
 * shared device, and has and last look up recorded requests. One test expects the start button to
 * lead to the start request and the countdown. The other makes the server refuse the pause before
 * start and expects no start request.
 */
package com.obrevex.warmbud.module.service;

import android.content.Intent;
import android.os.Looper;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.home.entity.BleRssiDevice;
import com.obrevex.warmbud.standin.ServerStandIn;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J29: scan, connect, cmd 8, server keys, cmd 10, start button, cmd 4, devices_orders_start, countdown. */
@RunWith(RobolectricTestRunner.class)
public class StartServiceActivityTest {
    private final AppRun run = new AppRun();

    /** Lets simulated time (BLE stand-in) and the app's requests run. */
    public static void pass(AppRun run, int steps) {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and lets the loop go on with the remaining steps.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Runs time on until done holds (at most about 15 s of real time), then a little more. */
    public static void waitFor(AppRun run, BooleanSupplier done) {
        // At most 500 passes, that is about 15 s of real time and 50 s of simulated time. If done
        // never holds, the loop just ends, so the caller must assert afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            pass(run, 1);
        }
        // Five more passes (half a simulated second) let work triggered by the awaited event
        // finish.
        pass(run, 5);
    }

    /** The stand-in device keeps its state for the whole JVM: switch it off before a test. */
    public static void deviceOff(AppRun run) {
        Ble<BleRssiDevice> ble = Ble.getInstance();
        // The same MAC address the start test passes in bluMacAddress.
        BleRssiDevice device = new BleRssiDevice("C8:47:8C:00:00:01", "Warmer 1");
        ble.connect(device, new BleConnectCallback<BleRssiDevice>() {
            @Override
            public void onConnectionChanged(BleRssiDevice d) {
            }
        });
        pass(run, 5);
        // Sends the command with switch 0 to turn the device off.
        ble.write(device, "{\"cmd\":4,\"switch\":0}".getBytes(), null);
        pass(run, 2);
        // Disconnects, so the screen under test makes its own connection.
        ble.disconnectAll();
        pass(run, 1);
    }

    @Test
    public void startButtonStartsDeviceAndOpensCountdown() {
        deviceOff(run);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartServiceActivity.class)
                .putExtra("devOrdID", 7L).putExtra("serPckTime", 30L).putExtra("name", "Warmer 1")
                .putExtra("bluMacAddress", "C8:47:8C:00:00:01").putExtra("isAddIntegral", false)
                .putExtra("devOrderNO", "N7");
        StartServiceActivity start = run.open(StartServiceActivity.class, intent);
        // The pause-before-start POST is awaited, and the earlier start-before GET must by then
        // have been sent too.
        waitFor(run, () -> has("POST", "api/orders_start_before_pause/7"));
        assertTrue(has("GET", "api/devices_orders_start_before/7"));

        start.findViewById(R.id.btn_now_start).performClick();
        waitFor(run, () -> has("POST", "api/devices_orders_start/7"));

        assertTrue(has("POST", "api/devices_orders_start/7"));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(NewCountDownActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The server refuses the pause before the start: the start button sends no start to the device. */
    @Test
    public void refusedPauseBeforeStartKeepsDeviceOff() {
        deviceOff(run);
        // Refuses the pre-start pause with code 500; the finally block restores the normal answer
        // for other tests.
        AppRun.server().put("POST", "api/orders_start_before_pause", "{\"code\":\"500\",\"message\":\"refused\"}");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartServiceActivity.class)
                    .putExtra("devOrdID", 8L).putExtra("serPckTime", 30L).putExtra("name", "Warmer 1")
                    .putExtra("isAddIntegral", false);
            StartServiceActivity start = run.open(StartServiceActivity.class, intent);
            waitFor(run, () -> has("POST", "api/orders_start_before_pause/8"));

            start.findViewById(R.id.btn_now_start).performClick();
            // Twenty passes give two simulated seconds for any start request to appear.
            pass(run, 20);
        } finally {
            AppRun.server().put("POST", "api/orders_start_before_pause", "{\"code\":\"200\",\"message\":\"ok\"}");
        }
        assertFalse(has("POST", "api/devices_orders_start/8"));
    }

    public static boolean has(String method, String path) {
        return last(method, path) != null;
    }

    /** The last request the server stand-in received for a method and a path ending. */
    public static ServerStandIn.Recorded last(String method, String path) {
        // Scans every recorded request and keeps the last one whose method matches and whose path
        // ends with the given text. "api/devices_orders_start/7" matches a full path ending that
        // way, but not ".../devices_orders_start/8". Returns null when nothing matches.
        ServerStandIn.Recorded found = null;
        for (ServerStandIn.Recorded r : AppRun.server().requests()) {
            if (r.method.equals(method) && r.path.endsWith(path)) {
                found = r;
            }
        }
        return found;
    }
}
