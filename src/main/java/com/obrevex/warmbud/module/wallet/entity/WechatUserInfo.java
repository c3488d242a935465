/*
 * Wraps a response whose payload is one DataBean holding a profile record: identifiers, nickname,
 * avatar, location, tags, subscription flags and two long values. Only DataBean implements
 * Parcelable, so the outer object is not written to a Parcel; only its data can be. DataBean's
 * writeToParcel and its Parcel constructor must handle the same eighteen fields in the same order
 * and with the same types, because a Parcel carries no field names and is read strictly in
 * sequence.
 */
package com.obrevex.warmbud.module.wallet.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

public class WechatUserInfo extends BaseResponse {

    /**
     * Null until setData assigns it; getData does no check and returns null in that case, so
     * callers must test before reading fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder whose getters and setters store and return values unchanged. It is a static
     * nested class, so it can be created and parceled without an outer WechatUserInfo instance.
     */
    public static class DataBean implements Parcelable {
        private String wecFanOpenID;
        private String wecFanUnionID;
        private String wecAppID;
        private String wecFanGroupID;
        private String wecFanNickName;
        /**
         * wecFanSex, wecFanSubscribe, wecFanUnsubscribe and wecFanStatus are plain ints with no
         * range check, so any integer set here is stored and parceled as is.
         */
        private int wecFanSex;
        private String wecFanAvatar;
        private int wecFanSubscribe;
        private int wecFanUnsubscribe;
        private String wecFanLanguage;
        private String wecFanCountry;
        private String wecFanProvince;
        private String wecFanCity;
        private String wecFanCounty;
        private String wecFanTags;
        /**
         * wecFanCreate and wecFanUpdate are longs and go through writeLong and readLong; changing
         * either to int in only one of the two methods would shift every later read.
         */
        private long wecFanCreate;
        private long wecFanUpdate;
        private int wecFanStatus;

        public String getWecAppID() {
            return wecAppID;
        }

        public void setWecAppID(String wecAppID) {
            this.wecAppID = wecAppID;
        }

        public String getWecFanAvatar() {
            return wecFanAvatar;
        }

        public void setWecFanAvatar(String wecFanAvatar) {
            this.wecFanAvatar = wecFanAvatar;
        }

        public String getWecFanCity() {
            return wecFanCity;
        }

        public void setWecFanCity(String wecFanCity) {
            this.wecFanCity = wecFanCity;
        }

        public String getWecFanCountry() {
            return wecFanCountry;
        }

        public void setWecFanCountry(String wecFanCountry) {
            this.wecFanCountry = wecFanCountry;
        }

        public String getWecFanCounty() {
            return wecFanCounty;
        }

        public void setWecFanCounty(String wecFanCounty) {
            this.wecFanCounty = wecFanCounty;
        }

        public long getWecFanCreate() {
            return wecFanCreate;
        }

        public void setWecFanCreate(long wecFanCreate) {
            this.wecFanCreate = wecFanCreate;
        }

        public String getWecFanGroupID() {
            return wecFanGroupID;
        }

        public void setWecFanGroupID(String wecFanGroupID) {
            this.wecFanGroupID = wecFanGroupID;
        }

        public String getWecFanLanguage() {
            return wecFanLanguage;
        }

        public void setWecFanLanguage(String wecFanLanguage) {
            this.wecFanLanguage = wecFanLanguage;
        }

        public String getWecFanNickName() {
            return wecFanNickName;
        }

        public void setWecFanNickName(String wecFanNickName) {
            this.wecFanNickName = wecFanNickName;
        }

        public String getWecFanOpenID() {
            return wecFanOpenID;
        }

        public void setWecFanOpenID(String wecFanOpenID) {
            this.wecFanOpenID = wecFanOpenID;
        }

        public String getWecFanProvince() {
            return wecFanProvince;
        }

        public void setWecFanProvince(String wecFanProvince) {
            this.wecFanProvince = wecFanProvince;
        }

        public int getWecFanSex() {
            return wecFanSex;
        }

        public void setWecFanSex(int wecFanSex) {
            this.wecFanSex = wecFanSex;
        }

        public int getWecFanStatus() {
            return wecFanStatus;
        }

        public void setWecFanStatus(int wecFanStatus) {
            this.wecFanStatus = wecFanStatus;
        }

        public int getWecFanSubscribe() {
            return wecFanSubscribe;
        }

        public void setWecFanSubscribe(int wecFanSubscribe) {
            this.wecFanSubscribe = wecFanSubscribe;
        }

        public String getWecFanTags() {
            return wecFanTags;
        }

        public void setWecFanTags(String wecFanTags) {
            this.wecFanTags = wecFanTags;
        }

        public String getWecFanUnionID() {
            return wecFanUnionID;
        }

        public void setWecFanUnionID(String wecFanUnionID) {
            this.wecFanUnionID = wecFanUnionID;
        }

        public int getWecFanUnsubscribe() {
            return wecFanUnsubscribe;
        }

        public void setWecFanUnsubscribe(int wecFanUnsubscribe) {
            this.wecFanUnsubscribe = wecFanUnsubscribe;
        }

        public long getWecFanUpdate() {
            return wecFanUpdate;
        }

        public void setWecFanUpdate(long wecFanUpdate) {
            this.wecFanUpdate = wecFanUpdate;
        }

        /**
         * Leaves every String null and every number 0; these defaults are what writeToParcel sends
         * for fields no setter has touched.
         */
        public DataBean() {
        }

        /**
         * Rebuilds a DataBean through the protected Parcel constructor. newArray only allocates an
         * array of nulls of the requested size, which Parcelable uses when reading typed arrays.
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
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in declaration order. Parcel.writeString accepts null, so an unset
         * String is sent as null and readString returns null for it on the other side.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.wecFanOpenID);
            dest.writeString(this.wecFanUnionID);
            dest.writeString(this.wecAppID);
            dest.writeString(this.wecFanGroupID);
            dest.writeString(this.wecFanNickName);
            dest.writeInt(this.wecFanSex);
            dest.writeString(this.wecFanAvatar);
            dest.writeInt(this.wecFanSubscribe);
            dest.writeInt(this.wecFanUnsubscribe);
            dest.writeString(this.wecFanLanguage);
            dest.writeString(this.wecFanCountry);
            dest.writeString(this.wecFanProvince);
            dest.writeString(this.wecFanCity);
            dest.writeString(this.wecFanCounty);
            dest.writeString(this.wecFanTags);
            dest.writeLong(this.wecFanCreate);
            dest.writeLong(this.wecFanUpdate);
            dest.writeInt(this.wecFanStatus);
        }

        /**
         * Reads back in exactly the writeToParcel order. For example, the sixth value is read with
         * readInt into wecFanSex because the sixth write was writeInt(wecFanSex). A new field must
         * be added at the same position in both methods.
         */
        protected DataBean(Parcel in) {
            this.wecFanOpenID = in.readString();
            this.wecFanUnionID = in.readString();
            this.wecAppID = in.readString();
            this.wecFanGroupID = in.readString();
            this.wecFanNickName = in.readString();
            this.wecFanSex = in.readInt();
            this.wecFanAvatar = in.readString();
            this.wecFanSubscribe = in.readInt();
            this.wecFanUnsubscribe = in.readInt();
            this.wecFanLanguage = in.readString();
            this.wecFanCountry = in.readString();
            this.wecFanProvince = in.readString();
            this.wecFanCity = in.readString();
            this.wecFanCounty = in.readString();
            this.wecFanTags = in.readString();
            this.wecFanCreate = in.readLong();
            this.wecFanUpdate = in.readLong();
            this.wecFanStatus = in.readInt();
        }
    }
}
