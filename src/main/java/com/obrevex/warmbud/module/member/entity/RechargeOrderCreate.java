/*
 * Carries a response payload whose single DataBean holds boxed numbers and Strings, and lets that
 * bean move between Android components as a Parcelable. writeToParcel puts the 23 fields into the
 * parcel in one fixed order. Both the Parcel constructor used by CREATOR and readFromParcel take
 * them back out in that same order. Every numeric field is a boxed type passed through
 * writeValue/readValue, so a null field arrives as null rather than as zero. Adding, removing or
 * reordering a field means changing all three sequences together.
 */
package com.obrevex.warmbud.module.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

/**
 * Of the types here, only the nested DataBean implements Parcelable; this class adds just the data
 * field to what it inherits.
 */
public class RechargeOrderCreate extends BaseResponse {
    /**
     * Public, with no getter or setter as the sibling response classes have, and null until
     * something assigns it, so callers must check it before reading any field of the bean.
     */
    public DataBean data;

    /**
     * Every field is public and either boxed or a String, so any of them may be null; unboxing one
     * into an int, long or double throws NullPointerException when the value is absent.
     */
    public static class DataBean implements Parcelable {
        public Integer custRechID;

        public String custRechNo;

        public Integer sysAccID;

        public Integer sysAccRechID;

        public Integer custID;

        public Integer devID;

        public Integer devGeneration;

        /**
         * Boxed here, whereas RechargeOrderList.ContentBean keeps a field of the same name as a
         * primitive double; copying a null from this field into that one would throw on unboxing.
         */
        public Double custRechMoney;

        public Integer custRechPayWay;

        public Double custRechPayMoney;

        public String custRechPaySerialNo;

        public Integer custRechPay;

        public String custRechPayInfo;

        public Integer custRechDevFreePay;

        public Double custRechIncome;

        public Integer custRechIncomeExpire;

        public Double custRechRefIncome;

        public Integer custRechRefIncomeExpire;

        public Double custRechPoint;

        public Integer custRechPointExpire;

        /**
         * Long, not Integer: writeValue tags it as a long, and readValue returns a Long, so
         * reading this slot with an Integer cast would throw ClassCastException.
         */
        public Long custRechCreate;

        public Long custRechAccount;

        public Integer custRechStatus;

        /**
         * Leaves every field null, for code that fills the bean one field at a time.
         */
        public DataBean() {
        }

        /**
         * No file descriptors are written, so there are no special content flags to report.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Refills an existing instance from a parcel positioned at the start of this bean's data.
         * Its read order is identical to the Parcel constructor's, and both must change whenever
         * writeToParcel changes.
         */
        public void readFromParcel(Parcel source) {
            // readValue reads the type tag that writeValue stored, then returns the boxed value,
            // or null if null was written; the cast has to match the type written at this
            // position.
            this.custRechID = (Integer) source.readValue(Integer.class.getClassLoader());
            // Paired with writeString at the same position; a null String round-trips as null.
            this.custRechNo = source.readString();
            this.sysAccID = (Integer) source.readValue(Integer.class.getClassLoader());
            this.sysAccRechID = (Integer) source.readValue(Integer.class.getClassLoader());
            this.custID = (Integer) source.readValue(Integer.class.getClassLoader());
            this.devID = (Integer) source.readValue(Integer.class.getClassLoader());
            this.devGeneration = (Integer) source.readValue(Integer.class.getClassLoader());
            this.custRechMoney = (Double) source.readValue(Double.class.getClassLoader());
            this.custRechPayWay = (Integer) source.readValue(Integer.class.getClassLoader());
            this.custRechPayMoney = (Double) source.readValue(Double.class.getClassLoader());
            this.custRechPaySerialNo = source.readString();
            this.custRechPay = (Integer) source.readValue(Integer.class.getClassLoader());
            this.custRechPayInfo = source.readString();
            this.custRechDevFreePay = (Integer) source.readValue(Integer.class.getClassLoader());
            this.custRechIncome = (Double) source.readValue(Double.class.getClassLoader());
            this.custRechIncomeExpire = (Integer) source.readValue(Integer.class.getClassLoader());
            this.custRechRefIncome = (Double) source.readValue(Double.class.getClassLoader());
            this.custRechRefIncomeExpire = (Integer) source.readValue(Integer.class.getClassLoader());
            this.custRechPoint = (Double) source.readValue(Double.class.getClassLoader());
            this.custRechPointExpire = (Integer) source.readValue(Integer.class.getClassLoader());
            this.custRechCreate = (Long) source.readValue(Long.class.getClassLoader());
            this.custRechAccount = (Long) source.readValue(Long.class.getClassLoader());
            this.custRechStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        }

        /**
         * A parcel carries no field names, only positions, so every reader depends on this exact
         * sequence. For example, swapping custRechMoney and custRechPayWay here alone would make
         * the reader cast a Double to Integer and throw ClassCastException.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue stores a type tag before the value, which is what lets a null Integer
            // come back as null instead of 0.
            dest.writeValue(this.custRechID);
            dest.writeString(this.custRechNo);
            dest.writeValue(this.sysAccID);
            dest.writeValue(this.sysAccRechID);
            dest.writeValue(this.custID);
            dest.writeValue(this.devID);
            dest.writeValue(this.devGeneration);
            dest.writeValue(this.custRechMoney);
            dest.writeValue(this.custRechPayWay);
            dest.writeValue(this.custRechPayMoney);
            // The three String fields (custRechNo, custRechPaySerialNo, custRechPayInfo) sit among
            // writeValue calls, so readers must call readString at exactly these three positions.
            dest.writeString(this.custRechPaySerialNo);
            dest.writeValue(this.custRechPay);
            dest.writeString(this.custRechPayInfo);
            dest.writeValue(this.custRechDevFreePay);
            dest.writeValue(this.custRechIncome);
            dest.writeValue(this.custRechIncomeExpire);
            dest.writeValue(this.custRechRefIncome);
            dest.writeValue(this.custRechRefIncomeExpire);
            dest.writeValue(this.custRechPoint);
            dest.writeValue(this.custRechPointExpire);
            dest.writeValue(this.custRechCreate);
            dest.writeValue(this.custRechAccount);
            dest.writeValue(this.custRechStatus);
        }

        /**
         * Called through CREATOR to build a new bean, reading in writeToParcel's order.
         */
        protected DataBean(Parcel in) {
            this.custRechID = (Integer) in.readValue(Integer.class.getClassLoader());
            this.custRechNo = in.readString();
            this.sysAccID = (Integer) in.readValue(Integer.class.getClassLoader());
            this.sysAccRechID = (Integer) in.readValue(Integer.class.getClassLoader());
            this.custID = (Integer) in.readValue(Integer.class.getClassLoader());
            this.devID = (Integer) in.readValue(Integer.class.getClassLoader());
            this.devGeneration = (Integer) in.readValue(Integer.class.getClassLoader());
            this.custRechMoney = (Double) in.readValue(Double.class.getClassLoader());
            this.custRechPayWay = (Integer) in.readValue(Integer.class.getClassLoader());
            this.custRechPayMoney = (Double) in.readValue(Double.class.getClassLoader());
            this.custRechPaySerialNo = in.readString();
            this.custRechPay = (Integer) in.readValue(Integer.class.getClassLoader());
            this.custRechPayInfo = in.readString();
            this.custRechDevFreePay = (Integer) in.readValue(Integer.class.getClassLoader());
            this.custRechIncome = (Double) in.readValue(Double.class.getClassLoader());
            this.custRechIncomeExpire = (Integer) in.readValue(Integer.class.getClassLoader());
            this.custRechRefIncome = (Double) in.readValue(Double.class.getClassLoader());
            this.custRechRefIncomeExpire = (Integer) in.readValue(Integer.class.getClassLoader());
            this.custRechPoint = (Double) in.readValue(Double.class.getClassLoader());
            this.custRechPointExpire = (Integer) in.readValue(Integer.class.getClassLoader());
            this.custRechCreate = (Long) in.readValue(Long.class.getClassLoader());
            this.custRechAccount = (Long) in.readValue(Long.class.getClassLoader());
            this.custRechStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        /**
         * Android looks up this field by name to rebuild DataBean objects, so it must stay public,
         * static, final and named CREATOR.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // The returned array holds only nulls; the parcel code fills in the elements.
                return new DataBean[size];
            }
        };
    }
}
