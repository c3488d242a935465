/*
 * Models a response whose single DataBean describes a device: its ID, code, name, UUID, status,
 * channel, energy value and Wi-Fi string. It also holds owner and site customer names, IDs and
 * ratios, partner names, a privilege flag, an hour value with its text, and an int named
 * custDevFreePay. DataBean is Parcelable and writes and reads its twenty fields in one fixed
 * order. It offers both a Parcel constructor, used by CREATOR, and a readFromParcel method that
 * fills an existing instance. The outer wrapper is not Parcelable; only its data is.
 */
package com.obrevex.warmbud.module.device.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

public class SetWifiInfo extends BaseResponse {

    /**
     * Null unless assigned, so getData can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat device record; every field stays at 0, 0.0, false or null until it is set.
     */
    public static class DataBean implements Parcelable {

        private int devID;
        private String devCustName;
        private String devCode;
        private double devEnergy;
        private String siteCustName;
        private double siteRatio;
        private double devRatio;
        private int devCustID;
        private int siteCustID;
        private int devStatus;
        private String devUUID;
        private String devName;
        private String devPartnerCustName;
        private String sitePartnerCustName;
        private int devChanel;
        private boolean custIsPrivilege;
        private String dayHourText;
        private int dayHour;
        private int custDevFreePay;
        private String devWifi;

        public int getDevID() {
            return devID;
        }

        public void setDevID(int devID) {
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

        public int getDevCustID() {
            return devCustID;
        }

        public void setDevCustID(int devCustID) {
            this.devCustID = devCustID;
        }

        public int getSiteCustID() {
            return siteCustID;
        }

        public void setSiteCustID(int siteCustID) {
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

        public int getDevChanel() {
            return devChanel;
        }

        public void setDevChanel(int devChanel) {
            this.devChanel = devChanel;
        }

        public boolean isCustIsPrivilege() {
            return custIsPrivilege;
        }

        public void setCustIsPrivilege(boolean custIsPrivilege) {
            this.custIsPrivilege = custIsPrivilege;
        }

        public String getDayHourText() {
            return dayHourText;
        }

        public void setDayHourText(String dayHourText) {
            this.dayHourText = dayHourText;
        }

        public int getDayHour() {
            return dayHour;
        }

        public void setDayHour(int dayHour) {
            this.dayHour = dayHour;
        }

        public int getCustDevFreePay() {
            return custDevFreePay;
        }

        public void setCustDevFreePay(int custDevFreePay) {
            this.custDevFreePay = custDevFreePay;
        }

        public String getDevWifi() {
            return devWifi;
        }

        public void setDevWifi(String devWifi) {
            this.devWifi = devWifi;
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Serializes all twenty fields by position. The Parcel constructor and readFromParcel must
         * read the same types in the same sequence, because a mismatch shifts every following
         * value, for example reading devEnergy's double as a String.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.devID);
            dest.writeString(this.devCustName);
            dest.writeString(this.devCode);
            dest.writeDouble(this.devEnergy);
            dest.writeString(this.siteCustName);
            dest.writeDouble(this.siteRatio);
            dest.writeDouble(this.devRatio);
            dest.writeInt(this.devCustID);
            dest.writeInt(this.siteCustID);
            dest.writeInt(this.devStatus);
            dest.writeString(this.devUUID);
            dest.writeString(this.devName);
            dest.writeString(this.devPartnerCustName);
            dest.writeString(this.sitePartnerCustName);
            dest.writeInt(this.devChanel);
            // The flag goes out as a single byte: 1 for true and 0 for false.
            dest.writeByte(this.custIsPrivilege ? (byte) 1 : (byte) 0);
            dest.writeString(this.dayHourText);
            dest.writeInt(this.dayHour);
            dest.writeInt(this.custDevFreePay);
            dest.writeString(this.devWifi);
        }

        public DataBean() {
        }

        /**
         * Mirrors writeToParcel with one read per write in the same order, so the twentieth read
         * takes devWifi.
         */
        protected DataBean(Parcel in) {
            this.devID = in.readInt();
            this.devCustName = in.readString();
            this.devCode = in.readString();
            this.devEnergy = in.readDouble();
            this.siteCustName = in.readString();
            this.siteRatio = in.readDouble();
            this.devRatio = in.readDouble();
            this.devCustID = in.readInt();
            this.siteCustID = in.readInt();
            this.devStatus = in.readInt();
            this.devUUID = in.readString();
            this.devName = in.readString();
            this.devPartnerCustName = in.readString();
            this.sitePartnerCustName = in.readString();
            this.devChanel = in.readInt();
            // Any nonzero byte reads back as true; writeToParcel only emits 1 or 0, so the flag
            // round-trips exactly.
            this.custIsPrivilege = in.readByte() != 0;
            this.dayHourText = in.readString();
            this.dayHour = in.readInt();
            this.custDevFreePay = in.readInt();
            this.devWifi = in.readString();
        }

        /**
         * Static CREATOR field that Android uses to rebuild DataBean instances and arrays of them
         * from a parcel.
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

        /**
         * Fills this existing instance from a parcel in the same order as the Parcel constructor
         * and overwrites every field. The parcel must be positioned at data written by
         * writeToParcel. Adding a field means updating writeToParcel, the constructor and this
         * method together, or reads drift out of step.
         */
        public void readFromParcel(Parcel source) {
            this.devID = source.readInt();
            this.devCustName = source.readString();
            this.devCode = source.readString();
            this.devEnergy = source.readDouble();
            this.siteCustName = source.readString();
            this.siteRatio = source.readDouble();
            this.devRatio = source.readDouble();
            this.devCustID = source.readInt();
            this.siteCustID = source.readInt();
            this.devStatus = source.readInt();
            this.devUUID = source.readString();
            this.devName = source.readString();
            this.devPartnerCustName = source.readString();
            this.sitePartnerCustName = source.readString();
            this.devChanel = source.readInt();
            this.custIsPrivilege = source.readByte() != 0;
            this.dayHourText = source.readString();
            this.dayHour = source.readInt();
            this.custDevFreePay = source.readInt();
            this.devWifi = source.readString();
        }
    }
}
