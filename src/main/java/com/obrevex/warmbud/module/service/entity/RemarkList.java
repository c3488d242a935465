/*
 * Response model for a paged list of ContentBean records. DataBean holds paging counters and
 * flags, a SortBean, a PageableBean and the content list; it is a plain holder, while
 * PageableBean, SortBean and ContentBean implement Parcelable. Each Parcelable writes its fields
 * in a fixed order and reads them back in that order in both its Parcel constructor and its
 * readFromParcel, so all three places must change together. ContentBean items are also what
 * CountDownEntity keeps in its contentList.
 */
package com.obrevex.warmbud.module.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

public class RemarkList extends BaseResponse {


    /**
     * msg : 操作成功
     * code : 200
     * data : {"totalPages":5,"totalElements":81,"last":false,"number":0,"size":20,"sort":{"empty":true,"unsorted":true,"sorted":false},"first":true,"numberOfElements":20,"pageable":{"sort":{"empty":true,"unsorted":true,"sorted":false},"pageSize":20,"pageNumber":0,"offset":0,"unpaged":false,"paged":true},"empty":false}
     */

    public DataBean data;

    /**
     * DataBean is not Parcelable itself, so only its nested PageableBean, SortBean and ContentBean
     * values can be written to a Parcel.
     */
    public static class DataBean {
        /**
         * totalPages : 5
         * totalElements : 81
         * last : false
         * number : 0
         * size : 20
         * sort : {"empty":true,"unsorted":true,"sorted":false}
         * first : true
         * numberOfElements : 20
         * pageable : {"sort":{"empty":true,"unsorted":true,"sorted":false},"pageSize":20,"pageNumber":0,"offset":0,"unpaged":false,"paged":true}
         * empty : false
         */

        public int totalPages;
        public int totalElements;
        public boolean last;
        public int number;
        public int size;
        /**
         * The top-level sort reuses PageableBean's nested SortBean type, the same shape as
         * pageable.sort.
         */
        public PageableBean.SortBean sort;
        public boolean first;
        public int numberOfElements;
        public PageableBean pageable;
        public boolean empty;
        /**
         * devOrdRemCreate : 1557895378000
         * devOrdRemStatus : 0
         * custIsThumbsUp : 0
         * devOrdID : 2
         * custAvatar : s
         * thumbsUpCount : 0
         * devOrdRemAudit : 1557895378000
         * custID : 1
         * custNickName : string
         * devOrdRemID : 1
         */


        public List<ContentBean> content;

        /**
         * Paging descriptor whose Parcel layout is sort, pageNumber, pageSize, offset, unpaged,
         * paged, so pageNumber is written before pageSize even though the declaration order is the
         * reverse.
         */
        public static class PageableBean implements Parcelable {
            /**
             * sort : {"empty":true,"unsorted":true,"sorted":false}
             * pageSize : 20
             * pageNumber : 0
             * offset : 0
             * unpaged : false
             * paged : true
             */

            public SortBean sort;
            public int pageSize;
            public int pageNumber;
            public int offset;
            public boolean unpaged;
            public boolean paged;


            /**
             * Refills an existing instance in the same sequence as the Parcel constructor and
             * writeToParcel.
             */
            public void readFromParcel(Parcel source) {
                // The nested SortBean is read with SortBean's class loader to find its CREATOR; a
                // null sort that was written comes back as null.
                sort=source.readParcelable(SortBean.class.getClassLoader());
                pageNumber=source.readInt();
                pageSize=source.readInt();
                offset=source.readInt();
                unpaged=source.readByte()!=0;
                paged=source.readByte()!=0;
            }

            public PageableBean(){

            }

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(sort,flags);
                dest.writeInt(pageNumber);
                dest.writeInt(pageSize);
                dest.writeInt(offset);
                // Each boolean becomes one byte, 1 or 0, and readers treat any nonzero byte as
                // true.
                dest.writeByte((byte)(unpaged?1:0));
                dest.writeByte((byte)(paged?1:0));
            }

            protected PageableBean(Parcel in) {
                sort=in.readParcelable(SortBean.class.getClassLoader());
                pageNumber=in.readInt();
                pageSize=in.readInt();
                offset=in.readInt();
                unpaged=in.readByte()!=0;
                paged=in.readByte()!=0;
            }

            /**
             * Sort-state flags, parcelled as sorted, unsorted, empty, which is the reverse of the
             * declaration order.
             */
            public static class SortBean implements Parcelable {
                /**
                 * empty : true
                 * unsorted : true
                 * sorted : false
                 */

                public boolean empty;
                public boolean unsorted;
                public boolean sorted;

                /**
                 * Refills an existing instance by reading the three bytes in the order they were
                 * written.
                 */
                public void readFromParcel(Parcel source) {
                    sorted=source.readByte()!=0;
                    unsorted=source.readByte()!=0;
                    empty=source.readByte()!=0;
                }
                public SortBean(){

                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeByte((byte)(sorted?1:0));
                    dest.writeByte((byte)(unsorted?1:0));
                    dest.writeByte((byte)(empty?1:0));
                }

                protected SortBean(Parcel in) {
                    sorted=in.readByte()!=0;
                    unsorted=in.readByte()!=0;
                    empty=in.readByte()!=0;
                }

                /**
                 * readParcelable finds this CREATOR when it restores PageableBean's nested sort
                 * field.
                 */
                public static final Creator<SortBean> CREATOR = new Creator<SortBean>() {
                    @Override
                    public SortBean createFromParcel(Parcel in) {
                        return new SortBean(in);
                    }

                    @Override
                    public SortBean[] newArray(int size) {
                        return new SortBean[size];
                    }
                };
            }


            /**
             * Lets PageableBean be rebuilt from a Parcel through its protected constructor.
             */
            public static final Creator<PageableBean> CREATOR = new Creator<PageableBean>() {
                @Override
                public PageableBean createFromParcel(Parcel in) {
                    return new PageableBean(in);
                }

                @Override
                public PageableBean[] newArray(int size) {
                    return new PageableBean[size];
                }
            };
        }

        /**
         * One item of the page. Its fourteen fields are parcelled in declaration order, with ints,
         * longs and strings interleaved, so each read must use the same type as its write.
         */
        public static class ContentBean implements Parcelable{
            public int empID;
            /**
             * Held as a long because a value such as 1557895378000 is above Integer.MAX_VALUE,
             * 2147483647, and an int could not hold it.
             */
            public long devOrdRemCreate;
            public String devOrdRemConment;
            public String devOrdRemAuditInfo;
            public int devOrdRemStatus;
            public int custIsThumbsUp;
            public int devOrdID;
            public String custAvatar;
            public int thumbsUpCount;
            public long devOrdRemAudit;
            public int custID;
            public String custNickName;
            public String devOrdRemImages;
            public int devOrdRemID;

            public  ContentBean(){

            }

            /**
             * Refills an existing instance; read types and order must match writeToParcel, so
             * devOrdRemCreate, for example, is read second with readLong.
             */
            public void readFromParcel(Parcel source) {
                empID=source.readInt();
                devOrdRemCreate=source.readLong();
                devOrdRemConment=source.readString();
                devOrdRemAuditInfo=source.readString();
                devOrdRemStatus=source.readInt();
                custIsThumbsUp=source.readInt();
                devOrdID=source.readInt();
                custAvatar=source.readString();
                thumbsUpCount=source.readInt();
                devOrdRemAudit=source.readLong();
                custID=source.readInt();
                custNickName=source.readString();
                devOrdRemImages=source.readString();
                devOrdRemID=source.readInt();
            }

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes in declaration order; a new field appended here needs a matching read at the
             * end of both readers.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(empID);
                dest.writeLong(devOrdRemCreate);
                dest.writeString(devOrdRemConment);
                dest.writeString(devOrdRemAuditInfo);
                dest.writeInt(devOrdRemStatus);
                dest.writeInt(custIsThumbsUp);
                dest.writeInt(devOrdID);
                dest.writeString(custAvatar);
                dest.writeInt(thumbsUpCount);
                dest.writeLong(devOrdRemAudit);
                dest.writeInt(custID);
                dest.writeString(custNickName);
                dest.writeString(devOrdRemImages);
                dest.writeInt(devOrdRemID);
            }

            /**
             * Used by CREATOR; it reads the same fourteen values in the same order and with the
             * same types.
             */
            protected ContentBean(Parcel in) {
                empID=in.readInt();
                devOrdRemCreate=in.readLong();
                devOrdRemConment=in.readString();
                devOrdRemAuditInfo=in.readString();
                devOrdRemStatus=in.readInt();
                custIsThumbsUp=in.readInt();
                devOrdID=in.readInt();
                custAvatar=in.readString();
                thumbsUpCount=in.readInt();
                devOrdRemAudit=in.readLong();
                custID=in.readInt();
                custNickName=in.readString();
                devOrdRemImages=in.readString();
                devOrdRemID=in.readInt();
            }

            /**
             * Lets a List of ContentBean be written with writeTypedList and rebuilt with
             * createTypedArrayList.
             */
            public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
                @Override
                public ContentBean createFromParcel(Parcel in) {
                    return new ContentBean(in);
                }

                @Override
                public ContentBean[] newArray(int size) {
                    return new ContentBean[size];
                }
            };
        }
    }
}
