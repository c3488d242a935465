package com.obrevex.warmbud.module.service;

import com.obrevex.warmbud.module.ble.BleScanActivity;

import io.reactivex.functions.Consumer;

/**
 * Permission result handler. It opens the BLE scan with the screen's data bean whether or not the
 * permissions were granted.
 */
class ThreeDeviceActivity$Click2$1 implements Consumer<Boolean> {
    final ThreeDeviceActivity$Click2 clickListener;

    ThreeDeviceActivity$Click2$1(ThreeDeviceActivity$Click2 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        ThreeDeviceActivity activity = clickListener.activity;
        BleScanActivity.newInstance(activity, activity.mDataBean);
    }
}
