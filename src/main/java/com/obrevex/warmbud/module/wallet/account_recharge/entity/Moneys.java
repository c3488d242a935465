/*
 * Reply model for the list of top-up amounts; each entry pairs a read-only amount with a flag that
 * has both a getter and a setter.
 */
package com.obrevex.warmbud.module.wallet.account_recharge.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * Top-up amounts on offer. mFlag marks the amount picked on screen.
 */
public class Moneys extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private double money;
        private boolean mFlag;

        public double getMoney() {
            return money;
        }

        public boolean ismFlag() {
            return mFlag;
        }

        /**
         * Setting one entry's flag leaves the others untouched, so keeping a single picked amount
         * is up to the caller.
         */
        public void setmFlag(boolean mFlag) {
            this.mFlag = mFlag;
        }
    }
}
