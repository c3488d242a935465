/*
 * Holds a server response for a customer level and lets its data travel between components as a
 * Parcelable. The wrapper adds one DataBean to the base response fields. DataBean carries the
 * level number and name, an icon, an experience value, an income total and a list of per-account
 * balances, each a CustLevIncomeListBean that is also Parcelable. Only DataBean and its entries
 * are parceled; the outer response class is not. Each writeToParcel must keep the same field order
 * as its matching Parcel constructor, because Parcel reads values back by position, with no names.
 */
package com.obrevex.warmbud.module.customer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

public class CustomersLevelsInfo extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {

        private int custLevel;
        private int custLevChanel;
        private int custLevLayout;
        private String custLevName;
        private String custLevIcon;
        private double custLevelExperience;
        /**
         * Held as a long, while each list entry's balance is a String; nothing here computes this
         * total from the list.
         */
        private long custLevIncomeTotal;
        private List<CustLevIncomeListBean> custLevIncomeList;

        /**
         * Lets instances be built field by field through the setters, alongside the protected
         * Parcel constructor.
         */
        public DataBean() {
        }

        public int getCustLevChanel() {
            return custLevChanel;
        }

        public String getCustLevIcon() {
            return custLevIcon;
        }

        public List<CustLevIncomeListBean> getCustLevIncomeList() {
            return custLevIncomeList;
        }

        public long getCustLevIncomeTotal() {
            return custLevIncomeTotal;
        }

        public int getCustLevLayout() {
            return custLevLayout;
        }

        public String getCustLevName() {
            return custLevName;
        }

        public int getCustLevel() {
            return custLevel;
        }

        public double getCustLevelExperience() {
            return custLevelExperience;
        }

        public void setCustLevChanel(int custLevChanel) {
            this.custLevChanel = custLevChanel;
        }

        public void setCustLevIcon(String custLevIcon) {
            this.custLevIcon = custLevIcon;
        }

        public void setCustLevIncomeList(List<CustLevIncomeListBean> custLevIncomeList) {
            this.custLevIncomeList = custLevIncomeList;
        }

        public void setCustLevIncomeTotal(long custLevIncomeTotal) {
            this.custLevIncomeTotal = custLevIncomeTotal;
        }

        public void setCustLevLayout(int custLevLayout) {
            this.custLevLayout = custLevLayout;
        }

        public void setCustLevName(String custLevName) {
            this.custLevName = custLevName;
        }

        public void setCustLevel(int custLevel) {
            this.custLevel = custLevel;
        }

        public void setCustLevelExperience(double custLevelExperience) {
            this.custLevelExperience = custLevelExperience;
        }

        public static class CustLevIncomeListBean implements Parcelable {
            private String sysAccName;
            /**
             * Kept as text, so no numeric conversion happens when parceling.
             */
            private String custBalBalance;


            public CustLevIncomeListBean() {
            }

            public String getCustBalBalance() {
                return custBalBalance;
            }

            public String getSysAccName() {
                return sysAccName;
            }

            public void setCustBalBalance(String custBalBalance) {
                this.custBalBalance = custBalBalance;
            }

            public void setSysAccName(String sysAccName) {
                this.sysAccName = sysAccName;
            }

            @Override
            public int describeContents() {
                // Returns 0 because neither class writes file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes sysAccName and then custBalBalance; the Parcel constructor below reads
                // them back in that same order.
                dest.writeString(this.sysAccName);
                dest.writeString(this.custBalBalance);
            }

            protected CustLevIncomeListBean(Parcel in) {
                this.sysAccName = in.readString();
                this.custBalBalance = in.readString();
            }

            /**
             * Lets Parcel rebuild entries; DataBean's createTypedArrayList call relies on it.
             */
            public static final Creator<CustLevIncomeListBean> CREATOR = new Creator<CustLevIncomeListBean>() {
                @Override
                public CustLevIncomeListBean createFromParcel(Parcel source) {
                    return new CustLevIncomeListBean(source);
                }

                @Override
                public CustLevIncomeListBean[] newArray(int size) {
                    return new CustLevIncomeListBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is three ints, two strings, a double, a long, then the list. Swapping
            // custLevName and custLevIcon here without the same swap in the constructor would put
            // each value into the other field with no error, since both are strings.
            dest.writeInt(this.custLevel);
            dest.writeInt(this.custLevChanel);
            dest.writeInt(this.custLevLayout);
            dest.writeString(this.custLevName);
            dest.writeString(this.custLevIcon);
            dest.writeDouble(this.custLevelExperience);
            dest.writeLong(this.custLevIncomeTotal);
            // writeTypedList writes a count of -1 for a null list, and createTypedArrayList turns
            // that back into null, so a missing list stays null rather than becoming empty.
            dest.writeTypedList(this.custLevIncomeList);
        }

        protected DataBean(Parcel in) {
            this.custLevel = in.readInt();
            this.custLevChanel = in.readInt();
            this.custLevLayout = in.readInt();
            this.custLevName = in.readString();
            this.custLevIcon = in.readString();
            this.custLevelExperience = in.readDouble();
            this.custLevIncomeTotal = in.readLong();
            // Rebuilds each entry in order through the nested CREATOR.
            this.custLevIncomeList = in.createTypedArrayList(CustLevIncomeListBean.CREATOR);
        }

        /**
         * Parcelable requires this field; the platform uses it to rebuild DataBean, including when
         * it is read as a typed extra.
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
    }
}
