/*
 * Models an earnings-detail response: the outer class wraps one earnings record in data, and
 * DataBean holds that record's identifiers, amounts, ratio, type and status codes, device fields
 * and a list of per-identity balances held as IdentityListBean entries. Both nested classes
 * implement Parcelable by writing their fields in a fixed sequence in writeToParcel and reading
 * them back in the same sequence in a Parcel constructor that their CREATOR factories call.
 * DataBean writes the identity list last with writeTypedList and rebuilds it with
 * IdentityListBean.CREATOR, so a change to IdentityListBean's parcel layout also changes what a
 * DataBean parcel contains.
 */
package com.obrevex.warmbud.module.orders.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * Response wrapper whose payload is a single earnings record; data stays null until assigned.
 */
public class EarningDetailsInfo extends BaseResponse {
    
    private DataBean data;
    
    public DataBean getData() {
        return data;
    }
    
    public void setData(DataBean data) {
        this.data = data;
    }
    
    /**
     * One earnings record. It has no method for refilling an existing instance from a parcel, so
     * parcelled data only comes back as a new instance through CREATOR.
     */
    public static class DataBean implements Parcelable {
        
        private double custInBalance;//提现金额
        private int custInID;//收益Id
        private int custInStatus;//状态
        private int custInYear;//产生年份
        private String devCode;//设备编号
        private double custInRatio;//分成比例
        private int custInIdentity;//身份
        private String custInNo;//收益编号
        private String custInSourceNo;//订单编号
        private String devName;//设备名称
        private int custInSourceID;//收益来源ID
        /**
         * The only long field in the record; it is parcelled with writeLong/readLong while every
         * other whole number uses int, and the two sides must keep that width.
         */
        private long custInCreate;//收益创建时间
        private int sysAccID;//商务账号
        private double inBalanceTotal;//结算金额
        private int custID;//客户ID
        private double custInMoney;//收益总金额
        private int custInPeriod;//收益开始
        private int custInSourceType;//收益来源类型
        /**
         * Any int is accepted and parcelled unchanged; nothing in this class checks it against the
         * listed codes.
         */
        private int custInType;//收益类型： 1008,"供暖收益"  1020, "商务渠道销售收益";1200, "供暖补贴收益"
        private int custInExpired;//收益是否过期(0, "未过期")
        /**
         * May be null, as the no-argument constructor leaves it; writeTypedList writes a null list
         * in a form that createTypedArrayList reads back as null, so null survives the round trip.
         */
        private List<IdentityListBean> identityList;//身份
        
        public DataBean() {
        }
        
        
        public int getCustID() {
            return custID;
        }
        
        public double getCustInBalance() {
            return custInBalance;
        }
        
        public long getCustInCreate() {
            return custInCreate;
        }
        
        public int getCustInExpired() {
            return custInExpired;
        }
        
        public int getCustInID() {
            return custInID;
        }
        
        public int getCustInIdentity() {
            return custInIdentity;
        }
        
        public double getCustInMoney() {
            return custInMoney;
        }
        
        public String getCustInNo() {
            return custInNo;
        }
        
        public int getCustInPeriod() {
            return custInPeriod;
        }
        
        public double getCustInRatio() {
            return custInRatio;
        }
        
        public int getCustInSourceID() {
            return custInSourceID;
        }
        
        public String getCustInSourceNo() {
            return custInSourceNo;
        }
        
        public int getCustInSourceType() {
            return custInSourceType;
        }
        
        public int getCustInStatus() {
            return custInStatus;
        }
        
        public int getCustInType() {
            return custInType;
        }
        
        public int getCustInYear() {
            return custInYear;
        }
        
        public String getDevCode() {
            return devCode;
        }
        
        public String getDevName() {
            return devName;
        }
        
        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it show up in
         * this record and in any later parcel of it.
         */
        public List<IdentityListBean> getIdentityList() {
            return identityList;
        }
        
        public double getInBalanceTotal() {
            return inBalanceTotal;
        }
        
        public int getSysAccID() {
            return sysAccID;
        }
        
        public void setCustID(int custID) {
            this.custID = custID;
        }
        
        public void setCustInBalance(double custInBalance) {
            this.custInBalance = custInBalance;
        }
        
        public void setCustInCreate(long custInCreate) {
            this.custInCreate = custInCreate;
        }
        
        public void setCustInExpired(int custInExpired) {
            this.custInExpired = custInExpired;
        }
        
        public void setCustInID(int custInID) {
            this.custInID = custInID;
        }
        
        public void setCustInIdentity(int custInIdentity) {
            this.custInIdentity = custInIdentity;
        }
        
        public void setCustInMoney(double custInMoney) {
            this.custInMoney = custInMoney;
        }
        
        public void setCustInNo(String custInNo) {
            this.custInNo = custInNo;
        }
        
        public void setCustInPeriod(int custInPeriod) {
            this.custInPeriod = custInPeriod;
        }
        
        public void setCustInRatio(double custInRatio) {
            this.custInRatio = custInRatio;
        }
        
        public void setCustInSourceID(int custInSourceID) {
            this.custInSourceID = custInSourceID;
        }
        
        public void setCustInSourceNo(String custInSourceNo) {
            this.custInSourceNo = custInSourceNo;
        }
        
        public void setCustInSourceType(int custInSourceType) {
            this.custInSourceType = custInSourceType;
        }
        
        public void setCustInStatus(int custInStatus) {
            this.custInStatus = custInStatus;
        }
        
        public void setCustInType(int custInType) {
            this.custInType = custInType;
        }
        
        public void setCustInYear(int custInYear) {
            this.custInYear = custInYear;
        }
        
        public void setDevCode(String devCode) {
            this.devCode = devCode;
        }
        
        public void setDevName(String devName) {
            this.devName = devName;
        }
        
        /**
         * Keeps a reference to the caller's list, so the caller and this record share one list.
         */
        public void setIdentityList(List<IdentityListBean> identityList) {
            this.identityList = identityList;
        }
        
        public void setInBalanceTotal(double inBalanceTotal) {
            this.inBalanceTotal = inBalanceTotal;
        }
        
        public void setSysAccID(int sysAccID) {
            this.sysAccID = sysAccID;
        }
        
        @Override
        public int describeContents() {
            return 0;
        }
        
        /**
         * Writes the 21 fields in declaration order; the flags argument is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.custInBalance);
            dest.writeInt(this.custInID);
            dest.writeInt(this.custInStatus);
            dest.writeInt(this.custInYear);
            dest.writeString(this.devCode);
            dest.writeDouble(this.custInRatio);
            dest.writeInt(this.custInIdentity);
            dest.writeString(this.custInNo);
            dest.writeString(this.custInSourceNo);
            dest.writeString(this.devName);
            dest.writeInt(this.custInSourceID);
            dest.writeLong(this.custInCreate);
            dest.writeInt(this.sysAccID);
            dest.writeDouble(this.inBalanceTotal);
            dest.writeInt(this.custID);
            dest.writeDouble(this.custInMoney);
            dest.writeInt(this.custInPeriod);
            dest.writeInt(this.custInSourceType);
            dest.writeInt(this.custInType);
            dest.writeInt(this.custInExpired);
            // Writes the list's size and then each entry through IdentityListBean.writeToParcel;
            // it has to remain the final write to match the constructor's final read.
            dest.writeTypedList(this.identityList);
        }
        
        /**
         * Reads the values in the order writeToParcel wrote them: for example a double first
         * (custInBalance), then three ints (custInID, custInStatus, custInYear), then a String;
         * reading an int where a double was written would shift every later field.
         */
        protected DataBean(Parcel in) {
            this.custInBalance = in.readDouble();
            this.custInID = in.readInt();
            this.custInStatus = in.readInt();
            this.custInYear = in.readInt();
            this.devCode = in.readString();
            this.custInRatio = in.readDouble();
            this.custInIdentity = in.readInt();
            this.custInNo = in.readString();
            this.custInSourceNo = in.readString();
            this.devName = in.readString();
            this.custInSourceID = in.readInt();
            this.custInCreate = in.readLong();
            this.sysAccID = in.readInt();
            this.inBalanceTotal = in.readDouble();
            this.custID = in.readInt();
            this.custInMoney = in.readDouble();
            this.custInPeriod = in.readInt();
            this.custInSourceType = in.readInt();
            this.custInType = in.readInt();
            this.custInExpired = in.readInt();
            // Builds a new ArrayList, creating each entry with IdentityListBean.CREATOR from the
            // data written for it, so the entries are new objects rather than the ones that were
            // written.
            this.identityList = in.createTypedArrayList(IdentityListBean.CREATOR);
        }
        
        /**
         * Android finds this factory through the public static field named CREATOR when
         * unparcelling, so its name and modifiers must stay unchanged.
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
        
        /**
         * One entry of identityList, pairing a balance with an identity code. Its parcel form is a
         * double followed by an int, and a DataBean parcel carries the list size followed by each
         * entry's data, so a two-entry list contributes two such double-and-int pairs.
         */
        public static class IdentityListBean implements Parcelable {
            //结算金额
            private double custInBalance;
            //角色类型  2309 产品经理 md；2310 渠道专员qd ; 2311 市级  ; 2312" 县级 ; 2313 乡镇 ; 0, "其它"
            private int custInIdentity;
            
            /**
             * Lets entries be built through the setters when no parcel is involved.
             */
            public IdentityListBean() {
            }
            
            public double getCustInBalance() {
                return custInBalance;
            }
            
            public int getCustInIdentity() {
                return custInIdentity;
            }
            
            public void setCustInBalance(double custInBalance) {
                this.custInBalance = custInBalance;
            }
            
            public void setCustInIdentity(int custInIdentity) {
                this.custInIdentity = custInIdentity;
            }
            
            @Override
            public int describeContents() {
                return 0;
            }
            
            /**
             * Writes custInBalance and then custInIdentity; the Parcel constructor below must read
             * a double and then an int in that order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(this.custInBalance);
                dest.writeInt(this.custInIdentity);
            }
            
            /**
             * Reads the two values written by writeToParcel, in the same order; it is reached
             * through CREATOR, which createTypedArrayList in DataBean calls for each entry.
             */
            protected IdentityListBean(Parcel in) {
                this.custInBalance = in.readDouble();
                this.custInIdentity = in.readInt();
            }
            
            /**
             * Factory that DataBean's createTypedArrayList call uses to rebuild each list entry,
             * so it must stay public, static and named CREATOR.
             */
            public static final Creator<IdentityListBean> CREATOR = new Creator<IdentityListBean>() {
                @Override
                public IdentityListBean createFromParcel(Parcel source) {
                    return new IdentityListBean(source);
                }
                
                @Override
                public IdentityListBean[] newArray(int size) {
                    // Returns an array of the requested length with every slot null, for Parcel
                    // code that reads entries as an array.
                    return new IdentityListBean[size];
                }
            };
        }
    }
}
