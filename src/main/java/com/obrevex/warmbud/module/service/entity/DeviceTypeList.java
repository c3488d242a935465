/*
 * Response model for a device lookup: a DataBean with identity fields, a list of service packages
 * and a list of FrequentlyBean entries. DataBean and its nested ServicePackagesListBean implement
 * Parcelable so the result can be passed between Android components. Each writeToParcel writes
 * fields in a fixed sequence, and the matching Parcel constructor and readFromParcel read them
 * back in that same sequence. Parcel carries no field names, so reordering one side misassigns
 * every later value. DataBean's two lists are written with writeTypedList and rebuilt through each
 * element type's CREATOR.
 */
package com.obrevex.warmbud.module.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

public class DeviceTypeList extends BaseResponse {

    /**
     * msg : 操作成功
     * code : 200
     * data : {"devUUID":"2345234","servicePackagesList":[{"devType":2,"devSerPckExtPrice":80,"serPckPrice":568,"serPckExtMaxPrice":560,"serPckTime":2.5,"serPckBrief":"常规康复套餐","serPckName":"颈椎康复保健套餐","serPckImg":"ooooo","serPckID":1},{"devType":2,"devSerPckExtPrice":80,"serPckPrice":568,"serPckExtMaxPrice":560,"serPckTime":2.5,"serPckBrief":"常规康复套餐","serPckName":"颈椎康复保健套餐","serPckImg":"ooooo","serPckID":2},{"devType":2,"devSerPckExtPrice":80,"serPckPrice":568,"serPckExtMaxPrice":560,"serPckTime":2.5,"serPckBrief":"常规康复套餐","serPckName":"颈椎康复保健套餐","serPckImg":"ooooo","serPckID":3}],"devID":2,"devGeneration":2,"devName":"智能颈椎保健仪","devBleMacAddr":"ff:ff:ff:ff:ff:fe"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Device detail payload whose Parcel layout is devID, devCode, devName, devBleMacAddr,
     * devUUID, devGeneration, then the packages list and finally the frBean list.
     */
    public static class DataBean implements Parcelable {
        /**
         * devUUID : 2345234
         * servicePackagesList : [{"devType":2,"devSerPckExtPrice":80,"serPckPrice":568,"serPckExtMaxPrice":560,"serPckTime":2.5,"serPckBrief":"常规康复套餐","serPckName":"颈椎康复保健套餐","serPckImg":"ooooo","serPckID":1},{"devType":2,"devSerPckExtPrice":80,"serPckPrice":568,"serPckExtMaxPrice":560,"serPckTime":2.5,"serPckBrief":"常规康复套餐","serPckName":"颈椎康复保健套餐","serPckImg":"ooooo","serPckID":2},{"devType":2,"devSerPckExtPrice":80,"serPckPrice":568,"serPckExtMaxPrice":560,"serPckTime":2.5,"serPckBrief":"常规康复套餐","serPckName":"颈椎康复保健套餐","serPckImg":"ooooo","serPckID":3}]
         * devID : 2
         * devGeneration : 2
         * devName : 智能颈椎保健仪
         * devBleMacAddr : ff:ff:ff:ff:ff:fe
         */

        private String devUUID;
        private int devID;
        private int devGeneration;
        private String devName;
        private List<ServicePackagesListBean> servicePackagesList;
       /**
        * devCode does not appear in the sample above, but it is parcelled second, right after
        * devID.
        */
       private String  devCode;
	   private String devBleMacAddr;

		public String getDevBleMacAddr() {
            return devBleMacAddr;
        }

        public String getDevCode() {
            return devCode;
        }

        public int getDevGeneration() {
            return devGeneration;
        }

        public int getDevID() {
            return devID;
        }

        public String getDevName() {
            return devName;
        }

        public String getDevUUID() {
            return devUUID;
        }

        /**
         * frBean does not appear in the sample response; it travels alongside the packages and is
         * parcelled with them.
         */
        public List<FrequentlyBean.DataBean> getFrBean() {
            return frBean;
        }

        public List<ServicePackagesListBean> getServicePackagesList() {
            return servicePackagesList;
        }

        public void setDevBleMacAddr(String devBleMacAddr) {
            this.devBleMacAddr = devBleMacAddr;
        }

        public void setDevCode(String devCode) {
            this.devCode = devCode;
        }

        public void setDevGeneration(int devGeneration) {
            this.devGeneration = devGeneration;
        }

        public void setDevID(int devID) {
            this.devID = devID;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public void setDevUUID(String devUUID) {
            this.devUUID = devUUID;
        }

        public void setFrBean(List<FrequentlyBean.DataBean> frBean) {
            this.frBean = frBean;
        }

        public void setServicePackagesList(List<ServicePackagesListBean> servicePackagesList) {
            this.servicePackagesList = servicePackagesList;
        }

        /**
         * Declared after the accessors, but still part of the Parcel layout; it is written last,
         * after servicePackagesList.
         */
        private List<FrequentlyBean.DataBean> frBean;

        /**
         * The public no-arg constructor leaves every field at its Java default: 0 for ints, null
         * for strings and lists.
         */
        public  DataBean(){

        }

        /**
         * One purchasable package. Its Parcel layout is devSerPckExtPrice, serPckTime,
         * serPckBrief, serPckPrice, serPckImg, devType, serPckID, serPckExtMaxPrice, serPckName,
         * which differs from the declaration order.
         */
        public static class ServicePackagesListBean implements Parcelable {
            /**
             * devType : 2
             * devSerPckExtPrice : 80
             * serPckPrice : 568
             * serPckExtMaxPrice : 560
             * serPckTime : 2.5
             * serPckBrief : 常规康复套餐
             * serPckName : 颈椎康复保健套餐
             * serPckImg : ooooo
             * serPckID : 1
             */

            public long devType;
            public double devSerPckExtPrice;
            public double serPckPrice;
            public double serPckExtMaxPrice;
            public double serPckTime;
            public String serPckBrief;
            public String serPckName;
            public String serPckImg;
            public long serPckID;

            /**
             * Refills this existing instance in the same sequence as the Parcel constructor, so
             * both must change together with writeToParcel.
             */
            public void readFromParcel(Parcel source) {
                devSerPckExtPrice=source.readDouble();
                serPckTime=source.readDouble();
                serPckBrief=source.readString();
                serPckPrice=source.readDouble();
                serPckImg=source.readString();
                devType=source.readLong();
                serPckID=source.readLong();
                serPckExtMaxPrice=source.readDouble();
                serPckName=source.readString();
            }

            public ServicePackagesListBean(){

            }

            /**
             * Doubles, longs and strings are interleaved in a fixed sequence. For example, if
             * serPckBrief and serPckTime were swapped here, readers would take string bytes as a
             * double, and every later read would be misaligned.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(devSerPckExtPrice);
                dest.writeDouble(serPckTime);
                dest.writeString(serPckBrief);
                dest.writeDouble(serPckPrice);
                dest.writeString(serPckImg);
                dest.writeLong(devType);
                dest.writeLong(serPckID);
                dest.writeDouble(serPckExtMaxPrice);
                dest.writeString(serPckName);
            }

            /**
             * Used by CREATOR; it reads exactly the writeToParcel sequence, so a new field must go
             * at the same position in all three methods.
             */
            protected ServicePackagesListBean(Parcel in) {
                devSerPckExtPrice=in.readDouble();
                serPckTime=in.readDouble();
                serPckBrief=in.readString();
                serPckPrice=in.readDouble();
                serPckImg=in.readString();
                devType=in.readLong();
                serPckID=in.readLong();
                serPckExtMaxPrice=in.readDouble();
                serPckName=in.readString();
            }

            /**
             * Parcel uses this CREATOR to rebuild instances. DataBean reads servicePackagesList
             * through it, and FrequentlyBean.DataBean finds it for ddsBean through this class's
             * loader.
             */
            public static final Parcelable.Creator<ServicePackagesListBean> CREATOR = new Parcelable.Creator<ServicePackagesListBean>() {
                @Override
                public ServicePackagesListBean createFromParcel(Parcel source) {
                    return new ServicePackagesListBean(source);
                }

                @Override
                public ServicePackagesListBean[] newArray(int size) {
                    return new ServicePackagesListBean[size];
                }
            };

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Mirrors the Parcel constructor so an existing instance can be refilled; it must follow
         * writeToParcel exactly.
         */
        public void readFromParcel(Parcel source) {
            devID=source.readInt();
            devCode=source.readString();;;
            devName=source.readString();
            devBleMacAddr=source.readString();
            devUUID=source.readString();;
            devGeneration=source.readInt();
            // 按序读取List内部对象的方法
            servicePackagesList = source.createTypedArrayList(ServicePackagesListBean.CREATOR);
            // frBean is read after servicePackagesList because it was written after it. Each
            // element is rebuilt by FrequentlyBean.DataBean.CREATOR, which in turn reads its own
            // nested ServicePackagesListBean.
            frBean = source.createTypedArrayList(FrequentlyBean.DataBean.CREATOR);
        }



        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The int and string fields go first, then the two lists; a null list is written as a -1
         * length and read back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeInt(devID);
            dest.writeString(devCode);
            dest.writeString(devName);
            dest.writeString(devBleMacAddr);
            dest.writeString(devUUID);
            dest.writeInt(devGeneration);
            // 按序写入List内部对象的方法
            dest.writeTypedList(servicePackagesList);
            // Written last, so readers must read it last; a field added after it needs a matching
            // read after the frBean read in both readers.
            dest.writeTypedList(frBean);

        }

        /**
         * Called through CREATOR; its sequence matches writeToParcel step for step.
         */
        protected DataBean(Parcel in) {
            devID=in.readInt();
            devCode=in.readString();;;
            devName=in.readString();
            devBleMacAddr=in.readString();
            devUUID=in.readString();;
            devGeneration=in.readInt();
            // 按序读取List内部对象的方法
            servicePackagesList = in.createTypedArrayList(ServicePackagesListBean.CREATOR);
            frBean = in.createTypedArrayList(FrequentlyBean.DataBean.CREATOR);
        }

        /**
         * Lets DataBean be put into an Intent or Bundle as a Parcelable and rebuilt through the
         * Parcel constructor.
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
