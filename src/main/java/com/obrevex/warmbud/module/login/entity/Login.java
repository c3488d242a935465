/*
 * Response model for a login call, wrapping one DataBean with access and refresh tokens and their
 * expiry values, parcelable so it can travel between Android components.
 */
package com.obrevex.warmbud.module.login.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

public class Login extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {
        /**
         * Creates an empty instance: both token strings null and both expiries zero until set.
         */
        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Expiries are plain ints; nothing in this class fixes their unit or whether they are
         * durations or timestamps, so callers must interpret them.
         */
        private String access_token;
        private int access_expired;
        private String refresh_token;
        private int refresh_expired;

        public int getAccess_expired() {
            return access_expired;
        }

        public String getAccess_token() {
            return access_token;
        }

        public int getRefresh_expired() {
            return refresh_expired;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public void setAccess_expired(int access_expired) {
            this.access_expired = access_expired;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public void setRefresh_expired(int refresh_expired) {
            this.refresh_expired = refresh_expired;
        }

        public void setRefresh_token(String refresh_token) {
            this.refresh_token = refresh_token;
        }

        /**
         * Order is string, int, string, int; the Parcel constructor reads the same sequence, so
         * any new field must go at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.access_token);
            dest.writeInt(this.access_expired);
            dest.writeString(this.refresh_token);
            dest.writeInt(this.refresh_expired);
        }

        /**
         * Called by CREATOR; reading in any other order than writeToParcel would put tokens and
         * expiries into the wrong fields.
         */
        protected DataBean(Parcel in) {
            this.access_token = in.readString();
            this.access_expired = in.readInt();
            this.refresh_token = in.readString();
            this.refresh_expired = in.readInt();
        }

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
