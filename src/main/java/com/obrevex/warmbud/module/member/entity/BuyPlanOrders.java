/*
 * Carries the result of creating a card order, its order number and its amount as a double,
 * exposed only through getters.
 */
package com.obrevex.warmbud.module.member.entity;

import com.calletec.framework.base.model.BaseResponse;

/**
 * A created card order: its number and amount to pay.
 */
public class BuyPlanOrders extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String custOrdNo;
        private double custOrdAmount;

        public DataBean() {
        }

        public String getCustOrdNo() {
            return custOrdNo;
        }

        public double getCustOrdAmount() {
            return custOrdAmount;
        }
    }
}
