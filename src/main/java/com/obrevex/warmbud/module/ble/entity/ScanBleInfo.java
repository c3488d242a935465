/*
 * Models a response whose data describes one device: its name, code, BLE MAC address, status and
 * time fields, a privilege flag, a list of package types and one nested package. DataBean and both
 * nested beans implement Parcelable, so the whole object graph can be written to and rebuilt from
 * an Android Parcel. Each writeToParcel writes its fields in a fixed order, and the matching
 * Parcel constructor (plus readFromParcel where present) reads them back in exactly that order.
 * Nested values are handed to the nested beans' own CREATOR objects, so each class owns its own
 * part of the byte layout.
 */
package com.obrevex.warmbud.module.ble.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

public class ScanBleInfo extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat device record carried as the response payload; only this class and its two nested beans
     * take part in parceling.
     */
    public static class DataBean implements Parcelable {
        private String devName;
        private String devCode;
        private String devBleMacAddr;
        private int status;
        private int devGeneration;
        private int devRepID;
        private String dayHourText;
        private long dayHour;
        /**
         * Has no native Parcel slot, so it travels as a single byte.
         */
        private boolean custIsPrivilege;
        /**
         * May be null: writeTypedList writes a length of -1 for null, and createTypedArrayList
         * turns that back into null rather than an empty list.
         */
        private List<ServicePackageTypesBean> servicePackageTypes;
        /**
         * Single nested package, parceled with its class name so the reader can find the right
         * CREATOR; null is also preserved.
         */
        private YimeiServicePackagesBean yimeiServicePackages;

        public long getDayHour() {
            return dayHour;
        }

        public String getDayHourText() {
            return dayHourText;
        }

        public String getDevBleMacAddr() {
            return devBleMacAddr;
        }

        public String getDevCode() {
            return devCode;
        }

        public int getDevGeneration() {
            return devGeneration;
        }

        public String getDevName() {
            return devName;
        }

        public int getDevRepID() {
            return devRepID;
        }

        public List<ServicePackageTypesBean> getServicePackageTypes() {
            return servicePackageTypes;
        }

        public int getStatus() {
            return status;
        }

        public YimeiServicePackagesBean getYimeiServicePackages() {
            return yimeiServicePackages;
        }

        public boolean isCustIsPrivilege() {
            return custIsPrivilege;
        }

        public void setCustIsPrivilege(boolean custIsPrivilege) {
            this.custIsPrivilege = custIsPrivilege;
        }

        public void setDayHour(long dayHour) {
            this.dayHour = dayHour;
        }

        public void setDayHourText(String dayHourText) {
            this.dayHourText = dayHourText;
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

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public void setDevRepID(int devRepID) {
            this.devRepID = devRepID;
        }

        public void setServicePackageTypes(List<ServicePackageTypesBean> servicePackageTypes) {
            this.servicePackageTypes = servicePackageTypes;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setYimeiServicePackages(YimeiServicePackagesBean yimeiServicePackages) {
            this.yimeiServicePackages = yimeiServicePackages;
        }

        /**
         * Leaves every reference null and every number zero or false until setters or a Parcel
         * fill them.
         */
        public DataBean() {
        }

        /**
         * Returns 0 because no field holds a file descriptor; every field is a primitive, a String
         * or a nested bean.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This write order is the wire format, and both the Parcel constructor and readFromParcel
         * must read the same types in the same sequence. Swapping two int fields, for example
         * status and devGeneration, would not fail at runtime; each value would silently land in
         * the other field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.devName);
            dest.writeString(this.devCode);
            dest.writeString(this.devBleMacAddr);
            dest.writeInt(this.status);
            dest.writeInt(this.devGeneration);
            dest.writeInt(this.devRepID);
            dest.writeString(this.dayHourText);
            dest.writeLong(this.dayHour);
            // true is written as 1 and false as 0; the readers treat any nonzero byte as true.
            dest.writeByte(this.custIsPrivilege ? (byte) 1 : (byte) 0);
            // Writes the element count followed by each element's own writeToParcel output, or -1
            // when the list is null.
            dest.writeTypedList(this.servicePackageTypes);
            // Writes the nested bean's class name before its fields, so the reader needs a class
            // loader to resolve it; flags are passed through unchanged.
            dest.writeParcelable(this.yimeiServicePackages, flags);
        }

        /**
         * Refills an existing instance instead of creating one. It duplicates the Parcel
         * constructor line for line, so any change to writeToParcel has to be mirrored in both
         * places.
         */
        public void readFromParcel(Parcel source) {
            this.devName = source.readString();
            this.devCode = source.readString();
            this.devBleMacAddr = source.readString();
            this.status = source.readInt();
            this.devGeneration = source.readInt();
            this.devRepID = source.readInt();
            this.dayHourText = source.readString();
            this.dayHour = source.readLong();
            // Reverses the byte encoding above, so 0 gives false and 1 gives true.
            this.custIsPrivilege = source.readByte() != 0;
            // Rebuilds each element with ServicePackageTypesBean.CREATOR and returns a new
            // ArrayList, or null if -1 was written.
            this.servicePackageTypes = source.createTypedArrayList(ServicePackageTypesBean.CREATOR);
            // The class loader lets the Parcel resolve the class name written by writeParcelable;
            // a null written on the other side comes back as null.
            this.yimeiServicePackages = source.readParcelable(YimeiServicePackagesBean.class.getClassLoader());
        }

        /**
         * Used only by CREATOR below, so Parcel reconstruction always starts from a fresh object
         * with fields read in write order.
         */
        protected DataBean(Parcel in) {
            this.devName = in.readString();
            this.devCode = in.readString();
            this.devBleMacAddr = in.readString();
            this.status = in.readInt();
            this.devGeneration = in.readInt();
            this.devRepID = in.readInt();
            this.dayHourText = in.readString();
            this.dayHour = in.readLong();
            this.custIsPrivilege = in.readByte() != 0;
            this.servicePackageTypes = in.createTypedArrayList(ServicePackageTypesBean.CREATOR);
            this.yimeiServicePackages = in.readParcelable(YimeiServicePackagesBean.class.getClassLoader());
        }

        /**
         * Android looks up this public static field by name to rebuild DataBean from a Parcel; it
         * delegates to the protected constructor.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Gives an array of the requested length whose slots are all null.
                return new DataBean[size];
            }
        };

        /**
         * Nested package record holding only primitives and Strings, so it parcels flat with no
         * further delegation.
         */
        public static class YimeiServicePackagesBean implements Parcelable {
            private long serPckID;
            private String serPckName;
            private String serPckBrief;
            private long serPckType;
            private double serPckPrice;
            private long serPckTime;

            public String getSerPckBrief() {
                return serPckBrief;
            }

            public long getSerPckID() {
                return serPckID;
            }

            public String getSerPckName() {
                return serPckName;
            }

            public double getSerPckPrice() {
                return serPckPrice;
            }

            public long getSerPckTime() {
                return serPckTime;
            }

            public long getSerPckType() {
                return serPckType;
            }

            public void setSerPckBrief(String serPckBrief) {
                this.serPckBrief = serPckBrief;
            }

            public void setSerPckID(long serPckID) {
                this.serPckID = serPckID;
            }

            public void setSerPckName(String serPckName) {
                this.serPckName = serPckName;
            }

            public void setSerPckPrice(double serPckPrice) {
                this.serPckPrice = serPckPrice;
            }

            public void setSerPckTime(long serPckTime) {
                this.serPckTime = serPckTime;
            }

            public void setSerPckType(long serPckType) {
                this.serPckType = serPckType;
            }

            public YimeiServicePackagesBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Order on the wire: id, name, brief, type, price, time; both readers below follow
             * this sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.serPckID);
                dest.writeString(this.serPckName);
                dest.writeString(this.serPckBrief);
                dest.writeLong(this.serPckType);
                // writeDouble stores the full 64-bit value, so the price comes back with the same
                // bits it had.
                dest.writeDouble(this.serPckPrice);
                dest.writeLong(this.serPckTime);
            }

            /**
             * Refills this instance in place and must stay in step with writeToParcel and the
             * Parcel constructor.
             */
            public void readFromParcel(Parcel source) {
                this.serPckID = source.readLong();
                this.serPckName = source.readString();
                this.serPckBrief = source.readString();
                this.serPckType = source.readLong();
                this.serPckPrice = source.readDouble();
                this.serPckTime = source.readLong();
            }

            /**
             * Used only by CREATOR, so readParcelable in DataBean ends up here.
             */
            protected YimeiServicePackagesBean(Parcel in) {
                this.serPckID = in.readLong();
                this.serPckName = in.readString();
                this.serPckBrief = in.readString();
                this.serPckType = in.readLong();
                this.serPckPrice = in.readDouble();
                this.serPckTime = in.readLong();
            }

            /**
             * Required static factory; readParcelable in DataBean finds it through the class name
             * written by writeParcelable.
             */
            public static final Creator<YimeiServicePackagesBean> CREATOR = new Creator<YimeiServicePackagesBean>() {
                @Override
                public YimeiServicePackagesBean createFromParcel(Parcel source) {
                    return new YimeiServicePackagesBean(source);
                }

                @Override
                public YimeiServicePackagesBean[] newArray(int size) {
                    return new YimeiServicePackagesBean[size];
                }
            };
        }

        /**
         * Package type entry in DataBean's list; it can be rebuilt only through CREATOR, since it
         * has no readFromParcel.
         */
        public static class ServicePackageTypesBean implements Parcelable {
            private int id;
            private String label;
            private int type;

            public int getId() {
                return id;
            }

            public String getLabel() {
                return label;
            }

            public int getType() {
                return type;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setType(int type) {
                this.type = type;
            }

            public ServicePackageTypesBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Order on the wire: id, label, type; a null label is written as null and read back as
             * null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.label);
                dest.writeInt(this.type);
            }

            /**
             * Reads id, label and type in the same order writeToParcel wrote them.
             */
            protected ServicePackageTypesBean(Parcel in) {
                this.id = in.readInt();
                this.label = in.readString();
                this.type = in.readInt();
            }

            /**
             * DataBean passes this CREATOR to createTypedArrayList, which calls createFromParcel
             * once per written element.
             */
            public static final Creator<ServicePackageTypesBean> CREATOR = new Creator<ServicePackageTypesBean>() {
                @Override
                public ServicePackageTypesBean createFromParcel(Parcel source) {
                    return new ServicePackageTypesBean(source);
                }

                @Override
                public ServicePackageTypesBean[] newArray(int size) {
                    return new ServicePackageTypesBean[size];
                }
            };
        }
    }
}
