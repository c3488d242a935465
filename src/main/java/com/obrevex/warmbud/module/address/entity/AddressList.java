/*
 * Models a response whose payload is a list of address records. Each record is Parcelable, so it
 * can be written into a Parcel and rebuilt, as when placed in an Intent or Bundle. DataBean's
 * writeToParcel and its Parcel constructor handle the same eighteen fields in the same order:
 * three ints, eleven strings, two longs, then two ints. CREATOR rebuilds a record by calling that
 * constructor. The outer class itself is not Parcelable; only its list elements are.
 */
package com.obrevex.warmbud.module.address.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

public class AddressList extends BaseResponse {

    /**
     * Stays null until setData is called. getData returns the stored reference itself, so changes
     * made through it alter this response's list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One address record. Every field has a plain getter and setter with no checks, so any value,
     * including null strings, can be stored and is parceled as is.
     */
    public static class DataBean implements Parcelable {
        private int custAddrID;
        private int custID;
        private int custAddrType;
        private String custAddrShortName;
        private String custAddrName;
        private String custAddrMobile;
        private String custAddrCountry;
        private String custAddrProvince;
        private String custAddrCity;
        private String custAddrRegion;
        private String custAddrStreet;
        private String custAddrDetail;
        private String custAddrZipCode;
        private String custAddrBrief;
        /**
         * These two values are held as long and parceled with writeLong and readLong. Changing
         * them to int would need both parcel methods changed together.
         */
        private long custAddrCreate;
        private long custAddrUpdate;
        private int custAddrStatus;
        /**
         * Defaults to 0 for a record built with the no-arg constructor. It is the last value
         * written and read, so a value set here survives a parcel round trip.
         */
        private int isSelect=0;


        public int getCustAddrID() {
            return custAddrID;
        }

        public void setCustAddrID(int custAddrID) {
            this.custAddrID = custAddrID;
        }

        public int getCustID() {
            return custID;
        }

        public void setCustID(int custID) {
            this.custID = custID;
        }

        public int getCustAddrType() {
            return custAddrType;
        }

        public void setCustAddrType(int custAddrType) {
            this.custAddrType = custAddrType;
        }

        public String getCustAddrShortName() {
            return custAddrShortName;
        }

        public void setCustAddrShortName(String custAddrShortName) {
            this.custAddrShortName = custAddrShortName;
        }

        public String getCustAddrName() {
            return custAddrName;
        }

        public void setCustAddrName(String custAddrName) {
            this.custAddrName = custAddrName;
        }

        public String getCustAddrMobile() {
            return custAddrMobile;
        }

        public void setCustAddrMobile(String custAddrMobile) {
            this.custAddrMobile = custAddrMobile;
        }

        public String getCustAddrCountry() {
            return custAddrCountry;
        }

        public void setCustAddrCountry(String custAddrCountry) {
            this.custAddrCountry = custAddrCountry;
        }

        public String getCustAddrProvince() {
            return custAddrProvince;
        }

        public void setCustAddrProvince(String custAddrProvince) {
            this.custAddrProvince = custAddrProvince;
        }

        public String getCustAddrCity() {
            return custAddrCity;
        }

        public void setCustAddrCity(String custAddrCity) {
            this.custAddrCity = custAddrCity;
        }

        public String getCustAddrRegion() {
            return custAddrRegion;
        }

        public void setCustAddrRegion(String custAddrRegion) {
            this.custAddrRegion = custAddrRegion;
        }

        public String getCustAddrStreet() {
            return custAddrStreet;
        }

        public void setCustAddrStreet(String custAddrStreet) {
            this.custAddrStreet = custAddrStreet;
        }

        public String getCustAddrDetail() {
            return custAddrDetail;
        }

        public void setCustAddrDetail(String custAddrDetail) {
            this.custAddrDetail = custAddrDetail;
        }

        public String getCustAddrZipCode() {
            return custAddrZipCode;
        }

        public void setCustAddrZipCode(String custAddrZipCode) {
            this.custAddrZipCode = custAddrZipCode;
        }

        public String getCustAddrBrief() {
            return custAddrBrief;
        }

        public void setCustAddrBrief(String custAddrBrief) {
            this.custAddrBrief = custAddrBrief;
        }

        public long getCustAddrCreate() {
            return custAddrCreate;
        }

        public void setCustAddrCreate(long custAddrCreate) {
            this.custAddrCreate = custAddrCreate;
        }

        public long getCustAddrUpdate() {
            return custAddrUpdate;
        }

        public void setCustAddrUpdate(long custAddrUpdate) {
            this.custAddrUpdate = custAddrUpdate;
        }

        public int getCustAddrStatus() {
            return custAddrStatus;
        }

        public void setCustAddrStatus(int custAddrStatus) {
            this.custAddrStatus = custAddrStatus;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that the flattened record holds no file descriptors, which
            // fits, since only ints, longs and strings are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.custAddrID);
            dest.writeInt(this.custID);
            dest.writeInt(this.custAddrType);
            dest.writeString(this.custAddrShortName);
            dest.writeString(this.custAddrName);
            dest.writeString(this.custAddrMobile);
            dest.writeString(this.custAddrCountry);
            dest.writeString(this.custAddrProvince);
            dest.writeString(this.custAddrCity);
            dest.writeString(this.custAddrRegion);
            dest.writeString(this.custAddrStreet);
            dest.writeString(this.custAddrDetail);
            dest.writeString(this.custAddrZipCode);
            dest.writeString(this.custAddrBrief);
            dest.writeLong(this.custAddrCreate);
            dest.writeLong(this.custAddrUpdate);
            dest.writeInt(this.custAddrStatus);
            dest.writeInt(this.isSelect);
        }

        /**
         * Leaves every int and long at 0 and every string at null, with isSelect at its 0
         * initializer.
         */
        public DataBean() {
        }

        /**
         * Must read in exactly the order writeToParcel writes, with the same read type for each
         * value. Reading a string where an int was written shifts every later field. It is
         * protected, so outside code rebuilds records through CREATOR.
         */
        protected DataBean(Parcel in) {
            this.custAddrID = in.readInt();
            this.custID = in.readInt();
            this.custAddrType = in.readInt();
            this.custAddrShortName = in.readString();
            this.custAddrName = in.readString();
            this.custAddrMobile = in.readString();
            this.custAddrCountry = in.readString();
            this.custAddrProvince = in.readString();
            this.custAddrCity = in.readString();
            this.custAddrRegion = in.readString();
            this.custAddrStreet = in.readString();
            this.custAddrDetail = in.readString();
            this.custAddrZipCode = in.readString();
            this.custAddrBrief = in.readString();
            this.custAddrCreate = in.readLong();
            this.custAddrUpdate = in.readLong();
            this.custAddrStatus = in.readInt();
            this.isSelect = in.readInt();
        }

        /**
         * Android rebuilds a Parcelable through its public static CREATOR field. createFromParcel
         * delegates to the Parcel constructor. newArray returns an array of the requested size
         * with all elements null, for callers that unparcel typed arrays.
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
