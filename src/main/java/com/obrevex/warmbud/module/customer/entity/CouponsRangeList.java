/*
 * Read-only response model holding a list of DataBean entries, each pairing an int device id with
 * a device name.
 */
package com.obrevex.warmbud.module.customer.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * Devices on which a coupon can be used.
 */
public class CouponsRangeList extends BaseResponse {
    /**
     * Stays null when the response carried no list, so callers of getData must check for null
     * before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int devID;
        private String devName;

        public int getDevID() {
            return devID;
        }

        public String getDevName() {
            return devName;
        }
    }
}
