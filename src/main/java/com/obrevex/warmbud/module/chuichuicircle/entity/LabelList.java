package com.obrevex.warmbud.module.chuichuicircle.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * Topic labels offered when publishing a post. flag 0 marks an unselected label.
 */
public class LabelList extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int flag;
        private String label;

        public int getFlag() {
            return flag;
        }

        public String getLabel() {
            return label;
        }
    }
}
