// Stand-in for the Android BLE library (cn.com.heaton.blelibrary), not served: no radio is used;
// one simulated device (StandInDevice) is scanned, connected and written to behind the same API.
package cn.com.heaton.blelibrary.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleStatusCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.model.BleFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Entry point of the library, one shared instance. Callbacks run on the main looper; call it from
 * the main thread. Devices are told apart by address, so a fresh object with the address of a
 * connected device reaches that link. Set up once with
 * {@code Ble.options().setFactory(...).create(context)}; the factory builds the device objects
 * handed to callbacks.
 */
public final class Ble<T extends BleDevice> {
    static final UUID WRITE_UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    static final UUID NOTIFY_UUID = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb");
    /** First sighting after a scan starts, then one advertisement per interval. */
    private static final long FIRST_SIGHTING_MS = 300L;
    private static final long ADVERTISING_INTERVAL_MS = 1000L;
    private static final long CONNECT_MS = 200L;
    private static final long REPLY_MS = 40L;

    private static Ble<?> instance;

    private final Object locker = new Object();
    private final StandInDevice remote = new StandInDevice();
    private final Map<String, Link> links = new LinkedHashMap<>();
    private final Random random = new Random();
    private Handler handler = new Handler(Looper.getMainLooper());
    private long scanPeriod = 10000L;
    private long connectTimeout = 10000L;
    private BleFactory<T> factory;
    /** Kept as the library does; the stand-in radio never goes off, so it is never called. */
    private BleStatusCallback statusCallback;
    private BleScanCallback<T> scanCallback;
    private boolean scanning;
    /** Counts started scans, so a sighting of an earlier scan does not schedule another. */
    private int scanNumber;

    private final Runnable scanSighting = new Runnable() {
        @Override
        public void run() {
            if (!scanning) {
                return;
            }
            int number = scanNumber;
            String name = remote.name();
            if (name != null && !name.isEmpty()) {
                Link link = links.get(remote.address());
                T device = link != null ? link.device : newDevice(remote.address(), name);
                scanCallback.onLeScan(device, -50 - random.nextInt(20), remote.advertisement());
            }
            if (scanning && number == scanNumber) {
                handler.postDelayed(this, ADVERTISING_INTERVAL_MS);
            }
        }
    };

    private final Runnable scanEnd = new Runnable() {
        @Override
        public void run() {
            stopScan();
        }
    };

    private Ble() {
    }

    /** One link to a device address, with the callbacks given for it. */
    private final class Link {
        final T device;
        BleConnectCallback<T> callback;
        BleNotifyCallback<T> notifyCallback;
        Runnable pending;

        Link(T device, BleConnectCallback<T> callback) {
            this.device = device;
            this.callback = callback;
        }
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends BleDevice> Ble<T> getInstance() {
        if (instance == null) {
            instance = new Ble<>();
        }
        return (Ble<T>) instance;
    }

    public static Options options() {
        return new Options();
    }

    /** Settings applied by create. */
    public static final class Options {
        private long scanPeriod = 10000L;
        private long connectTimeout = 10000L;
        private BleFactory<? extends BleDevice> factory;

        public Options setScanPeriod(long millis) {
            this.scanPeriod = millis;
            return this;
        }

        public Options setConnectTimeout(long millis) {
            this.connectTimeout = millis;
            return this;
        }

        public Options setFactory(BleFactory<? extends BleDevice> factory) {
            this.factory = factory;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends BleDevice> Ble<T> create(Context context) {
            Ble<T> ble = getInstance();
            ble.handler = new Handler(context.getMainLooper());
            ble.scanPeriod = scanPeriod;
            ble.connectTimeout = connectTimeout;
            ble.factory = (BleFactory<T>) factory;
            return ble;
        }
    }

    /** The stand-in radio supports BLE. */
    public boolean isSupportBle(Context context) {
        return true;
    }

    /** The stand-in radio is always on. */
    public boolean isBleEnable() {
        return true;
    }

    public void setBleStatusCallback(BleStatusCallback callback) {
        this.statusCallback = callback;
    }

    public Object getLocker() {
        return locker;
    }

    public boolean isScanning() {
        return scanning;
    }

    /**
     * Reports the device while the scan runs (one sighting per advertising interval) and ends with
     * onStop after the scan period. A new scan takes over from a running one.
     */
    public void startScan(final BleScanCallback<T> callback) {
        if (callback == null) {
            return;
        }
        handler.removeCallbacks(scanSighting);
        handler.removeCallbacks(scanEnd);
        scanCallback = callback;
        scanning = true;
        scanNumber++;
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart();
            }
        });
        handler.postDelayed(scanSighting, FIRST_SIGHTING_MS);
        handler.postDelayed(scanEnd, scanPeriod);
    }

    public void stopScan() {
        if (!scanning) {
            return;
        }
        final BleScanCallback<T> callback = scanCallback;
        endScan();
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onStop();
            }
        });
    }

    private void endScan() {
        scanning = false;
        scanCallback = null;
        handler.removeCallbacks(scanSighting);
        handler.removeCallbacks(scanEnd);
    }

    /**
     * Drops a scan or connect callback: it gets no further events. A cancelled scan stops quietly;
     * a link keeps its connection.
     */
    public void cancelCallback(Object callback) {
        if (callback == null) {
            return;
        }
        if (callback == scanCallback) {
            endScan();
        }
        for (Link link : links.values()) {
            if (link.callback == callback) {
                link.callback = null;
            }
        }
    }

    /**
     * Connecting, then (if the device is in range) connected, services discovered and ready; a
     * device out of range times out. A device already linked is left as it is.
     */
    public void connect(final T device, BleConnectCallback<T> callback) {
        if (device == null || device.getBleAddress() == null || links.containsKey(device.getBleAddress())) {
            return;
        }
        final Link link = new Link(device, callback);
        links.put(device.getBleAddress(), link);
        device.setConnectionState(BleDevice.CONNECTING);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (link.callback != null && links.get(device.getBleAddress()) == link) {
                    link.callback.onConnectionChanged(device);
                }
            }
        });
        String name = remote.name();
        boolean inRange = name != null && !name.isEmpty() && device.getBleAddress().equals(remote.address());
        if (inRange) {
            link.pending = new Runnable() {
                @Override
                public void run() {
                    link.pending = null;
                    device.setConnectionState(BleDevice.CONNECTED);
                    if (link.callback != null) {
                        link.callback.onConnectionChanged(device);
                    }
                    if (link.callback != null && links.get(device.getBleAddress()) == link) {
                        link.callback.onServicesDiscovered(device, null);
                    }
                    if (link.callback != null && links.get(device.getBleAddress()) == link) {
                        link.callback.onReady(device);
                    }
                }
            };
            handler.postDelayed(link.pending, CONNECT_MS);
        } else {
            link.pending = new Runnable() {
                @Override
                public void run() {
                    links.remove(device.getBleAddress());
                    device.setConnectionState(BleDevice.DISCONNECT);
                    if (link.callback != null) {
                        link.callback.onConnectTimeOut(device);
                    }
                }
            };
            handler.postDelayed(link.pending, connectTimeout);
        }
    }

    public void cancelConnecting(T device) {
        final Link link = device == null ? null : links.get(device.getBleAddress());
        if (link == null || !link.device.isConnecting()) {
            return;
        }
        unlink(link, device);
        final BleConnectCallback<T> callback = link.callback;
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onConnectCancel(link.device);
                }
            });
        }
    }

    public void disconnect(T device) {
        final Link link = device == null ? null : links.get(device.getBleAddress());
        if (link == null) {
            return;
        }
        unlink(link, device);
        final BleConnectCallback<T> callback = link.callback;
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onConnectionChanged(link.device);
                }
            });
        }
    }

    public void disconnectAll() {
        for (Link link : new ArrayList<>(links.values())) {
            disconnect(link.device);
        }
    }

    private void unlink(Link link, T device) {
        links.remove(link.device.getBleAddress());
        if (link.pending != null) {
            handler.removeCallbacks(link.pending);
            link.pending = null;
        }
        link.notifyCallback = null;
        link.device.setConnectionState(BleDevice.DISCONNECT);
        device.setConnectionState(BleDevice.DISCONNECT);
    }

    /** A copy: the connected devices at the time of the call. */
    public List<T> getConnectedDevices() {
        List<T> connected = new ArrayList<>();
        for (Link link : links.values()) {
            if (link.device.isConnected()) {
                connected.add(link.device);
            }
        }
        return connected;
    }

    /**
     * Turns the device's notifications to callback on or off; the last callback enabled gets
     * every later notification. Ignored for a device that is not connected.
     */
    public void enableNotify(T device, boolean enable, BleNotifyCallback<T> callback) {
        Link link = connectedLink(device);
        if (link != null) {
            link.notifyCallback = enable ? callback : null;
        }
    }

    /**
     * Writes to a connected device: false if it is not connected. onWriteSuccess follows, and the
     * device's reply, if any, comes shortly after as a notification.
     */
    public boolean write(final T device, byte[] data, final BleWriteCallback<T> callback) {
        final Link link = connectedLink(device);
        if (link == null || data == null) {
            return false;
        }
        final byte[] sent = data.clone();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (links.get(link.device.getBleAddress()) != link) {
                    return;
                }
                if (callback != null) {
                    callback.onWriteSuccess(device, characteristic(WRITE_UUID, sent));
                }
                final byte[] reply = remote.receive(sent);
                if (reply != null) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (links.get(link.device.getBleAddress()) == link && link.notifyCallback != null) {
                                link.notifyCallback.onChanged(link.device, characteristic(NOTIFY_UUID, reply));
                            }
                        }
                    }, REPLY_MS);
                }
            }
        });
        return true;
    }

    private Link connectedLink(T device) {
        Link link = device == null ? null : links.get(device.getBleAddress());
        return link != null && link.device.isConnected() ? link : null;
    }

    private T newDevice(String address, String name) {
        if (factory != null) {
            return factory.create(address, name);
        }
        @SuppressWarnings("unchecked")
        T plain = (T) new BleDevice(address, name) {
        };
        return plain;
    }

    private static BluetoothGattCharacteristic characteristic(UUID uuid, byte[] value) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        characteristic.setValue(value);
        return characteristic;
    }
}
