/*
 * Click handler for the start button that asks the given activity to check device status, which
 * begins its device start request chain.
 */
package com.obrevex.warmbud.module.service.frist_generation;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;

class StartNowClickListener implements View.OnClickListener {

    final FristStartServiceActivity activity;

    StartNowClickListener(FristStartServiceActivity activity) {
        this.activity = activity;
    }

    /**
     * 开启设备，@SingleClick 防止重复点击
     */
    @Override
    @SingleClick
    public void onClick(View view) {
        activity.getFristDevicesStatus();
    }
}
