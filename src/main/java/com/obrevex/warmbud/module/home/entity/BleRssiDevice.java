package com.obrevex.warmbud.module.home.entity;

import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.model.ScanRecord;

/**
 * A BLE device as the app keeps it: the device itself, plus the scan record and the signal
 * strength of its latest advert. A scan result wraps the device it was found as (getDevice), so
 * a list can keep the connected instance in place of it.
 */
public class BleRssiDevice extends BleDevice {
    private BleDevice device;
    private ScanRecord scanRecord;
    private int rssi;
    private long rssiUpdateTime;

    public BleRssiDevice(String address, String name) {
        super(address, name);
        this.device = this;
    }

    public BleRssiDevice(BleDevice device, ScanRecord scanRecord, int rssi) {
        super(device.getBleAddress(), device.getBleName());
        this.device = device;
        this.scanRecord = scanRecord;
        this.rssi = rssi;
        this.rssiUpdateTime = System.currentTimeMillis();
    }

    public BleDevice getDevice() {
        return device;
    }

    public void setDevice(BleDevice device) {
        this.device = device;
    }

    public ScanRecord getScanRecord() {
        return scanRecord;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public long getRssiUpdateTime() {
        return rssiUpdateTime;
    }

    public void setRssiUpdateTime(long rssiUpdateTime) {
        this.rssiUpdateTime = rssiUpdateTime;
    }
}
