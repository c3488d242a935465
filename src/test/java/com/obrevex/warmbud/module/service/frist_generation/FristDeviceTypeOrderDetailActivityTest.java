/*
 * Runs two checks of FristDeviceTypeOrderDetailActivity, each opened through open() with a package
 * bean and a device bean built from JSON. One reads the total shown for a price plus an extra
 * price. The other makes the payment call answer that nothing is to be paid, clicks submit, and
 * checks that no PayDialog is left showing.
 */
package com.obrevex.warmbud.module.service.frist_generation;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.service.entity.DeviceTypeList;
import com.obrevex.warmbud.weight.PayDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

import static com.obrevex.warmbud.module.service.StartServiceActivityTest.has;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The first-generation order: its total, and an order the server says is already paid. */
@RunWith(RobolectricTestRunner.class)
public class FristDeviceTypeOrderDetailActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void totalRoundsTheDecimalSum() {
        // 20.0 plus 0.45 is 20.45, and the expected label is the currency prefix followed by 20.5,
        // so the half must round up at one decimal place; a double holding 20.45 sits just below
        // that value and would not round up on its own.
        FristDeviceTypeOrderDetailActivity order = open("{\"serPckID\":6,\"serPckPrice\":20.0,\"devSerPckExtPrice\":0.45}");
        assertEquals(order.getString(R.string.title_money_fh) + "20.5",
                ((TextView) order.findViewById(R.id.tv_actual_payment)).getText().toString());
    }

    /** The server answers the order with nothing to pay: the service starts and no pay dialog opens. */
    @Test
    public void orderWithNothingToPayOpensNoPayDialog() throws Exception {
        AppRun.server().put("POST", "api/devices_orders_payment", "{\"code\":\"200\",\"data\":{\"devID\":1,\"payAmount\":0.0,\"orderNo\":\"N6\",\"serPckTime\":30,\"devOrdID\":6}}");
        try {
            FristDeviceTypeOrderDetailActivity order = open("{\"serPckID\":6,\"serPckPrice\":10.0}");
            order.findViewById(R.id.btn_submit).performClick();
            // The package id and the devOrdID in the answer are both 6, so this path alone does
            // not show which of them it carries.
            waitFor(run, () -> has("POST", "api/devices_orders_payment/6"));
        } finally {
            // The default answer is read back from its JSON file before the dialog is checked, so
            // a wait that fails still restores it.
            AppRun.server().put("POST", "api/devices_orders_payment", new String(Files.readAllBytes(Paths.get("stubs/server-data/POST/api/devices_orders_payment.json")), "UTF-8"));
        }
        Dialog latest = ShadowDialog.getLatestDialog();
        // Passes when there is no dialog at all, when the latest dialog is of another kind, or
        // when a PayDialog exists but is hidden.
        assertFalse(latest instanceof PayDialog && latest.isShowing());
    }

    private FristDeviceTypeOrderDetailActivity open(String data) {
        Gson gson = new Gson();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FristDeviceTypeOrderDetailActivity.class)
                .putExtra("data", gson.fromJson(data, DeviceTypeList.DataBean.ServicePackagesListBean.class))
                .putExtra("dtData", gson.fromJson("{\"devName\":\"Warmer 1\",\"devUUID\":\"U6\"}", DeviceTypeList.DataBean.class));
        return run.open(FristDeviceTypeOrderDetailActivity.class, intent);
    }
}
