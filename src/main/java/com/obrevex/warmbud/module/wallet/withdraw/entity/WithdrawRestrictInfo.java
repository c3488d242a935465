/*
 * Response model whose data part holds two numbers and two strings, read through getters and set
 * through setters. The data part implements Parcelable, so it can be put into an Intent or Bundle
 * and rebuilt on the other side through CREATOR.
 */
package com.obrevex.warmbud.module.wallet.withdraw.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

/**
 * 提现限制
 */
public class WithdrawRestrictInfo extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {

        /**
         * Stored as double, so a value such as 0.1 is kept only approximately.
         */
        private double custWithdrawMinMoney;
        private double custWithdrawRatio;
        private String wecFanOpenID;
        private String wecFanNickName;

        public double getCustWithdrawMinMoney() {
            return custWithdrawMinMoney;
        }

        public double getCustWithdrawRatio() {
            return custWithdrawRatio;
        }

        public String getWecFanNickName() {
            return wecFanNickName;
        }

        public String getWecFanOpenID() {
            return wecFanOpenID;
        }

        public void setCustWithdrawMinMoney(double custWithdrawMinMoney) {
            this.custWithdrawMinMoney = custWithdrawMinMoney;
        }

        public void setCustWithdrawRatio(double custWithdrawRatio) {
            this.custWithdrawRatio = custWithdrawRatio;
        }

        public void setWecFanNickName(String wecFanNickName) {
            this.wecFanNickName = wecFanNickName;
        }

        public void setWecFanOpenID(String wecFanOpenID) {
            this.wecFanOpenID = wecFanOpenID;
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in a fixed order (double, double, string, string), which the Parcel
            // constructor must read back in the same order, because swapping two writes would put
            // values into the wrong fields.
            dest.writeDouble(this.custWithdrawMinMoney);
            dest.writeDouble(this.custWithdrawRatio);
            dest.writeString(this.wecFanOpenID);
            dest.writeString(this.wecFanNickName);
        }

        public DataBean() {
        }

        /**
         * Used by CREATOR to rebuild an instance from a Parcel.
         */
        protected DataBean(Parcel in) {
            this.custWithdrawMinMoney = in.readDouble();
            this.custWithdrawRatio = in.readDouble();
            this.wecFanOpenID = in.readString();
            this.wecFanNickName = in.readString();
        }

        /**
         * Required by Parcelable: Android calls it to rebuild single objects and to make typed
         * arrays when unparcelling.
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
