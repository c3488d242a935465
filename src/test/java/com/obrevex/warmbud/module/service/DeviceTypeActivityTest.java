/*
 * Opens the device package screen with a device bean parsed from JSON. It checks that packages
 * load from the server while a BLE connection is made, and that tapping a package opens the order
 * detail. It also checks that packages still show when the frequent list fails or names a missing
 * package. Finally, it checks that destroying the screen while its requests are held back causes
 * no crash. packagesShowWithFrequentList serves the frequent list and restores it afterwards.
 */
package com.obrevex.warmbud.module.service;

import android.content.Intent;

import com.google.gson.Gson;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.ble.entity.ScanBleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import static com.obrevex.warmbud.module.service.StartServiceActivityTest.has;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.pass;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J27: the package list of a scanned device, connected over BLE; a tap opens the order detail. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTypeActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void tapPackageOpensOrderDetail() {
        // The package request path ends in this UUID, which the wait below looks for.
        MyApplication.mUUID = "U27";
        ScanBleInfo.DataBean device = new Gson().fromJson("{\"status\":1,\"devGeneration\":2,\"devName\":\"Warmer 1\","
                + "\"servicePackageTypes\":[{\"id\":1,\"label\":\"Hot\",\"type\":0}]}", ScanBleInfo.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceTypeActivity.class)
                .putExtra("device", device).putExtra("name", "Warmer 1");
        DeviceTypeActivity types = run.open(DeviceTypeActivity.class, intent);
        // Waits for both the package request and at least one connected BLE device, so the tap
        // comes after the connection.
        waitFor(run, () -> has("GET", "api/devices_service_packages/U27")
                && !cn.com.heaton.blelibrary.ble.Ble.getInstance().getConnectedDevices().isEmpty());
        assertTrue(has("GET", "api/devices_service_packages/U27"));

        run.tap(types.findViewById(R.id.tv_money_time));

        Intent next = shadowOf(types).getNextStartedActivity();
        assertEquals(DeviceTypeOrderDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void frequentEntryWithoutItsPackageStillShowsThePackages() throws Exception {
        // The frequent entry's package id 99 is not among the served packages.
        assertTrue(packagesShowWithFrequentList("{\"code\":\"200\",\"data\":[{\"serPckID\":99,\"serPckName\":\"Gone\"}]}"));
    }

    @Test
    public void failedFrequentListStillShowsThePackages() throws Exception {
        assertTrue(packagesShowWithFrequentList("{\"code\":\"500\",\"message\":\"busy\"}"));
    }

    @Test
    public void leavingWhileThePackagesArePendingDoesNotCrash() {
        // Called for its setup before the IO is held.
        AppRun.server();
        // The screen is built and torn down through destroy before io.triggerActions releases the
        // held requests. Their answers therefore arrive after the screen is gone, and any
        // throwable raised meanwhile ends up in crashes.
        List<Throwable> crashes = AppRun.crashesWhileIoIsHeld(io -> {
            Robolectric.buildActivity(DeviceTypeActivity.class, new Intent().putExtra("device", device()).putExtra("name", "Warmer 1"))
                    .setup().pause().stop().destroy();
            io.triggerActions();
            run.settle();
        });
        assertEquals(Collections.emptyList(), crashes);
    }

    /**
     * Serves the given frequent list, opens the screen and reports whether the package view
     * appeared. The finally block restores the frequent list for later tests even when opening
     * throws.
     */
    private boolean packagesShowWithFrequentList(String frequent) throws Exception {
        AppRun.server().put("GET", "api/frequently_list", frequent);
        try {
            DeviceTypeActivity types = run.open(DeviceTypeActivity.class, new Intent(RuntimeEnvironment.getApplication(), DeviceTypeActivity.class)
                    .putExtra("device", device()).putExtra("name", "Warmer 1"));
            // waitFor gives up after its pass limit without failing, so the return value carries
            // the result.
            waitFor(run, () -> types.findViewById(R.id.tv_money_time) != null);
            return types.findViewById(R.id.tv_money_time) != null;
        } finally {
            com.obrevex.warmbud.module.coupon.NewMyCouponActivityTest.restore("api/frequently_list");
        }
    }

    /**
     * The same device as the first test: generation 2 with one package type.
     */
    private static ScanBleInfo.DataBean device() {
        return new Gson().fromJson("{\"status\":1,\"devGeneration\":2,\"devName\":\"Warmer 1\","
                + "\"servicePackageTypes\":[{\"id\":1,\"label\":\"Hot\",\"type\":0}]}", ScanBleInfo.DataBean.class);
    }
}
