/*
 * Carries a response's list of lottery entries, and each DataBean entry can be parcelled. An entry
 * writes an int, four strings, two Long values, a string and a Double, and both readFromParcel and
 * the Parcel constructor read them back in that order. The data list has no initializer, so it
 * stays null until set.
 */
package com.obrevex.warmbud.module.home.fragment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

public class LotteryList extends BaseResponse{

    public List<DataBean> data;


    public static class DataBean implements Parcelable {

        public int custLottID;
        public String custLottName;
        public String custLottIcon;
        public String custLottImg;
        public String custLottUrl;
        /**
         * This is a boxed Long, so it may be null. It is parcelled with writeValue, which writes a
         * type tag before the value and can carry null; custLottEnd works the same way.
         */
        public Long custLottBegin;
        public Long custLottEnd;
        public String custLottPages;
        /**
         * This is a boxed Double, parcelled with the same tagged writeValue as the two Long
         * fields, so a null survives the round trip.
         */
        public Double custLottOnList;


        public DataBean() {
        }

        /**
         * Refills this instance in the same read order as the Parcel constructor. readValue
         * returns the object its tag describes, and the casts narrow it to Long or Double.
         */
        public void readFromParcel(Parcel src) {
            custLottID = src.readInt();
            custLottName = src.readString();
            custLottIcon = src.readString();
            custLottImg = src.readString();
            custLottUrl = src.readString();
            custLottBegin = (Long) src.readValue(Long.class.getClassLoader());
            custLottEnd = (Long) src.readValue(Long.class.getClassLoader());
            custLottPages = src.readString();
            custLottOnList = (Double) src.readValue(Double.class.getClassLoader());

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order defines the parcel layout and must match both readers. custLottID is a
            // primitive int, so it is written plainly and is never null.
            dest.writeInt(this.custLottID);
            dest.writeString(this.custLottName);
            dest.writeString(this.custLottIcon);
            dest.writeString(this.custLottImg);
            dest.writeString(this.custLottUrl);
            dest.writeValue(this.custLottBegin);
            dest.writeValue(this.custLottEnd);
            dest.writeString(this.custLottPages);
            dest.writeValue(this.custLottOnList);
        }

        protected DataBean(Parcel in) {
            this.custLottID = in.readInt();
            this.custLottName = in.readString();
            this.custLottIcon = in.readString();
            this.custLottImg = in.readString();
            this.custLottUrl = in.readString();
            this.custLottBegin = (Long) in.readValue(Long.class.getClassLoader());
            this.custLottEnd = (Long) in.readValue(Long.class.getClassLoader());
            this.custLottPages = in.readString();
            this.custLottOnList = (Double) in.readValue(Double.class.getClassLoader());
        }

        /**
         * CREATOR builds each entry through the Parcel constructor, which lets lists of DataBean
         * be unparcelled.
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
    }
}
