/*
 * Carries the payment details returned for a device order: the outer class wraps one DataBean and
 * adds nothing else to BaseResponse. The DataBean holds device and order ids, a pay amount, an
 * order number and a service package name and time, and implements Parcelable so it can be passed
 * between Android components. Its writeToParcel and Parcel constructor must list the eight fields
 * in the same order with the same types.
 */
package com.obrevex.warmbud.module.device.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

public class DevicesOrdersPayment extends BaseResponse {

    /**
     * Null until setData is called, so getData can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Two order identifiers are kept here with different types: ordID is a String and devOrdID is
     * a long, and the parcel code writes each with its own Parcel method.
     */
    public static class DataBean implements Parcelable {

        private long devID;
        /**
         * Stored as a double and passed through unchanged; no rounding or currency handling
         * happens here.
         */
        private double payAmount;
        private String orderNo;
        private long serPckTime;
        private String serPckName;
        private String ordID;
        private String devUUID;
        private long devOrdID;

        public long getDevID() {
            return devID;
        }

        public long getDevOrdID() {
            return devOrdID;
        }

        public String getDevUUID() {
            return devUUID;
        }

        public String getOrdID() {
            return ordID;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public String getSerPckName() {
            return serPckName;
        }

        public long getSerPckTime() {
            return serPckTime;
        }

        public void setDevID(long devID) {
            this.devID = devID;
        }

        public void setDevOrdID(long devOrdID) {
            this.devOrdID = devOrdID;
        }

        public void setDevUUID(String devUUID) {
            this.devUUID = devUUID;
        }

        public void setOrdID(String ordID) {
            this.ordID = ordID;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public void setSerPckName(String serPckName) {
            this.serPckName = serPckName;
        }

        public void setSerPckTime(long serPckTime) {
            this.serPckTime = serPckTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the eight fields as long, double, String, long, three Strings, then long; the
         * Parcel constructor must read them in this order or each later value is read from the
         * wrong position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.devID);
            dest.writeDouble(this.payAmount);
            dest.writeString(this.orderNo);
            dest.writeLong(this.serPckTime);
            dest.writeString(this.serPckName);
            dest.writeString(this.ordID);
            dest.writeString(this.devUUID);
            dest.writeLong(this.devOrdID);
        }

        public DataBean() {
        }

        /**
         * Mirrors writeToParcel one field at a time; null Strings written there come back as null
         * here.
         */
        protected DataBean(Parcel in) {
            this.devID = in.readLong();
            this.payAmount = in.readDouble();
            this.orderNo = in.readString();
            this.serPckTime = in.readLong();
            this.serPckName = in.readString();
            this.ordID = in.readString();
            this.devUUID = in.readString();
            this.devOrdID = in.readLong();
        }

        /**
         * Static creator Android uses by name to rebuild DataBean instances; newArray only
         * allocates an array of nulls of the given size.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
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
