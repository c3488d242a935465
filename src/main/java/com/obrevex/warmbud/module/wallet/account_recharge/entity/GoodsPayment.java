/*
 * Parsed response for a paid goods order. Its data block holds the order number and the amount
 * paid, and is Parcelable so it can be passed between screens. The parcel writes and reads the
 * same two values in the same order: the string, then the double.
 */
package com.obrevex.warmbud.module.wallet.account_recharge.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

/**
 * Paid goods order, shown on the success page.
 */
public class GoodsPayment extends BaseResponse {
    /**
     * Null when the response has no data block.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        private String orderNo;
        private double payAmount;

        /**
         * The no-argument constructor lets a JSON mapper create the block before filling its
         * fields.
         */
        public DataBean() {
        }

        public String getOrderNo() {
            return orderNo;
        }

        public double getPayAmount() {
            return payAmount;
        }

        /**
         * Reads in the order writeToParcel writes: orderNo, then payAmount. A new field must be
         * added at the same position in both methods.
         */
        protected DataBean(Parcel in) {
            this.orderNo = in.readString();
            this.payAmount = in.readDouble();
        }

        @Override
        public int describeContents() {
            // Nothing special such as a file descriptor is written, so no content flags are set.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.orderNo);
            dest.writeDouble(this.payAmount);
        }

        /**
         * Parcelable needs this static field to rebuild the object; newArray returns an array of
         * the given size filled with nulls.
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
