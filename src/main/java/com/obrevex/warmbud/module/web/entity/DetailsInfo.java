/*
 * Carries one detail record as the payload of a response object and lets that record travel
 * between Android components through a Parcel. The outer class adds only a data slot on top of
 * what it inherits, while the nested DataBean holds twenty plain fields and is the Parcelable
 * part. DataBean.writeToParcel flattens those fields in one fixed sequence, and CREATOR rebuilds
 * an instance through the Parcel constructor, which must read that same sequence back.
 */
package com.obrevex.warmbud.module.web.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

public class DetailsInfo extends BaseResponse {

    /**
     * Starts as null and stays so until setData is called; getData returns this same reference, so
     * edits made through it show up for every holder of this response.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain value holder whose fields are filled one by one through the setters or all at once
     * from a Parcel; nothing here validates the fields or links them to each other.
     */
    public static class DataBean implements Parcelable {

        /**
         * The twenty fields below are declared in the order they are written to the Parcel, but
         * decoding depends only on the sequence used in writeToParcel and the Parcel constructor,
         * not on this declaration order.
         */
        private String newTitle;
        private String newTitlePic;
        /**
         * Held as a long and written with writeLong, so changing its type means changing both the
         * write and the read, or every value after it is decoded from the wrong bytes.
         */
        private long newUpdate;
        private int empID;
        private int newType;
        private int newBanner;
        private String newTags;
        private String newBrief;
        private int newStatus;
        private int newEmpID;
        private int newID;
        private int newShared;
        private int newRead;
        private String newBannerPic;
        private int newThumbUp;
        private long newCreate;
        private String newContent;
        private String newUrl;
        /**
         * Kept as a String rather than a boolean and sent with writeString, so a null here comes
         * back as null after a round trip.
         */
        private String isThumbsUp;
        private int newThumbDown;

        public String getNewTitle() {
            return newTitle;
        }

        public void setNewTitle(String newTitle) {
            this.newTitle = newTitle;
        }

        public String getNewTitlePic() {
            return newTitlePic;
        }

        public void setNewTitlePic(String newTitlePic) {
            this.newTitlePic = newTitlePic;
        }

        public long getNewUpdate() {
            return newUpdate;
        }

        public void setNewUpdate(long newUpdate) {
            this.newUpdate = newUpdate;
        }

        public int getEmpID() {
            return empID;
        }

        public void setEmpID(int empID) {
            this.empID = empID;
        }

        public int getNewType() {
            return newType;
        }

        public void setNewType(int newType) {
            this.newType = newType;
        }

        public int getNewBanner() {
            return newBanner;
        }

        public void setNewBanner(int newBanner) {
            this.newBanner = newBanner;
        }

        public String getNewTags() {
            return newTags;
        }

        public void setNewTags(String newTags) {
            this.newTags = newTags;
        }

        public String getNewBrief() {
            return newBrief;
        }

        public void setNewBrief(String newBrief) {
            this.newBrief = newBrief;
        }

        public int getNewStatus() {
            return newStatus;
        }

        public void setNewStatus(int newStatus) {
            this.newStatus = newStatus;
        }

        public int getNewEmpID() {
            return newEmpID;
        }

        public void setNewEmpID(int newEmpID) {
            this.newEmpID = newEmpID;
        }

        public int getNewID() {
            return newID;
        }

        public void setNewID(int newID) {
            this.newID = newID;
        }

        public int getNewShared() {
            return newShared;
        }

        public void setNewShared(int newShared) {
            this.newShared = newShared;
        }

        public int getNewRead() {
            return newRead;
        }

        public void setNewRead(int newRead) {
            this.newRead = newRead;
        }

        public String getNewBannerPic() {
            return newBannerPic;
        }

        public void setNewBannerPic(String newBannerPic) {
            this.newBannerPic = newBannerPic;
        }

        public int getNewThumbUp() {
            return newThumbUp;
        }

        public void setNewThumbUp(int newThumbUp) {
            this.newThumbUp = newThumbUp;
        }

        public long getNewCreate() {
            return newCreate;
        }

        public void setNewCreate(long newCreate) {
            this.newCreate = newCreate;
        }

        public String getNewContent() {
            return newContent;
        }

        public void setNewContent(String newContent) {
            this.newContent = newContent;
        }

        public String getNewUrl() {
            return newUrl;
        }

        public void setNewUrl(String newUrl) {
            this.newUrl = newUrl;
        }

        public String getIsThumbsUp() {
            return isThumbsUp;
        }

        public void setIsThumbsUp(String isThumbsUp) {
            this.isThumbsUp = isThumbsUp;
        }

        public int getNewThumbDown() {
            return newThumbDown;
        }

        public void setNewThumbDown(int newThumbDown) {
            this.newThumbDown = newThumbDown;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Every field is written exactly once, in a fixed order and with a fixed kind: strings as
         * nullable strings, newUpdate and newCreate as 8-byte longs, the rest as 4-byte ints. A
         * new field must go in at the same position here and in the Parcel constructor; for
         * example, inserting a writeInt before newTags without a matching readInt makes newTags
         * read the int's bytes and shifts every later read by one slot.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.newTitle);
            dest.writeString(this.newTitlePic);
            dest.writeLong(this.newUpdate);
            dest.writeInt(this.empID);
            dest.writeInt(this.newType);
            dest.writeInt(this.newBanner);
            dest.writeString(this.newTags);
            dest.writeString(this.newBrief);
            dest.writeInt(this.newStatus);
            dest.writeInt(this.newEmpID);
            dest.writeInt(this.newID);
            dest.writeInt(this.newShared);
            dest.writeInt(this.newRead);
            dest.writeString(this.newBannerPic);
            dest.writeInt(this.newThumbUp);
            dest.writeLong(this.newCreate);
            dest.writeString(this.newContent);
            dest.writeString(this.newUrl);
            dest.writeString(this.isThumbsUp);
            dest.writeInt(this.newThumbDown);
        }

        /**
         * Leaves every int and long at 0 and every String at null until the setters fill them in.
         */
        public DataBean() {
        }

        /**
         * Reads the fields back in exactly the order writeToParcel wrote them; being protected, it
         * is reached from outside this package and its subclasses only through CREATOR.
         */
        protected DataBean(Parcel in) {
            this.newTitle = in.readString();
            this.newTitlePic = in.readString();
            this.newUpdate = in.readLong();
            this.empID = in.readInt();
            this.newType = in.readInt();
            this.newBanner = in.readInt();
            this.newTags = in.readString();
            this.newBrief = in.readString();
            this.newStatus = in.readInt();
            this.newEmpID = in.readInt();
            this.newID = in.readInt();
            this.newShared = in.readInt();
            this.newRead = in.readInt();
            this.newBannerPic = in.readString();
            this.newThumbUp = in.readInt();
            this.newCreate = in.readLong();
            this.newContent = in.readString();
            this.newUrl = in.readString();
            this.isThumbsUp = in.readString();
            this.newThumbDown = in.readInt();
        }

        /**
         * Must be a public static field named CREATOR for the Android Parcel machinery to rebuild
         * DataBean objects; createFromParcel hands the Parcel to the constructor above.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Supplies an array of the requested length filled with nulls, for when DataBean
                // values are unparceled as an array.
                return new DataBean[size];
            }
        };
    }
}
