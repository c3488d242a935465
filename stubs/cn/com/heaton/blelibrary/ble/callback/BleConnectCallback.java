// Stand-in for the Android BLE library (cn.com.heaton.blelibrary), not served: connect callback.
package cn.com.heaton.blelibrary.ble.callback;

import android.bluetooth.BluetoothGatt;

/**
 * Connection events, delivered on the main looper. onConnectionChanged runs on every state change
 * (connecting, connected, disconnected); onReady runs once the link can take writes.
 */
public abstract class BleConnectCallback<T> {

    public abstract void onConnectionChanged(T device);

    public void onConnectCancel(T device) {
    }

    public void onConnectException(T device, int errorCode) {
    }

    public void onConnectTimeOut(T device) {
    }

    /**
     * The stand-in has no GATT client, so gatt is null.
     */
    public void onServicesDiscovered(T device, BluetoothGatt gatt) {
    }

    public void onReady(T device) {
    }
}
