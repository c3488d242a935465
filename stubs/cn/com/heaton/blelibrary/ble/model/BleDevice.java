// Stand-in for the Android BLE library (cn.com.heaton.blelibrary), not served: a remote device.
package cn.com.heaton.blelibrary.ble.model;

/**
 * A remote device known by address and advertised name, with its connection state:
 * 0 disconnected, 1 connecting, 2 connected.
 */
public class BleDevice {
    public static final int DISCONNECT = 0;
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;

    private final String bleAddress;
    private final String bleName;
    private volatile int connectionState = DISCONNECT;

    protected BleDevice(String address, String name) {
        this.bleAddress = address;
        this.bleName = name;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public String getBleName() {
        return bleName;
    }

    public boolean isConnected() {
        return connectionState == CONNECTED;
    }

    public boolean isConnecting() {
        return connectionState == CONNECTING;
    }

    public boolean isDisconnected() {
        return connectionState == DISCONNECT;
    }

    public void setConnectionState(int state) {
        this.connectionState = state;
    }
}
