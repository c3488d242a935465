/*
 * Logs an analytics event for the scan button through MobclickAgent, then opens BleScanActivity
 * from the listener's activity when the permission answer is true.
 */
package com.obrevex.warmbud.module.invite;

import com.obrevex.warmbud.module.ble.BleScanActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

/**
 * Runs after the scan-permission request. The scan screen opens only when every permission is
 * granted.
 */
class ScanPermissionConsumer implements Consumer<Boolean> {
    final RequestScanPermissionsClickListener listener;

    ScanPermissionConsumer(RequestScanPermissionsClickListener
                                                   listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        // The event is logged for every result, granted or refused, before the check.
        MobclickAgent.onEvent(listener.activity,"BindInviteActivity btnScan");
        if (granted) {
            BleScanActivity.newInstance(listener.activity);
        }
    }
}
