/*
 * Handles taps on the package grid: it requires at least one connected BLE device, copies the
 * current device's BLE address into the fragment's dtData, logs an analytics event and opens
 * DeviceTypeOrderDetailActivity with the tapped package.
 */
package com.obrevex.warmbud.module.service.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.heaton.blelibrary.ble.Ble;

import com.calletec.framework.utils.ToastUtils;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.ble.aop.annotation.CheckConnect;
import com.obrevex.warmbud.module.service.DeviceTypeOrderDetailActivity;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

class FreedomItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    final FreedomFragment fragment;

    FreedomItemClickListener(FreedomFragment freedomFragment) {
        fragment = freedomFragment;
    }

    /**
     * 检测BLE蓝牙连接状态,未连接时吐司提示“请连接蓝牙”,不打开订单详情
     */
    @CheckConnect
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
        // A null or empty list of connected devices shows an error toast and returns before the
        // order screen opens.
        List deviceList = Ble.getInstance().getConnectedDevices();
        if (deviceList == null || deviceList.size() == 0) {
            ToastUtils.showErrToast("请连接蓝牙");
            return;
        }

        if (MyApplication.mBleDevice != null) {
            // The address is written into the shared dtData object, so it stays set for later taps
            // too.
            fragment.dtData.setDevBleMacAddr(MyApplication.mBleDevice.getBleAddress());
        }
        MobclickAgent.onEvent(fragment.getActivity(), "FreedomFragment mAdapter");
        // Position i indexes typeList directly because the adapter was built over that list.
        DeviceTypeOrderDetailActivity.newInstance(fragment.getActivity(), fragment.typeList.get(i), fragment.dtData);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
        // Returning false leaves long presses unhandled.
        return false;
    }
}
