/*
 * Reply model for a paged list of card uses. data holds the rows of the current page and
 * totalPages, so a caller can tell when no more pages remain. Each row has an order id, a creation
 * time as a long, a paid amount as a double and the owner flag.
 */
package com.obrevex.warmbud.module.wallet.card.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * One page of uses of a time card. balSubisMaster marks uses by the card owner.
 */
public class IncomeOrders extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ContentBean> content;
        private int totalPages;

        public List<ContentBean> getContent() {
            return content;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public static class ContentBean {
            private long devOrdID;
            private long custInCreate;
            private double devOrdPayAmount;
            private boolean balSubisMaster;

            public long getDevOrdID() {
                return devOrdID;
            }

            public long getCustInCreate() {
                return custInCreate;
            }

            public double getDevOrdPayAmount() {
                return devOrdPayAmount;
            }

            public boolean isBalSubisMaster() {
                return balSubisMaster;
            }
        }
    }
}
