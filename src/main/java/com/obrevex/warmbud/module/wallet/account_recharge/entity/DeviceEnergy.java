/*
 * Wraps one device record in a response object, and the record can be passed between Android
 * components through a Parcel. The write and read sides of the parcel must use the same field
 * order (string, int, byte), or values land in the wrong fields.
 */
package com.obrevex.warmbud.module.wallet.account_recharge.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

public class DeviceEnergy extends BaseResponse {
    /**
     * Starts as an empty DataBean, so readers get a null deviceNum, zero energy and a false flag
     * until the fields are set or the object is replaced.
     */
    public DataBean dataBean = new DataBean();

    public static class DataBean implements Parcelable {
        private String deviceNum;
        private int energy;
        private boolean isFlag;

        public DataBean(String deviceNum, int energy) {
            this.deviceNum = deviceNum;
            this.energy = energy;
        }

        public String getDeviceNum() {
            return deviceNum;
        }

        public int getEnergy() {
            return energy;
        }

        public boolean isFlag() {
            return isFlag;
        }

        public void setDeviceNum(String deviceNum) {
            this.deviceNum = deviceNum;
        }

        public void setEnergy(int energy) {
            this.energy = energy;
        }

        public void setFlag(boolean flag) {
            isFlag = flag;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here is string, int, byte, and the Parcel constructor below reads the
            // fields back in exactly that order.
            dest.writeString(this.deviceNum);
            dest.writeInt(this.energy);
            // The flag is written as a single byte: 1 for true and 0 for false.
            dest.writeByte(this.isFlag ? (byte) 1 : (byte) 0);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.deviceNum = in.readString();
            this.energy = in.readInt();
            // Any non-zero byte reads back as true.
            this.isFlag = in.readByte() != 0;
        }

        /**
         * Android uses this static CREATOR to rebuild single DataBean objects and arrays from a
         * Parcel.
         */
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

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
