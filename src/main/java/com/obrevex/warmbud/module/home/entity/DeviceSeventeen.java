/*
 * Extends BluRespose, so it carries the inherited cmd and res ints plus six fields of its own:
 * blestatus and wifistatus ints, a switch int, and device_id, device_key and time strings. Each
 * field has a plain getter and setter, and none of them validate or convert values.
 */
package com.obrevex.warmbud.module.home.entity;

import com.google.gson.annotations.SerializedName;

public class DeviceSeventeen extends BluRespose {

    private int blestatus;
    private String device_id;
    private String device_key;
    /**
     * The JSON key is "switch", which is a reserved word in Java, so Gson's SerializedName maps
     * that key onto switchX. Renaming the field keeps the mapping; changing the annotation value
     * breaks it.
     */
    @SerializedName("switch")
    private int switchX;
    private String time;
    private int wifistatus;

    public int getBlestatus() {
        return blestatus;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_key() {
        return device_key;
    }

    public int getSwitchX() {
        return switchX;
    }

    public String getTime() {
        return time;
    }

    public int getWifistatus() {
        return wifistatus;
    }

    public void setBlestatus(int blestatus) {
        this.blestatus = blestatus;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_key(String device_key) {
        this.device_key = device_key;
    }

    public void setSwitchX(int switchX) {
        this.switchX = switchX;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWifistatus(int wifistatus) {
        this.wifistatus = wifistatus;
    }
}
