/*
 * Holds a response whose data payload is one custLott record: an int id, name, icon, image, url,
 * share image and share brief strings, begin and end longs, and a pages string. The payload is
 * Parcelable. writeToParcel and the protected Parcel constructor walk the ten fields in one shared
 * order that starts with custLottID and differs from the declaration order, and CREATOR rebuilds
 * the payload through that constructor.
 */
package com.obrevex.warmbud.module.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

public class LotteryHomeInfo extends BaseResponse {

    /**
     * Null until set or deserialized; getData returns it without any check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {

        /**
         * Begin and end are longs moved with writeLong and readLong. This class never compares
         * them or checks that begin comes before end.
         */
        private long custLottBegin;
        private long custLottEnd;
        private String custLottIcon;
        private int custLottID;
        private String custLottImg;
        private String custLottName;
        private String custLottPages;
        private String custLottShareBrief;
        private String custLottShareImg;
        private String custLottUrl;

        public long getCustLottBegin() {
            return custLottBegin;
        }

        public void setCustLottBegin(long custLottBegin) {
            this.custLottBegin = custLottBegin;
        }

        public long getCustLottEnd() {
            return custLottEnd;
        }

        public void setCustLottEnd(long custLottEnd) {
            this.custLottEnd = custLottEnd;
        }

        public String getCustLottIcon() {
            return custLottIcon;
        }

        public void setCustLottIcon(String custLottIcon) {
            this.custLottIcon = custLottIcon;
        }

        public int getCustLottID() {
            return custLottID;
        }

        public void setCustLottID(int custLottID) {
            this.custLottID = custLottID;
        }

        public String getCustLottImg() {
            return custLottImg;
        }

        public void setCustLottImg(String custLottImg) {
            this.custLottImg = custLottImg;
        }

        public String getCustLottName() {
            return custLottName;
        }

        public void setCustLottName(String custLottName) {
            this.custLottName = custLottName;
        }

        public String getCustLottPages() {
            return custLottPages;
        }

        public void setCustLottPages(String custLottPages) {
            this.custLottPages = custLottPages;
        }

        public String getCustLottShareBrief() {
            return custLottShareBrief;
        }

        public void setCustLottShareBrief(String custLottShareBrief) {
            this.custLottShareBrief = custLottShareBrief;
        }

        public String getCustLottShareImg() {
            return custLottShareImg;
        }

        public void setCustLottShareImg(String custLottShareImg) {
            this.custLottShareImg = custLottShareImg;
        }

        public String getCustLottUrl() {
            return custLottUrl;
        }

        public void setCustLottUrl(String custLottUrl) {
            this.custLottUrl = custLottUrl;
        }

        /**
         * Returning 0 means that no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order is id, name, icon, image, url, share image, share brief, begin, end, pages,
         * and the constructor below reads in that same order. A field inserted here must be
         * inserted at the same position there. For example, moving custLottEnd before
         * custLottBegin in this method alone would swap the two values when they are read back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.custLottID);
            dest.writeString(this.custLottName);
            dest.writeString(this.custLottIcon);
            dest.writeString(this.custLottImg);
            dest.writeString(this.custLottUrl);
            dest.writeString(this.custLottShareImg);
            dest.writeString(this.custLottShareBrief);
            dest.writeLong(this.custLottBegin);
            dest.writeLong(this.custLottEnd);
            // custLottPages is the final value, after the two longs.
            dest.writeString(this.custLottPages);
        }

        public DataBean() {
        }

        /**
         * Reached through CREATOR.createFromParcel. Each read must match the type written at the
         * same position, since a string read where a long was written misreads every later field.
         */
        protected DataBean(Parcel in) {
            this.custLottID = in.readInt();
            this.custLottName = in.readString();
            this.custLottIcon = in.readString();
            this.custLottImg = in.readString();
            this.custLottUrl = in.readString();
            this.custLottShareImg = in.readString();
            this.custLottShareBrief = in.readString();
            this.custLottBegin = in.readLong();
            this.custLottEnd = in.readLong();
            this.custLottPages = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls with the requested size.
                return new DataBean[size];
            }
        };
    }
}
