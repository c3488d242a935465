/*
 * Models a server reply whose data payload carries app version-update fields, on top of the shared
 * response base. The nested DataBean can be written to and rebuilt from an Android Parcel, so it
 * can travel in a Bundle or Intent. writeToParcel, the Parcel constructor and readFromParcel all
 * use one fixed field order: three strings, one byte for the boolean, then a long. Those three
 * methods must change together.
 */
package com.obrevex.warmbud.module.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

public class UpdateVersionInfo extends BaseResponse {


    /**
     * Payload of the reply; null until setData assigns it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {
        private String systemVersionse;
        private String systemVersionseFile;
        private String sysVerContext;
        private boolean sysVerIsUptMode;
        private long appVerCheckInterval;

        public DataBean() {
        }

        public long getAppVerCheckInterval() {
            return appVerCheckInterval;
        }

        public String getSysVerContext() {
            return sysVerContext;
        }

        public String getSystemVersionse() {
            return systemVersionse;
        }

        public String getSystemVersionseFile() {
            return systemVersionseFile;
        }

        public boolean isSysVerIsUptMode() {
            return sysVerIsUptMode;
        }

        /**
         * Refills an existing instance from a Parcel in the same order as the Parcel constructor.
         * If this order drifts from writeToParcel, every later field gets a neighbour's value.
         */
        public void readFromParcel(Parcel source) {
            this.systemVersionse = source.readString();
            this.systemVersionseFile = source.readString();
            this.sysVerContext = source.readString();
            // The boolean travels as a byte. Any nonzero byte reads as true, and writeToParcel
            // only writes 1 or 0.
            this.sysVerIsUptMode = source.readByte() != 0;
            this.appVerCheckInterval = source.readLong();
        }

        public void setAppVerCheckInterval(long appVerCheckInterval) {
            this.appVerCheckInterval = appVerCheckInterval;
        }

        public void setSysVerContext(String sysVerContext) {
            this.sysVerContext = sysVerContext;
        }

        public void setSysVerIsUptMode(boolean sysVerIsUptMode) {
            this.sysVerIsUptMode = sysVerIsUptMode;
        }

        public void setSystemVersionse(String systemVersionse) {
            this.systemVersionse = systemVersionse;
        }

        public void setSystemVersionseFile(String systemVersionseFile) {
            this.systemVersionseFile = systemVersionseFile;
        }

        @Override
        public int describeContents() {
            // Zero means the flattened content has no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These writes set the layout that both readers expect. A new field has to be written
            // here and read at the same position in the constructor and in readFromParcel.
            dest.writeString(this.systemVersionse);
            dest.writeString(this.systemVersionseFile);
            dest.writeString(this.sysVerContext);
            dest.writeByte(this.sysVerIsUptMode ? (byte) 1 : (byte) 0);
            dest.writeLong(this.appVerCheckInterval);
        }

        protected DataBean(Parcel in) {
            this.systemVersionse = in.readString();
            this.systemVersionseFile = in.readString();
            this.sysVerContext = in.readString();
            this.sysVerIsUptMode = in.readByte() != 0;
            this.appVerCheckInterval = in.readLong();
        }

        /**
         * Android looks up this static CREATOR to rebuild DataBean from a Parcel. newArray returns
         * an array of the requested size with every slot null.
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
