/*
 * Response holding a list of WifiBean entries, each with an idx, ssid and psw value.
 */
package com.obrevex.warmbud.module.service.entity;

import com.obrevex.warmbud.module.home.entity.BluRespose;

import java.util.ArrayList;
import java.util.List;

public class WifiList extends BluRespose {

    /**
     * Starts as an empty list, so getWifi returns null only if setWifi stores null. The getter
     * returns this same list, not a copy.
     */
    private List<WifiBean> wifi=new ArrayList<>();

    public List<WifiBean> getWifi() {
        return wifi;
    }

    public void setWifi(List<WifiBean> wifi) {
        this.wifi = wifi;
    }

    public static class WifiBean {

        private int idx;
        private String psw;
        private String ssid;

        public int getIdx() {
            return idx;
        }

        public String getPsw() {
            return psw;
        }

        public String getSsid() {
            return ssid;
        }

        public void setIdx(int idx) {
            this.idx = idx;
        }

        public void setPsw(String psw) {
            this.psw = psw;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }
    }
}
