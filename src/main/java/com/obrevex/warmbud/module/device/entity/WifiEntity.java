/*
 * Holds a network SSID, password and index as public string fields.
 */
package com.obrevex.warmbud.module.device.entity;

public class WifiEntity {
    public String ssid;
    public String pass;
    public String index;
}
