/*
 * Holds a list of DataBean records taken from a server response and lets both the list and each
 * record travel in a Parcel. GradeList writes only its data list, and its Parcel constructor reads
 * the list back through DataBean.CREATOR, which rebuilds each record field by field. The write and
 * read sides of each class must name the same fields in the same order, because a Parcel keeps no
 * field names.
 */
package com.obrevex.warmbud.module.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

public class GradeList extends BaseResponse implements Parcelable {

    /**
     * May be null; writeTypedList records a null list as such, and createTypedArrayList gives null
     * back.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the data list is written, so a GradeList read back from a parcel holds just that
        // list and none of the values kept by BaseResponse.
        dest.writeTypedList(this.data);
    }

    public GradeList() {
    }

    protected GradeList(Parcel in) {
        // Reads back the list written by writeToParcel, building each element with
        // DataBean.CREATOR; an empty list comes back empty and a null list comes back null.
        this.data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * 0 because no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to rebuild GradeList objects from a Parcel, for example from intent
     * extras; newArray only sizes an array and fills no slots.
     */
    public static final Parcelable.Creator<GradeList> CREATOR = new Parcelable.Creator<GradeList>() {
        @Override
        public GradeList createFromParcel(Parcel source) {
            return new GradeList(source);
        }

        @Override
        public GradeList[] newArray(int size) {
            return new GradeList[size];
        }
    };

    /**
     * One record with two string fields and nine int fields, all eleven copied through the parcel.
     */
    public static class DataBean implements Parcelable {

        private int empID;
        private String sysValCode;
        private int sysValCodeType;
        private int sysValCreate;
        private int sysValEmpID;
        private String sysValLabel;
        private int sysValLabelType;
        private int sysValOrder;
        private int sysValStatus;
        private int sysValType;
        private int sysValUpdate;

        public int getEmpID() {
            return empID;
        }

        public void setEmpID(int empID) {
            this.empID = empID;
        }

        public String getSysValCode() {
            return sysValCode;
        }

        public void setSysValCode(String sysValCode) {
            this.sysValCode = sysValCode;
        }

        public int getSysValCodeType() {
            return sysValCodeType;
        }

        public void setSysValCodeType(int sysValCodeType) {
            this.sysValCodeType = sysValCodeType;
        }

        public int getSysValCreate() {
            return sysValCreate;
        }

        public void setSysValCreate(int sysValCreate) {
            this.sysValCreate = sysValCreate;
        }

        public int getSysValEmpID() {
            return sysValEmpID;
        }

        public void setSysValEmpID(int sysValEmpID) {
            this.sysValEmpID = sysValEmpID;
        }

        public String getSysValLabel() {
            return sysValLabel;
        }

        public void setSysValLabel(String sysValLabel) {
            this.sysValLabel = sysValLabel;
        }

        public int getSysValLabelType() {
            return sysValLabelType;
        }

        public void setSysValLabelType(int sysValLabelType) {
            this.sysValLabelType = sysValLabelType;
        }

        public int getSysValOrder() {
            return sysValOrder;
        }

        public void setSysValOrder(int sysValOrder) {
            this.sysValOrder = sysValOrder;
        }

        public int getSysValStatus() {
            return sysValStatus;
        }

        public void setSysValStatus(int sysValStatus) {
            this.sysValStatus = sysValStatus;
        }

        public int getSysValType() {
            return sysValType;
        }

        public void setSysValType(int sysValType) {
            this.sysValType = sysValType;
        }

        public int getSysValUpdate() {
            return sysValUpdate;
        }

        public void setSysValUpdate(int sysValUpdate) {
            this.sysValUpdate = sysValUpdate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order starts with sysValType and ends with sysValStatus, not in
            // declaration order. The Parcel constructor below reads in exactly this order, so
            // moving one line on only one side would put values into the wrong fields, for example
            // sysValOrder into sysValCodeType.
            dest.writeInt(this.sysValType);
            dest.writeString(this.sysValCode);
            dest.writeString(this.sysValLabel);
            dest.writeInt(this.sysValOrder);
            dest.writeInt(this.sysValCodeType);
            dest.writeInt(this.sysValLabelType);
            dest.writeInt(this.empID);
            dest.writeInt(this.sysValCreate);
            dest.writeInt(this.sysValEmpID);
            dest.writeInt(this.sysValUpdate);
            dest.writeInt(this.sysValStatus);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Mirrors writeToParcel line for line; sysValCode and sysValLabel come back null if
            // they were null when written.
            this.sysValType = in.readInt();
            this.sysValCode = in.readString();
            this.sysValLabel = in.readString();
            this.sysValOrder = in.readInt();
            this.sysValCodeType = in.readInt();
            this.sysValLabelType = in.readInt();
            this.empID = in.readInt();
            this.sysValCreate = in.readInt();
            this.sysValEmpID = in.readInt();
            this.sysValUpdate = in.readInt();
            this.sysValStatus = in.readInt();
        }

        /**
         * Rebuilds DataBean records from a Parcel; GradeList's constructor passes this to
         * createTypedArrayList.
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
