/*
 * Defines a response object whose data payload carries one page of ContentBean records plus paging
 * and sort metadata. All of it can be written into and rebuilt from an Android Parcel. Each nested
 * bean pairs writeToParcel with a Parcel constructor and a readFromParcel method, and all three
 * must touch the same fields in the same order. DataBean nests PageableBean and SortBean and
 * writes them as parcelables, and it writes the content list through ContentBean.CREATOR. The
 * outer class itself is not parcelable, so only the DataBean payload can pass through a Parcel.
 */
package com.obrevex.warmbud.module.task.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

public class IntegralRandomEntity extends BaseResponse{

    /**
     * Payload of the response; it stays null until setData is called, and getData returns whatever
     * reference was stored, without copying.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of results, holding the record list together with counters such as totalElements,
     * totalPages, number, size and numberOfElements, and the first, last and empty flags. No
     * method here checks that these values agree with each other or with the content list; they
     * are stored exactly as set.
     */
    public static class DataBean implements Parcelable {

        private PageableBean pageable;
        private boolean last;
        private int totalElements;
        private int totalPages;
        private boolean first;
        /**
         * Kept separately from pageable's own sort, so one page holds two SortBean references that
         * can differ. Each is parcelled on its own, so even if both point at one object before
         * writing, they come back as two distinct objects.
         */
        private PageableBean.SortBean sort;
        private int numberOfElements;
        private int size;
        private int number;
        private boolean empty;
        /**
         * Records of this page; setContent stores the caller's list itself and getContent hands
         * that same list back, so changes made through either reference are visible to both.
         */
        private List<ContentBean> content;

        /**
         * No-arg constructor leaves every reference null, every int 0 and every boolean false
         * until the setters run.
         */
        public DataBean() {
        }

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

        public PageableBean.SortBean getSort() {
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

        public void setSort(PageableBean.SortBean sort) {
            this.sort = sort;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * Returns 0 because no field holds a file descriptor; the two nested beans and ContentBean
         * return 0 for the same reason.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 11 values in a fixed order: pageable, last, totalElements, totalPages, first,
         * sort, numberOfElements, size, number, empty, content. The Parcel constructor and
         * readFromParcel read them back positionally, so adding, removing or reordering a write
         * without the same change on both read paths shifts every later read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records the object's class name before its fields and writes a null
            // marker when pageable is null, so a missing pageable reads back as null instead of
            // failing.
            dest.writeParcelable(this.pageable, flags);
            // Booleans go out as one byte, 1 for true and 0 for false; for example last = true
            // writes 1, and the reader turns it back into true through the != 0 test.
            dest.writeByte(this.last ? (byte) 1 : (byte) 0);
            dest.writeInt(this.totalElements);
            dest.writeInt(this.totalPages);
            dest.writeByte(this.first ? (byte) 1 : (byte) 0);
            dest.writeParcelable(this.sort, flags);
            dest.writeInt(this.numberOfElements);
            dest.writeInt(this.size);
            dest.writeInt(this.number);
            dest.writeByte(this.empty ? (byte) 1 : (byte) 0);
            // writeTypedList writes the element count followed by each element's own fields, with
            // no class names. A null list is written as the count -1, and createTypedArrayList on
            // the read side turns that back into null rather than an empty list.
            dest.writeTypedList(this.content);
        }

        /**
         * Refills an existing instance from a Parcel, overwriting every field, and is not part of
         * the Parcelable interface. Its read sequence duplicates the Parcel constructor and must
         * be kept identical to both that constructor and writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            // The class loader is used to resolve the class name that writeParcelable stored ahead
            // of the object's fields.
            this.pageable = source.readParcelable(PageableBean.class.getClassLoader());
            this.last = source.readByte() != 0;
            this.totalElements = source.readInt();
            this.totalPages = source.readInt();
            this.first = source.readByte() != 0;
            this.sort = source.readParcelable(PageableBean.SortBean.class.getClassLoader());
            this.numberOfElements = source.readInt();
            this.size = source.readInt();
            this.number = source.readInt();
            this.empty = source.readByte() != 0;
            // Rebuilds each element through ContentBean.CREATOR, which matches the writeTypedList
            // call in writeToParcel; switching only one side to another list method would make the
            // reader misread the stream.
            this.content = source.createTypedArrayList(ContentBean.CREATOR);
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them. Because reads are
         * positional, swapping totalElements and totalPages on one side would exchange their
         * values silently, since both are ints. A mismatch between a byte and an int would shift
         * every later field.
         */
        protected DataBean(Parcel in) {
            this.pageable = in.readParcelable(PageableBean.class.getClassLoader());
            this.last = in.readByte() != 0;
            this.totalElements = in.readInt();
            this.totalPages = in.readInt();
            this.first = in.readByte() != 0;
            this.sort = in.readParcelable(PageableBean.SortBean.class.getClassLoader());
            this.numberOfElements = in.readInt();
            this.size = in.readInt();
            this.number = in.readInt();
            this.empty = in.readByte() != 0;
            this.content = in.createTypedArrayList(ContentBean.CREATOR);
        }

        /**
         * The static field named CREATOR is the factory Android uses to turn Parcel data back into
         * DataBean instances; createFromParcel delegates to the protected Parcel constructor.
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
         * Paging request data: page number, page size, offset, the paged and unpaged flags, and
         * its own sort. The setters accept any values, so nothing keeps offset, pageNumber and
         * pageSize consistent with each other.
         */
        public static class PageableBean implements Parcelable {

            private SortBean sort;
            private int pageNumber;
            private int pageSize;
            private int offset;
            private boolean unpaged;
            private boolean paged;

            /**
             * No-arg constructor leaves sort null, the ints at 0 and both flags false.
             */
            public PageableBean() {
            }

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

            /**
             * Writes sort, pageNumber, pageSize, offset, unpaged and paged, in that order; both
             * read paths below repeat exactly this sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A null sort is written as a null marker and reads back as null through
                // readParcelable.
                dest.writeParcelable(this.sort, flags);
                dest.writeInt(this.pageNumber);
                dest.writeInt(this.pageSize);
                dest.writeInt(this.offset);
                dest.writeByte(this.unpaged ? (byte) 1 : (byte) 0);
                dest.writeByte(this.paged ? (byte) 1 : (byte) 0);
            }

            /**
             * Overwrites all six fields of an existing instance in the same order writeToParcel
             * uses.
             */
            public void readFromParcel(Parcel source) {
                this.sort = source.readParcelable(SortBean.class.getClassLoader());
                this.pageNumber = source.readInt();
                this.pageSize = source.readInt();
                this.offset = source.readInt();
                this.unpaged = source.readByte() != 0;
                this.paged = source.readByte() != 0;
            }

            /**
             * Parcel constructor used by CREATOR; its read order must stay in step with
             * writeToParcel and readFromParcel.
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
             * Factory that readParcelable reaches through the class name written by
             * writeParcelable, for both DataBean.pageable and any other PageableBean in a Parcel.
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
             * Three independent sort flags. Nothing enforces that sorted and unsorted are
             * opposites or that empty matches either, so every combination of the three can be set
             * and parcelled.
             */
            public static class SortBean implements Parcelable {
                private boolean sorted;
                private boolean unsorted;
                private boolean empty;

                /**
                 * No-arg constructor leaves all three flags false.
                 */
                public SortBean() {
                }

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

                /**
                 * Writes sorted, unsorted and empty as one byte each, 1 for true and 0 for false;
                 * for example sorted = true, unsorted = false, empty = false writes 1, 0, 0.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeByte(this.sorted ? (byte) 1 : (byte) 0);
                    dest.writeByte(this.unsorted ? (byte) 1 : (byte) 0);
                    dest.writeByte(this.empty ? (byte) 1 : (byte) 0);
                }

                /**
                 * Reads the three bytes in write order; any nonzero byte becomes true.
                 */
                public void readFromParcel(Parcel source) {
                    this.sorted = source.readByte() != 0;
                    this.unsorted = source.readByte() != 0;
                    this.empty = source.readByte() != 0;
                }

                /**
                 * Parcel constructor used by CREATOR, reading the flags in the same order as
                 * writeToParcel.
                 */
                protected SortBean(Parcel in) {
                    this.sorted = in.readByte() != 0;
                    this.unsorted = in.readByte() != 0;
                    this.empty = in.readByte() != 0;
                }

                /**
                 * Factory used when DataBean.sort or PageableBean.sort is read back with
                 * readParcelable.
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

        /**
         * One record in the page's content list, made of 19 plain fields: ten Strings, two
         * doubles, five ints and two longs. It has no nested parcelables, so it is written and
         * read field by field.
         */
        public static class ContentBean implements Parcelable {

            private String custLottLogRegion;
            private String codes;
            private String custLottLogCountry;
            private double custLottPoints;
            private String custLottPeriod;
            private double pointsSum;
            private int custLottDaysPerPeriod;
            private String custLottImg;
            /**
             * Both long fields are stored and parcelled as raw numbers; nothing here converts them
             * or fixes their unit.
             */
            private long custLottLogCreate;
            private long timeStampRun;
            /**
             * Parcelled as a full int rather than as a boolean byte, so any stored value, not only
             * 0 or 1, survives a round trip.
             */
            private int isDraw;
            private String custLottLogCity;
            private int times;
            private String custLottLogAddr;
            private String custLottLogProvince;
            private int custLottID;
            private int win;
            private String custLottName;
            private String custLottLogStreet;

            /**
             * No-arg constructor leaves the Strings null, the numbers at 0 and the doubles at 0.0.
             */
            public ContentBean() {
            }

            public String getCodes() {
                return codes;
            }

            public int getCustLottDaysPerPeriod() {
                return custLottDaysPerPeriod;
            }

            public int getCustLottID() {
                return custLottID;
            }

            public String getCustLottImg() {
                return custLottImg;
            }

            public String getCustLottLogAddr() {
                return custLottLogAddr;
            }

            public String getCustLottLogCity() {
                return custLottLogCity;
            }

            public String getCustLottLogCountry() {
                return custLottLogCountry;
            }

            public long getCustLottLogCreate() {
                return custLottLogCreate;
            }

            public String getCustLottLogProvince() {
                return custLottLogProvince;
            }

            public String getCustLottLogRegion() {
                return custLottLogRegion;
            }

            public String getCustLottLogStreet() {
                return custLottLogStreet;
            }

            public String getCustLottName() {
                return custLottName;
            }

            public String getCustLottPeriod() {
                return custLottPeriod;
            }

            public double getCustLottPoints() {
                return custLottPoints;
            }

            public int getIsDraw() {
                return isDraw;
            }

            public double getPointsSum() {
                return pointsSum;
            }

            public long getTimeStampRun() {
                return timeStampRun;
            }

            public int getTimes() {
                return times;
            }

            public int getWin() {
                return win;
            }

            public void setCodes(String codes) {
                this.codes = codes;
            }

            public void setCustLottDaysPerPeriod(int custLottDaysPerPeriod) {
                this.custLottDaysPerPeriod = custLottDaysPerPeriod;
            }

            public void setCustLottID(int custLottID) {
                this.custLottID = custLottID;
            }

            public void setCustLottImg(String custLottImg) {
                this.custLottImg = custLottImg;
            }

            public void setCustLottLogAddr(String custLottLogAddr) {
                this.custLottLogAddr = custLottLogAddr;
            }

            public void setCustLottLogCity(String custLottLogCity) {
                this.custLottLogCity = custLottLogCity;
            }

            public void setCustLottLogCountry(String custLottLogCountry) {
                this.custLottLogCountry = custLottLogCountry;
            }

            public void setCustLottLogCreate(long custLottLogCreate) {
                this.custLottLogCreate = custLottLogCreate;
            }

            public void setCustLottLogProvince(String custLottLogProvince) {
                this.custLottLogProvince = custLottLogProvince;
            }

            public void setCustLottLogRegion(String custLottLogRegion) {
                this.custLottLogRegion = custLottLogRegion;
            }

            public void setCustLottLogStreet(String custLottLogStreet) {
                this.custLottLogStreet = custLottLogStreet;
            }

            public void setCustLottName(String custLottName) {
                this.custLottName = custLottName;
            }

            public void setCustLottPeriod(String custLottPeriod) {
                this.custLottPeriod = custLottPeriod;
            }

            public void setCustLottPoints(double custLottPoints) {
                this.custLottPoints = custLottPoints;
            }

            public void setIsDraw(int isDraw) {
                this.isDraw = isDraw;
            }

            public void setPointsSum(double pointsSum) {
                this.pointsSum = pointsSum;
            }

            public void setTimeStampRun(long timeStampRun) {
                this.timeStampRun = timeStampRun;
            }

            public void setTimes(int times) {
                this.times = times;
            }

            public void setWin(int win) {
                this.win = win;
            }


            /**
             * Returns 0 because the record holds only strings and numbers, with no file
             * descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all 19 fields in declaration order. Both read paths must follow this exact
             * sequence, because a String read where a double was written would misalign every
             * field after it.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeString accepts null and readString returns null for it, so any of the ten
                // String fields may be null across a round trip.
                dest.writeString(this.custLottLogRegion);
                dest.writeString(this.codes);
                dest.writeString(this.custLottLogCountry);
                dest.writeDouble(this.custLottPoints);
                dest.writeString(this.custLottPeriod);
                dest.writeDouble(this.pointsSum);
                dest.writeInt(this.custLottDaysPerPeriod);
                dest.writeString(this.custLottImg);
                dest.writeLong(this.custLottLogCreate);
                dest.writeLong(this.timeStampRun);
                dest.writeInt(this.isDraw);
                dest.writeString(this.custLottLogCity);
                dest.writeInt(this.times);
                dest.writeString(this.custLottLogAddr);
                dest.writeString(this.custLottLogProvince);
                dest.writeInt(this.custLottID);
                dest.writeInt(this.win);
                dest.writeString(this.custLottName);
                dest.writeString(this.custLottLogStreet);
            }

            /**
             * Overwrites every field of an existing record in the order writeToParcel uses; it
             * duplicates the Parcel constructor and must be changed together with it.
             */
            public void readFromParcel(Parcel source) {
                this.custLottLogRegion = source.readString();
                this.codes = source.readString();
                this.custLottLogCountry = source.readString();
                this.custLottPoints = source.readDouble();
                this.custLottPeriod = source.readString();
                this.pointsSum = source.readDouble();
                this.custLottDaysPerPeriod = source.readInt();
                this.custLottImg = source.readString();
                this.custLottLogCreate = source.readLong();
                this.timeStampRun = source.readLong();
                this.isDraw = source.readInt();
                this.custLottLogCity = source.readString();
                this.times = source.readInt();
                this.custLottLogAddr = source.readString();
                this.custLottLogProvince = source.readString();
                this.custLottID = source.readInt();
                this.win = source.readInt();
                this.custLottName = source.readString();
                this.custLottLogStreet = source.readString();
            }

            /**
             * Parcel constructor used by CREATOR. It is also reached from DataBean's
             * createTypedArrayList call, once for each element of the content list.
             */
            protected ContentBean(Parcel in) {
                this.custLottLogRegion = in.readString();
                this.codes = in.readString();
                this.custLottLogCountry = in.readString();
                this.custLottPoints = in.readDouble();
                this.custLottPeriod = in.readString();
                this.pointsSum = in.readDouble();
                this.custLottDaysPerPeriod = in.readInt();
                this.custLottImg = in.readString();
                this.custLottLogCreate = in.readLong();
                this.timeStampRun = in.readLong();
                this.isDraw = in.readInt();
                this.custLottLogCity = in.readString();
                this.times = in.readInt();
                this.custLottLogAddr = in.readString();
                this.custLottLogProvince = in.readString();
                this.custLottID = in.readInt();
                this.win = in.readInt();
                this.custLottName = in.readString();
                this.custLottLogStreet = in.readString();
            }

            /**
             * Factory passed by DataBean to createTypedArrayList; renaming or removing this static
             * field would break rebuilding the content list.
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
