/*
 * A city offered by the city chooser: its name, the Baidu coordinates of its centre and the pinyin the
 * chooser sorts and indexes by (filled in by the chooser).
 */
package com.beltatix.baidumap.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CitysModel implements Parcelable {
    private String name;
    private double lat;
    private double lng;
    private String pinyin;

    public CitysModel(String name, double lat, double lng) {
        this.name = name;
        this.lat = lat;
        this.lng = lng;
    }

    protected CitysModel(Parcel in) {
        name = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        pinyin = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(pinyin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CitysModel> CREATOR = new Creator<CitysModel>() {
        @Override
        public CitysModel createFromParcel(Parcel in) {
            return new CitysModel(in);
        }

        @Override
        public CitysModel[] newArray(int size) {
            return new CitysModel[size];
        }
    };

    public String getName() {
        return name;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
