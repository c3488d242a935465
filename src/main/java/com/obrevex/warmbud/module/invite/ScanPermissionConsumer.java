package com.obrevex.warmbud.module.invite;

import com.obrevex.warmbud.module.ble.BleScanActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

/**
 * Runs after the scan-permission request. The Boolean is ignored, so the scan screen opens
 * whatever the grant result is.
 */
class ScanPermissionConsumer implements Consumer<Boolean> {
    final RequestScanPermissionsClickListener listener;

    ScanPermissionConsumer(RequestScanPermissionsClickListener
                                                   listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        // The analytics event is logged before the scan screen is started.
        MobclickAgent.onEvent(listener.activity,"BindInviteActivity btnScan");
        BleScanActivity.newInstance(listener.activity);
    }
}
