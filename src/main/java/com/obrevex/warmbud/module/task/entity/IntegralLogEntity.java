/*
 * Parsed response holding one page of turntable draws: a content list of entries, each with a
 * creation time, item id and item name, plus the total page count. All fields are private and have
 * getters only, so values come from JSON parsing alone.
 */
package com.obrevex.warmbud.module.task.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * One page of turntable draws. custLottItemID 0 means nothing was won.
 */
public class IntegralLogEntity extends BaseResponse {
    /**
     * Null when the response has no data block.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * May be null when the response has no content array.
         */
        private List<ContentBean> content;
        /**
         * Total number of pages, as the server reports it.
         */
        private int totalPages;

        public List<ContentBean> getContent() {
            return content;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public static class ContentBean {
            private long custLottLogCreate;
            private int custLottItemID;
            private String custLottItemName;

            public long getCustLottLogCreate() {
                return custLottLogCreate;
            }

            public int getCustLottItemID() {
                return custLottItemID;
            }

            public String getCustLottItemName() {
                return custLottItemName;
            }
        }
    }
}
