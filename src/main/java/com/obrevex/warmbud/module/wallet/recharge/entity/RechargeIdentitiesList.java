/*
 * Models the JSON reply for the recharge record list: the inherited base response plus a data
 * object holding a list of records and the values sent with it. RechargeIdentitiesActivity parses
 * a reply into this type with JSONUtils.JsonToObject and checks the inherited code. It then reads
 * only data.content, whose ContentBean rows its adapter displays. The other nested values are
 * carried as parsed, and that activity does not read them. Every type here is plain fields with
 * getters and setters and no checks, so any field the parser does not set keeps the Java default
 * of null, 0 or false.
 */
package com.obrevex.warmbud.module.wallet.recharge.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * Inherits code, which the activity compares with the RESULT_SUCCESS string before it reads data.
 */
public class RechargeIdentitiesList extends BaseResponse {

    /**
     * Null when the reply has no data; the activity checks for that before it reads content.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the record list in content, next to counters and flags that are stored as sent.
     */
    public static class DataBean {

        /**
         * The activity reads none of these counters and flags and pages by its own mPage alone, so
         * their values do not change what it requests or shows.
         */
        private boolean last;
        private int totalPages;
        private int totalElements;
        private int number;
        private int size;
        /**
         * SortBeanX, not PageableBean.SortBean, is the type bound to sort.
         */
        private SortBeanX sort;
        private int numberOfElements;
        private boolean first;
        private boolean empty;
        /**
         * The rows the activity appends to its list; when this is null, nothing is added.
         */
        private List<ContentBean> content;
        private PageableBean pageable;
        private List<DataConfigBean> dataConfig;
        private SumElementsBean sumElements;

        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public SortBeanX getSort() {
            return sort;
        }

        public void setSort(SortBeanX sort) {
            this.sort = sort;
        }

        public int getNumberOfElements() {
            return numberOfElements;
        }

        public void setNumberOfElements(int numberOfElements) {
            this.numberOfElements = numberOfElements;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public PageableBean getPageable() {
            return pageable;
        }

        public void setPageable(PageableBean pageable) {
            this.pageable = pageable;
        }

        public List<DataConfigBean> getDataConfig() {
            return dataConfig;
        }

        public void setDataConfig(List<DataConfigBean> dataConfig) {
            this.dataConfig = dataConfig;
        }

        public SumElementsBean getSumElements() {
            return sumElements;
        }

        public void setSumElements(SumElementsBean sumElements) {
            this.sumElements = sumElements;
        }

        /**
         * Declares no fields, so an instance holds no values from the reply; the same is true of
         * PageableBean and its SortBean.
         */
        public static class SumElementsBean {
        }

        /**
         * Three flags stored as parsed; the activity reads none of them.
         */
        public static class SortBeanX {

            private boolean sorted;
            private boolean unsorted;
            private boolean empty;

            public boolean isSorted() {
                return sorted;
            }

            public void setSorted(boolean sorted) {
                this.sorted = sorted;
            }

            public boolean isUnsorted() {
                return unsorted;
            }

            public void setUnsorted(boolean unsorted) {
                this.unsorted = unsorted;
            }

            public boolean isEmpty() {
                return empty;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
            }
        }

        /**
         * One recharge record, shown as one row of the activity's list. Only custRechCreate,
         * custRechIncomeExpire and custRechMoney are shown there; the rest are stored and not read
         * by it.
         */
        public static class ContentBean {

            private int sysAccID;
            private String custRechPayInfo;
            private int custID;
            private int custRechPayWay;
            /**
             * A long, so values above 2,147,483,647 fit; it is passed unchanged to
             * TimesUtils.lTimedateYYMMDD for the create date.
             */
            private long custRechCreate;
            private long custRechPointExpire;
            private String custRechNo;
            private long custRechEnergyExpire;
            private double custRechRefIncome;
            private int custRechRefIncomeExpire;
            private int devID;
            /**
             * Zero is the case the adapter shows as the state_for_ever text; any other value is
             * formatted as a date inside parentheses.
             */
            private long custRechIncomeExpire;
            /**
             * Amounts are doubles, so arithmetic on them can carry rounding error: 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double custRechPayMoney;
            private double custRechEnergy;
            private int sysAccRechID;
            private int custRechRefEnergyExpire;
            /**
             * Typed as Object, so the parsed value keeps whatever type the parser gives it, and
             * callers must check it before casting.
             */
            private Object custRechID;
            private String custRechPaySerialNo;
            private double custRechPoint;
            private double custRechRefEnergy;
            /**
             * Shown after the title_money_fh prefix in Double's text form, so 100 shows as 100.0
             * and 10000000 as 1.0E7.
             */
            private double custRechMoney;
            private double custRechIncome;

            public int getSysAccID() {
                return sysAccID;
            }

            public void setSysAccID(int sysAccID) {
                this.sysAccID = sysAccID;
            }

            public String getCustRechPayInfo() {
                return custRechPayInfo;
            }

            public void setCustRechPayInfo(String custRechPayInfo) {
                this.custRechPayInfo = custRechPayInfo;
            }

            public int getCustID() {
                return custID;
            }

            public void setCustID(int custID) {
                this.custID = custID;
            }

            public int getCustRechPayWay() {
                return custRechPayWay;
            }

            public void setCustRechPayWay(int custRechPayWay) {
                this.custRechPayWay = custRechPayWay;
            }

            public long getCustRechCreate() {
                return custRechCreate;
            }

            public void setCustRechCreate(long custRechCreate) {
                this.custRechCreate = custRechCreate;
            }

            public long getCustRechPointExpire() {
                return custRechPointExpire;
            }

            public void setCustRechPointExpire(long custRechPointExpire) {
                this.custRechPointExpire = custRechPointExpire;
            }

            public String getCustRechNo() {
                return custRechNo;
            }

            public void setCustRechNo(String custRechNo) {
                this.custRechNo = custRechNo;
            }

            public long getCustRechEnergyExpire() {
                return custRechEnergyExpire;
            }

            public void setCustRechEnergyExpire(long custRechEnergyExpire) {
                this.custRechEnergyExpire = custRechEnergyExpire;
            }

            public double getCustRechRefIncome() {
                return custRechRefIncome;
            }

            public void setCustRechRefIncome(double custRechRefIncome) {
                this.custRechRefIncome = custRechRefIncome;
            }

            public int getCustRechRefIncomeExpire() {
                return custRechRefIncomeExpire;
            }

            public void setCustRechRefIncomeExpire(int custRechRefIncomeExpire) {
                this.custRechRefIncomeExpire = custRechRefIncomeExpire;
            }

            public int getDevID() {
                return devID;
            }

            public void setDevID(int devID) {
                this.devID = devID;
            }

            public long getCustRechIncomeExpire() {
                return custRechIncomeExpire;
            }

            /**
             * The int argument widens into the long field, so values set through this method lie
             * between -2,147,483,648 and 2,147,483,647.
             */
            public void setCustRechIncomeExpire(int custRechIncomeExpire) {
                this.custRechIncomeExpire = custRechIncomeExpire;
            }

            public double getCustRechPayMoney() {
                return custRechPayMoney;
            }

            public void setCustRechPayMoney(double custRechPayMoney) {
                this.custRechPayMoney = custRechPayMoney;
            }

            public double getCustRechEnergy() {
                return custRechEnergy;
            }

            public void setCustRechEnergy(double custRechEnergy) {
                this.custRechEnergy = custRechEnergy;
            }

            public int getSysAccRechID() {
                return sysAccRechID;
            }

            public void setSysAccRechID(int sysAccRechID) {
                this.sysAccRechID = sysAccRechID;
            }

            public int getCustRechRefEnergyExpire() {
                return custRechRefEnergyExpire;
            }

            public void setCustRechRefEnergyExpire(int custRechRefEnergyExpire) {
                this.custRechRefEnergyExpire = custRechRefEnergyExpire;
            }

            public Object getCustRechID() {
                return custRechID;
            }

            public void setCustRechID(Object custRechID) {
                this.custRechID = custRechID;
            }

            public String getCustRechPaySerialNo() {
                return custRechPaySerialNo;
            }

            public void setCustRechPaySerialNo(String custRechPaySerialNo) {
                this.custRechPaySerialNo = custRechPaySerialNo;
            }

            public double getCustRechPoint() {
                return custRechPoint;
            }

            public void setCustRechPoint(double custRechPoint) {
                this.custRechPoint = custRechPoint;
            }

            public double getCustRechRefEnergy() {
                return custRechRefEnergy;
            }

            public void setCustRechRefEnergy(double custRechRefEnergy) {
                this.custRechRefEnergy = custRechRefEnergy;
            }

            public double getCustRechMoney() {
                return custRechMoney;
            }

            public void setCustRechMoney(double custRechMoney) {
                this.custRechMoney = custRechMoney;
            }

            public double getCustRechIncome() {
                return custRechIncome;
            }

            public void setCustRechIncome(double custRechIncome) {
                this.custRechIncome = custRechIncome;
            }
        }

        public static class PageableBean {

            public static class SortBean {
            }
        }

        /**
         * Label and prop string pairs, stored as parsed and not read by the activity.
         */
        public static class DataConfigBean {

            private String label;
            private String prop;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getProp() {
                return prop;
            }

            public void setProp(String prop) {
                this.prop = prop;
            }
        }
    }
}
