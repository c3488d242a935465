package com.obrevex.warmbud.module.invite.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * The inviter of a scanned device code. Its card purchase decides where the scan leads.
 */
public class InviteParent extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int custID;
        private String custName;
        private boolean isCustLevelBuy;

        public int getCustID() {
            return custID;
        }

        public String getCustName() {
            return custName;
        }

        public boolean isIsCustLevelBuy() {
            return isCustLevelBuy;
        }
    }
}
