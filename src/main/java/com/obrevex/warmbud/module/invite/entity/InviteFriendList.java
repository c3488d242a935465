/*
 * Models one paged response of invited friends, shaped like the earnings list: data wraps content
 * and totalPages, and each entry holds a nickname, a mobile number, a creation time and a referral
 * status code.
 */
package com.obrevex.warmbud.module.invite.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * One page of the friends I invited. custRefStatus is a ReferrerEnums code: 0 registered, 1 bought
 * a card.
 */
public class InviteFriendList extends BaseResponse {
    /**
     * Null until a response fills it, so callers must check it before reading content. totalPages
     * and custRefStatus read 0 when missing.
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
            private String custNickName;
            private String custMobile;
            private long custCreate;
            /**
             * A missing status also reads 0, the same as a real status of 0.
             */
            private int custRefStatus;

            public String getCustNickName() {
                return custNickName;
            }

            public String getCustMobile() {
                return custMobile;
            }

            public long getCustCreate() {
                return custCreate;
            }

            public int getCustRefStatus() {
                return custRefStatus;
            }
        }
    }
}
