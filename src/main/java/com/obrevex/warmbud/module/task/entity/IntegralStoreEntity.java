/*
 * Holds a response whose payload is a list of DataBean records, each a flat set of customer,
 * lottery, balance, period and delivery fields plus a nested list of task entries. The outer class
 * only stores and returns that list, while each record carries the Android Parcelable code so it
 * can be written to a Parcel and rebuilt from one. Writing goes through writeToParcel, and reading
 * goes through CREATOR, which calls the Parcel constructor, or through readFromParcel on an
 * existing instance. All three walk the fields in one fixed order, and nested task entries travel
 * through their own CREATOR, so any field that is added or moved must change all three paths
 * together.
 */
package com.obrevex.warmbud.module.task.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * 积分商城
 */
public class IntegralStoreEntity extends BaseResponse {


    /**
     * Null until setData is called, so callers should check before iterating; getData hands back
     * this same list reference.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the list, with plain fields, getters and setters, made Parcelable so a single
     * record or a typed list of them can be written to a Parcel and rebuilt.
     */
    public static class DataBean implements Parcelable {

        private int custID;
        private String custName;
        private String custAvatar;
        private int custLottID;
        private int custLottBalTotal;
        private int custLottBalBalance;
        private int custLottType;
        private String custLottName;
        private int custLottStatus;
        /**
         * These four long fields are written with writeLong and read with readLong; changing any
         * of them to int means changing those calls too, or every later value in the parcel
         * shifts.
         */
        private long custLottBegin;
        private long custLottEnd;
        private long custLottPeriBegin;
        private long custLottPeriEnd;
        private String custLottIcon;
        private String custLottImg;
        private int custLottPoints;
        private int custLottBalBalanceIntegral;
        private int custLottBalCreate;
        /**
         * The nine String fields from here to the zip code are written and read back-to-back in
         * this exact order; Parcel.writeString keeps a null string as null on the way back.
         */
        private String custLottLogReceiver;
        private String custLottLogPhone;
        private String custLottLogCountry;
        private String custLottLogProvince;
        private String custLottLogCity;
        private String custLottLogRegion;
        private String custLottLogStreet;
        private String custLottLogAddr;
        private String custLottLogZipCode;
        /**
         * Stored in the parcel as a single byte rather than as a boolean.
         */
        private boolean custIsDevices;
        private int custInviteCount;
        /**
         * May be null; the parcel keeps null apart from an empty list, because writeTypedList
         * records a -1 length for null and createTypedArrayList then returns null.
         */
        private List<CustomersLotteryIncomeTaskVOListBean> customersLotteryIncomeTaskVOList;

        public int getCustID() {
            return custID;
        }

        public void setCustID(int custID) {
            this.custID = custID;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getCustAvatar() {
            return custAvatar;
        }

        public void setCustAvatar(String custAvatar) {
            this.custAvatar = custAvatar;
        }

        public int getCustLottID() {
            return custLottID;
        }

        public void setCustLottID(int custLottID) {
            this.custLottID = custLottID;
        }

        public int getCustLottBalTotal() {
            return custLottBalTotal;
        }

        public void setCustLottBalTotal(int custLottBalTotal) {
            this.custLottBalTotal = custLottBalTotal;
        }

        public int getCustLottBalBalance() {
            return custLottBalBalance;
        }

        public void setCustLottBalBalance(int custLottBalBalance) {
            this.custLottBalBalance = custLottBalBalance;
        }

        public int getCustLottType() {
            return custLottType;
        }

        public void setCustLottType(int custLottType) {
            this.custLottType = custLottType;
        }

        public String getCustLottName() {
            return custLottName;
        }

        public void setCustLottName(String custLottName) {
            this.custLottName = custLottName;
        }

        public int getCustLottStatus() {
            return custLottStatus;
        }

        public void setCustLottStatus(int custLottStatus) {
            this.custLottStatus = custLottStatus;
        }

        public long getCustLottBegin() {
            return custLottBegin;
        }

        public void setCustLottBegin(long custLottBegin) {
            this.custLottBegin = custLottBegin;
        }

        public long getCustLottEnd() {
            return custLottEnd;
        }

        public void setCustLottEnd(long custLottEnd) {
            this.custLottEnd = custLottEnd;
        }

        public long getCustLottPeriBegin() {
            return custLottPeriBegin;
        }

        public void setCustLottPeriBegin(long custLottPeriBegin) {
            this.custLottPeriBegin = custLottPeriBegin;
        }

        public long getCustLottPeriEnd() {
            return custLottPeriEnd;
        }

        public void setCustLottPeriEnd(long custLottPeriEnd) {
            this.custLottPeriEnd = custLottPeriEnd;
        }

        public String getCustLottIcon() {
            return custLottIcon;
        }

        public void setCustLottIcon(String custLottIcon) {
            this.custLottIcon = custLottIcon;
        }

        public String getCustLottImg() {
            return custLottImg;
        }

        public void setCustLottImg(String custLottImg) {
            this.custLottImg = custLottImg;
        }

        public int getCustLottPoints() {
            return custLottPoints;
        }

        public void setCustLottPoints(int custLottPoints) {
            this.custLottPoints = custLottPoints;
        }

        public int getCustLottBalBalanceIntegral() {
            return custLottBalBalanceIntegral;
        }

        public void setCustLottBalBalanceIntegral(int custLottBalBalanceIntegral) {
            this.custLottBalBalanceIntegral = custLottBalBalanceIntegral;
        }

        public int getCustLottBalCreate() {
            return custLottBalCreate;
        }

        public void setCustLottBalCreate(int custLottBalCreate) {
            this.custLottBalCreate = custLottBalCreate;
        }

        public String getCustLottLogReceiver() {
            return custLottLogReceiver;
        }

        public void setCustLottLogReceiver(String custLottLogReceiver) {
            this.custLottLogReceiver = custLottLogReceiver;
        }

        public String getCustLottLogPhone() {
            return custLottLogPhone;
        }

        public void setCustLottLogPhone(String custLottLogPhone) {
            this.custLottLogPhone = custLottLogPhone;
        }

        public String getCustLottLogCountry() {
            return custLottLogCountry;
        }

        public void setCustLottLogCountry(String custLottLogCountry) {
            this.custLottLogCountry = custLottLogCountry;
        }

        public String getCustLottLogProvince() {
            return custLottLogProvince;
        }

        public void setCustLottLogProvince(String custLottLogProvince) {
            this.custLottLogProvince = custLottLogProvince;
        }

        public String getCustLottLogCity() {
            return custLottLogCity;
        }

        public void setCustLottLogCity(String custLottLogCity) {
            this.custLottLogCity = custLottLogCity;
        }

        public String getCustLottLogRegion() {
            return custLottLogRegion;
        }

        public void setCustLottLogRegion(String custLottLogRegion) {
            this.custLottLogRegion = custLottLogRegion;
        }

        public String getCustLottLogStreet() {
            return custLottLogStreet;
        }

        public void setCustLottLogStreet(String custLottLogStreet) {
            this.custLottLogStreet = custLottLogStreet;
        }

        public String getCustLottLogAddr() {
            return custLottLogAddr;
        }

        public void setCustLottLogAddr(String custLottLogAddr) {
            this.custLottLogAddr = custLottLogAddr;
        }

        public String getCustLottLogZipCode() {
            return custLottLogZipCode;
        }

        public void setCustLottLogZipCode(String custLottLogZipCode) {
            this.custLottLogZipCode = custLottLogZipCode;
        }

        public boolean isCustIsDevices() {
            return custIsDevices;
        }

        public void setCustIsDevices(boolean custIsDevices) {
            this.custIsDevices = custIsDevices;
        }

        public int getCustInviteCount() {
            return custInviteCount;
        }

        public void setCustInviteCount(int custInviteCount) {
            this.custInviteCount = custInviteCount;
        }

        /**
         * Returns the same list reference, so changes made by the caller show in this record and
         * in anything written to a Parcel afterwards.
         */
        public List<CustomersLotteryIncomeTaskVOListBean> getCustomersLotteryIncomeTaskVOList() {
            return customersLotteryIncomeTaskVOList;
        }

        public void setCustomersLotteryIncomeTaskVOList(List<CustomersLotteryIncomeTaskVOListBean> customersLotteryIncomeTaskVOList) {
            this.customersLotteryIncomeTaskVOList = customersLotteryIncomeTaskVOList;
        }

        /**
         * Returns 0 because no field holds a file descriptor; every field is a primitive, a String
         * or a list of nested Parcelables.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.custID);
            dest.writeString(this.custName);
            dest.writeString(this.custAvatar);
            dest.writeInt(this.custLottID);
            dest.writeInt(this.custLottBalTotal);
            dest.writeInt(this.custLottBalBalance);
            dest.writeInt(this.custLottType);
            dest.writeString(this.custLottName);
            dest.writeInt(this.custLottStatus);
            dest.writeLong(this.custLottBegin);
            dest.writeLong(this.custLottEnd);
            dest.writeLong(this.custLottPeriBegin);
            dest.writeLong(this.custLottPeriEnd);
            dest.writeString(this.custLottIcon);
            dest.writeString(this.custLottImg);
            dest.writeInt(this.custLottPoints);
            dest.writeInt(this.custLottBalBalanceIntegral);
            dest.writeInt(this.custLottBalCreate);
            dest.writeString(this.custLottLogReceiver);
            dest.writeString(this.custLottLogPhone);
            dest.writeString(this.custLottLogCountry);
            dest.writeString(this.custLottLogProvince);
            dest.writeString(this.custLottLogCity);
            dest.writeString(this.custLottLogRegion);
            dest.writeString(this.custLottLogStreet);
            dest.writeString(this.custLottLogAddr);
            dest.writeString(this.custLottLogZipCode);
            // The flag is packed into one byte: true writes 1 and false writes 0; the readers map
            // any nonzero byte back to true.
            dest.writeByte(this.custIsDevices ? (byte) 1 : (byte) 0);
            dest.writeInt(this.custInviteCount);
            // Each element is written through its own writeToParcel, preceded by the list length,
            // which is -1 when the list is null.
            dest.writeTypedList(this.customersLotteryIncomeTaskVOList);
        }

        /**
         * Refills this existing record from source in the same order as writeToParcel and the
         * Parcel constructor; the read position must sit at the start of this record's data, and
         * every field, including the task list, is overwritten.
         */
        public void readFromParcel(Parcel source) {
            this.custID = source.readInt();
            this.custName = source.readString();
            this.custAvatar = source.readString();
            this.custLottID = source.readInt();
            this.custLottBalTotal = source.readInt();
            this.custLottBalBalance = source.readInt();
            this.custLottType = source.readInt();
            this.custLottName = source.readString();
            this.custLottStatus = source.readInt();
            this.custLottBegin = source.readLong();
            this.custLottEnd = source.readLong();
            this.custLottPeriBegin = source.readLong();
            this.custLottPeriEnd = source.readLong();
            this.custLottIcon = source.readString();
            this.custLottImg = source.readString();
            this.custLottPoints = source.readInt();
            this.custLottBalBalanceIntegral = source.readInt();
            this.custLottBalCreate = source.readInt();
            this.custLottLogReceiver = source.readString();
            this.custLottLogPhone = source.readString();
            this.custLottLogCountry = source.readString();
            this.custLottLogProvince = source.readString();
            this.custLottLogCity = source.readString();
            this.custLottLogRegion = source.readString();
            this.custLottLogStreet = source.readString();
            this.custLottLogAddr = source.readString();
            this.custLottLogZipCode = source.readString();
            this.custIsDevices = source.readByte() != 0;
            this.custInviteCount = source.readInt();
            // Rebuilds the nested list through the task entry CREATOR, giving null when a null
            // list was written.
            this.customersLotteryIncomeTaskVOList = source.createTypedArrayList(CustomersLotteryIncomeTaskVOListBean.CREATOR);
        }

        /**
         * Leaves ints and longs at 0, the flag false and all references null until setters fill
         * them.
         */
        public DataBean() {
        }

        /**
         * Used by CREATOR to rebuild a record; it reads fields in exactly the order writeToParcel
         * wrote them, so the two must be edited together.
         */
        protected DataBean(Parcel in) {
            this.custID = in.readInt();
            this.custName = in.readString();
            this.custAvatar = in.readString();
            this.custLottID = in.readInt();
            this.custLottBalTotal = in.readInt();
            this.custLottBalBalance = in.readInt();
            this.custLottType = in.readInt();
            this.custLottName = in.readString();
            this.custLottStatus = in.readInt();
            this.custLottBegin = in.readLong();
            this.custLottEnd = in.readLong();
            this.custLottPeriBegin = in.readLong();
            this.custLottPeriEnd = in.readLong();
            this.custLottIcon = in.readString();
            this.custLottImg = in.readString();
            this.custLottPoints = in.readInt();
            this.custLottBalBalanceIntegral = in.readInt();
            this.custLottBalCreate = in.readInt();
            this.custLottLogReceiver = in.readString();
            this.custLottLogPhone = in.readString();
            this.custLottLogCountry = in.readString();
            this.custLottLogProvince = in.readString();
            this.custLottLogCity = in.readString();
            this.custLottLogRegion = in.readString();
            this.custLottLogStreet = in.readString();
            this.custLottLogAddr = in.readString();
            this.custLottLogZipCode = in.readString();
            // Turns the stored byte back into the flag: 1 gives true and 0 gives false.
            this.custIsDevices = in.readByte() != 0;
            this.custInviteCount = in.readInt();
            this.customersLotteryIncomeTaskVOList = in.createTypedArrayList(CustomersLotteryIncomeTaskVOListBean.CREATOR);
        }

        /**
         * Factory Android uses to rebuild DataBean records from a Parcel, either singly or element
         * by element in a typed list.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Allocates an array of size empty slots for the Parcel to fill.
                return new DataBean[size];
            }
        };

        /**
         * Task entry nested in a record, holding a creation time, a date string and a status code,
         * written to the parcel as long, String, int in that order.
         */
        public static class CustomersLotteryIncomeTaskVOListBean implements Parcelable{

            private long taskCreate;
            private String taskDate;
            private int taskStatus;

            public long getTaskCreate() {
                return taskCreate;
            }

            public void setTaskCreate(long taskCreate) {
                this.taskCreate = taskCreate;
            }

            public String getTaskDate() {
                return taskDate;
            }

            public void setTaskDate(String taskDate) {
                this.taskDate = taskDate;
            }

            public int getTaskStatus() {
                return taskStatus;
            }

            public void setTaskStatus(int taskStatus) {
                this.taskStatus = taskStatus;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.taskCreate);
                dest.writeString(this.taskDate);
                dest.writeInt(this.taskStatus);
            }

            /**
             * Refills this entry in place, in the same order as the constructor.
             */
            public void readFromParcel(Parcel source) {
                this.taskCreate = source.readLong();
                this.taskDate = source.readString();
                this.taskStatus = source.readInt();
            }

            /**
             * Called by CREATOR for each element of the nested list when the outer record's
             * readers call createTypedArrayList.
             */
            protected CustomersLotteryIncomeTaskVOListBean(Parcel in) {
                this.taskCreate = in.readLong();
                this.taskDate = in.readString();
                this.taskStatus = in.readInt();
            }

            /**
             * Referenced by the outer record's readers through createTypedArrayList; Android looks
             * this field up by the name CREATOR, so it must stay public static final under that
             * name.
             */
            public static final Creator<CustomersLotteryIncomeTaskVOListBean> CREATOR = new Creator<CustomersLotteryIncomeTaskVOListBean>() {
                @Override
                public CustomersLotteryIncomeTaskVOListBean createFromParcel(Parcel source) {
                    return new CustomersLotteryIncomeTaskVOListBean(source);
                }

                @Override
                public CustomersLotteryIncomeTaskVOListBean[] newArray(int size) {
                    return new CustomersLotteryIncomeTaskVOListBean[size];
                }
            };

            /**
             * Leaves the fields at their defaults: 0, null and 0.
             */
            public CustomersLotteryIncomeTaskVOListBean() {
            }
        }
    }
}
