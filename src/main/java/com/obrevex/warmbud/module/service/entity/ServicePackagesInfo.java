/*
 * Carries one service package as a response wrapper: its data field holds a DataBean with
 * package-level fields and a list of item beans, and each item bean holds one nested
 * ServiceItemsBean. DataBean, ServicePackagesItemsListBean and ServiceItemsBean implement
 * Parcelable, so the whole tree can be flattened into an Android Parcel and rebuilt. DataBean
 * writes its own fields and then the item list as a typed list, and each item writes its own
 * fields and then its ServiceItemsBean. Every writeToParcel must write values in exactly the order
 * its Parcel constructor reads them, because a Parcel stores no field names.
 */
package com.obrevex.warmbud.module.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * Only the nested beans are Parcelable; this outer wrapper adds just the data field to whatever
 * BaseResponse holds.
 */
public class ServicePackagesInfo extends BaseResponse {

    /**
     * Stays null until setData stores a bean, and getData hands back that same reference.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Package header plus its items. Its Parcel layout follows the write order in writeToParcel,
     * not the field declaration order here, because serPckOriginID goes second. Any new field must
     * be added at the same position in both writeToParcel and the Parcel constructor.
     */
    public static class DataBean implements Parcelable {

        private int serPckID;
        private String serPckName;
        private int serPckType;
        private String serPckImg;
        private double serPckPrice;
        private long serPckTime;
        private String serPckBrief;
        private String serPckPrePrompt;
        private String serPckSufPrompt;
        private String serPckPrePromptHash;
        private String serPckSufPromptHash;
        private int serPckOriginID;
        private int empID;
        private long serPckCreate;
        private int serPckEmpID;
        private long serPckUpdate;
        private int serPckStatus;
        /**
         * May be null. writeTypedList writes a null list as a length of -1, and
         * createTypedArrayList reads that back as null rather than as an empty list.
         */
        private List<ServicePackagesItemsListBean> servicePackagesItemsList;

        public int getSerPckID() {
            return serPckID;
        }

        public void setSerPckID(int serPckID) {
            this.serPckID = serPckID;
        }

        public String getSerPckName() {
            return serPckName;
        }

        public void setSerPckName(String serPckName) {
            this.serPckName = serPckName;
        }

        public int getSerPckType() {
            return serPckType;
        }

        public void setSerPckType(int serPckType) {
            this.serPckType = serPckType;
        }

        public String getSerPckImg() {
            return serPckImg;
        }

        public void setSerPckImg(String serPckImg) {
            this.serPckImg = serPckImg;
        }

        public double getSerPckPrice() {
            return serPckPrice;
        }

        public void setSerPckPrice(double serPckPrice) {
            this.serPckPrice = serPckPrice;
        }

        public long getSerPckTime() {
            return serPckTime;
        }

        public void setSerPckTime(long serPckTime) {
            this.serPckTime = serPckTime;
        }

        public String getSerPckBrief() {
            return serPckBrief;
        }

        public void setSerPckBrief(String serPckBrief) {
            this.serPckBrief = serPckBrief;
        }

        public String getSerPckPrePrompt() {
            return serPckPrePrompt;
        }

        public void setSerPckPrePrompt(String serPckPrePrompt) {
            this.serPckPrePrompt = serPckPrePrompt;
        }

        public String getSerPckSufPrompt() {
            return serPckSufPrompt;
        }

        public void setSerPckSufPrompt(String serPckSufPrompt) {
            this.serPckSufPrompt = serPckSufPrompt;
        }

        public String getSerPckPrePromptHash() {
            return serPckPrePromptHash;
        }

        public void setSerPckPrePromptHash(String serPckPrePromptHash) {
            this.serPckPrePromptHash = serPckPrePromptHash;
        }

        public String getSerPckSufPromptHash() {
            return serPckSufPromptHash;
        }

        public void setSerPckSufPromptHash(String serPckSufPromptHash) {
            this.serPckSufPromptHash = serPckSufPromptHash;
        }

        public int getSerPckOriginID() {
            return serPckOriginID;
        }

        public void setSerPckOriginID(int serPckOriginID) {
            this.serPckOriginID = serPckOriginID;
        }

        public int getEmpID() {
            return empID;
        }

        public void setEmpID(int empID) {
            this.empID = empID;
        }

        public long getSerPckCreate() {
            return serPckCreate;
        }

        public void setSerPckCreate(long serPckCreate) {
            this.serPckCreate = serPckCreate;
        }

        public int getSerPckEmpID() {
            return serPckEmpID;
        }

        public void setSerPckEmpID(int serPckEmpID) {
            this.serPckEmpID = serPckEmpID;
        }

        public long getSerPckUpdate() {
            return serPckUpdate;
        }

        public void setSerPckUpdate(long serPckUpdate) {
            this.serPckUpdate = serPckUpdate;
        }

        public int getSerPckStatus() {
            return serPckStatus;
        }

        public void setSerPckStatus(int serPckStatus) {
            this.serPckStatus = serPckStatus;
        }

        /**
         * Returns the stored list itself, so changes made through it change this bean.
         */
        public List<ServicePackagesItemsListBean> getServicePackagesItemsList() {
            return servicePackagesItemsList;
        }

        /**
         * Stores the caller's list without copying it, so a later change to that list also changes
         * what writeToParcel writes.
         */
        public void setServicePackagesItemsList(List<ServicePackagesItemsListBean> servicePackagesItemsList) {
            this.servicePackagesItemsList = servicePackagesItemsList;
        }

        /**
         * One entry in a package's item list. Its Parcel form is nine ints followed by the nested
         * ServiceItemsBean, which is written with writeParcelable.
         */
        public static class ServicePackagesItemsListBean implements Parcelable {

            private int serPckItemID;
            private int serPckID;
            private int serItemID;
            private int serItemPrePromptPlay;
            private int serItemPromptPlay;
            private int serItemSufPromptPlay;
            private int serItemGifShow;
            private int serItemOrder;
            private int serItemTime;
            /**
             * Can be null; writeParcelable and readParcelable carry a null through the Parcel as
             * null.
             */
            private ServiceItemsBean serviceItems;

            public int getSerPckItemID() {
                return serPckItemID;
            }

            public void setSerPckItemID(int serPckItemID) {
                this.serPckItemID = serPckItemID;
            }

            public int getSerPckID() {
                return serPckID;
            }

            public void setSerPckID(int serPckID) {
                this.serPckID = serPckID;
            }

            public int getSerItemID() {
                return serItemID;
            }

            public void setSerItemID(int serItemID) {
                this.serItemID = serItemID;
            }

            public int getSerItemPrePromptPlay() {
                return serItemPrePromptPlay;
            }

            public void setSerItemPrePromptPlay(int serItemPrePromptPlay) {
                this.serItemPrePromptPlay = serItemPrePromptPlay;
            }

            public int getSerItemPromptPlay() {
                return serItemPromptPlay;
            }

            public void setSerItemPromptPlay(int serItemPromptPlay) {
                this.serItemPromptPlay = serItemPromptPlay;
            }

            public int getSerItemSufPromptPlay() {
                return serItemSufPromptPlay;
            }

            public void setSerItemSufPromptPlay(int serItemSufPromptPlay) {
                this.serItemSufPromptPlay = serItemSufPromptPlay;
            }

            public int getSerItemGifShow() {
                return serItemGifShow;
            }

            public void setSerItemGifShow(int serItemGifShow) {
                this.serItemGifShow = serItemGifShow;
            }

            public int getSerItemOrder() {
                return serItemOrder;
            }

            public void setSerItemOrder(int serItemOrder) {
                this.serItemOrder = serItemOrder;
            }

            public int getSerItemTime() {
                return serItemTime;
            }

            public void setSerItemTime(int serItemTime) {
                this.serItemTime = serItemTime;
            }

            public ServiceItemsBean getServiceItems() {
                return serviceItems;
            }

            public void setServiceItems(ServiceItemsBean serviceItems) {
                this.serviceItems = serviceItems;
            }

            /**
             * Returns 0 because no field holds a file descriptor, so the Parcel needs no special
             * content flag.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the nine int fields in declaration order and then the nested bean. The Parcel
             * constructor must read them in this same order, or every later value shifts into the
             * wrong field.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.serPckItemID);
                dest.writeInt(this.serPckID);
                dest.writeInt(this.serItemID);
                dest.writeInt(this.serItemPrePromptPlay);
                dest.writeInt(this.serItemPromptPlay);
                dest.writeInt(this.serItemSufPromptPlay);
                dest.writeInt(this.serItemGifShow);
                dest.writeInt(this.serItemOrder);
                dest.writeInt(this.serItemTime);
                // writeParcelable records the class name before the bean's own data and passes
                // flags on to the nested writeToParcel.
                dest.writeParcelable(this.serviceItems, flags);
            }

            /**
             * Builds an empty instance with all ints at 0 and serviceItems null, to be filled
             * later through the setters.
             */
            public ServicePackagesItemsListBean() {
            }

            /**
             * Rebuilds an item from a Parcel by reading exactly what writeToParcel wrote, int for
             * int and in the same order.
             */
            protected ServicePackagesItemsListBean(Parcel in) {
                this.serPckItemID = in.readInt();
                this.serPckID = in.readInt();
                this.serItemID = in.readInt();
                this.serItemPrePromptPlay = in.readInt();
                this.serItemPromptPlay = in.readInt();
                this.serItemSufPromptPlay = in.readInt();
                this.serItemGifShow = in.readInt();
                this.serItemOrder = in.readInt();
                this.serItemTime = in.readInt();
                // The ServiceItemsBean class loader resolves the class name that writeParcelable
                // stored. This read returns null when null was written.
                this.serviceItems = in.readParcelable(ServiceItemsBean.class.getClassLoader());
            }

            /**
             * readParcelable finds this field by its name, and DataBean's Parcel constructor
             * passes it to createTypedArrayList. It must therefore stay public, static and named
             * CREATOR.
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

            /**
             * The innermost bean. Its Parcel form mixes ints, Strings and two longs, 22 values in
             * all, and each is written with the Parcel method that matches its Java type.
             */
            public static class ServiceItemsBean implements Parcelable {

                private int serItemID;
                private String serItemName;
                private String serItemBody;
                private int serItemTime;
                private int serItemPrice;
                private int serItemTimeOnTrial;
                private int serItemPriceOnTrial;
                private String serItemBrief;
                private String serItemGif;
                private String serItemPrePrompt;
                private String serItemPrompt;
                private String serItemSufPrompt;
                private String serItemGifHash;
                private String serItemPrePromptHash;
                private String serItemPromptHash;
                private String serItemSufPromptHash;
                private String serItemGifUrl;
                private long serItemCreate;
                private int empID;
                private long serItemUpdate;
                private int serItemEmpID;
                private int serItemStatus;

                public int getSerItemID() {
                    return serItemID;
                }

                public void setSerItemID(int serItemID) {
                    this.serItemID = serItemID;
                }

                public String getSerItemName() {
                    return serItemName;
                }

                public void setSerItemName(String serItemName) {
                    this.serItemName = serItemName;
                }

                public String getSerItemBody() {
                    return serItemBody;
                }

                public void setSerItemBody(String serItemBody) {
                    this.serItemBody = serItemBody;
                }

                public int getSerItemTime() {
                    return serItemTime;
                }

                public void setSerItemTime(int serItemTime) {
                    this.serItemTime = serItemTime;
                }

                public int getSerItemPrice() {
                    return serItemPrice;
                }

                public void setSerItemPrice(int serItemPrice) {
                    this.serItemPrice = serItemPrice;
                }

                public int getSerItemTimeOnTrial() {
                    return serItemTimeOnTrial;
                }

                public void setSerItemTimeOnTrial(int serItemTimeOnTrial) {
                    this.serItemTimeOnTrial = serItemTimeOnTrial;
                }

                public int getSerItemPriceOnTrial() {
                    return serItemPriceOnTrial;
                }

                public void setSerItemPriceOnTrial(int serItemPriceOnTrial) {
                    this.serItemPriceOnTrial = serItemPriceOnTrial;
                }

                public String getSerItemBrief() {
                    return serItemBrief;
                }

                public void setSerItemBrief(String serItemBrief) {
                    this.serItemBrief = serItemBrief;
                }

                public String getSerItemGif() {
                    return serItemGif;
                }

                public void setSerItemGif(String serItemGif) {
                    this.serItemGif = serItemGif;
                }

                public String getSerItemPrePrompt() {
                    return serItemPrePrompt;
                }

                public void setSerItemPrePrompt(String serItemPrePrompt) {
                    this.serItemPrePrompt = serItemPrePrompt;
                }

                public String getSerItemPrompt() {
                    return serItemPrompt;
                }

                public void setSerItemPrompt(String serItemPrompt) {
                    this.serItemPrompt = serItemPrompt;
                }

                public String getSerItemSufPrompt() {
                    return serItemSufPrompt;
                }

                public void setSerItemSufPrompt(String serItemSufPrompt) {
                    this.serItemSufPrompt = serItemSufPrompt;
                }

                public String getSerItemGifHash() {
                    return serItemGifHash;
                }

                public void setSerItemGifHash(String serItemGifHash) {
                    this.serItemGifHash = serItemGifHash;
                }

                public String getSerItemPrePromptHash() {
                    return serItemPrePromptHash;
                }

                public void setSerItemPrePromptHash(String serItemPrePromptHash) {
                    this.serItemPrePromptHash = serItemPrePromptHash;
                }

                public String getSerItemPromptHash() {
                    return serItemPromptHash;
                }

                public void setSerItemPromptHash(String serItemPromptHash) {
                    this.serItemPromptHash = serItemPromptHash;
                }

                public String getSerItemSufPromptHash() {
                    return serItemSufPromptHash;
                }

                public void setSerItemSufPromptHash(String serItemSufPromptHash) {
                    this.serItemSufPromptHash = serItemSufPromptHash;
                }

                public String getSerItemGifUrl() {
                    return serItemGifUrl;
                }

                public void setSerItemGifUrl(String serItemGifUrl) {
                    this.serItemGifUrl = serItemGifUrl;
                }

                public long getSerItemCreate() {
                    return serItemCreate;
                }

                public void setSerItemCreate(long serItemCreate) {
                    this.serItemCreate = serItemCreate;
                }

                public int getEmpID() {
                    return empID;
                }

                public void setEmpID(int empID) {
                    this.empID = empID;
                }

                public long getSerItemUpdate() {
                    return serItemUpdate;
                }

                public void setSerItemUpdate(long serItemUpdate) {
                    this.serItemUpdate = serItemUpdate;
                }

                public int getSerItemEmpID() {
                    return serItemEmpID;
                }

                public void setSerItemEmpID(int serItemEmpID) {
                    this.serItemEmpID = serItemEmpID;
                }

                public int getSerItemStatus() {
                    return serItemStatus;
                }

                public void setSerItemStatus(int serItemStatus) {
                    this.serItemStatus = serItemStatus;
                }

                /**
                 * Returns 0 for the same reason as the other beans: no file descriptors are
                 * written.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes all 22 fields in declaration order; the Parcel constructor below mirrors
                 * this list line for line.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.serItemID);
                    // writeString keeps null distinct from an empty String, so a null name comes
                    // back as null.
                    dest.writeString(this.serItemName);
                    dest.writeString(this.serItemBody);
                    dest.writeInt(this.serItemTime);
                    dest.writeInt(this.serItemPrice);
                    dest.writeInt(this.serItemTimeOnTrial);
                    dest.writeInt(this.serItemPriceOnTrial);
                    dest.writeString(this.serItemBrief);
                    dest.writeString(this.serItemGif);
                    dest.writeString(this.serItemPrePrompt);
                    dest.writeString(this.serItemPrompt);
                    dest.writeString(this.serItemSufPrompt);
                    dest.writeString(this.serItemGifHash);
                    dest.writeString(this.serItemPrePromptHash);
                    dest.writeString(this.serItemPromptHash);
                    dest.writeString(this.serItemSufPromptHash);
                    dest.writeString(this.serItemGifUrl);
                    // serItemCreate and serItemUpdate are longs and use writeLong. Writing one
                    // with writeInt while reading it with readLong would misread 4 bytes and shift
                    // every later field.
                    dest.writeLong(this.serItemCreate);
                    dest.writeInt(this.empID);
                    dest.writeLong(this.serItemUpdate);
                    dest.writeInt(this.serItemEmpID);
                    dest.writeInt(this.serItemStatus);
                }

                /**
                 * Builds an empty instance with ints and longs at 0 and Strings null, to be filled
                 * through the setters.
                 */
                public ServiceItemsBean() {
                }

                /**
                 * Reads the 22 values back in the order writeToParcel wrote them. Adding a field
                 * means inserting its read here at the same position as its write.
                 */
                protected ServiceItemsBean(Parcel in) {
                    this.serItemID = in.readInt();
                    this.serItemName = in.readString();
                    this.serItemBody = in.readString();
                    this.serItemTime = in.readInt();
                    this.serItemPrice = in.readInt();
                    this.serItemTimeOnTrial = in.readInt();
                    this.serItemPriceOnTrial = in.readInt();
                    this.serItemBrief = in.readString();
                    this.serItemGif = in.readString();
                    this.serItemPrePrompt = in.readString();
                    this.serItemPrompt = in.readString();
                    this.serItemSufPrompt = in.readString();
                    this.serItemGifHash = in.readString();
                    this.serItemPrePromptHash = in.readString();
                    this.serItemPromptHash = in.readString();
                    this.serItemSufPromptHash = in.readString();
                    this.serItemGifUrl = in.readString();
                    // Must stay readLong to match the writeLong at the same position in
                    // writeToParcel.
                    this.serItemCreate = in.readLong();
                    this.empID = in.readInt();
                    this.serItemUpdate = in.readLong();
                    this.serItemEmpID = in.readInt();
                    this.serItemStatus = in.readInt();
                }

                /**
                 * readParcelable in ServicePackagesItemsListBean's Parcel constructor uses this to
                 * build the bean from the stored data.
                 */
                public static final Parcelable.Creator<ServiceItemsBean> CREATOR = new Parcelable.Creator<ServiceItemsBean>() {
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
        }

        /**
         * Returns 0 because neither the header fields nor the nested lists carry file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 17 scalar fields first and the item list last, so all nested beans follow the
         * header values in the Parcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.serPckID);
            dest.writeInt(this.serPckOriginID);
            dest.writeString(this.serPckName);
            dest.writeInt(this.serPckType);
            dest.writeString(this.serPckImg);
            // Price is the only double here; this writeDouble pairs with the readDouble at the
            // same position in the constructor.
            dest.writeDouble(this.serPckPrice);
            dest.writeLong(this.serPckTime);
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
            // writeTypedList writes the list size and then, for each element, a presence marker
            // followed by that element's writeToParcel output. For example, a two-item list writes
            // 2, then 1 and the first item's nine ints plus its nested bean, then 1 and the second
            // item.
            dest.writeTypedList(this.servicePackagesItemsList);
        }

        /**
         * Builds an empty DataBean with a null item list, to be filled through the setters.
         */
        public DataBean() {
        }

        /**
         * Restores a DataBean by reading values in the order writeToParcel wrote them, which is
         * why serPckOriginID is read second.
         */
        protected DataBean(Parcel in) {
            this.serPckID = in.readInt();
            this.serPckOriginID = in.readInt();
            this.serPckName = in.readString();
            this.serPckType = in.readInt();
            this.serPckImg = in.readString();
            this.serPckPrice = in.readDouble();
            this.serPckTime = in.readLong();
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
            // createTypedArrayList reads the size and returns null for -1. Otherwise it builds an
            // ArrayList through the item CREATOR, with a null entry wherever a 0 marker was
            // written.
            this.servicePackagesItemsList = in.createTypedArrayList(ServicePackagesItemsListBean.CREATOR);
        }

        /**
         * Entry point for rebuilding a DataBean from a Parcel, for example when it is read back
         * out of a Bundle or Intent extras.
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
    }
}
