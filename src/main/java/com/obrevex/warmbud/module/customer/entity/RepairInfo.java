/*
 * Holds one repair record as a response payload: RepairInfo wraps a single DataBean carrying the
 * record's address, contact, courier and device fields. DataBean can travel in an Android Parcel.
 * writeToParcel writes its 28 fields in a fixed sequence, and the Parcel constructor reads them
 * back in that same sequence. Any field that is added, removed or retyped must therefore be
 * changed in both places at the same position. CREATOR is the entry point the platform uses to
 * rebuild a DataBean from a Parcel.
 */
package com.obrevex.warmbud.module.customer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

/**
 * Declares only the data field; any other response state comes from BaseResponse.
 */
public class RepairInfo extends BaseResponse {

    /**
     * Stays null until setData is called, and getData returns it unchanged, so callers must check
     * for null before reading record fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Fields are plain values behind getters and setters with no validation. The numeric ones are
     * long and are parceled with writeLong and readLong, so a field's width must stay the same on
     * both the write and the read side.
     */
    public static class DataBean implements Parcelable {

        private String devRepProvince;
        private String devRepStreet;
        private String devRepNo;
        private long devRepCreate;
        private long devID;
        private String stoExpressNo;
        private String devRepBrief;
        private long devRepDevID;
        private String devRepPhone;
        private long custID;
        private String devRepExpress;
        private String devRepTags;
        private String devRepCountry;
        private String devRepZipCode;
        private String devRepRegion;
        private String devRepCity;
        private String devName;
        private String devRepPics;
        /**
         * Kept as a raw number; this class holds no mapping from status values to meanings.
         */
        private long devRepStatus;
        private String devRepAddress;
        private String devRepInfo;
        private String stoExpress;
        private long devRepID;
        private String devRepExpNo;
        private String devRepReceiver;
        private String devRepDevName;
        private String stoExpressName;
        private String devExpressName;

        public long getCustID() {
            return custID;
        }

        public String getDevExpressName() {
            return devExpressName;
        }

        public long getDevID() {
            return devID;
        }

        public String getDevName() {
            return devName;
        }

        public String getDevRepAddress() {
            return devRepAddress;
        }

        public String getDevRepBrief() {
            return devRepBrief;
        }

        public String getDevRepCity() {
            return devRepCity;
        }

        public String getDevRepCountry() {
            return devRepCountry;
        }

        public long getDevRepCreate() {
            return devRepCreate;
        }

        public long getDevRepDevID() {
            return devRepDevID;
        }

        public String getDevRepDevName() {
            return devRepDevName;
        }

        public String getDevRepExpNo() {
            return devRepExpNo;
        }

        public String getDevRepExpress() {
            return devRepExpress;
        }

        public long getDevRepID() {
            return devRepID;
        }

        public String getDevRepInfo() {
            return devRepInfo;
        }

        public String getDevRepNo() {
            return devRepNo;
        }

        public String getDevRepPhone() {
            return devRepPhone;
        }

        public String getDevRepPics() {
            return devRepPics;
        }

        public String getDevRepProvince() {
            return devRepProvince;
        }

        public String getDevRepReceiver() {
            return devRepReceiver;
        }

        public String getDevRepRegion() {
            return devRepRegion;
        }

        public long getDevRepStatus() {
            return devRepStatus;
        }

        public String getDevRepStreet() {
            return devRepStreet;
        }

        public String getDevRepTags() {
            return devRepTags;
        }

        public String getDevRepZipCode() {
            return devRepZipCode;
        }

        public String getStoExpress() {
            return stoExpress;
        }

        public String getStoExpressName() {
            return stoExpressName;
        }

        public String getStoExpressNo() {
            return stoExpressNo;
        }

        public void setCustID(long custID) {
            this.custID = custID;
        }

        public void setDevExpressName(String devExpressName) {
            this.devExpressName = devExpressName;
        }

        public void setDevID(long devID) {
            this.devID = devID;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public void setDevRepAddress(String devRepAddress) {
            this.devRepAddress = devRepAddress;
        }

        public void setDevRepBrief(String devRepBrief) {
            this.devRepBrief = devRepBrief;
        }

        public void setDevRepCity(String devRepCity) {
            this.devRepCity = devRepCity;
        }

        public void setDevRepCountry(String devRepCountry) {
            this.devRepCountry = devRepCountry;
        }

        public void setDevRepCreate(long devRepCreate) {
            this.devRepCreate = devRepCreate;
        }

        public void setDevRepDevID(long devRepDevID) {
            this.devRepDevID = devRepDevID;
        }

        public void setDevRepDevName(String devRepDevName) {
            this.devRepDevName = devRepDevName;
        }

        public void setDevRepExpNo(String devRepExpNo) {
            this.devRepExpNo = devRepExpNo;
        }

        public void setDevRepExpress(String devRepExpress) {
            this.devRepExpress = devRepExpress;
        }

        public void setDevRepID(long devRepID) {
            this.devRepID = devRepID;
        }

        public void setDevRepInfo(String devRepInfo) {
            this.devRepInfo = devRepInfo;
        }

        public void setDevRepNo(String devRepNo) {
            this.devRepNo = devRepNo;
        }

        public void setDevRepPhone(String devRepPhone) {
            this.devRepPhone = devRepPhone;
        }

        public void setDevRepPics(String devRepPics) {
            this.devRepPics = devRepPics;
        }

        public void setDevRepProvince(String devRepProvince) {
            this.devRepProvince = devRepProvince;
        }

        public void setDevRepReceiver(String devRepReceiver) {
            this.devRepReceiver = devRepReceiver;
        }

        public void setDevRepRegion(String devRepRegion) {
            this.devRepRegion = devRepRegion;
        }

        public void setDevRepStatus(long devRepStatus) {
            this.devRepStatus = devRepStatus;
        }

        public void setDevRepStreet(String devRepStreet) {
            this.devRepStreet = devRepStreet;
        }

        public void setDevRepTags(String devRepTags) {
            this.devRepTags = devRepTags;
        }

        public void setDevRepZipCode(String devRepZipCode) {
            this.devRepZipCode = devRepZipCode;
        }

        public void setStoExpress(String stoExpress) {
            this.stoExpress = stoExpress;
        }

        public void setStoExpressName(String stoExpressName) {
            this.stoExpressName = stoExpressName;
        }

        public void setStoExpressNo(String stoExpressNo) {
            this.stoExpressNo = stoExpressNo;
        }

        /**
         * Returns 0 because no field is a file descriptor; the return value is a bit mask of
         * special content kinds, and none applies here.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes fields in their declaration order. Strings may be null, because
         * Parcel.writeString accepts null and readString hands it back as null. flags goes unused
         * because no nested Parcelable is written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.devRepProvince);
            dest.writeString(this.devRepStreet);
            // Order matters more than names here: if devRepNo were written before devRepStreet but
            // read after it, each value would land in the other's field without any error.
            dest.writeString(this.devRepNo);
            dest.writeLong(this.devRepCreate);
            dest.writeLong(this.devID);
            dest.writeString(this.stoExpressNo);
            dest.writeString(this.devRepBrief);
            dest.writeLong(this.devRepDevID);
            dest.writeString(this.devRepPhone);
            dest.writeLong(this.custID);
            dest.writeString(this.devRepExpress);
            dest.writeString(this.devRepTags);
            dest.writeString(this.devRepCountry);
            dest.writeString(this.devRepZipCode);
            dest.writeString(this.devRepRegion);
            dest.writeString(this.devRepCity);
            dest.writeString(this.devName);
            dest.writeString(this.devRepPics);
            dest.writeLong(this.devRepStatus);
            dest.writeString(this.devRepAddress);
            dest.writeString(this.devRepInfo);
            dest.writeString(this.stoExpress);
            dest.writeLong(this.devRepID);
            dest.writeString(this.devRepExpNo);
            dest.writeString(this.devRepReceiver);
            dest.writeString(this.devRepDevName);
            dest.writeString(this.stoExpressName);
            dest.writeString(this.devExpressName);
        }

        /**
         * Leaves every string null and every long 0, for code that builds the object and fills it
         * through setters.
         */
        public DataBean() {
        }

        /**
         * Reads in exactly the sequence writeToParcel uses (string, string, string, long, long,
         * string, …), and a mismatch shifts every later field. It is protected, so outside code
         * rebuilds instances through CREATOR.
         */
        protected DataBean(Parcel in) {
            this.devRepProvince = in.readString();
            this.devRepStreet = in.readString();
            this.devRepNo = in.readString();
            this.devRepCreate = in.readLong();
            this.devID = in.readLong();
            this.stoExpressNo = in.readString();
            this.devRepBrief = in.readString();
            this.devRepDevID = in.readLong();
            this.devRepPhone = in.readString();
            this.custID = in.readLong();
            this.devRepExpress = in.readString();
            this.devRepTags = in.readString();
            this.devRepCountry = in.readString();
            this.devRepZipCode = in.readString();
            this.devRepRegion = in.readString();
            this.devRepCity = in.readString();
            this.devName = in.readString();
            this.devRepPics = in.readString();
            this.devRepStatus = in.readLong();
            this.devRepAddress = in.readString();
            this.devRepInfo = in.readString();
            this.stoExpress = in.readString();
            this.devRepID = in.readLong();
            this.devRepExpNo = in.readString();
            this.devRepReceiver = in.readString();
            this.devRepDevName = in.readString();
            this.stoExpressName = in.readString();
            this.devExpressName = in.readString();
        }

        /**
         * The platform looks this field up by name when unparceling. createFromParcel delegates to
         * the Parcel constructor, and newArray only allocates an array whose slots are null.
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
