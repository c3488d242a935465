/*
 * Carries a list of devices as a response object, each DataBean holding an id, an energy value,
 * names, a code and a local boolean flag. The list starts as an empty ArrayList, so getData
 * returns non-null until setData is given null. DataBean implements Parcelable, and its write and
 * read methods must keep the same field order.
 */
package com.obrevex.warmbud.module.device.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class DevicesPurchaseList extends BaseResponse {
    /**
     * Starts as an empty list instead of null, so callers can iterate without a null check until
     * setData replaces it.
     */
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One device row; isFlag has a getter and setter like the other fields and is written to the
     * Parcel with them, so its state survives a parcel round trip.
     */
    public static class DataBean  implements Parcelable{

        private int devID;
        private int devEnergy;
        private String devCustName;
        private String devCode;
        private String siteCustName;
        /**
         * Defaults to false. The getter is isFlag() and the setter is setFlag(), so the field name
         * and the accessor names differ.
         */
        private boolean isFlag;

        public int getDevID() {
            return devID;
        }

        public String getDevCode() {
            return devCode;
        }

        public boolean isFlag() {
            return isFlag;
        }

        public void setFlag(boolean flag) {
            isFlag = flag;
        }

        public String getDevCustName() {
            return devCustName;
        }

        public int getDevEnergy() {
            return devEnergy;
        }

        public void setDevID(int devID) {
            this.devID = devID;
        }

        public void setDevCode(String devCode) {
            this.devCode = devCode;
        }

        public void setDevCustName(String devCustName) {
            this.devCustName = devCustName;
        }

        public void setDevEnergy(int devEnergy) {
            this.devEnergy = devEnergy;
        }

        public String getSiteCustName() {
            return siteCustName;
        }

        public void setSiteCustName(String siteCustName) {
            this.siteCustName = siteCustName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.devID);
            dest.writeInt(this.devEnergy);
            dest.writeString(this.devCustName);
            dest.writeString(this.devCode);
            dest.writeString(this.siteCustName);
            // A Parcel written this way has no boolean slot here, so the flag goes out as one
            // byte: true becomes 1 and false becomes 0.
            dest.writeByte(this.isFlag ? (byte) 1 : (byte) 0);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.devID = in.readInt();
            this.devEnergy = in.readInt();
            this.devCustName = in.readString();
            this.devCode = in.readString();
            this.siteCustName = in.readString();
            // Reads that byte back, treating any nonzero value as true; a byte of 1 gives true and
            // 0 gives false.
            this.isFlag = in.readByte() != 0;
        }

        /**
         * Static creator Android uses by name to rebuild DataBean instances from the Parcel
         * constructor, and to size arrays of them.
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
