/*
 * Carries one page of log entries as the payload of a response object and lets that page move
 * between Android components through a Parcel. The nested DataBean pairs page metadata (totals,
 * page index and size, first, last and empty flags, a sort descriptor) with a content list of
 * ContentBean entries. DataBean.writeToParcel writes its nested beans with writeParcelable and the
 * list with writeTypedList, and its Parcel constructor reads them back in the same order through
 * each bean's CREATOR. SumElementsBean and PageableBean hold no fields, so after a round trip they
 * come back as fresh empty instances, or as null if they were null.
 */
package com.obrevex.warmbud.module.web.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

public class LotteryLogList extends BaseResponse {

    /**
     * Starts null until setData runs; getData returns this same reference.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the paging numbers exactly as received; none of them is derived from content or
     * checked against it, so numberOfElements, empty and content.size() can disagree if they are
     * set that way.
     */
    public static class DataBean implements Parcelable {

        /**
         * Declaration order differs from Parcel order: writeToParcel puts pageable before
         * sumElements and totalPages before last, and only that written order matters when reading
         * back.
         */
        private SumElementsBean sumElements;
        private PageableBean pageable;
        private int totalElements;
        private boolean last;
        private int totalPages;
        private int number;
        private int size;
        private SortBeanX sort;
        private int numberOfElements;
        private boolean first;
        private boolean empty;
        /**
         * May be null; setContent stores the caller's list itself, so later changes to that list
         * show up here.
         */
        private List<ContentBean> content;

        public SumElementsBean getSumElements() {
            return sumElements;
        }

        public void setSumElements(SumElementsBean sumElements) {
            this.sumElements = sumElements;
        }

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

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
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

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        /**
         * Returns the stored flag, not a check of content, so it reports only what was set or
         * parceled.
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
         * Writes twelve values in a fixed order: pageable, sumElements, totalElements, totalPages,
         * last, number, size, sort, numberOfElements, first, empty, content. The Parcel
         * constructor reads in exactly that order; for example, swapping the totalElements and
         * totalPages writes without swapping the reads would silently exchange the two counts.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records the bean's class name before its contents, or writes a null
            // marker when the field is null, so a null pageable comes back as null.
            dest.writeParcelable(this.pageable, flags);
            dest.writeParcelable(this.sumElements, flags);
            dest.writeInt(this.totalElements);
            dest.writeInt(this.totalPages);
            // Booleans are stored as one byte each, 1 for true and 0 for false, matching the != 0
            // tests on the read side.
            dest.writeByte((byte) (this.last ? 1 : 0));
            dest.writeInt(this.number);
            dest.writeInt(this.size);
            dest.writeParcelable(this.sort, flags);
            dest.writeInt(this.numberOfElements);
            dest.writeByte((byte) (this.first ? 1 : 0));
            dest.writeByte((byte) (this.empty ? 1 : 0));
            // writeTypedList writes the element count followed by each ContentBean's own
            // writeToParcel output; a null list is written as a count of -1.
            dest.writeTypedList(this.content);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // readParcelable needs a class loader that can find the class name recorded by
            // writeParcelable, so each of the three nested beans is read with its own class's
            // loader.
            this.pageable = in.readParcelable(PageableBean.class.getClassLoader());
            this.sumElements = in.readParcelable(SumElementsBean.class.getClassLoader());
            this.totalElements = in.readInt();
            this.totalPages = in.readInt();
            this.last = in.readByte() != 0;
            this.number = in.readInt();
            this.size = in.readInt();
            this.sort = in.readParcelable(SortBeanX.class.getClassLoader());
            this.numberOfElements = in.readInt();
            this.first = in.readByte() != 0;
            this.empty = in.readByte() != 0;
            // Rebuilds the list through ContentBean.CREATOR; a count of -1 gives back null, so a
            // null content list stays null.
            this.content = in.createTypedArrayList(ContentBean.CREATOR);
        }

        /**
         * Required public static CREATOR; createFromParcel hands the Parcel to the constructor
         * above.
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
         * Has no fields, so a round trip through DataBean's Parcel carries only its class name and
         * restores a new empty instance.
         */
        public static class SumElementsBean  implements Parcelable {

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes nothing, matching the constructor below, which reads nothing.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }

            public SumElementsBean() {
            }

            /**
             * Must consume no bytes: sumElements is followed directly by totalElements in
             * DataBean's Parcel, so any read here would take that count's bytes.
             */
            protected SumElementsBean(Parcel in) {
            }

            public static final Parcelable.Creator<SumElementsBean> CREATOR = new Parcelable.Creator<SumElementsBean>() {
                @Override
                public SumElementsBean createFromParcel(Parcel source) {
                    return new SumElementsBean(source);
                }

                @Override
                public SumElementsBean[] newArray(int size) {
                    return new SumElementsBean[size];
                }
            };
        }

        /**
         * Like SumElementsBean, carries no fields and is parceled as its class name alone.
         */
        public static class PageableBean  implements Parcelable {

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }

            public PageableBean() {
            }

            /**
             * Reads nothing because writeToParcel writes nothing; sumElements comes right after it
             * in DataBean's Parcel.
             */
            protected PageableBean(Parcel in) {
            }

            public static final Parcelable.Creator<PageableBean> CREATOR = new Parcelable.Creator<PageableBean>() {
                @Override
                public PageableBean createFromParcel(Parcel source) {
                    return new PageableBean(source);
                }

                @Override
                public PageableBean[] newArray(int size) {
                    return new PageableBean[size];
                }
            };

            public static class SortBean {
            }
        }

        /**
         * Sort descriptor made of three flags, each parceled as one byte.
         */
        public static class SortBeanX  implements Parcelable {

            private boolean sorted;
            private boolean empty;
            private boolean unsorted;

            public boolean isSorted() {
                return sorted;
            }

            public void setSorted(boolean sorted) {
                this.sorted = sorted;
            }

            public boolean isEmpty() {
                return empty;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
            }

            public boolean isUnsorted() {
                return unsorted;
            }

            public void setUnsorted(boolean unsorted) {
                this.unsorted = unsorted;
            }


            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes sorted, unsorted, empty, which differs from the order the fields are declared
             * in; the constructor below follows this written order, and swapping either side alone
             * would mix up empty and unsorted.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeByte((byte) (this.sorted ? 1 : 0));
                dest.writeByte((byte) (this.unsorted ? 1 : 0));
                dest.writeByte((byte) (this.empty ? 1 : 0));
            }

            public SortBeanX() {
            }

            protected SortBeanX(Parcel in) {
                this.sorted = in.readByte() != 0;
                this.unsorted = in.readByte() != 0;
                this.empty = in.readByte() != 0;
            }

            public static final Parcelable.Creator<SortBeanX> CREATOR = new Parcelable.Creator<SortBeanX>() {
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
         * One log entry in the content list, written and read by DataBean through writeTypedList
         * and createTypedArrayList.
         */
        public static class ContentBean  implements Parcelable {

            /**
             * All numeric fields here are longs, 8 bytes each in the Parcel, while custLottLogID
             * is a String, so changing a type means changing the matching write and read together.
             */
            private long custLottID;
            private String custLottLogID;
            private long custID;
            private long custLottItemID;
            private long custLottLogQuantity;
            private String custLottItemName;
            private long custLottLogCreate;
            private String custLottName;

            public long getCustLottID() {
                return custLottID;
            }

            public void setCustLottID(long custLottID) {
                this.custLottID = custLottID;
            }

            public String getCustLottLogID() {
                return custLottLogID;
            }

            public void setCustLottLogID(String custLottLogID) {
                this.custLottLogID = custLottLogID;
            }

            public long getCustID() {
                return custID;
            }

            public void setCustID(long custID) {
                this.custID = custID;
            }

            public long getCustLottItemID() {
                return custLottItemID;
            }

            public void setCustLottItemID(long custLottItemID) {
                this.custLottItemID = custLottItemID;
            }

            public long getCustLottLogQuantity() {
                return custLottLogQuantity;
            }

            public void setCustLottLogQuantity(long custLottLogQuantity) {
                this.custLottLogQuantity = custLottLogQuantity;
            }

            public String getCustLottItemName() {
                return custLottItemName;
            }

            public void setCustLottItemName(String custLottItemName) {
                this.custLottItemName = custLottItemName;
            }

            public long getCustLottLogCreate() {
                return custLottLogCreate;
            }

            public void setCustLottLogCreate(long custLottLogCreate) {
                this.custLottLogCreate = custLottLogCreate;
            }

            public String getCustLottName() {
                return custLottName;
            }

            public void setCustLottName(String custLottName) {
                this.custLottName = custLottName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the eight fields in the type order long, String, long, long, long, String,
             * long, String; the Parcel constructor must repeat this exact sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.custLottID);
                dest.writeString(this.custLottLogID);
                dest.writeLong(this.custID);
                dest.writeLong(this.custLottItemID);
                dest.writeLong(this.custLottLogQuantity);
                dest.writeString(this.custLottItemName);
                dest.writeLong(this.custLottLogCreate);
                dest.writeString(this.custLottName);
            }

            public ContentBean() {
            }

            /**
             * Mirrors writeToParcel with one read per write; a null String written there reads
             * back as null here.
             */
            protected ContentBean(Parcel in) {
                this.custLottID = in.readLong();
                this.custLottLogID = in.readString();
                this.custID = in.readLong();
                this.custLottItemID = in.readLong();
                this.custLottLogQuantity = in.readLong();
                this.custLottItemName = in.readString();
                this.custLottLogCreate = in.readLong();
                this.custLottName = in.readString();
            }

            /**
             * createTypedArrayList in DataBean's Parcel constructor calls this createFromParcel
             * once per list element.
             */
            public static final Parcelable.Creator<ContentBean> CREATOR = new Parcelable.Creator<ContentBean>() {
                @Override
                public ContentBean createFromParcel(Parcel source) {
                    return new ContentBean(source);
                }

                @Override
                public ContentBean[] newArray(int size) {
                    // Returns an array of nulls of the requested length for array-based
                    // unparceling.
                    return new ContentBean[size];
                }
            };
        }
    }
}
