/*
 * Wraps the goods order id of a response; unlike the other response wrappers here, its data can be
 * built and set by hand through the DataBean constructor that takes the id and through setData.
 */
package com.obrevex.warmbud.module.logistics.entity;

import com.calletec.framework.base.model.BaseResponse;

/**
 * The goods order behind a shipment.
 */
public class GoodsOrderInfo extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int custOrdID;

        public DataBean(int custOrdID) {
            this.custOrdID = custOrdID;
        }

        public int getCustOrdID() {
            return custOrdID;
        }
    }
}
