/*
 * Models one page of messages of a single type: the page's items plus totalPages. Each item has an
 * int id, an int status, a text body and a creation time as a long, read only through getters.
 */
package com.obrevex.warmbud.module.message.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * One page of messages of a type. msgStatus 0 marks an unread message.
 */
public class MessageDetailsList extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ContentBean> content;
        /**
         * Page count sent with this page; content holds just this page's messages.
         */
        private int totalPages;

        public List<ContentBean> getContent() {
            return content;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public static class ContentBean {
            private int msgID;
            private int msgStatus;
            private String msgContent;
            /**
             * Creation time as a long; nothing in this class formats or compares it.
             */
            private long msgCreate;

            public int getMsgID() {
                return msgID;
            }

            public int getMsgStatus() {
                return msgStatus;
            }

            public String getMsgContent() {
                return msgContent;
            }

            public long getMsgCreate() {
                return msgCreate;
            }
        }
    }
}
