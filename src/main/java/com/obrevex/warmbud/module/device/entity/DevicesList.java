/*
 * Carries a list of device records as a response object: the outer class holds a List of DataBean
 * and adds no logic to what BaseResponse provides. Each DataBean stores a device's status,
 * channel, codes, names, id and generation, and implements Parcelable so it can travel through an
 * Android Parcel. Both the Parcel constructor and readFromParcel read fields in the order
 * writeToParcel writes them, so all three must change together.
 */
package com.obrevex.warmbud.module.device.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

public class DevicesList extends BaseResponse {

    /**
     * Null until setData is called; getData hands back the same list reference, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One device entry that can be written to and rebuilt from a Parcel; status, channel and id
     * are longs while generation is an int, and each is written and read with the matching Parcel
     * method.
     */
    public static class DataBean implements Parcelable {

        private long devStatus;
        private long devChanel;
        private String devCaptcha;
        private String devCode;
        private String siteCustName;
        private String devCustName;
        private String devName;
        private long devID;
        private int devGeneration;

        /**
         * Fills an existing instance from a Parcel using the same order as writeToParcel and the
         * Parcel constructor: long, long, five Strings, long, int. It overwrites every field, so
         * no value from before the call is kept.
         */
        public void readFromParcel(Parcel source) {
            devStatus = source.readLong();
            devChanel = source.readLong();
            devCaptcha = source.readString();
            devCode = source.readString();
            siteCustName = source.readString();
            devCustName = source.readString();
            devName = source.readString();
            devID = source.readLong();
            devGeneration = source.readInt();
        }

        /**
         * Leaves all fields at Java defaults: 0L and 0 for the numbers, null for the Strings.
         */
        public DataBean() {
        }

        public String getDevCaptcha() {
            return devCaptcha;
        }

        public long getDevChanel() {
            return devChanel;
        }

        public String getDevCode() {
            return devCode;
        }

        public String getDevCustName() {
            return devCustName;
        }

        public int getDevGeneration() {
            return devGeneration;
        }

        public long getDevID() {
            return devID;
        }

        public String getDevName() {
            return devName;
        }

        public long getDevStatus() {
            return devStatus;
        }

        public String getSiteCustName() {
            return siteCustName;
        }

        public void setDevCaptcha(String devCaptcha) {
            this.devCaptcha = devCaptcha;
        }

        public void setDevChanel(long devChanel) {
            this.devChanel = devChanel;
        }

        public void setDevCode(String devCode) {
            this.devCode = devCode;
        }

        public void setDevCustName(String devCustName) {
            this.devCustName = devCustName;
        }

        public void setDevGeneration(int devGeneration) {
            this.devGeneration = devGeneration;
        }

        public void setDevID(long devID) {
            this.devID = devID;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public void setDevStatus(long devStatus) {
            this.devStatus = devStatus;
        }

        public void setSiteCustName(String siteCustName) {
            this.siteCustName = siteCustName;
        }

        /**
         * Returns 0 because no field is a file descriptor; every field is a long, int or String.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nine values in a fixed order; readFromParcel and the Parcel constructor depend on
         * this exact order and these types, since the Parcel stores no names. The flags argument
         * is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.devStatus);
            dest.writeLong(this.devChanel);
            dest.writeString(this.devCaptcha);
            dest.writeString(this.devCode);
            dest.writeString(this.siteCustName);
            dest.writeString(this.devCustName);
            dest.writeString(this.devName);
            dest.writeLong(this.devID);
            dest.writeInt(this.devGeneration);
        }

        /**
         * Reads the same nine values in the same order as writeToParcel, so a round trip gives
         * back equal field values, with null Strings staying null.
         */
        protected DataBean(Parcel in) {
            this.devStatus = in.readLong();
            this.devChanel = in.readLong();
            this.devCaptcha = in.readString();
            this.devCode = in.readString();
            this.siteCustName = in.readString();
            this.devCustName = in.readString();
            this.devName = in.readString();
            this.devID = in.readLong();
            this.devGeneration = in.readInt();
        }

        /**
         * Android finds this static CREATOR by name when it unparcels a DataBean or a list of
         * them; createFromParcel uses the protected constructor and newArray returns an array of
         * nulls.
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
