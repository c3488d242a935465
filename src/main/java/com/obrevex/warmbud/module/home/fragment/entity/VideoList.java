/*
 * Holds a server response whose data is a list of packages, each package holding an ordered list
 * of items and each item wrapping one leaf record, and lets the three nested levels travel through
 * an Android Parcel. Each level writes its fields in a fixed order in writeToParcel and reads them
 * back in that same order in both its Parcel constructor and readFromParcel, so these three
 * sequences must stay identical within each class. DataBean writes its items with writeTypedList
 * and rebuilds them through ServicePackagesItemsListBean.CREATOR, while each item writes its leaf
 * with writeParcelable and reads it back with a class loader and ServiceItemsBean.CREATOR.
 */
package com.obrevex.warmbud.module.home.fragment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * Only the elements of data implement Parcelable; this wrapper itself does not, so a whole
 * response cannot be put into a Parcel, only its DataBean entries.
 */
public class VideoList extends BaseResponse {

    /**
     * One DataBean per package in the order the response lists them.
     */
    public List<DataBean> data;

    /**
     * Top level of the tree; it parcels its 20 scalar fields first and its item list last, and a
     * reader must follow the same order.
     */
    public static class DataBean implements Parcelable {

        public int serPckID;
        public int serPckOriginID;
        public String serPckName;
        public int serPckType;
        public int serPckOrder;
        public String serPckImg;
        public double serPckPrePrice;
        public double serPckPrice;
        public double serPckMaxPrice;
        public double serPckTime;
        public String serPckBrief;
        public String serPckPrePrompt;
        public String serPckSufPrompt;
        public String serPckPrePromptHash;
        public String serPckSufPromptHash;
        public int empID;
        public long serPckCreate;
        public int serPckEmpID;
        public long serPckUpdate;
        public int serPckStatus;
        /**
         * Parcelled with writeTypedList, so element order is kept and a null list is read back as
         * null rather than as an empty list.
         */
        public List<ServicePackagesItemsListBean> servicePackagesItemsList;

        /**
         * Middle level that ties a package to one leaf record; it carries its own serItemID and
         * serItemTime besides the ones inside serviceItems, and each copy is parcelled separately,
         * so nothing here keeps the two in agreement.
         */
        public static class ServicePackagesItemsListBean implements Parcelable {

            public int serPckItemID;
            public int serPckID;
            public int serItemID;
            public int serItemOrder;
            public double serItemTime;
            public int serItemGifShow;
            public int serItemPrePromptPlay;
            public int serItemPromptPlay;
            public int serItemSufPromptPlay;
            /**
             * Written with writeParcelable, so a null value is written as a null marker and read
             * back as null.
             */
            public ServiceItemsBean serviceItems;

            /**
             * Leaf level made only of strings and numbers, so parcelling it needs no nested
             * creators.
             */
            public static class ServiceItemsBean implements Parcelable {

                public int serItemID;
                public String serItemName;
                public String serItemBody;
                public double serItemTime;
                public double serItemPrice;
                public double serItemTimeOnTrial;
                public double serItemPriceOnTrial;
                public String serItemBrief;
                public String serItemGif;
                public String serItemPrePrompt;
                public String serItemPrompt;
                public String serItemSufPrompt;
                public String serItemGifHash;
                public String serItemPrePromptHash;
                public String serItemPromptHash;
                public String serItemSufPromptHash;
                public long serItemCreate;
                public int empID;
                public long serItemUpdate;
                public int serItemEmpID;
                public int serItemStatus;
                public String serItemGifUrl;

                /**
                 * Zero means no file descriptors are written, which holds for all three classes
                 * since they write only strings and numbers.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes 22 values whose types must line up with the reads in readFromParcel and
                 * the Parcel constructor; if a write changes from writeInt to writeDouble, or
                 * moves, every later read takes the wrong bytes and the fields come back
                 * corrupted.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.serItemID);
                    dest.writeString(this.serItemName);
                    dest.writeString(this.serItemBody);
                    dest.writeDouble(this.serItemTime);
                    dest.writeDouble(this.serItemPrice);
                    dest.writeDouble(this.serItemTimeOnTrial);
                    dest.writeDouble(this.serItemPriceOnTrial);
                    dest.writeString(this.serItemBrief);
                    dest.writeString(this.serItemGif);
                    dest.writeString(this.serItemPrePrompt);
                    dest.writeString(this.serItemPrompt);
                    dest.writeString(this.serItemSufPrompt);
                    dest.writeString(this.serItemGifHash);
                    dest.writeString(this.serItemPrePromptHash);
                    dest.writeString(this.serItemPromptHash);
                    dest.writeString(this.serItemSufPromptHash);
                    dest.writeLong(this.serItemCreate);
                    dest.writeInt(this.empID);
                    dest.writeLong(this.serItemUpdate);
                    dest.writeInt(this.serItemEmpID);
                    dest.writeInt(this.serItemStatus);
                    dest.writeString(this.serItemGifUrl);
                }

                /**
                 * Fills an already built instance with the same read sequence as the Parcel
                 * constructor, so any change to writeToParcel must be made here and there
                 * together.
                 */
                public void readFromParcel(Parcel source) {
                    this.serItemID = source.readInt();
                    this.serItemName = source.readString();
                    this.serItemBody = source.readString();
                    this.serItemTime = source.readDouble();
                    this.serItemPrice = source.readDouble();
                    this.serItemTimeOnTrial = source.readDouble();
                    this.serItemPriceOnTrial = source.readDouble();
                    this.serItemBrief = source.readString();
                    this.serItemGif = source.readString();
                    this.serItemPrePrompt = source.readString();
                    this.serItemPrompt = source.readString();
                    this.serItemSufPrompt = source.readString();
                    this.serItemGifHash = source.readString();
                    this.serItemPrePromptHash = source.readString();
                    this.serItemPromptHash = source.readString();
                    this.serItemSufPromptHash = source.readString();
                    this.serItemCreate = source.readLong();
                    this.empID = source.readInt();
                    this.serItemUpdate = source.readLong();
                    this.serItemEmpID = source.readInt();
                    this.serItemStatus = source.readInt();
                    this.serItemGifUrl = source.readString();
                }

                public ServiceItemsBean() {
                }

                /**
                 * Only CREATOR calls this constructor when a leaf is rebuilt, and it consumes
                 * exactly the 22 values that writeToParcel produced.
                 */
                protected ServiceItemsBean(Parcel in) {
                    this.serItemID = in.readInt();
                    this.serItemName = in.readString();
                    this.serItemBody = in.readString();
                    this.serItemTime = in.readDouble();
                    this.serItemPrice = in.readDouble();
                    this.serItemTimeOnTrial = in.readDouble();
                    this.serItemPriceOnTrial = in.readDouble();
                    this.serItemBrief = in.readString();
                    this.serItemGif = in.readString();
                    this.serItemPrePrompt = in.readString();
                    this.serItemPrompt = in.readString();
                    this.serItemSufPrompt = in.readString();
                    this.serItemGifHash = in.readString();
                    this.serItemPrePromptHash = in.readString();
                    this.serItemPromptHash = in.readString();
                    this.serItemSufPromptHash = in.readString();
                    this.serItemCreate = in.readLong();
                    this.empID = in.readInt();
                    this.serItemUpdate = in.readLong();
                    this.serItemEmpID = in.readInt();
                    this.serItemStatus = in.readInt();
                    this.serItemGifUrl = in.readString();
                }

                /**
                 * The Parcelable contract requires a static field named CREATOR, and the middle
                 * level reaches it when readParcelable rebuilds serviceItems.
                 */
                public static final Creator<ServiceItemsBean> CREATOR = new Creator<ServiceItemsBean>() {
                    @Override
                    public ServiceItemsBean createFromParcel(Parcel source) {
                        return new ServiceItemsBean(source);
                    }

                    @Override
                    public ServiceItemsBean[] newArray(int size) {
                        return new ServiceItemsBean[size];
                    }
                };
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Nine scalar fields are written before the nested leaf, so readFromParcel and the
             * constructor must read those nine before calling readParcelable.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.serPckItemID);
                dest.writeInt(this.serPckID);
                dest.writeInt(this.serItemID);
                dest.writeInt(this.serItemOrder);
                dest.writeDouble(this.serItemTime);
                dest.writeInt(this.serItemGifShow);
                dest.writeInt(this.serItemPrePromptPlay);
                dest.writeInt(this.serItemPromptPlay);
                dest.writeInt(this.serItemSufPromptPlay);
                // Passing the caller's flags on lets any flag given for the whole tree also reach
                // the leaf's writeToParcel.
                dest.writeParcelable(this.serviceItems, flags);
            }

            public void readFromParcel(Parcel source) {
                this.serPckItemID = source.readInt();
                this.serPckID = source.readInt();
                this.serItemID = source.readInt();
                this.serItemOrder = source.readInt();
                this.serItemTime = source.readDouble();
                this.serItemGifShow = source.readInt();
                this.serItemPrePromptPlay = source.readInt();
                this.serItemPromptPlay = source.readInt();
                this.serItemSufPromptPlay = source.readInt();
                // readParcelable first reads the class name that writeParcelable stored and needs
                // this class loader to resolve it to ServiceItemsBean and its CREATOR.
                this.serviceItems = source.readParcelable(ServiceItemsBean.class.getClassLoader());
            }

            public ServicePackagesItemsListBean() {
            }

            /**
             * Mirrors readFromParcel field for field; DataBean reaches it through CREATOR when it
             * rebuilds its list.
             */
            protected ServicePackagesItemsListBean(Parcel in) {
                this.serPckItemID = in.readInt();
                this.serPckID = in.readInt();
                this.serItemID = in.readInt();
                this.serItemOrder = in.readInt();
                this.serItemTime = in.readDouble();
                this.serItemGifShow = in.readInt();
                this.serItemPrePromptPlay = in.readInt();
                this.serItemPromptPlay = in.readInt();
                this.serItemSufPromptPlay = in.readInt();
                this.serviceItems = in.readParcelable(ServiceItemsBean.class.getClassLoader());
            }

            /**
             * Passed to createTypedArrayList in DataBean, which calls createFromParcel once per
             * element without reading any class name, because writeTypedList writes none.
             */
            public static final Creator<ServicePackagesItemsListBean> CREATOR = new Creator<ServicePackagesItemsListBean>() {
                @Override
                public ServicePackagesItemsListBean createFromParcel(Parcel source) {
                    return new ServicePackagesItemsListBean(source);
                }

                @Override
                public ServicePackagesItemsListBean[] newArray(int size) {
                    return new ServicePackagesItemsListBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Example: a package whose list holds two items, each with a leaf, is written as 20
         * package fields, then the count 2, then for each item its nine scalars, a class name and
         * the leaf's 22 values.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.serPckID);
            dest.writeInt(this.serPckOriginID);
            dest.writeString(this.serPckName);
            dest.writeInt(this.serPckType);
            dest.writeInt(this.serPckOrder);
            dest.writeString(this.serPckImg);
            dest.writeDouble(this.serPckPrePrice);
            dest.writeDouble(this.serPckPrice);
            dest.writeDouble(this.serPckMaxPrice);
            dest.writeDouble(this.serPckTime);
            dest.writeString(this.serPckBrief);
            dest.writeString(this.serPckPrePrompt);
            dest.writeString(this.serPckSufPrompt);
            dest.writeString(this.serPckPrePromptHash);
            dest.writeString(this.serPckSufPromptHash);
            dest.writeInt(this.empID);
            dest.writeLong(this.serPckCreate);
            dest.writeInt(this.serPckEmpID);
            dest.writeLong(this.serPckUpdate);
            dest.writeInt(this.serPckStatus);
            // writeTypedList writes the element count and then calls writeToParcel on each element
            // itself, with a presence marker so that null elements come back as null.
            dest.writeTypedList(this.servicePackagesItemsList);
        }

        public void readFromParcel(Parcel source) {
            this.serPckID = source.readInt();
            this.serPckOriginID = source.readInt();
            this.serPckName = source.readString();
            this.serPckType = source.readInt();
            this.serPckOrder = source.readInt();
            this.serPckImg = source.readString();
            this.serPckPrePrice = source.readDouble();
            this.serPckPrice = source.readDouble();
            this.serPckMaxPrice = source.readDouble();
            this.serPckTime = source.readDouble();
            this.serPckBrief = source.readString();
            this.serPckPrePrompt = source.readString();
            this.serPckSufPrompt = source.readString();
            this.serPckPrePromptHash = source.readString();
            this.serPckSufPromptHash = source.readString();
            this.empID = source.readInt();
            this.serPckCreate = source.readLong();
            this.serPckEmpID = source.readInt();
            this.serPckUpdate = source.readLong();
            this.serPckStatus = source.readInt();
            // Reads the count written at the end of writeToParcel and builds that many items
            // through the middle level's CREATOR.
            this.servicePackagesItemsList = source.createTypedArrayList(ServicePackagesItemsListBean.CREATOR);
        }

        public DataBean() {
        }

        /**
         * The same read order as readFromParcel, used when CREATOR rebuilds a package.
         */
        protected DataBean(Parcel in) {
            this.serPckID = in.readInt();
            this.serPckOriginID = in.readInt();
            this.serPckName = in.readString();
            this.serPckType = in.readInt();
            this.serPckOrder = in.readInt();
            this.serPckImg = in.readString();
            this.serPckPrePrice = in.readDouble();
            this.serPckPrice = in.readDouble();
            this.serPckMaxPrice = in.readDouble();
            this.serPckTime = in.readDouble();
            this.serPckBrief = in.readString();
            this.serPckPrePrompt = in.readString();
            this.serPckSufPrompt = in.readString();
            this.serPckPrePromptHash = in.readString();
            this.serPckSufPromptHash = in.readString();
            this.empID = in.readInt();
            this.serPckCreate = in.readLong();
            this.serPckEmpID = in.readInt();
            this.serPckUpdate = in.readLong();
            this.serPckStatus = in.readInt();
            this.servicePackagesItemsList = in.createTypedArrayList(ServicePackagesItemsListBean.CREATOR);
        }

        /**
         * Whatever reads a DataBean back from a Parcel goes through this field, since the
         * Parcelable contract finds creators by this exact name.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Needed so that arrays of DataBean can be created when they are read from a
                // Parcel.
                return new DataBean[size];
            }
        };
    }
}
