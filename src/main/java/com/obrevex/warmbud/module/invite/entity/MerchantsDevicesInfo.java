/*
 * Models a response whose data is a plain list of devices, each with a numeric id and a name, with
 * no page count, unlike the paged models.
 */
package com.obrevex.warmbud.module.invite.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * Devices placed by a merchant member.
 */
public class MerchantsDevicesInfo extends BaseResponse {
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
