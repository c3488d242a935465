/*
 * Wraps a response whose data is one device's record: ids, names and codes for the device and the
 * site customers, an energy value and two ratio values, status and flag ints, Wi-Fi and channel
 * fields, a privilege boolean, and a dayHour value with its text. The record implements Parcelable
 * over twenty values. Its Parcel constructor, readFromParcel and writeToParcel must agree field by
 * field on order and type. The getters and setters only store and return values; nothing in the
 * class computes or checks them.
 */
package com.obrevex.warmbud.module.device.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

public class DeviceManager extends BaseResponse {


    /**
     * Null until setData is called, unlike DeviceKeyInfo, which starts with an empty DataBean, so
     * callers of getData must handle null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mutable record: after the no-arg constructor, numbers are 0, the boolean is false and
     * strings are null.
     */
    public static class DataBean implements Parcelable {


        /**
         * devID : 0
         * devCustName :
         * devCode :
         * devEnergy : 0
         * siteCustName :
         * siteRatio : 0
         * devRatio : 0
         * devCustID :
         * siteCustID :
         * devStatus : 0
         * custDevFreePay : 0
         * devUUID :
         * devName :
         * devPartnerCustName :
         * sitePartnerCustName :
         * devWifi:
         * devChanel:
         */


        private long devID;
        private String devCustName;
        private String devCode;
        /**
         * devEnergy, siteRatio and devRatio are doubles and cross the parcel as 8-byte values.
         * Changing one to int without changing its parcel calls would shift every later read.
         */
        private double devEnergy;
        private String siteCustName;
        private double siteRatio;
        private double devRatio;
        private String devCustID;
        private String siteCustID;
        private int devStatus;
        private int custDevFreePay;
        private String devUUID;
        private String devName;
        private String devPartnerCustName;
        private String sitePartnerCustName;
        private String devWifi;
        private int devChanel;


        /**
         * Not among the keys listed above; it crosses the parcel as a single byte, 1 for true and
         * 0 for false.
         */
        private boolean custIsPrivilege;

        public boolean isCustIsPrivilege() {
            return custIsPrivilege;
        }

        public void setCustIsPrivilege(boolean custIsPrivilege) {
            this.custIsPrivilege = custIsPrivilege;
        }

        public int getCustDevFreePay() {
            return custDevFreePay;
        }

        public void setCustDevFreePay(int custDevFreePay) {
            this.custDevFreePay = custDevFreePay;
        }

        /**
         * Paired with getDayHour, but nothing in this class derives one from the other, so each
         * must be set separately.
         */
        public String getDayHourText() {
            return dayHourText;
        }

        public void setDayHourText(String dayHourText) {
            this.dayHourText = dayHourText;
        }

        public long getDayHour() {
            return dayHour;
        }

        public void setDayHour(long dayHour) {
            this.dayHour = dayHour;
        }

        /**
         * Declared after their accessors and also absent from the key list; they are the last two
         * values in the parcel, with the text before the number.
         */
        private long dayHour;
        private String dayHourText;

        public int getDevChanel() {
            return devChanel;
        }

        public void setDevChanel(int devChanel) {
            this.devChanel = devChanel;
        }

        public String getDevWifi() {
            return devWifi;
        }

        public void setDevWifi(String devWifi) {
            this.devWifi = devWifi;
        }

        /**
         * devID is a long here, while DeviceKeyInfo and DeviceOrderInfo hold it as an int; casting
         * it to int keeps only the low 32 bits.
         */
        public long getDevID() {
            return devID;
        }

        public void setDevID(long devID) {
            this.devID = devID;
        }

        public String getDevCustName() {
            return devCustName;
        }

        public void setDevCustName(String devCustName) {
            this.devCustName = devCustName;
        }

        public String getDevCode() {
            return devCode;
        }

        public void setDevCode(String devCode) {
            this.devCode = devCode;
        }

        public double getDevEnergy() {
            return devEnergy;
        }

        public void setDevEnergy(double devEnergy) {
            this.devEnergy = devEnergy;
        }

        public String getSiteCustName() {
            return siteCustName;
        }

        public void setSiteCustName(String siteCustName) {
            this.siteCustName = siteCustName;
        }

        public double getSiteRatio() {
            return siteRatio;
        }

        public void setSiteRatio(double siteRatio) {
            this.siteRatio = siteRatio;
        }

        public double getDevRatio() {
            return devRatio;
        }

        public void setDevRatio(double devRatio) {
            this.devRatio = devRatio;
        }

        public String getDevCustID() {
            return devCustID;
        }

        public void setDevCustID(String devCustID) {
            this.devCustID = devCustID;
        }

        public String getSiteCustID() {
            return siteCustID;
        }

        public void setSiteCustID(String siteCustID) {
            this.siteCustID = siteCustID;
        }

        public int getDevStatus() {
            return devStatus;
        }

        public void setDevStatus(int devStatus) {
            this.devStatus = devStatus;
        }


        public String getDevUUID() {
            return devUUID;
        }

        public void setDevUUID(String devUUID) {
            this.devUUID = devUUID;
        }

        public String getDevName() {
            return devName;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public String getDevPartnerCustName() {
            return devPartnerCustName;
        }

        public void setDevPartnerCustName(String devPartnerCustName) {
            this.devPartnerCustName = devPartnerCustName;
        }

        public String getSitePartnerCustName() {
            return sitePartnerCustName;
        }

        public void setSitePartnerCustName(String sitePartnerCustName) {
            this.sitePartnerCustName = sitePartnerCustName;
        }

        public DataBean() {
        }

        /**
         * Reads the twenty values in the same order writeToParcel writes them: long, string,
         * string, double, and so on down to dayHour.
         */
        protected DataBean(Parcel in) {
            this.devID = in.readLong();
            this.devCustName = in.readString();
            this.devCode = in.readString();
            this.devEnergy = in.readDouble();
            this.siteCustName = in.readString();
            this.siteRatio = in.readDouble();
            this.devRatio = in.readDouble();
            this.devCustID = in.readString();
            this.siteCustID = in.readString();
            this.devStatus = in.readInt();
            this.custDevFreePay = in.readInt();
            this.devUUID = in.readString();
            this.devName = in.readString();
            this.devPartnerCustName = in.readString();
            this.sitePartnerCustName = in.readString();
            this.devWifi = in.readString();
            this.devChanel = in.readInt();
            // Any nonzero byte reads as true, so a written 1 comes back as true.
            this.custIsPrivilege = in.readByte() != 0;
            this.dayHourText = in.readString();
            this.dayHour = in.readLong();
        }

        /**
         * Refills this existing object from a parcel instead of creating a new one. Its reads
         * mirror the Parcel constructor line for line, so any added field needs the same read in
         * both places.
         */
        public void readFromParcel(Parcel in) {
            this.devID = in.readLong();
            this.devCustName = in.readString();
            this.devCode = in.readString();
            this.devEnergy = in.readDouble();
            this.siteCustName = in.readString();
            this.siteRatio = in.readDouble();
            this.devRatio = in.readDouble();
            this.devCustID = in.readString();
            this.siteCustID = in.readString();
            this.devStatus = in.readInt();
            this.custDevFreePay = in.readInt();
            this.devUUID = in.readString();
            this.devName = in.readString();
            this.devPartnerCustName = in.readString();
            this.sitePartnerCustName = in.readString();
            this.devWifi = in.readString();
            this.devChanel = in.readInt();
            this.custIsPrivilege = in.readByte() != 0;
            this.dayHourText = in.readString();
            this.dayHour = in.readLong();
        }

        /**
         * Zero, because none of the fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order here is the wire format. If devStatus were written after custDevFreePay, the
         * two ints would silently swap on read. A type change, such as writing devID as an int,
         * would shift every later read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.devID);
            dest.writeString(this.devCustName);
            dest.writeString(this.devCode);
            dest.writeDouble(this.devEnergy);
            dest.writeString(this.siteCustName);
            dest.writeDouble(this.siteRatio);
            dest.writeDouble(this.devRatio);
            dest.writeString(this.devCustID);
            dest.writeString(this.siteCustID);
            dest.writeInt(this.devStatus);
            dest.writeInt(this.custDevFreePay);
            dest.writeString(this.devUUID);
            dest.writeString(this.devName);
            dest.writeString(this.devPartnerCustName);
            dest.writeString(this.sitePartnerCustName);
            dest.writeString(this.devWifi);
            dest.writeInt(this.devChanel);
            // The boolean goes out as a byte because both readers use readByte and compare the
            // result with 0.
            dest.writeByte(this.custIsPrivilege ? (byte) 1 : (byte) 0);
            dest.writeString(this.dayHourText);
            dest.writeLong(this.dayHour);
        }

        /**
         * Parcel calls createFromParcel to build a DataBean through the protected constructor;
         * newArray returns an array of the given size with null slots.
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
