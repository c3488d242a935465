/*
 * Response listing genders, each an id and a label that can be passed between Android components
 * as a Parcelable.
 */
package com.obrevex.warmbud.module.login.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class Genders extends BaseResponse {

    /**
     * Starts as an empty list, so a freshly built instance yields an empty list rather than null;
     * deserialization may still replace it.
     */
    public List<DataBean> data = new ArrayList<>();

    public static class DataBean implements Parcelable {
        private String gender;
        private int genderId;

        public DataBean(int genderId, String gender) {
            this.genderId = genderId;
            this.gender = gender;
        }

        public DataBean() {
        }

        public String getGender() {
            return gender;
        }

        public int getGenderId() {
            return genderId;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGenderId(int genderId) {
            this.genderId = genderId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id then label; the Parcel constructor must read them in this same order or the
         * values shift.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.genderId);
            dest.writeString(this.gender);
        }

        protected DataBean(Parcel in) {
            this.genderId = in.readInt();
            this.gender = in.readString();
        }

        /**
         * Used by Android to rebuild instances from a Parcel and to size arrays of them.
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
    }
}
