/*
 * Response model for one page of a user list. The data object carries this page's entries together
 * with the server's element and page totals. Each entry can be flattened into a Parcel and rebuilt
 * through CREATOR, so it can be put in an Intent or Bundle. The outer types are only read through
 * getters, while entries also have setters.
 */
package com.obrevex.warmbud.module.chuichuicircle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * One page of the users I follow (or my fans).
 */
public class MyAttentionInfo extends BaseResponse {
    /**
     * Null when the reply carries no data object; getData returns it as is, so callers must check
     * it before reading content.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Holds the entries of this page only; totalElements and totalPages come from the reply
         * and are not computed from this list's size.
         */
        private List<ContentBean> content;
        private int totalElements;
        private int totalPages;

        public List<ContentBean> getContent() {
            return content;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public int getTotalPages() {
            return totalPages;
        }

        /**
         * One followed user. isSubcribe is 1 when followed, 0 when not.
         */
        public static class ContentBean implements Parcelable {
            private int custID;
            private String custAvatar;
            private String custName;
            private String custBrief;
            /**
             * The row's follow click also sets 2 and 3 here, so readers must not assume only the
             * values 0 and 1.
             */
            private int isSubcribe;

            /**
             * Builds an empty entry, with a zero id and null strings, for creation without a
             * Parcel.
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

            public int getIsSubcribe() {
                return isSubcribe;
            }

            public void setIsSubcribe(int isSubcribe) {
                this.isSubcribe = isSubcribe;
            }

            /**
             * Reads an int, three strings and an int in exactly the order writeToParcel writes
             * them. A field added to one must be added at the same spot in the other, or every
             * later value is read from the wrong slot.
             */
            protected ContentBean(Parcel in) {
                this.custID = in.readInt();
                this.custAvatar = in.readString();
                this.custName = in.readString();
                this.custBrief = in.readString();
                this.isSubcribe = in.readInt();
            }

            @Override
            public int describeContents() {
                // Zero, because an entry holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.custID);
                dest.writeString(this.custAvatar);
                dest.writeString(this.custName);
                dest.writeString(this.custBrief);
                dest.writeInt(this.isSubcribe);
            }

            /**
             * Required by Parcelable: the framework calls createFromParcel to rebuild each entry
             * and newArray for arrays of them.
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
