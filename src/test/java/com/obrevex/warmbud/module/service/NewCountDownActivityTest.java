/*
 * Reaches the countdown screen through a full start flow (startAndFollow). It then tests pausing
 * and resuming the device from the control dialog, the lottery list, and a failed like that must
 * close the loading dialog. Two tests drive CountDownService directly: it lowers the static
 * NewCountDownActivity.timeWork over time and reacts to "activityControl" broadcasts whose data is
 * stop, pause or start. Those two tests use real Thread.sleep calls, so they measure the count in
 * wall-clock time.
 */
package com.obrevex.warmbud.module.service;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import static com.obrevex.warmbud.module.service.StartServiceActivityTest.has;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.last;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.waitFor;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J31: the countdown after a BLE start; pause and resume over BLE and the server. */
@RunWith(RobolectricTestRunner.class)
public class NewCountDownActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void pauseThenResumeOverBle() {
        // Each test uses its own order id, so the recorded requests of one test cannot satisfy
        // another's waits.
        Activity countdown = startAndFollow(31);
        pass(run, 5);

        countdown.findViewById(R.id.btn_control_equipment).performClick();
        // The same dialog button is pressed both times: first it pauses the running device, then
        // it resumes it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        waitFor(run, () -> has("PUT", "api/pause_device/31"));
        // The pause body reports realQuantity=30 for this 30-minute package.
        assertTrue(last("PUT", "api/pause_device/31").body.contains("realQuantity=30"));

        countdown.findViewById(R.id.btn_control_equipment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        waitFor(run, () -> has("PUT", "api/start_device/31"));
        assertNotNull(last("PUT", "api/start_device/31"));
    }

    /** With one lottery the countdown opens right after a start and shows that one; a refresh with three shows two. */
    @Test
    public void opensWithOneLottery() throws Exception {
        // A single lottery entry is served; the finally block restores the file's list.
        AppRun.server().put("GET", "api/customers_lottery_list", "{\"code\":\"200\",\"data\":[{\"custLottID\":1,\"custLottName\":\"Only one\"}]}");
        try {
            Activity countdown = startAndFollow(32);
            pass(run, 5);
            assertTrue(run.texts().toString(), run.texts().contains("Only one"));
            AppRun.server().put("GET", "api/customers_lottery_list", "{\"code\":\"200\",\"data\":[{\"custLottName\":\"A\"},{\"custLottName\":\"B\"},{\"custLottName\":\"C\"}]}");
            ((SmartRefreshLayout) countdown.findViewById(R.id.refreshLayout)).autoRefresh();
            pass(run, 5);
            // Three are served after the refresh, but only A and B may show, so the screen caps
            // this list at two.
            assertTrue(run.texts().toString(), run.texts().containsAll(Arrays.asList("A", "B")) && !run.texts().contains("C"));
        } finally {
            AppRun.server().put("GET", "api/customers_lottery_list", new String(Files.readAllBytes(Paths.get("stubs/server-data/GET/api/customers_lottery_list.json")), "UTF-8"));
        }
    }

    /** A like that fails on the network closes the loading dialog again. */
    @Test
    public void failedLikeClosesLoading() {
        NewCountDownActivity countdown = (NewCountDownActivity) startAndFollow(33);
        pass(run, 5);
        ((RecyclerView) countdown.findViewById(R.id.recycler)).scrollToPosition(3);
        pass(run, 2);
        View like = countdown.findViewById(R.id.btn_attention);
        // The click and its ten passes both run while offline, so the request fails before the
        // network returns.
        AppRun.offline(() -> {
            like.performClick();
            pass(run, 10);
        });
        // The latest dialog is the loading one, and it must be hidden again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Turns the device off first, because its state persists across tests. It opens the start
     * screen for this order and waits for the pause-before-start request before clicking start.
     * After the start request it follows to the countdown and asserts that the countdown is what
     * opened.
     */
    private Activity startAndFollow(long id) {
        StartServiceActivityTest.deviceOff(run);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartServiceActivity.class)
                .putExtra("devOrdID", id).putExtra("serPckTime", 30L).putExtra("name", "Warmer 1")
                .putExtra("isAddIntegral", false);
        Activity start = run.open(StartServiceActivity.class, intent);
        waitFor(run, () -> has("POST", "api/orders_start_before_pause/" + id));
        start.findViewById(R.id.btn_now_start).performClick();
        waitFor(run, () -> has("POST", "api/devices_orders_start/" + id));
        Activity countdown = run.follow();
        assertEquals(NewCountDownActivity.class, countdown.getClass());
        return countdown;
    }

    /** The service counts the shared time down each second and stops on the screen's "stop". */
    @Test
    public void serviceCountsDownAndStopsOnBroadcast() throws Exception {
        // Starts from 60000 ms. After 2.5 s of real time at least 2000 ms must be gone, so the
        // value must be 58000 or less.
        NewCountDownActivity.timeWork = 60000;
        ServiceController<CountDownService> service = Robolectric.buildService(CountDownService.class,
                new Intent().putExtra("type", 0)).create().startCommand(0, 1);
        Thread.sleep(2500);
        assertTrue(NewCountDownActivity.timeWork <= 58000);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("activityControl").putExtra("data", "stop"));
        pass(run, 2);
        // Waits 1.2 s so a tick already under way finishes before sampling; 1.5 s later the value
        // must not have changed.
        Thread.sleep(1200);
        long stopped = NewCountDownActivity.timeWork;
        Thread.sleep(1500);
        assertEquals(stopped, NewCountDownActivity.timeWork);
        // Destroys the service so its counting does not carry into later tests through the static
        // field.
        service.destroy();
    }

    /** "pause" holds the count, and "start" carries it on. */
    @Test
    public void serviceHoldsOnPauseAndGoesOnOnStart() throws Exception {
        NewCountDownActivity.timeWork = 60000;
        ServiceController<CountDownService> service = Robolectric.buildService(CountDownService.class,
                new Intent().putExtra("type", 0)).create().startCommand(0, 1);
        // The pause is sent before any sleep, so the count may have moved at most a little before
        // it holds.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("activityControl").putExtra("data", "pause"));
        pass(run, 2);
        Thread.sleep(1200);
        long paused = NewCountDownActivity.timeWork;
        Thread.sleep(1500);
        assertEquals(paused, NewCountDownActivity.timeWork);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("activityControl").putExtra("data", "start"));
        pass(run, 2);
        Thread.sleep(2500);
        // After start and 2.5 s more, the count must be below the held value.
        assertTrue(NewCountDownActivity.timeWork < paused);
        service.destroy();
    }
}
