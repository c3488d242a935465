/*
 * Holds one page of order rows inside a BaseResponse, together with paging counters, sort flags,
 * column label/prop pairs and two field-less holder types. The outer class only wraps a DataBean,
 * and DataBean keeps the page position and size alongside the DataConfigBean and ContentBean
 * lists. ContentBean is the only Parcelable type here, so a single order row can travel through an
 * Android Parcel while the page wrapper cannot. Most ContentBean string getters turn a null field
 * into an empty string, the creation time falls back to "0", and several getters hand back null
 * unchanged.
 */
package com.obrevex.warmbud.module.orders.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

public class OrdersList extends BaseResponse {
    /**
     * Null until setData runs or something else fills it; getData returns it as stored, so callers
     * must check for null before reading page fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page metadata and rows. The counters and the first, last and empty flags are stored exactly
     * as given, and nothing here recomputes them or checks them against content, so
     * numberOfElements need not match content.size().
     */
    public static class DataBean {
        private boolean last;
        private int totalElements;
        private int totalPages;
        private int number;
        private int numberOfElements;
        private int size;
        private boolean first;
        private boolean empty;
        /**
         * The three sort flags are kept apart from the paging counters and carry no field or
         * direction names.
         */
        private SortBeanX sort;
        private DataBean.PageableBean pageable;
        /**
         * SumElementsBean declares no fields, so an instance here has no values that can be read
         * through this class.
         */
        private DataBean.SumElementsBean sumElements;
        /**
         * The setters keep the list reference they receive rather than a copy, so later changes
         * the caller makes to that list show through getDataConfig and getContent.
         */
        private List<DataBean.DataConfigBean> dataConfig;
        private List<DataBean.ContentBean> content;

        public boolean isLast() {
            return last;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public int getNumber() {
            return number;
        }

        public int getNumberOfElements() {
            return numberOfElements;
        }

        public int getSize() {
            return size;
        }

        public boolean isFirst() {
            return first;
        }

        public boolean isEmpty() {
            return empty;
        }

        public SortBeanX getSort() {
            return sort;
        }

        public DataBean.PageableBean getPageable() {
            return pageable;
        }

        public DataBean.SumElementsBean getSumElements() {
            return sumElements;
        }

        public List<DataBean.DataConfigBean> getDataConfig() {
            return dataConfig;
        }

        public List<DataBean.ContentBean> getContent() {
            return content;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setNumberOfElements(int numberOfElements) {
            this.numberOfElements = numberOfElements;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }

        public void setSort(SortBeanX sort) {
            this.sort = sort;
        }

        public void setPageable(DataBean.PageableBean pageable) {
            this.pageable = pageable;
        }

        public void setSumElements(DataBean.SumElementsBean sumElements) {
            this.sumElements = sumElements;
        }

        public void setDataConfig(List<DataBean.DataConfigBean> dataConfig) {
            this.dataConfig = dataConfig;
        }

        public void setContent(List<DataBean.ContentBean> content) {
            this.content = content;
        }

        /**
         * Declares no fields; it exists only so sumElements has a type.
         */
        public static class SumElementsBean {
        }

        /**
         * Pairs a display label with a prop string. Unlike most ContentBean getters, these two
         * return null when nothing was set.
         */
        public static class DataConfigBean {
            private String label;
            private String prop;

            public String getLabel() {
                return label;
            }

            public String getProp() {
                return prop;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setProp(String prop) {
                this.prop = prop;
            }
        }

        /**
         * Neither PageableBean nor its nested SortBean declares fields, so the pageable object
         * carries no readable paging data.
         */
        public static class PageableBean {
            public static class SortBean {
            }
        }

        /**
         * One order row, with all values held as strings except the numeric devOrdID. It
         * implements Parcelable so a row can be put in a Bundle or Intent and rebuilt on the other
         * side.
         */
        public static class ContentBean implements Parcelable {

            private String devOrdNo;
            private String serPckName;
            private String custID;
            private String devID;
            private String serPckID;
            private String openID;
            /**
             * The only primitive field, so it reads 0 rather than null when unset, and it is the
             * only one written with writeLong.
             */
            private long devOrdID;
            private String devUUID;
            /**
             * Amounts are kept as text and never parsed here; getDevOrdAmount gives "" instead of
             * null when the value is missing.
             */
            private String devOrdAmount;//订单金额
            private String devOrdCountAmount;
            private String devOrdRealAmount;
            private String devOrdCreate;
            private String devOrdStatus;
            private String devOrdPayStatus;
            private String devName;
            private String devCode;

            private String devOrdDivisionPlan;
            private String devOrdStart;//实际开始时间
            private String devOrdStop;//	实际停止时间
            private String devOrdQuantity;
            private String devOrdRealQuantity;

            private String devOrdAddress;
            private String devOrdStreet;
            private String devOrdCity;
            private String devOrdProvince;
            private String devOrdRegion;
            private String devOrdCountry;
            private String devOrdZipcode;

            private String devOrdLatitude;
            private String devOrdLongitude;


            /**
             * Null becomes "", so callers can concatenate or compare the order number without a
             * null check.
             */
            public String getDevOrdNo() {
                return devOrdNo == null ? "" : devOrdNo;
            }

            /**
             * Returns null when unset, unlike the ID getters around it.
             */
            public String getSerPckName() {
                return serPckName;
            }

            public void setDevOrdNo(String devOrdNo) {
                this.devOrdNo = devOrdNo;
            }

            public String getCustID() {
                return custID == null ? "" : custID;
            }

            public String getDevID() {
                return devID == null ? "" : devID;
            }

            public String getSerPckID() {
                return serPckID == null ? "" : serPckID;
            }

            public String getOpenID() {
                return openID == null ? "" : openID;
            }

            public long getDevOrdID() {
                return devOrdID;
            }

            public String getDevUUID() {
                return devUUID == null ? "" : devUUID;
            }

            public String getDevOrdAmount() {
                return devOrdAmount == null ? "" : devOrdAmount;
            }

            public String getDevOrdCountAmount() {
                return devOrdCountAmount == null ? "" : devOrdCountAmount;
            }

            public String getDevOrdRealAmount() {
                return devOrdRealAmount == null ? "" : devOrdRealAmount;
            }

            /**
             * Falls back to "0" rather than "", so code that parses the creation value as a number
             * gets 0 instead of failing on an empty string.
             */
            public String getDevOrdCreate() {
                return devOrdCreate == null ? "0" : devOrdCreate;
            }

            public String getDevOrdStatus() {
                return devOrdStatus == null ? "" : devOrdStatus;
            }

            /**
             * Unlike devOrdStatus, the pay status is returned as stored and may be null.
             */
            public String getDevOrdPayStatus() {
                return devOrdPayStatus;
            }

            public void setCustID(String custID) {
                this.custID = custID;
            }

            public void setDevID(String devID) {
                this.devID = devID;
            }

            public void setSerPckID(String serPckID) {
                this.serPckID = serPckID;
            }

            public void setOpenID(String openID) {
                this.openID = openID;
            }

            public void setDevOrdID(long devOrdID) {
                this.devOrdID = devOrdID;
            }

            public void setDevUUID(String devUUID) {
                this.devUUID = devUUID;
            }

            public void setDevOrdAmount(String devOrdAmount) {
                this.devOrdAmount = devOrdAmount;
            }

            public void setDevOrdCountAmount(String devOrdCountAmount) {
                this.devOrdCountAmount = devOrdCountAmount;
            }

            public void setDevOrdRealAmount(String devOrdRealAmount) {
                this.devOrdRealAmount = devOrdRealAmount;
            }

            public void setDevOrdCreate(String devOrdCreate) {
                this.devOrdCreate = devOrdCreate;
            }

            public void setDevOrdStatus(String devOrdStatus) {
                this.devOrdStatus = devOrdStatus;
            }

            public void setDevOrdPayStatus(String devOrdPayStatus) {
                this.devOrdPayStatus = devOrdPayStatus;
            }

            public void setSerPckName(String serPckName) {
                this.serPckName = serPckName;
            }

            public String getDevOrdDivisionPlan() {
                return devOrdDivisionPlan == null ? "" : devOrdDivisionPlan;
            }

            public String getDevOrdStart() {
                return devOrdStart == null ? "" : devOrdStart;
            }

            public String getDevOrdStop() {
                return devOrdStop == null ? "" : devOrdStop;
            }

            public String getDevOrdRealQuantity() {
                return devOrdRealQuantity == null ? "" : devOrdRealQuantity;
            }

            /**
             * Device name and code are returned raw and may be null.
             */
            public String getDevName() {
                return devName;
            }

            public String getDevCode() {
                return devCode;
            }

            public void setDevName(String devName) {
                this.devName = devName;
            }

            public void setDevCode(String devCode) {
                this.devCode = devCode;
            }

            public String getDevOrdAddress() {
                return devOrdAddress == null ? "" : devOrdAddress;
            }

            public String getDevOrdStreet() {
                return devOrdStreet == null ? "" : devOrdStreet;
            }

            public String getDevOrdCity() {
                return devOrdCity == null ? "" : devOrdCity;
            }

            /**
             * Province has no null fallback, while city, region and country do.
             */
            public String getDevOrdProvince() {
                return devOrdProvince;
            }

            public String getDevOrdRegion() {
                return devOrdRegion == null ? "" : devOrdRegion;
            }

            public String getDevOrdCountry() {
                return devOrdCountry == null ? "" : devOrdCountry;
            }

            public String getDevOrdZipcode() {
                return devOrdZipcode == null ? "" : devOrdZipcode;
            }

            public String getDevOrdLatitude() {
                return devOrdLatitude == null ? "" : devOrdLatitude;
            }

            /**
             * Longitude may come back null although getDevOrdLatitude never does, so code that
             * reads both must handle the two cases differently.
             */
            public String getDevOrdLongitude() {
                return devOrdLongitude;
            }

            public void setDevOrdDivisionPlan(String devOrdDivisionPlan) {
                this.devOrdDivisionPlan = devOrdDivisionPlan;
            }

            public void setDevOrdStart(String devOrdStart) {
                this.devOrdStart = devOrdStart;
            }

            public void setDevOrdStop(String devOrdStop) {
                this.devOrdStop = devOrdStop;
            }

            public void setDevOrdRealQuantity(String devOrdRealQuantity) {
                this.devOrdRealQuantity = devOrdRealQuantity;
            }

            public void setDevOrdAddress(String devOrdAddress) {
                this.devOrdAddress = devOrdAddress;
            }

            public void setDevOrdStreet(String devOrdStreet) {
                this.devOrdStreet = devOrdStreet;
            }

            public void setDevOrdCity(String devOrdCity) {
                this.devOrdCity = devOrdCity;
            }

            public void setDevOrdProvince(String devOrdProvince) {
                this.devOrdProvince = devOrdProvince;
            }

            public void setDevOrdRegion(String devOrdRegion) {
                this.devOrdRegion = devOrdRegion;
            }

            public void setDevOrdCountry(String devOrdCountry) {
                this.devOrdCountry = devOrdCountry;
            }

            public void setDevOrdZipcode(String devOrdZipcode) {
                this.devOrdZipcode = devOrdZipcode;
            }

            public void setDevOrdLatitude(String devOrdLatitude) {
                this.devOrdLatitude = devOrdLatitude;
            }

            public void setDevOrdLongitude(String devOrdLongitude) {
                this.devOrdLongitude = devOrdLongitude;
            }

            /**
             * Planned quantity may be null, while getDevOrdRealQuantity returns "" when unset.
             */
            public String getDevOrdQuantity() {
                return devOrdQuantity;
            }

            public void setDevOrdQuantity(String devOrdQuantity) {
                this.devOrdQuantity = devOrdQuantity;
            }

            @Override
            public int describeContents() {
                // Zero means the parcel holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.devID);
                dest.writeString(this.custID);
                dest.writeString(this.openID);
                dest.writeString(this.devUUID);
                // The long is written fifth; the constructor must call readLong at exactly this
                // position or every following string is misread.
                dest.writeLong(this.devOrdID);
                dest.writeString(this.devOrdNo);
                dest.writeString(this.serPckID);
                dest.writeString(this.devOrdCity);
                dest.writeString(this.devOrdStop);
                dest.writeString(this.devOrdStart);
                dest.writeString(this.devOrdAmount);
                dest.writeString(this.devOrdCreate);
                dest.writeString(this.devOrdRegion);
                dest.writeString(this.devOrdStatus);
                dest.writeString(this.devOrdStreet);
                dest.writeString(this.devOrdAddress);
                dest.writeString(this.devOrdCountry);
                dest.writeString(this.devOrdZipcode);
                dest.writeString(this.devOrdLatitude);
                dest.writeString(this.devOrdProvince);
                dest.writeString(this.devOrdQuantity);
                dest.writeString(this.devOrdLongitude);
                dest.writeString(this.devOrdPayStatus);
                dest.writeString(this.devOrdRealAmount);
                dest.writeString(this.devOrdCountAmount);
                dest.writeString(this.devOrdDivisionPlan);
                dest.writeString(this.devOrdRealQuantity);
                // The last three fields are appended at the end; a new field has to go at the same
                // place in this method and in the Parcel constructor.
                dest.writeString(this.devCode);
                dest.writeString(this.devName);
                dest.writeString(this.serPckName);
            }

            /**
             * Leaves every string null and devOrdID at 0 until the setters run.
             */
            public ContentBean() {
            }

            /**
             * Reads values in the same order writeToParcel wrote them; for example the fifth read
             * is readLong for devOrdID, matching the fifth write.
             */
            protected ContentBean(Parcel in) {
                this.devID = in.readString();
                this.custID = in.readString();
                this.openID = in.readString();
                this.devUUID = in.readString();
                this.devOrdID = in.readLong();
                this.devOrdNo = in.readString();
                this.serPckID = in.readString();
                this.devOrdCity = in.readString();
                this.devOrdStop = in.readString();
                this.devOrdStart = in.readString();
                this.devOrdAmount = in.readString();
                this.devOrdCreate = in.readString();
                this.devOrdRegion = in.readString();
                this.devOrdStatus = in.readString();
                this.devOrdStreet = in.readString();
                this.devOrdAddress = in.readString();
                this.devOrdCountry = in.readString();
                this.devOrdZipcode = in.readString();
                this.devOrdLatitude = in.readString();
                this.devOrdProvince = in.readString();
                this.devOrdQuantity = in.readString();
                this.devOrdLongitude = in.readString();
                this.devOrdPayStatus = in.readString();
                this.devOrdRealAmount = in.readString();
                this.devOrdCountAmount = in.readString();
                this.devOrdDivisionPlan = in.readString();
                this.devOrdRealQuantity = in.readString();
                this.devCode = in.readString();
                this.devName = in.readString();
                this.serPckName = in.readString();
            }

            /**
             * The Parcelable mechanism finds this public static CREATOR field to rebuild rows;
             * createFromParcel hands the parcel to the protected constructor.
             */
            public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
                @Override
                public ContentBean createFromParcel(Parcel source) {
                    return new ContentBean(source);
                }

                @Override
                public ContentBean[] newArray(int size) {
                    // The array comes back filled with nulls; the framework fills the slots
                    // afterwards.
                    return new ContentBean[size];
                }
            };
        }

        /**
         * Three independent flags; nothing here keeps sorted and unsorted opposite to each other
         * or ties empty to either of them.
         */
        public static class SortBeanX {
            private boolean empty;
            private boolean sorted;
            private boolean unsorted;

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
        }
    }
}
