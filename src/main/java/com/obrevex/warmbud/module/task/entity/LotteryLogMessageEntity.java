/*
 * Holds a response whose payload is a list of DataBean log records, each linking a customer id and
 * name to a lottery, a chosen item, a quantity, a creation time, a period string and a code
 * string. Each record is Parcelable: writeToParcel emits eleven values in a fixed order, and the
 * Parcel constructor (through CREATOR) or readFromParcel reads them back in that same order.
 * Parcel carries no field names, so any field that is added or reordered must change all three
 * methods together.
 */
package com.obrevex.warmbud.module.task.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

public class LotteryLogMessageEntity extends BaseResponse {



    /**
     * Null until setData is called; getData returns this same list reference.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One log record, with plain fields, getters and setters, plus the Parcelable methods that
     * flatten it to a Parcel and rebuild it.
     */
    public static class DataBean implements Parcelable{

        private int custLottLogID;
        private int custID;
        private String custName;
        private int custLottID;
        private String custLottName;
        private int custLottItemID;
        private String custLottItemName;
        private int custLottLogQuantity;
        private long custLottLogCreate;
        /**
         * The period is kept as a String, unlike the long creation value above, so it goes through
         * writeString and readString.
         */
        private String custLottPeriod;
        private String custLottLogCode;

        public int getCustLottLogID() {
            return custLottLogID;
        }

        public void setCustLottLogID(int custLottLogID) {
            this.custLottLogID = custLottLogID;
        }

        public int getCustID() {
            return custID;
        }

        public void setCustID(int custID) {
            this.custID = custID;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public int getCustLottID() {
            return custLottID;
        }

        public void setCustLottID(int custLottID) {
            this.custLottID = custLottID;
        }

        public String getCustLottName() {
            return custLottName;
        }

        public void setCustLottName(String custLottName) {
            this.custLottName = custLottName;
        }

        public int getCustLottItemID() {
            return custLottItemID;
        }

        public void setCustLottItemID(int custLottItemID) {
            this.custLottItemID = custLottItemID;
        }

        public String getCustLottItemName() {
            return custLottItemName;
        }

        public void setCustLottItemName(String custLottItemName) {
            this.custLottItemName = custLottItemName;
        }

        public int getCustLottLogQuantity() {
            return custLottLogQuantity;
        }

        public void setCustLottLogQuantity(int custLottLogQuantity) {
            this.custLottLogQuantity = custLottLogQuantity;
        }

        public long getCustLottLogCreate() {
            return custLottLogCreate;
        }

        public void setCustLottLogCreate(long custLottLogCreate) {
            this.custLottLogCreate = custLottLogCreate;
        }

        public String getCustLottPeriod() {
            return custLottPeriod;
        }

        public void setCustLottPeriod(String custLottPeriod) {
            this.custLottPeriod = custLottPeriod;
        }

        public String getCustLottLogCode() {
            return custLottLogCode;
        }

        public void setCustLottLogCode(String custLottLogCode) {
            this.custLottLogCode = custLottLogCode;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Wire order is int log id, int customer id, name, int lottery id, lottery name, int
            // item id, item name, int quantity, long creation value, period, code. A reader that
            // falls out of step misreads every later value.
            dest.writeInt(this.custLottLogID);
            dest.writeInt(this.custID);
            dest.writeString(this.custName);
            dest.writeInt(this.custLottID);
            dest.writeString(this.custLottName);
            dest.writeInt(this.custLottItemID);
            dest.writeString(this.custLottItemName);
            dest.writeInt(this.custLottLogQuantity);
            // This is the only long in the record, so the readers must use readLong at this
            // position rather than readInt.
            dest.writeLong(this.custLottLogCreate);
            dest.writeString(this.custLottPeriod);
            dest.writeString(this.custLottLogCode);
        }

        /**
         * Overwrites every field of this existing record from source, starting at the parcel's
         * current read position.
         */
        public void readFromParcel(Parcel source) {
            this.custLottLogID = source.readInt();
            this.custID = source.readInt();
            this.custName = source.readString();
            this.custLottID = source.readInt();
            this.custLottName = source.readString();
            this.custLottItemID = source.readInt();
            this.custLottItemName = source.readString();
            this.custLottLogQuantity = source.readInt();
            this.custLottLogCreate = source.readLong();
            this.custLottPeriod = source.readString();
            this.custLottLogCode = source.readString();
        }

        /**
         * Leaves numbers at 0 and strings null until setters fill them.
         */
        public DataBean() {
        }

        /**
         * Used by CREATOR; it mirrors writeToParcel's order exactly, so the two must be changed
         * together.
         */
        protected DataBean(Parcel in) {
            this.custLottLogID = in.readInt();
            this.custID = in.readInt();
            this.custName = in.readString();
            this.custLottID = in.readInt();
            this.custLottName = in.readString();
            this.custLottItemID = in.readInt();
            this.custLottItemName = in.readString();
            this.custLottLogQuantity = in.readInt();
            this.custLottLogCreate = in.readLong();
            this.custLottPeriod = in.readString();
            this.custLottLogCode = in.readString();
        }

        /**
         * Android looks this factory up by the name CREATOR to rebuild DataBean records from a
         * Parcel, singly or as typed lists.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Allocates an array of size empty slots for the Parcel to fill.
                return new DataBean[size];
            }
        };
    }
}
