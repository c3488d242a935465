/*
 * BluRespose subtype with switch, BLE, Wi-Fi, run and work values as longs; the JSON key switch
 * maps to switchx.
 */
package com.obrevex.warmbud.module.service.entity;

import com.google.gson.annotations.SerializedName;
import com.obrevex.warmbud.module.home.entity.BluRespose;

public class DeviceStaus extends BluRespose {
    @SerializedName("switch")
    public long   switchx=0;
    public long   blestatus=0;
    public long    wifistatus=0;
    public long   runtime=0;
    public long worktime;
}
