/*
 * Parses the carousel reply and lets each item move between screens as a Parcelable. The parcel is
 * written and read field by field in one fixed order, so writeToParcel and the Parcel constructor
 * must always change together.
 */
package com.obrevex.warmbud.module.home.fragment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * Home carousel items. Each item carries the fields of a news entry; newBannerPic is the image.
 */
public class Banner extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        private int newID;
        private String newTitle;
        private String newPic;
        private String newAttUrl;
        private String newUrl;
        private int newType;
        private String newBannerPic;
        private String newBrief;

        public DataBean() {
        }

        public int getNewID() {
            return newID;
        }

        public String getNewTitle() {
            return newTitle;
        }

        public String getNewPic() {
            return newPic;
        }

        public String getNewAttUrl() {
            return newAttUrl;
        }

        public String getNewUrl() {
            return newUrl;
        }

        public int getNewType() {
            return newType;
        }

        public String getNewBannerPic() {
            return newBannerPic;
        }

        public String getNewBrief() {
            return newBrief;
        }

        /**
         * Reads in the order writeToParcel writes: newID, four strings, newType, then newBannerPic
         * and newBrief. Any mismatch shifts every later field into the wrong slot.
         */
        protected DataBean(Parcel in) {
            this.newID = in.readInt();
            this.newTitle = in.readString();
            this.newPic = in.readString();
            this.newAttUrl = in.readString();
            this.newUrl = in.readString();
            this.newType = in.readInt();
            this.newBannerPic = in.readString();
            this.newBrief = in.readString();
        }

        @Override
        public int describeContents() {
            // No file descriptors are parcelled, so there are no content flags to report.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.newID);
            dest.writeString(this.newTitle);
            dest.writeString(this.newPic);
            dest.writeString(this.newAttUrl);
            dest.writeString(this.newUrl);
            dest.writeInt(this.newType);
            dest.writeString(this.newBannerPic);
            dest.writeString(this.newBrief);
        }

        /**
         * Android finds this field by name to rebuild items, and createFromParcel goes through the
         * protected constructor, so it is tied to writeToParcel's order.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Only sizes the array; its elements stay null until they are filled.
                return new DataBean[size];
            }
        };
    }
}
