/*
 * Opens FristDeviceTypeActivity for a scanned first-generation device while the frequently-used
 * list names a package, id 99, that the device's package types do not contain. It checks that the
 * package view tv_money_time still appears. The changed server answer is put back in a finally
 * block, so later tests get the usual list.
 */
package com.obrevex.warmbud.module.service.frist_generation;

import android.content.Intent;

import com.google.gson.Gson;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.ble.entity.ScanBleInfo;
import com.obrevex.warmbud.module.service.entity.DeviceTypeList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.obrevex.warmbud.module.service.StartServiceActivityTest.waitFor;
import static org.junit.Assert.assertNotNull;

/** The first-generation package list of a scanned device. */
@RunWith(RobolectricTestRunner.class)
public class FristDeviceTypeActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void frequentEntryWithoutItsPackageStillShowsThePackages() throws Exception {
        AppRun.server().put("GET", "api/frequently_list", "{\"code\":\"200\",\"data\":[{\"serPckID\":99,\"serPckName\":\"Gone\"}]}");
        try {
            // The scanned device carries one package type, id 1, so the frequently-used entry with
            // serPckID 99 matches nothing on it.
            ScanBleInfo.DataBean scanBle = new Gson().fromJson("{\"status\":1,\"devGeneration\":1,\"devName\":\"Warmer 1\","
                    + "\"servicePackageTypes\":[{\"id\":1,\"label\":\"Hot\",\"type\":0}]}", ScanBleInfo.DataBean.class);
            DeviceTypeList.DataBean type = new Gson().fromJson("{\"devName\":\"Warmer 1\"}", DeviceTypeList.DataBean.class);
            FristDeviceTypeActivity types = run.open(FristDeviceTypeActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), FristDeviceTypeActivity.class)
                            .putExtra("deviceType", type).putExtra("scanBle", scanBle).putExtra("uuid", "U1").putExtra("deviceStatus", "1"));
            waitFor(run, () -> types.findViewById(R.id.tv_money_time) != null);
            assertNotNull(types.findViewById(R.id.tv_money_time));
        } finally {
            // Restores the frequently_list answer even when the wait or the assertion fails.
            com.obrevex.warmbud.module.coupon.NewMyCouponActivityTest.restore("api/frequently_list");
        }
    }
}
