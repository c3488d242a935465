package com.obrevex.warmbud.module.home.fragment.entity;

import com.calletec.framework.base.model.BaseResponse;

/**
 * Whether the customer was invited by an agency, and its name.
 */
public class CustomerAgencyInvite extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean isInvite;
        private String agName;

        public boolean isInvite() {
            return isInvite;
        }

        public String getAgName() {
            return agName;
        }
    }
}
