/*
 * Parsed result of one turntable draw: the won item's id and name inside data, readable through
 * getters only.
 */
package com.obrevex.warmbud.module.task.entity;

import com.calletec.framework.base.model.BaseResponse;

/**
 * Result of a turntable draw: the item won.
 */
public class LotteryDrawEntity extends BaseResponse {
    /**
     * Null when the response carries no data block.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int custLottItemID;
        private String custLottItemName;

        public int getCustLottItemID() {
            return custLottItemID;
        }

        public String getCustLottItemName() {
            return custLottItemName;
        }
    }
}
