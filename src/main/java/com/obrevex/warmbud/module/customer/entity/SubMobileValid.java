/*
 * Response model holding a single customer record in data, made Parcelable so the record can be
 * written to and rebuilt from a Parcel. Every field of the record is a String, including custID
 * and isMaster, and writeToParcel and the Parcel constructor move all six fields in the same
 * order.
 */
package com.obrevex.warmbud.module.customer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

public class SubMobileValid extends BaseResponse {
    /**
     * A single record rather than a list; it is null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the list entry in SubList, this record has a custUserID and keeps the id and the
     * master flag as text.
     */
    public static class DataBean implements Parcelable {
        private String custID;
        private String custUserID;
        private String custAvatar;
        private String custName;
        private String custMobile;
        private String isMaster;

        public String getCustAvatar() {
            return custAvatar;
        }

        public String getCustID() {
            return custID;
        }

        public String getCustMobile() {
            return custMobile;
        }

        public String getCustName() {
            return custName;
        }

        public String getCustUserID() {
            return custUserID;
        }

        public String getIsMaster() {
            return isMaster;
        }

        public void setCustAvatar(String custAvatar) {
            this.custAvatar = custAvatar;
        }

        public void setCustID(String custID) {
            this.custID = custID;
        }

        public void setCustMobile(String custMobile) {
            this.custMobile = custMobile;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public void setCustUserID(String custUserID) {
            this.custUserID = custUserID;
        }

        public void setIsMaster(String isMaster) {
            this.isMaster = isMaster;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes custID, custUserID, custAvatar, custName, custMobile and isMaster as strings. A
         * null field is written as null and comes back as null from readString.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.custID);
            dest.writeString(this.custUserID);
            dest.writeString(this.custAvatar);
            dest.writeString(this.custName);
            dest.writeString(this.custMobile);
            dest.writeString(this.isMaster);
        }

        public DataBean() {
        }

        /**
         * Reads the six strings in the order writeToParcel wrote them. Because every value is a
         * String, a changed order would put values into the wrong fields without any error.
         */
        protected DataBean(Parcel in) {
            this.custID = in.readString();
            this.custUserID = in.readString();
            this.custAvatar = in.readString();
            this.custName = in.readString();
            this.custMobile = in.readString();
            this.isMaster = in.readString();
        }

        /**
         * Framework hook: createFromParcel rebuilds records through the Parcel constructor, and
         * newArray sizes typed arrays.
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
