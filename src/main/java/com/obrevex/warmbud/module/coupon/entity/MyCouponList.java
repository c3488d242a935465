/*
 * Holds a response listing the user's coupons, each a DataBean with the same 26 fields, types and
 * Parcel order as the records in CouponList. The two are separate classes, so a change to one
 * layout does not carry over to the other. Values enter a record through its setters or the Parcel
 * constructor and are read back through getters. writeToParcel flattens a record, and CREATOR
 * rebuilds it by reading the values back in the same sequence.
 */
package com.obrevex.warmbud.module.coupon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * 我的现金券
 */
public class MyCouponList extends BaseResponse {

    /**
     * The list stays null until setData assigns it. Only the nested DataBean can go into a Parcel,
     * not this outer response.
     */
    private List<DataBean> data;

    /**
     * Returns the live list reference or null. Callers that modify it are changing this response's
     * state.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given list as is, with no defensive copy and no null check.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so records exist independently of any MyCouponList. All dates, ids
     * and counts are stored as the long values they were given, with no conversion.
     */
    public static class DataBean implements Parcelable {
        /**
         * 优惠券领取最大数量
         */
        private long couMaxPickQuantity;
        /**
         * 到期日
         */
        private long custCouExpire;
        /**
         * 优惠券ID
         */
        private long couID;
        /**
         * 是否自动领取
         */
        private long couAutoPickup;
        /**
         * 开始日期
         */
        private long couBegin;
        /**
         * 结束日期
         */
        private long couEnd;
        /**
         * 金额
         */
        private double couAmount;
        /**
         * 发放员工ID
         */
        private long couEmpID;
        /**
         * 有效期间结束日期
         */
        private long couUseEnd;
        /**
         * 发放数量
         */
        private long couIssueQuantity;
        /**
         * 更新日期
         */
        private long couUpdate;
        /**
         * 状态
         */
        private long couStatus;
        /**
         * 优惠券生效日期
         */
        private long custCouUseBegin;
        /**
         * 优惠券名称
         */
        private String couName;
        /**
         * 员工ID
         */
        private long empID;
        /**
         * 类型
         */
        private long couType;
        /**
         * 要求满消金额
         */
        private double couMinConsume;
        /**
         * 编号
         */
        private String couCode;
        /**
         * 领取开始日期
         */
        private long couPickBegin;
        /**
         * 有效期间开始日期
         */
        private long couUseBegin;
        /**
         * 领取結束日期
         */
        private long couPickEnd;
        /**
         * 增加日期
         */
        private long couCreate;
        /**
         * 互斥
         */
        private long couExclusive;
        /**
         * 领取数量
         */
        private long couPickQuantity;
        /**
         * 有效天数
         */
        private long couExpireDays;
        /**
         * 客户券ID
         */
        private long custCouID;


        /**
         * With nothing set, every long and double reads 0 and couName and couCode read null, so a
         * missing value looks the same as a zero.
         */
        public DataBean() {
        }

        public double getCouAmount() {
            return couAmount;
        }

        public long getCouAutoPickup() {
            return couAutoPickup;
        }

        public long getCouBegin() {
            return couBegin;
        }

        public String getCouCode() {
            return couCode;
        }

        public long getCouCreate() {
            return couCreate;
        }

        public long getCouEmpID() {
            return couEmpID;
        }

        public long getCouEnd() {
            return couEnd;
        }

        public long getCouExclusive() {
            return couExclusive;
        }

        public long getCouExpireDays() {
            return couExpireDays;
        }

        public long getCouID() {
            return couID;
        }

        public long getCouIssueQuantity() {
            return couIssueQuantity;
        }

        public long getCouMaxPickQuantity() {
            return couMaxPickQuantity;
        }

        public double getCouMinConsume() {
            return couMinConsume;
        }

        public String getCouName() {
            return couName;
        }

        public long getCouPickBegin() {
            return couPickBegin;
        }

        public long getCouPickEnd() {
            return couPickEnd;
        }

        public long getCouPickQuantity() {
            return couPickQuantity;
        }

        public long getCouStatus() {
            return couStatus;
        }

        public long getCouType() {
            return couType;
        }

        public long getCouUpdate() {
            return couUpdate;
        }

        public long getCouUseBegin() {
            return couUseBegin;
        }

        public long getCouUseEnd() {
            return couUseEnd;
        }

        public long getCustCouExpire() {
            return custCouExpire;
        }

        public long getCustCouID() {
            return custCouID;
        }

        public long getCustCouUseBegin() {
            return custCouUseBegin;
        }

        public long getEmpID() {
            return empID;
        }

        public void setCouAmount(double couAmount) {
            this.couAmount = couAmount;
        }

        public void setCouAutoPickup(long couAutoPickup) {
            this.couAutoPickup = couAutoPickup;
        }

        public void setCouBegin(long couBegin) {
            this.couBegin = couBegin;
        }

        public void setCouCode(String couCode) {
            this.couCode = couCode;
        }

        public void setCouCreate(long couCreate) {
            this.couCreate = couCreate;
        }

        public void setCouEmpID(long couEmpID) {
            this.couEmpID = couEmpID;
        }

        public void setCouEnd(long couEnd) {
            this.couEnd = couEnd;
        }

        public void setCouExclusive(long couExclusive) {
            this.couExclusive = couExclusive;
        }

        public void setCouExpireDays(long couExpireDays) {
            this.couExpireDays = couExpireDays;
        }

        public void setCouID(long couID) {
            this.couID = couID;
        }

        public void setCouIssueQuantity(long couIssueQuantity) {
            this.couIssueQuantity = couIssueQuantity;
        }

        public void setCouMaxPickQuantity(long couMaxPickQuantity) {
            this.couMaxPickQuantity = couMaxPickQuantity;
        }

        public void setCouMinConsume(double couMinConsume) {
            this.couMinConsume = couMinConsume;
        }

        public void setCouName(String couName) {
            this.couName = couName;
        }

        public void setCouPickBegin(long couPickBegin) {
            this.couPickBegin = couPickBegin;
        }

        public void setCouPickEnd(long couPickEnd) {
            this.couPickEnd = couPickEnd;
        }

        public void setCouPickQuantity(long couPickQuantity) {
            this.couPickQuantity = couPickQuantity;
        }

        public void setCouStatus(long couStatus) {
            this.couStatus = couStatus;
        }

        public void setCouType(long couType) {
            this.couType = couType;
        }

        public void setCouUpdate(long couUpdate) {
            this.couUpdate = couUpdate;
        }

        public void setCouUseBegin(long couUseBegin) {
            this.couUseBegin = couUseBegin;
        }

        public void setCouUseEnd(long couUseEnd) {
            this.couUseEnd = couUseEnd;
        }

        public void setCustCouExpire(long custCouExpire) {
            this.custCouExpire = custCouExpire;
        }

        public void setCustCouID(long custCouID) {
            this.custCouID = custCouID;
        }

        public void setCustCouUseBegin(long custCouUseBegin) {
            this.custCouUseBegin = custCouUseBegin;
        }

        public void setEmpID(long empID) {
            this.empID = empID;
        }

        /**
         * Returns 0 because only numbers and strings are written, so the file-descriptor flag
         * never applies.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Values are written by position only, with no names. The order is 22 longs, doubles
            // at positions 7 (couAmount) and 17 (couMinConsume), and strings at positions 14
            // (couName) and 18 (couCode). Any change here must be made identically in the Parcel
            // constructor below, or every value after the change point is read into the wrong
            // field.
            dest.writeLong(this.couMaxPickQuantity);
            dest.writeLong(this.custCouExpire);
            dest.writeLong(this.couID);
            dest.writeLong(this.couAutoPickup);
            dest.writeLong(this.couBegin);
            dest.writeLong(this.couEnd);
            // The amount is written as exact double bits, so unparceling gives back the same value
            // with no rounding.
            dest.writeDouble(this.couAmount);
            dest.writeLong(this.couEmpID);
            dest.writeLong(this.couUseEnd);
            dest.writeLong(this.couIssueQuantity);
            dest.writeLong(this.couUpdate);
            dest.writeLong(this.couStatus);
            dest.writeLong(this.custCouUseBegin);
            // Parcel.writeString accepts a null couName, and the matching readString returns null.
            dest.writeString(this.couName);
            dest.writeLong(this.empID);
            dest.writeLong(this.couType);
            dest.writeDouble(this.couMinConsume);
            dest.writeString(this.couCode);
            dest.writeLong(this.couPickBegin);
            dest.writeLong(this.couUseBegin);
            dest.writeLong(this.couPickEnd);
            dest.writeLong(this.couCreate);
            dest.writeLong(this.couExclusive);
            dest.writeLong(this.couPickQuantity);
            dest.writeLong(this.couExpireDays);
            dest.writeLong(this.custCouID);
        }

        /**
         * Reads the 26 values back in the same order and types writeToParcel used. It is
         * protected, so outside code creates records through CREATOR or the no-arg constructor.
         */
        protected DataBean(Parcel in) {
            this.couMaxPickQuantity = in.readLong();
            this.custCouExpire = in.readLong();
            this.couID = in.readLong();
            this.couAutoPickup = in.readLong();
            this.couBegin = in.readLong();
            this.couEnd = in.readLong();
            this.couAmount = in.readDouble();
            this.couEmpID = in.readLong();
            this.couUseEnd = in.readLong();
            this.couIssueQuantity = in.readLong();
            this.couUpdate = in.readLong();
            this.couStatus = in.readLong();
            this.custCouUseBegin = in.readLong();
            // The first string read sits at position 14. A slip in order before this line would
            // make it read numeric data as text.
            this.couName = in.readString();
            this.empID = in.readLong();
            this.couType = in.readLong();
            this.couMinConsume = in.readDouble();
            this.couCode = in.readString();
            this.couPickBegin = in.readLong();
            this.couUseBegin = in.readLong();
            this.couPickEnd = in.readLong();
            this.couCreate = in.readLong();
            this.couExclusive = in.readLong();
            this.couPickQuantity = in.readLong();
            this.couExpireDays = in.readLong();
            this.custCouID = in.readLong();
        }

        /**
         * Creator is written unqualified because DataBean implements Parcelable and inherits its
         * nested Creator type. Android looks this field up by the name CREATOR, so it must stay
         * public, static and final.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                // Passes the Parcel to the constructor, which consumes the next 26 values from the
                // current read position.
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Builds an empty array of the requested size for Android to fill when it reads a
                // typed array of these records.
                return new DataBean[size];
            }
        };
    }
}
