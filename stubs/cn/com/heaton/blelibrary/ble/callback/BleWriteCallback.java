// Stand-in for the Android BLE library (cn.com.heaton.blelibrary), not served: write callback.
package cn.com.heaton.blelibrary.ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Told when a write reached the device; the written bytes are in characteristic.getValue().
 */
public abstract class BleWriteCallback<T> {

    public abstract void onWriteSuccess(T device, BluetoothGattCharacteristic characteristic);
}
