/*
 * Wraps a response whose data is one device order: device and customer ids and names, an order
 * number, quantities and amounts, address parts with coordinates, start, stop and create times,
 * pay and order status ints, a service package, and the device's secret and UUID. The record
 * implements Parcelable over thirty-four values. Its Parcel constructor, readFromParcel and
 * writeToParcel must keep the same order and type for each value. Getters and setters only store
 * and return values; nothing here computes or checks a value.
 */
package com.obrevex.warmbud.module.device.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

/**
 * 设备订单详情 bean
 *
 */
public class DeviceOrderInfo extends BaseResponse {


    /**
     * Null until setData runs, so getData can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain record: after the no-arg constructor, numbers are 0 and strings are null.
     */
    public static class DataBean implements Parcelable {


        /**
         * devID : 0
         * devCode :
         * devOrdRealQuantity : 0
         * devOrdQuantity : 0
         * devOrdAddress :
         * devOrdID : 0
         * devOrdLongitude : 0
         * devOrdStop : 0
         * devOrdNo :
         * devOrdRegion :
         * devOrdZipcode :
         * devOrdPayStatus : 0
         * devOrdStatus : 0
         * devOrdDivisionPlan :
         * devOrdProvince :
         * openID :
         * devOrdCity :
         * devOrdLatitude : 0
         * devOrdStreet :
         * serPckID : 0
         * devName :
         * custName :
         * serPckName :
         * devOrdAmount : 0
         * devOrdClient : 0
         * devSecret :
         * custID : 0
         * devOrdStart : 0
         * devOrdCountry :
         * devOrdRealAmount : 0
         * devOrdCountAmount : 0
         * devOrdCreate : 0
         * devUUID :
         * custMobile :
         */
        private int devID;
        /**
         * devID is an int here, while DeviceManager.DataBean holds it as a long; casting a value
         * from there to here keeps only its low 32 bits.
         */
        private String devCode;
        /**
         * Both quantities are doubles, so they can hold fractions; each travels through the parcel
         * as 8 bytes, third and fourth in order.
         */
        private double devOrdRealQuantity;
        private double devOrdQuantity;
        /**
         * Besides this string, the address is held in separate strings for country, province,
         * city, region, street and zipcode, and no method here joins them.
         */
        private String devOrdAddress;
        private int devOrdID;
        /**
         * Longitude and latitude are separate doubles at different points of the parcel, seventh
         * and eighteenth of the thirty-four values.
         */
        private double devOrdLongitude;
        /**
         * devOrdStop, devOrdStart and devOrdCreate are longs, the only 64-bit integers in the
         * record. Changing the type of any of them also means changing its parcel read and write.
         */
        private long devOrdStop;
        private String devOrdNo;
        private String devOrdRegion;
        private String devOrdZipcode;
        /**
         * Pay status and order status are separate ints, parcelled twelfth and thirteenth.
         * Swapping their order on one side only would silently exchange them.
         */
        private int devOrdPayStatus;
        private int devOrdStatus;
        private String devOrdDivisionPlan;
        private String devOrdProvince;
        private String openID;
        private String devOrdCity;
        private double devOrdLatitude;
        private String devOrdStreet;
        private int serPckID;
        private String devName;
        private String custName;
        private String serPckName;
        /**
         * devOrdAmount, devOrdRealAmount and devOrdCountAmount are three independent doubles; no
         * method here relates them, so any total or difference must be computed by the caller.
         */
        private double devOrdAmount;
        private int devOrdClient;
        /**
         * Copied into every parcel written from this object, as value 26 of 34.
         */
        private String devSecret;
        /**
         * custID is an int here, while DeviceManager keeps customer ids as strings in devCustID
         * and siteCustID, so matching the two needs a conversion.
         */
        private int custID;
        private long devOrdStart;
        private String devOrdCountry;
        private double devOrdRealAmount;
        private double devOrdCountAmount;
        private long devOrdCreate;
        private String devUUID;
        /**
         * Last field written and read; a field added after it must be appended at the end of all
         * three parcel methods.
         */
        private String custMobile;

        public int getDevID() {
            return devID;
        }

        public void setDevID(int devID) {
            this.devID = devID;
        }

        public String getDevCode() {
            return devCode;
        }

        public void setDevCode(String devCode) {
            this.devCode = devCode;
        }

        public double getDevOrdRealQuantity() {
            return devOrdRealQuantity;
        }

        public void setDevOrdRealQuantity(double devOrdRealQuantity) {
            this.devOrdRealQuantity = devOrdRealQuantity;
        }

        public double getDevOrdQuantity() {
            return devOrdQuantity;
        }

        public void setDevOrdQuantity(double devOrdQuantity) {
            this.devOrdQuantity = devOrdQuantity;
        }

        public String getDevOrdAddress() {
            return devOrdAddress;
        }

        public void setDevOrdAddress(String devOrdAddress) {
            this.devOrdAddress = devOrdAddress;
        }

        public int getDevOrdID() {
            return devOrdID;
        }

        public void setDevOrdID(int devOrdID) {
            this.devOrdID = devOrdID;
        }

        public double getDevOrdLongitude() {
            return devOrdLongitude;
        }

        public void setDevOrdLongitude(double devOrdLongitude) {
            this.devOrdLongitude = devOrdLongitude;
        }

        public long getDevOrdStop() {
            return devOrdStop;
        }

        public void setDevOrdStop(long devOrdStop) {
            this.devOrdStop = devOrdStop;
        }

        public String getDevOrdNo() {
            return devOrdNo;
        }

        public void setDevOrdNo(String devOrdNo) {
            this.devOrdNo = devOrdNo;
        }

        public String getDevOrdRegion() {
            return devOrdRegion;
        }

        public void setDevOrdRegion(String devOrdRegion) {
            this.devOrdRegion = devOrdRegion;
        }

        public String getDevOrdZipcode() {
            return devOrdZipcode;
        }

        public void setDevOrdZipcode(String devOrdZipcode) {
            this.devOrdZipcode = devOrdZipcode;
        }

        public int getDevOrdPayStatus() {
            return devOrdPayStatus;
        }

        public void setDevOrdPayStatus(int devOrdPayStatus) {
            this.devOrdPayStatus = devOrdPayStatus;
        }

        public int getDevOrdStatus() {
            return devOrdStatus;
        }

        public void setDevOrdStatus(int devOrdStatus) {
            this.devOrdStatus = devOrdStatus;
        }

        public String getDevOrdDivisionPlan() {
            return devOrdDivisionPlan;
        }

        public void setDevOrdDivisionPlan(String devOrdDivisionPlan) {
            this.devOrdDivisionPlan = devOrdDivisionPlan;
        }

        public String getDevOrdProvince() {
            return devOrdProvince;
        }

        public void setDevOrdProvince(String devOrdProvince) {
            this.devOrdProvince = devOrdProvince;
        }

        public String getOpenID() {
            return openID;
        }

        public void setOpenID(String openID) {
            this.openID = openID;
        }

        public String getDevOrdCity() {
            return devOrdCity;
        }

        public void setDevOrdCity(String devOrdCity) {
            this.devOrdCity = devOrdCity;
        }

        public double getDevOrdLatitude() {
            return devOrdLatitude;
        }

        public void setDevOrdLatitude(double devOrdLatitude) {
            this.devOrdLatitude = devOrdLatitude;
        }

        public String getDevOrdStreet() {
            return devOrdStreet;
        }

        public void setDevOrdStreet(String devOrdStreet) {
            this.devOrdStreet = devOrdStreet;
        }

        public int getSerPckID() {
            return serPckID;
        }

        public void setSerPckID(int serPckID) {
            this.serPckID = serPckID;
        }

        public String getDevName() {
            return devName;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getSerPckName() {
            return serPckName;
        }

        public void setSerPckName(String serPckName) {
            this.serPckName = serPckName;
        }

        public double getDevOrdAmount() {
            return devOrdAmount;
        }

        public void setDevOrdAmount(double devOrdAmount) {
            this.devOrdAmount = devOrdAmount;
        }

        public int getDevOrdClient() {
            return devOrdClient;
        }

        public void setDevOrdClient(int devOrdClient) {
            this.devOrdClient = devOrdClient;
        }

        public String getDevSecret() {
            return devSecret;
        }

        public void setDevSecret(String devSecret) {
            this.devSecret = devSecret;
        }

        public int getCustID() {
            return custID;
        }

        public void setCustID(int custID) {
            this.custID = custID;
        }

        public long getDevOrdStart() {
            return devOrdStart;
        }

        /**
         * Takes a long, like devOrdStop and devOrdCreate; no method here compares start with stop.
         */
        public void setDevOrdStart(long devOrdStart) {
            this.devOrdStart = devOrdStart;
        }

        public String getDevOrdCountry() {
            return devOrdCountry;
        }

        public void setDevOrdCountry(String devOrdCountry) {
            this.devOrdCountry = devOrdCountry;
        }

        public double getDevOrdRealAmount() {
            return devOrdRealAmount;
        }

        public void setDevOrdRealAmount(double devOrdRealAmount) {
            this.devOrdRealAmount = devOrdRealAmount;
        }

        public double getDevOrdCountAmount() {
            return devOrdCountAmount;
        }

        public void setDevOrdCountAmount(double devOrdCountAmount) {
            this.devOrdCountAmount = devOrdCountAmount;
        }

        public long getDevOrdCreate() {
            return devOrdCreate;
        }

        public void setDevOrdCreate(long devOrdCreate) {
            this.devOrdCreate = devOrdCreate;
        }

        public String getDevUUID() {
            return devUUID;
        }

        public void setDevUUID(String devUUID) {
            this.devUUID = devUUID;
        }

        public String getCustMobile() {
            return custMobile;
        }

        public void setCustMobile(String custMobile) {
            this.custMobile = custMobile;
        }

        public DataBean() {
        }

        /**
         * Reads the thirty-four values in declaration order, which is also writeToParcel's order:
         * seven ints, three longs, seven doubles and seventeen strings, interleaved.
         */
        protected DataBean(Parcel in) {
            // Reading an int where a long or double was written would leave every later field read
            // from the wrong offset.
            this.devID = in.readInt();
            this.devCode = in.readString();
            this.devOrdRealQuantity = in.readDouble();
            this.devOrdQuantity = in.readDouble();
            this.devOrdAddress = in.readString();
            this.devOrdID = in.readInt();
            this.devOrdLongitude = in.readDouble();
            this.devOrdStop = in.readLong();
            this.devOrdNo = in.readString();
            this.devOrdRegion = in.readString();
            this.devOrdZipcode = in.readString();
            this.devOrdPayStatus = in.readInt();
            this.devOrdStatus = in.readInt();
            this.devOrdDivisionPlan = in.readString();
            this.devOrdProvince = in.readString();
            this.openID = in.readString();
            this.devOrdCity = in.readString();
            this.devOrdLatitude = in.readDouble();
            this.devOrdStreet = in.readString();
            this.serPckID = in.readInt();
            this.devName = in.readString();
            this.custName = in.readString();
            this.serPckName = in.readString();
            this.devOrdAmount = in.readDouble();
            this.devOrdClient = in.readInt();
            this.devSecret = in.readString();
            this.custID = in.readInt();
            this.devOrdStart = in.readLong();
            this.devOrdCountry = in.readString();
            this.devOrdRealAmount = in.readDouble();
            this.devOrdCountAmount = in.readDouble();
            this.devOrdCreate = in.readLong();
            this.devUUID = in.readString();
            this.custMobile = in.readString();
        }

        /**
         * Overwrites this instance from a parcel instead of allocating a new one. Its reads repeat
         * the Parcel constructor's exactly, so a change to one must be copied to the other.
         */
        public void readFromParcel(Parcel in) {
            this.devID = in.readInt();
            this.devCode = in.readString();
            this.devOrdRealQuantity = in.readDouble();
            this.devOrdQuantity = in.readDouble();
            this.devOrdAddress = in.readString();
            this.devOrdID = in.readInt();
            this.devOrdLongitude = in.readDouble();
            this.devOrdStop = in.readLong();
            this.devOrdNo = in.readString();
            this.devOrdRegion = in.readString();
            this.devOrdZipcode = in.readString();
            this.devOrdPayStatus = in.readInt();
            this.devOrdStatus = in.readInt();
            this.devOrdDivisionPlan = in.readString();
            this.devOrdProvince = in.readString();
            this.openID = in.readString();
            this.devOrdCity = in.readString();
            this.devOrdLatitude = in.readDouble();
            this.devOrdStreet = in.readString();
            this.serPckID = in.readInt();
            this.devName = in.readString();
            this.custName = in.readString();
            this.serPckName = in.readString();
            this.devOrdAmount = in.readDouble();
            this.devOrdClient = in.readInt();
            this.devSecret = in.readString();
            this.custID = in.readInt();
            this.devOrdStart = in.readLong();
            this.devOrdCountry = in.readString();
            this.devOrdRealAmount = in.readDouble();
            this.devOrdCountAmount = in.readDouble();
            this.devOrdCreate = in.readLong();
            this.devUUID = in.readString();
            this.custMobile = in.readString();
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Defines the parcel layout. For example, writing devOrdCity before devOrdProvince without
         * the same swap in both readers would put each city into devOrdProvince and each province
         * into devOrdCity.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.devID);
            // A null string written here comes back as null from readString, so unset string
            // fields survive the round trip as null.
            dest.writeString(this.devCode);
            dest.writeDouble(this.devOrdRealQuantity);
            dest.writeDouble(this.devOrdQuantity);
            dest.writeString(this.devOrdAddress);
            dest.writeInt(this.devOrdID);
            dest.writeDouble(this.devOrdLongitude);
            dest.writeLong(this.devOrdStop);
            dest.writeString(this.devOrdNo);
            dest.writeString(this.devOrdRegion);
            dest.writeString(this.devOrdZipcode);
            dest.writeInt(this.devOrdPayStatus);
            dest.writeInt(this.devOrdStatus);
            dest.writeString(this.devOrdDivisionPlan);
            dest.writeString(this.devOrdProvince);
            dest.writeString(this.openID);
            dest.writeString(this.devOrdCity);
            dest.writeDouble(this.devOrdLatitude);
            dest.writeString(this.devOrdStreet);
            dest.writeInt(this.serPckID);
            dest.writeString(this.devName);
            dest.writeString(this.custName);
            dest.writeString(this.serPckName);
            dest.writeDouble(this.devOrdAmount);
            dest.writeInt(this.devOrdClient);
            dest.writeString(this.devSecret);
            dest.writeInt(this.custID);
            dest.writeLong(this.devOrdStart);
            dest.writeString(this.devOrdCountry);
            dest.writeDouble(this.devOrdRealAmount);
            dest.writeDouble(this.devOrdCountAmount);
            dest.writeLong(this.devOrdCreate);
            dest.writeString(this.devUUID);
            dest.writeString(this.custMobile);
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
