/*
 * Parcelable pairing one MyAttentionInfo content bean with a list of ChuiChuiList content beans.
 * writeToParcel writes the single bean and then the typed list; both the Parcel constructor and
 * readFromParcel read them back in that order.
 */
package com.obrevex.warmbud.module.chuichuicircle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrevex.warmbud.module.home.fragment.entity.ChuiChuiList;

import java.util.ArrayList;
import java.util.List;

public class OtherLifsongCricleInfo implements Parcelable {
    /**
     * Written with writeParcelable, which also records its class, so null is allowed; it is read
     * back using that class's class loader.
     */
    public MyAttentionInfo.DataBean.ContentBean mOtherInfo ;
    /**
     * Starts as an empty list, but unparcelling replaces it with the list from
     * createTypedArrayList, which is null if a null list was written.
     */
    public List<ChuiChuiList.DataBean.ContentBean> mChuiChuiList = new ArrayList<>() ;

    public OtherLifsongCricleInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same reads as the Parcel constructor, so an existing instance can be refilled in place; both
     * fields are overwritten.
     */
    public void readFromParcel(Parcel source) {
        this.mOtherInfo = source.readParcelable(MyAttentionInfo.DataBean.ContentBean.class.getClassLoader());
        this.mChuiChuiList = source.createTypedArrayList(ChuiChuiList.DataBean.ContentBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mOtherInfo, flags);
        dest.writeTypedList(this.mChuiChuiList);
    }

    protected OtherLifsongCricleInfo(Parcel in) {
        this.mOtherInfo = in.readParcelable(MyAttentionInfo.DataBean.ContentBean.class.getClassLoader());
        this.mChuiChuiList = in.createTypedArrayList(ChuiChuiList.DataBean.ContentBean.CREATOR);
    }

    public static final Parcelable.Creator<OtherLifsongCricleInfo> CREATOR = new Parcelable.Creator<OtherLifsongCricleInfo>() {
        @Override
        public OtherLifsongCricleInfo createFromParcel(Parcel source) {
            return new OtherLifsongCricleInfo(source);
        }

        @Override
        public OtherLifsongCricleInfo[] newArray(int size) {
            return new OtherLifsongCricleInfo[size];
        }
    };
}
