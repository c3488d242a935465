// Stand-in for the Android BLE library (cn.com.heaton.blelibrary), not served: adapter on/off callback.
package cn.com.heaton.blelibrary.ble.callback;

public interface BleStatusCallback {

    void onBluetoothStatusChanged(boolean isOn);
}
