/*
 * Models a reply whose data is a single goods record with its list of options, and lets that
 * record pass between Android components as a Parcelable. DataBean writes its six strings and then
 * the options list in a fixed order, and its Parcel constructor reads them back in that same
 * order. GoodsOptionsListBean does the same with four strings. Parcel uses each CREATOR field to
 * rebuild its type, and DataBean restores the nested list through GoodsOptionsListBean.CREATOR.
 */
package com.obrevex.warmbud.module.wallet.recharge.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * Inherits the base response fields; this outer type is not Parcelable, so only data can be
 * written to a parcel.
 */
public class RechargeMachineList extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {

        private String gdID;
        private String gdCode;
        private String gdName;
        private String gdShortName;
        private String gdWebDescFile;
        private String gdAppDescFile;
        private List<GoodsOptionsListBean> goodsOptionsList;

        /**
         * Public no-argument constructor, used with the setters when an instance is built other
         * than from a parcel.
         */
        public DataBean() {
        }

        public String getGdAppDescFile() {
            return gdAppDescFile;
        }

        public String getGdCode() {
            return gdCode;
        }

        public String getGdID() {
            return gdID;
        }

        public String getGdName() {
            return gdName;
        }

        public String getGdShortName() {
            return gdShortName;
        }

        public String getGdWebDescFile() {
            return gdWebDescFile;
        }

        public List<GoodsOptionsListBean> getGoodsOptionsList() {
            return goodsOptionsList;
        }

        public void setGdAppDescFile(String gdAppDescFile) {
            this.gdAppDescFile = gdAppDescFile;
        }

        public void setGdCode(String gdCode) {
            this.gdCode = gdCode;
        }

        public void setGdID(String gdID) {
            this.gdID = gdID;
        }

        public void setGdName(String gdName) {
            this.gdName = gdName;
        }

        public void setGdShortName(String gdShortName) {
            this.gdShortName = gdShortName;
        }

        public void setGdWebDescFile(String gdWebDescFile) {
            this.gdWebDescFile = gdWebDescFile;
        }

        public void setGoodsOptionsList(List<GoodsOptionsListBean> goodsOptionsList) {
            this.goodsOptionsList = goodsOptionsList;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving
         * a field on one side only shifts every later value into the wrong field.
         */
        protected DataBean(Parcel in) {
            gdID = in.readString();
            gdCode = in.readString();
            gdName = in.readString();
            gdShortName = in.readString();
            gdWebDescFile = in.readString();
            gdAppDescFile = in.readString();
            // When the list was written as null, createTypedArrayList returns null, so
            // goodsOptionsList can come back as null and not as an empty list.
            goodsOptionsList = in.createTypedArrayList(GoodsOptionsListBean.CREATOR);
        }

        @Override
        public int describeContents() {
            // Zero, because no parceled value holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(gdID);
            dest.writeString(gdCode);
            dest.writeString(gdName);
            dest.writeString(gdShortName);
            dest.writeString(gdWebDescFile);
            dest.writeString(gdAppDescFile);
            // Each element is written through its own writeToParcel with no class name, which is
            // why reading needs GoodsOptionsListBean.CREATOR.
            dest.writeTypedList(goodsOptionsList);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Parcel uses this to size arrays of this type; every slot starts as null.
                return new DataBean[size];
            }
        };

        public static class GoodsOptionsListBean implements Parcelable{
            private String gdOptID;
            private String gdID;
            private String gdCode;
            /**
             * The price is kept as text and is never parsed in this class.
             */
            private String gdOptPrice;

            public GoodsOptionsListBean() {
            }

            public String getGdCode() {
                return gdCode;
            }

            public String getGdID() {
                return gdID;
            }

            public String getGdOptID() {
                return gdOptID;
            }

            public String getGdOptPrice() {
                return gdOptPrice;
            }

            public void setGdCode(String gdCode) {
                this.gdCode = gdCode;
            }

            public void setGdID(String gdID) {
                this.gdID = gdID;
            }

            public void setGdOptID(String gdOptID) {
                this.gdOptID = gdOptID;
            }

            public void setGdOptPrice(String gdOptPrice) {
                this.gdOptPrice = gdOptPrice;
            }

            /**
             * Must mirror the order in writeToParcel: gdOptID, gdID, gdCode, gdOptPrice.
             */
            protected GoodsOptionsListBean(Parcel in) {
                gdOptID = in.readString();
                gdID = in.readString();
                gdCode = in.readString();
                gdOptPrice = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(gdOptID);
                dest.writeString(gdID);
                dest.writeString(gdCode);
                dest.writeString(gdOptPrice);
            }

            public static final Creator<GoodsOptionsListBean> CREATOR = new Creator<GoodsOptionsListBean>() {
                @Override
                public GoodsOptionsListBean createFromParcel(Parcel in) {
                    return new GoodsOptionsListBean(in);
                }

                @Override
                public GoodsOptionsListBean[] newArray(int size) {
                    return new GoodsOptionsListBean[size];
                }
            };
        }
    }
}
