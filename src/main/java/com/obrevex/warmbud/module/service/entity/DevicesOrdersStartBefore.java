package com.obrevex.warmbud.module.service.entity;

import com.calletec.framework.base.model.BaseResponse;

/**
 * Keys for the device before a service starts. devSecret and devInitSecret are sent to the
 * device as numbers; devIsFirst asks for the key exchange of a first start.
 */
public class DevicesOrdersStartBefore extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String devSecret;
        public String devInitSecret;
        public boolean devIsFirst;
    }
}
