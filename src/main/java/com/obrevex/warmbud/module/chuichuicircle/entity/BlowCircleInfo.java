/*
 * Response model whose data payload is a DataBean of String, int and long fields reached through
 * plain getters and setters. DataBean also implements Parcelable so it can be stored in a Parcel:
 * writeToParcel writes all 22 fields in a fixed order, the Parcel constructor reads them back in
 * that same order, and CREATOR is the entry point Android uses to rebuild it. The outer class
 * itself is not Parcelable; only its data is.
 */
package com.obrevex.warmbud.module.chuichuicircle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

public class BlowCircleInfo extends BaseResponse {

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

  /**
   * Fields start at the Java defaults: Strings null, numbers 0, until a setter or the Parcel
   * constructor fills them.
   */
  public static class DataBean implements Parcelable {

    private String custAvatar;
    private int empID;
    private long custIsuAudit;
    private String custIssuTags;
    private String custIsuPics;
    private int custIsuRead;
    private int custIsuShared;
    /**
     * custIsuCreate and custIsuAudit are longs written with writeLong and read with readLong;
     * changing the type of either means changing writeToParcel and the Parcel constructor
     * together.
     */
    private long custIsuCreate;
    private String custBrief;
    private int custIsuID;
    private String custIsuTitle;
    private String custIsuUrl;
    private int custIsuThumbsDown;
    private int custID;
    private String custIsuBrief;
    private int custIsuTipOff;
    private String custName;
    private int isSubcribe;
    private int custIsuStatus;
    private int custIsuAuditStatus;
    private int custIsuThumbsUp;
    private int isThumbsUp;

    public String getCustAvatar() {
      return custAvatar;
    }

    public void setCustAvatar(String custAvatar) {
      this.custAvatar = custAvatar;
    }

    public int getEmpID() {
      return empID;
    }

    public void setEmpID(int empID) {
      this.empID = empID;
    }

    public long getCustIsuAudit() {
      return custIsuAudit;
    }

    public void setCustIsuAudit(long custIsuAudit) {
      this.custIsuAudit = custIsuAudit;
    }

    public String getCustIssuTags() {
      return custIssuTags;
    }

    public void setCustIssuTags(String custIssuTags) {
      this.custIssuTags = custIssuTags;
    }

    public String getCustIsuPics() {
      return custIsuPics;
    }

    public void setCustIsuPics(String custIsuPics) {
      this.custIsuPics = custIsuPics;
    }

    public int getCustIsuRead() {
      return custIsuRead;
    }

    public void setCustIsuRead(int custIsuRead) {
      this.custIsuRead = custIsuRead;
    }

    public int getCustIsuShared() {
      return custIsuShared;
    }

    public void setCustIsuShared(int custIsuShared) {
      this.custIsuShared = custIsuShared;
    }

    public long getCustIsuCreate() {
      return custIsuCreate;
    }

    public void setCustIsuCreate(long custIsuCreate) {
      this.custIsuCreate = custIsuCreate;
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

    public void setCustIsuID(int custIsuID) {
      this.custIsuID = custIsuID;
    }

    public String getCustIsuTitle() {
      return custIsuTitle;
    }

    public void setCustIsuTitle(String custIsuTitle) {
      this.custIsuTitle = custIsuTitle;
    }

    public String getCustIsuUrl() {
      return custIsuUrl;
    }

    public void setCustIsuUrl(String custIsuUrl) {
      this.custIsuUrl = custIsuUrl;
    }

    public int getCustIsuThumbsDown() {
      return custIsuThumbsDown;
    }

    public void setCustIsuThumbsDown(int custIsuThumbsDown) {
      this.custIsuThumbsDown = custIsuThumbsDown;
    }

    public int getCustID() {
      return custID;
    }

    public void setCustID(int custID) {
      this.custID = custID;
    }

    public String getCustIsuBrief() {
      return custIsuBrief;
    }

    public void setCustIsuBrief(String custIsuBrief) {
      this.custIsuBrief = custIsuBrief;
    }

    public int getCustIsuTipOff() {
      return custIsuTipOff;
    }

    public void setCustIsuTipOff(int custIsuTipOff) {
      this.custIsuTipOff = custIsuTipOff;
    }

    public String getCustName() {
      return custName;
    }

    public void setCustName(String custName) {
      this.custName = custName;
    }

    public int getIsSubcribe() {
      return isSubcribe;
    }

    public void setIsSubcribe(int isSubcribe) {
      this.isSubcribe = isSubcribe;
    }

    public int getCustIsuStatus() {
      return custIsuStatus;
    }

    public void setCustIsuStatus(int custIsuStatus) {
      this.custIsuStatus = custIsuStatus;
    }

    public int getCustIsuAuditStatus() {
      return custIsuAuditStatus;
    }

    public void setCustIsuAuditStatus(int custIsuAuditStatus) {
      this.custIsuAuditStatus = custIsuAuditStatus;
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

    /**
     * Returns 0 because no field holds a file descriptor, so no CONTENTS_FILE_DESCRIPTOR flag is
     * needed.
     */
    @Override public int describeContents() {
      return 0;
    }

    /**
     * A Parcel stores no field names, so the order of these writes is the format: each write must
     * match the read at the same position in DataBean(Parcel). Example: the third write is a long
     * (custIsuAudit), so the third read must be readLong; an int read there would shift every
     * later field onto the wrong bytes. String fields may be null; writeString and readString
     * carry null through.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.custAvatar);
      dest.writeInt(this.empID);
      dest.writeLong(this.custIsuAudit);
      dest.writeString(this.custIssuTags);
      dest.writeString(this.custIsuPics);
      dest.writeInt(this.custIsuRead);
      dest.writeInt(this.custIsuShared);
      dest.writeLong(this.custIsuCreate);
      dest.writeString(this.custBrief);
      dest.writeInt(this.custIsuID);
      dest.writeString(this.custIsuTitle);
      dest.writeString(this.custIsuUrl);
      dest.writeInt(this.custIsuThumbsDown);
      dest.writeInt(this.custID);
      dest.writeString(this.custIsuBrief);
      dest.writeInt(this.custIsuTipOff);
      dest.writeString(this.custName);
      dest.writeInt(this.isSubcribe);
      dest.writeInt(this.custIsuStatus);
      dest.writeInt(this.custIsuAuditStatus);
      dest.writeInt(this.custIsuThumbsUp);
      dest.writeInt(this.isThumbsUp);
    }

    /**
     * No-argument constructor for callers that fill the bean through its setters.
     */
    public DataBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; it is protected, so outside code rebuilds
     * instances through CREATOR.
     */
    protected DataBean(Parcel in) {
      this.custAvatar = in.readString();
      this.empID = in.readInt();
      this.custIsuAudit = in.readLong();
      this.custIssuTags = in.readString();
      this.custIsuPics = in.readString();
      this.custIsuRead = in.readInt();
      this.custIsuShared = in.readInt();
      this.custIsuCreate = in.readLong();
      this.custBrief = in.readString();
      this.custIsuID = in.readInt();
      this.custIsuTitle = in.readString();
      this.custIsuUrl = in.readString();
      this.custIsuThumbsDown = in.readInt();
      this.custID = in.readInt();
      this.custIsuBrief = in.readString();
      this.custIsuTipOff = in.readInt();
      this.custName = in.readString();
      this.isSubcribe = in.readInt();
      this.custIsuStatus = in.readInt();
      this.custIsuAuditStatus = in.readInt();
      this.custIsuThumbsUp = in.readInt();
      this.isThumbsUp = in.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling;
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
      @Override public DataBean createFromParcel(Parcel source) {
        return new DataBean(source);
      }

      @Override public DataBean[] newArray(int size) {
        return new DataBean[size];
      }
    };
  }
}
