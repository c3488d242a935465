package com.obrevex.warmbud.module.customer;

import com.obrevex.warmbud.module.warning.ScanActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

/**
 * Runs once the camera permission request completes; it logs the scan click and opens the scanner when the permission is granted.
 */
class AfterSalesActivity$ScanClick$CameraPermissionResult implements Consumer<Boolean> {
    final AfterSalesActivity$ScanClick clickListener;

    AfterSalesActivity$ScanClick$CameraPermissionResult(AfterSalesActivity$ScanClick clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        MobclickAgent.onEvent(clickListener.activity, "AfterSalesActivity etKDCode ");
        if (granted) {
            ScanActivity.newInstance(clickListener.activity);
        }
    }
}
