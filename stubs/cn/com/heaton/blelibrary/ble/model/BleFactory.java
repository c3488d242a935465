// Stand-in for the Android BLE library (cn.com.heaton.blelibrary), not served: device factory.
package cn.com.heaton.blelibrary.ble.model;

/**
 * Builds the device objects the library hands to callbacks, so an app can use its own subclass.
 */
public abstract class BleFactory<T extends BleDevice> {

    public abstract T create(String address, String name);
}
