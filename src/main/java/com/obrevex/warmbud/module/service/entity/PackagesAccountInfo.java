/*
 * Response holding a list of per-package account entries. Each DataBean keeps ids, a name, int
 * amounts, a priority and a master marker behind getters and setters, plus a public isFlag boolean
 * that starts false. DataBean is Parcelable, and writeToParcel and the Parcel constructor share
 * one field order that differs from the declaration order.
 */
package com.obrevex.warmbud.module.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

public class PackagesAccountInfo extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {
        /**
         * serPckID : 2
         * custBalCPriority : 88
         * serPckAccPrice : 52
         * custInBalance : 60
         * custID : 1
         * isMaster : 1
         * sysAccID : 8
         */
        public boolean isFlag=false;//针对单品 此处为控制显示
        private int serPckID;
        private int custBalCPriority;
        private int serPckAccPrice;
        private String custID;
        private String sysAccName;
        private int isMaster;
        private int custInBalance;
        private int sysAccID;

        /**
         * The no-arg constructor leaves ints at 0, strings null and isFlag false.
         */
        public  DataBean(){

        }

        /**
         * Reads serPckID, sysAccID, custID, sysAccName, serPckAccPrice, custInBalance,
         * custBalCPriority and isMaster, then isFlag as one byte, matching writeToParcel.
         */
        protected DataBean(Parcel in) {
            serPckID = in.readInt();
            sysAccID = in.readInt();
            custID = in.readString();
            sysAccName = in.readString();
            serPckAccPrice = in.readInt();
            custInBalance = in.readInt();
            custBalCPriority = in.readInt();
            isMaster = in.readInt();
            // Any nonzero byte reads as true; writeToParcel writes 1 or 0.
            isFlag=in.readByte()!=0;
        }

        public int getCustBalCPriority() {
            return custBalCPriority;
        }

        public String getCustID() {
            return custID;
        }

        public int getCustInBalance() {
            return custInBalance;
        }

        public int getIsMaster() {
            return isMaster;
        }

        /**
         * Returns the int field widened to a double, so 52 becomes 52.0; the setter still takes an
         * int.
         */
        public double getSerPckAccPrice() {
            return serPckAccPrice;
        }

        public int getSerPckID() {
            return serPckID;
        }

        public int getSysAccID() {
            return sysAccID;
        }

        public String getSysAccName() {
            return sysAccName;
        }

        public void setCustBalCPriority(int custBalCPriority) {
            this.custBalCPriority = custBalCPriority;
        }

        public void setCustID(String custID) {
            this.custID = custID;
        }

        public void setCustInBalance(int custInBalance) {
            this.custInBalance = custInBalance;
        }

        public void setIsMaster(int isMaster) {
            this.isMaster = isMaster;
        }

        public void setSerPckAccPrice(int serPckAccPrice) {
            this.serPckAccPrice = serPckAccPrice;
        }

        public void setSerPckID(int serPckID) {
            this.serPckID = serPckID;
        }

        public void setSysAccID(int sysAccID) {
            this.sysAccID = sysAccID;
        }

        public void setSysAccName(String sysAccName) {
            this.sysAccName = sysAccName;
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Adding a field means inserting its write here and its read at the same position in the
         * Parcel constructor; this class has no readFromParcel to keep in step.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(serPckID);
            dest.writeInt(sysAccID);
            dest.writeString(custID);
            dest.writeString(sysAccName);
            dest.writeInt(serPckAccPrice);
            dest.writeInt(custInBalance);
            dest.writeInt(custBalCPriority);
            dest.writeInt(isMaster);
            // isFlag is written as a single byte, 1 for true and 0 for false.
            dest.writeByte((byte) (isFlag ? 1 : 0));
        }

        /**
         * CREATOR lets a list of these be rebuilt with createTypedArrayList or passed inside a
         * Bundle.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
