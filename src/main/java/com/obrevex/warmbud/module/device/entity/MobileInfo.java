package com.obrevex.warmbud.module.device.entity;

import com.calletec.framework.base.model.BaseResponse;

/**
 * The customer registered under a phone number. custID 0 means none was found.
 */
public class MobileInfo extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int custID;
        private String custName;

        public DataBean() {
        }

        public int getCustID() {
            return custID;
        }

        public String getCustName() {
            return custName;
        }
    }
}
