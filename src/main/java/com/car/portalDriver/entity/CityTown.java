/*
 * One town or street of the city database (table town), under the county whose code is
 * parentCode. Parcelable so a town list can travel in a picker's arguments.
 */
package com.car.portalDriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import lombok.Data;

@Data
@Table(name = "town")
public class CityTown implements Parcelable {

    @Column(name = "code", isId = true, autoGen = false)
    private int code;
    @Column(name = "parentCode")
    private int parentCode;
    @Column(name = "areaName")
    private String areaName;
    @Column(name = "shortName")
    private String shortName;

    public CityTown() {
    }

    protected CityTown(Parcel in) {
        code = in.readInt();
        parentCode = in.readInt();
        areaName = in.readString();
        shortName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeInt(parentCode);
        dest.writeString(areaName);
        dest.writeString(shortName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CityTown> CREATOR = new Creator<CityTown>() {
        @Override
        public CityTown createFromParcel(Parcel in) {
            return new CityTown(in);
        }

        @Override
        public CityTown[] newArray(int size) {
            return new CityTown[size];
        }
    };
}
