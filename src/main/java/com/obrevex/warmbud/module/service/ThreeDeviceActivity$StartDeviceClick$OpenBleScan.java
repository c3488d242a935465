/*
 * Consumer for the start-device permission request that opens BleScanActivity with the activity's
 * mDataBean when the request emits its result.
 */
package com.obrevex.warmbud.module.service;

import com.obrevex.warmbud.module.ble.BleScanActivity;

import io.reactivex.functions.Consumer;

class ThreeDeviceActivity$StartDeviceClick$OpenBleScan implements Consumer<Boolean> {
    final ThreeDeviceActivity$StartDeviceClick clickListener;

    ThreeDeviceActivity$StartDeviceClick$OpenBleScan(ThreeDeviceActivity$StartDeviceClick clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        // The activity and its mDataBean are read when the result arrives, not when the click
        // happened.
        BleScanActivity.newInstance(clickListener.activity, clickListener.activity.mDataBean);
    }
}
