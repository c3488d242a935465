/*
 * Wraps the health reply. Its DataBean carries the two measurement strings and can be passed
 * between screens as a Parcelable.
 */
package com.obrevex.warmbud.module.home.fragment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

/**
 * Health data of the customer. Height and weight are text, shown as given.
 */
public class HealthInfo extends BaseResponse {
    /**
     * Public as well as reachable through getData, so code can read or replace it directly.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        private String height;
        private String weight;

        public DataBean() {
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        /**
         * Reads height, then weight, the order writeToParcel writes them; swapping either side
         * would swap the two values.
         */
        protected DataBean(Parcel in) {
            this.height = in.readString();
            this.weight = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.height);
            dest.writeString(this.weight);
        }

        /**
         * Android rebuilds a DataBean from a parcel through this field and the protected
         * constructor.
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
