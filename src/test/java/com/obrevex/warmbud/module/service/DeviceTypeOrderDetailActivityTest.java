package com.obrevex.warmbud.module.service;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.Gson;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.service.entity.DeviceTypeList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.obrevex.warmbud.module.service.StartServiceActivityTest.has;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.last;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.pass;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J28: submit the order, pay from the balance with the password, then the BLE start opens. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTypeOrderDetailActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void submitOrdersThenBalanceAsksPassword() {
        MyApplication.mUUID = "U28";
        Gson gson = new Gson();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceTypeOrderDetailActivity.class)
                .putExtra("data", gson.fromJson("{\"serPckID\":5,\"serPckName\":\"P\",\"serPckPrice\":10.0,\"serPckTime\":30}",
                        DeviceTypeList.DataBean.ServicePackagesListBean.class))
                .putExtra("dtData", gson.fromJson("{\"devName\":\"Warmer 1\",\"devUUID\":\"U28\"}", DeviceTypeList.DataBean.class));
        DeviceTypeOrderDetailActivity order = run.open(DeviceTypeOrderDetailActivity.class, intent);
        pass(run, 10);

        AppRun.server().put("GET", "api/balance_customers_num", "{\"code\":\"200\",\"message\":\"ok\",\"data\":100.0}");
        try {
            order.findViewById(R.id.btn_submit).performClick();
            waitFor(run, () -> has("POST", "api/devices_orders_payment/5"));
        } finally {
            AppRun.server().put("GET", "api/balance_customers_num", "{\"code\":\"200\",\"message\":\"ok\",\"data\":1.0}");
        }
        assertTrue(last("POST", "api/devices_orders_payment/5").body.contains("U28"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_balance).performClick();
        waitFor(run, () -> has("GET", "api/customers_withdraw_password"));

        assertTrue(has("GET", "api/customers_withdraw_password"));
        Dialog password = ShadowDialog.getLatestDialog();
        android.view.ViewGroup icv = password.findViewById(R.id.icv);
        ((android.widget.EditText) icv.getChildAt(icv.getChildCount() - 1)).setText("123456");
        waitFor(run, () -> has("POST", "api/customers_cash_balance_pay"));

        assertTrue(last("POST", "api/customers_cash_balance_pay").body.contains("password=123456"));
        assertEquals(StartServiceActivity.class.getName(),
                shadowOf(order).getNextStartedActivity().getComponent().getClassName());
    }
}
