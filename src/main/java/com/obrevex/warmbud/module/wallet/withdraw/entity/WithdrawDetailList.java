/*
 * Reply model for a paged list of withdrawals: data holds the current page's rows and totalPages.
 * Each row gives the last update time as a long, the status as an int code and the amount as a
 * double.
 */
package com.obrevex.warmbud.module.wallet.withdraw.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * One page of withdrawals. custWdStatus 0 is in review, 1 approved, -1 rejected.
 */
public class WithdrawDetailList extends BaseResponse {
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
            private long custWdUpdate;
            /**
             * This is a plain int with no enum, so a value other than the three known codes
             * reaches the caller unchanged.
             */
            private int custWdStatus;
            private double custWdMoney;

            public long getCustWdUpdate() {
                return custWdUpdate;
            }

            public int getCustWdStatus() {
                return custWdStatus;
            }

            public double getCustWdMoney() {
                return custWdMoney;
            }
        }
    }
}
