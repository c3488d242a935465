/*
 * Models a response that carries one DataBean holding a customer's identity number, name and
 * ratio, plus a list of partner entries that each carry an ID, name, ratio and user ID string.
 * Both DataBean and its nested CustDevPartnersBean implement Parcelable, so the whole payload can
 * be written to a Parcel and rebuilt on the other side. The outer class is not Parcelable itself;
 * only its data field is.
 */
package com.obrevex.warmbud.module.device.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

public class PartnerRatioInfo extends BaseResponse {

    /**
     * Null unless assigned, so getData can return null and callers must check before reading the
     * payload.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {

        private long custDevIdentity;
        private String custName;
        private double custDevIdentityRatio;
        /**
         * May be null; writeTypedList records a null list as a marker, and createTypedArrayList
         * turns that marker back into null rather than an empty list.
         */
        private List<CustDevPartnersBean> custDevPartners;

        public long getCustDevIdentity() {
            return custDevIdentity;
        }

        public void setCustDevIdentity(long custDevIdentity) {
            this.custDevIdentity = custDevIdentity;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public double getCustDevIdentityRatio() {
            return custDevIdentityRatio;
        }

        public void setCustDevIdentityRatio(double custDevIdentityRatio) {
            this.custDevIdentityRatio = custDevIdentityRatio;
        }

        public List<CustDevPartnersBean> getCustDevPartners() {
            return custDevPartners;
        }

        public void setCustDevPartners(List<CustDevPartnersBean> custDevPartners) {
            this.custDevPartners = custDevPartners;
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A parcel stores no field names, so values must be read back in exactly this order.
         * Reordering, adding or removing a field here without the same change in the Parcel
         * constructor shifts every later value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.custDevIdentity);
            dest.writeString(this.custName);
            dest.writeDouble(this.custDevIdentityRatio);
            // Each partner is written through its own writeToParcel, so the partner class must
            // keep its own write and read order in step as well.
            dest.writeTypedList(this.custDevPartners);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.custDevIdentity = in.readLong();
            this.custName = in.readString();
            this.custDevIdentityRatio = in.readDouble();
            // Rebuilds the partner list with the nested class's CREATOR, which matches the element
            // type that writeTypedList wrote.
            this.custDevPartners = in.createTypedArrayList(CustDevPartnersBean.CREATOR);
        }

        /**
         * Android looks up this static field by name to recreate DataBean instances from a parcel
         * and to allocate arrays of them.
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

        /**
         * One partner entry, parceled as long, String, double, String in both writeToParcel and
         * its Parcel constructor.
         */
        public static class CustDevPartnersBean implements Parcelable {

            private long custID;
            private String custName;
            private double custDevIdentityRatio;
            private String custUserID;

            public long getCustID() {
                return custID;
            }

            public void setCustID(long custID) {
                this.custID = custID;
            }

            public String getCustName() {
                return custName;
            }

            public void setCustName(String custName) {
                this.custName = custName;
            }

            public double getCustDevIdentityRatio() {
                return custDevIdentityRatio;
            }

            public void setCustDevIdentityRatio(double custDevIdentityRatio) {
                this.custDevIdentityRatio = custDevIdentityRatio;
            }

            public String getCustUserID() {
                return custUserID;
            }

            public void setCustUserID(String custUserID) {
                this.custUserID = custUserID;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.custID);
                dest.writeString(this.custName);
                dest.writeDouble(this.custDevIdentityRatio);
                dest.writeString(this.custUserID);
            }

            public CustDevPartnersBean() {
            }

            protected CustDevPartnersBean(Parcel in) {
                this.custID = in.readLong();
                this.custName = in.readString();
                this.custDevIdentityRatio = in.readDouble();
                this.custUserID = in.readString();
            }

            public static final Creator<CustDevPartnersBean> CREATOR = new Creator<CustDevPartnersBean>() {
                @Override
                public CustDevPartnersBean createFromParcel(Parcel source) {
                    return new CustDevPartnersBean(source);
                }

                @Override
                public CustDevPartnersBean[] newArray(int size) {
                    return new CustDevPartnersBean[size];
                }
            };
        }
    }
}
