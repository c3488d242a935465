/*
 * Models a response whose DataBean holds a float, a String, an int and a list of
 * CustomersPointsLogVOListBean records, each made of a long, two ints and a boolean. DataBean
 * writes its three scalars, then the list through writeTypedList, which calls each record's
 * writeToParcel in turn. Its Parcel constructor, used by CREATOR, and its readFromParcel method
 * both read back in that same order with the record class's CREATOR. Any change to a field's type
 * or position must be made on the write side and on both read sides.
 */
package com.obrevex.warmbud.module.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * data is null until setData is called, so callers should check it before reading the bean.
 */
public class SigninDayInfo extends BaseResponse {

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {
        /**
         * logValue is a float but poValue is a String; the reads use readFloat and readString at
         * the matching positions, so changing either type means changing writer and readers
         * together.
         */
        private float logValue;
        private String poValue;
        private int customersSigninDay;
        /**
         * May be null. A null list is written as length -1 and read back as null, not as an empty
         * list.
         */
        private List<CustomersPointsLogVOListBean> customersPointsLogVOList;

        public float getLogValue() {
            return logValue;
        }

        public void setLogValue(float logValue) {
            this.logValue = logValue;
        }

        public String getPoValue() {
            return poValue;
        }

        public void setPoValue(String poValue) {
            this.poValue = poValue;
        }

        public int getCustomersSigninDay() {
            return customersSigninDay;
        }

        public void setCustomersSigninDay(int customersSigninDay) {
            this.customersSigninDay = customersSigninDay;
        }

        public List<CustomersPointsLogVOListBean> getCustomersPointsLogVOList() {
            return customersPointsLogVOList;
        }

        public void setCustomersPointsLogVOList(List<CustomersPointsLogVOListBean> customersPointsLogVOList) {
            this.customersPointsLogVOList = customersPointsLogVOList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Overwrites an existing bean with the same read sequence as the Parcel constructor below.
         */
        public void readFromParcel(Parcel source) {
            this.logValue = source.readFloat();
            this.poValue = source.readString();
            this.customersSigninDay = source.readInt();
            // Needs the record class's CREATOR because writeTypedList stores the records without
            // class names.
            this.customersPointsLogVOList = source.createTypedArrayList(CustomersPointsLogVOListBean.CREATOR);
        }

        /**
         * Writes the float, the String, the int, then the list length and each record; the readers
         * depend on this exact order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeFloat(this.logValue);
            dest.writeString(this.poValue);
            dest.writeInt(this.customersSigninDay);
            dest.writeTypedList(this.customersPointsLogVOList);
        }

        /**
         * Leaves the String and list null and the numbers 0, for code that fills the bean through
         * its setters.
         */
        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.logValue = in.readFloat();
            this.poValue = in.readString();
            this.customersSigninDay = in.readInt();
            this.customersPointsLogVOList = in.createTypedArrayList(CustomersPointsLogVOListBean.CREATOR);
        }

        /**
         * Found by name when a DataBean is rebuilt from a parcel; must stay public static final
         * and named CREATOR.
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
         * Each record is a long, two ints and a boolean; all are primitives, so no field can be
         * null, and unset values read as 0 or false.
         */
        public static class CustomersPointsLogVOListBean implements Parcelable {
            private long custPoLogCreate;
            private int custPoLogCreateWeek;
            private int custPoLogPoint;
            private boolean custPoLogStatus;

            public long getCustPoLogCreate() {
                return custPoLogCreate;
            }

            public void setCustPoLogCreate(long custPoLogCreate) {
                this.custPoLogCreate = custPoLogCreate;
            }

            public int getCustPoLogCreateWeek() {
                return custPoLogCreateWeek;
            }

            public void setCustPoLogCreateWeek(int custPoLogCreateWeek) {
                this.custPoLogCreateWeek = custPoLogCreateWeek;
            }

            public int getCustPoLogPoint() {
                return custPoLogPoint;
            }

            public void setCustPoLogPoint(int custPoLogPoint) {
                this.custPoLogPoint = custPoLogPoint;
            }

            public boolean isCustPoLogStatus() {
                return custPoLogStatus;
            }

            public void setCustPoLogStatus(boolean custPoLogStatus) {
                this.custPoLogStatus = custPoLogStatus;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the long, the two ints, then the flag as byte 1 or 0; the constructor reads
             * any non-zero byte as true.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.custPoLogCreate);
                dest.writeInt(this.custPoLogCreateWeek);
                dest.writeInt(this.custPoLogPoint);
                dest.writeByte(this.custPoLogStatus ? (byte) 1 : (byte) 0);
            }

            public CustomersPointsLogVOListBean() {
            }

            /**
             * Reads in writeToParcel's order; a mismatch here would misalign every later record in
             * the list.
             */
            protected CustomersPointsLogVOListBean(Parcel in) {
                this.custPoLogCreate = in.readLong();
                this.custPoLogCreateWeek = in.readInt();
                this.custPoLogPoint = in.readInt();
                this.custPoLogStatus = in.readByte() != 0;
            }

            /**
             * Passed to createTypedArrayList by both DataBean readers to rebuild each record.
             */
            public static final Creator<CustomersPointsLogVOListBean> CREATOR = new Creator<CustomersPointsLogVOListBean>() {
                @Override
                public CustomersPointsLogVOListBean createFromParcel(Parcel source) {
                    return new CustomersPointsLogVOListBean(source);
                }

                @Override
                public CustomersPointsLogVOListBean[] newArray(int size) {
                    return new CustomersPointsLogVOListBean[size];
                }
            };
        }
    }
}
