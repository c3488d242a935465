/*
 * Wraps a list of DataBean records from a server response, each record with accessors and Parcel
 * support. Besides the values read through its accessors, each record carries an isFlag field that
 * starts false and changes only through setFlag. The record's writeToParcel and Parcel constructor
 * share one fixed order of sixteen values, beginning with isFlag written as a byte. LevelsList
 * itself is not Parcelable; only its records are.
 */
package com.obrevex.warmbud.module.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * 等级列表
 */
public class LevelsList extends BaseResponse {

    /**
     * Null until assigned; getData hands back this same list, so any change a caller makes to it
     * is seen here.
     */
    private List<DataBean> data;


    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record, and the only type in this class that implements Parcelable.
     */
    public static class DataBean implements Parcelable {

        /**
         * Starts false and changes only through setFlag; it is parceled with the other values, so
         * a record rebuilt from a Parcel keeps it.
         */
        private boolean isFlag = false;

        private int custLevel;
        private int custLevChanel;
        private String custLevName;
        private String custLevIcon;
        /**
         * The only long field; it is written with writeLong and read with readLong, and switching
         * either side to an int call would misalign every value after it.
         */
        private long custLevelExperience;
        private int custLevAccIncomeTotal;
        private int custLevAccIncome;
        private int custLevAccFreeIncome;
        private double custLevDivision; //级差
        private double custLevMoney;
        private int custLevAccIncExpired;
        private String custUptLevName;
        private int custLevIsDevice;
        private double custLevRefDivision;  //推荐奖
        private int custUptLevel;

        /**
         * The getter keeps the field's name isFlag, while the setter drops the prefix and is
         * called setFlag.
         */
        public boolean isFlag() {
            return isFlag;
        }

        public void setFlag(boolean flag) {
            isFlag = flag;
        }

        public int getCustLevAccFreeIncome() {
            return custLevAccFreeIncome;
        }

        public void setCustLevAccFreeIncome(int custLevAccFreeIncome) {
            this.custLevAccFreeIncome = custLevAccFreeIncome;
        }

        public int getCustLevAccIncExpired() {
            return custLevAccIncExpired;
        }

        public void setCustLevAccIncExpired(int custLevAccIncExpired) {
            this.custLevAccIncExpired = custLevAccIncExpired;
        }

        public int getCustLevAccIncome() {
            return custLevAccIncome;
        }

        public void setCustLevAccIncome(int custLevAccIncome) {
            this.custLevAccIncome = custLevAccIncome;
        }

        public int getCustLevChanel() {
            return custLevChanel;
        }

        public void setCustLevChanel(int custLevChanel) {
            this.custLevChanel = custLevChanel;
        }

        public double getCustLevDivision() {
            return custLevDivision;
        }

        public void setCustLevDivision(double custLevDivision) {
            this.custLevDivision = custLevDivision;
        }

        public String getCustLevIcon() {
            return custLevIcon;
        }

        public void setCustLevIcon(String custLevIcon) {
            this.custLevIcon = custLevIcon;
        }

        public int getCustLevIsDevice() {
            return custLevIsDevice;
        }

        public void setCustLevIsDevice(int custLevIsDevice) {
            this.custLevIsDevice = custLevIsDevice;
        }

        public double getCustLevMoney() {
            return custLevMoney;
        }

        public void setCustLevMoney(double custLevMoney) {
            this.custLevMoney = custLevMoney;
        }

        public double getCustLevRefDivision() {
            return custLevRefDivision;
        }

        public void setCustLevRefDivision(double custLevRefDivision) {
            this.custLevRefDivision = custLevRefDivision;
        }

        public int getCustLevel() {
            return custLevel;
        }

        public void setCustLevel(int custLevel) {
            this.custLevel = custLevel;
        }

        public long getCustLevelExperience() {
            return custLevelExperience;
        }

        public void setCustLevelExperience(long custLevelExperience) {
            this.custLevelExperience = custLevelExperience;
        }

        public String getCustLevName() {
            return custLevName;
        }

        public void setCustLevName(String custLevName) {
            this.custLevName = custLevName;
        }

        public int getCustLevAccIncomeTotal() {
            return custLevAccIncomeTotal;
        }

        public void setCustLevAccIncomeTotal(int custLevAccIncomeTotal) {
            this.custLevAccIncomeTotal = custLevAccIncomeTotal;
        }


        public String getCustUptLevName() {
            return custUptLevName;
        }

        public void setCustUptLevName(String custUptLevName) {
            this.custUptLevName = custUptLevName;
        }

        public int getCustUptLevel() {
            return custUptLevel;
        }

        public void setCustUptLevel(int custUptLevel) {
            this.custUptLevel = custUptLevel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // isFlag goes out as a single byte, 1 for true and 0 for false.
            dest.writeByte(this.isFlag ? (byte) 1 : (byte) 0);
            // From custLevel on, the order matches the Parcel constructor line for line; adding a
            // field on only one side shifts every value that follows it.
            dest.writeInt(this.custLevel);
            dest.writeInt(this.custLevChanel);
            dest.writeString(this.custLevName);
            dest.writeString(this.custLevIcon);
            dest.writeLong(this.custLevelExperience);
            dest.writeInt(this.custLevAccIncomeTotal);
            dest.writeInt(this.custLevAccIncome);
            dest.writeInt(this.custLevAccFreeIncome);
            dest.writeDouble(this.custLevDivision);
            dest.writeDouble(this.custLevMoney);
            dest.writeInt(this.custLevAccIncExpired);
            dest.writeString(this.custUptLevName);
            dest.writeInt(this.custLevIsDevice);
            dest.writeDouble(this.custLevRefDivision);
            dest.writeInt(this.custUptLevel);
        }

        public DataBean() {
        }

        /**
         * Reads the sixteen values in the order writeToParcel wrote them; the strings may come
         * back null.
         */
        protected DataBean(Parcel in) {
            // Any nonzero byte reads as true, so the 1 written for true comes back true and the 0
            // comes back false.
            this.isFlag = in.readByte() != 0;
            this.custLevel = in.readInt();
            this.custLevChanel = in.readInt();
            this.custLevName = in.readString();
            this.custLevIcon = in.readString();
            this.custLevelExperience = in.readLong();
            this.custLevAccIncomeTotal = in.readInt();
            this.custLevAccIncome = in.readInt();
            this.custLevAccFreeIncome = in.readInt();
            this.custLevDivision = in.readDouble();
            this.custLevMoney = in.readDouble();
            this.custLevAccIncExpired = in.readInt();
            this.custUptLevName = in.readString();
            this.custLevIsDevice = in.readInt();
            this.custLevRefDivision = in.readDouble();
            this.custUptLevel = in.readInt();
        }

        /**
         * Rebuilds records from a Parcel; newArray returns an array of the given size with every
         * slot null.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
