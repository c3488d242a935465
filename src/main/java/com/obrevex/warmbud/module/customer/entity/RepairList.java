/*
 * Holds one page of repair records from a paged response. RepairList wraps a DataBean whose
 * content list carries ContentBean entries, alongside page counts and flags and a PageableBean
 * with page number, size, offset and sort flags. Every nested type is Parcelable and follows one
 * scheme: writeToParcel writes fields in a fixed sequence, a protected Parcel constructor reads
 * them back in that sequence, and a CREATOR rebuilds instances. Unparceling DataBean therefore
 * recursively rebuilds its PageableBean with its SortBean, its SortBeanX and every ContentBean.
 * Booleans travel as single bytes, 1 for true and 0 for false.
 */
package com.obrevex.warmbud.module.customer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares only the data field; any other response state comes from BaseResponse.
 */
public class RepairList extends BaseResponse {

    /**
     * Stays null until setData is called, so callers must check it before reading the page.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page metadata sits beside the content list with no cross-checks. Nothing ensures that
     * numberOfElements equals content.size(), or that first, last and empty agree with number and
     * totalPages, so these values are only as consistent as whatever set them.
     */
    public static class DataBean implements Parcelable {

        private PageableBean pageable;
        private boolean last;
        private int totalElements;
        private int totalPages;
        private boolean first;
        private SortBeanX sort;
        private int numberOfElements;
        private int size;
        private int number;
        private boolean empty;
        /**
         * Null on a bean built with the no-argument constructor until setContent is called. After
         * unparceling, the field holds the ArrayList created in the Parcel constructor, so it is
         * not null then.
         */
        private List<ContentBean> content;

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes entries
         * changes this bean's content.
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

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.pageable, flags);
            // Booleans become one byte each. For example, last=true and first=false write byte 1
            // here and byte 0 two ints later, after totalElements and totalPages.
            dest.writeByte(this.last ? (byte) 1 : (byte) 0);
            dest.writeInt(this.totalElements);
            dest.writeInt(this.totalPages);
            dest.writeByte(this.first ? (byte) 1 : (byte) 0);
            dest.writeParcelable(this.sort, flags);
            dest.writeInt(this.numberOfElements);
            dest.writeInt(this.size);
            dest.writeInt(this.number);
            dest.writeByte(this.empty ? (byte) 1 : (byte) 0);
            // Each ContentBean is written as a Parcelable element, so the reader must supply a
            // class loader that can see ContentBean.
            dest.writeList(this.content);
        }

        public DataBean() {
        }

        /**
         * Reads pageable, last, totalElements, totalPages, first, sort, numberOfElements, size,
         * number, empty, then content, mirroring writeToParcel step for step; reordering either
         * side alone shifts every later field.
         */
        protected DataBean(Parcel in) {
            // A null pageable written by writeParcelable comes back as null here rather than as an
            // empty bean.
            this.pageable = in.readParcelable(PageableBean.class.getClassLoader());
            // Any nonzero byte reads as true, so the 1 written for true maps back to true and 0 to
            // false.
            this.last = in.readByte() != 0;
            this.totalElements = in.readInt();
            this.totalPages = in.readInt();
            this.first = in.readByte() != 0;
            this.sort = in.readParcelable(SortBeanX.class.getClassLoader());
            this.numberOfElements = in.readInt();
            this.size = in.readInt();
            this.number = in.readInt();
            this.empty = in.readByte() != 0;
            // The list must exist before readList because readList appends entries into the list
            // it is given and returns nothing.
            this.content = new ArrayList<>();
            // ContentBean's class loader lets readList resolve the class name stored with each
            // element.
            in.readList(this.content, ContentBean.class.getClassLoader());
        }

        /**
         * Used by the platform and by any enclosing Parcelable to rebuild a page; newArray only
         * allocates an array whose slots are null.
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

        /**
         * Has the same repair record shape as the detail bean in RepairInfo, minus five courier
         * and device-name fields. Here the ids, custID and status are int rather than long, so
         * widening one means changing its field, getter, setter, write call and read call
         * together.
         */
        public static class ContentBean implements Parcelable {

            private int custID;
            private String devRepProvince;
            private String devRepExpress;
            private String devRepStreet;
            private String devRepTags;
            private String devRepNo;
            private String devName;
            private String devRepCountry;
            private String devRepZipCode;
            private String devRepRegion;
            private String devRepCity;
            /**
             * devRepCreate is the only long in this type, so it alone uses writeLong and readLong.
             */
            private long devRepCreate;
            private int devID;
            private String devRepPics;
            private int devRepStatus;
            private String devRepBrief;
            private int devRepDevID;
            private String devRepAddress;
            private String devRepInfo;
            private int devRepID;
            private String devRepPhone;
            private String devRepExpNo;
            private String devRepReceiver;

            public int getCustID() {
                return custID;
            }

            public int getDevID() {
                return devID;
            }

            public String getDevName() {
                return devName;
            }

            public String getDevRepAddress() {
                return devRepAddress;
            }

            public String getDevRepBrief() {
                return devRepBrief;
            }

            public String getDevRepCity() {
                return devRepCity;
            }

            public String getDevRepCountry() {
                return devRepCountry;
            }

            public long getDevRepCreate() {
                return devRepCreate;
            }

            public int getDevRepDevID() {
                return devRepDevID;
            }

            public String getDevRepExpNo() {
                return devRepExpNo;
            }

            public String getDevRepExpress() {
                return devRepExpress;
            }

            public int getDevRepID() {
                return devRepID;
            }

            public String getDevRepInfo() {
                return devRepInfo;
            }

            public String getDevRepNo() {
                return devRepNo;
            }

            public String getDevRepPhone() {
                return devRepPhone;
            }

            public String getDevRepPics() {
                return devRepPics;
            }

            public String getDevRepProvince() {
                return devRepProvince;
            }

            public String getDevRepReceiver() {
                return devRepReceiver;
            }

            public String getDevRepRegion() {
                return devRepRegion;
            }

            public int getDevRepStatus() {
                return devRepStatus;
            }

            public String getDevRepStreet() {
                return devRepStreet;
            }

            public String getDevRepTags() {
                return devRepTags;
            }

            public String getDevRepZipCode() {
                return devRepZipCode;
            }

            public void setCustID(int custID) {
                this.custID = custID;
            }

            public void setDevID(int devID) {
                this.devID = devID;
            }

            public void setDevName(String devName) {
                this.devName = devName;
            }

            public void setDevRepAddress(String devRepAddress) {
                this.devRepAddress = devRepAddress;
            }

            public void setDevRepBrief(String devRepBrief) {
                this.devRepBrief = devRepBrief;
            }

            public void setDevRepCity(String devRepCity) {
                this.devRepCity = devRepCity;
            }

            public void setDevRepCountry(String devRepCountry) {
                this.devRepCountry = devRepCountry;
            }

            public void setDevRepCreate(long devRepCreate) {
                this.devRepCreate = devRepCreate;
            }

            public void setDevRepDevID(int devRepDevID) {
                this.devRepDevID = devRepDevID;
            }

            public void setDevRepExpNo(String devRepExpNo) {
                this.devRepExpNo = devRepExpNo;
            }

            public void setDevRepExpress(String devRepExpress) {
                this.devRepExpress = devRepExpress;
            }

            public void setDevRepID(int devRepID) {
                this.devRepID = devRepID;
            }

            public void setDevRepInfo(String devRepInfo) {
                this.devRepInfo = devRepInfo;
            }

            public void setDevRepNo(String devRepNo) {
                this.devRepNo = devRepNo;
            }

            public void setDevRepPhone(String devRepPhone) {
                this.devRepPhone = devRepPhone;
            }

            public void setDevRepPics(String devRepPics) {
                this.devRepPics = devRepPics;
            }

            public void setDevRepProvince(String devRepProvince) {
                this.devRepProvince = devRepProvince;
            }

            public void setDevRepReceiver(String devRepReceiver) {
                this.devRepReceiver = devRepReceiver;
            }

            public void setDevRepRegion(String devRepRegion) {
                this.devRepRegion = devRepRegion;
            }

            public void setDevRepStatus(int devRepStatus) {
                this.devRepStatus = devRepStatus;
            }

            public void setDevRepStreet(String devRepStreet) {
                this.devRepStreet = devRepStreet;
            }

            public void setDevRepTags(String devRepTags) {
                this.devRepTags = devRepTags;
            }

            public void setDevRepZipCode(String devRepZipCode) {
                this.devRepZipCode = devRepZipCode;
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field is a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.custID);
                dest.writeString(this.devRepProvince);
                dest.writeString(this.devRepExpress);
                dest.writeString(this.devRepStreet);
                dest.writeString(this.devRepTags);
                dest.writeString(this.devRepNo);
                dest.writeString(this.devName);
                dest.writeString(this.devRepCountry);
                dest.writeString(this.devRepZipCode);
                dest.writeString(this.devRepRegion);
                dest.writeString(this.devRepCity);
                dest.writeLong(this.devRepCreate);
                dest.writeInt(this.devID);
                dest.writeString(this.devRepPics);
                dest.writeInt(this.devRepStatus);
                dest.writeString(this.devRepBrief);
                dest.writeInt(this.devRepDevID);
                dest.writeString(this.devRepAddress);
                dest.writeString(this.devRepInfo);
                dest.writeInt(this.devRepID);
                dest.writeString(this.devRepPhone);
                dest.writeString(this.devRepExpNo);
                dest.writeString(this.devRepReceiver);
            }

            public ContentBean() {
            }

            /**
             * Mirrors writeToParcel field for field. Reading an int where a string was written, or
             * the reverse, shifts and corrupts every later field.
             */
            protected ContentBean(Parcel in) {
                this.custID = in.readInt();
                this.devRepProvince = in.readString();
                this.devRepExpress = in.readString();
                this.devRepStreet = in.readString();
                this.devRepTags = in.readString();
                this.devRepNo = in.readString();
                this.devName = in.readString();
                this.devRepCountry = in.readString();
                this.devRepZipCode = in.readString();
                this.devRepRegion = in.readString();
                this.devRepCity = in.readString();
                this.devRepCreate = in.readLong();
                this.devID = in.readInt();
                this.devRepPics = in.readString();
                this.devRepStatus = in.readInt();
                this.devRepBrief = in.readString();
                this.devRepDevID = in.readInt();
                this.devRepAddress = in.readString();
                this.devRepInfo = in.readString();
                this.devRepID = in.readInt();
                this.devRepPhone = in.readString();
                this.devRepExpNo = in.readString();
                this.devRepReceiver = in.readString();
            }

            /**
             * Reached by readList in DataBean through the class name recorded for each element, as
             * well as by direct unparceling.
             */
            public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
                @Override
                public ContentBean createFromParcel(Parcel source) {
                    return new ContentBean(source);
                }

                @Override
                public ContentBean[] newArray(int size) {
                    return new ContentBean[size];
                }
            };
        }

        /**
         * Stores three independent sort flags. Nothing here keeps sorted and unsorted opposite, so
         * both can be true or both false.
         */
        public static class SortBeanX implements Parcelable {

            private boolean sorted;
            private boolean unsorted;
            private boolean empty;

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // For example, sorted=true, unsorted=false and empty=false write bytes 1, 0, 0,
                // which the Parcel constructor reads back in the same order.
                dest.writeByte(this.sorted ? (byte) 1 : (byte) 0);
                dest.writeByte(this.unsorted ? (byte) 1 : (byte) 0);
                dest.writeByte(this.empty ? (byte) 1 : (byte) 0);
            }

            public SortBeanX() {
            }

            /**
             * The byte order here must match writeToParcel: sorted, then unsorted, then empty.
             */
            protected SortBeanX(Parcel in) {
                this.sorted = in.readByte() != 0;
                this.unsorted = in.readByte() != 0;
                this.empty = in.readByte() != 0;
            }

            /**
             * Resolved through the class name that DataBean's writeParcelable records for its sort
             * field.
             */
            public static final Creator<SortBeanX> CREATOR = new Creator<SortBeanX>() {
                @Override
                public SortBeanX createFromParcel(Parcel source) {
                    return new SortBeanX(source);
                }

                @Override
                public SortBeanX[] newArray(int size) {
                    return new SortBeanX[size];
                }
            };
        }

        /**
         * Stores page number, size, offset, paged and unpaged flags and a nested SortBean exactly
         * as set. Offset is not derived here: with pageNumber 2 and pageSize 10, offset stays
         * whatever value was set, not 20.
         */
        public static class PageableBean implements Parcelable {

            private SortBean sort;
            private int pageNumber;
            private int pageSize;
            private int offset;
            private boolean unpaged;
            private boolean paged;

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A null sort is written as a null marker and comes back as null.
                dest.writeParcelable(this.sort, flags);
                dest.writeInt(this.pageNumber);
                dest.writeInt(this.pageSize);
                dest.writeInt(this.offset);
                // unpaged is written before paged, and the constructor reads them in that order,
                // so swapping one side alone swaps the two flags.
                dest.writeByte(this.unpaged ? (byte) 1 : (byte) 0);
                dest.writeByte(this.paged ? (byte) 1 : (byte) 0);
            }

            public PageableBean() {
            }

            protected PageableBean(Parcel in) {
                // SortBean's class loader resolves the class name recorded by writeParcelable for
                // the nested sort.
                this.sort = in.readParcelable(SortBean.class.getClassLoader());
                this.pageNumber = in.readInt();
                this.pageSize = in.readInt();
                this.offset = in.readInt();
                this.unpaged = in.readByte() != 0;
                this.paged = in.readByte() != 0;
            }

            /**
             * Resolved through the class name that DataBean's writeParcelable records for
             * pageable.
             */
            public static final Creator<PageableBean> CREATOR = new Creator<PageableBean>() {
                @Override
                public PageableBean createFromParcel(Parcel source) {
                    return new PageableBean(source);
                }

                @Override
                public PageableBean[] newArray(int size) {
                    return new PageableBean[size];
                }
            };

            /**
             * Has the same three-byte layout as SortBeanX but is a separate type nested in
             * PageableBean. Because writeParcelable records the concrete class name, the two
             * cannot stand in for each other inside a Parcel.
             */
            public static class SortBean implements Parcelable {

                private boolean sorted;
                private boolean unsorted;
                private boolean empty;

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

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Writes sorted, unsorted and empty as bytes 1 or 0, in this order.
                    dest.writeByte(this.sorted ? (byte) 1 : (byte) 0);
                    dest.writeByte(this.unsorted ? (byte) 1 : (byte) 0);
                    dest.writeByte(this.empty ? (byte) 1 : (byte) 0);
                }

                public SortBean() {
                }

                /**
                 * Reads the three bytes in the order written, treating any nonzero byte as true.
                 */
                protected SortBean(Parcel in) {
                    this.sorted = in.readByte() != 0;
                    this.unsorted = in.readByte() != 0;
                    this.empty = in.readByte() != 0;
                }

                /**
                 * Resolved through the class name that PageableBean's writeParcelable records for
                 * its sort field.
                 */
                public static final Creator<SortBean> CREATOR = new Creator<SortBean>() {
                    @Override
                    public SortBean createFromParcel(Parcel source) {
                        return new SortBean(source);
                    }

                    @Override
                    public SortBean[] newArray(int size) {
                        return new SortBean[size];
                    }
                };
            }
        }
    }
}
