/*
 * Models one page of a shipment list: content holds the page's items and totalPages the page
 * count. Each item carries order, courier, device and receiver address fields and implements
 * Parcelable, so a single shipment can be put into an Intent or Bundle and rebuilt on the other
 * side. writeToParcel and the Parcel constructor must list the fields in the same order and with
 * the same types, because a Parcel stores bare values with no field names.
 */
package com.obrevex.warmbud.module.logistics.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * One page of shipments sent to the customer.
 */
public class LogisticsList extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ContentBean> content;
        /**
         * Page count sent with this page; content holds only the items of the current page.
         */
        private int totalPages;

        public List<ContentBean> getContent() {
            return content;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public static class ContentBean implements Parcelable {
            private long stoCreate;
            private int custOrdID;
            private String custOrdNo;
            private String stoExpress;
            private String stoExpressNo;
            private String devName;
            private String custOrdReceiver;
            private String custOrdPhone;
            private String custOrdProvince;
            private String custOrdCity;
            private String custOrdRegion;
            private String custOrdAddress;

            /**
             * Kept on purpose: declaring the Parcel constructor removes Java's implicit
             * no-argument constructor, so without this one an item could only be created from a
             * Parcel.
             */
            public ContentBean() {
            }

            public long getStoCreate() {
                return stoCreate;
            }

            public int getCustOrdID() {
                return custOrdID;
            }

            public String getCustOrdNo() {
                return custOrdNo;
            }

            public String getStoExpress() {
                return stoExpress;
            }

            public String getStoExpressNo() {
                return stoExpressNo;
            }

            public String getDevName() {
                return devName;
            }

            public String getCustOrdReceiver() {
                return custOrdReceiver;
            }

            public String getCustOrdPhone() {
                return custOrdPhone;
            }

            public String getCustOrdProvince() {
                return custOrdProvince;
            }

            public String getCustOrdCity() {
                return custOrdCity;
            }

            public String getCustOrdRegion() {
                return custOrdRegion;
            }

            public String getCustOrdAddress() {
                return custOrdAddress;
            }

            /**
             * Reads one long, one int, then ten strings, in exactly the order writeToParcel wrote
             * them; moving or dropping one read shifts every later value, so custOrdNo would, for
             * example, receive the courier name.
             */
            protected ContentBean(Parcel in) {
                this.stoCreate = in.readLong();
                this.custOrdID = in.readInt();
                this.custOrdNo = in.readString();
                this.stoExpress = in.readString();
                this.stoExpressNo = in.readString();
                this.devName = in.readString();
                this.custOrdReceiver = in.readString();
                this.custOrdPhone = in.readString();
                this.custOrdProvince = in.readString();
                this.custOrdCity = in.readString();
                this.custOrdRegion = in.readString();
                this.custOrdAddress = in.readString();
            }

            @Override
            public int describeContents() {
                // 0 because no field holds a file descriptor; the value only flags special
                // contents.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order fixes the read order in the Parcel constructor: stoCreate as long,
                // custOrdID as int, then the ten strings from custOrdNo to custOrdAddress.
                dest.writeLong(this.stoCreate);
                dest.writeInt(this.custOrdID);
                dest.writeString(this.custOrdNo);
                dest.writeString(this.stoExpress);
                dest.writeString(this.stoExpressNo);
                dest.writeString(this.devName);
                dest.writeString(this.custOrdReceiver);
                dest.writeString(this.custOrdPhone);
                dest.writeString(this.custOrdProvince);
                dest.writeString(this.custOrdCity);
                dest.writeString(this.custOrdRegion);
                dest.writeString(this.custOrdAddress);
            }

            /**
             * Android locates this field by reflection, so it must stay public, static, final and
             * named CREATOR, or unparcelling a ContentBean fails at run time.
             */
            public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
                @Override
                public ContentBean createFromParcel(Parcel source) {
                    return new ContentBean(source);
                }

                @Override
                public ContentBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size; Parcel fills the slots
                    // itself when it reads a typed array.
                    return new ContentBean[size];
                }
            };
        }
    }
}
