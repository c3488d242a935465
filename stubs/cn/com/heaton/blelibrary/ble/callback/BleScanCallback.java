// Stand-in for the Android BLE library (cn.com.heaton.blelibrary), not served: scan callback.
package cn.com.heaton.blelibrary.ble.callback;

/**
 * Scan events, delivered on the main looper. Every started scan ends with onStop.
 */
public abstract class BleScanCallback<T> {

    public abstract void onLeScan(T device, int rssi, byte[] scanRecord);

    public void onStart() {
    }

    public void onStop() {
    }

    public void onScanFailed(int errorCode) {
    }
}
