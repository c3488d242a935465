package com.obrevex.warmbud.module.member.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * The points tasks. custPoValue is the reward in points, custPoPages the task's page code
 * (InviteEnum, as text), custPoLogStatus whether it is done.
 * The screens read the fields directly.
 */
public class PointsTaskInfo extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String custPoIcon;
        public int custPoValue;
        public String custPoName;
        public String custPoBrief;
        public boolean custPoLogStatus;
        public String custPoPages;
    }
}
