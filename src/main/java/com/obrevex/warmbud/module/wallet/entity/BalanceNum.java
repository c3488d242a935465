/*
 * Holds one double as a response payload and carries it across a Parcel. writeToParcel writes only
 * the data field, and the Parcel constructor reads that one double back, so the two stay in step.
 */
package com.obrevex.warmbud.module.wallet.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

public class BalanceNum extends BaseResponse implements Parcelable {

    private double data;

    public double getData() {
        return data;
    }

    public void setData(double data) {
        this.data = data;
    }


    public static final Creator<BalanceNum> CREATOR = new Creator<BalanceNum>() {
        @Override
        public BalanceNum createFromParcel(Parcel source) {
            return new BalanceNum(source);
        }

        @Override
        public BalanceNum[] newArray(int size) {
            return new BalanceNum[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.data);
    }

    public BalanceNum() {
    }

    /**
     * Must read exactly what writeToParcel wrote, which is one double and nothing from
     * BaseResponse, or the restored value is wrong.
     */
    protected BalanceNum(Parcel in) {
        this.data = in.readDouble();
    }
}
