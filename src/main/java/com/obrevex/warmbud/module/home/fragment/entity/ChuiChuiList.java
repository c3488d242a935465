/*
 * Holds one page of the circle feed: the posts of that page plus totalPages and totalElements for
 * paging. Each post can be parcelled to move between screens. Its setters for the like flag, like
 * count, follow state, author fields and goods let a shown post be changed in place without
 * parsing a new reply.
 */
package com.obrevex.warmbud.module.home.fragment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * One page of circle posts.
 */
public class ChuiChuiList extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * content holds only the current page, while totalPages and totalElements describe the whole
     * result rather than this page.
     */
    public static class DataBean {
        private List<ContentBean> content;
        private int totalPages;
        private int totalElements;

        public List<ContentBean> getContent() {
            return content;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public int getTotalElements() {
            return totalElements;
        }

        /**
         * One post with its author. isThumbsUp 0 means liked by me; isSubcribe 1 followed, 0 not,
         * -1 my own post; custIsuAuditStatus -1 rejected, 0 in review, 1 passed. goods is kept on
         * screen only.
         */
        public static class ContentBean implements Parcelable {
            private int custID;
            private String custAvatar;
            private String custName;
            private String custBrief;
            private int custIsuID;
            private String custIsuTitle;
            private String custIsuBrief;
            private String custIsuPics;
            /**
             * Kept as a long, so it is parcelled with writeLong and readLong rather than as an
             * int.
             */
            private long custIsuCreate;
            private int custIsuThumbsUp;
            /**
             * The flag and custIsuThumbsUp have separate setters, so a like toggle must set both
             * to keep the flag and the count in step.
             */
            private int isThumbsUp;
            private int isSubcribe;
            private int custIsuAuditStatus;
            private String custIsuAudInfo;
            private boolean goods;

            /**
             * Leaves every number 0 and every string null, so under the codes above a post built
             * this way reads as liked by me and as in review.
             */
            public ContentBean() {
            }

            public int getCustID() {
                return custID;
            }

            public void setCustID(int custID) {
                this.custID = custID;
            }

            public String getCustAvatar() {
                return custAvatar;
            }

            public void setCustAvatar(String custAvatar) {
                this.custAvatar = custAvatar;
            }

            public String getCustName() {
                return custName;
            }

            public void setCustName(String custName) {
                this.custName = custName;
            }

            public String getCustBrief() {
                return custBrief;
            }

            public void setCustBrief(String custBrief) {
                this.custBrief = custBrief;
            }

            public int getCustIsuID() {
                return custIsuID;
            }

            public String getCustIsuTitle() {
                return custIsuTitle;
            }

            public String getCustIsuBrief() {
                return custIsuBrief;
            }

            public String getCustIsuPics() {
                return custIsuPics;
            }

            public long getCustIsuCreate() {
                return custIsuCreate;
            }

            public int getCustIsuThumbsUp() {
                return custIsuThumbsUp;
            }

            public void setCustIsuThumbsUp(int custIsuThumbsUp) {
                this.custIsuThumbsUp = custIsuThumbsUp;
            }

            public int getIsThumbsUp() {
                return isThumbsUp;
            }

            public void setIsThumbsUp(int isThumbsUp) {
                this.isThumbsUp = isThumbsUp;
            }

            public int getIsSubcribe() {
                return isSubcribe;
            }

            public void setIsSubcribe(int isSubcribe) {
                this.isSubcribe = isSubcribe;
            }

            public int getCustIsuAuditStatus() {
                return custIsuAuditStatus;
            }

            public String getCustIsuAudInfo() {
                return custIsuAudInfo;
            }

            public boolean isGoods() {
                return goods;
            }

            public void setGoods(boolean goods) {
                this.goods = goods;
            }

            /**
             * Reads custID, three author strings, custIsuID, three post strings, custIsuCreate as
             * a long, four ints from custIsuThumbsUp to custIsuAuditStatus, custIsuAudInfo, then
             * goods as a byte. A new field must go at the same position here and in writeToParcel.
             */
            protected ContentBean(Parcel in) {
                this.custID = in.readInt();
                this.custAvatar = in.readString();
                this.custName = in.readString();
                this.custBrief = in.readString();
                this.custIsuID = in.readInt();
                this.custIsuTitle = in.readString();
                this.custIsuBrief = in.readString();
                this.custIsuPics = in.readString();
                this.custIsuCreate = in.readLong();
                this.custIsuThumbsUp = in.readInt();
                this.isThumbsUp = in.readInt();
                this.isSubcribe = in.readInt();
                this.custIsuAuditStatus = in.readInt();
                this.custIsuAudInfo = in.readString();
                // Any nonzero byte reads back as true; writeToParcel only ever writes 1 or 0.
                this.goods = in.readByte() != 0;
            }

            @Override
            public int describeContents() {
                // No file descriptors are parcelled, so there are no special content flags.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.custID);
                dest.writeString(this.custAvatar);
                dest.writeString(this.custName);
                dest.writeString(this.custBrief);
                dest.writeInt(this.custIsuID);
                dest.writeString(this.custIsuTitle);
                dest.writeString(this.custIsuBrief);
                dest.writeString(this.custIsuPics);
                dest.writeLong(this.custIsuCreate);
                dest.writeInt(this.custIsuThumbsUp);
                dest.writeInt(this.isThumbsUp);
                dest.writeInt(this.isSubcribe);
                dest.writeInt(this.custIsuAuditStatus);
                dest.writeString(this.custIsuAudInfo);
                // goods goes out as a single byte, 1 for true and 0 for false, matching the
                // readByte in the constructor.
                dest.writeByte(this.goods ? (byte) 1 : (byte) 0);
            }

            /**
             * Android rebuilds posts through this field; createFromParcel delegates to the
             * protected constructor, so both depend on writeToParcel's order.
             */
            public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
                @Override
                public ContentBean createFromParcel(Parcel source) {
                    return new ContentBean(source);
                }

                @Override
                public ContentBean[] newArray(int size) {
                    // An array of the given size whose elements are null.
                    return new ContentBean[size];
                }
            };
        }
    }
}
