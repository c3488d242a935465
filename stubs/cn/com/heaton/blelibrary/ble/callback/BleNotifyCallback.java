// Stand-in for the Android BLE library (cn.com.heaton.blelibrary), not served: notify callback.
package cn.com.heaton.blelibrary.ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Receives each notification of the device; the bytes are in characteristic.getValue().
 */
public abstract class BleNotifyCallback<T> {

    public abstract void onChanged(T device, BluetoothGattCharacteristic characteristic);
}
