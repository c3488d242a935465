/*
 * Wraps a response whose data is one device's key record: an int id plus code, name, UUID and two
 * secret strings. The record implements Parcelable, so it can be passed between Android
 * components. Its write method and its Parcel constructor must list the six fields in the same
 * order and with the same types.
 */
package com.obrevex.warmbud.module.device.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

public class DeviceKeyInfo extends BaseResponse {


    /**
     * Starts as an empty DataBean, so getData returns a non-null object unless setData has been
     * given null.
     */
    private DataBean data = new DataBean();


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {

        private int devID;
        private String devInitSecret;
        private String devSecret;
        private String devCode;
        private String devName;
        private String devUUID;

        public String getDevCode() {
            return devCode;
        }

        public int getDevID() {
            return devID;
        }

        public String getDevInitSecret() {
            return devInitSecret;
        }

        public String getDevName() {
            return devName;
        }

        public String getDevSecret() {
            return devSecret;
        }

        public String getDevUUID() {
            return devUUID;
        }

        public void setDevCode(String devCode) {
            this.devCode = devCode;
        }

        public void setDevID(int devID) {
            this.devID = devID;
        }

        public void setDevInitSecret(String devInitSecret) {
            this.devInitSecret = devInitSecret;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public void setDevSecret(String devSecret) {
            this.devSecret = devSecret;
        }

        public void setDevUUID(String devUUID) {
            this.devUUID = devUUID;
        }

        public DataBean() {
        }

        @Override
        public int describeContents() {
            // Zero means none of the parcelled values is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes one int and then five strings, which DataBean(Parcel) reads back in this
            // exact order; a null string comes back as null from readString.
            dest.writeInt(this.devID);
            dest.writeString(this.devInitSecret);
            dest.writeString(this.devSecret);
            dest.writeString(this.devCode);
            dest.writeString(this.devName);
            dest.writeString(this.devUUID);
        }

        /**
         * Reordering these reads without the writes would, for example, put devSecret's value into
         * devInitSecret with no error raised.
         */
        protected DataBean(Parcel in) {
            this.devID = in.readInt();
            this.devInitSecret = in.readString();
            this.devSecret = in.readString();
            this.devCode = in.readString();
            this.devName = in.readString();
            this.devUUID = in.readString();
        }

        /**
         * Parcel uses CREATOR to rebuild a DataBean through the protected constructor; newArray
         * returns an array of the requested size with null slots.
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
