/*
 * Models a paged response of order income and expenses: data holds the rows in content and the
 * page count in totalPages. No setters exist, so the fields are filled by whatever deserializes
 * the response.
 */
package com.obrevex.warmbud.module.orders.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * One page of income and expenses of device orders.
 */
public class OrderEarningsList extends BaseResponse {
    /**
     * Stays null when the response has no data, so check getData before reading it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A missing list stays null rather than becoming empty.
         */
        private List<ContentBean> content;
        private int totalPages;

        public List<ContentBean> getContent() {
            return content;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public static class ContentBean {
            private int custInID;
            private long custInCreate;
            private String devName;
            private double custInBalance;

            public int getCustInID() {
                return custInID;
            }

            public long getCustInCreate() {
                return custInCreate;
            }

            public String getDevName() {
                return devName;
            }

            public double getCustInBalance() {
                return custInBalance;
            }
        }
    }
}
