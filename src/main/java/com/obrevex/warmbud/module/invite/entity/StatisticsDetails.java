/*
 * Models one paged response of orders: data wraps content and totalPages, and each entry gives the
 * order's creation time, the buyer's nickname and the amount.
 */
package com.obrevex.warmbud.module.invite.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * One page of card orders of a month.
 */
public class StatisticsDetails extends BaseResponse {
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
            private long custOrdCreate;
            private String custNickName;
            /**
             * The amount is a String, so any sum or comparison must parse it first.
             */
            private String custOrdAmount;

            public long getCustOrdCreate() {
                return custOrdCreate;
            }

            public String getCustNickName() {
                return custNickName;
            }

            public String getCustOrdAmount() {
                return custOrdAmount;
            }
        }
    }
}
