/*
 * Read-only response model whose single DataBean carries three strings: the receiver's name, a
 * mobile number and the address text.
 */
package com.obrevex.warmbud.module.customer.entity;

import com.calletec.framework.base.model.BaseResponse;

/**
 * The factory address that after-sales parcels are sent back to.
 */
public class FactoryAddress extends BaseResponse {
    /**
     * This is null until filled, so callers must handle a response without data before reading
     * receiver, mobile or addr.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String receiver;
        private String mobile;
        private String addr;

        public String getReceiver() {
            return receiver;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddr() {
            return addr;
        }
    }
}
