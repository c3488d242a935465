/*
 * Wraps a single DataBean record from a server response, whose fields are read and set through
 * plain accessors. Only the nested DataBean can be written to a Parcel, because LevelsInfo itself
 * does not implement Parcelable. The record mixes ints, doubles and strings, and its write and
 * read methods share one fixed order.
 */
package com.obrevex.warmbud.module.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

public class LevelsInfo extends BaseResponse {

    /**
     * Starts as null, and getData returns it as it is, so callers must handle null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds twelve values, five ints, four doubles and three strings, and all of them go into the
     * parcel.
     */
    public static class DataBean implements Parcelable {

        private int custLevAccIncExpired;
        private double custLevAccIncomeTotal;
        private int custLevChanel;
        private double custLevDivision;
        private String custLevIcon;
        private int custLevIsDevice;
        private double custLevMoney;
        private String custLevName;
        private double custLevRefDivision;
        private int custLevel;
        private String custUptLevName;
        private int custUptLevel;

        public int getCustLevAccIncExpired() {
            return custLevAccIncExpired;
        }

        public void setCustLevAccIncExpired(int custLevAccIncExpired) {
            this.custLevAccIncExpired = custLevAccIncExpired;
        }

        public double getCustLevAccIncomeTotal() {
            return custLevAccIncomeTotal;
        }

        public void setCustLevAccIncomeTotal(double custLevAccIncomeTotal) {
            this.custLevAccIncomeTotal = custLevAccIncomeTotal;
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

        public String getCustLevName() {
            return custLevName;
        }

        public void setCustLevName(String custLevName) {
            this.custLevName = custLevName;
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

        /**
         * 0: nothing here is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes custLevel first and custLevDivision last, and the Parcel constructor reads in
            // this same order. A Parcel stores an int in four bytes and a double in eight, so
            // swapping a write with a neighbour of another type, such as custLevMoney with
            // custLevAccIncExpired, would shift every later read, not just those two fields.
            dest.writeInt(this.custLevel);
            dest.writeInt(this.custLevChanel);
            dest.writeString(this.custLevName);
            dest.writeString(this.custLevIcon);
            dest.writeDouble(this.custLevMoney);
            dest.writeDouble(this.custLevAccIncomeTotal);
            dest.writeInt(this.custLevAccIncExpired);
            dest.writeString(this.custUptLevName);
            dest.writeInt(this.custUptLevel);
            dest.writeInt(this.custLevIsDevice);
            dest.writeDouble(this.custLevRefDivision);
            dest.writeDouble(this.custLevDivision);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Must mirror writeToParcel; a new field needs a write there and a read here at the
            // same position.
            this.custLevel = in.readInt();
            this.custLevChanel = in.readInt();
            this.custLevName = in.readString();
            this.custLevIcon = in.readString();
            this.custLevMoney = in.readDouble();
            this.custLevAccIncomeTotal = in.readDouble();
            this.custLevAccIncExpired = in.readInt();
            // custUptLevName may be null, and writeString and readString carry null through
            // unchanged.
            this.custUptLevName = in.readString();
            this.custUptLevel = in.readInt();
            this.custLevIsDevice = in.readInt();
            this.custLevRefDivision = in.readDouble();
            this.custLevDivision = in.readDouble();
        }

        /**
         * Rebuilds DataBean records from a Parcel; newArray returns an array of the given size
         * with every slot null.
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
