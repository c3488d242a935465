// Stand-in for the Android BLE library (cn.com.heaton.blelibrary), not served: parsed advertisement.
package cn.com.heaton.blelibrary.ble.model;

import java.nio.charset.StandardCharsets;

/**
 * An advertisement read as AD structures (length, type, data); the local name is kept.
 */
public class ScanRecord {
    private static final int TYPE_SHORT_NAME = 0x08;
    private static final int TYPE_COMPLETE_NAME = 0x09;

    private final String deviceName;

    private ScanRecord(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Returns null for null input; a truncated structure ends the parse.
     */
    public static ScanRecord parseFromBytes(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        String name = null;
        int pos = 0;
        while (pos < scanRecord.length) {
            int length = scanRecord[pos++] & 0xFF;
            if (length == 0 || pos + length > scanRecord.length) {
                break;
            }
            int type = scanRecord[pos] & 0xFF;
            if (type == TYPE_COMPLETE_NAME || (type == TYPE_SHORT_NAME && name == null)) {
                name = new String(scanRecord, pos + 1, length - 1, StandardCharsets.UTF_8);
            }
            pos += length;
        }
        return new ScanRecord(name);
    }

    public String getDeviceName() {
        return deviceName;
    }
}
