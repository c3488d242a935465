/*
 * Models one page of the points history: the items of the page plus the total page count, each
 * item a creation time as a long and a point amount as an int, all read only through getters.
 */
package com.obrevex.warmbud.module.member.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * One page of the points history.
 */
public class PointLogInfo extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ContentBean> content;
        /**
         * Reports the total number of pages; content carries just the current one.
         */
        private int totalPages;

        public List<ContentBean> getContent() {
            return content;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public static class ContentBean {
            private long custPoLogCreate;
            private int custPoLogPoint;

            public long getCustPoLogCreate() {
                return custPoLogCreate;
            }

            public int getCustPoLogPoint() {
                return custPoLogPoint;
            }
        }
    }
}
