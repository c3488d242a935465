package com.obrevex.warmbud.module.home.fragment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * Maps a paged news response. data holds one page of ContentBean items plus paging details such as
 * page number, page size, element counts and sort flags, in the shape of the sample JSON below.
 * Most types here only hold values behind getters and setters. Only ContentBean implements
 * Parcelable, so a single news item can be sent in a Parcel but the page around it cannot.
 * ContentBean's write order in writeToParcel and read order in its Parcel constructor make up one
 * layout, and the two must change together.
 */
public class News extends BaseResponse {


    /**
     * data : {"content":[{"emp":0,"newAttUrl":"\"\"","newBanner":0,"newBannerPic":"\"\"","newBrief":"\"\"","newCreate":0,"newEmpID":211,"newID":18,"newPic":"\"\"","newRead":1,"newShared":0,"newStatus":2,"newTags":"w","newThumbDown":0,"newThumbUp":0,"newTitle":"\"\"","newTitlePic":"\"\"","newType":0,"newUpdate":0,"newUrl":"\"\""}],"empty":false,"first":true,"last":true,"number":0,"numberOfElements":1,"pageable":{"offset":0,"pageNumber":0,"pageSize":10,"paged":true,"sort":{"empty":true,"sorted":false,"unsorted":true},"unpaged":false},"size":10,"sort":{"empty":true,"sorted":false,"unsorted":true},"totalElements":1,"totalPages":1}
     */

    private DataBean data;

    /**
     * data has no initializer, so this returns null until the field is set.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of results. In the sample, page 0 with size 10 holds one element out of
     * totalElements 1, so totalPages is 1 and first and last are both true.
     */
    public static class DataBean {

        /**
         * The items on this page. It has no initializer, so it is null until set, and getContent
         * returns this same list, not a copy.
         */
        private List<ContentBean> content;
        /**
         * empty tells whether this page has no items. In the sample it is false because content
         * holds one entry.
         */
        private boolean empty;
        private boolean first;
        private boolean last;
        /**
         * number is the page index and starts at 0, as in the sample. size is the page capacity,
         * and numberOfElements is the count actually present.
         */
        private int number;
        /**
         * numberOfElements may be lower than size on the last page; in the sample it is 1 against
         * a size of 10.
         */
        private int numberOfElements;
        /**
         * Paging details from the request, kept apart from the page-level counts in this class.
         */
        private PageableBean pageable;
        private int size;
        /**
         * The page-level sort uses SortBeanX, a different class from the SortBean inside
         * PageableBean, even though both hold the same three booleans.
         */
        private SortBeanX sort;
        /**
         * totalElements counts items across all pages. With totalElements 1 and size 10, the
         * sample reports totalPages 1.
         */
        private int totalElements;
        private int totalPages;

        /**
         * Returns the stored list itself, so changes made through it change this page's content.
         */
        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getNumberOfElements() {
            return numberOfElements;
        }

        public void setNumberOfElements(int numberOfElements) {
            this.numberOfElements = numberOfElements;
        }

        public PageableBean getPageable() {
            return pageable;
        }

        public void setPageable(PageableBean pageable) {
            this.pageable = pageable;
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

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }


        /**
         * A single news item that can be sent in a Parcel. Its twenty-one fields are written and
         * read as ints, strings and longs in one fixed sequence.
         */
        public static class ContentBean implements Parcelable {
            /**
             * CREATOR rebuilds items through the Parcel constructor, and newArray returns an array
             * of nulls of the requested size.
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
            /**
             * emp : 0
             * newAttUrl : ""
             * newBanner : 0
             * newBannerPic : ""
             * newBrief : ""
             * newCreate : 0
             * newEmpID : 211
             * newID : 18
             * newPic : ""
             * newRead : 1
             * newShared : 0
             * newStatus : 2
             * newTags : w
             * newThumbDown : 0
             * newThumbUp : 0
             * newTitle : ""
             * newTitlePic : ""
             * newType : 0
             * newUpdate : 0
             * newUrl : ""
             */

            private int newID;//  信息ID                 newID
            private String newTitle;//标题              newTitle
            private String newPic;//信息图标               newPic
            private String newAttUrl;//关联链接           newAttUrl
            private int newType;//信息分类 ID            newType
            private String newTitlePic;//标题图标
            private int newBanner;//轮播信息
            private String newBannerPic;//轮播图标
            private String newBrief;//摘要信息
            private String newUrl;//超链接
            private int newRead;//阅读次数
            private int newThumbUp;//点赞次数(支持)
            private int newThumbDown;//反对次数
            private int newShared;//分享次数
            private String newTags;//信息标签
            /**
             * Held as a String rather than a boolean, so it is parcelled with writeString and may
             * be null.
             */
            private String isThumbsUp;//是否点过赞
            /**
             * A long, parcelled with writeLong and readLong; newUpdate uses the same type and
             * calls.
             */
            private long newCreate;//创建时间
            /**
             * empID and newEmpID are separate fields, each with its own getter, setter and slot in
             * the parcel.
             */
            private int empID;
            private long newUpdate;
            private int newEmpID;
            /**
             * Nothing here checks the status code; any int is stored and parcelled as given.
             */
            private int newStatus;// 信息状态 0 已删除 1 未启用 2 已启用  装配 ID  newStatus


            /**
             * Leaves strings null and numbers zero until setters or parcel reads fill them.
             */
            public ContentBean() {
            }

            /**
             * Reads the fields in exactly the order writeToParcel writes them, using the matching
             * read call for each int, string and long. A mismatch would misread every later field.
             */
            protected ContentBean(Parcel in) {
                newID = in.readInt();
                newTitle = in.readString();
                newPic = in.readString();
                newAttUrl = in.readString();
                newType = in.readInt();
                newTitlePic = in.readString();
                newBanner = in.readInt();
                newBannerPic = in.readString();
                newBrief = in.readString();
                newUrl = in.readString();
                newRead = in.readInt();
                newThumbUp = in.readInt();
                newThumbDown = in.readInt();
                newShared = in.readInt();
                newTags = in.readString();
                // isThumbsUp is read between newTags and newCreate, matching its place in
                // writeToParcel.
                isThumbsUp = in.readString();
                newCreate = in.readLong();
                empID = in.readInt();
                newUpdate = in.readLong();
                newEmpID = in.readInt();
                newStatus = in.readInt();
            }

            public int getEmpID() {
                return empID;
            }

            public String getIsThumbsUp() {
                return isThumbsUp;
            }

            public String getNewAttUrl() {
                return newAttUrl;
            }

            public int getNewBanner() {
                return newBanner;
            }

            public String getNewBannerPic() {
                return newBannerPic;
            }

            public String getNewBrief() {
                return newBrief;
            }

            public long getNewCreate() {
                return newCreate;
            }

            public int getNewEmpID() {
                return newEmpID;
            }

            public int getNewID() {
                return newID;
            }

            public String getNewPic() {
                return newPic;
            }

            public int getNewRead() {
                return newRead;
            }

            public int getNewShared() {
                return newShared;
            }

            public int getNewStatus() {
                return newStatus;
            }

            public String getNewTags() {
                return newTags;
            }

            public int getNewThumbDown() {
                return newThumbDown;
            }

            public int getNewThumbUp() {
                return newThumbUp;
            }

            public String getNewTitle() {
                return newTitle;
            }

            public String getNewTitlePic() {
                return newTitlePic;
            }

            public int getNewType() {
                return newType;
            }

            public long getNewUpdate() {
                return newUpdate;
            }

            public String getNewUrl() {
                return newUrl;
            }

            public void setEmpID(int empID) {
                this.empID = empID;
            }

            public void setIsThumbsUp(String isThumbsUp) {
                this.isThumbsUp = isThumbsUp;
            }

            public void setNewAttUrl(String newAttUrl) {
                this.newAttUrl = newAttUrl;
            }

            public void setNewBanner(int newBanner) {
                this.newBanner = newBanner;
            }

            public void setNewBannerPic(String newBannerPic) {
                this.newBannerPic = newBannerPic;
            }

            public void setNewBrief(String newBrief) {
                this.newBrief = newBrief;
            }

            public void setNewCreate(long newCreate) {
                this.newCreate = newCreate;
            }

            public void setNewEmpID(int newEmpID) {
                this.newEmpID = newEmpID;
            }

            public void setNewID(int newID) {
                this.newID = newID;
            }

            public void setNewPic(String newPic) {
                this.newPic = newPic;
            }

            public void setNewRead(int newRead) {
                this.newRead = newRead;
            }

            public void setNewShared(int newShared) {
                this.newShared = newShared;
            }

            public void setNewStatus(int newStatus) {
                this.newStatus = newStatus;
            }

            public void setNewTags(String newTags) {
                this.newTags = newTags;
            }

            public void setNewThumbDown(int newThumbDown) {
                this.newThumbDown = newThumbDown;
            }

            public void setNewThumbUp(int newThumbUp) {
                this.newThumbUp = newThumbUp;
            }

            public void setNewTitle(String newTitle) {
                this.newTitle = newTitle;
            }

            public void setNewTitlePic(String newTitlePic) {
                this.newTitlePic = newTitlePic;
            }

            public void setNewType(int newType) {
                this.newType = newType;
            }

            public void setNewUpdate(long newUpdate) {
                this.newUpdate = newUpdate;
            }

            public void setNewUrl(String newUrl) {
                this.newUrl = newUrl;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Defines the parcel layout for one news item: 21 values, with newCreate and
                // newUpdate written as longs and isThumbsUp as a string. The Parcel constructor
                // reads them back in this order.
                dest.writeInt(newID);
                dest.writeString(newTitle);
                dest.writeString(newPic);
                dest.writeString(newAttUrl);
                dest.writeInt(newType);
                dest.writeString(newTitlePic);
                dest.writeInt(newBanner);
                dest.writeString(newBannerPic);
                dest.writeString(newBrief);
                dest.writeString(newUrl);
                dest.writeInt(newRead);
                dest.writeInt(newThumbUp);
                dest.writeInt(newThumbDown);
                dest.writeInt(newShared);
                dest.writeString(newTags);
                dest.writeString(isThumbsUp);
                dest.writeLong(newCreate);
                dest.writeInt(empID);
                dest.writeLong(newUpdate);
                dest.writeInt(newEmpID);
                dest.writeInt(newStatus);
            }
        }

        /**
         * Sort flags for the whole page, held as three separate booleans. Nothing here keeps
         * sorted and unsorted opposite to each other.
         */
        public static class SortBeanX {
            /**
             * empty : false
             * sorted : false
             * unsorted : true
             */

            private boolean empty;
            private boolean sorted;
            private boolean unsorted;

            public boolean isEmpty() {
                return empty;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
            }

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
        }

        /**
         * Repeats the paging request. In the sample, offset is 0, pageNumber is 0 and pageSize is
         * 10, with paged true and unpaged false.
         */
        public static class PageableBean {
            /**
             * offset : 0
             * pageNumber : 0
             * pageSize : 10
             * paged : true
             * sort : {"empty":true,"sorted":false,"unsorted":true}
             * unpaged : false
             */

            private int offset;
            private int pageNumber;
            private int pageSize;
            /**
             * paged and unpaged are stored separately, and nothing in this class keeps them
             * opposite.
             */
            private boolean paged;
            /**
             * Uses the SortBean nested in this class, not the page-level SortBeanX.
             */
            private SortBean sort;
            private boolean unpaged;

            public int getOffset() {
                return offset;
            }

            public void setOffset(int offset) {
                this.offset = offset;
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

            public boolean isPaged() {
                return paged;
            }

            public void setPaged(boolean paged) {
                this.paged = paged;
            }

            public SortBean getSort() {
                return sort;
            }

            public void setSort(SortBean sort) {
                this.sort = sort;
            }

            public boolean isUnpaged() {
                return unpaged;
            }

            public void setUnpaged(boolean unpaged) {
                this.unpaged = unpaged;
            }

            /**
             * Holds the same three booleans as SortBeanX, as a separate type for the pageable's
             * sort.
             */
            public static class SortBean {
                /**
                 * empty : true
                 * sorted : false
                 * unsorted : true
                 */

                private boolean empty;
                private boolean sorted;
                private boolean unsorted;

                public boolean isEmpty() {
                    return empty;
                }

                public void setEmpty(boolean empty) {
                    this.empty = empty;
                }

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
            }
        }
    }
}
