/*
 * Which profile steps the driver has completed: head image, driver info and vehicle check.
 * Parcelable so MainscheduleFragment can hold it in its arguments.
 */
package com.car.portalDriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MainscheduleEntity implements Parcelable {

    private boolean headImg;
    private boolean driver_info;
    private boolean driver_check;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (headImg ? 1 : 0));
        dest.writeByte((byte) (driver_info ? 1 : 0));
        dest.writeByte((byte) (driver_check ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MainscheduleEntity> CREATOR = new Creator<MainscheduleEntity>() {
        @Override
        public MainscheduleEntity createFromParcel(Parcel in) {
            return new MainscheduleEntity(in.readByte() != 0, in.readByte() != 0, in.readByte() != 0);
        }

        @Override
        public MainscheduleEntity[] newArray(int size) {
            return new MainscheduleEntity[size];
        }
    };
}
