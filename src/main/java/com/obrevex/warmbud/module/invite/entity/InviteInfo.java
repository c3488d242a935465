package com.obrevex.warmbud.module.invite.entity;

import com.calletec.framework.base.model.BaseResponse;

/**
 * Invite poster data of the customer. Rates are fractions (0.25 is 25%). The screens
 * read the fields directly.
 */
public class InviteInfo extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String fileName;
        public String custName;
        public String custCode;
        public double custRefIncome;
        public double custLevRefDivision;
        public double incomeTotal;
        public int recommendNums;
    }
}
