/*
 * Holds a response whose payload is a list of DataBean item records, each with an item id, a
 * parent lottery id, an order number, a name, an icon string and a type code. Each record is both
 * Serializable and Parcelable, so it can travel either way. The Parcelable path writes and reads
 * six fields in one fixed order, and CREATOR rebuilds a record through the Parcel constructor.
 */
package com.obrevex.warmbud.module.task.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 奖项列表
 */
public class LotteryItemsListEntity extends BaseResponse {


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
     * Java serialization works straight from the fields, while parcelling goes through the methods
     * below, so a new field is picked up by Serializable on its own but must be added to all three
     * parcel methods by hand.
     */
    public  static class DataBean implements Serializable ,Parcelable{

        private int custLottItemID;
        private int custLottID;
        private int custLottItemOrd;
        private String custLottItemName;
        private String custLottItemIcon;
        private int custLottItemType;

        public int getCustLottID() {
            return custLottID;
        }

        public void setCustLottID(int custLottID) {
            this.custLottID = custLottID;
        }

        public int getCustLottItemID() {
            return custLottItemID;
        }

        public void setCustLottItemID(int custLottItemID) {
            this.custLottItemID = custLottItemID;
        }

        public String getCustLottItemIcon() {
            return custLottItemIcon;
        }

        public void setCustLottItemIcon(String custLottItemIcon) {
            this.custLottItemIcon = custLottItemIcon;
        }

        public String getCustLottItemName() {
            return custLottItemName;
        }

        public void setCustLottItemName(String custLottItemName) {
            this.custLottItemName = custLottItemName;
        }

        public int getCustLottItemOrd() {
            return custLottItemOrd;
        }

        public void setCustLottItemOrd(int custLottItemOrd) {
            this.custLottItemOrd = custLottItemOrd;
        }

        public int getCustLottItemType() {
            return custLottItemType;
        }

        public void setCustLottItemType(int custLottItemType) {
            this.custLottItemType = custLottItemType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Wire order is item id, lottery id, order, name, icon, type. This differs from the
            // getter order above, and both readers must follow this one, or the ints and strings
            // land in the wrong fields.
            dest.writeInt(this.custLottItemID);
            dest.writeInt(this.custLottID);
            dest.writeInt(this.custLottItemOrd);
            dest.writeString(this.custLottItemName);
            dest.writeString(this.custLottItemIcon);
            dest.writeInt(this.custLottItemType);
        }

        /**
         * Refills an existing record from source in the same order as writeToParcel, starting at
         * the parcel's current read position.
         */
        public void readFromParcel(Parcel source) {
            this.custLottItemID = source.readInt();
            this.custLottID = source.readInt();
            this.custLottItemOrd = source.readInt();
            this.custLottItemName = source.readString();
            this.custLottItemIcon = source.readString();
            this.custLottItemType = source.readInt();
        }

        public DataBean() {
        }

        /**
         * Called by CREATOR; it reads back the six values in writeToParcel's order.
         */
        protected DataBean(Parcel in) {
            this.custLottItemID = in.readInt();
            this.custLottID = in.readInt();
            this.custLottItemOrd = in.readInt();
            this.custLottItemName = in.readString();
            this.custLottItemIcon = in.readString();
            this.custLottItemType = in.readInt();
        }

        /**
         * Android looks this factory up by the name CREATOR when it rebuilds records, singly or in
         * typed lists.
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
