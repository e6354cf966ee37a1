/*
 * The driver and truck as a profile reply gives them (MyInfoVo.pDriverVo): name, plate, trailer
 * and engine numbers, type and body type, dimensions, licence images and last position.
 * Parcelable, so it can be kept in MMKV ("userInfo", "tempDriver").
 */
package com.car.portalDriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class PortalDriver implements Parcelable, java.io.Serializable {

    private String name;
    private String carId;
    private String trailerNo;
    private String engine;
    private int types;
    private int bodyType;
    private double length;
    private double width;
    private double height;
    private double inside_height;
    private double weight;
    private String drivingImage;
    private String travel_license_back;
    private String trailer_travel_back;
    private double latitude;
    private double longitude;

    public PortalDriver() {
    }

    protected PortalDriver(Parcel in) {
        name = in.readString();
        carId = in.readString();
        trailerNo = in.readString();
        engine = in.readString();
        types = in.readInt();
        bodyType = in.readInt();
        length = in.readDouble();
        width = in.readDouble();
        height = in.readDouble();
        inside_height = in.readDouble();
        weight = in.readDouble();
        drivingImage = in.readString();
        travel_license_back = in.readString();
        trailer_travel_back = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(carId);
        dest.writeString(trailerNo);
        dest.writeString(engine);
        dest.writeInt(types);
        dest.writeInt(bodyType);
        dest.writeDouble(length);
        dest.writeDouble(width);
        dest.writeDouble(height);
        dest.writeDouble(inside_height);
        dest.writeDouble(weight);
        dest.writeString(drivingImage);
        dest.writeString(travel_license_back);
        dest.writeString(trailer_travel_back);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PortalDriver> CREATOR = new Creator<PortalDriver>() {
        @Override
        public PortalDriver createFromParcel(Parcel in) {
            return new PortalDriver(in);
        }

        @Override
        public PortalDriver[] newArray(int size) {
            return new PortalDriver[size];
        }
    };
}
