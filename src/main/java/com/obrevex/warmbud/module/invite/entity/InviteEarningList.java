/*
 * Models one paged earnings response: data holds a list of entries and a page count, and each
 * entry has a creation time, a source type and an amount. Nothing here assigns the fields, so
 * absent values read as null or 0.
 */
package com.obrevex.warmbud.module.invite.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * One page of referral earnings. custInSourceType 0 is a referral, 1 a share bonus.
 */
public class InviteEarningList extends BaseResponse {
    /**
     * getData returns null when the response carried no data, and getContent can likewise return
     * null.
     */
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
            private long custCreate;
            private int custInSourceType;
            /**
             * Held as a double, so the shown value depends on how the screen formats it.
             */
            private double custInBalance;

            public long getCustCreate() {
                return custCreate;
            }

            public int getCustInSourceType() {
                return custInSourceType;
            }

            public double getCustInBalance() {
                return custInBalance;
            }
        }
    }
}
