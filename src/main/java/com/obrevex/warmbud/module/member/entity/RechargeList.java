/*
 * Lists the time plans on sale, each with a long id, a name, an int free-day count, a double price
 * and a selection flag. flag is the only value with a setter here, so it is the only field this
 * class lets a caller change.
 */
package com.obrevex.warmbud.module.member.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * Time plans on sale. flag marks the plan picked on screen.
 */
public class RechargeList extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The id is a long, unlike the int ids of the order entities.
         */
        private long sysAccRechID;
        private String sysAccRechName;
        private int sysAccRechDevFreeDays;
        private double sysAccRechPrice;
        private boolean flag;

        public long getSysAccRechID() {
            return sysAccRechID;
        }

        public String getSysAccRechName() {
            return sysAccRechName;
        }

        public int getSysAccRechDevFreeDays() {
            return sysAccRechDevFreeDays;
        }

        public double getSysAccRechPrice() {
            return sysAccRechPrice;
        }

        public boolean isFlag() {
            return flag;
        }

        /**
         * Nothing here keeps the selection single; clearing flag on the other plans is up to the
         * caller.
         */
        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
