/*
 * Response model whose data list holds customer entries, each a Parcelable DataBean that can also
 * carry a nested list of per-account beans. Each Parcelable class writes its fields in
 * writeToParcel and reads them back in its Parcel constructor in exactly the same order and with
 * matching types, so the two must change together. CREATOR is what Android uses to rebuild
 * instances from a Parcel, and the nested list travels through writeTypedList and
 * createTypedArrayList with the nested CREATOR.
 */
package com.obrevex.warmbud.module.customer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

public class SubList extends BaseResponse {
    /**
     * Stays null until setData is called; getData returns this same list object, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One customer entry. It implements Parcelable, so it can go into a Bundle or Intent extra,
     * while the outer SubList does not.
     */
    public static class DataBean implements Parcelable {

        private int custID;
        private String custAvatar;
        private String custName;
        private String custMobile;
        /**
         * Starts at -1 rather than 0, as does custBalCPriority below, so an entry built with the
         * no-arg constructor and never set reports -1. The Parcel round trip keeps whatever value
         * is held.
         */
        private int isMaster = -1;
        private int custBalCPriority = -1;
        private String tempStr;
        /**
         * May be null. writeTypedList records a null list as length -1, and createTypedArrayList
         * turns that back into null, so null survives parceling.
         */
        private List<CustBalSubLevelsMaxPerListBean> custBalSubLevelsMaxPerList;

        public String getCustAvatar() {
            return custAvatar;
        }

        public int getCustBalCPriority() {
            return custBalCPriority;
        }

        public List<CustBalSubLevelsMaxPerListBean> getCustBalSubLevelsMaxPerList() {
            return custBalSubLevelsMaxPerList;
        }

        public int getCustID() {
            return custID;
        }

        public String getCustMobile() {
            return custMobile;
        }

        public String getCustName() {
            return custName;
        }

        public int getIsMaster() {
            return isMaster;
        }

        public String getTempStr() {
            return tempStr;
        }

        public void setCustAvatar(String custAvatar) {
            this.custAvatar = custAvatar;
        }

        public void setCustBalCPriority(int custBalCPriority) {
            this.custBalCPriority = custBalCPriority;
        }

        public void setCustBalSubLevelsMaxPerList(List<CustBalSubLevelsMaxPerListBean> custBalSubLevelsMaxPerList) {
            this.custBalSubLevelsMaxPerList = custBalSubLevelsMaxPerList;
        }

        public void setCustID(int custID) {
            this.custID = custID;
        }

        public void setCustMobile(String custMobile) {
            this.custMobile = custMobile;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public void setIsMaster(int isMaster) {
            this.isMaster = isMaster;
        }

        public void setTempStr(String tempStr) {
            this.tempStr = tempStr;
        }


        /**
         * No file descriptors are written, so the content flags are 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order is custID, custAvatar, custName, custMobile, isMaster, custBalCPriority,
         * tempStr, then the list. Adding or reordering a write without the matching read shifts
         * every later field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.custID);
            dest.writeString(this.custAvatar);
            dest.writeString(this.custName);
            dest.writeString(this.custMobile);
            dest.writeInt(this.isMaster);
            dest.writeInt(this.custBalCPriority);
            dest.writeString(this.tempStr);
            dest.writeTypedList(this.custBalSubLevelsMaxPerList);
        }

        /**
         * Needed alongside the Parcel constructor, because declaring that one removes the implicit
         * default constructor.
         */
        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.custID = in.readInt();
            this.custAvatar = in.readString();
            this.custName = in.readString();
            this.custMobile = in.readString();
            this.isMaster = in.readInt();
            this.custBalCPriority = in.readInt();
            this.tempStr = in.readString();
            // Builds each element through the nested class's CREATOR, yielding an ArrayList, or
            // null for a null list.
            this.custBalSubLevelsMaxPerList = in.createTypedArrayList(CustBalSubLevelsMaxPerListBean.CREATOR);
        }

        /**
         * Used by the framework to rebuild entries. createFromParcel delegates to the Parcel
         * constructor, and newArray allocates a typed array of the requested size.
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

        /**
         * Pairs a sysAccID with a custBalSubMaxPer value; both are ints that default to 0 and are
         * parceled in that order.
         */
        public static class CustBalSubLevelsMaxPerListBean implements Parcelable {

            private int sysAccID;
            private int custBalSubMaxPer;

            public int getCustBalSubMaxPer() {
                return custBalSubMaxPer;
            }

            public int getSysAccID() {
                return sysAccID;
            }

            public void setCustBalSubMaxPer(int custBalSubMaxPer) {
                this.custBalSubMaxPer = custBalSubMaxPer;
            }

            public void setSysAccID(int sysAccID) {
                this.sysAccID = sysAccID;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.sysAccID);
                dest.writeInt(this.custBalSubMaxPer);
            }

            public CustBalSubLevelsMaxPerListBean() {
            }

            /**
             * Reads sysAccID, then custBalSubMaxPer, mirroring writeToParcel.
             */
            protected CustBalSubLevelsMaxPerListBean(Parcel in) {
                this.sysAccID = in.readInt();
                this.custBalSubMaxPer = in.readInt();
            }

            /**
             * Referenced by DataBean's createTypedArrayList call; the nested list is read back
             * through it.
             */
            public static final Creator<CustBalSubLevelsMaxPerListBean> CREATOR = new Creator<CustBalSubLevelsMaxPerListBean>() {
                @Override
                public CustBalSubLevelsMaxPerListBean createFromParcel(Parcel source) {
                    return new CustBalSubLevelsMaxPerListBean(source);
                }

                @Override
                public CustBalSubLevelsMaxPerListBean[] newArray(int size) {
                    return new CustBalSubLevelsMaxPerListBean[size];
                }
            };
        }
    }
}
