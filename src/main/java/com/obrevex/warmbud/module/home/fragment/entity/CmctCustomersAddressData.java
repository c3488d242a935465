package com.obrevex.warmbud.module.home.fragment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.sqlitedate.annotation.DbTable;

/**
 * The customer's own address (part of the profile), kept in its own table by
 * CmctCustomersAddressDao. A new instance has every field null, so it matches any stored row
 * when used as a query.
 */
@DbTable("customer_address_db")
public class CmctCustomersAddressData implements Parcelable {

    public String custAddrCountry;   /* 国家 */
    public String custAddrProvince;  /* 省 */
    public String custAddrCity;      /* 市 */
    public String custAddrRegion;    /* 区 */
    public String custAddrStreet;    /* 街道 */
    public String custAddrDetail;    /* 详细地址 */

    public CmctCustomersAddressData() {
    }

    protected CmctCustomersAddressData(Parcel in) {
        custAddrCountry = in.readString();
        custAddrProvince = in.readString();
        custAddrCity = in.readString();
        custAddrRegion = in.readString();
        custAddrStreet = in.readString();
        custAddrDetail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(custAddrCountry);
        dest.writeString(custAddrProvince);
        dest.writeString(custAddrCity);
        dest.writeString(custAddrRegion);
        dest.writeString(custAddrStreet);
        dest.writeString(custAddrDetail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CmctCustomersAddressData> CREATOR = new Creator<CmctCustomersAddressData>() {
        @Override
        public CmctCustomersAddressData createFromParcel(Parcel in) {
            return new CmctCustomersAddressData(in);
        }

        @Override
        public CmctCustomersAddressData[] newArray(int size) {
            return new CmctCustomersAddressData[size];
        }
    };

    @Override
    public String toString() {
        return "CmctCustomersAddressData{" + custAddrProvince + " " + custAddrCity + " " + custAddrRegion + " " + custAddrDetail + "}";
    }
}
