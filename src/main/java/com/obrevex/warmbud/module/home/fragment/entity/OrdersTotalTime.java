package com.obrevex.warmbud.module.home.fragment.entity;

import com.calletec.framework.base.model.BaseResponse;

/**
 * Total service time of the customer. No field is shown yet.
 */
public class OrdersTotalTime extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long totalTime;

        public DataBean() {
        }

        public long getTotalTime() {
            return totalTime;
        }
    }
}
