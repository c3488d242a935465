package com.obrevex.warmbud.module.device.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * Devices that have orders, for the order filter. The screens read the fields directly.
 */
public class OrderDeviceList extends BaseResponse {
    public List<DataBean> data;

    public static class DataBean {
        public long devID;
        public String devName;
        public int devStatus;

        public DataBean() {
        }
    }
}
