/*
 * Models one page of results. DataBean holds a list of ContentBean entries plus page metadata:
 * counts, first/last/empty flags, a SortBeanX, and a PageableBean that holds its own SortBean. All
 * five nested types are Parcelable, and each writes its fields in a fixed order that its Parcel
 * constructor reads back in the same order. DataBean writes nested beans with writeParcelable and
 * the entry list with writeTypedList, so each child's writeToParcel runs inside the parent's.
 * Unlike RechargeOrderCreate, the numbers here are primitives, so a value that was never set reads
 * as 0 or false, never null.
 */
package com.obrevex.warmbud.module.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * The page lives in data, reached through getData and setData; data is null until set, so callers
 * should check it before reading the page.
 */
public class RechargeOrderList extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The metadata fields are plain stored values: nothing here checks that they agree with each
     * other, for example numberOfElements against content.size().
     */
    public static class DataBean implements Parcelable {
        private PageableBean pageable;
        private int totalElements;
        private boolean last;
        private int totalPages;
        private boolean first;
        private int size;
        private int number;
        private SortBeanX sort;
        private int numberOfElements;
        private boolean empty;
        /**
         * May be null. writeTypedList writes a length of -1 for a null list, and
         * createTypedArrayList turns that back into null, so a null list stays null rather than
         * becoming empty.
         */
        private List<ContentBean> content;

        public PageableBean getPageable() {
            return pageable;
        }

        public void setPageable(PageableBean pageable) {
            this.pageable = pageable;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public SortBeanX getSort() {
            return sort;
        }

        public void setSort(SortBeanX sort) {
            this.sort = sort;
        }

        public int getNumberOfElements() {
            return numberOfElements;
        }

        public void setNumberOfElements(int numberOfElements) {
            this.numberOfElements = numberOfElements;
        }

        /**
         * Returns the stored flag, not a value computed from content, so it can disagree with
         * content if the two were set separately.
         */
        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This order is the contract for the Parcel constructor: pageable, the counts and flags,
         * sort, then the entries. writeParcelable records the nested bean's class name before its
         * fields, so a null pageable or sort is written as a null name and read back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.pageable, flags);
            dest.writeInt(this.totalElements);
            // true becomes byte 1 and false byte 0; the reader treats any non-zero byte as true.
            dest.writeByte(this.last ? (byte) 1 : (byte) 0);
            dest.writeInt(this.totalPages);
            dest.writeByte(this.first ? (byte) 1 : (byte) 0);
            dest.writeInt(this.size);
            dest.writeInt(this.number);
            dest.writeParcelable(this.sort, flags);
            dest.writeInt(this.numberOfElements);
            dest.writeByte(this.empty ? (byte) 1 : (byte) 0);
            // Writes the list length, then each entry through ContentBean.writeToParcel with no
            // class name, which is why the reader must be handed ContentBean.CREATOR directly.
            dest.writeTypedList(this.content);
        }

        /**
         * Leaves objects null, numbers 0 and flags false, for code that fills the bean through its
         * setters.
         */
        public DataBean() {
        }

        /**
         * Mirrors writeToParcel step by step. readParcelable needs a class loader that can find
         * the nested bean class named in the parcel, hence each bean's own class loader.
         */
        protected DataBean(Parcel in) {
            this.pageable = in.readParcelable(PageableBean.class.getClassLoader());
            this.totalElements = in.readInt();
            // Example: a stored byte 1 gives 1 != 0, so true; a stored 0 gives false.
            this.last = in.readByte() != 0;
            this.totalPages = in.readInt();
            this.first = in.readByte() != 0;
            this.size = in.readInt();
            this.number = in.readInt();
            this.sort = in.readParcelable(SortBeanX.class.getClassLoader());
            this.numberOfElements = in.readInt();
            this.empty = in.readByte() != 0;
            // Uses ContentBean.CREATOR because writeTypedList stored no class names for the
            // entries; returns null when -1 was written.
            this.content = in.createTypedArrayList(ContentBean.CREATOR);
        }

        /**
         * Found by name when a DataBean is read back with readParcelable or a typed list; must
         * stay public static final and named CREATOR.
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
         * Three boolean flags carried as three bytes in declaration order. It has the same layout
         * as PageableBean.SortBean but is a separate class: DataBean.sort uses this one, while
         * PageableBean.sort uses the other.
         */
        public static class SortBeanX implements Parcelable {
            private boolean sorted;
            private boolean unsorted;
            private boolean empty;

            public boolean isSorted() {
                return sorted;
            }

            public void setSorted(boolean sorted) {
                this.sorted = sorted;
            }

            public boolean isUnsorted() {
                return unsorted;
            }

            public void setUnsorted(boolean unsorted) {
                this.unsorted = unsorted;
            }

            public boolean isEmpty() {
                return empty;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Each flag takes one byte. Nothing keeps sorted and unsorted opposite, so both can
             * arrive true or both false.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeByte(this.sorted ? (byte) 1 : (byte) 0);
                dest.writeByte(this.unsorted ? (byte) 1 : (byte) 0);
                dest.writeByte(this.empty ? (byte) 1 : (byte) 0);
            }

            public SortBeanX() {
            }

            /**
             * Must read exactly as many bytes as writeToParcel wrote; one byte more or fewer would
             * shift every later field of the enclosing DataBean.
             */
            protected SortBeanX(Parcel in) {
                this.sorted = in.readByte() != 0;
                this.unsorted = in.readByte() != 0;
                this.empty = in.readByte() != 0;
            }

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
         * Holds a SortBean, three ints and two flags, and is written inside DataBean's parcel as a
         * nested Parcelable.
         */
        public static class PageableBean implements Parcelable {
            private SortBean sort;
            private int pageNumber;
            private int pageSize;
            private int offset;
            private boolean unpaged;
            private boolean paged;

            public SortBean getSort() {
                return sort;
            }

            public void setSort(SortBean sort) {
                this.sort = sort;
            }

            public int getPageNumber() {
                return pageNumber;
            }

            public void setPageNumber(int pageNumber) {
                this.pageNumber = pageNumber;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getOffset() {
                return offset;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            public boolean isUnpaged() {
                return unpaged;
            }

            public void setUnpaged(boolean unpaged) {
                this.unpaged = unpaged;
            }

            public boolean isPaged() {
                return paged;
            }

            public void setPaged(boolean paged) {
                this.paged = paged;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes sort first via writeParcelable, then pageNumber, pageSize and offset, then
             * the unpaged and paged bytes. offset is stored as given, not derived from pageNumber
             * and pageSize.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(this.sort, flags);
                dest.writeInt(this.pageNumber);
                dest.writeInt(this.pageSize);
                dest.writeInt(this.offset);
                dest.writeByte(this.unpaged ? (byte) 1 : (byte) 0);
                dest.writeByte(this.paged ? (byte) 1 : (byte) 0);
            }

            public PageableBean() {
            }

            /**
             * Same order as writeToParcel; if sort was written as null, readParcelable returns
             * null here.
             */
            protected PageableBean(Parcel in) {
                this.sort = in.readParcelable(SortBean.class.getClassLoader());
                this.pageNumber = in.readInt();
                this.pageSize = in.readInt();
                this.offset = in.readInt();
                this.unpaged = in.readByte() != 0;
                this.paged = in.readByte() != 0;
            }

            /**
             * Used by readParcelable inside DataBean's Parcel constructor to rebuild this bean.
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
             * Nested one level deeper than SortBeanX, with identical fields and byte layout.
             */
            public static class SortBean implements Parcelable {
                private boolean sorted;
                private boolean unsorted;
                private boolean empty;

                public boolean isSorted() {
                    return sorted;
                }

                public void setSorted(boolean sorted) {
                    this.sorted = sorted;
                }

                public boolean isUnsorted() {
                    return unsorted;
                }

                public void setUnsorted(boolean unsorted) {
                    this.unsorted = unsorted;
                }

                public boolean isEmpty() {
                    return empty;
                }

                public void setEmpty(boolean empty) {
                    this.empty = empty;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * The three bytes must stay in this order to match the constructor below.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeByte(this.sorted ? (byte) 1 : (byte) 0);
                    dest.writeByte(this.unsorted ? (byte) 1 : (byte) 0);
                    dest.writeByte(this.empty ? (byte) 1 : (byte) 0);
                }

                public SortBean() {
                }

                /**
                 * Reads sorted, unsorted and empty back in write order; a non-zero byte means
                 * true.
                 */
                protected SortBean(Parcel in) {
                    this.sorted = in.readByte() != 0;
                    this.unsorted = in.readByte() != 0;
                    this.empty = in.readByte() != 0;
                }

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

        /**
         * One entry of the page. Its numbers are primitive long or double, so an entry cannot
         * carry null for them, and a value that was never set reads as 0. Only custRechNo,
         * sysAccRechName and devName can be null.
         */
        public static class ContentBean implements Parcelable {
            private long custRechID;
            private long sysAccRechID;
            private long devID;
            private long devGeneration;
            private String custRechNo;
            /**
             * Primitive here, though a field of the same name in RechargeOrderCreate.DataBean is a
             * boxed Double.
             */
            private double custRechMoney;
            private long custRechDevFreePay;
            private long custRechCreate;
            private long custRechAccount;
            private long custRechStatus;
            private String sysAccRechName;
            private String devName;

            public long getCustRechID() {
                return custRechID;
            }

            public void setCustRechID(long custRechID) {
                this.custRechID = custRechID;
            }

            public long getSysAccRechID() {
                return sysAccRechID;
            }

            public void setSysAccRechID(long sysAccRechID) {
                this.sysAccRechID = sysAccRechID;
            }

            public long getDevID() {
                return devID;
            }

            public void setDevID(long devID) {
                this.devID = devID;
            }

            public long getDevGeneration() {
                return devGeneration;
            }

            public void setDevGeneration(long devGeneration) {
                this.devGeneration = devGeneration;
            }

            public String getCustRechNo() {
                return custRechNo;
            }

            public void setCustRechNo(String custRechNo) {
                this.custRechNo = custRechNo;
            }

            public double getCustRechMoney() {
                return custRechMoney;
            }

            public void setCustRechMoney(double custRechMoney) {
                this.custRechMoney = custRechMoney;
            }

            public long getCustRechDevFreePay() {
                return custRechDevFreePay;
            }

            public void setCustRechDevFreePay(long custRechDevFreePay) {
                this.custRechDevFreePay = custRechDevFreePay;
            }

            public long getCustRechCreate() {
                return custRechCreate;
            }

            public void setCustRechCreate(long custRechCreate) {
                this.custRechCreate = custRechCreate;
            }

            public long getCustRechAccount() {
                return custRechAccount;
            }

            public void setCustRechAccount(long custRechAccount) {
                this.custRechAccount = custRechAccount;
            }

            public long getCustRechStatus() {
                return custRechStatus;
            }

            public void setCustRechStatus(long custRechStatus) {
                this.custRechStatus = custRechStatus;
            }

            public String getSysAccRechName() {
                return sysAccRechName;
            }

            public void setSysAccRechName(String sysAccRechName) {
                this.sysAccRechName = sysAccRechName;
            }

            public String getDevName() {
                return devName;
            }

            public void setDevName(String devName) {
                this.devName = devName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Refills an existing entry in the same order the Parcel constructor uses; both must
             * change in step with writeToParcel.
             */
            public void readFromParcel(Parcel source) {
                this.custRechID = source.readLong();
                this.sysAccRechID = source.readLong();
                this.devID = source.readLong();
                this.devGeneration = source.readLong();
                this.custRechNo = source.readString();
                this.custRechMoney = source.readDouble();
                this.custRechDevFreePay = source.readLong();
                this.custRechCreate = source.readLong();
                this.custRechAccount = source.readLong();
                this.custRechStatus = source.readLong();
                this.sysAccRechName = source.readString();
                this.devName = source.readString();
            }

            /**
             * Order: four longs, custRechNo, the amount, four more longs, then the two names.
             * DataBean's writeTypedList calls this once for each non-null entry.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.custRechID);
                dest.writeLong(this.sysAccRechID);
                dest.writeLong(this.devID);
                dest.writeLong(this.devGeneration);
                dest.writeString(this.custRechNo);
                dest.writeDouble(this.custRechMoney);
                dest.writeLong(this.custRechDevFreePay);
                dest.writeLong(this.custRechCreate);
                dest.writeLong(this.custRechAccount);
                dest.writeLong(this.custRechStatus);
                dest.writeString(this.sysAccRechName);
                dest.writeString(this.devName);
            }

            public ContentBean() {
            }

            /**
             * Called through CREATOR by createTypedArrayList for each entry; reads in
             * writeToParcel's order.
             */
            protected ContentBean(Parcel in) {
                this.custRechID = in.readLong();
                this.sysAccRechID = in.readLong();
                this.devID = in.readLong();
                this.devGeneration = in.readLong();
                this.custRechNo = in.readString();
                this.custRechMoney = in.readDouble();
                this.custRechDevFreePay = in.readLong();
                this.custRechCreate = in.readLong();
                this.custRechAccount = in.readLong();
                this.custRechStatus = in.readLong();
                this.sysAccRechName = in.readString();
                this.devName = in.readString();
            }

            /**
             * Passed directly to createTypedArrayList in DataBean, because the entries carry no
             * class name in the parcel.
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
    }
}
