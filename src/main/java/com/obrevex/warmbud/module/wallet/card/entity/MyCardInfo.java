/*
 * Reply model for a paged list of time cards. Each card row can be written to a Parcel, so a row
 * can go into an Intent and be rebuilt on the other side. writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package com.obrevex.warmbud.module.wallet.card.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * One page of time cards. sourceType 1 is bought, 5 a gift.
 */
public class MyCardInfo extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ContentBean> content;
        private int totalPages;

        public List<ContentBean> getContent() {
            return content;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public static class ContentBean implements Parcelable {
            private int custInID;
            private int sourceType;
            private String sysAccName;
            private int custLevAccIncome;
            private int custInBalance;
            private long custInCreate;
            private long custInExpired;
            private boolean custIsExpired;

            /**
             * Declaring the Parcel constructor removes Java's default constructor, so this
             * explicit one keeps a no-argument way to build a row.
             */
            public ContentBean() {
            }

            public int getCustInID() {
                return custInID;
            }

            public int getSourceType() {
                return sourceType;
            }

            public String getSysAccName() {
                return sysAccName;
            }

            public int getCustLevAccIncome() {
                return custLevAccIncome;
            }

            public int getCustInBalance() {
                return custInBalance;
            }

            public long getCustInCreate() {
                return custInCreate;
            }

            public long getCustInExpired() {
                return custInExpired;
            }

            public boolean isCustIsExpired() {
                return custIsExpired;
            }

            /**
             * Reads the fields in exactly the order writeToParcel writes them: int, int, string,
             * int, int, long, long, byte. A Parcel has no field names, so adding or moving a field
             * on one side only shifts every later value.
             */
            protected ContentBean(Parcel in) {
                this.custInID = in.readInt();
                this.sourceType = in.readInt();
                this.sysAccName = in.readString();
                this.custLevAccIncome = in.readInt();
                this.custInBalance = in.readInt();
                this.custInCreate = in.readLong();
                this.custInExpired = in.readLong();
                // The boolean travels as one byte, and any non-zero byte reads back as true.
                this.custIsExpired = in.readByte() != 0;
            }

            @Override
            public int describeContents() {
                // No file descriptors are written, so there are no special content flags.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.custInID);
                dest.writeInt(this.sourceType);
                dest.writeString(this.sysAccName);
                dest.writeInt(this.custLevAccIncome);
                dest.writeInt(this.custInBalance);
                dest.writeLong(this.custInCreate);
                dest.writeLong(this.custInExpired);
                // 1 for true and 0 for false, matching the read in the Parcel constructor.
                dest.writeByte(this.custIsExpired ? (byte) 1 : (byte) 0);
            }

            /**
             * Android looks up this static field by the name CREATOR to rebuild rows from a
             * Parcel; newArray builds typed arrays of rows.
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
