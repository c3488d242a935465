/*
 * Models one page of card and time plan purchases: content holds the page's rows, totalPages the
 * page count. Each row holds fields from member level, card, order and recharge records at once,
 * exposed only through getters.
 */
package com.obrevex.warmbud.module.member.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * One page of card and time-plan purchases.
 */
public class MemberBuyCardOrderList extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ContentBean> content;
        /**
         * Page count sent with this page; content holds the rows of the current page only.
         */
        private int totalPages;

        public List<ContentBean> getContent() {
            return content;
        }

        public int getTotalPages() {
            return totalPages;
        }

        /**
         * A row holds fields of several kinds of record; any field that is never set keeps Java's
         * default of 0, 0.0 or null, so a zero is indistinguishable from an absent value.
         */
        public static class ContentBean {
            private String sysAccName;
            /**
             * custLevAccIncome and custInBalance are ints, while custOrdAmount and custRechMoney
             * are doubles, so only the latter two can carry fractions.
             */
            private int custLevAccIncome;
            private int custInBalance;
            private long custInCreate;
            private long custInExpired;
            private long custOrdCreate;
            private double custOrdAmount;
            private String devName;
            private String sysAccRechName;
            private int custRechDevFreePay;
            private long custRechCreate;
            private double custRechMoney;

            public String getSysAccName() {
                return sysAccName;
            }

            public int getCustLevAccIncome() {
                return custLevAccIncome;
            }

            public int getCustInBalance() {
                return custInBalance;
            }

            public long getCustInCreate() {
                return custInCreate;
            }

            public long getCustInExpired() {
                return custInExpired;
            }

            public long getCustOrdCreate() {
                return custOrdCreate;
            }

            public double getCustOrdAmount() {
                return custOrdAmount;
            }

            public String getDevName() {
                return devName;
            }

            public String getSysAccRechName() {
                return sysAccRechName;
            }

            public int getCustRechDevFreePay() {
                return custRechDevFreePay;
            }

            public long getCustRechCreate() {
                return custRechCreate;
            }

            public double getCustRechMoney() {
                return custRechMoney;
            }
        }
    }
}
