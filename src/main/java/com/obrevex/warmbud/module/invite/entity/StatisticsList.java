package com.obrevex.warmbud.module.invite.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * Card sales counted per month; months is the month label that the detail page asks for.
 */
public class StatisticsList extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String months;
        private int countNum;

        public String getMonths() {
            return months;
        }

        public int getCountNum() {
            return countNum;
        }
    }
}
