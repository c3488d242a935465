/*
 * Carries a list of customer records tied to a device as a response object. Each DataBean holds a
 * customer id, nickname and mobile, a device id, and two long values named begin and end. The
 * beans are Parcelable; the Parcel constructor and readFromParcel both read fields in the order
 * writeToParcel writes them, so all three must stay in step.
 */
package com.obrevex.warmbud.module.device.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

public class FreepayInfo extends BaseResponse {

    /**
     * Null until setData is called; getData returns the same list reference that was set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One customer and device entry that can be written to and rebuilt from a Parcel; custID and
     * devID are ints, while the begin and end values are longs.
     */
    public static class DataBean  implements Parcelable{

        private int custID;
        private String custNickName;
        private String custMobile;
        private int devID;
        /**
         * Two separate longs that default to 0L; nothing here checks that begin is not after end.
         */
        private long devCustFPBegin;
        private long devCustFPEnd;

        public DataBean() {
        }

        public int getCustID() {
            return custID;
        }

        public String getCustMobile() {
            return custMobile;
        }

        public String getCustNickName() {
            return custNickName;
        }

        public long getDevCustFPBegin() {
            return devCustFPBegin;
        }

        public long getDevCustFPEnd() {
            return devCustFPEnd;
        }

        public int getDevID() {
            return devID;
        }

        /**
         * Refills an existing instance from a Parcel in the same order as writeToParcel: int, two
         * Strings, int, two longs. It replaces every field's current value.
         */
        public void readFromParcel(Parcel source) {
            custID = source.readInt();
            custNickName = source.readString();
            custMobile = source.readString();
            devID = source.readInt();
            devCustFPBegin = source.readLong();
            devCustFPEnd = source.readLong();
        }

        public void setCustID(int custID) {
            this.custID = custID;
        }

        public void setCustMobile(String custMobile) {
            this.custMobile = custMobile;
        }

        public void setCustNickName(String custNickName) {
            this.custNickName = custNickName;
        }

        public void setDevCustFPBegin(long devCustFPBegin) {
            this.devCustFPBegin = devCustFPBegin;
        }

        public void setDevCustFPEnd(long devCustFPEnd) {
            this.devCustFPEnd = devCustFPEnd;
        }

        public void setDevID(int devID) {
            this.devID = devID;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the six fields in a fixed order with no names, so readFromParcel and the Parcel
         * constructor must read them in exactly this order. The flags argument is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.custID);
            dest.writeString(this.custNickName);
            dest.writeString(this.custMobile);
            dest.writeInt(this.devID);
            dest.writeLong(this.devCustFPBegin);
            dest.writeLong(this.devCustFPEnd);
        }


        /**
         * Builds a new instance by reading the same six values as readFromParcel, in the same
         * order; null nickname or mobile values come back as null.
         */
        protected DataBean(Parcel in) {
            this.custID = in.readInt();
            this.custNickName = in.readString();
            this.custMobile = in.readString();
            this.devID = in.readInt();
            this.devCustFPBegin = in.readLong();
            this.devCustFPEnd = in.readLong();
        }

        /**
         * Static creator Android looks up by name to unparcel DataBean instances; createFromParcel
         * calls the protected constructor and newArray returns an array of nulls.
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
