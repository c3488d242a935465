/*
 * Reply model for creating a goods order: data carries the order number and the amount to pay,
 * with the same fields as the top-up order reply.
 */
package com.obrevex.warmbud.module.wallet.recharge.entity;

import com.calletec.framework.base.model.BaseResponse;

/**
 * A created goods order.
 */
public class RechargeDetails extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderNo;
        private double payAmount;

        public String getOrderNo() {
            return orderNo;
        }

        public double getPayAmount() {
            return payAmount;
        }
    }
}
