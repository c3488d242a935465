package com.obrevex.warmbud.module.home.fragment.entity;

import com.calletec.framework.base.model.BaseResponse;

/**
 * Reply to a like or share: the new count.
 */
public class StringActionInfo extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int actionNum;

        public int getActionNum() {
            return actionNum;
        }
    }
}
