/*
 * Response model for a ranking: DataBean holds custMap, a single CustMapBean, and rankingList, a
 * list of RankingListBean rows. All three inner classes are Parcelable, and DataBean nests the
 * other two: its writeToParcel writes the list with writeTypedList, which calls each row's own
 * writeToParcel, and then custMap with writeParcelable; its Parcel constructor reads them back in
 * that order. The outer RankingList is not Parcelable.
 */
package com.obrevex.warmbud.module.chuichuicircle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

public class RankingList extends BaseResponse {

  /**
   * Payload of the response; null until setData is called.
   */
  private DataBean data;

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  public static class DataBean implements Parcelable {


    private CustMapBean custMap;
    private List<RankingListBean> rankingList;

    public CustMapBean getCustMap() {
      return custMap;
    }

    public void setCustMap(CustMapBean custMap) {
      this.custMap = custMap;
    }

    public List<RankingListBean> getRankingList() {
      return rankingList;
    }

    public void setRankingList(List<RankingListBean> rankingList) {
      this.rankingList = rankingList;
    }

    @Override public int describeContents() {
      return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      // The write order here (list first, then custMap) differs from the field declaration order,
      // but it matches the Parcel constructor below; the two must stay in step.
      dest.writeTypedList(this.rankingList);
      dest.writeParcelable(this.custMap, flags);
    }

    public DataBean() {
    }

    protected DataBean(Parcel in) {
      // createTypedArrayList rebuilds each row through RankingListBean.CREATOR and returns null if
      // a null list was written.
      this.rankingList = in.createTypedArrayList(RankingListBean.CREATOR);
      // readParcelable needs a class loader that can load CustMapBean; a custMap written as null
      // comes back as null.
      this.custMap = in.readParcelable(CustMapBean.class.getClassLoader());
    }

    public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
      @Override public DataBean createFromParcel(Parcel source) {
        return new DataBean(source);
      }

      @Override public DataBean[] newArray(int size) {
        return new DataBean[size];
      }
    };

    public static class CustMapBean implements Parcelable {

      private String custName;
      /**
       * custID is a String here, while BlowCircleInfo.DataBean keeps custID as an int, so moving a
       * value between them needs a conversion.
       */
      private  String custID;
      private long devOrdQuantity;
      private long rowNo;

      public String getCustName() {
        return custName;
      }

      public void setCustName(String custName) {
        this.custName = custName;
      }

      public String getCustID() {
        return custID;
      }

      public void setCustID(String custID) {
        this.custID = custID;
      }

      public long getDevOrdQuantity() {
        return devOrdQuantity;
      }

      public void setDevOrdQuantity(long devOrdQuantity) {
        this.devOrdQuantity = devOrdQuantity;
      }

      public long getRowNo() {
        return rowNo;
      }

      public void setRowNo(long rowNo) {
        this.rowNo = rowNo;
      }

      @Override public int describeContents() {
        return 0;
      }

      /**
       * Writes custName, custID, devOrdQuantity and rowNo in that order, two Strings then two
       * longs; the Parcel constructor reads the same sequence.
       */
      @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.custName);
        dest.writeString(this.custID);
        dest.writeLong(this.devOrdQuantity);
        dest.writeLong(this.rowNo);
      }

      public CustMapBean() {
      }

      protected CustMapBean(Parcel in) {
        this.custName = in.readString();
        this.custID = in.readString();
        this.devOrdQuantity = in.readLong();
        this.rowNo = in.readLong();
      }

      public static final Creator<CustMapBean> CREATOR = new Creator<CustMapBean>() {
        @Override public CustMapBean createFromParcel(Parcel source) {
          return new CustMapBean(source);
        }

        @Override public CustMapBean[] newArray(int size) {
          return new CustMapBean[size];
        }
      };
    }

    /**
     * One ranking row. isSubcribe is a String here, and subcribeNum, devOrdQuantity and rowNo are
     * longs parcelled with writeLong and readLong.
     */
    public static class RankingListBean implements Parcelable {

      private String custName;
      private long subcribeNum;
      private String custID;
      private String custAvatar;
      private long devOrdQuantity;
      private String isSubcribe;
      private long rowNo;

      public String getCustName() {
        return custName;
      }

      public void setCustName(String custName) {
        this.custName = custName;
      }

      public long getSubcribeNum() {
        return subcribeNum;
      }

      public void setSubcribeNum(long subcribeNum) {
        this.subcribeNum = subcribeNum;
      }

      public String getCustID() {
        return custID;
      }

      public void setCustID(String custID) {
        this.custID = custID;
      }

      public String getCustAvatar() {
        return custAvatar;
      }

      public void setCustAvatar(String custAvatar) {
        this.custAvatar = custAvatar;
      }

      public long getDevOrdQuantity() {
        return devOrdQuantity;
      }

      public void setDevOrdQuantity(long devOrdQuantity) {
        this.devOrdQuantity = devOrdQuantity;
      }

      public String getIsSubcribe() {
        return isSubcribe;
      }

      public void setIsSubcribe(String isSubcribe) {
        this.isSubcribe = isSubcribe;
      }

      public long getRowNo() {
        return rowNo;
      }

      public void setRowNo(long rowNo) {
        this.rowNo = rowNo;
      }

      @Override public int describeContents() {
        return 0;
      }

      /**
       * Seven values in the sequence String, long, String, String, long, String, long; both
       * readFromParcel and the Parcel constructor must read that exact sequence.
       */
      @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.custName);
        dest.writeLong(this.subcribeNum);
        dest.writeString(this.custID);
        dest.writeString(this.custAvatar);
        dest.writeLong(this.devOrdQuantity);
        dest.writeString(this.isSubcribe);
        dest.writeLong(this.rowNo);
      }

      /**
       * Refills this row from a Parcel with the same reads as the constructor and overwrites every
       * field, so an existing instance can be reused.
       */
      public void readFromParcel(Parcel source) {
        this.custName = source.readString();
        this.subcribeNum = source.readLong();
        this.custID = source.readString();
        this.custAvatar = source.readString();
        this.devOrdQuantity = source.readLong();
        this.isSubcribe = source.readString();
        this.rowNo = source.readLong();
      }

      public RankingListBean() {
      }

      protected RankingListBean(Parcel in) {
        this.custName = in.readString();
        this.subcribeNum = in.readLong();
        this.custID = in.readString();
        this.custAvatar = in.readString();
        this.devOrdQuantity = in.readLong();
        this.isSubcribe = in.readString();
        this.rowNo = in.readLong();
      }

      /**
       * Used by createTypedArrayList in DataBean(Parcel) to rebuild each row of rankingList.
       */
      public static final Creator<RankingListBean> CREATOR = new Creator<RankingListBean>() {
        @Override public RankingListBean createFromParcel(Parcel source) {
          return new RankingListBean(source);
        }

        @Override public RankingListBean[] newArray(int size) {
          return new RankingListBean[size];
        }
      };
    }
  }
}
