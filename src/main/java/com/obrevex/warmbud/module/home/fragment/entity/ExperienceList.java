/*
 * Wraps a single int data value in a response type and parcels only that int, so nothing else the
 * object holds goes into the parcel.
 */
package com.obrevex.warmbud.module.home.fragment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

public class ExperienceList extends BaseResponse implements Parcelable{

	/**
	 * data : 1
	 */

	private int data;

	public int isData() {
		return data;
	}

	public void setData(int data) {
		this.data = data;
	}



	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.data);
	}

	public ExperienceList() {
	}

	/**
	 * Reads the one int that writeToParcel wrote. Reading more or fewer values would throw off
	 * every later read from the same parcel.
	 */
	protected ExperienceList(Parcel in) {
		this.data = in.readInt();
	}

	public static final Parcelable.Creator<ExperienceList> CREATOR = new Parcelable.Creator<ExperienceList>() {
		@Override
		public ExperienceList createFromParcel(Parcel source) {
			return new ExperienceList(source);
		}

		@Override
		public ExperienceList[] newArray(int size) {
			return new ExperienceList[size];
		}
	};
}
