/*
 * Response whose data is a list of package entries. Each DataBean repeats the package fields of
 * DeviceTypeList's ServicePackagesListBean and can embed one such bean in ddsBean. DataBean is
 * Parcelable and also travels inside DeviceTypeList.DataBean's frBean list, so its layout affects
 * that parcel as well.
 */
package com.obrevex.warmbud.module.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

public class FrequentlyBean extends BaseResponse {
    public List<DataBean> data;

    public static class DataBean implements Parcelable {
        public DeviceTypeList.DataBean.ServicePackagesListBean ddsBean;
        public double serPckPrice;
        public double serPckExtMaxPrice;
        public double devSerPckExtPrice;
        public String serPckBrief;
        public String serPckName;
        public long serPckID;
        public String serPckImg;
        /**
         * serPckTime is a long in this class, so it is parcelled with writeLong and readLong
         * rather than as a double.
         */
        public long serPckTime;

        public  DataBean(){

        }

        /**
         * Refills an existing instance in the same order as the Parcel constructor.
         */
        public void readFromParcel(Parcel source) {
            serPckPrice=source.readDouble();
            serPckExtMaxPrice=source.readDouble();
            devSerPckExtPrice=source.readDouble();
            serPckBrief=source.readString();
            serPckName=source.readString();
            serPckID=source.readLong();
            serPckImg=source.readString();
            serPckTime=source.readLong();
            // readParcelable uses this class loader to locate ServicePackagesListBean's CREATOR; a
            // null ddsBean round-trips as null.
            ddsBean=source.readParcelable(DeviceTypeList.DataBean.ServicePackagesListBean.class.getClassLoader());
        }



        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is three prices, brief, name, ID, image, time, then the nested bean, and
            // both readers follow it exactly.
            dest.writeDouble(serPckPrice);
            dest.writeDouble(serPckExtMaxPrice);
            dest.writeDouble(devSerPckExtPrice);
            dest.writeString(serPckBrief);
            dest.writeString(serPckName);
            dest.writeLong(serPckID);
            dest.writeString(serPckImg);
            dest.writeLong(serPckTime);
            // flags is passed on so the nested bean is written with the same options as this one.
            dest.writeParcelable(ddsBean,flags);
        }

        protected DataBean(Parcel in) {
            serPckPrice=in.readDouble();
            serPckExtMaxPrice=in.readDouble();
            devSerPckExtPrice=in.readDouble();
            serPckBrief=in.readString();
            serPckName=in.readString();
            serPckID=in.readLong();
            serPckImg=in.readString();
            serPckTime=in.readLong();
            ddsBean = in.readParcelable(DeviceTypeList.DataBean.ServicePackagesListBean.class.getClassLoader());
        }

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
