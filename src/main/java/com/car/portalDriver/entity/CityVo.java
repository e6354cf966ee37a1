/*
 * An area picked for a goods search (FindGoodsEntity's start and end lists): its code and name and
 * its centre, x latitude and y longitude. Parcelable so the search filter can travel in an Intent.
 */
package com.car.portalDriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class CityVo implements Parcelable {

    private int code;
    private String name;
    private double x;
    private double y;

    public CityVo() {
    }

    protected CityVo(Parcel in) {
        code = in.readInt();
        name = in.readString();
        x = in.readDouble();
        y = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(name);
        dest.writeDouble(x);
        dest.writeDouble(y);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CityVo> CREATOR = new Creator<CityVo>() {
        @Override
        public CityVo createFromParcel(Parcel in) {
            return new CityVo(in);
        }

        @Override
        public CityVo[] newArray(int size) {
            return new CityVo[size];
        }
    };
}
