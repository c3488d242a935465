/*
 * Holds a service package ID together with a price, makes the pair Parcelable, and renders both as
 * a compact text form in toString.
 */
package com.obrevex.warmbud.module.device.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ServicePackagesList implements Parcelable {

    private double devSerPckExtPrice;
    private long serPckID;

    /**
     * Sets both fields at once; the no-argument constructor leaves them at 0.0 and 0.
     */
    public ServicePackagesList(double devSerPckExtPrice, long serPckID) {
        this.devSerPckExtPrice = devSerPckExtPrice;
        this.serPckID = serPckID;
    }

    public double getDevSerPckExtPrice() {
        return devSerPckExtPrice;
    }

    public void setDevSerPckExtPrice(double devSerPckExtPrice) {
        this.devSerPckExtPrice = devSerPckExtPrice;
    }

    public long getSerPckID() {
        return serPckID;
    }

    public void setSerPckID(long serPckID) {
        this.serPckID = serPckID;
    }

    /**
     * Builds brace-wrapped text with the ID in single quotes. For price 12.5 and ID 3 it returns
     * {devSerPckExtPrice:12.5, serPckID:'3'}.
     */
    @Override
    public String toString() {
        return "{" +
                "devSerPckExtPrice:" + devSerPckExtPrice +
                ", serPckID:'" + serPckID + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The double is written before the long, and the Parcel constructor must read them in that
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.devSerPckExtPrice);
        dest.writeLong(this.serPckID);
    }

    public ServicePackagesList() {
    }

    protected ServicePackagesList(Parcel in) {
        this.devSerPckExtPrice = in.readDouble();
        this.serPckID = in.readLong();
    }

    public static final Creator<ServicePackagesList> CREATOR = new Creator<ServicePackagesList>() {
        @Override
        public ServicePackagesList createFromParcel(Parcel source) {
            return new ServicePackagesList(source);
        }

        @Override
        public ServicePackagesList[] newArray(int size) {
            return new ServicePackagesList[size];
        }
    };
}
