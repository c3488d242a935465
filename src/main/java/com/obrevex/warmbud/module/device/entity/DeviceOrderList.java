/*
 * Holds one page of device order records as a response object. The outer class wraps a single
 * DataBean, which carries the list of ContentBean orders along with page counters, a PageableBean
 * and a SortBeanX. Every nested type is a plain holder with getters and setters and no logic, so
 * values are kept exactly as set and nothing checks that the counters agree with the list. Only
 * ContentBean is Parcelable, so a single order can cross an Android Parcel but the page wrapper
 * cannot. ContentBean's writeToParcel and its Parcel constructor must keep the same field order
 * and types.
 */
package com.obrevex.warmbud.module.device.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * Response type that adds one data field to whatever BaseResponse already holds; it does no
 * parsing or checking of its own.
 */
public class DeviceOrderList extends BaseResponse {

    /**
     * Stays null until setData is called, so callers of getData must handle a null page.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of results: the order list plus the counters and flags that describe where this
     * page sits in the full result. None of these values are derived here; for example totalPages
     * is not computed from totalElements and size, and each is stored as received.
     */
    public static class DataBean {


        /**
         * Null until setContent is called; an empty list and a null list are different states, and
         * neither is reflected automatically in the empty flag below.
         */
        private List<ContentBean> content;

        /**
         * Plain int counters that default to 0 when never set, so a 0 cannot by itself tell an
         * unset value from a real zero.
         */
        private int number;
        private int numberOfElements;
        private PageableBean pageable;
        private int size;
        private SortBeanX sort;
        private int totalElements;
        private int totalPages;

        /**
         * Independent booleans that default to false; nothing here ties empty to the size of
         * content, or first and last to number and totalPages.
         */
        private boolean empty;
        private boolean first;
        private boolean last;


        /**
         * Returns the stored reference itself, so changes made to the returned list are seen by
         * this DataBean too.
         */
        public List<ContentBean> getContent() {
            return content;
        }

        public int getNumber() {
            return number;
        }

        public int getNumberOfElements() {
            return numberOfElements;
        }

        public PageableBean getPageable() {
            return pageable;
        }

        public int getSize() {
            return size;
        }

        public SortBeanX getSort() {
            return sort;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public boolean isEmpty() {
            return empty;
        }

        public boolean isFirst() {
            return first;
        }

        public boolean isLast() {
            return last;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setNumberOfElements(int numberOfElements) {
            this.numberOfElements = numberOfElements;
        }

        public void setPageable(PageableBean pageable) {
            this.pageable = pageable;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setSort(SortBeanX sort) {
            this.sort = sort;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }


        /**
         * A single order record that can be written to and rebuilt from an Android Parcel. Fields
         * mix int, long, double and String, and the parcel code writes and reads each with the
         * matching Parcel method, so changing a field's type means changing both parcel methods as
         * well.
         */
        public static class ContentBean implements Parcelable {
            private int devID;

            /**
             * Stored as a long, while its partner devOrdStop below is a String; the parcel code
             * writes each with its own type, so they are not interchangeable.
             */
            private long devOrdStart;

            private int custID;

            private int devOrdClient;

            private int serPckID;

            private int devOrdStatus;

            private int devOrdPayStatus;

            /**
             * The order identifier here is a String, unlike the numeric devID, custID and serPckID
             * fields above.
             */
            private String devOrdID;

            private long devOrdCreate;
            private String devOrdCountry;
            private String devUUID;
            private String devOrdStreet;
            private String devOrdDivisionPlan;
            private String devOrdNo;
            private String devCode;
            /**
             * Amount and quantity values are doubles, so they carry binary floating point
             * rounding; they are passed through unchanged and no arithmetic is done on them here.
             */
            private double devOrdRealAmount;
            private double devOrdCountAmount;
            private double devOrdRealQuantity;
            private double devOrdAmount;
            /**
             * Coordinates default to 0.0 when never set, so 0.0 cannot by itself tell a missing
             * position from a real one.
             */
            private double devOrdLongitude;
            private double devOrdLatitude;
            private String devOrdAddress;
            private String devOrdStop;
            private String devOrdRegion;
            private String devOrdZipcode;
            private String devName;

            public int getCustID() {
                return custID;
            }

            public String getDevCode() {
                return devCode;
            }

            public int getDevID() {
                return devID;
            }

            public String getDevName() {
                return devName;
            }

            public String getDevOrdAddress() {
                return devOrdAddress;
            }

            public double getDevOrdAmount() {
                return devOrdAmount;
            }

            public int getDevOrdClient() {
                return devOrdClient;
            }

            public double getDevOrdCountAmount() {
                return devOrdCountAmount;
            }

            public String getDevOrdCountry() {
                return devOrdCountry;
            }

            public long getDevOrdCreate() {
                return devOrdCreate;
            }

            public String getDevOrdDivisionPlan() {
                return devOrdDivisionPlan;
            }

            public String getDevOrdID() {
                return devOrdID;
            }


            public double getDevOrdLatitude() {
                return devOrdLatitude;
            }

            public double getDevOrdLongitude() {
                return devOrdLongitude;
            }

            public String getDevOrdNo() {
                return devOrdNo;
            }

            public int getDevOrdPayStatus() {
                return devOrdPayStatus;
            }

            public double getDevOrdRealAmount() {
                return devOrdRealAmount;
            }

            public double getDevOrdRealQuantity() {
                return devOrdRealQuantity;
            }

            public String getDevOrdRegion() {
                return devOrdRegion;
            }

            public long getDevOrdStart() {
                return devOrdStart;
            }

            public int getDevOrdStatus() {
                return devOrdStatus;
            }

            public String getDevOrdStop() {
                return devOrdStop;
            }

            public String getDevOrdStreet() {
                return devOrdStreet;
            }

            public String getDevOrdZipcode() {
                return devOrdZipcode;
            }

            public String getDevUUID() {
                return devUUID;
            }

            public int getSerPckID() {
                return serPckID;
            }

            public void setCustID(int custID) {
                this.custID = custID;
            }

            public void setDevCode(String devCode) {
                this.devCode = devCode;
            }

            public void setDevID(int devID) {
                this.devID = devID;
            }

            public void setDevName(String devName) {
                this.devName = devName;
            }

            public void setDevOrdAddress(String devOrdAddress) {
                this.devOrdAddress = devOrdAddress;
            }

            public void setDevOrdAmount(double devOrdAmount) {
                this.devOrdAmount = devOrdAmount;
            }

            public void setDevOrdClient(int devOrdClient) {
                this.devOrdClient = devOrdClient;
            }

            public void setDevOrdCountAmount(double devOrdCountAmount) {
                this.devOrdCountAmount = devOrdCountAmount;
            }

            public void setDevOrdCountry(String devOrdCountry) {
                this.devOrdCountry = devOrdCountry;
            }

            public void setDevOrdCreate(long devOrdCreate) {
                this.devOrdCreate = devOrdCreate;
            }

            public void setDevOrdDivisionPlan(String devOrdDivisionPlan) {
                this.devOrdDivisionPlan = devOrdDivisionPlan;
            }

            public void setDevOrdID(String devOrdID) {
                this.devOrdID = devOrdID;
            }

            public void setDevOrdLatitude(double devOrdLatitude) {
                this.devOrdLatitude = devOrdLatitude;
            }

            public void setDevOrdLongitude(double devOrdLongitude) {
                this.devOrdLongitude = devOrdLongitude;
            }

            public void setDevOrdNo(String devOrdNo) {
                this.devOrdNo = devOrdNo;
            }

            public void setDevOrdPayStatus(int devOrdPayStatus) {
                this.devOrdPayStatus = devOrdPayStatus;
            }

            public void setDevOrdRealAmount(double devOrdRealAmount) {
                this.devOrdRealAmount = devOrdRealAmount;
            }

            public void setDevOrdRealQuantity(double devOrdRealQuantity) {
                this.devOrdRealQuantity = devOrdRealQuantity;
            }

            public void setDevOrdRegion(String devOrdRegion) {
                this.devOrdRegion = devOrdRegion;
            }

            public void setDevOrdStart(long devOrdStart) {
                this.devOrdStart = devOrdStart;
            }

            public void setDevOrdStatus(int devOrdStatus) {
                this.devOrdStatus = devOrdStatus;
            }

            public void setDevOrdStop(String devOrdStop) {
                this.devOrdStop = devOrdStop;
            }

            public void setDevOrdStreet(String devOrdStreet) {
                this.devOrdStreet = devOrdStreet;
            }

            public void setDevOrdZipcode(String devOrdZipcode) {
                this.devOrdZipcode = devOrdZipcode;
            }

            public void setDevUUID(String devUUID) {
                this.devUUID = devUUID;
            }

            public void setSerPckID(int serPckID) {
                this.serPckID = serPckID;
            }

            /**
             * Returning 0 means none of the parcelled fields are file descriptors, which holds
             * because every field is a primitive or a String.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all 26 fields in a fixed order that the Parcel constructor below reads back
             * in the same order. A Parcel holds no field names, so adding, removing, reordering or
             * retyping a field on one side only makes every later read take the wrong bytes. The
             * flags argument is not consulted.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The first seven values are the ints and longs declared at the top of the class,
                // written in declaration order.
                dest.writeInt(this.devID);
                dest.writeLong(this.devOrdStart);
                dest.writeInt(this.custID);
                dest.writeInt(this.devOrdClient);
                dest.writeInt(this.serPckID);
                dest.writeInt(this.devOrdStatus);
                dest.writeInt(this.devOrdPayStatus);
                // writeString accepts null, and readString gives null back for it, so unset String
                // fields survive a round trip as null.
                dest.writeString(this.devOrdID);
                dest.writeLong(this.devOrdCreate);
                dest.writeString(this.devOrdCountry);
                dest.writeString(this.devUUID);
                dest.writeString(this.devOrdStreet);
                dest.writeString(this.devOrdDivisionPlan);
                dest.writeString(this.devOrdNo);
                dest.writeString(this.devCode);
                // The six doubles come after the String block, so the constructor must read them
                // at the same point.
                dest.writeDouble(this.devOrdRealAmount);
                dest.writeDouble(this.devOrdCountAmount);
                dest.writeDouble(this.devOrdRealQuantity);
                dest.writeDouble(this.devOrdAmount);
                dest.writeDouble(this.devOrdLongitude);
                dest.writeDouble(this.devOrdLatitude);
                dest.writeString(this.devOrdAddress);
                dest.writeString(this.devOrdStop);
                dest.writeString(this.devOrdRegion);
                dest.writeString(this.devOrdZipcode);
                dest.writeString(this.devName);
            }

            /**
             * No-argument constructor that leaves every field at its Java default: 0, 0L, 0.0 or
             * null.
             */
            public ContentBean() {
            }

            /**
             * Rebuilds an order by reading the Parcel in exactly the sequence writeToParcel used:
             * int, long, five ints, String, long, six Strings, six doubles, then five Strings. It
             * is protected, so code outside the class and its package reaches it through CREATOR.
             */
            protected ContentBean(Parcel in) {
                this.devID = in.readInt();
                this.devOrdStart = in.readLong();
                this.custID = in.readInt();
                this.devOrdClient = in.readInt();
                this.serPckID = in.readInt();
                this.devOrdStatus = in.readInt();
                this.devOrdPayStatus = in.readInt();
                this.devOrdID = in.readString();
                this.devOrdCreate = in.readLong();
                this.devOrdCountry = in.readString();
                this.devUUID = in.readString();
                this.devOrdStreet = in.readString();
                this.devOrdDivisionPlan = in.readString();
                this.devOrdNo = in.readString();
                this.devCode = in.readString();
                this.devOrdRealAmount = in.readDouble();
                this.devOrdCountAmount = in.readDouble();
                this.devOrdRealQuantity = in.readDouble();
                this.devOrdAmount = in.readDouble();
                this.devOrdLongitude = in.readDouble();
                this.devOrdLatitude = in.readDouble();
                this.devOrdAddress = in.readString();
                this.devOrdStop = in.readString();
                this.devOrdRegion = in.readString();
                this.devOrdZipcode = in.readString();
                this.devName = in.readString();
            }

            /**
             * Android looks up this public static CREATOR field by name to unparcel a ContentBean,
             * including when it sits inside a list or array written to a Parcel.
             */
            public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
                @Override
                public ContentBean createFromParcel(Parcel source) {
                    // Hands the Parcel straight to the protected constructor, which consumes
                    // exactly the values writeToParcel produced.
                    return new ContentBean(source);
                }

                @Override
                public ContentBean[] newArray(int size) {
                    // Returns an array of nulls with the requested length; the Parcel code fills
                    // the slots.
                    return new ContentBean[size];
                }
            };
        }

        /**
         * Describes the request behind this page: offset, page number and size, a SortBean, and
         * the paged and unpaged flags, all stored as given and none computed here.
         */
        public static class PageableBean {

            /**
             * Not recalculated from pageNumber and pageSize; for example pageNumber 2 with
             * pageSize 10 does not set offset to 20 here, so whatever value was supplied is kept.
             */
            private int offset;
            private int pageNumber;
            private int pageSize;
            /**
             * paged and unpaged are separate booleans; nothing here keeps them opposite, so both
             * can be false when neither is set.
             */
            private boolean paged;
            private SortBean sort;
            private boolean unpaged;

            public int getOffset() {
                return offset;
            }

            public int getPageNumber() {
                return pageNumber;
            }

            public int getPageSize() {
                return pageSize;
            }

            public SortBean getSort() {
                return sort;
            }

            public boolean isPaged() {
                return paged;
            }

            public boolean isUnpaged() {
                return unpaged;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            public void setPageNumber(int pageNumber) {
                this.pageNumber = pageNumber;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPaged(boolean paged) {
                this.paged = paged;
            }

            public void setSort(SortBean sort) {
                this.sort = sort;
            }

            public void setUnpaged(boolean unpaged) {
                this.unpaged = unpaged;
            }

            /**
             * Sort flags for the pageable part of the response; a distinct type from SortBeanX
             * even though the fields match, so one cannot be assigned where the other is expected.
             */
            public static class SortBean {


                /**
                 * Three independent booleans, all false until set; nothing here keeps sorted and
                 * unsorted opposite.
                 */
                private boolean empty;
                private boolean sorted;
                private boolean unsorted;

                public boolean isEmpty() {
                    return empty;
                }

                public boolean isSorted() {
                    return sorted;
                }

                public boolean isUnsorted() {
                    return unsorted;
                }

                public void setEmpty(boolean empty) {
                    this.empty = empty;
                }

                public void setSorted(boolean sorted) {
                    this.sorted = sorted;
                }

                public void setUnsorted(boolean unsorted) {
                    this.unsorted = unsorted;
                }
            }
        }

        /**
         * Sort flags for the page itself, kept as a separate class from PageableBean.SortBean so
         * each nested object maps to its own type.
         */
        public static class SortBeanX {


            /**
             * As in SortBean, all three flags default to false and none is derived from another.
             */
            private boolean empty;
            private boolean sorted;
            private boolean unsorted;

            public boolean isEmpty() {
                return empty;
            }

            public boolean isSorted() {
                return sorted;
            }

            public boolean isUnsorted() {
                return unsorted;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
            }

            public void setSorted(boolean sorted) {
                this.sorted = sorted;
            }

            public void setUnsorted(boolean unsorted) {
                this.unsorted = unsorted;
            }
        }
    }
}
