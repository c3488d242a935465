/*
 * Holds a coupon list response: NewCoupons adds one DataBean to whatever it inherits from
 * BaseResponse, and DataBean carries a list of ContentBean entries with page counters, a SortBeanX
 * and a PageableBean that itself nests a SortBean. Every nested type implements Parcelable, so a
 * DataBean and everything under it can be written to an Android Parcel and rebuilt through the
 * static CREATOR fields. Writing goes top-down: DataBean.writeToParcel writes its list and child
 * objects, each child writes its own fields, and the protected Parcel constructors read the same
 * values back in the same order. The getters and setters only store and return values, and nothing
 * checks that counters agree with the list or with each other.
 */
package com.obrevex.warmbud.module.coupon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class NewCoupons extends BaseResponse {

    /**
     * Stays null until setData is called, so code reading getData must expect null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Fields are stored exactly as set: totalElements, totalPages, numberOfElements and empty are
     * not derived from content, so a bean holding three items with numberOfElements 10 keeps both
     * values. Its Parcel layout is content, pageable, totalElements, totalPages, last, number,
     * size, sort, numberOfElements, first, empty, which differs from the field declaration order
     * and is what writeToParcel and the Parcel constructor must agree on.
     */
    public static class DataBean implements Parcelable {

        private int totalElements;
        private int totalPages;
        private boolean last;
        private int number;
        private int size;
        private SortBeanX sort;
        private int numberOfElements;
        private boolean first;
        private boolean empty;
        /**
         * Can be null when the bean is built with the default constructor. After a bean is rebuilt
         * from a Parcel, this field holds the new ArrayList that the constructor creates.
         */
        private List<ContentBean> content;
        private PageableBean pageable;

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

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * getContent.
         */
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
         * Zero tells Parcel that the bean carries no file descriptors, and none of its fields
         * holds one.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList stores each element with its class name so readList can rebuild it through
            // ContentBean's CREATOR. The eleven writes below must match the constructor's reads
            // one for one: a Parcel has no field names, so a swapped pair would shift every later
            // value.
            dest.writeList(this.content);
            // A null pageable or sort is written as a null marker and read back as null, so no
            // separate presence flag is needed.
            dest.writeParcelable(this.pageable, flags);
            dest.writeInt(this.totalElements);
            dest.writeInt(this.totalPages);
            // Each boolean takes one byte, 1 for true and 0 for false. The reader treats any
            // nonzero byte as true, so last set to true writes 1 and reads back as 1 != 0, which
            // is true.
            dest.writeByte(this.last ? (byte) 1 : (byte) 0);
            dest.writeInt(this.number);
            dest.writeInt(this.size);
            dest.writeParcelable(this.sort, flags);
            dest.writeInt(this.numberOfElements);
            dest.writeByte(this.first ? (byte) 1 : (byte) 0);
            dest.writeByte(this.empty ? (byte) 1 : (byte) 0);
        }

        /**
         * Used by code that fills the bean through setters. Every int starts at 0, every flag at
         * false and every reference at null until it is set.
         */
        public DataBean() {
        }

        /**
         * Reads values in exactly the order writeToParcel wrote them. The class loaders passed
         * here let Parcel find ContentBean, PageableBean and SortBeanX when it instantiates them.
         */
        protected DataBean(Parcel in) {
            // The list is created first because readList adds into an existing list instead of
            // returning a new one.
            this.content = new ArrayList<ContentBean>();
            in.readList(this.content, ContentBean.class.getClassLoader());
            this.pageable = in.readParcelable(PageableBean.class.getClassLoader());
            this.totalElements = in.readInt();
            this.totalPages = in.readInt();
            this.last = in.readByte() != 0;
            this.number = in.readInt();
            this.size = in.readInt();
            this.sort = in.readParcelable(SortBeanX.class.getClassLoader());
            this.numberOfElements = in.readInt();
            this.first = in.readByte() != 0;
            this.empty = in.readByte() != 0;
        }

        /**
         * Android reads this static field named CREATOR when it rebuilds a DataBean from a Parcel,
         * for example through readParcelable. newArray gives Parcel an array of the requested size
         * for array reads.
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
         * A flat record of 27 values: 22 longs, 2 doubles, 1 int and 2 Strings. Its Parcel form
         * writes them in declaration order, and no field is checked or derived from another, so a
         * couBegin later than couEnd is kept as given.
         */
        public static class ContentBean implements Parcelable {

            private long couMaxPickQuantity;
            private long custCouExpire;
            private long couID;
            private long couAutoPickup;
            private long couBegin;
            private long couEnd;
            /**
             * couAmount and couMinConsume are doubles, so they carry binary floating-point
             * rounding; for example, 0.1 plus 0.2 gives 0.30000000000000004, not 0.3.
             */
            private double couAmount;
            private long couEmpID;
            private long couUseEnd;
            private long couIssueQuantity;
            private long couUpdate;
            private long couStatus;
            private long custCouUseBegin;
            private String couName;
            private long custCouID;
            private long empID;
            /**
             * Has two setters, one taking long and the overload at the end of the class taking
             * int. Both store into this long field.
             */
            private long couType;
            private double couMinConsume;
            private String couCode;
            /**
             * This is the only int field, so it is written with writeInt and read with readInt.
             * Changing its type means changing both calls together.
             */
            private int custCouType;
            private long couPickBegin;
            private long couUseBegin;
            private long couPickEnd;
            private long couCreate;
            private long couExclusive;
            private long couPickQuantity;
            private long couExpireDays;

            public double getCouAmount() {
                return couAmount;
            }

            public long getCouAutoPickup() {
                return couAutoPickup;
            }

            public long getCouBegin() {
                return couBegin;
            }

            public String getCouCode() {
                return couCode;
            }

            public long getCouCreate() {
                return couCreate;
            }

            public long getCouEmpID() {
                return couEmpID;
            }

            public long getCouEnd() {
                return couEnd;
            }

            public long getCouExclusive() {
                return couExclusive;
            }

            public long getCouExpireDays() {
                return couExpireDays;
            }

            public long getCouID() {
                return couID;
            }

            public long getCouIssueQuantity() {
                return couIssueQuantity;
            }

            public long getCouMaxPickQuantity() {
                return couMaxPickQuantity;
            }

            public double getCouMinConsume() {
                return couMinConsume;
            }

            public String getCouName() {
                return couName;
            }

            public long getCouPickBegin() {
                return couPickBegin;
            }

            public long getCouPickEnd() {
                return couPickEnd;
            }

            public long getCouPickQuantity() {
                return couPickQuantity;
            }

            public long getCouStatus() {
                return couStatus;
            }

            public long getCouType() {
                return couType;
            }

            public long getCouUpdate() {
                return couUpdate;
            }

            public long getCouUseBegin() {
                return couUseBegin;
            }

            public long getCouUseEnd() {
                return couUseEnd;
            }

            public long getCustCouExpire() {
                return custCouExpire;
            }

            public long getCustCouID() {
                return custCouID;
            }

            public int getCustCouType() {
                return custCouType;
            }

            public long getCustCouUseBegin() {
                return custCouUseBegin;
            }

            public long getEmpID() {
                return empID;
            }

            public void setCouAmount(double couAmount) {
                this.couAmount = couAmount;
            }

            public void setCouAutoPickup(long couAutoPickup) {
                this.couAutoPickup = couAutoPickup;
            }

            public void setCouBegin(long couBegin) {
                this.couBegin = couBegin;
            }

            public void setCouCode(String couCode) {
                this.couCode = couCode;
            }

            public void setCouCreate(long couCreate) {
                this.couCreate = couCreate;
            }

            public void setCouEmpID(long couEmpID) {
                this.couEmpID = couEmpID;
            }

            public void setCouEnd(long couEnd) {
                this.couEnd = couEnd;
            }

            public void setCouExclusive(long couExclusive) {
                this.couExclusive = couExclusive;
            }

            public void setCouExpireDays(long couExpireDays) {
                this.couExpireDays = couExpireDays;
            }

            public void setCouID(long couID) {
                this.couID = couID;
            }

            public void setCouIssueQuantity(long couIssueQuantity) {
                this.couIssueQuantity = couIssueQuantity;
            }

            public void setCouMaxPickQuantity(long couMaxPickQuantity) {
                this.couMaxPickQuantity = couMaxPickQuantity;
            }

            public void setCouMinConsume(double couMinConsume) {
                this.couMinConsume = couMinConsume;
            }

            public void setCouName(String couName) {
                this.couName = couName;
            }

            public void setCouPickBegin(long couPickBegin) {
                this.couPickBegin = couPickBegin;
            }

            public void setCouPickEnd(long couPickEnd) {
                this.couPickEnd = couPickEnd;
            }

            public void setCouPickQuantity(long couPickQuantity) {
                this.couPickQuantity = couPickQuantity;
            }

            public void setCouStatus(long couStatus) {
                this.couStatus = couStatus;
            }

            public void setCouType(long couType) {
                this.couType = couType;
            }

            public void setCouUpdate(long couUpdate) {
                this.couUpdate = couUpdate;
            }

            public void setCouUseBegin(long couUseBegin) {
                this.couUseBegin = couUseBegin;
            }

            public void setCouUseEnd(long couUseEnd) {
                this.couUseEnd = couUseEnd;
            }

            public void setCustCouExpire(long custCouExpire) {
                this.custCouExpire = custCouExpire;
            }

            public void setCustCouID(long custCouID) {
                this.custCouID = custCouID;
            }

            public void setCustCouType(int custCouType) {
                this.custCouType = custCouType;
            }

            public void setCustCouUseBegin(long custCouUseBegin) {
                this.custCouUseBegin = custCouUseBegin;
            }

            public void setEmpID(long empID) {
                this.empID = empID;
            }

            /**
             * Uses the typed call that matches each field's type. The constructor below must read
             * the same types in the same order, because Parcel does not tag primitives: reading a
             * long where a double was written yields a wrong number instead of an error.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.couMaxPickQuantity);
                dest.writeLong(this.custCouExpire);
                dest.writeLong(this.couID);
                dest.writeLong(this.couAutoPickup);
                dest.writeLong(this.couBegin);
                dest.writeLong(this.couEnd);
                dest.writeDouble(this.couAmount);
                dest.writeLong(this.couEmpID);
                dest.writeLong(this.couUseEnd);
                dest.writeLong(this.couIssueQuantity);
                dest.writeLong(this.couUpdate);
                dest.writeLong(this.couStatus);
                dest.writeLong(this.custCouUseBegin);
                // writeString accepts null, and readString returns null for that entry, so a null
                // couName or couCode survives a round trip as null.
                dest.writeString(this.couName);
                dest.writeLong(this.custCouID);
                dest.writeLong(this.empID);
                dest.writeLong(this.couType);
                dest.writeDouble(this.couMinConsume);
                dest.writeString(this.couCode);
                dest.writeInt(this.custCouType);
                dest.writeLong(this.couPickBegin);
                dest.writeLong(this.couUseBegin);
                dest.writeLong(this.couPickEnd);
                dest.writeLong(this.couCreate);
                dest.writeLong(this.couExclusive);
                dest.writeLong(this.couPickQuantity);
                dest.writeLong(this.couExpireDays);
            }

            public ContentBean() {
            }

            /**
             * Mirrors writeToParcel field by field. Adding a field means adding a write and a read
             * at the same position in both methods.
             */
            protected ContentBean(Parcel in) {
                this.couMaxPickQuantity = in.readLong();
                this.custCouExpire = in.readLong();
                this.couID = in.readLong();
                this.couAutoPickup = in.readLong();
                this.couBegin = in.readLong();
                this.couEnd = in.readLong();
                this.couAmount = in.readDouble();
                this.couEmpID = in.readLong();
                this.couUseEnd = in.readLong();
                this.couIssueQuantity = in.readLong();
                this.couUpdate = in.readLong();
                this.couStatus = in.readLong();
                this.custCouUseBegin = in.readLong();
                this.couName = in.readString();
                this.custCouID = in.readLong();
                this.empID = in.readLong();
                this.couType = in.readLong();
                this.couMinConsume = in.readDouble();
                this.couCode = in.readString();
                this.custCouType = in.readInt();
                this.couPickBegin = in.readLong();
                this.couUseBegin = in.readLong();
                this.couPickEnd = in.readLong();
                this.couCreate = in.readLong();
                this.couExclusive = in.readLong();
                this.couPickQuantity = in.readLong();
                this.couExpireDays = in.readLong();
            }

            /**
             * Lets Parcel and DataBean's readList rebuild ContentBean entries from the class name
             * stored with each one.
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

            /**
             * An int argument binds to this overload and a long argument to the other setter.
             * Either way the value is widened into the long field, so setCouType(3) and
             * setCouType(3L) store the same 3.
             */
            public void setCouType(int couType) {
                this.couType = couType;
            }

            /**
             * Zero means that no file descriptors are flattened into the Parcel.
             */
            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Has the same three flags and byte layout as PageableBean.SortBean, but it is a separate
         * class; readParcelable creates whichever class was written. Nothing requires that sorted
         * and unsorted differ, so both can be true at once.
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
                // Writes three bytes in the order sorted, unsorted, empty; sorted true with the
                // other two false writes 1, 0, 0.
                dest.writeByte(this.sorted ? (byte) 1 : (byte) 0);
                dest.writeByte(this.unsorted ? (byte) 1 : (byte) 0);
                dest.writeByte(this.empty ? (byte) 1 : (byte) 0);
            }

            public SortBeanX() {
            }

            /**
             * Reads the three bytes in the same order, taking any nonzero byte as true.
             */
            protected SortBeanX(Parcel in) {
                this.sorted = in.readByte() != 0;
                this.unsorted = in.readByte() != 0;
                this.empty = in.readByte() != 0;
            }

            /**
             * Used when DataBean calls readParcelable for its sort field.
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
         * Nests its own SortBean, separate from the SortBeanX held by DataBean. The two sort
         * objects are parceled independently and may disagree.
         */
        public static class PageableBean implements Parcelable {

            private SortBean sort;
            /**
             * Stored as given and not computed from pageNumber and pageSize, so page 2 with size
             * 20 and offset 0 is kept unchanged.
             */
            private int offset;
            private int pageNumber;
            private int pageSize;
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
                // The nested SortBean goes first, then three ints and two flag bytes; the
                // constructor reads the same six values in that order.
                dest.writeParcelable(this.sort, flags);
                dest.writeInt(this.offset);
                dest.writeInt(this.pageNumber);
                dest.writeInt(this.pageSize);
                dest.writeByte(this.unpaged ? (byte) 1 : (byte) 0);
                dest.writeByte(this.paged ? (byte) 1 : (byte) 0);
            }

            public PageableBean() {
            }

            /**
             * SortBean's class loader is passed so readParcelable can resolve the nested class. A
             * sort that was written as null comes back as null.
             */
            protected PageableBean(Parcel in) {
                this.sort = in.readParcelable(SortBean.class.getClassLoader());
                this.offset = in.readInt();
                this.pageNumber = in.readInt();
                this.pageSize = in.readInt();
                this.unpaged = in.readByte() != 0;
                this.paged = in.readByte() != 0;
            }

            /**
             * Used when DataBean calls readParcelable for its pageable field.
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
             * Holds three independent flags. Like SortBeanX, it does not keep sorted and unsorted
             * in step with each other.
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
                    // Uses one byte per flag, so the whole object adds three bytes to the Parcel
                    // after its class name.
                    dest.writeByte(this.sorted ? (byte) 1 : (byte) 0);
                    dest.writeByte(this.unsorted ? (byte) 1 : (byte) 0);
                    dest.writeByte(this.empty ? (byte) 1 : (byte) 0);
                }

                public SortBean() {
                }

                /**
                 * The read order must stay sorted, unsorted, empty to match writeToParcel above.
                 */
                protected SortBean(Parcel in) {
                    this.sorted = in.readByte() != 0;
                    this.unsorted = in.readByte() != 0;
                    this.empty = in.readByte() != 0;
                }

                /**
                 * Used by PageableBean's constructor through readParcelable to rebuild the nested
                 * sort object.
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
