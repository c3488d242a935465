/*
 * Models a response whose data is a list of records, each holding 32 fields: int and long ids,
 * city, country, province, region, street, address and zip code strings, latitude and longitude,
 * start, stop and create longs, quantities, amounts, and devBleMacAddr, devUUID and devGeneration.
 * Each record is Parcelable, and three methods move all 32 fields through a Parcel in one fixed
 * sequence. writeToParcel writes them, the protected constructor used by CREATOR reads them into a
 * new record, and readFromParcel reads them into an existing one. These three sequences must stay
 * identical in order and type, because a Parcel stores only raw values with no field names.
 */
package com.obrevex.warmbud.module.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

public class InserviceList extends BaseResponse {

    /**
     * Null until set or filled by deserialization; nothing here defaults it to an empty list, so
     * callers should check for null before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The order of the field declarations differs from the parcel order, and only the parcel order
     * matters when parceling. A new field can be declared anywhere, but it must be written and
     * read at the same position in all three parcel methods.
     */
    public static class DataBean implements Parcelable {

        private int custID;
        private int devID;
        private String devOrdCity;
        private String devOrdCountry;
        /**
         * devOrdID is a long while custID and devID are ints, so it goes through writeLong and
         * readLong. Reading it with readInt would take only 4 of its 8 bytes and shift every later
         * value.
         */
        private long devOrdID;
        /**
         * Latitude and longitude are doubles, moved with writeDouble and readDouble, and they sit
         * at different slots in the parcel sequence (after devOrdZipcode and after
         * devOrdQuantity).
         */
        private double devOrdLatitude;
        private double devOrdLongitude;
        private String devOrdNo;
        /**
         * devOrdPayStatus and devOrdStatus are plain ints that this class only stores and copies;
         * no value of them is interpreted here.
         */
        private int devOrdPayStatus;
        private String devOrdProvince;
        /**
         * The quantities are held as long, like devOrdStart, devOrdStop and devOrdCreate, and all
         * of these are parceled with writeLong.
         */
        private long devOrdQuantity;
        private long devOrdRealQuantity;
        private long devOrdStart;
        private int devOrdStatus;
        private long devOrdStop;
        private int serPckID;
        private String serPckName;
        private long devOrdCreate;
        private String devCode;
        private String devOrdAddress;
        private String devOrdDivisionPlan;
        private String devOrdRegion;
        private String devName;
        private String openID;

        /**
         * These strings may be null. writeString and readString carry a null through a Parcel and
         * return it as null.
         */
        private String devOrdStreet;
        private String devOrdZipcode;
        private String devBleMacAddr;
        private String devUUID;

        /**
         * The three amounts are stored as double, so values such as 0.1 are binary approximations,
         * and this class does no rounding.
         */
        private double devOrdCountAmount;
        private double devOrdRealAmount;
        private double devOrdAmount;

        /**
         * devGeneration is the last value in every parcel sequence.
         */
        private int devGeneration;

        /**
         * Accessors only read and assign, with no validation or copying, so a value set here is
         * exactly what the next writeToParcel emits.
         */
        public int getCustID() {
            return custID;
        }

        public void setCustID(int custID) {
            this.custID = custID;
        }

        public int getDevID() {
            return devID;
        }

        public void setDevID(int devID) {
            this.devID = devID;
        }

        public String getDevOrdCity() {
            return devOrdCity;
        }

        public void setDevOrdCity(String devOrdCity) {
            this.devOrdCity = devOrdCity;
        }

        public String getDevOrdCountry() {
            return devOrdCountry;
        }

        public void setDevOrdCountry(String devOrdCountry) {
            this.devOrdCountry = devOrdCountry;
        }

        public long getDevOrdID() {
            return devOrdID;
        }

        public void setDevOrdID(long devOrdID) {
            this.devOrdID = devOrdID;
        }

        public double getDevOrdLatitude() {
            return devOrdLatitude;
        }

        public void setDevOrdLatitude(double devOrdLatitude) {
            this.devOrdLatitude = devOrdLatitude;
        }

        public double getDevOrdLongitude() {
            return devOrdLongitude;
        }

        public void setDevOrdLongitude(double devOrdLongitude) {
            this.devOrdLongitude = devOrdLongitude;
        }

        public String getDevOrdNo() {
            return devOrdNo;
        }

        public void setDevOrdNo(String devOrdNo) {
            this.devOrdNo = devOrdNo;
        }

        public int getDevOrdPayStatus() {
            return devOrdPayStatus;
        }

        public void setDevOrdPayStatus(int devOrdPayStatus) {
            this.devOrdPayStatus = devOrdPayStatus;
        }

        public String getDevOrdProvince() {
            return devOrdProvince;
        }

        public void setDevOrdProvince(String devOrdProvince) {
            this.devOrdProvince = devOrdProvince;
        }

        public long getDevOrdQuantity() {
            return devOrdQuantity;
        }

        public void setDevOrdQuantity(long devOrdQuantity) {
            this.devOrdQuantity = devOrdQuantity;
        }

        public long getDevOrdRealQuantity() {
            return devOrdRealQuantity;
        }

        public void setDevOrdRealQuantity(long devOrdRealQuantity) {
            this.devOrdRealQuantity = devOrdRealQuantity;
        }

        public long getDevOrdStart() {
            return devOrdStart;
        }

        public void setDevOrdStart(long devOrdStart) {
            this.devOrdStart = devOrdStart;
        }

        public int getDevOrdStatus() {
            return devOrdStatus;
        }

        public void setDevOrdStatus(int devOrdStatus) {
            this.devOrdStatus = devOrdStatus;
        }

        public long getDevOrdStop() {
            return devOrdStop;
        }

        public void setDevOrdStop(long devOrdStop) {
            this.devOrdStop = devOrdStop;
        }

        public int getSerPckID() {
            return serPckID;
        }

        public void setSerPckID(int serPckID) {
            this.serPckID = serPckID;
        }

        public String getSerPckName() {
            return serPckName;
        }

        public void setSerPckName(String serPckName) {
            this.serPckName = serPckName;
        }

        public long getDevOrdCreate() {
            return devOrdCreate;
        }

        public void setDevOrdCreate(long devOrdCreate) {
            this.devOrdCreate = devOrdCreate;
        }

        public String getDevCode() {
            return devCode;
        }

        public void setDevCode(String devCode) {
            this.devCode = devCode;
        }

        public String getDevOrdAddress() {
            return devOrdAddress;
        }

        public void setDevOrdAddress(String devOrdAddress) {
            this.devOrdAddress = devOrdAddress;
        }

        public String getDevOrdDivisionPlan() {
            return devOrdDivisionPlan;
        }

        public void setDevOrdDivisionPlan(String devOrdDivisionPlan) {
            this.devOrdDivisionPlan = devOrdDivisionPlan;
        }

        public String getDevOrdRegion() {
            return devOrdRegion;
        }

        public void setDevOrdRegion(String devOrdRegion) {
            this.devOrdRegion = devOrdRegion;
        }

        public String getDevName() {
            return devName;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public String getOpenID() {
            return openID;
        }

        public void setOpenID(String openID) {
            this.openID = openID;
        }

        public String getDevOrdStreet() {
            return devOrdStreet;
        }

        public void setDevOrdStreet(String devOrdStreet) {
            this.devOrdStreet = devOrdStreet;
        }

        public String getDevOrdZipcode() {
            return devOrdZipcode;
        }

        public void setDevOrdZipcode(String devOrdZipcode) {
            this.devOrdZipcode = devOrdZipcode;
        }

        public String getDevBleMacAddr() {
            return devBleMacAddr;
        }

        public void setDevBleMacAddr(String devBleMacAddr) {
            this.devBleMacAddr = devBleMacAddr;
        }

        public String getDevUUID() {
            return devUUID;
        }

        public void setDevUUID(String devUUID) {
            this.devUUID = devUUID;
        }

        public int getDevGeneration() {
            return devGeneration;
        }

        public void setDevGeneration(int devGeneration) {
            this.devGeneration = devGeneration;
        }

        public double getDevOrdCountAmount() {
            return devOrdCountAmount;
        }

        public void setDevOrdCountAmount(double devOrdCountAmount) {
            this.devOrdCountAmount = devOrdCountAmount;
        }

        public double getDevOrdRealAmount() {
            return devOrdRealAmount;
        }

        public void setDevOrdRealAmount(double devOrdRealAmount) {
            this.devOrdRealAmount = devOrdRealAmount;
        }

        public double getDevOrdAmount() {
            return devOrdAmount;
        }

        public void setDevOrdAmount(double devOrdAmount) {
            this.devOrdAmount = devOrdAmount;
        }

        /**
         * Returning 0 declares that no file descriptors are among the parceled values.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Overwrites every field of this existing record from source, in exactly the order
         * writeToParcel wrote them. It is not part of the Parcelable interface, and CREATOR does
         * not use it; CREATOR calls the constructor instead. For example, reading starts with two
         * ints, devID then custID. If writeToParcel ever wrote custID first, the two ids would
         * come back swapped with no error raised.
         */
        public void readFromParcel(Parcel source) {
            this.devID = source.readInt();
            this.custID = source.readInt();
            this.openID = source.readString();
            this.devCode = source.readString();
            this.devUUID = source.readString();
            this.devOrdID = source.readLong();
            this.devOrdNo = source.readString();
            this.serPckID = source.readInt();
            this.devOrdCity = source.readString();
            this.devOrdStop = source.readLong();
            this.serPckName = source.readString();
            this.devOrdStart = source.readLong();
            // devOrdAmount is read here, between devOrdStart and devOrdCreate, matching its write
            // slot. devOrdRealAmount and devOrdCountAmount come much later in the sequence.
            this.devOrdAmount = source.readDouble();
            this.devOrdCreate = source.readLong();
            this.devOrdRegion = source.readString();
            this.devOrdStatus = source.readInt();
            this.devOrdStreet = source.readString();
            this.devOrdAddress = source.readString();
            this.devOrdCountry = source.readString();
            this.devOrdZipcode = source.readString();
            this.devOrdLatitude = source.readDouble();
            this.devOrdProvince = source.readString();
            this.devOrdQuantity = source.readLong();
            this.devOrdLongitude = source.readDouble();
            this.devOrdPayStatus = source.readInt();
            this.devOrdRealAmount = source.readDouble();
            this.devOrdCountAmount = source.readDouble();
            this.devOrdDivisionPlan = source.readString();
            // devName sits after devOrdDivisionPlan and before the devOrdRealQuantity long. Moving
            // it here means moving it identically in writeToParcel and in the Parcel constructor.
            this.devName = source.readString();
            this.devOrdRealQuantity = source.readLong();
            this.devBleMacAddr = source.readString();
            this.devGeneration = source.readInt();
        }

        /**
         * Leaves every int, long and double at 0 and every string null until setters or
         * deserialization fill them.
         */
        public DataBean() {
        }

        /**
         * Writes all 32 fields in the fixed parcel order that both readers replay.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.devID);
            dest.writeInt(this.custID);
            dest.writeString(this.openID);
            dest.writeString(this.devCode);
            dest.writeString(this.devUUID);
            dest.writeLong(this.devOrdID);
            dest.writeString(this.devOrdNo);
            dest.writeInt(this.serPckID);
            dest.writeString(this.devOrdCity);
            // Longs, strings and a double interleave here (devOrdStop, serPckName, devOrdStart,
            // devOrdAmount), so each write must use the exact type the readers expect at that
            // slot.
            dest.writeLong(this.devOrdStop);
            dest.writeString(this.serPckName);
            dest.writeLong(this.devOrdStart);
            dest.writeDouble(this.devOrdAmount);
            dest.writeLong(this.devOrdCreate);
            dest.writeString(this.devOrdRegion);
            dest.writeInt(this.devOrdStatus);
            dest.writeString(this.devOrdStreet);
            dest.writeString(this.devOrdAddress);
            dest.writeString(this.devOrdCountry);
            dest.writeString(this.devOrdZipcode);
            dest.writeDouble(this.devOrdLatitude);
            dest.writeString(this.devOrdProvince);
            dest.writeLong(this.devOrdQuantity);
            dest.writeDouble(this.devOrdLongitude);
            dest.writeInt(this.devOrdPayStatus);
            dest.writeDouble(this.devOrdRealAmount);
            dest.writeDouble(this.devOrdCountAmount);
            dest.writeString(this.devOrdDivisionPlan);
            dest.writeString(this.devName);
            dest.writeLong(this.devOrdRealQuantity);
            dest.writeString(this.devBleMacAddr);
            // Written last. A newly added field should be written after this line and also read
            // after devGeneration in both readers, or the positions of the existing fields shift.
            dest.writeInt(this.devGeneration);
        }

        /**
         * Builds a fresh record for CREATOR. Its body repeats readFromParcel line for line, so the
         * two must be edited together.
         */
        protected DataBean(Parcel in) {
            this.devID = in.readInt();
            this.custID = in.readInt();
            this.openID = in.readString();
            this.devCode = in.readString();
            this.devUUID = in.readString();
            this.devOrdID = in.readLong();
            this.devOrdNo = in.readString();
            this.serPckID = in.readInt();
            this.devOrdCity = in.readString();
            this.devOrdStop = in.readLong();
            this.serPckName = in.readString();
            this.devOrdStart = in.readLong();
            this.devOrdAmount = in.readDouble();
            this.devOrdCreate = in.readLong();
            this.devOrdRegion = in.readString();
            this.devOrdStatus = in.readInt();
            this.devOrdStreet = in.readString();
            this.devOrdAddress = in.readString();
            this.devOrdCountry = in.readString();
            this.devOrdZipcode = in.readString();
            this.devOrdLatitude = in.readDouble();
            this.devOrdProvince = in.readString();
            this.devOrdQuantity = in.readLong();
            this.devOrdLongitude = in.readDouble();
            this.devOrdPayStatus = in.readInt();
            this.devOrdRealAmount = in.readDouble();
            this.devOrdCountAmount = in.readDouble();
            this.devOrdDivisionPlan = in.readString();
            this.devName = in.readString();
            this.devOrdRealQuantity = in.readLong();
            this.devBleMacAddr = in.readString();
            this.devGeneration = in.readInt();
        }

        /**
         * Android requires a Parcelable class to expose a public static CREATOR. createFromParcel
         * here goes through the Parcel constructor, not through readFromParcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls with the requested size.
                return new DataBean[size];
            }
        };

    }


}
