/*
 * Adapts a list of BleRssiDevice wrappers into item_device rows. Each row shows the wrapped
 * device's address, name and connection state. It also holds a button that stops any running scan
 * through the shared Ble instance.
 */
package com.obrevex.warmbud.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.home.entity.BleRssiDevice;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LeDeviceListAdapter extends CommonAdapter<BleRssiDevice> {
    private Context mContext;

    public LeDeviceListAdapter( Context context, List<BleRssiDevice> list) {
        super(context, R.layout.item_device, list);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder viewHolder, BleRssiDevice bleRssiDevice, int position) {
        TextView nameTxt = viewHolder.<TextView>getView(R.id.device_address);
        TextView addressTxt = viewHolder.<TextView>getView(R.id.device_name);
        TextView stateTxt = viewHolder.<TextView>getView(R.id.state);
        Button cancelReConnectBtn = viewHolder.<Button>getView(R.id.cancelReConnect);
        // The state text checks connected before connecting, so a device reporting both shows as
        // connected. Anything else shows as disconnected.
        BleDevice bleDevice = bleRssiDevice.getDevice();
        String name = bleDevice.getBleName();
        nameTxt.setText(bleDevice.getBleAddress());
        addressTxt.setText(name);
        stateTxt.setText(bleDevice.isConnected() ? R.string.ble_state_connected
                : bleDevice.isConnecting() ? R.string.ble_state_connecting : R.string.ble_state_disconnected);
        // The listener is reattached on every bind because rows are recycled. It acts on the
        // shared Ble instance rather than this row's device, and does nothing unless a scan is
        // running.
        cancelReConnectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Ble<BleDevice> ble = Ble.getInstance();
                if(ble.isScanning()){
                    ble.stopScan();
                }

            }
        });
    }
}
