/*
 * BluRespose subtype carrying a device's IP, ID, type, MAC and version strings; all but staMAC
 * start as empty strings.
 */
package com.obrevex.warmbud.module.service.entity;

import com.obrevex.warmbud.module.home.entity.BluRespose;

public class DeviceInfo extends BluRespose {

    /**
     * devType : 02
     * version : 02.00.00
     * staIP : 192.168.31.219
     * devID : 23C21411
     */

    public  String staIP="";
    public  String devID="";
    public String devType="";
    public String staMAC;
    public String version="";


}
