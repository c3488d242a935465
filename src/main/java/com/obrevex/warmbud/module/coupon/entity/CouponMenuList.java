/*
 * Holds a response whose data is a list of menu entries, each pairing an amount, a type name, a
 * count and a type code. Each entry is Parcelable, so it can be passed between Android components
 * and rebuilt through CREATOR.
 */
package com.obrevex.warmbud.module.coupon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * 获取现金券左侧的菜单列表List
 */
public class CouponMenuList extends BaseResponse {

    /**
     * The list is null until setData runs, and getData returns this same reference rather than a
     * copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * couType is an int here, while the coupon records in CouponList keep their type as a long, so
     * moving a type between the two may need a cast.
     */
    public static class DataBean implements Parcelable {

        private double couAmount;
        private String couAmountTypeName;
        private int count;
        private int couType;

        /**
         * Leaves couAmount, count and couType at 0 and couAmountTypeName null.
         */
        public DataBean() {
        }

        public double getCouAmount() {
            return couAmount;
        }

        public String getCouAmountTypeName() {
            return couAmountTypeName;
        }

        public int getCouType() {
            return couType;
        }

        public int getCount() {
            return count;
        }

        public void setCouAmount(double couAmount) {
            this.couAmount = couAmount;
        }

        public void setCouAmountTypeName(String couAmountTypeName) {
            this.couAmountTypeName = couAmountTypeName;
        }

        public void setCouType(int couType) {
            this.couType = couType;
        }

        public void setCount(int count) {
            this.count = count;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The layout is a double, a string and two ints, in that order. The Parcel constructor
            // must read them in exactly this order, or count and couType would swap or misread.
            dest.writeDouble(this.couAmount);
            dest.writeString(this.couAmountTypeName);
            dest.writeInt(this.count);
            dest.writeInt(this.couType);
        }

        protected DataBean(Parcel in) {
            this.couAmount = in.readDouble();
            // A null couAmountTypeName comes back as null, because Parcel writes and reads null
            // strings as null.
            this.couAmountTypeName = in.readString();
            this.count = in.readInt();
            this.couType = in.readInt();
        }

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
