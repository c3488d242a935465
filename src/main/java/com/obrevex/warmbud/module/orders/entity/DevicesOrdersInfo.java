/*
 * Models a device-order response: the outer class wraps one order record in its data field, and
 * the nested DataBean holds that order's identifiers, quantities, money amounts, timestamps,
 * address parts, device and service-package details and payment state. DataBean implements
 * Android's Parcelable so a record can be flattened into a Parcel and rebuilt from it.
 * writeToParcel writes all 42 fields in one fixed sequence, and both the Parcel constructor
 * (reached through CREATOR) and readFromParcel read them back in that same sequence. A Parcel
 * stores values by position with no field names, so adding, removing, retyping or reordering a
 * field means changing all three methods together.
 */
package com.obrevex.warmbud.module.orders.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

/**
 * Response wrapper whose payload is a single order record; getData returns null until a record has
 * been assigned to data.
 */
public class DevicesOrdersInfo extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One order record. The public no-argument constructor leaves every numeric field at zero,
     * every String at null and devOrdPause false, while the Parcel constructor fills every field
     * from a parcel instead.
     */
    public static class DataBean implements Parcelable {

        private long devOrdID;//订单ID
        private String devOrdNo;//订单号
        private long devID;//设备ID
        private String devUUID;//设备唯一标识
        private long custID;//客户ID
        private String openID;//公众号
        private long serPckID;//服务包ID
        private long devOrdQuantity;//购买数量
        private double devOrdAmount;//订单金额
        private long devOrdRealQuantity;//实出数量
        private double devOrdRealAmount;//实收金额(元)
        private double devOrdCountAmount;//结算金额
        private String devOrdDivisionPlan;//分成方案
        private long devOrdClient;//购买渠道(1微信)
        /**
         * These three time values are plain longs that nothing in this class converts or checks,
         * so their unit and epoch are whatever the supplier of the record uses.
         */
        private long devOrdCreate;//购买时间
        private long devOrdStart;//开通时间
        private long devOrdStop;//结束时间
        private double devOrdLongitude;//经度
        private double devOrdLatitude;//地图纬度
        private String devOrdCountry;//国
        private String devOrdProvince;
        private String devOrdCity;//城市
        private String devOrdRegion;//区域
        private String devOrdStreet;//街道
        private String devOrdAddress;//详细地址
        private String devOrdZipcode;//邮政编码
        private long devOrdPayStatus;//支付状态
        private long devOrdStatus;//状态
        private String devCode;//设备编号
        private String devName;//设备名称
        private String serPckName;//服务包名称
        private String custName;//客户名称
        private double serPckPrice;//服务包价格
        private double devSerPckExtPrice;//设备服务包费用
        private double couAmount;//优惠券金额
        private String couName;//优惠券名称
        private long devOrdPayStyle;//0, "线上支付"//1, "线下支付"
        private long serPckAccPrice;//服务包默认结算价
        private String sysAccName;//销售渠道（全称）
        /**
         * Parcelled as a single byte, 1 for true and 0 for false, because the writes here use
         * writeByte for it rather than a boolean call.
         */
        private boolean devOrdPause;//是否暂停中
        private String devBleMacAddr;//设备蓝牙mac地址
        /**
         * Kept as an int and parcelled with writeInt/readInt, while the other whole-number fields
         * use long; the two sides must keep the same width or the fields after it shift.
         */
        private int devGeneration;//设备时代（0-未知；1-第一代）

        /**
         * Needed for building a record step by step through the setters; without it the only
         * constructor would require a Parcel.
         */
        public DataBean() {
        }

        /**
         * The accessors below return the stored values directly, with no defaulting, so String
         * getters can return null when the field was never set or was parcelled as null.
         */
        public double getCouAmount() {
            return couAmount;
        }

        public String getCouName() {
            return couName;
        }

        public long getCustID() {
            return custID;
        }

        public String getCustName() {
            return custName;
        }

        public String getDevBleMacAddr() {
            return devBleMacAddr;
        }

        public String getDevCode() {
            return devCode;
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

        public String getDevOrdAddress() {
            return devOrdAddress;
        }

        public double getDevOrdAmount() {
            return devOrdAmount;
        }

        public String getDevOrdCity() {
            return devOrdCity;
        }

        public long getDevOrdClient() {
            return devOrdClient;
        }

        public double getDevOrdCountAmount() {
            return devOrdCountAmount;
        }

        public String getDevOrdCountry() {
            return devOrdCountry;
        }

        public long getDevOrdCreate() {
            return devOrdCreate;
        }

        public String getDevOrdDivisionPlan() {
            return devOrdDivisionPlan;
        }

        public long getDevOrdID() {
            return devOrdID;
        }

        public double getDevOrdLatitude() {
            return devOrdLatitude;
        }

        public double getDevOrdLongitude() {
            return devOrdLongitude;
        }

        public String getDevOrdNo() {
            return devOrdNo;
        }

        public long getDevOrdPayStatus() {
            return devOrdPayStatus;
        }

        public long getDevOrdPayStyle() {
            return devOrdPayStyle;
        }

        public String getDevOrdProvince() {
            return devOrdProvince;
        }

        public long getDevOrdQuantity() {
            return devOrdQuantity;
        }

        public double getDevOrdRealAmount() {
            return devOrdRealAmount;
        }

        public long getDevOrdRealQuantity() {
            return devOrdRealQuantity;
        }

        public String getDevOrdRegion() {
            return devOrdRegion;
        }

        public long getDevOrdStart() {
            return devOrdStart;
        }

        public long getDevOrdStatus() {
            return devOrdStatus;
        }

        public long getDevOrdStop() {
            return devOrdStop;
        }

        public String getDevOrdStreet() {
            return devOrdStreet;
        }

        public String getDevOrdZipcode() {
            return devOrdZipcode;
        }

        public double getDevSerPckExtPrice() {
            return devSerPckExtPrice;
        }

        public String getDevUUID() {
            return devUUID;
        }

        public String getOpenID() {
            return openID;
        }

        public long getSerPckAccPrice() {
            return serPckAccPrice;
        }

        public long getSerPckID() {
            return serPckID;
        }

        public String getSerPckName() {
            return serPckName;
        }

        public double getSerPckPrice() {
            return serPckPrice;
        }

        public String getSysAccName() {
            return sysAccName;
        }

        public boolean isDevOrdPause() {
            return devOrdPause;
        }

        /**
         * The setters store the given value as is, with no range or format check; for instance a
         * negative quantity or an empty device code is kept unchanged and is parcelled that way.
         */
        public void setCouAmount(double couAmount) {
            this.couAmount = couAmount;
        }

        public void setCouName(String couName) {
            this.couName = couName;
        }

        public void setCustID(long custID) {
            this.custID = custID;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public void setDevBleMacAddr(String devBleMacAddr) {
            this.devBleMacAddr = devBleMacAddr;
        }

        public void setDevCode(String devCode) {
            this.devCode = devCode;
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

        public void setDevOrdAddress(String devOrdAddress) {
            this.devOrdAddress = devOrdAddress;
        }

        public void setDevOrdAmount(double devOrdAmount) {
            this.devOrdAmount = devOrdAmount;
        }

        public void setDevOrdCity(String devOrdCity) {
            this.devOrdCity = devOrdCity;
        }

        public void setDevOrdClient(long devOrdClient) {
            this.devOrdClient = devOrdClient;
        }

        public void setDevOrdCountAmount(double devOrdCountAmount) {
            this.devOrdCountAmount = devOrdCountAmount;
        }

        public void setDevOrdCountry(String devOrdCountry) {
            this.devOrdCountry = devOrdCountry;
        }

        public void setDevOrdCreate(long devOrdCreate) {
            this.devOrdCreate = devOrdCreate;
        }

        public void setDevOrdDivisionPlan(String devOrdDivisionPlan) {
            this.devOrdDivisionPlan = devOrdDivisionPlan;
        }

        public void setDevOrdID(long devOrdID) {
            this.devOrdID = devOrdID;
        }

        public void setDevOrdLatitude(double devOrdLatitude) {
            this.devOrdLatitude = devOrdLatitude;
        }

        public void setDevOrdLongitude(double devOrdLongitude) {
            this.devOrdLongitude = devOrdLongitude;
        }

        public void setDevOrdNo(String devOrdNo) {
            this.devOrdNo = devOrdNo;
        }

        public void setDevOrdPause(boolean devOrdPause) {
            this.devOrdPause = devOrdPause;
        }

        public void setDevOrdPayStatus(long devOrdPayStatus) {
            this.devOrdPayStatus = devOrdPayStatus;
        }

        public void setDevOrdPayStyle(long devOrdPayStyle) {
            this.devOrdPayStyle = devOrdPayStyle;
        }

        public void setDevOrdProvince(String devOrdProvince) {
            this.devOrdProvince = devOrdProvince;
        }

        public void setDevOrdQuantity(long devOrdQuantity) {
            this.devOrdQuantity = devOrdQuantity;
        }

        public void setDevOrdRealAmount(double devOrdRealAmount) {
            this.devOrdRealAmount = devOrdRealAmount;
        }

        public void setDevOrdRealQuantity(long devOrdRealQuantity) {
            this.devOrdRealQuantity = devOrdRealQuantity;
        }

        public void setDevOrdRegion(String devOrdRegion) {
            this.devOrdRegion = devOrdRegion;
        }

        public void setDevOrdStart(long devOrdStart) {
            this.devOrdStart = devOrdStart;
        }

        public void setDevOrdStatus(long devOrdStatus) {
            this.devOrdStatus = devOrdStatus;
        }

        public void setDevOrdStop(long devOrdStop) {
            this.devOrdStop = devOrdStop;
        }

        public void setDevOrdStreet(String devOrdStreet) {
            this.devOrdStreet = devOrdStreet;
        }

        public void setDevOrdZipcode(String devOrdZipcode) {
            this.devOrdZipcode = devOrdZipcode;
        }

        public void setDevSerPckExtPrice(double devSerPckExtPrice) {
            this.devSerPckExtPrice = devSerPckExtPrice;
        }

        public void setDevUUID(String devUUID) {
            this.devUUID = devUUID;
        }

        public void setOpenID(String openID) {
            this.openID = openID;
        }

        public void setSerPckAccPrice(long serPckAccPrice) {
            this.serPckAccPrice = serPckAccPrice;
        }

        public void setSerPckID(long serPckID) {
            this.serPckID = serPckID;
        }

        public void setSerPckName(String serPckName) {
            this.serPckName = serPckName;
        }

        public void setSerPckPrice(double serPckPrice) {
            this.serPckPrice = serPckPrice;
        }

        public void setSysAccName(String sysAccName) {
            this.sysAccName = sysAccName;
        }

        /**
         * Returns 0 because none of the fields is a file descriptor, so the flattened record needs
         * no special-content flag.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 42 fields in declaration order. The flags argument is not used, so the output
         * is the same whether or not the parcel carries a return value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // First value in the layout; every reader must begin with readLong here, so this write
            // marks where a DataBean's data starts in the parcel.
            dest.writeLong(this.devOrdID);
            // writeString accepts null and the matching readString returns null, so a missing
            // order number survives the round trip as null rather than as an empty string.
            dest.writeString(this.devOrdNo);
            dest.writeLong(this.devID);
            dest.writeString(this.devUUID);
            dest.writeLong(this.custID);
            dest.writeString(this.openID);
            dest.writeLong(this.serPckID);
            dest.writeLong(this.devOrdQuantity);
            // Amounts are written with writeDouble and read with readDouble, so a value such as
            // 12.5 comes back bit for bit the same.
            dest.writeDouble(this.devOrdAmount);
            dest.writeLong(this.devOrdRealQuantity);
            dest.writeDouble(this.devOrdRealAmount);
            dest.writeDouble(this.devOrdCountAmount);
            dest.writeString(this.devOrdDivisionPlan);
            dest.writeLong(this.devOrdClient);
            dest.writeLong(this.devOrdCreate);
            dest.writeLong(this.devOrdStart);
            dest.writeLong(this.devOrdStop);
            // Longitude is written before latitude; swapping either the writes or the reads would
            // silently exchange the two coordinates, since both are doubles and nothing fails.
            dest.writeDouble(this.devOrdLongitude);
            dest.writeDouble(this.devOrdLatitude);
            dest.writeString(this.devOrdCountry);
            dest.writeString(this.devOrdProvince);
            dest.writeString(this.devOrdCity);
            dest.writeString(this.devOrdRegion);
            dest.writeString(this.devOrdStreet);
            dest.writeString(this.devOrdAddress);
            dest.writeString(this.devOrdZipcode);
            dest.writeLong(this.devOrdPayStatus);
            dest.writeLong(this.devOrdStatus);
            dest.writeString(this.devCode);
            dest.writeString(this.devName);
            dest.writeString(this.serPckName);
            dest.writeString(this.custName);
            dest.writeDouble(this.serPckPrice);
            dest.writeDouble(this.devSerPckExtPrice);
            dest.writeDouble(this.couAmount);
            dest.writeString(this.couName);
            dest.writeLong(this.devOrdPayStyle);
            dest.writeLong(this.serPckAccPrice);
            dest.writeString(this.sysAccName);
            // The boolean becomes byte 1 or 0; readers turn it back with != 0, so any nonzero byte
            // would read as true.
            dest.writeByte(this.devOrdPause ? (byte) 1 : (byte) 0);
            dest.writeString(this.devBleMacAddr);
            // Last of the 42 writes; a reader that performs exactly the same 42 reads ends at the
            // position just after this int.
            dest.writeInt(this.devGeneration);
        }

        /**
         * Overwrites every field of an existing instance from source, starting at the source's
         * current position, which must be where this record's writeToParcel output began. Example:
         * if a new long were written right after devOrdNo but not read here, devID would receive
         * that long and every later field would take the value meant for the field before it.
         */
        public void readFromParcel(Parcel source) {
            this.devOrdID = source.readLong();
            this.devOrdNo = source.readString();
            this.devID = source.readLong();
            this.devUUID = source.readString();
            this.custID = source.readLong();
            this.openID = source.readString();
            this.serPckID = source.readLong();
            this.devOrdQuantity = source.readLong();
            this.devOrdAmount = source.readDouble();
            this.devOrdRealQuantity = source.readLong();
            this.devOrdRealAmount = source.readDouble();
            this.devOrdCountAmount = source.readDouble();
            this.devOrdDivisionPlan = source.readString();
            this.devOrdClient = source.readLong();
            this.devOrdCreate = source.readLong();
            this.devOrdStart = source.readLong();
            this.devOrdStop = source.readLong();
            this.devOrdLongitude = source.readDouble();
            this.devOrdLatitude = source.readDouble();
            this.devOrdCountry = source.readString();
            this.devOrdProvince = source.readString();
            this.devOrdCity = source.readString();
            this.devOrdRegion = source.readString();
            this.devOrdStreet = source.readString();
            this.devOrdAddress = source.readString();
            this.devOrdZipcode = source.readString();
            this.devOrdPayStatus = source.readLong();
            this.devOrdStatus = source.readLong();
            this.devCode = source.readString();
            this.devName = source.readString();
            this.serPckName = source.readString();
            this.custName = source.readString();
            this.serPckPrice = source.readDouble();
            this.devSerPckExtPrice = source.readDouble();
            this.couAmount = source.readDouble();
            this.couName = source.readString();
            this.devOrdPayStyle = source.readLong();
            this.serPckAccPrice = source.readLong();
            this.sysAccName = source.readString();
            // Mirrors the byte write above: 0 gives false, anything else gives true.
            this.devOrdPause = source.readByte() != 0;
            this.devBleMacAddr = source.readString();
            // Must stay the final read, matching the final writeInt, so a caller reading more data
            // from the same parcel after this record starts at the right position.
            this.devGeneration = source.readInt();
        }

        /**
         * Called by CREATOR to build a new instance; it performs the same reads, in the same order
         * and with the same types, as readFromParcel, so any change to one must be made to the
         * other and to writeToParcel.
         */
        protected DataBean(Parcel in) {
            this.devOrdID = in.readLong();
            this.devOrdNo = in.readString();
            this.devID = in.readLong();
            this.devUUID = in.readString();
            this.custID = in.readLong();
            this.openID = in.readString();
            this.serPckID = in.readLong();
            this.devOrdQuantity = in.readLong();
            this.devOrdAmount = in.readDouble();
            this.devOrdRealQuantity = in.readLong();
            this.devOrdRealAmount = in.readDouble();
            this.devOrdCountAmount = in.readDouble();
            this.devOrdDivisionPlan = in.readString();
            this.devOrdClient = in.readLong();
            this.devOrdCreate = in.readLong();
            this.devOrdStart = in.readLong();
            this.devOrdStop = in.readLong();
            this.devOrdLongitude = in.readDouble();
            this.devOrdLatitude = in.readDouble();
            this.devOrdCountry = in.readString();
            this.devOrdProvince = in.readString();
            this.devOrdCity = in.readString();
            this.devOrdRegion = in.readString();
            this.devOrdStreet = in.readString();
            this.devOrdAddress = in.readString();
            this.devOrdZipcode = in.readString();
            this.devOrdPayStatus = in.readLong();
            this.devOrdStatus = in.readLong();
            this.devCode = in.readString();
            this.devName = in.readString();
            this.serPckName = in.readString();
            this.custName = in.readString();
            this.serPckPrice = in.readDouble();
            this.devSerPckExtPrice = in.readDouble();
            this.couAmount = in.readDouble();
            this.couName = in.readString();
            this.devOrdPayStyle = in.readLong();
            this.serPckAccPrice = in.readLong();
            this.sysAccName = in.readString();
            this.devOrdPause = in.readByte() != 0;
            this.devBleMacAddr = in.readString();
            this.devGeneration = in.readInt();
        }

        /**
         * Android finds this factory through the public static field named CREATOR when
         * unparcelling a DataBean, so its name and modifiers must stay as they are.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                // Reads from the parcel's current position through the protected constructor and
                // returns a fresh record.
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the requested length with every slot null; the Parcel code
                // fills the slots when it reads a DataBean array.
                return new DataBean[size];
            }
        };
    }
}
